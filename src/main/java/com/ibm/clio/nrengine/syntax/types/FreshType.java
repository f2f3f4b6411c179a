package com.ibm.clio.nrengine.syntax.types;

import com.ibm.clio.nrengine.syntax.VisitorImpl;

/**
 * A placeholder for content the model does not describe (a wildcard); it has a name only.
 */
public class FreshType extends Type {

    private static final long serialVersionUID = 1L;

    public FreshType(String name) {
        setName(name);
    }

    public Object accept(VisitorImpl visitor, Object input) {
        return visitor.visit(this, input);
    }

    /**
     * Only the name is printed, so two fresh types with the same name look alike.
     */
    public String toString() {
        return "fresh " + getName();
    }
}
