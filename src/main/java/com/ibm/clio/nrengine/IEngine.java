package com.ibm.clio.nrengine;

import com.ibm.clio.nrengine.filters.XSDFilter;
import com.ibm.clio.nrengine.filters.XPathEngineOld;
import com.ibm.clio.nrengine.syntax.types.AtomicLabel;
import com.ibm.clio.nrengine.syntax.types.AtomicType;
import com.ibm.clio.nrengine.syntax.types.CollectionType;
import com.ibm.clio.nrengine.syntax.types.ComplexType;
import com.ibm.clio.nrengine.syntax.types.Type;
import com.ibm.clio.nrengine.syntax.types.TypeVariable;
import com.ibm.clio.nrengine.syntax.types.UnionType;
import com.ibm.clio.nrengine.typecheck.typesVisitor;
import com.ibm.clio.nrengine.util.AssociativeArray;

import java.util.StringTokenizer;

/**
 * The engine's view of the registered schemas: paths and the types under them. A path here is
 * real (no dummy, "*" or "#" steps) and starts with the root name; a leading "/" is allowed.
 */
public class IEngine {

    private Engine engine;
    private Context context = new Context();

    IEngine(Engine engine) {
        this.engine = engine;
    }

    public Context getContext() {
        return context;
    }

    public int getMaxRecursiveDepth() {
        return engine.getOptions().getMaxRecursiveDepth();
    }

    /**
     * Path -> AtomicType of every atomic leaf under path on side, in schema order, at most depth
     * steps down (0: any depth). Dummy labels and sets add no step, a value() leaf takes its
     * element's path, and a recursive type is expanded at most getMaxRecursiveDepth() times.
     */
    public AssociativeArray getLeafPaths(String path, int depth, int side) {
        AssociativeArray result = new AssociativeArray();
        Type type = find(path, side, new StringBuffer());
        if (type != null)
            leaves(strip(path), type, depth, 0, new AssociativeArray(), result);
        return result;
    }

    private void leaves(String path, Type type, int depth, int level, AssociativeArray seen, AssociativeArray out) {
        if (depth > 0 && level > depth)
            return;
        if (type instanceof TypeVariable) {
            seen = (AssociativeArray) seen.clone();
            type = typesVisitor.completelyExposeTypeVariableWithCycleDetection((TypeVariable) type, context, seen, getMaxRecursiveDepth());
        }
        if (type instanceof AtomicType && !out.containsKey(path))
            out.forceAddElement(path, type);
        else if (type instanceof CollectionType)
            leaves(path, ((CollectionType) type).getCollectionType(), depth, level, seen, out);
        else if (type instanceof ComplexType) {
            AssociativeArray fields = ((ComplexType) type).getFields();
            for (int i = 0; i < fields.size(); i++) {
                String name = ((AtomicLabel) fields.keyAt(i)).getName();
                boolean noStep = name.startsWith("dummy") || name.equals(XSDFilter.VALUE);
                leaves(noStep ? path : path + "/" + name, (Type) fields.elementAt(i), depth,
                    noStep ? level : level + 1, seen, out);
            }
        }
    }

    /** path -> its type, then each element or attribute directly under it -> its type. */
    public AssociativeArray getChildrenPaths(String path, int level, int side) {
        AssociativeArray result = new AssociativeArray();
        Type type = find(path, side, new StringBuffer());
        if (type != null) {
            result.forceAddElement(strip(path), context.expand(type));
            children(strip(path), type, result);
        }
        return result;
    }

    private void children(String path, Type type, AssociativeArray out) {
        type = context.expand(type);
        if (type instanceof CollectionType)
            children(path, ((CollectionType) type).getCollectionType(), out);
        else if (type instanceof ComplexType) {
            AssociativeArray fields = ((ComplexType) type).getFields();
            for (int i = 0; i < fields.size(); i++) {
                String name = ((AtomicLabel) fields.keyAt(i)).getName();
                if (name.startsWith("dummy"))
                    children(path, (Type) fields.elementAt(i), out);
                else if (!out.containsKey(path + "/" + name))
                    out.forceAddElement(path + "/" + name, context.expand((Type) fields.elementAt(i)));
            }
        }
    }

    /** Whether the last real step of path is an attribute. */
    public boolean isAttribute(String path) {
        String real = XPathEngineOld.getRealXPath(path);
        return real.substring(real.lastIndexOf('/') + 1).startsWith("@");
    }

    /**
     * The type at a real path on side, or null; display gets the path the schema tree shows for
     * it (with the dummy, "*" and "#" steps).
     */
    Type find(String path, int side, StringBuffer display) {
        StringTokenizer steps = new StringTokenizer(path, "/");
        if (!steps.hasMoreTokens())
            return null;
        String root = steps.nextToken();
        Type type = (Type) context.collectSchemaRoots(side, 0).getElement(root);
        display.append('/').append(root);
        while (type != null && steps.hasMoreTokens())
            type = child(type, steps.nextToken(), display);
        return type;
    }

    private Type child(Type type, String step, StringBuffer display) {
        type = context.expand(type);
        int length = display.length();
        Type found = null;
        if (type instanceof CollectionType) {
            display.append("/*");
            found = child(((CollectionType) type).getCollectionType(), step, display);
        } else if (type instanceof ComplexType) {
            String separator = type instanceof UnionType ? "/#/" : "/";
            AssociativeArray fields = ((ComplexType) type).getFields();
            for (int i = 0; i < fields.size() && found == null; i++)
                if (((AtomicLabel) fields.keyAt(i)).getName().equals(step)) {
                    display.append(separator).append(step);
                    found = (Type) fields.elementAt(i);
                }
            for (int i = 0; i < fields.size() && found == null; i++) {
                String name = ((AtomicLabel) fields.keyAt(i)).getName();
                if (name.startsWith("dummy")) {
                    display.setLength(length);
                    display.append(separator).append(name);
                    found = child((Type) fields.elementAt(i), step, display);
                }
            }
        }
        if (found == null)
            display.setLength(length);
        return found;
    }

    private static String strip(String path) {
        return path.startsWith("/") ? path.substring(1) : path;
    }
}
