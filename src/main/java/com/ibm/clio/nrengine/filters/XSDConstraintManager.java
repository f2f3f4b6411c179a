package com.ibm.clio.nrengine.filters;

/**
 * The identity constraints (keys and key references) of a schema; the readers ignore them, so
 * there are none.
 */
public class XSDConstraintManager {
}
