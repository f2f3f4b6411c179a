package com.ibm.clio.gui;

import com.ibm.clio.db.SchemaWrapper;
import com.ibm.clio.nrengine.syntax.types.AtomicType;
import com.ibm.clio.nrengine.syntax.types.CollectionType;
import com.ibm.clio.nrengine.syntax.types.RecordType;
import com.ibm.clio.nrengine.syntax.types.Type;
import com.ibm.clio.nrengine.syntax.types.UnionType;

import javax.swing.tree.DefaultMutableTreeNode;

/**
 * A node of a schema tree: its label (the user object), the type it shows and its display XPath,
 * in which a set adds the step "*" and a union the step "#". Its names are the last step of that
 * path.
 */
public class NestedTreeNode extends DefaultMutableTreeNode {

    private static final long serialVersionUID = 1L;

    protected String path;
    /** The GUI label, when a subclass sets one. */
    protected String displayName;
    /** The path without set steps, kept by subclasses. */
    protected String actualXPath;
    private Type type;
    private String typeLabel;
    private boolean optional;

    public NestedTreeNode() {
    }

    public NestedTreeNode(String label, Type type) {
        super(label);
        this.type = type;
    }

    public NestedTreeNode(String label, Type type, boolean optional, boolean nullable, int minOccurs, int maxOccurs) {
        this(label, type);
        this.optional = optional;
    }

    public String getXPath() {
        return path;
    }

    public void setXPath(String xPath) {
        path = xPath;
    }

    public String getLabel() {
        return (String) getUserObject();
    }

    public String getTypeLabel() {
        return typeLabel;
    }

    public void setTypeLabel(String typeLabel) {
        this.typeLabel = typeLabel;
    }

    public boolean isSetNode() {
        return type instanceof CollectionType;
    }

    public boolean isRecordNode() {
        return type instanceof RecordType;
    }

    public boolean isUnionNode() {
        return type instanceof UnionType;
    }

    public boolean isAtomicNode() {
        return type instanceof AtomicType;
    }

    public boolean isLeafNode() {
        // True for any node without children, whatever its type.
        return isLeaf();
    }

    public boolean isSchemaNode() {
        return false;
    }

    public boolean isAttributeNode() {
        // Any node whose name starts with "@", e.g. the step "@id", counts as an attribute.
        return name() != null && name().startsWith("@");
    }

    public boolean isOptionalElement() {
        return optional;
    }

    /** The schema a schema node shows; null for other nodes. */
    public SchemaWrapper getSchema() {
        return null;
    }

    /** The label of the source tree; a record's ends in ":r". */
    public String toGUI() {
        if (displayName != null)
            return displayName;
        // displayName overrides everything; schema nodes never get ":r" even with a record type.
        // Path "/db/orders" on a record gives "orders:r".
        return isRecordNode() && !isSchemaNode() ? name() + ":r" : name();
    }

    /** The bare table or column name. */
    public String toChocolate() {
        return name();
    }

    /** The table name of a record. */
    public String toDataViewer() {
        return name();
    }

    /** The last step of the path ("Set" for "*", "Choice" for "#"), or the label without a path. */
    private String name() {
        // Before a path is set, the user-object label is the name.
        if (path == null)
            return getLabel();
        String step = path.substring(path.lastIndexOf('/') + 1);
        return step.equals("*") ? "Set" : step.equals("#") ? "Choice" : step;
    }

    protected String strip(String s, String step) {
        return s.replace(step, "");
    }
}
