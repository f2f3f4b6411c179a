/*
 * Stand-in for the DB2 wrapper tools exception (com.ibm.db2.tools.wrapperTools.model), which
 * cannot be had here.
 */
package com.ibm.db2.tools.wrapperTools.model;

public class DiscoveryException extends Exception {

    public DiscoveryException(String message) {
        super(message);
    }
}
