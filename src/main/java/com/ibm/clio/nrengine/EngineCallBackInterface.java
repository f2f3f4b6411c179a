package com.ibm.clio.nrengine;

/**
 * Receives progress messages.
 */
public interface EngineCallBackInterface {

    void progressReport(String message);
}
