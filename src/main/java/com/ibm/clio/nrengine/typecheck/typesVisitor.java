package com.ibm.clio.nrengine.typecheck;

import com.ibm.clio.nrengine.Context;
import com.ibm.clio.nrengine.syntax.types.Type;
import com.ibm.clio.nrengine.syntax.types.TypeVariable;
import com.ibm.clio.nrengine.util.AssociativeArray;

/**
 * Type variable expansion.
 */
public class typesVisitor {

    /**
     * The type tv stands for, following chains of variables. expansions counts, per variable
     * name, how often it was expanded on the current path; a variable already expanded max
     * times, or an unbound one, gives tv itself back.
     */
    public static Type completelyExposeTypeVariableWithCycleDetection(TypeVariable tv, Context context,
            AssociativeArray expansions, int max) {
        Type type = tv;
        while (type instanceof TypeVariable) {
            // Counts are keyed by name and kept in the caller's map, so they carry over between
            // calls on the same path.
            Integer n = (Integer) expansions.getElement(type.getName());
            int count = n == null ? 0 : n.intValue();
            Type next = context.resolve((TypeVariable) type);
            // Gives back the original tv, not the last variable reached; with max 1, a->b->a
            // returns a after counting a and b once each.
            if (count >= max || next == null)
                return tv;
            expansions.forceAddElement(type.getName(), Integer.valueOf(count + 1));
            type = next;
        }
        return type;
    }
}
