/*
 * Handles mouse presses on the target side of the Schema Editor. A single press in the first
 * column clears the drawn correspondences and looks up the incoming correspondences of the pressed
 * target node. If a source node is selected, it draws the first of them, or a tentative line when
 * there are none and the target is not an artificial attribute. With no source selection it clears
 * the source tree's selection instead. getSelSrcNode reads the source tree's lead selection and
 * falls back to the split pane's left tree table.
 */
package com.ibm.clio.chocolate.schemaEditor;

import com.ibm.clio.ClioModel;
import com.ibm.clio.chocolate.ChocModel;
import com.ibm.clio.gui.ClioMouseAdapter;
import com.ibm.clio.gui.ClioTreeTable;
import com.ibm.clio.gui.NestedTreeNode;
import com.ibm.clio.nrengine.ValueCorrespondence;

import java.awt.Point;
import java.awt.event.MouseEvent;
import java.util.Vector;

import javax.swing.JTree;

/**
 *  MouseAdapter for use in Schema Editor (right side)
 *
 */
public class SETargetMouseAdapter extends ClioMouseAdapter {

	public SETargetMouseAdapter(ClioModel cm, ClioTreeTable ctt) {
		super(cm, ctt);
	}

	public void mousePressed(MouseEvent e) {
		Point p = e.getPoint();
		int row = treeTable.rowAtPoint(p);
		int col = treeTable.columnAtPoint(p);
		SchemaEditor se = ((ChocModel)model).getSchemaEditor();
		// The source selection is read before the row check, so it is fetched even for presses
		// outside any row.
		NestedTreeNode srcNode = getSelSrcNode();
		Vector existingVCs;

		if (row < 0)
			return;
		NestedTreeNode trgNode = (NestedTreeNode) treeTable.getValueAt(row, 0);
		ValueCorrespondence existingVC;

		if (col == 0 && e.getClickCount() < 2) {
			se.eraseCorrespondences();

			existingVCs =
				((ChocModel)model).getChocMapState().getIncomingVCs(trgNode.getXPath());
			if (srcNode != null) {
				if (existingVCs.size() > 0) {
					// Only the first incoming correspondence is drawn, even when the target has
					// several.
					existingVC = (ValueCorrespondence) existingVCs.elementAt(0);
					se.drawCorrespondence(existingVC);
				} else {
					if (!((ChocModel)model).getSchemaState().getTargetSchema().isArtificialAttribute(
							trgNode.getXPath())){
						se.drawTentativeLine();
					}
				}
			} else {
				// Clear the source tree selection
				se.getSplitPane().getLeftTreeTable()
					.getTree()
					.getSelectionModel()
					.setSelectionPath(
					null);
			}
		}
		// The popup check runs after the drawing, so a popup press still erases and draws lines
		// and only skips the repaint.
		if (e.isPopupTrigger()) {
			return;
		}
		se.repaint();
	}

	/** Utility method to get the lead selected node of the source tree,
	 * or null if nothing is selected there.
	 */
	private NestedTreeNode getSelSrcNode() {
		JTree srcTree =
			((ChocModel)model).getSchemaEditor()
				.getSourceTree()
				.getTree();

		int srcRow = srcTree.getLeadSelectionRow();
		if (srcRow < 0) {
			return null;
		}

		NestedTreeNode srcNode =
			(NestedTreeNode) ((ChocModel)model).getSchemaEditor()
				.getSourceTree()
				.getValueAt(
				srcRow,
				0);

		// When the source tree table gives no node for its lead row, the node is taken from the
		// last path component of the split pane's left tree instead.
		if (srcNode == null) {
			srcRow =
				((ChocModel)model).getSchemaEditor()
					.getSplitPane()
					.getLeftTreeTable()
					.getTree()
					.getLeadSelectionRow();

			srcNode =
				(NestedTreeNode)((ChocModel)model).getSchemaEditor()
					.getSplitPane()
					.getLeftTreeTable()
					.getTree()
					.getPathForRow(srcRow)
					.getLastPathComponent();
		}
		return srcNode;
	}

} // end SETargetMouseAdapter class
