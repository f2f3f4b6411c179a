package com.ibm.clio.util;

import java.util.LinkedHashSet;

/**
 * A set that keeps the order in which its elements were added.
 */
public class OSet<E> extends LinkedHashSet<E> {

    /**
     * Iteration follows first insertion; adding an element again keeps its place.
     */
    private static final long serialVersionUID = 1L;
}
