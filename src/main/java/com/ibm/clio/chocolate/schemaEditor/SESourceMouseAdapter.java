package com.ibm.clio.chocolate.schemaEditor;

import com.ibm.clio.ClioModel;
import com.ibm.clio.chocolate.ChocModel;
import com.ibm.clio.gui.ClioMouseAdapter;
import com.ibm.clio.gui.ClioTreeTable;
import com.ibm.clio.gui.NestedTreeNode;
import com.ibm.clio.gui.SchemaViewer;
import com.ibm.clio.nrengine.ValueCorrespondence;

import java.awt.Point;
import java.awt.event.MouseEvent;
import java.util.Vector;

import javax.swing.JTree;

/**
 *  MouseAdapter for use in Schema Editor (left side)
 *
 */
public class SESourceMouseAdapter extends ClioMouseAdapter {

	private static final transient boolean debug = false;

	public SESourceMouseAdapter(ClioModel cm, ClioTreeTable ctt) {
		super(cm, ctt);
	}

	public void mousePressed(MouseEvent e) {
		Point p = e.getPoint();
		int row = treeTable.rowAtPoint(p);
		int col = treeTable.columnAtPoint(p);
		NestedTreeNode selTrgNode = getSelTrgNode();
		// The source node is read before the popup check; a press outside any row has no node.
		if (row < 0)
			return;
		NestedTreeNode srcNode = (NestedTreeNode) treeTable.getValueAt(row, 0);

		SchemaViewer sv = ((ChocModel)model).getSchemaEditor();

		if (e.isPopupTrigger()) {
			return;
		}
		// Only a single click in the tree column redraws lines; popup triggers leave early, and
		// double clicks fall through untouched.
		if (col == 0 && e.getClickCount() < 2) {
			sv.eraseCorrespondences();
			Vector outgoingVCs =
				((ChocModel)model).getChocMapState().getOutgoingVCs(srcNode.getXPath());
			ValueCorrespondence oneVC;

			int vcNum;
			boolean vcFound = false;
			if (selTrgNode != null) {
				if (selTrgNode.isLeaf()) {
					// Every outgoing correspondence whose target path equals the selected target
					// leaf is drawn, so several lines can show at once.
					for (vcNum = 0; vcNum < outgoingVCs.size(); vcNum++) {
						oneVC = (ValueCorrespondence) outgoingVCs.elementAt(vcNum);
						if (!(selTrgNode.getXPath().equals(oneVC.getTargetPath())))
							continue;
						sv.drawCorrespondence(oneVC);
						vcFound = true;
					}
					// draw a tentative line if the target is not artificial and has no incoming correspondence
					if(!((ChocModel)model).getSchemaState().getTargetSchema().isArtificialAttribute(
							selTrgNode.getXPath()) ){
						if (((ChocModel)model).getChocMapState().getIncomingVCs(selTrgNode.getXPath()).size() == 0) {
							sv.drawTentativeLine();
					}
				}
				}
			}
			sv.repaint();
			return;
		}
	}

	/** Utility method to get the lead selected node of the target tree,
	 * or null if nothing is selected there.
	 */
	private NestedTreeNode getSelTrgNode() {
		JTree trgTree =
			((ChocModel)model).getSchemaEditor()
				.getTargetTree()
				.getTree();

		int trgRow = trgTree.getLeadSelectionRow();
		if (trgRow < 0) {
			return null;
		}

		NestedTreeNode trgNode =
			(NestedTreeNode) ((ChocModel)model).getSchemaEditor()
				.getTargetTree()
				.getValueAt(
				trgRow,
				0);

		// When the table column gives no node, the row is resolved again through the split pane's
		// right tree and its path; a negative row there would make the path null.
		if (trgNode == null) {
			trgRow =
				((ChocModel)model).getSchemaEditor()
					.getSplitPane()
					.getRightTreeTable()
					.getTree()
					.getLeadSelectionRow();

			trgNode =
				(NestedTreeNode)((ChocModel)model).getSchemaEditor()
					.getSplitPane()
					.getRightTreeTable()
					.getTree()
					.getPathForRow(trgRow)
					.getLastPathComponent();
		}
		return trgNode;
	}

} // end SESourceMouseAdapter class
