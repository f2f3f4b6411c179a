package com.ibm.clio.nrengine.syntax.types;

import com.ibm.clio.nrengine.syntax.VisitorImpl;

/**
 * A record: all of its fields, in order.
 */
public class RecordType extends ComplexType {

    private static final long serialVersionUID = 1L;

    public Object accept(VisitorImpl visitor, Object input) {
        return visitor.visit(this, input);
    }

    public String toString() {
        // Prints as Rcd{label: type, ...}, with fields in insertion order.
        return toString("Rcd");
    }
}
