package com.ibm.clio.xml;

import javax.swing.JFileChooser;
import javax.swing.filechooser.FileNameExtensionFilter;

/**
 * Asks for an XSL stylesheet when made; getSelectedFile() is null when the dialog was cancelled.
 */
public class XSLFileChooser extends JFileChooser {

    private static final long serialVersionUID = 1L;

    /** start is a folder, or a file whose folder the dialog opens in. */
    public XSLFileChooser(String start) {
        super(start);
        setDialogTitle("Assign an XSL File");
        // Both .xsl and .xslt count; the filter compares extensions without regard to case.
        setFileFilter(new FileNameExtensionFilter("XSL stylesheets", "xsl", "xslt"));
        // Blocks until the dialog is answered; a cancel leaves no selected file.
        if (showOpenDialog(null) != APPROVE_OPTION)
            setSelectedFile(null);
    }
}
