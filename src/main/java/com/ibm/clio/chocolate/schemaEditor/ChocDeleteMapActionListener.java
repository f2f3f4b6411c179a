/*
 * Removes value correspondences in response to two commands: deleting those that end at the
 * selected target attribute, or clearing all of them. Both commands update ChocModel's map state
 * first and then erase and repaint the lines in the schema editor.
 */
package com.ibm.clio.chocolate.schemaEditor;

import com.ibm.clio.ClioModel;
import com.ibm.clio.chocolate.ChocModel;
import com.ibm.clio.chocolate.engine.ChocVC;
import com.ibm.clio.gui.JTreeTable;
import com.ibm.clio.gui.NestedTreeNode;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

public class ChocDeleteMapActionListener implements ActionListener {
    private final static transient boolean debug = false;
    ChocModel chocModel;

    public ChocDeleteMapActionListener(ClioModel model) {
        super();
        this.chocModel = (ChocModel) model;
    }

    private JTreeTable currentTarget() {
       return chocModel.getSchemaEditor().getTargetTree();
    }

    public void actionPerformed (ActionEvent evt) {
        if (evt.getActionCommand().equals("Delete Mapping")) {
            // A missing target tree and a selected row of -1 both give the same error.
            if (currentTarget() == null || currentTarget().getSelectedRow() < 0) {
                this.chocModel.getSchemaEditor().error("Cannot delete mapping",
                               "Please select an attribute from the target schema.");
                return;
            }
            // Column 0 holds the tree node of the selected row; only a leaf can have its mappings
            // deleted.
            NestedTreeNode targetNode = (NestedTreeNode)currentTarget().getValueAt(currentTarget().getSelectedRow(), 0);
            if ( targetNode != null && targetNode.isLeaf() ) {
                // Every correspondence coming into the target's XPath is removed, not just one; an
                // empty list reports that there is nothing to delete.
                Vector vcsToGo = this.chocModel.getChocMapState().getIncomingVCs(targetNode.getXPath());
                if (vcsToGo.size() < 1) {
                    this.chocModel.getSchemaEditor().error("Cannot delete mapping", "Nothing to delete.");
                    return;
                }
                for (int i=0; i<vcsToGo.size(); i++) {
                    this.chocModel.getChocMapState().removeVC((ChocVC) vcsToGo.elementAt(i));
                }
                // The drawn lines are erased and redrawn as a tentative line after the model
                // change, so the editor matches the map state.
                chocModel.getSchemaEditor().eraseCorrespondences();
                chocModel.getSchemaEditor().drawTentativeLine();
                chocModel.getSchemaEditor().repaint();
                return;
            } else {
                this.chocModel.getSchemaEditor().error("Cannot delete mapping", "Please select an attribute from the target schema.");
                return;
            }
        } else if (evt.getActionCommand().equals("Delete all Mappings")) {
         // Resets the whole correspondence list and erases every line; no selection or
         // confirmation is needed.
         this.chocModel.getChocMapState().initChocolateVCs();
         this.chocModel.getSchemaEditor().eraseAllLines();
         chocModel.getSchemaEditor().repaint();
        }
    }
}
