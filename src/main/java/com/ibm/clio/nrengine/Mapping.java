package com.ibm.clio.nrengine;

/**
 * How a target element gets its value: from a function of its sources (several sources or a
 * constant), from one source element (a reference), or not at all.
 */
public class Mapping {

    private boolean function;
    private boolean targetReference;

    public Mapping(boolean function, boolean targetReference) {
        this.function = function;
        this.targetReference = targetReference;
    }

    public boolean isFunction() {
        return function;
    }

    public boolean isTargetReference() {
        return targetReference;
    }
}
