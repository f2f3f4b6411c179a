package com.ibm.clio.nrengine.util;

/**
 * Thrown when a key is added to an AssociativeArray that already holds it.
 */
public class DuplicateException extends Exception {

    /**
     * Because the exception is checked, callers of addElement and setKeyAt must handle it.
     */
    public DuplicateException(String message) {
        super(message);
    }
}
