package com.ibm.clio.nrengine.syntax.types;

import com.ibm.clio.nrengine.syntax.VisitorImpl;

/**
 * Any content at all.
 */
public class AnyType extends Type {

    private static final long serialVersionUID = 1L;

    public Object accept(VisitorImpl visitor, Object input) {
        return visitor.visit(this, input);
    }

    public String toString() {
        return "any";
    }
}
