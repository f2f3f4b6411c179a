/*
 * Builds and maintains the source-side tree table of the Schema Editor. The constructor allows
 * discontiguous selection and sets the editor background. Mouse presses go to an
 * SESourceMouseAdapter, and tree expansion erases and redraws the correspondence lines while
 * collapse only erases them. initTreeFromModelAux rebuilds the root's children from the schema
 * manager's schemas, one schema at a time through an SESchemaDisplayVisitor, and puts the previous
 * children back if any step throws.
 */
package com.ibm.clio.chocolate.schemaEditor;

import com.ibm.clio.ClioModel;
import com.ibm.clio.chocolate.ChocModel;
import com.ibm.clio.db.SchemaManager;
import com.ibm.clio.db.SchemaWrapper;
import com.ibm.clio.gui.ClioTreeTable;
import com.ibm.clio.gui.NestedTreeNode;
import com.ibm.clio.gui.SchemaTypeNode;
import com.ibm.clio.gui.SourceTreeTableModel;
import com.ibm.clio.nrengine.syntax.types.Type;
import com.ibm.clio.nrengine.util.AssociativeArray;

import java.util.Iterator;
import java.util.Vector;

import javax.swing.event.TreeExpansionEvent;
import javax.swing.event.TreeExpansionListener;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.DefaultTreeSelectionModel;
import javax.swing.tree.TreePath;

/**
 * Source X-tree for Schema Editor
 *
 */
public class SESourceTreeTable extends ClioTreeTable {

	public SESourceTreeTable(ChocModel cm, SchemaEditor se) {
		super(
			cm,
			new SourceTreeTableModel(cm),
			new SENestedTreeCellRenderer(cm, 1),
			1,
			se);

				((DefaultTreeSelectionModel) getTree().getSelectionModel()).setSelectionMode(
				DefaultTreeSelectionModel.DISCONTIGUOUS_TREE_SELECTION);

		setBackground(SchemaEditor.editorBackground);
	}


	protected void setMouseListener() {
		addMouseListener(new SESourceMouseAdapter(model, this));
	}

	protected void setTreeExpansionListener() {
		tree.addTreeExpansionListener(new TreeExpansionListener() {

			public void treeExpanded(TreeExpansionEvent t) {
				// Lines are only redrawn once both the schema editor and its split pane exist;
				// collapse below calls the editor with no such check.
				if (((ChocModel)model).getSchemaEditor() != null &&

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

	protected void initTreeFromModelAux(ClioModel cm) {

		NestedTreeNode root = getTreeTableModel().getMyRoot();

		DefaultTreeModel dtm = (DefaultTreeModel) getTree().getModel();

		Vector existingChildren = new Vector();

		// Old children are detached through the DefaultTreeModel one at a time and kept, so they
		// can be reinserted if the rebuild fails.
		while (root.getChildCount() > 0) {
			NestedTreeNode child = (NestedTreeNode) root.getFirstChild();
			dtm.removeNodeFromParent(child);
			existingChildren.add(child);
		}

		try {
			TreePath rootPath = new TreePath(root);

			SchemaManager sm = cm.getSchemaManager();
			Vector schemas;
			// A tableSide of 1 selects the source schemas; any other value selects the target
			// schemas.
			if(tableSide == 1){
				schemas = sm.getSourceSchemas();
			}else{
				schemas = sm.getTargetSchemas();
			}

			Iterator it = schemas.iterator();
			while(it.hasNext()){

				SchemaWrapper sw = (SchemaWrapper)it.next();
				AssociativeArray aa = sw.getSchema();
				// Only the first entry of the schema's associative array is read: its key is the
				// schema name and its element is the root type.
				String schemaName = (String) aa.keyAt(0);
				Type rootType = (Type) aa.elementAt(0);
				//		Schema Type Node
				SchemaTypeNode ctn =
				new SchemaTypeNode(schemaName, rootType, sw);

				SESchemaDisplayVisitor sdv =
				new SESchemaDisplayVisitor(
				cm.getEngine(),
				"/" + schemaName,
				root,
				dtm);
				// The visitor builds the display nodes under root, starting from the schema node
				// and the path "/" plus the schema name, with a fresh associative array.
				rootType.accept(
				sdv,
				new Object[] {
				root,
				ctn,
				"/" + schemaName,
				new AssociativeArray(),
				null,
				null });

				dtm.reload();
			}
		} catch (Exception e) { //put back existing children
			// Rollback removes whatever the failed rebuild added, then reinserts the saved
			// children in their old order at the end of root. The exception is rethrown as a
			// RuntimeException carrying only its message text.
			while (root.getChildCount() > 0) {
				NestedTreeNode child = (NestedTreeNode) root.getFirstChild();
				dtm.removeNodeFromParent(child);
			}
			for (int i = 0; i < existingChildren.size(); i++) {
				NestedTreeNode child =
					(NestedTreeNode) existingChildren.elementAt(i);
				dtm.insertNodeInto(child, root, root.getChildCount());
			}
			e.printStackTrace();
			throw new RuntimeException(e.toString());
		}
		//end of try/catch
		updateMap(root);
	}

}
