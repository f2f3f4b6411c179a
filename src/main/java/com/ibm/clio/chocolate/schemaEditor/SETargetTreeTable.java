/*
 * Target tree table for the Schema Editor, built on SETargetTreeTableModel with discontiguous
 * selection and the editor background. It keeps the inherited xpath-to-node table in step with
 * subtrees, adding or removing a node and optionally all of its descendants. Presses go to an
 * SETargetMouseAdapter, and expansion redraws the correspondence lines while collapse only erases
 * them.
 */
package com.ibm.clio.chocolate.schemaEditor;

import com.ibm.clio.chocolate.ChocModel;
import com.ibm.clio.gui.NestedTreeNode;
import com.ibm.clio.gui.TargetTreeTable;

import javax.swing.event.TreeExpansionEvent;
import javax.swing.event.TreeExpansionListener;
import javax.swing.tree.DefaultTreeSelectionModel;

/**
 * Target X-tree for Schema Editor
 *
 */
public class SETargetTreeTable extends TargetTreeTable {

	public SETargetTreeTable(ChocModel cm, SchemaEditor se) {

		super(cm, new SETargetTreeTableModel(cm), new SENestedTreeCellRenderer(cm, 2), se);

		((DefaultTreeSelectionModel) getTree().getSelectionModel()).setSelectionMode(
				DefaultTreeSelectionModel.DISCONTIGUOUS_TREE_SELECTION);

		setBackground(SchemaEditor.editorBackground);
	}


	public void addToXpath2NodeTable(NestedTreeNode node, String xpath,
			boolean withDescendants) {
		// The node is stored under the xpath passed in, but each descendant is stored under its
		// own getXPath value.
		xpath2NodeTable.put(xpath, node);
		if (withDescendants && node.getChildCount() > 0) {
			for (int i = 0; i < node.getChildCount(); i++) {
				NestedTreeNode child = (NestedTreeNode) node.getChildAt(i);
				if (child != null)
					addToXpath2NodeTable(child, child.getXPath(), true);
			}
		}
	}

	/**
	 * Remove the node, and optionally its descendants, from the
	 * xpath-to-node table.
	 * 
	 * @param node
	 * @param withDescendants
	 */
	public void removeFromXpath2NodeTable(NestedTreeNode node,
			boolean withDescendants) {
		// Removal is keyed by the node's own xpath, and a node whose xpath is null is not removed.
		if (node != null && node.getXPath() != null)
			xpath2NodeTable.remove(node.getXPath());
		// Descendants are walked depth-first, each child clearing its own subtree before the next
		// child is visited.
		if (withDescendants && node.getChildCount() > 0) {
			for (int i = 0; i < node.getChildCount(); i++) {
				NestedTreeNode child = (NestedTreeNode) node.getChildAt(i);
				if (child != null)
					removeFromXpath2NodeTable(child, true);
			}
		}
	}


	protected void setMouseListener() {
		super.addMouseListener(new SETargetMouseAdapter(model, this));
	}

	protected void setTreeExpansionListener() {
		tree.addTreeExpansionListener(new TreeExpansionListener() {
			
			public void treeExpanded(TreeExpansionEvent t) {
				// Redrawing waits until both the schema editor and its split pane exist; collapse
				// erases the lines with no such check.
				if(((ChocModel)model).getSchemaEditor() != null && 
						((ChocModel)model).getSchemaEditor().getSplitPane() != null){
					
					((ChocModel)model).getSchemaEditor().eraseAllLines();
					((ChocModel)model).getSchemaEditor().drawLines();
				}
			}

			public void treeCollapsed(TreeExpansionEvent t) {
				((ChocModel)model).getSchemaEditor().eraseAllLines();
			}
		});
	}

} // end SETargetTreeTable class
