package com.ibm.clio.db;

import com.ibm.clio.nrengine.Engine;
import com.ibm.clio.nrengine.EngineException;
import com.ibm.clio.nrengine.filters.XSDFilter;
import com.ibm.clio.nrengine.syntax.types.AtomicLabel;
import com.ibm.clio.nrengine.syntax.types.AtomicType;
import com.ibm.clio.nrengine.syntax.types.ComplexType;
import com.ibm.clio.nrengine.syntax.types.RecordType;
import com.ibm.clio.nrengine.syntax.types.SetType;
import com.ibm.clio.nrengine.syntax.types.Type;
import com.ibm.clio.nrengine.util.AssociativeArray;
import com.ibm.clio.nrengine.util.DuplicateException;
import com.ibm.clio.support.ClioResources;

import java.io.File;
import java.util.List;
import java.util.Vector;

/**
 * A loaded schema: its root elements and, for the selected root, the nested-relational type of
 * that root's content ({root name -> type}). Subclasses read a file format into these types.
 */
public abstract class SchemaWrapper {

    private String file;
    protected List rootNames = new Vector();
    private AssociativeArray schema = new AssociativeArray();
    private boolean relational;
    private int dummyCounter;

    protected SchemaWrapper(String file) {
        // A file: URL and a plain path give the same file, which SchemaManager uses as the key of
        // its roots.
        this.file = file.startsWith("file:") ? file.substring(5) : file;
    }

    /** Builds the type of the content of a root element. */
    protected abstract Type buildRoot(String rootName);

    public String getFile() {
        return file;
    }

    /** The schema file as "file:" followed by its absolute path. */
    public File getSchemaFile() {
        return new File("file:" + new File(file).getAbsolutePath());
    }

    /** The root name of a relational schema (Relational_x), else the file name without extension. */
    public String getSchemaName() {
        if (relational && schema.size() > 0)
            return (String) schema.keyAt(0);
        String name = new File(file).getName();
        // lastIndexOf > 0 keeps a name starting with a dot whole; "orders.xsd" gives "orders".
        return name.lastIndexOf('.') > 0 ? name.substring(0, name.lastIndexOf('.')) : name;
    }

    public boolean isRelationalSchema() {
        return relational;
    }

    void setRelationalSchema(boolean relational) {
        this.relational = relational;
    }

    /** 1 for a relational schema, else 0. */
    public int getSchemaType() {
        return relational ? 1 : 0;
    }

    public List getRootNames() {
        return rootNames;
    }

    /** The selected root: {root name -> type}; empty before a root is selected. */
    public AssociativeArray getSchema() {
        return schema;
    }

    public void setRootName(String rootName) throws EngineException {
        // An unknown root is reported and thrown, leaving the selection unchanged.
        if (!rootNames.contains(rootName)) {
            EngineException e = new EngineException(ClioResources.get(ClioResources.CLIO_ROOT_NOT_FOUND, rootName), "", EngineException.FATAL);
            report(e);
            throw e;
        }
        // Restarted so every build names its dummies dummy1, dummy3 and so on from the start.
        dummyCounter = 1;
        AssociativeArray selected = new AssociativeArray();
        // Replaced only after buildRoot returns; if it throws, the old selection stays.
        selected.forceAddElement(rootName, buildRoot(rootName));
        schema = selected;
    }

    /** Reports a warning to the engine's events. */
    protected static void warn(String message) {
        report(new EngineException(message, "", EngineException.WARNING));
    }

    private static void report(EngineException e) {
        try {
            // A failure to log is dropped; callers throw or carry on regardless.
            Engine.LOG(e);
        } catch (EngineException ignored) {
        }
    }

    /** A dummy label (dummy1, dummy3, ...) that adds no step to paths. */
    protected AtomicLabel dummy(int min, int max) {
        AtomicLabel label = new AtomicLabel("dummy" + dummyCounter, min == 0, false, false);
        // Steps by two: dummy1, dummy3, dummy5.
        dummyCounter += 2;
        label.setMinOccurs(min);
        label.setMaxOccurs(max);
        return label;
    }

    /** Adds a field; a label already present is wrapped in a dummy record so nothing is lost. */
    protected void put(ComplexType into, AtomicLabel label, Type type) {
        try {
            into.addField(label, type);
        } catch (DuplicateException e) {
            RecordType r = new RecordType();
            put(r, label, type);
            put(into, dummy(1, 1), r);
        }
    }

    protected void putValue(ComplexType into, Type type) {
        put(into, new AtomicLabel(XSDFilter.VALUE, false, false, false), type);
    }

    /** An element occurring min..max times (max -1: unbounded); a repeated one goes under a dummy set. */
    protected void addElement(ComplexType into, String name, Type type, int min, int max, boolean nillable) {
        // With max 1 this is a plain field, optional when min is 0.
        if (max == 1) {
            put(into, new AtomicLabel(name, min == 0, nillable, false), type);
            return;
        }
        // A repeated simple value is wrapped as {VALUE: type} so set members are always records.
        if (type instanceof AtomicType) {
            RecordType value = new RecordType();
            putValue(value, type);
            type = value;
        }
        // Example: name "item" with max -1 gives dummyN: set of {item: type}.
        RecordType member = new RecordType();
        put(member, new AtomicLabel(name, false, nillable, false), type);
        put(into, dummy(min, max), new SetType(member));
    }

    /** A group: a repeated one becomes a dummy set, a sequence in a record is flattened. */
    protected void addGroup(ComplexType into, ComplexType group, int min, int max) {
        // Flattened fields still pass through put, so a name already in into is wrapped rather
        // than lost.
        if (max != 1)
            put(into, dummy(min, max), new SetType(group));
        else if (group instanceof RecordType && into instanceof RecordType)
            for (int i = 0; i < group.getFields().size(); i++)
                put(into, (AtomicLabel) group.getFields().keyAt(i), (Type) group.getFields().elementAt(i));
        else
            put(into, dummy(min, max), group);
    }
}
