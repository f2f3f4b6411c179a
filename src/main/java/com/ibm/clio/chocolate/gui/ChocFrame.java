package com.ibm.clio.chocolate.gui;

import com.ibm.clio.chocolate.ChocModel;
import com.ibm.clio.chocolate.schemaEditor.SchemaEditor;

/**
 * Provides Chocolate specific methods for the main frame.
 * 
 */
public interface ChocFrame {
	/**
	 * Replaces the model the frame works on.
	 */
	public void resetModel(ChocModel cmodel);

	/**
	 * Refreshes the schema views; the meaning of mode is left to implementations.
	 */
	public void updateSchemas(int mode);
	
	 public SchemaEditor getCurrentSchemaEditor();

}
