/*
 * Routes the Chocolate window's commands to model and GUI operations by comparing each event's
 * action command with the command strings held on ChocGUI. Loading, assigning data or XSL, saving
 * and discarding the target all work through the shared ChocModel, while shredding runs on its own
 * thread behind a progress dialog. The assign and scratch commands first check that the schema
 * manager holds a source or target schema, and show an error dialog otherwise. message and warning
 * supply the plain and yes/no dialogs that the save and scratch branches use.
 */
package com.ibm.clio.chocolate.gui;

import com.ibm.clio.ClioModel;
import com.ibm.clio.chocolate.ChocModel;
import com.ibm.clio.chocolate.support.ChocResources;
import com.ibm.clio.db.SchemaWrapper;
import com.ibm.clio.gui.JWorkingDialog;
import com.ibm.clio.xml.XMLFileChooser;
import com.ibm.clio.xml.XSLFileChooser;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;

import javax.swing.JFileChooser;
import javax.swing.JOptionPane;

public class GuiActionListener implements ActionListener {
    private final static transient boolean debug = false;
    ChocModel clioModel;
    ChocGUI chocoGui;

    public GuiActionListener (ClioModel model, ChocGUI chocoGui) {
        super();
        this.clioModel = (ChocModel) model;
        this.chocoGui = chocoGui;
    }

    /**
     * Shows an error dialog over the schema editor, titled with the command that failed, so each
     * check in actionPerformed reports under its own command name.
     */
    public void error (ActionEvent evt, String message) {
        JOptionPane.showMessageDialog(clioModel.getSchemaEditor(), message, evt.getActionCommand(), JOptionPane.ERROR_MESSAGE );
    }

    public void actionPerformed(final ActionEvent evt) {
        JFileChooser jfc;
        // Only the first matching branch runs; a command that matches none of the constants is
        // ignored.
        if ( evt.getActionCommand().equals(chocoGui.LOADSOURCE) ) {
            // go back to the first tab
            chocoGui.gotoFirstPanel();
            chocoGui.loadSourceSchema();
            return;

        } else if ( evt.getActionCommand().equals(chocoGui.FULLNORMALIZATION) ) {

            // Shredding runs on a new thread so actionPerformed returns at once. The working
            // dialog stays up until shred returns, and after that the shred button is disabled and
            // the done button enabled.
            new Thread()
            {  public void run() { // shredding
                JWorkingDialog watch_dialog = new JWorkingDialog(chocoGui);
                watch_dialog.setLabel("Shredding...");
                watch_dialog.setVisible(true);
                watch_dialog.spinWheels();
                chocoGui.shred(watch_dialog);
                chocoGui.shredButton.setEnabled(false);
                chocoGui.doneButton.setEnabled(true);

                // seamlessly disappear
                watch_dialog.stopWheels();
                watch_dialog.setVisible(false);
                watch_dialog.dispose();
            }
            }.start();
        } else if ( evt.getActionCommand().equals(chocoGui.ASSIGNDATA) ) {
            // Both assign commands need a loaded source schema, because the chooser starts from
            // the first source schema's file.
            if ( clioModel.getSchemaManager().getSourceSchemas().size() < 1 ) {
                error(evt, ChocResources.getString(ChocResources.CHOC_LOAD_SCHEMA));
                return;
            }
            // open popup window to select xml file
            File schemaFile = ((SchemaWrapper) clioModel.getSchemaManager().getSourceSchemas().elementAt(0)).getSchemaFile();

            // The chooser gets the schema file's path string with its first five characters
            // dropped. If no file is picked, the selection is null and the source data stays
            // unchanged.
            jfc = new XMLFileChooser(schemaFile.toString().substring(5, schemaFile.toString().length()), "Assign an XML File");
            File theFile = jfc.getSelectedFile();
            if (theFile != null) {
                clioModel.assignSourceData(theFile);
            }
            return;

        } else if ( evt.getActionCommand().equals(chocoGui.ASSIGNXSL) ) {
            if ( clioModel.getSchemaManager().getSourceSchemas().size() < 1 ) {
                error(evt, ChocResources.getString(ChocResources.CHOC_LOAD_SCHEMA));
                return;
            }
            // open popup window to select xsl file
            File schemaFile = ((SchemaWrapper) clioModel.getSchemaManager().getSourceSchemas().elementAt(0)).getSchemaFile();
            jfc = new XSLFileChooser(schemaFile.toString().substring(5, schemaFile.toString().length()));
            File theFile = jfc.getSelectedFile();
            if (theFile != null) {
                // Only a chosen file updates the options: the XSL file is stored, the file path
                // option is set to 1 and the options are marked dirty.
                clioModel.getChocOptions().setXSLTransformation(theFile);
                clioModel.getChocOptions().setFilepathOption(1);
                clioModel.getChocOptions().makeDirty();
            }
            return;
        } else if ( evt.getActionCommand().equals(chocoGui.SAVETARGET) ){
            // make target XML schema and write it into file
            String fileName = clioModel.getSchemaState().saveTargetSchema();
            clioModel.getSchemaState().makeClean();
            message(ChocResources.getString(ChocResources.CHOC_SCHEMA_STORED, fileName));
            return;
        } else if ( evt.getActionCommand().equals(chocoGui.SCRATCHTARGET) ) {
            if ( clioModel.getSchemaManager().getTargetSchemas().size() < 1 ) {
                error(evt, ChocResources.getString(ChocResources.CHOC_NO_TARGET_SCHEMA));
                return;
            }
            // Discarding the target needs an explicit Yes in the confirmation; No or closing the
            // dialog leaves the target and the drawn lines untouched.
            boolean goAhead = warning(ChocResources.getString(ChocResources.CHOC_DELETE_SCHEMA));
            if (goAhead) {
                // The target is scratched in the model first, then the drawn correspondence lines
                // are erased, the schemas refreshed with 2 and the editor repainted.
                clioModel.scratchTarget();
                clioModel.getSchemaEditor().eraseCorrespondences();
                this.chocoGui.updateSchemas(2);
                clioModel.getSchemaEditor().repaint();
            }
            return;
        } else if ( evt.getActionCommand().equals(chocoGui.GOTONICKNAMES) ){
            this.chocoGui.gotoNicknames();
        }
    }

    private void message(String m) {
        JOptionPane.showMessageDialog(chocoGui, m);
    }

    /**
     * Returns true only for YES_OPTION; the dialog title is the SCRATCHTARGET command string.
     */
    private boolean warning(String m) {
        return(JOptionPane.showConfirmDialog(chocoGui, m, chocoGui.SCRATCHTARGET, JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION);
    }

} // end of class GuiActionListener
