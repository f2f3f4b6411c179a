package com.ibm.clio.nrengine.syntax.types;

import com.ibm.clio.nrengine.util.AssociativeArray;
import com.ibm.clio.nrengine.util.DuplicateException;

/**
 * A type made of labelled fields, in order: AtomicLabel -> Type.
 */
public abstract class ComplexType extends Type {

    private static final long serialVersionUID = 1L;

    private AssociativeArray fields = new AssociativeArray();

    public AssociativeArray getFields() {
        return fields;
    }

    /** Adds a field; a label already present is refused. */
    public void addField(AtomicLabel label, Type type) throws DuplicateException {
        // Labels are compared with equals; a duplicate throws and leaves the fields unchanged.
        fields.addElement(label, type);
    }

    /**
     * Renders kind{label: type, ...} in field order, e.g. Rcd{a: string, b: int}; a type with no
     * fields gives Rcd{}.
     */
    protected String toString(String kind) {
        StringBuffer buf = new StringBuffer(kind).append('{');
        for (int i = 0; i < fields.size(); i++) {
            if (i > 0)
                buf.append(", ");
            buf.append(fields.keyAt(i)).append(": ").append(fields.elementAt(i));
        }
        return buf.append('}').toString();
    }
}
