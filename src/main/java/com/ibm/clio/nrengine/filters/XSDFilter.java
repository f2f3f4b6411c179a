package com.ibm.clio.nrengine.filters;

/**
 * Names the schema readers use in the type model.
 */
public class XSDFilter {

    /** The label of an element's text value. */
    public static final String VALUE = "value()";
}
