package com.ibm.clio.chocolate.schemaEditor;

import com.ibm.clio.chocolate.ChocModel;
import com.ibm.clio.gui.TargetTreeTableModel;

/**
 * XTable Model for Target side in Schema Editor
 *
 */
public class SETargetTreeTableModel extends TargetTreeTableModel {

	ChocModel chocModel;

	public SETargetTreeTableModel(ChocModel cm) {
		super(cm);
		chocModel = cm;
	}

	/** Points this model at the schema editor's target tree.
	 */
	public void assignTable() {
		// Call this once the schema editor exists; before that the editor lookup cannot supply the
		// target tree.
		theTable = chocModel.getSchemaEditor().getTargetTree();
	}
	

	/**
	 * Override TreeTableModel.isCellEditable. Only the first column is editable.
	 */
	public boolean isCellEditable(Object node, int column) {
		// Column 0 holds the tree nodes; other columns stay read only.
		if (column == 0)
			return true;

		return false;
	}
}
