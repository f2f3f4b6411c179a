package com.ibm.clio.gui;

import com.ibm.clio.ClioModel;

/**
 * The tree of the source schemas.
 */
public class SourceTreeTableModel extends TreeTableModel {

    private static final long serialVersionUID = 1L;

    public SourceTreeTableModel(ClioModel model) {
    }
}
