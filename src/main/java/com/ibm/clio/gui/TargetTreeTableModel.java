package com.ibm.clio.gui;

import com.ibm.clio.ClioModel;

/**
 * The tree of the target schemas.
 */
public class TargetTreeTableModel extends TreeTableModel {

    private static final long serialVersionUID = 1L;

    protected ClioTreeTable theTable;

    protected TargetTreeTableModel(ClioModel model) {
    }

    /** Only columns are leaves: a table without columns yet (Insert table) still shows as a table. */
    public boolean isLeaf(Object node) {
        return super.isLeaf(node) && ((NestedTreeNode) node).isAtomicNode();
    }
}
