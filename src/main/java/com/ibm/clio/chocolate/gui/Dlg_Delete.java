/*
 * Asks the user to confirm deletion of the selected schema node and, on OK, removes it through the
 * schema state. The constructor reads the selection once to word the question, choosing among an
 * element, a table, or a record under a set node; the record case adds a warning that the whole
 * table goes. OK, by click or by Enter on the button, reads the selection again and picks leaf
 * removal or table removal by node kind. Cancel disposes without any change.
 */
package com.ibm.clio.chocolate.gui;

import com.ibm.clio.chocolate.ChocModel;
import com.ibm.clio.chocolate.schemaEditor.OperationListener;
import com.ibm.clio.gui.ClioGUI;
import com.ibm.clio.gui.NestedTreeNode;

import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Color;
import java.awt.Font;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.BorderFactory;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class Dlg_Delete extends JDialog implements ActionListener, KeyListener
{

	ChocModel chocolateModel;
	Button CancelBtn = new Button();
	Button OkBtn = new Button();
	OperationListener opl;

	boolean frameSizeAdjusted = false;
	private final Color bgColor = ClioGUI.bgColor;

	/**
	 * Question and warning are concatenated inside an html label, so the warning's <br> puts the
	 * question on the line after it.
	 */
	private final String question = "Do you really want to delete the ";
	private final String warning = "Warning: If you delete this Record the whole table  will be deleted." + " <br> "; 
	

	
	public Dlg_Delete(Frame frame)
	{
		super(frame);
		setModal(true);
		
		//Get the model of the chocolate GUI
		chocolateModel =((ChocGUI)frame).getChocModel();

		setBackground(bgColor);
		setTitle("Delete");
		getContentPane().setLayout(new BorderLayout());
		setSize(300, 150);
		setLocation(frame.getX()+100, frame.getY()+100);
		setVisible(false);

		JPanel mainPanel = new JPanel(new BorderLayout());
		mainPanel.setBackground(Color.lightGray);
		mainPanel.setBorder(BorderFactory.createTitledBorder("Delete"));
		
		JPanel controlPanel = new JPanel();
		opl = chocolateModel.getSchemaEditor().getOpl();
		// Selection index 2 is read here only to word the question. The OK handlers read the same
		// index again at confirmation time.
		NestedTreeNode selTrgNode = opl.getSelectedNode(2);
		
		JLabel questionLabel = new JLabel();
		// Order matters. A record gets the warning only when its parent is a set node; any other
		// record, and any node of another kind, falls through to the plain element wording.
		if (selTrgNode.isAtomicNode())
		{
			questionLabel.setText("<html>" + question + " element <b>" + selTrgNode.toGUI() + 
					"</b> ?</html>");
		}
		else if (selTrgNode.isSetNode())
		{
			// Only the table wording appends the node's type label after its name.
			questionLabel.setText("<html>" + question + " table <b>" + selTrgNode.toGUI() +
					" "+selTrgNode.getTypeLabel()+"</b> ?</html>");
		}
		else if (selTrgNode.isRecordNode() && ((NestedTreeNode) selTrgNode.getParent()).isSetNode()){
			questionLabel.setText("<html>" + warning + question + " Record <b>" + selTrgNode.toGUI() + 
					"</b> ?</html>");
		}
		else
		{
			questionLabel.setText("<html>" + question + " element <b>" + selTrgNode.toGUI() + 
					"</b> ?</html>");
		}
		
		questionLabel.setFont(new Font(null,Font.PLAIN,12));
		// The label goes in the centre of the BorderLayout, so it fills the space above the button
		// row.
		mainPanel.add(questionLabel);
		
		OkBtn.setLabel("OK");
		OkBtn.setBounds(160, 228, 84, 24);
		OkBtn.addActionListener(this);     
		OkBtn.addKeyListener(this);
		controlPanel.add(OkBtn);
		CancelBtn.setLabel("Cancel");
		CancelBtn.setBounds(160, 228, 84, 24);
		CancelBtn.addActionListener(this);
		CancelBtn.addKeyListener(this);
		controlPanel.add(CancelBtn);
		
		controlPanel.setBackground(bgColor);
		getContentPane().add(mainPanel, BorderLayout.CENTER);
		getContentPane().add(controlPanel, BorderLayout.SOUTH);
		
		
	
	}
	
	public void actionPerformed(ActionEvent evt)
	{
		/*---------------------------------------------------------------------------*/
		/* User pushed the Cancel button.  Just dismiss the dialog without doing     */
		/* anything.                                                                 */
		/*---------------------------------------------------------------------------*/
		if (evt.getSource()==CancelBtn)
		{
			/*------------------*/
			/* Get Rid of Panel */
			/*------------------*/
			dispose();
		}

		/*---------------------------------------------------------------------------*/
		/* User pushed the OK button.  Delete the selected node and dismiss the      */
		/* window.                                                                   */
		/*---------------------------------------------------------------------------*/
		else if (evt.getSource()==OkBtn)
		{
			
			// Atomic nodes go to removeLeaf, while set, record and union nodes go to removeTable.
			// A record whose parent is not a set was worded as an element above but still goes to
			// removeTable here. A node of none of these kinds stays in place, and the dialog just
			// closes.
			NestedTreeNode target = opl.getSelectedNode(2);
			if (target.isAtomicNode())
			{
				this.chocolateModel.getSchemaState().removeLeaf(target, false);
			}
			else if (target.isSetNode()|| target.isRecordNode() || target.isUnionNode())
			{
				
				this.chocolateModel.getSchemaState().removeTable(target, false);
			}
			
			dispose();
		}
	}
	
	/*----------------------------------------*/
	/* Key listener for the keys on the panel */
	/*----------------------------------------*/
	public void keyPressed(KeyEvent evt)
	{

		/*---------------------------------------------*/
		/* User pressed the enter key.  Check where he */
		/* was and execute that.                       */
		/*---------------------------------------------*/
		if (evt.getKeyCode()==KeyEvent.VK_ENTER)
		{
			// Enter on a button mirrors its click. Only the two buttons carry this listener, so
			// keys pressed elsewhere never reach it.
			if (evt.getSource().equals(CancelBtn)) {
				dispose();
			}
			else {
				if (evt.getSource().equals(OkBtn)) {
					NestedTreeNode target = opl.getSelectedNode(2);
					if (target.isAtomicNode())
					{
						this.chocolateModel.getSchemaState().removeLeaf(target, false);
					}
					else if (target.isSetNode()|| target.isRecordNode() || target.isUnionNode())
					{
						this.chocolateModel.getSchemaState().removeTable(target, false);
					}
					dispose();
				}
			}
		}
		
	}
	
	/*---------------------------------------*/
	/* Dummy method needed to implement case */
	/* where key is released.                */
	/*---------------------------------------*/
	public void keyReleased(KeyEvent evt) {
	}

	/*---------------------------------------*/
	/* Dummy method needed to implement case */
	/* where key is typed.                   */
	/*---------------------------------------*/
	public void keyTyped(KeyEvent evt) {
	}


	
}
