package com.ibm.clio.nrengine.parser;

import java.io.Serializable;

/**
 * Base of the engine's syntax trees; the type model is built from it.
 */
public abstract class Node implements Serializable {

    private static final long serialVersionUID = 1L;
}
