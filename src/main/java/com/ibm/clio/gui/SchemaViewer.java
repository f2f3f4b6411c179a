package com.ibm.clio.gui;

import com.ibm.clio.ClioModel;
import com.ibm.clio.nrengine.ValueCorrespondence;
import com.ibm.clio.nrengine.filters.XSDConstraintManager;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.util.Vector;

import javax.swing.JComponent;
import javax.swing.JLayeredPane;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.SwingUtilities;

/**
 * Shows the source schemas (left) and target schemas (right) as tree-tables and draws the value
 * correspondences between their rows, and a tentative line from the selected source rows to the
 * selected target row. Lines are kept as correspondences and placed when painted, so they follow
 * scrolling and expansion; a hidden node's line goes to its nearest visible ancestor.
 */
public class SchemaViewer extends JLayeredPane implements ActionListener, ComponentListener {

    private static final long serialVersionUID = 1L;

    protected static final Dimension INIT_SV_SIZE = new Dimension(900, 500);

    protected ClioModel clioModel;
    protected JComponent leftPanel;
    protected JComponent rightPanel;
    private Vector lines = new Vector();
    private boolean tentative;

    protected JDrawableSplitPane createSplitPane(JScrollPane left, JScrollPane right) {
        return new JDrawableSplitPane(left, right);
    }

    public ClioTreeTable getSourceTree() {
        // The panels must hold ClioTreeTables; a null panel gives null, which paintLines checks.
        return (ClioTreeTable) leftPanel;
    }

    public ClioTreeTable getTargetTree() {
        return (ClioTreeTable) rightPanel;
    }

    /** The selected row of the target tree. */
    public int getSelectedRow() {
        return getTargetTree().getSelectedRow();
    }

    /** Rebuilds both trees from the schemas of model. */
    public void updateModel(ClioModel model) {
        // The target side also refits its columns and repaints.
        getSourceTree().initTreeFromModel(model);
        updateTargetModel(model);
    }

    protected void updateTargetModel(ClioModel model) {
        getTargetTree().initTreeFromModel(model);
        adjustColumns();
        repaint();
    }

    /** Fits the mapping columns of the target tree to the mapping. */
    protected void adjustColumns() {
    }

    public void drawReferenceLinesFor(int row) {
    }

    public void drawForeignKeys(XSDConstraintManager manager, boolean draw) {
    }

    public void actionPerformed(ActionEvent e) {
    }

    public void componentResized(ComponentEvent e) {
    }

    public void componentMoved(ComponentEvent e) {
    }

    public void componentShown(ComponentEvent e) {
    }

    public void componentHidden(ComponentEvent e) {
    }

    public void drawVCs(Vector vcs) {
        for (int i = 0; i < vcs.size(); i++)
            drawCorrespondence((ValueCorrespondence) vcs.elementAt(i));
    }

    /** Repaints only for a new line: renderers call this while painting. */
    public void drawCorrespondence(ValueCorrespondence vc) {
        // contains uses equals, so equal correspondences are drawn once.
        if (!lines.contains(vc)) {
            lines.add(vc);
            repaint();
        }
    }

    public void eraseCorrespondences() {
        lines.clear();
        repaint();
    }

    public void drawTentativeLine() {
        // Only a flag is kept; the line's ends come from the current selections at paint time.
        if (!tentative) {
            tentative = true;
            repaint();
        }
    }

    public void eraseTentativeLine() {
        tentative = false;
        repaint();
    }

    public void drawLines() {
        repaint();
    }

    /** Paints the lines on panel, which lies over both trees; ends on the target side go offset into it. */
    void paintLines(Graphics graphics, JComponent panel, int offset) {
        ClioTreeTable source = getSourceTree(), target = getTargetTree();
        // Nothing is drawn until both trees are showing.
        if (source == null || target == null || !source.isShowing() || !target.isShowing())
            return;
        // Works on a copy so the color and stroke set here stay out of the caller's Graphics.
        Graphics2D g = (Graphics2D) graphics.create();
        g.setColor(Color.blue);
        for (int i = 0; i < lines.size(); i++) {
            ValueCorrespondence vc = (ValueCorrespondence) lines.elementAt(i);
            // A row below 0 draws nothing in line().
            int to = target.getRowForXPath(vc.getTargetPath());
            for (int j = 0; j < vc.getSourcePaths().size(); j++)
                line(g, panel, source.getRowForXPath((String) vc.getSourcePaths().elementAt(j)), to, offset);
        }
        if (tentative) {
            g.setColor(Color.gray);
            // Dashes 4 pixels on, 4 off.
            g.setStroke(new BasicStroke(1, BasicStroke.CAP_BUTT, BasicStroke.JOIN_MITER, 10, new float[] {4, 4}, 0));
            int[] rows = source.getSelectedRows();
            for (int i = 0; i < rows.length; i++)
                line(g, panel, rows[i], target.getSelectedRow(), offset);
        }
        g.dispose();
    }

    private void line(Graphics2D g, JComponent panel, int from, int to, int offset) {
        if (from < 0 || to < 0)
            return;
        Point a = end(getSourceTree(), from, panel, true);
        Point b = end(getTargetTree(), to, panel, false);
        // Source ends sit on the right edge of the source view; target ends on the left edge of
        // the target view, moved right by offset.
        g.drawLine(a.x, a.y, b.x + offset, b.y);
    }

    /** The middle of row at the inner edge of table's visible part (rows out of sight: its top or bottom). */
    private static Point end(JTable table, int row, JComponent panel, boolean right) {
        Rectangle view = table.getVisibleRect();
        Rectangle cell = table.getCellRect(row, 0, true);
        // Clamps y into the visible part: with a view from 100 to 400, a row centred at 450 ends
        // at 400.
        int y = Math.max(view.y, Math.min(view.y + view.height, cell.y + cell.height / 2));
        return SwingUtilities.convertPoint(table, right ? view.x + view.width : view.x, y, panel);
    }
}
