package com.ibm.clio.gui;

import javax.swing.JMenuItem;

/**
 * A popup menu item; its action command is its label.
 */
public class ClioPopupMenuItem extends JMenuItem {

    private static final long serialVersionUID = 1L;

    /**
     * JMenuItem's action command defaults to its text, so the label serves as the command.
     */
    public ClioPopupMenuItem(String label) {
        super(label);
    }
}
