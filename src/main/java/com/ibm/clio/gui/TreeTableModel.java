package com.ibm.clio.gui;

import javax.swing.tree.DefaultTreeModel;

/**
 * The tree of a tree-table; its invisible root holds one node per schema.
 */
public class TreeTableModel extends DefaultTreeModel {

    private static final long serialVersionUID = 1L;

    public TreeTableModel() {
        super(new NestedTreeNode("", null));
    }

    public NestedTreeNode getMyRoot() {
        return (NestedTreeNode) getRoot();
    }

    /** Whether the cell of node in column takes mouse input; the tree column does. */
    public boolean isCellEditable(Object node, int column) {
        return column == 0;
    }
}
