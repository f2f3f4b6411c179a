package com.ibm.clio.nrengine.syntax.types;

import com.ibm.clio.nrengine.parser.Node;
import com.ibm.clio.nrengine.syntax.VisitorImpl;

/**
 * A type of the nested-relational model. A type may carry the name of the schema type it was
 * made from (null for an anonymous one).
 */
public abstract class Type extends Node {

    private static final long serialVersionUID = 1L;

    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /** The name of the type this one derives from, or null. */
    public String getParentTypeName() {
        // This is the default for every type without a base name; AtomicType returns its XML type
        // name instead.
        return null;
    }

    /** Calls the visitor's visit method for this type's class. */
    public abstract Object accept(VisitorImpl visitor, Object input);
}
