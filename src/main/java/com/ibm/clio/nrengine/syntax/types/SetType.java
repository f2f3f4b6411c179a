package com.ibm.clio.nrengine.syntax.types;

import com.ibm.clio.nrengine.syntax.VisitorImpl;

/**
 * A set of values of one member type: a repeated element or group.
 */
public class SetType extends CollectionType {

    private static final long serialVersionUID = 1L;

    public SetType(Type collectionType) {
        super(collectionType);
    }

    public Object accept(VisitorImpl visitor, Object input) {
        return visitor.visit(this, input);
    }

    public String toString() {
        // A member type not yet set prints as Set(null); a nested set prints as Set(Set(int)).
        return "Set(" + getCollectionType() + ")";
    }
}
