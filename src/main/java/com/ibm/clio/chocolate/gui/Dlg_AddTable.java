package com.ibm.clio.chocolate.gui;

import com.ibm.clio.chocolate.ChocModel;
import com.ibm.clio.gui.ClioGUI;
import com.ibm.clio.gui.NestedTreeNode;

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
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Modal dialog that adds a table named from the typed text with the current nickname string
 * appended. Two paths do the same work: the OK button or Enter on OK or the name field.
 */
public class Dlg_AddTable extends JDialog implements ActionListener, KeyListener
{

	ChocModel chocolateModel;
	Button CancelBtn = new Button();
	Button OkBtn = new Button();
	JTextField tableNameField = new JTextField(30);
	JTextField finalTableName = new JTextField(30);
	private final Color bgColor = ClioGUI.bgColor;
	private String NICKNAME;

	String tableName;
	NestedTreeNode tableNode;
	
	private boolean ok; 

	/**
	 * The frame must be a ChocGUI; any other Frame fails with a ClassCastException on the cast
	 * below.
	 */
	public Dlg_AddTable(Frame frame)
	{
		super(frame);
		setModal(true);
		
		//Get the model of the chocolate GUI
		chocolateModel =((ChocGUI)frame).getChocModel();
	
		setBackground(bgColor);
		
		// Read once at construction, so a nickname change made while the dialog exists is not
		// reflected in the suffix it appends.
		NICKNAME = chocolateModel.getChocOptions().getNickname();
		
		setTitle("Add Table");
		getContentPane().setLayout(new BorderLayout());
		setSize(300, 180);
		setLocation(frame.getX()+100, frame.getY()+100);
		setVisible(false);

		JPanel mainPanel = new JPanel(new GridLayout(4,1));
		mainPanel.setBackground(Color.lightGray);
		mainPanel.setBorder(BorderFactory.createTitledBorder("Add Table"));
		
		JLabel nicknameLabel = new JLabel("please enter a name:");
		tableNameField.addActionListener(this);     
		tableNameField.addKeyListener(this);
		nicknameLabel.setFont(new Font(null,Font.BOLD,12));
		tableNameField.setText(null);
		mainPanel.add(nicknameLabel);
		mainPanel.add(tableNameField);
		
		JLabel finalNameLabel = new JLabel("the final name of the table is:");
		// Built from the still empty name field; keyReleased updates it as the user types.
		finalTableName.setText(tableNameField.getText() + NICKNAME);
		finalTableName.setEditable(false);
		finalNameLabel.setFont(new Font(null,Font.BOLD,12));
		mainPanel.add(finalNameLabel);
		mainPanel.add(finalTableName);		
		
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
		getContentPane().add(mainPanel, "North");
		getContentPane().add(controlPanel, "South");
	
	}
	
	/**
	 * Shows the dialog modally and returns its ok flag afterwards.
	 * 
	 * @param _currentDB unused
	 * @param _node unused
	 * @return the ok flag of the dialog
	 */
	public boolean showDialog(String _currentDB, NestedTreeNode _node){
		
		//By default, we set ok to be false, which means the user does not select a table
		ok = false;
		// Blocks until dispose() because the dialog is modal; the handlers set ok once a table is added.
		show();
		if(ok) {
			tableNameField.getText();
		}
		
		return ok;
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
		/* User pushed the OK button.  Check the name, add the table and dismiss     */
		/* the window.                                                               */
		/*---------------------------------------------------------------------------*/
		else if (evt.getSource()==OkBtn)
		{
			// An empty name is refused; the appended nickname alone never forms a table name.
			if (tableNameField.getText().length()==0)
			{
				this.chocolateModel.getSchemaEditor().error("The name must contain at least 1 character.", 
									 "Error Creating Table");
				return;
			}
			NestedTreeNode parentNode;
			// The duplicate check must use the same name plus nickname that addTable receives, or
			// a clash would slip through.
			if (this.chocolateModel.getSchemaState().getTargetSchema().containsTable(tableNameField.getText() +NICKNAME)){
				this.chocolateModel.getSchemaEditor().error("Please change the name, there already exists a table with that name. ", 
						 					"Error Creating Table");
				return;
			}
			
			// Parent for the new table comes from the schema editor's current selection, read at
			// OK time rather than when the dialog opened.
			parentNode = this.chocolateModel.getSchemaEditor().getOpl().getSelectedNode(2);
			// Only this path keeps the returned node in tableNode; the Enter path discards it.
			tableNode = this.chocolateModel.getSchemaState().addTable(tableNameField.getText() + NICKNAME, parentNode);
			ok = true;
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
			if (evt.getSource().equals(CancelBtn)) {
				dispose();
			}
			else {
				// Enter in the name field runs the same checks and add as the OK button.
				if (evt.getSource().equals(OkBtn)||evt.getSource().equals(tableNameField)) {
					if (tableNameField.getText().length()==0)
					{
						this.chocolateModel.getSchemaEditor().error("The name must contain at least 1 character.", 
											 "Error Creating Table");
						return;
					}
					
					NestedTreeNode parentNode;
					
					if (this.chocolateModel.getSchemaState().getTargetSchema().containsTable(tableNameField.getText() +NICKNAME)){
						this.chocolateModel.getSchemaEditor().error("Please change the name, there already exists a table with that name. ", 
																 "Error Creating Table");
						return;
					}
					
					parentNode = this.chocolateModel.getSchemaEditor().getOpl().getSelectedNode(2);
					this.chocolateModel.getSchemaState().addTable(tableNameField.getText() + NICKNAME, parentNode);
					ok = true;
					dispose();
				}
			}
		}
	}
	
	/*---------------------------------------*/
	/* Key released: show the final name of  */
	/* the table as typed so far.            */
	/*---------------------------------------*/
	public void keyReleased(KeyEvent evt) {
		finalTableName.setText(tableNameField.getText() + NICKNAME);
	}

	/*---------------------------------------*/
	/* Dummy method needed to implement case */
	/* where key is typed.                   */
	/*---------------------------------------*/
	public void keyTyped(KeyEvent evt) {
	}

}
