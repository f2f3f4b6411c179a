package com.ibm.clio.nrengine;

/**
 * Engine settings.
 */
public class EngineOptions {

    private int maxRecursiveDepth = 3;

    /** How often a recursive type is expanded along one path. */
    public int getMaxRecursiveDepth() {
        return maxRecursiveDepth;
    }

    public void setMaxRecursiveDepth(int maxRecursiveDepth) {
        this.maxRecursiveDepth = maxRecursiveDepth;
    }
}
