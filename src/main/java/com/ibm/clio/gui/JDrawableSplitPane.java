/*
 * Splits a schema viewer horizontally between two scroll panes and reads back the tree-table shown
 * in each one's viewport.
 */
package com.ibm.clio.gui;

import java.awt.Component;

import javax.swing.JScrollPane;
import javax.swing.JSplitPane;

/**
 * The split pane of a schema viewer, with a scrolled tree-table on each side.
 */
public class JDrawableSplitPane extends JSplitPane {

    private static final long serialVersionUID = 1L;

    public JDrawableSplitPane(JScrollPane left, JScrollPane right) {
        super(HORIZONTAL_SPLIT, left, right);
    }

    public ClioTreeTable getLeftTreeTable() {
        return tableIn(getLeftComponent());
    }

    public ClioTreeTable getRightTreeTable() {
        return tableIn(getRightComponent());
    }

    private static ClioTreeTable tableIn(Component scrollPane) {
        // Both casts are unchecked, so each side must be a JScrollPane whose view is a
        // ClioTreeTable, or a ClassCastException is thrown.
        return (ClioTreeTable) ((JScrollPane) scrollPane).getViewport().getView();
    }
}
