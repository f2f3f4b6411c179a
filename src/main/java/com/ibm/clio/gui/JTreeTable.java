/*
 * Joins a JTree to a JTable. The adapter model turns tree rows into table rows, and the tree
 * itself paints column 0 one row at a time. A press in that column expands or collapses a node
 * instead of starting an edit. Two listeners copy the selection each way between tree and table,
 * and the syncing flag keeps each copy from firing the other back. Tree and table use the same row
 * height of 18, so tree row i lines up with table row i.
 */
package com.ibm.clio.gui;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.util.EventObject;

import javax.swing.AbstractCellEditor;
import javax.swing.JTable;
import javax.swing.JTree;
import javax.swing.event.TableModelEvent;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;

/**
 * A table whose first column is a tree: the tree paints that column row by row, and its
 * selection and the table's are kept the same.
 */
public class JTreeTable extends JTable {

    private static final long serialVersionUID = 1L;

    protected JTree tree;
    /**
     * True while a selection copy or a table update is running; while it is set, the reverse copy
     * is skipped.
     */
    private boolean syncing;

    public JTreeTable(TreeTableModel model, String title) {
        // The tree is created before setModel because the adapter is given it and setModel fires
        // tableChanged, which reads the tree.
        tree = new TreeRenderer(model);
        setModel(new TreeTableModelAdapter(model, tree, title));
        tree.setRootVisible(false);
        tree.setShowsRootHandles(true);
        tree.setRowHeight(18);
        setRowHeight(18);
        setShowGrid(false);
        setIntercellSpacing(new Dimension(0, 0));
        getTableHeader().setReorderingAllowed(false);
        setDefaultRenderer(TreeTableModel.class, (TableCellRenderer) tree);
        setDefaultEditor(TreeTableModel.class, new TreeEditor());
        tree.addTreeSelectionListener(e -> treeToTable());
        getSelectionModel().addListSelectionListener(e -> tableToTree());
    }

    public JTree getTree() {
        return tree;
    }

    /** Rows move when the table changes, so the table's selection is taken again from the tree. */
    public void tableChanged(TableModelEvent e) {
        // The old value is restored rather than set to false, so a sync that is already running is
        // not ended early. Keeping the flag set stops the selection changes inside
        // super.tableChanged from being copied back into the tree.
        boolean s = syncing;
        syncing = true;
        super.tableChanged(e);
        syncing = s;
        if (tree != null)
            treeToTable();
    }

    private void treeToTable() {
        if (syncing)
            return;
        syncing = true;
        getSelectionModel().clearSelection();
        int[] rows = tree.getSelectionRows();
        // The null check covers a tree that reports no selection rows, which leaves the table
        // selection cleared.
        for (int i = 0; rows != null && i < rows.length; i++)
            getSelectionModel().addSelectionInterval(rows[i], rows[i]);
        syncing = false;
    }

    private void tableToTree() {
        if (syncing)
            return;
        syncing = true;
        tree.setSelectionRows(getSelectedRows());
        int lead = getSelectionModel().getLeadSelectionIndex();
        // The lead index can be -1 or a row that is not selected, so only a selected lead is
        // passed to the tree.
        if (isRowSelected(lead))
            tree.setLeadSelectionPath(tree.getPathForRow(lead));
        syncing = false;
    }

    /** The tree as the renderer of column 0: as tall as the table, it paints the asked row. */
    private class TreeRenderer extends JTree implements TableCellRenderer {

        private static final long serialVersionUID = 1L;

        private int visibleRow;

        TreeRenderer(TreeTableModel model) {
            super(model);
        }

        public void setBounds(int x, int y, int w, int h) {
            // The cell's y and height are ignored, so the tree spans the whole table and paint can
            // shift any row into the cell.
            super.setBounds(x, 0, w, JTreeTable.this.getHeight());
        }

        public void paint(Graphics g) {
            // Shifts the tree up by whole rows so the asked row lands at the cell's top; for
            // example, row 3 at height 18 is drawn from y -54.
            g.translate(0, -visibleRow * getRowHeight());
            super.paint(g);
        }

        public Component getTableCellRendererComponent(JTable table, Object value, boolean selected,
                boolean focus, int row, int column) {
            setBackground(selected ? table.getSelectionBackground() : table.getBackground());
            // Stored for paint, which the table calls right after it gets this component.
            visibleRow = row;
            return this;
        }
    }

    /** Never edits; a press left of a node's label, or a double click, opens or closes it. */
    private class TreeEditor extends AbstractCellEditor implements TableCellEditor {

        private static final long serialVersionUID = 1L;

        public boolean isCellEditable(EventObject e) {
            if (e instanceof MouseEvent) {
                MouseEvent m = (MouseEvent) e;
                int row = rowAtPoint(m.getPoint());
                Rectangle bounds = tree.getRowBounds(row);
                // A press left of the row bounds falls in the indent and handle area. A double
                // click toggles the node wherever it lands.
                if (bounds != null && (m.getX() < bounds.x || m.getClickCount() == 2)) {
                    if (tree.isExpanded(row))
                        tree.collapseRow(row);
                    else
                        tree.expandRow(row);
                }
            }
            // Returning false means the table never starts an edit; the expand or collapse happens
            // only as a side effect.
            return false;
        }

        public Object getCellEditorValue() {
            return null;
        }

        public Component getTableCellEditorComponent(JTable table, Object value, boolean selected, int row,
                int column) {
            return tree;
        }
    }
}
