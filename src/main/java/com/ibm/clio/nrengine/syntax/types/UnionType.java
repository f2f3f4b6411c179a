/*
 * A choice among its labelled fields; accept calls the visitor's overload for this class, and
 * toString prints Union{label: type, ...} in field order.
 */
package com.ibm.clio.nrengine.syntax.types;

import com.ibm.clio.nrengine.syntax.VisitorImpl;

/**
 * A choice: one of its fields.
 */
public class UnionType extends ComplexType {

    private static final long serialVersionUID = 1L;

    public Object accept(VisitorImpl visitor, Object input) {
        return visitor.visit(this, input);
    }

    public String toString() {
        return toString("Union");
    }
}
