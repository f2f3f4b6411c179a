/*
 * Modal dialog that collects a name and a type for a new attribute and adds it to the target
 * schema under the node selected in the schema editor. The constructor needs the owner frame to be
 * a ChocGUI, and it reads the reserved nickname from the model's options once. Clicking OK and
 * pressing Enter run the same checks: the name is non-empty, does not contain the nickname, and is
 * not already used in the node's relational table. Any failing check shows an error and leaves the
 * dialog open. Passing all checks calls the schema state's addAttribute with the chosen type index
 * and then disposes.
 */
package com.ibm.clio.chocolate.gui;

import com.ibm.clio.chocolate.ChocModel;
import com.ibm.clio.gui.ClioGUI;
import com.ibm.clio.gui.NestedTreeNode;
import com.ibm.clio.nrengine.syntax.types.TypeConstants;
import com.ibm.clio.schemaconverter.datamodels.relational.RelationalTable;

import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Color;
import java.awt.Font;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.BorderFactory;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Dialog asking for the name and type of a new attribute, which is then
 * added to the table of the selected node.
 *
 */
public class Dlg_AddAttribute extends JDialog implements ActionListener, KeyListener {
	
	ChocModel chocolateModel;
	Button CancelBtn = new Button();
	Button OkBtn = new Button();
	JTextField attributeName = new JTextField(30);
    private JComboBox typeBox;
    private final Color bgColor = ClioGUI.bgColor;

    /**
     * Read once at construction, so a later change to the nickname option has no effect on an
     * already-built dialog.
     */
    private String NICKNAME;
	
	public Dlg_AddAttribute(Frame frame) {
		super(frame);
		setModal(true);
		
		// A ClassCastException is thrown here if the owner frame is not a ChocGUI.
		this.chocolateModel = ((ChocGUI)frame).getChocModel(); 
	    setBackground(bgColor);
	    
	    NICKNAME = this.chocolateModel.getChocOptions().getNickname();
	    
	    
		setTitle("Add Attribute");
		getContentPane().setLayout(new BorderLayout());
		setSize(300,200);
		setLocation(frame.getX()+100,frame.getY()+100);
		setVisible(false);
		
		// Four rows: name label, name field, type label and type combo box.
		JPanel myPanel = new JPanel(new GridLayout(4,1));
		myPanel.setBackground(Color.lightGray);
		myPanel.setBorder(BorderFactory.createTitledBorder("Add Attribute"));
		
		JLabel nameLabel = new JLabel("name for the new attribute:");
		nameLabel.setFont(new Font(null,Font.BOLD,12));
		attributeName.setText(null);
		// Pressing Enter in the field fires an ActionEvent whose source is the field.
		// actionPerformed matches neither button for that source, so only keyPressed handles Enter
		// here.
		attributeName.addActionListener(this);
		attributeName.addKeyListener(this);
		myPanel.add(nameLabel);
		myPanel.add(attributeName);
		
		// The combo box lists TypeConstants.NAMES in order, and the selected index is what gets
		// passed to addAttribute, so the two must stay in step.
		typeBox = new JComboBox(TypeConstants.NAMES);
		JLabel typeLabel = new JLabel("type of the new attribute:");
		typeLabel.setFont(new Font(null,Font.BOLD,12));
		myPanel.add(typeLabel);
		myPanel.add(typeBox);
		
		JPanel controlPanel = new JPanel();
		
		OkBtn.setLabel("OK");
		OkBtn.addActionListener(this);
		OkBtn.addKeyListener(this);
		controlPanel.add(OkBtn);
		
		CancelBtn.setLabel("Cancel");
		CancelBtn.addActionListener(this);
		CancelBtn.addKeyListener(this);
		controlPanel.add(CancelBtn);
		
		controlPanel.setBackground(bgColor);
		
		this.getContentPane().add(myPanel,BorderLayout.NORTH);
		this.getContentPane().add(controlPanel,BorderLayout.SOUTH);
	}

	public void actionPerformed(ActionEvent ae){
		if(ae.getSource() == this.CancelBtn){
			this.dispose();
		} else if (ae.getSource() == this.OkBtn) {
			// Fetches the selected node from the editor's panel with argument 2 before any check
			// runs. Its XPath decides both the table checked for duplicates and where the
			// attribute is added.
			NestedTreeNode selectedNode = this.chocolateModel.getSchemaEditor().getOpl().getSelectedNode(2);
			
			// Alert the user that they must enter a name for the attribute.
			if (this.attributeName.getText().length()==0) {
				this.chocolateModel.getSchemaEditor().error(								
						"The name must contain at least 1 character.", "Error Creating Attribute");
				return;
			}


			// Alert the user that the attribute cannot include the Nickname name in it.
			if (this.attributeName.getText().indexOf(this.NICKNAME)>-1){
				this.chocolateModel.getSchemaEditor().error(
						"<html> Please change the name. The attribute cannot contain <b>"+this.NICKNAME+"</b>.</html>", "Error Creating Attribute");
				return;
			}

			// Alert the user that an attribute with that name already exists in the table.
			RelationalTable table = this.chocolateModel.getSchemaState().getTargetSchema().getRelationalTableByPath(selectedNode.getXPath());	

			// This path checks for duplicates only when the table already has attributes. The
			// keyboard path calls containsAttributeName on any non-null table.
			if ((table!=null) && (table.getNumAttributes()>0))
				if (table.containsAttributeName(this.attributeName.getText())) {
					this.chocolateModel.getSchemaEditor().error("Please change the name, there already exists an attribute with that name in this table. ", "Error Creating Attribute");								
					return;
				}
			// The final false argument is passed unchanged to the schema state. The dialog closes
			// only after the attribute has been added.
			this.chocolateModel.getSchemaState().addAttribute(this.attributeName.getText(), selectedNode, typeBox.getSelectedIndex(),false);	
			this.dispose();
		}
	}

	/**
	 * Handles Enter on the Cancel button, the OK button or the name field. Enter on Cancel closes
	 * the dialog, and Enter on the other two repeats the OK checks. Every other key is ignored.
	 */
	public void keyPressed(KeyEvent evt) {
		
		if (evt.getKeyCode()!=KeyEvent.VK_ENTER) return;
	
		if (evt.getSource().equals(this.CancelBtn)){
			this.dispose();
		} else if ((evt.getSource().equals(this.OkBtn)) || (evt.getSource().equals(this.attributeName))){
			
			
			NestedTreeNode selectedNode = this.chocolateModel.getSchemaEditor().getOpl().getSelectedNode(2);
			
			// Alert the user that they must enter a name for the attribute.
			if (this.attributeName.getText().length()==0) {
				this.chocolateModel.getSchemaEditor().error(								
						"The name must contain at least 1 character.", "Error Creating Attribute");
				return;
			}


			// Alert the user that the attribute cannot include the Nickname name in it.
			if (this.attributeName.getText().indexOf(this.NICKNAME)>-1){
				this.chocolateModel.getSchemaEditor().error(
						"<html> Please change the name. The attribute cannot contain <b>"+this.NICKNAME+"</b>.</html>", "Error Creating Attribute");
				return;
			}

			// Alert the user that an attribute with that name already exists in the table.
			
			RelationalTable table = this.chocolateModel.getSchemaState().getTargetSchema().getRelationalTableByPath(selectedNode.getXPath());	
			
			if ((table!=null) && table.containsAttributeName(this.attributeName.getText())) {
				this.chocolateModel.getSchemaEditor().error("Please change the name, there already exists an attribute with that name in this table. ", "Error Creating Attribute");								
				return;
			}
			
			this.chocolateModel.getSchemaState().addAttribute(this.attributeName.getText(), selectedNode, typeBox.getSelectedIndex(),false);	
			this.dispose();
		}
	}

	/**
	 * These empty methods exist only to satisfy KeyListener.
	 */
	public void keyReleased(KeyEvent evt) {}

	public void keyTyped(KeyEvent evt) {}
}
