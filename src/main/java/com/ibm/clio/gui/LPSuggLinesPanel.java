package com.ibm.clio.gui;

import javax.swing.JComponent;

/**
 * The transparent layer of suggested lines; the program makes no suggestions, so it stays empty.
 */
public class LPSuggLinesPanel extends JComponent {

    private static final long serialVersionUID = 1L;

    /**
     * viewer is accepted to match the main lines panel but is not kept.
     */
    public LPSuggLinesPanel(SchemaViewer viewer) {
    }
}
