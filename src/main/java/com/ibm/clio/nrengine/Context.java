package com.ibm.clio.nrengine;

import com.ibm.clio.nrengine.syntax.types.Type;
import com.ibm.clio.nrengine.syntax.types.TypeVariable;
import com.ibm.clio.nrengine.util.AssociativeArray;

/**
 * The schemas the engine knows (root name -> root type, per side: 1 source, 2 target) and the
 * type names bound to types.
 */
public class Context {

    private AssociativeArray[] roots = { null, new AssociativeArray(), new AssociativeArray() };
    private AssociativeArray bindings = new AssociativeArray();

    /** Root name -> expanded root type of each schema registered on side. */
    public AssociativeArray collectSchemaRoots(int side, int reserved) {
        AssociativeArray result = new AssociativeArray();
        for (int i = 0; i < roots[side].size(); i++)
            result.forceAddElement(roots[side].keyAt(i), expand((Type) roots[side].elementAt(i)));
        return result;
    }

    public void bind(String name, Type type) {
        bindings.forceAddElement(name, type);
    }

    /** The type bound to name, or null. */
    public Type lookup(String name) {
        return (Type) bindings.getElement(name);
    }

    void register(int side, String rootName, Type rootType) {
        roots[side].forceAddElement(rootName, rootType);
    }

    void clear(int side) {
        for (int i = 1; i <= 2; i++)
            if (side == 0 || side == i)
                roots[i] = new AssociativeArray();
        if (side == 0)
            bindings = new AssociativeArray();
    }

    /** The type a variable stands for: its bound type, else the type bound to its name, else null. */
    public Type resolve(TypeVariable tv) {
        return tv.getBoundType() != null ? tv.getBoundType() : lookup(tv.getName());
    }

    /** type with variables followed to the type they stand for; an unbound variable stays. */
    Type expand(Type type) {
        while (type instanceof TypeVariable) {
            Type next = resolve((TypeVariable) type);
            if (next == null)
                return type;
            type = next;
        }
        return type;
    }
}
