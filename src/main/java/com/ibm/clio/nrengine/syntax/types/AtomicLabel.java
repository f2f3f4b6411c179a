package com.ibm.clio.nrengine.syntax.types;

import java.io.Serializable;

/**
 * The label of a field: its name ("@x" for an attribute, "dummyN" for a group that adds no step
 * to the paths), whether it may be absent or nil, and how often it occurs (unbounded is -1).
 * Labels are equal when their names are.
 */
public class AtomicLabel implements Serializable {

    private static final long serialVersionUID = 1L;

    public static final int UNBOUNDED = -1;

    private String name;
    private boolean optional;
    private boolean nullable;
    private boolean attribute;
    private int minOccurs = 1;
    private int maxOccurs = 1;

    public AtomicLabel(String name, boolean optional, boolean nullable, boolean attribute) {
        this.name = name;
        this.optional = optional;
        this.nullable = nullable;
        this.attribute = attribute;
        if (optional)
            minOccurs = 0;
    }

    public String getName() {
        return name;
    }

    public boolean isOptional() {
        return optional;
    }

    public boolean isNullable() {
        return nullable;
    }

    public boolean isAttribute() {
        return attribute;
    }

    public int getMinOccurs() {
        return minOccurs;
    }

    public void setMinOccurs(int minOccurs) {
        this.minOccurs = minOccurs;
    }

    public int getMaxOccurs() {
        return maxOccurs;
    }

    public void setMaxOccurs(int maxOccurs) {
        this.maxOccurs = maxOccurs;
    }

    public boolean equals(Object o) {
        return o instanceof AtomicLabel && name.equals(((AtomicLabel) o).name);
    }

    public int hashCode() {
        return name.hashCode();
    }

    public String toString() {
        return name;
    }
}
