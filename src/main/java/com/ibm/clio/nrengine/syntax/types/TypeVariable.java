package com.ibm.clio.nrengine.syntax.types;

import com.ibm.clio.nrengine.syntax.VisitorImpl;

/**
 * A named reference to a type, used where a type refers to itself. The schema reader binds it to
 * the one shared instance it stands for; the engine expands it to that instance.
 */
public class TypeVariable extends Type {

    private static final long serialVersionUID = 1L;

    private Type boundType;

    /**
     * Starts unbound. The name identifies the variable both in expansion counts and in printing.
     */
    public TypeVariable(String name) {
        setName(name);
    }

    public TypeVariable(String name, Type boundType) {
        this(name);
        this.boundType = boundType;
    }

    /** The type this variable stands for, or null while it is unbound. */
    public Type getBoundType() {
        return boundType;
    }

    public void setBoundType(Type boundType) {
        this.boundType = boundType;
    }

    public Object accept(VisitorImpl visitor, Object input) {
        return visitor.visit(this, input);
    }

    public String toString() {
        // Prints only the name, not the bound type, so a type that refers to itself prints without
        // endless recursion.
        return "var " + getName();
    }
}
