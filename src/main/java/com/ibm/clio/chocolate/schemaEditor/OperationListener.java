/*
 * Checks target-schema editing commands (delete, rename, insert attribute or table, merge, split,
 * change type) against the current target selection before acting. Most commands open a dialog on
 * the ChocGUI frame once their checks pass, while merge and split pass the selected nodes straight
 * to the schema state. Every command first needs a selected target node from getSelectedNode. Each
 * failed check shows an error and returns early, and the editor is repainted after any command
 * that gets through.
 */
package com.ibm.clio.chocolate.schemaEditor;

import com.ibm.clio.ClioModel;
import com.ibm.clio.ClioOptions;
import com.ibm.clio.chocolate.ChocModel;
import com.ibm.clio.chocolate.gui.ChocGUI;
import com.ibm.clio.chocolate.gui.Dlg_AddAttribute;
import com.ibm.clio.chocolate.gui.Dlg_AddTable;
import com.ibm.clio.chocolate.gui.Dlg_ChangeType;
import com.ibm.clio.chocolate.gui.Dlg_Delete;
import com.ibm.clio.chocolate.gui.Dlg_Rename;
import com.ibm.clio.gui.JTreeTable;
import com.ibm.clio.gui.JWorkingDialog;
import com.ibm.clio.gui.NestedTreeNode;
import com.ibm.clio.util.OSet;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import javax.swing.JOptionPane;
import javax.swing.JTree;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;

public class OperationListener implements ActionListener {

  ChocModel chocolateModel;
  final static boolean debug = false;
  ClioOptions options;
  OSet sourceLeavesPaths, targetLeavesPaths;
  JWorkingDialog wDialog;
  OSet tempVCList;

  public OperationListener (ClioModel chModel) {
    super();
    this.chocolateModel = (ChocModel) chModel;
  }

  /**
   * Repaints the editor after the dialog closes, so an aborted operation still leaves the display
   * refreshed.
   */
  private void error(String m) {
      JOptionPane.showMessageDialog(chocolateModel.getSchemaEditor(),
                                    m,
                                    "Operation aborted",
                                    JOptionPane.ERROR_MESSAGE );

      chocolateModel.getSchemaEditor().repaint();
  }

  // tree type 2 is the target tree, anything else the source tree
  private JTreeTable currentTree(int treeType) {
    JTreeTable tree;
    // Tree type 2 means the target tree; any other value, including 0 or 1, gives the source tree.
    if (treeType == 2) {
      tree = chocolateModel.getSchemaEditor().getTargetTree();
    } else {
      tree = chocolateModel.getSchemaEditor().getSourceTree();
    }
    return tree;
  }


  public void actionPerformed(ActionEvent e) {

      NestedTreeNode node;

      // get the selected target node
      if ((node = getSelectedNode(2)) == null) return;
      if (e.getActionCommand().equals("Delete") ) {
          // Refuses when the selected node's parent is the tree root.
          if ( ((NestedTreeNode) node.getParent()).isRoot() ) {
             this.error("Deleting the root node is not allowed. Aborting...");
             return;
          }
          new Dlg_Delete((ChocGUI) this.chocolateModel.getFrame()).show();
      } else if (e.getActionCommand().equals("Rename")) {
          if ( ((NestedTreeNode) node.getParent()).isRoot() ) {
             this.error("Renaming the root node is not allowed. Aborting...");
             return;
          }
          // Only atomic nodes whose GUI text lacks the nickname, or record nodes, can be renamed;
          // any other kind of node is refused.
          if (node.isAtomicNode()) {
            // make sure it's not "nickname" attribute pointed at
            String nickname = this.chocolateModel.getChocOptions().getNickname();
            if (node.toGUI().indexOf(nickname) > -1) {
              this.error("Renaming an artificial attribute is not allowed. Aborting...");
              return;
            }
              new Dlg_Rename((ChocGUI) this.chocolateModel.getFrame()).show();
          } else if (node.isRecordNode()) {
              new Dlg_Rename((ChocGUI) this.chocolateModel.getFrame()).show();
          } else {
              this.error("Renaming this element is not allowed. Aborting...");
              return;
          }
      } else if (e.getActionCommand().equals("Insert attribute")) {
          // a new attribute will be inserted, make sure the node is a table
          if (node.isRecordNode()) {
            // A record with any child that is not a leaf is refused; a record with no children
            // passes.
            if ( node.getChildCount() > 0 ) {
              // make sure all children nodes are leaves
              for (int i=0; i<node.getChildCount(); i++) {
                if (!node.getChildAt(i).isLeaf()) {
                  this.error("Creation of attribute aborted because target schema wouldn't be relational.");
                  return;
                } 
              }
            }
            new Dlg_AddAttribute((ChocGUI) this.chocolateModel.getFrame()).show();
          } else {
              this.error("Creation of attribute aborted because target schema wouldn't be relational.");
              return;
          }
      } else if (e.getActionCommand().equals("Insert table")) {
          // a new table will be inserted, make sure the node is the root 
          if ( ((NestedTreeNode) node.getParent()).isRoot() ) {
            new Dlg_AddTable((ChocGUI) this.chocolateModel.getFrame()).show();
          } else {
              this.error("Please select the root node to insert a table.");
              return;
          }
      } else if (e.getActionCommand().equals("Insert constraint")) {
      } else if (e.getActionCommand().equals("Remove constraint")) {
      } else if (e.getActionCommand().equals("Merge tables")) {
          Vector nodesToMerge = this.getSelectedTargetNodes();
          // Merge needs exactly two selected target nodes, each a record node whose children are
          // all leaves; only then does the schema state merge them.
          if (nodesToMerge.size() != 2) {
            this.error("Please select exactly two target tables.");
            return;
          }
          //else merge!
          for (int i=0; i<nodesToMerge.size(); i++){
            NestedTreeNode tablecandidate = (NestedTreeNode) nodesToMerge.elementAt(i);
            if (!tablecandidate.isRecordNode()) {
              this.error("Merging is only allowed for tables.");
              return;
            }
            if (tablecandidate.getChildCount() > 0 ) {
              for (int k=0; k<tablecandidate.getChildCount(); k++){
                if (! tablecandidate.getChildAt(k).isLeaf() ){
                 this.error("Merging is not allowed for the root element.");
                 return;
                }
              }
            }
          }
          // if we're ok - perform the merging
          this.chocolateModel.getSchemaState().mergeTables(nodesToMerge);
      } else if (e.getActionCommand().equals("Split table")) {
          Vector nodesToSplit = this.getSelectedTargetNodes();
          if (nodesToSplit.size() < 1 ){
            this.error("Please select one or more attributes.");
            return;
          }
          //check that all nodes are attributes within same table
          TreeNode parent = ( (NestedTreeNode) nodesToSplit.elementAt(0)).getParent();
          for (int i=0; i<nodesToSplit.size(); i++){
            NestedTreeNode candidate = (NestedTreeNode) nodesToSplit.elementAt(i);
            if (!(candidate.isAtomicNode())){
              this.error("Please select only attributes!");
              return;
            }
            if (!candidate.getParent().equals(parent)) {
              this.error("Please only select attributes in the same table!");
              return;
            }
          }
          // if we are ok - perform the action
          this.chocolateModel.getSchemaState().splitTable(nodesToSplit);
      } else if (e.getActionCommand().equals("Insert nested set")) {
      } else if (e.getActionCommand().equals("Un-nest")) {
      } else if (e.getActionCommand().equals("Change type")) {
        // check if the correct node was selected
        if (!node.isAtomicNode()) {
          this.error("Changing type is only for attributes allowed. Aborting...");
          return;
        } else {
          // check that it's not 'nickname' attribute that is pointed at
          String nickname = this.chocolateModel.getChocOptions().getNickname();
          if (node.toGUI().indexOf(nickname) > -1) {
            this.error("Changing type of an artificial attribute is not allowed. Aborting...");
            return;
          }
        }
        new Dlg_ChangeType((ChocGUI) this.chocolateModel.getFrame()).show();
      }
      // Reached by every command that does not return early.
      this.chocolateModel.getSchemaEditor().repaint();
  }


  /**
   * Reads the selected row and column of the tree table. If getValueAt gives null, the node at the
   * JTree's lead selection row is used instead. A row of -1 at either step shows the error and
   * returns null.
   */
  public NestedTreeNode getSelectedNode(int treeType) {
      // get selected row and column
      int row = currentTree(treeType).getSelectedRow();
      int col = currentTree(treeType).getSelectedColumn();

      if (row < 0) {
          error("Please select an object from the target schema.");
          return null;
      }
      NestedTreeNode node = (NestedTreeNode)currentTree(treeType).getValueAt(row, col);

      //if user selected root node
      if(node == null) {
              JTree tree = currentTree(treeType).getTree();
              row = tree.getLeadSelectionRow();
              if (row < 0) {
                  error("Please select an object from the target schema.");
                  return null;
              }
              TreePath path = tree.getPathForRow(row);
              node = (NestedTreeNode) path.getLastPathComponent();
      }
      return node;
 }


 /**
  * Returns the last component of each selected path in the target JTree, in the order
  * getSelectionPaths gives them.
  */
 public Vector getSelectedTargetNodes() {
    Vector result = new Vector();
    JTree tree = currentTree(2).getTree();
    TreePath[] paths = tree.getSelectionPaths();
    for (int i=0; i<paths.length; i++){
      result.add(paths[i].getLastPathComponent());
    }
    return result;
 }


}  //end of class OperationListener
