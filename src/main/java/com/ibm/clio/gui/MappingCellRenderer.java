package com.ibm.clio.gui;

import com.ibm.clio.ClioModel;

import javax.swing.JLabel;
import javax.swing.table.TableCellRenderer;

/**
 * Renders the cells of a mapping column; subclasses load their images in setupImages().
 */
public abstract class MappingCellRenderer extends JLabel implements TableCellRenderer {

    private static final long serialVersionUID = 1L;

    protected MappingCellRenderer(ClioModel model, int query) {
        setOpaque(true);
        // Runs before any subclass field initializers, so an override must not read its own
        // class's fields.
        setupImages();
    }

    protected void setupImages() {
    }
}
