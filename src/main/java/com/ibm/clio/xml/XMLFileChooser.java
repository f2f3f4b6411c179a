package com.ibm.clio.xml;

import javax.swing.JFileChooser;
import javax.swing.filechooser.FileNameExtensionFilter;

/**
 * Asks for an XML file when made; getSelectedFile() is null when the dialog was cancelled.
 */
public class XMLFileChooser extends JFileChooser {

    private static final long serialVersionUID = 1L;

    /** start is a folder, or a file whose folder the dialog opens in. */
    public XMLFileChooser(String start, String title) {
        super(start);
        setDialogTitle(title);
        setFileFilter(new FileNameExtensionFilter("XML files", "xml"));
        // The modal dialog opens inside the constructor, which blocks until it is answered; a
        // cancel clears the selection.
        if (showOpenDialog(null) != APPROVE_OPTION)
            setSelectedFile(null);
    }
}
