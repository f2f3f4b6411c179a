package com.ibm.clio.gui;

import java.awt.Color;

import javax.swing.JFrame;

/**
 * Base of the main window; the model knows it as its frame.
 */
public class ClioGUI extends JFrame implements ClioFrame {

    /**
     * JFrame is serializable; the fixed id keeps the class version stable.
     */
    private static final long serialVersionUID = 1L;

    /** The background of the dialogs. */
    public static final Color bgColor = new Color(230, 230, 230);
}
