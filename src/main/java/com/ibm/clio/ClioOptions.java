package com.ibm.clio;

/**
 * Options of the mapping tool; the program keeps its options in its own classes.
 */
public class ClioOptions {
}
