/*
 * Lets the user pick a new type for the attribute behind the selected schema node. The constructor
 * resolves that node once through the operation listener and the target schema, shows the
 * attribute's current type, preselects the matching entry of the wrapper type list and enables the
 * qualifier field only for types that take one. OK, by click or by Enter on the button, turns the
 * chosen list entry back into a type code and hands node, code and qualifier to the schema state.
 * Cancel just disposes. Because the selection is read in the constructor, the dialog must be built
 * while the node to edit is selected.
 */
package com.ibm.clio.chocolate.gui;

import com.ibm.clio.chocolate.ChocModel;
import com.ibm.clio.chocolate.schemaEditor.OperationListener;
import com.ibm.clio.gui.ClioGUI;
import com.ibm.clio.gui.NestedTreeNode;
import com.ibm.clio.schemaconverter.datamodels.relational.RelationalAttribute;
import com.ibm.clio.schemaconverter.xml2relational.SchemaGenerator;
import com.ibm.clio.schemaconverter.xml2relational.TypeTranslator;

import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Color;
import java.awt.Font;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

import javax.swing.BorderFactory;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class Dlg_ChangeType extends JDialog implements ActionListener,
		KeyListener, WindowListener {

	ChocModel chocModel;

	Button CancelBtn = new Button();

	Button OkBtn = new Button();

	JTextField oldType = new JTextField(30);

	JTextField qualifierField = new JTextField(30);

	OperationListener opl;

	/**
	 * Selected node captured at construction. Both OK paths pass this node to setAttributeType, so
	 * a selection change after opening does not redirect the edit.
	 */
	NestedTreeNode selTrgNode;

	private javax.swing.JComboBox typeBox;

	/**
	 * Attribute found by the node's XPath. It supplies the old type text, the initial list index
	 * and the initial qualifier text.
	 */
	RelationalAttribute attr;

	private final Color bgColor = ClioGUI.bgColor;

	public Dlg_ChangeType(Frame frame) {
		super(frame);
		setModal(true);

		// Get the model of the chocolate GUI
		chocModel = ((ChocGUI) frame).getChocModel();
		SchemaGenerator generator = chocModel.getSchemaGenerator();
		TypeTranslator translator = generator.getTypeTranslator();

		setBackground(bgColor);

		this.addWindowListener(this);

		setTitle("Change Type");
		getContentPane().setLayout(new BorderLayout());
		setSize(300, 200);
		setLocation(frame.getX() + 100, frame.getY() + 100);
		setVisible(false);

		JPanel mainPanel = new JPanel(new GridLayout(4, 1));
		mainPanel.setBackground(Color.lightGray);
		mainPanel.setBorder(BorderFactory.createTitledBorder("Change Type"));

		opl = chocModel.getSchemaEditor().getOpl();
		// Same selection index 2 that the other dialogs in this package read.
		selTrgNode = opl.getSelectedNode(2);
		attr = chocModel.getSchemaState().getTargetSchema().getRelationalAttribute(selTrgNode.getXPath());
		
	
		JLabel oldTypeLabel = new JLabel(
				"old type of " + this.selTrgNode.toGUI());
		oldTypeLabel.setFont(new Font(null, Font.BOLD, 12));
		oldType.setText(attr.getNicknameTypeForDDL());
		oldType.setEditable(false);
		mainPanel.add(oldTypeLabel);
		mainPanel.add(oldType);
		
		JLabel newTypeLabel = new JLabel(
				"new type of " + this.selTrgNode.toGUI());
		newTypeLabel.setFont(new Font(null, Font.BOLD, 12));
	
		typeBox = new javax.swing.JComboBox(TypeTranslator.XMLWRAPPERTYPES);
		// The current DDL type name is mapped to its position in XMLWRAPPERTYPES so the old type
		// appears preselected. This runs before the item listener is added, so it triggers no
		// listener call.
		typeBox.setSelectedIndex(translator.getDB2TypeIndex(attr.getNicknameTypeForDDL()));
	
		// Only SELECTED events act, because a JComboBox change also fires a DESELECTED event for
		// the previous item. The new item's name decides whether the qualifier can be edited.
		typeBox.addItemListener( new ItemListener()
				{

					public void itemStateChanged(ItemEvent evt) {
						if(evt.getStateChange() == java.awt.event.ItemEvent.SELECTED)
						{
							String type = (String)evt.getItem();
							if(TypeTranslator.isQualified(type))
								qualifierField.setEnabled(true);
							else 
								qualifierField.setEnabled(false);
						}
					}
			
				});
		mainPanel.add(newTypeLabel);
		mainPanel.add(typeBox);

	
		// An existing qualifier is carried over, so confirming a qualified type without editing
		// resends the same qualifier.
		if(attr.getTypeQualifier() != null)
			qualifierField.setText(attr.getTypeQualifier());

		JLabel lengthLabel = new JLabel("Qualifier: ");
	
		// The initial enabled state has to be set here from the preselected type, since the
		// listener only reacts to later selections.
		qualifierField.setEditable(true);
		// ONLY enable for certain fields...
		if(TypeTranslator.isQualified((String) typeBox.getSelectedItem())) 
			qualifierField.setEnabled(true);
		else qualifierField.setEnabled(false);
		mainPanel.add(lengthLabel);
		mainPanel.add(qualifierField);
	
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

	public void actionPerformed(ActionEvent evt) {
		/*---------------------------------------------------------------------------*/
		/* User pushed the Cancel button. Just dismiss the dialog without doing */
		/* anything. */
		/*---------------------------------------------------------------------------*/
		if (evt.getSource() == CancelBtn) {
			/*------------------*/
			/* Get Rid of Panel */
			/*------------------*/
			dispose();
		}

		/*---------------------------------------------------------------------------*/
		/* User pushed the OK button. Apply the selected type and dismiss the */
		/* window. */
		/*---------------------------------------------------------------------------*/
		else if (evt.getSource() == OkBtn) {
			// The selected index goes back through XMLWRAPPERTYPES to a name, and lookupTypeName
			// turns that name into the numeric type code. The qualifier text is sent only when
			// that code is qualified; otherwise null is sent, so text left in a disabled field is
			// dropped.
			int dt = TypeTranslator.lookupTypeName(TypeTranslator.XMLWRAPPERTYPES[typeBox.getSelectedIndex()]);
			
			String tq;
			
			if(TypeTranslator.isQualified(dt))
				tq = qualifierField.getText();
			else tq = null;
			// The schema state is changed before dispose(), so the model is already updated when
			// the modal show call returns to the caller.
			chocModel.getSchemaState().setAttributeType(selTrgNode, dt, tq, false);
			dispose();
		}

	}

	/*----------------------------------------*/
	/* Key listener for the keys on the panel */
	/*----------------------------------------*/
	public void keyPressed(KeyEvent evt) {

		/*---------------------------------------------*/
		/* User pressed the enter key. Check where he */
		/* was and execute that. */
		/*---------------------------------------------*/
		if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
			// Enter on Cancel closes like a click, and Enter on OK repeats the button logic. Enter
			// on any other component does nothing, because only the two buttons carry this key
			// listener.
			if (evt.getSource().equals(CancelBtn)) {
				dispose();
			} else {
				if (evt.getSource().equals(OkBtn)) {

					int dt = TypeTranslator.lookupTypeName(TypeTranslator.XMLWRAPPERTYPES[typeBox.getSelectedIndex()]);
					
					String tq;
					// As the button path, the qualifier text is only passed for qualified types.
					if(TypeTranslator.isQualified(dt))
						tq = qualifierField.getText();
					else tq = null;
					chocModel.getSchemaState().setAttributeType(selTrgNode, dt, tq, false);						
					dispose();
				} 
			}
		}
	}

	/*---------------------------------------*/
	/* Dummy method needed to implement case */
	/* where key is released. */
	/*---------------------------------------*/
	public void keyReleased(KeyEvent evt) {
	}

	/*---------------------------------------*/
	/* Dummy method needed to implement case */
	/* where key is typed. */
	/*---------------------------------------*/
	public void keyTyped(KeyEvent evt) {
	}

	/**
	 * The constructor registers these window callbacks, but none of them changes state. Closing
	 * the window therefore leaves the attribute type unchanged.
	 */
	public void windowActivated(WindowEvent e) {}
	public void windowClosed(WindowEvent e) {}
	public void windowClosing(WindowEvent e) {}
	public void windowDeactivated(WindowEvent e) {}
	public void windowDeiconified(WindowEvent e) {}
	public void windowIconified(WindowEvent e) {}
	public void windowOpened(WindowEvent e) {}

}
