package com.ibm.clio.gui;

import java.awt.Graphics;

import javax.swing.JComponent;

/**
 * The transparent layer over a schema viewer on which its lines are painted.
 */
public class LPMainLinesPanel extends JComponent {

    private static final long serialVersionUID = 1L;

    private SchemaViewer viewer;
    private int leftLineOffSet;

    public LPMainLinesPanel(SchemaViewer viewer) {
        this.viewer = viewer;
    }

    /** How far into the target tree lines end. */
    public void setLeftLineOffSet(int offset) {
        // Takes effect at the next repaint.
        leftLineOffSet = offset;
    }

    /**
     * No background is painted, so the trees below stay visible.
     */
    protected void paintComponent(Graphics g) {
        viewer.paintLines(g, this, leftLineOffSet);
    }
}
