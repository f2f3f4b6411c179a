/*
 * Renders each row of the schema editor's source tree (side 1) or target tree (side 2) into the
 * shared labelPanel, choosing icons, fonts, colours and type text from the node's kind. While
 * painting, it also asks the schema editor to draw correspondence lines for the selected node and
 * the leaves under it. For a leaf, it first reads the current selection from the matching editor
 * tree. On the target side it also looks up the relational attribute through the parent's table,
 * and these results drive highlighting and the type text. The model passed in must be a ChocModel,
 * because every call casts it.
 */
package com.ibm.clio.chocolate.schemaEditor;

import com.ibm.clio.Clio;
import com.ibm.clio.ClioModel;
import com.ibm.clio.chocolate.ChocModel;
import com.ibm.clio.db.SchemaWrapper;
import com.ibm.clio.gui.NestedTreeCellRenderer;
import com.ibm.clio.gui.NestedTreeNode;
import com.ibm.clio.nrengine.Mapping;
import com.ibm.clio.schemaconverter.datamodels.relational.RelationalAttribute;

import java.awt.Color;
import java.awt.Component;
import java.util.Vector;

import javax.swing.JTree;

/**
 * Assumes the schema editor's trees and the model's state are already built before any row is
 * painted.
 */
public class SENestedTreeCellRenderer extends NestedTreeCellRenderer {
    
    //
    // Constants 
    //
    
    private static final transient boolean debug = false;

    //
    // Constructors
    //
    
    public SENestedTreeCellRenderer(ClioModel model, int side) {	
        super(model, side);
    }
    
    //
    // NestedTreeCellRenderer Implementation
    //

    protected void initIcons() {
        // Fields set to null here reach setIcon unchanged below, for schema, relational schema,
        // union and matched source or target element nodes.
        mySchemaIcon  = null;
        myRDBSchemaIcon      = null;
        myXMLSchemaIcon      = Clio.loadImage("XMLSchema.gif");
        myCollectionIcon    = Clio.loadImage("nvcat.gif");
        myElementIcon = Clio.loadImage("column.gif");
        myAttributeIcon = Clio.loadImage("attribute2.gif");
        myRecordIcon = Clio.loadImage("table.gif");
        myUnionIcon  = null;
        mySourceElementIcon = null;
        myTargetElementIcon = null;
        myOptionalSignIcon = Clio.loadImage("optionalColumn.gif");
    }

    
    /**
     *  Implementation of the TreeCellRenderer interface.
     *  Side 1 is the source tree, side 2 the target tree.
     */

    public Component getTreeCellRendererComponent(JTree tree, Object value, boolean isSelected, boolean expanded, boolean leaf, int row, boolean hasFocus) {
        //
        // Set the following default values.  Changes are made in the code below.
        //
        setOpaque(false);
        // labelPanel is a field returned by every call, so its parts keep state from the previous
        // row unless each branch below overwrites it.
        setIcon(null);

        NestedTreeNode ntn = (NestedTreeNode)value;
        String xPath = ntn.getXPath();
        ChocModel cm = (ChocModel)model;

        // Only a warning is printed; all later branches trust the leaf argument from JTree, not
        // ntn.isLeaf().
        if(leaf != ntn.isLeaf()) System.err.println("SENTCR: Warning: Contradiction in leaf!");

        NestedTreeNode parent = (NestedTreeNode) ntn.getParent();
        // index is never read below.
        int index = -1;
        int selectedRow;
        NestedTreeNode sel = null;
        boolean parentIsSelected = false;
        RelationalAttribute relAttr = null;

        // Selection lookups run only for leaves, so sel stays null and parentIsSelected stays
        // false for inner nodes.
        if (leaf) {
            if (side == 1) {
                selectedRow = cm.getSchemaEditor().getSourceTree().getSelectedRow();
                if (selectedRow > -1) 
                    sel = (NestedTreeNode) cm.getSchemaEditor().getSourceTree().getModel().getValueAt(selectedRow, 0);
            } else {
                selectedRow = cm.getSchemaEditor().getTargetTree().getSelectedRow();
                if (selectedRow > -1) 
                    sel = (NestedTreeNode) cm.getSchemaEditor().getTargetTree().getModel().getValueAt(selectedRow, 0);                
                // A target leaf's parent must name a table in the target schema; the attribute is
                // found in that table by the leaf's own chocolate name.
                relAttr = cm.getSchemaState().getTargetSchema().getRelationalTable(parent.toChocolate()).getAttribute(ntn.toChocolate());
                if (relAttr == null) System.out.println("Renderer: RelAttr is null for "+xPath);
            }


            // True when this leaf is a direct child of the selected row, so selecting a record row
            // makes each of its leaf fields true here.
            if (sel != null)
                parentIsSelected = sel.equals(parent);
        }

        labelPanel.setBackground(SchemaEditor.editorBackground);
        mainIcon.setBackground(SchemaEditor.editorBackground);

        if (isSelected) {
            textLabel.setBackground(selectedBackground);
            textLabel.setForeground(Color.black);
            typeLabel.setBackground(SchemaEditor.editorBackground);
            typeLabel.setForeground(Color.black);
        }
        else {
            textLabel.setBackground(SchemaEditor.editorBackground);
            textLabel.setForeground(Color.black);
            typeLabel.setBackground(SchemaEditor.editorBackground);
            typeLabel.setForeground(Color.black);

            // An unselected leaf under the selected node gets undefinedBackground, which marks the
            // fields of the chosen record.
            if (sel != null) {
                if ((leaf) && (sel.equals(parent))) {
                    textLabel.setBackground(undefinedBackground);
                }
            }
        }
        

        // Section for drawing the correspondence lines
        Vector vcs = new Vector();

        // select vc's for selected record and leaf nodes 
        if (isSelected) {
            // Source rows use outgoing and target rows use incoming correspondences, keyed by this
            // node's xPath. Because every painted row repeats this, selecting a record draws its
            // own lines and then each child leaf's lines as those rows paint.
            if (ntn.isRecordNode()) {
                if (side == 1) {
                    vcs = cm.getChocMapState().getOutgoingVCs(xPath);
                }
                else {
                    vcs = cm.getChocMapState().getIncomingVCs(xPath);
                }
            }

            if (leaf) {
                if (side == 1) {
                    vcs = cm.getChocMapState().getOutgoingVCs(xPath);
                }
                else {
                    vcs = cm.getChocMapState().getIncomingVCs(xPath);
                }
            }
        }

        // A later assignment replaces vcs; it does not add to it.
        if (parentIsSelected) {
            if (side == 1) {
                vcs = cm.getChocMapState().getOutgoingVCs(xPath);
            }
            else {
                vcs = cm.getChocMapState().getIncomingVCs(xPath);
            }
        }

        if (vcs.size() > 0) {
            cm.getSchemaEditor().drawVCs(vcs);
        }
        
        // A selected, non-artificial target node with no correspondences gets a tentative line
        // instead.
        if (isSelected && (side == 2)) {
            if (!cm.getSchemaState().getTargetSchema().isArtificialAttribute(xPath)) {
            	if (vcs.size() == 0) {
            		cm.getSchemaEditor().drawTentativeLine();
            	}
            }
        }


        // The optional-sign icon appears only in the source tree; otherwise it is cleared so a
        // reused label does not keep it.
        if (ntn.isOptionalElement() && (side == 1)) {
            typeLabel.setIcon(myOptionalSignIcon);
        }
        else {
            typeLabel.setIcon(null);
        }

        if (leaf) {

            // The default font is set first, so that attribute leaves can swap it for italic.
            textLabel.setFont(TREE_FONT);

            if (ntn.isAttributeNode()) {
            	textLabel.setFont(TREE_FIXED_FONT_ITALIC);
                mainIcon.setIcon(myAttributeIcon);
            }
            else {
                mainIcon.setIcon(myElementIcon);
            }
            
            if (side == 1) {
                String nodeGUILabel = ntn.getTypeLabel();
                typeLabel.setText(nodeGUILabel != null ? ("("+nodeGUILabel+")") : "");
            }
            else {
            	// relAttr was already looked up above for target leaves, so a null value is logged
            	// again here and no type is shown.
            	if (relAttr == null) System.out.println("Renderer: RelAttr is null for "+xPath);
            	// Target leaves show the attribute's DDL type in parentheses; a missing attribute
            	// leaves the text empty.
            	typeLabel.setText(relAttr != null ? ("(" + relAttr.getNicknameTypeForDDL() + ")") : "");
            }

            // A negative index means there is no current query, so no element is marked as mapped.
            int qIndex = super.model.getMappingState().getCurrentQueryIndex();            
            if (qIndex >= 0 ) {
                if (side == 1) {
                    // A non-negative result means this path appears among the current query's
                    // value correspondences.
                    if (findSourcePath(xPath, super.model.getMappingState().getValueCorrespondencesFor(qIndex)) >= 0) {
                        if (!ntn.isAttributeNode())
                            mainIcon.setIcon(mySourceElementIcon);
                    }
                }
                else { // target side
                    // The code expects a Mapping for every target leaf, because it is dereferenced
                    // without a check.
                    Mapping mapping = super.model.getMappingState().getTargetElementValue(xPath, qIndex);

                    if ((mapping.isFunction()) || (mapping.isTargetReference())) {
                        if (!ntn.isAttributeNode())
                            mainIcon.setIcon(myTargetElementIcon);
                    }
                }
            }

            if (side == 1) {
                textLabel.setText(ntn.toGUI());
            }
            else {   // tree is TARGET
                textLabel.setText(ntn.toChocolate());
                // Names ending with the configured ID option value are bolded.
                if (textLabel.getText().endsWith(cm.getChocOptions().getID())) {
                    
                	textLabel.setFont(TREE_FIXED_FONT_BOLD);

                }
                cm.getChocOptions().getConversionOptions();
                int len = textLabel.getText().length();
                // Target names longer than 30 characters turn red; for example, a 31-character
                // column name is painted red.
                if (len > 30) textLabel.setForeground(Color.red);
            }
            
        } else {
            typeLabel.setText("");
            if (ntn.isSchemaNode()) {
                textLabel.setFont(TREE_BOLD_FONT);
                textLabel.setText(getLabelText(ntn, side));
                SchemaWrapper schema = ntn.getSchema();
                
                // With no schema, the method returns before choosing a main icon for this row.
                if (schema == null) return labelPanel;
                // Schema type 1 uses the relational schema icon; any other type uses the XML
                // schema icon.
                if (schema.getSchemaType() == 1) {
                    mainIcon.setIcon(myRDBSchemaIcon);
                } else {
                    mainIcon.setIcon(myXMLSchemaIcon);
                }
            }
            else if (ntn.isSetNode()) {
                textLabel.setFont(TREE_BOLD_FONT);
                mainIcon.setIcon(myCollectionIcon);
                textLabel.setText(getLabelText(ntn, side));

                if (side == 1) {
                    String nodeGUILabel = ntn.getTypeLabel();
                    typeLabel.setText(nodeGUILabel != null ? ("("+nodeGUILabel+")") : "");
                }
                else {
                    typeLabel.setText("");
                }
            } else {
                String nodeGUILabel = ntn.getTypeLabel();
                typeLabel.setText(nodeGUILabel != null ? ("("+nodeGUILabel+")") : "");
                
                if (ntn.isUnionNode()) {
                    textLabel.setFont(TREE_BOLD_FONT);
                    mainIcon.setIcon(myUnionIcon);
                    textLabel.setText(getLabelText(ntn, side));
                } else if (ntn.isRecordNode()) {
                    textLabel.setFont(TREE_BOLD_FONT);
                    mainIcon.setIcon(myRecordIcon);
                    textLabel.setText(getLabelText(ntn, side));
                }
            }
        }
                
        return labelPanel;
    }
    
    /**
     * Returns the label text of the node for the given side (1 = source, otherwise target).
     */
    private String getLabelText(NestedTreeNode node, int side) {
        // Inner nodes get their label through this helper, while leaves set the same text inline
        // above.
        if (side == 1)
            return node.toGUI();
        else
            return node.toChocolate();    
    }


}
