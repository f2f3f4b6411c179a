/*
 * Turns the current selection in the schema editor into a value correspondence that maps one or
 * more source paths, or a typed constant, to one target attribute. actionPerformed checks the
 * selection step by step and stops with an error dialog at the first failed check. It then asks
 * ChocModel's map state to create the correspondence, updates the target attribute's type and
 * source path in the schema state, and draws the new line in the editor. Every check reads the
 * live JTree selections of the source and target trees taken from the schema editor.
 */
package com.ibm.clio.chocolate.schemaEditor;

import com.ibm.clio.ClioModel;
import com.ibm.clio.chocolate.ChocModel;
import com.ibm.clio.chocolate.engine.ChocVC;
import com.ibm.clio.gui.JTreeTable;
import com.ibm.clio.gui.NestedTreeNode;
import com.ibm.clio.nrengine.filters.XPathEngineOld;
import com.ibm.clio.nrengine.syntax.types.TypeConstants;
import com.ibm.clio.schemaconverter.datamodels.relational.RelationalTable;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import javax.swing.JOptionPane;
import javax.swing.JTree;
import javax.swing.tree.TreePath;

public class ChocCorrespondenceMaker implements ActionListener {


    private final boolean debug = false;


  ChocModel chocModel;

  public ChocCorrespondenceMaker(ClioModel model) {
    super();
    this.chocModel = (ChocModel) model;
  }

  /**
   * The dialog's parent is the source tree's root pane, and its title is the same for every failed
   * check below.
   */
  private void error(String m) {
     JOptionPane.showMessageDialog( currentSource().getRootPane(),
                                    m,
                                    "Cannot create mapping",
                                    JOptionPane.ERROR_MESSAGE );
    }

    private JTreeTable currentSource() {
       return chocModel.getSchemaEditor().getSourceTree();
    }

    private JTreeTable currentTarget() {
       return chocModel.getSchemaEditor().getTargetTree();
    }

    public void actionPerformed(ActionEvent e) {
        // "Define Value..." maps a constant typed by the user instead of source nodes, so the
        // checks on the source selection are skipped for it.
        boolean constant_value = e.getActionCommand().equals("Define Value...");
        JTree sourceTree = currentSource().getTree();
        JTree targetTree = currentTarget().getTree();

        int[] rows = sourceTree.getSelectionRows();
        if (rows == null && !constant_value) {
            error("Please select attribute from the source shema.");
            return;
        }
        TreePath[] paths = sourceTree.getSelectionPaths();

        // The lead selection row picks one target node even when several target rows are selected;
        // -1 means nothing is selected.
        int row = targetTree.getLeadSelectionRow();
        if (row < 0) {
            error("Please select an attribute from the target schema.");
            return;
        }

        TreePath pathTarget = targetTree.getPathForRow(row);
        NestedTreeNode destination = (NestedTreeNode) pathTarget.getLastPathComponent();
        if (!destination.isLeaf()) {
            error("The target selection must be an attribute.");
            return;
        }
        // make sure it's not 'id' or 'Fid' node that is pointed at
        String nickname = chocModel.getChocOptions().getNickname();
        String id = chocModel.getChocOptions().getID();
        String fid = chocModel.getChocOptions().getFID();
        // Rejects targets whose GUI text contains the nickname option followed by the ID option,
        // or followed by the FID option.
        if (destination.toGUI().indexOf(nickname + id) > -1 ||
            destination.toGUI().indexOf(nickname + fid) > -1) {
            error("Please select attribute from the target schema that is not artificially created for the Nickname.");
            return;
        }

        //get hold of source nodes
        if (!constant_value) {
            paths = sourceTree.getSelectionPaths();
            if (paths == null) {
                error("Please select attribute from the source shema.");
                return;
            }
        }

        Vector sourcePathVector = new Vector();
        boolean leaves_only = true;
        boolean has_attribute_src = false;
        String sourcetypetag = null;
        if (!constant_value) {
          // Each selected source node adds its real XPath. has_attribute_src becomes true if any
          // node is an attribute, while sourcetypetag ends up as the type label of the last path,
          // and that label drives the type translation below.
          for (int i=0; i<paths.length; i++) {
              NestedTreeNode sourceNode = (NestedTreeNode)paths[i].getLastPathComponent();
              if ( !sourceNode.isLeaf() ) leaves_only = false;
              sourcePathVector.add(XPathEngineOld.getRealXPath(sourceNode.getXPath()));
              sourcetypetag = sourceNode.getTypeLabel();
              if (sourceNode.isAttributeNode()) has_attribute_src = true;
          }
        } else {
          // quotes must be stored as part of value that will be used in the
          // target document :(
          leaves_only = true;
          String value = JOptionPane.showInputDialog( chocModel.getSchemaEditor(),
                                                      "Please enter constant value:");
          // A cancelled dialog returns null and an empty entry is refused, both without a message.
          // The value is stored wrapped in double quotes, so entering 42 gives the source path
          // "42" with the quotes included.
          if (value == null || value.length() == 0) {
            return;
          }
          sourcePathVector.add("\"" + value + "\"");
        }


        // Rejects an exact duplicate, then any second correspondence into the same target, so each
        // target attribute receives at most one correspondence.
        if ( chocModel.getChocMapState().containsVC(sourcePathVector, destination.getXPath()) ) {
          error(" The value correspondence already exists (redundant). ");
          return;
        }
        if ( chocModel.getChocMapState().containsVCwithTargetPath(destination.getXPath()) ) {
          error("There already exists a value correspondence with that target element. ");
          return;
        }

        // check for mapping: target is in different relation
        NestedTreeNode parent_record = (NestedTreeNode) destination.getParent();
        // The table name is the parent's GUI text before its last colon; for example, text A:B
        // gives A.
        String parentTableName = parent_record.toGUI().substring(0, parent_record.toGUI().lastIndexOf(":"));
        RelationalTable table = chocModel.getSchemaState().getTargetSchema().getRelationalTable(parentTableName);
        if (table != null && table.getParentTable() != null && table.getTableSrcPath() != null) {
          // For a table that has a parent table and a source path, every source path must start
          // with that path up to its last slash. For example, "/a/b/c" gives the prefix "/a/b", so
          // "/a/b/x" passes and "/a/y" fails.
          String table_src_path = table.getTableSrcPath();
          String tables_src_path = table_src_path.substring(0, table_src_path.lastIndexOf("/"));
          for (int i=0; i<sourcePathVector.size(); i++)
          {
            if (!((String)sourcePathVector.elementAt(i)).startsWith(tables_src_path))
            {
              error("The mapping could not be added. A Nickname attribute cannot refer to a ancestor element of the source collection.");
              return;
            }
          }
        }

        //create Choc-ValueCorrespondence
        ChocVC vc;
        try {
            vc = chocModel.getChocMapState().createChocolateVC(sourcePathVector, XPathEngineOld.getRealXPath(destination.getXPath()));
            if (vc == null) {
              error("The value correspondence could not be added.");
              return;
            }
            // Records on the target whether any source was an attribute, before the type is set.
            this.chocModel.getSchemaState().setHasAttributeSrc(destination, has_attribute_src);
            // attribute type should be translated according to datatype
            // used in source document
            int typeno = chocModel.getSchemaGenerator().getTypeTranslator().getNicknameType(sourcetypetag);
            // type parameter stays null unless the type is qualified
            String typeparam = null;
            if ( chocModel.getSchemaGenerator().getTypeTranslator().isQualified(typeno) ) {
              typeparam = Integer.toString(this.chocModel.getChocOptions().getMaxLength());
            }
            this.chocModel.getSchemaState().setAttributeType(destination, typeno, typeparam, true);
            // record the source path on the target attribute
            String realTargetPath = XPathEngineOld.getRealXPath(destination.getXPath());

            // Only the first source path is stored as the attribute's source XPath, even when
            // several sources were selected.
            chocModel.getTargetSchema().getRelationalAttribute(realTargetPath)
                    .setSourceXPath((String)sourcePathVector.elementAt(0));
        } catch (RuntimeException rte) {
            error(rte.toString());
            rte.printStackTrace();
            return;
        }

        // The tentative line is replaced by the line for the new correspondence.
        chocModel.getSchemaEditor().eraseTentativeLine();
        chocModel.getSchemaEditor().drawCorrespondence(vc);
        chocModel.getSchemaEditor().repaint();

    }

  private int getTypeNo(String typename) {
    for (int i=0; i<TypeConstants.NAMES.length; i++)
    {
      if (typename.toLowerCase().equals(TypeConstants.NAMES[i].toLowerCase()))
      {
        return i;
      }
    }
    return -1;
  }



}  //end of class ChocCorrespondenceMaker
