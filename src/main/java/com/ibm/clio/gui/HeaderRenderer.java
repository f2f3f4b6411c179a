/*
 * Renders a mapping column's header as a centered label with the column's title. The title is bold
 * only while the model's current query index equals the query index fixed at construction, so the
 * weight changes only when the header is rendered again.
 */
package com.ibm.clio.gui;

import com.ibm.clio.ClioModel;

import java.awt.Component;
import java.awt.Font;

import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.UIManager;
import javax.swing.table.TableCellRenderer;

/**
 * The header of a mapping column: its title, in bold when its query is the current one.
 */
public class HeaderRenderer extends JLabel implements TableCellRenderer {

    private static final long serialVersionUID = 1L;

    private ClioModel model;
    private int query;

    public HeaderRenderer(ClioModel model, int query) {
        this.model = model;
        this.query = query;
        setHorizontalAlignment(CENTER);
        setBorder(UIManager.getBorder("TableHeader.cellBorder"));
    }

    public Component getTableCellRendererComponent(JTable table, Object value, boolean selected, boolean focus,
            int row, int column) {
        setText(value == null ? "" : value.toString());
        // The header's own font is the base, so this header differs from the others only in style.
        setFont(table.getTableHeader().getFont().deriveFont(
            model.getMappingState().getCurrentQueryIndex() == query ? Font.BOLD : Font.PLAIN));
        return this;
    }
}
