package com.ibm.clio.gui;

import com.ibm.clio.ClioModel;

import java.awt.event.MouseAdapter;

/**
 * Base of the mouse listeners of a tree-table.
 */
public class ClioMouseAdapter extends MouseAdapter {

    protected ClioModel model;
    protected ClioTreeTable treeTable;

    /**
     * Only subclasses create these; they use the model and tree-table through the fields.
     */
    protected ClioMouseAdapter(ClioModel model, ClioTreeTable treeTable) {
        this.model = model;
        this.treeTable = treeTable;
    }
}
