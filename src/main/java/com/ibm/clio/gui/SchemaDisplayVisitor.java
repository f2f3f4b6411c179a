package com.ibm.clio.gui;

import com.ibm.clio.nrengine.Engine;
import com.ibm.clio.nrengine.syntax.VisitorImpl;
import com.ibm.clio.nrengine.syntax.types.AtomicLabel;
import com.ibm.clio.nrengine.syntax.types.AtomicType;
import com.ibm.clio.nrengine.syntax.types.CollectionType;
import com.ibm.clio.nrengine.syntax.types.ComplexType;
import com.ibm.clio.nrengine.syntax.types.RecordType;
import com.ibm.clio.nrengine.syntax.types.Type;
import com.ibm.clio.nrengine.syntax.types.TypeConstants;
import com.ibm.clio.nrengine.syntax.types.UnionType;
import com.ibm.clio.nrengine.util.AssociativeArray;

import javax.swing.tree.DefaultTreeModel;

/**
 * Builds the nodes of a schema tree from a type. The input of a visit is {parent node, node of
 * the type, display XPath, recursion map, label, type label}; a set adds the step "*", a union the
 * step "#", and a record directly under a set adds no node of its own. Type variables are shown as
 * leaves, not expanded.
 */
public class SchemaDisplayVisitor extends VisitorImpl {

    protected Engine engine;
    protected DefaultTreeModel treeModel;

    public SchemaDisplayVisitor(Engine engine, String rootNodeName, NestedTreeNode rootNode, DefaultTreeModel treeModel) {
        this.engine = engine;
        this.treeModel = treeModel;
    }

    protected void insertNode(DefaultTreeModel model, NestedTreeNode parent, NestedTreeNode node) {
        // Inserting through the tree model fires insert events so a shown tree updates; appending
        // keeps field order.
        model.insertNodeInto(node, parent, parent.getChildCount());
    }

    protected void setNodeXPath(NestedTreeNode node, String xpath) {
        node.setXPath(xpath);
    }

    public Object visit(Type type, Object info) {
        Object[] arg = (Object[]) info;
        NestedTreeNode node = (NestedTreeNode) arg[1];
        // A null parent marks the top of the visit, whose node is not inserted anywhere.
        if (arg[0] != null)
            insertNode(treeModel, (NestedTreeNode) arg[0], node);
        setNodeXPath(node, (String) arg[2]);
        // An explicit type label wins; otherwise an atomic type uses TypeConstants.NAMES at its
        // type ID, any other type its own name.
        node.setTypeLabel(arg[5] != null ? (String) arg[5]
            : type instanceof AtomicType ? TypeConstants.NAMES[((AtomicType) type).getTypeID()] : type.getName());
        return arg[2];
    }

    /** The set node holds its member's fields; with a single one, its type label is that field's name. */
    public Object visit(CollectionType type, Object info) {
        Object[] arg = (Object[]) info;
        NestedTreeNode node = (NestedTreeNode) arg[1];
        if (arg[0] != null)
            insertNode(treeModel, (NestedTreeNode) arg[0], node);
        String path = arg[2] + "/*";
        setNodeXPath(node, path);
        Type member = type.getCollectionType();
        member.accept(this, new Object[] {node, new NestedTreeNode(member.getName(), member), path, arg[3], arg[4], arg[5]});
        // Checked after the member's nodes are added; a set whose record has only the field "id"
        // gets type label "id".
        if (node.getChildCount() == 1)
            node.setTypeLabel(((NestedTreeNode) node.getFirstChild()).getLabel());
        return path;
    }

    public Object visit(RecordType type, Object info) {
        return visitFields(type, (Object[]) info, false);
    }

    public Object visit(UnionType type, Object info) {
        return visitFields(type, (Object[]) info, true);
    }

    private Object visitFields(ComplexType type, Object[] arg, boolean union) {
        NestedTreeNode parent = (NestedTreeNode) arg[0];
        NestedTreeNode node = (NestedTreeNode) arg[1];
        String path = (String) arg[2];
        if (union || parent == null || !path.endsWith("/*")) {
            if (parent != null)
                insertNode(treeModel, parent, node);
            parent = node;
        }
        if (union)
            path += "/#";
        // A skipped record node still gets the path, though it is not in the tree.
        setNodeXPath(node, path);
        node.setTypeLabel(arg[5] != null ? (String) arg[5] : type.getName());
        AssociativeArray fields = type.getFields();
        for (int i = 0; i < fields.size(); i++) {
            AtomicLabel label = (AtomicLabel) fields.keyAt(i);
            Type field = (Type) fields.elementAt(i);
            // Type label null lets each field work its own out from its type.
            field.accept(this, new Object[] {parent, new NestedTreeNode(label.getName(), field, label.isOptional(),
                label.isNullable(), label.getMinOccurs(), label.getMaxOccurs()), path + "/" + label.getName(), arg[3],
                label.getName(), null});
        }
        return path;
    }
}
