package com.ibm.clio.nrengine.syntax.types;

import com.ibm.clio.nrengine.syntax.VisitorImpl;

/**
 * A leaf value of one of the XML types in TypeConstants.NAMES.
 */
public class AtomicType extends Type {

    /**
     * The id is not checked here; it must be an index of TypeConstants.NAMES.
     */
    private static final long serialVersionUID = 1L;

    private int typeID;

    public AtomicType(int typeID) {
        this.typeID = typeID;
    }

    public int getTypeID() {
        return typeID;
    }

    /** The XML type name of this value. */
    public String getParentTypeName() {
        // Any other id throws ArrayIndexOutOfBoundsException here and in toString.
        return TypeConstants.NAMES[typeID];
    }

    public Object accept(VisitorImpl visitor, Object input) {
        return visitor.visit(this, input);
    }

    public String toString() {
        return TypeConstants.NAMES[typeID];
    }
}
