/*
 * Edits the three strings the options object keeps for nicknames, artificial primary keys and
 * artificial foreign keys, and renames existing aliases in the schema state when one of them
 * changes. The constructor copies the current values into three fields. Default refills the fields
 * with the class-wide defaults without applying them. OK, by click or by Enter on the button,
 * checks that all three strings are non-empty and that ID and FID differ. It then updates the
 * aliases for each changed string from the old value to the new one, before storing the new value
 * in the options. Cancel disposes without change.
 */
package com.ibm.clio.chocolate.gui;

import com.ibm.clio.chocolate.ChocModel;
import com.ibm.clio.chocolate.ChocOptions;
import com.ibm.clio.gui.ClioGUI;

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

public class Dlg_Nickname extends JDialog implements ActionListener,
		KeyListener {
	ChocOptions chocolateOptions;

	ChocModel chocolateModel;

	Button CancelBtn = new Button();

	Button DefaultBtn = new Button();

	Button OkBtn = new Button();

	JTextField nicknameField = new JTextField(30);

	JTextField IDField = new JTextField(30);

	JTextField FIDField = new JTextField(30);

	/**
	 * Set to true in the constructor. When false, OK leaves the options as they are and Default
	 * leaves the fields untouched.
	 */
	boolean editable;

	private final Color bgColor = ClioGUI.bgColor;

	/**
	 * Values read once from the options in the constructor and used only to fill the fields.
	 */
	private String NICKNAME;

	private String ID;

	private String FID;

	public Dlg_Nickname(Frame frame, int modeSelector) {
		super(frame);
		setModal(true);

		this.editable = true;

		// Get the chocolateOptions object of the chocolate GUI
		chocolateModel = ((ChocGUI) frame).getChocModel();
		chocolateOptions = ((ChocGUI) frame).getChocModel().getChocOptions();

		setBackground(bgColor);

		NICKNAME = chocolateOptions.getNickname();
		ID = chocolateOptions.getID();
		FID = chocolateOptions.getFID();

		setTitle("Nickname");
		getContentPane().setLayout(new BorderLayout());
		setSize(300, 320);
		setLocation(frame.getX() + 100, frame.getY() + 100);
		setVisible(false);

		// Eight rows hold three label-field pairs, an empty spacer label and the warning.
		JPanel mainPanel = new JPanel(new GridLayout(8, 1));
		mainPanel.setBackground(Color.lightGray);
		mainPanel.setBorder(BorderFactory.createTitledBorder("Nickname"));

		JLabel nicknameLabel = new JLabel("String for Nickname objects:");
		nicknameLabel.setFont(new Font(null, Font.BOLD, 12));
		nicknameField.setText(NICKNAME);
		nicknameField.addActionListener(this);
		nicknameField.setEditable(editable);
		mainPanel.add(nicknameLabel);
		mainPanel.add(nicknameField);

		JLabel idLabel = new JLabel(
				"String for artificial created primary keys:");
		idLabel.setFont(new Font(null, Font.BOLD, 12));
		IDField.setText(ID);
		IDField.addActionListener(this);
		IDField.setEditable(editable);
		mainPanel.add(idLabel);
		mainPanel.add(IDField);

		JLabel fidLabel = new JLabel(
				"String for artificial created foreign keys:");
		fidLabel.setFont(new Font(null, Font.BOLD, 12));
		FIDField.setText(FID);
		FIDField.addActionListener(this);
		FIDField.setEditable(editable);
		mainPanel.add(fidLabel);
		mainPanel.add(FIDField);
		mainPanel.add(new JLabel());
		JLabel warningLabel = new JLabel(
				"<html>Changing these strings can take a while for large schemata.</html>");
		warningLabel.setFont(new Font(null, Font.ITALIC, 11));
		mainPanel.add(warningLabel);

		JPanel controlPanel = new JPanel();
		OkBtn.setLabel("OK");
		OkBtn.addActionListener(this);
		OkBtn.addKeyListener(this);
		controlPanel.add(OkBtn);
		CancelBtn.setLabel("Cancel");
		CancelBtn.addActionListener(this);
		CancelBtn.addKeyListener(this);
		controlPanel.add(CancelBtn);
		DefaultBtn.setLabel("Default");
		DefaultBtn.addActionListener(this);
		DefaultBtn.addKeyListener(this);
		controlPanel.add(DefaultBtn);
		controlPanel.setBackground(bgColor);
		getContentPane().add(mainPanel, "North");
		getContentPane().add(controlPanel, "South");

	}

	public void actionPerformed(ActionEvent evt) {
		/*------------------------------------------------------------------------*/
		/* User pushed the Cancel button. Just dismiss the dialog without doing */
		/* anything. */
		/*------------------------------------------------------------------------*/
		if (evt.getSource() == CancelBtn) {
			/*------------------*/
			/* Get Rid of Panel */
			/*------------------*/
			dispose();
		}

		/*------------------------------------------------------------------------*/
		/* User pushed the OK button. Check the strings, apply the changes and */
		/* dismiss the window. */
		/*------------------------------------------------------------------------*/
		else if (evt.getSource() == OkBtn) {
			// Each string must have at least one character. An empty one shows an error and
			// returns, leaving the dialog open with the user's text for correction.
			if (nicknameField.getText().length() == 0
					|| IDField.getText().length() == 0
					|| FIDField.getText().length() == 0) {
				this.chocolateModel.getSchemaEditor().error(
						"Each string must contain at least 1 character.",
						"Error");
				return;
			}
			// Equal ID and FID strings are rejected the same way, before any alias or option is
			// changed.
			if(IDField.getText().equals(FIDField.getText())){
				this.chocolateModel.getSchemaEditor().error(
						"ID and FID must be different.",
						"Error");
				return;
			}
			if (editable) {
				// Each update runs only when the text differs from the stored value. The old value
				// is read from the options before its setter replaces it, so updateNickNameAliases
				// receives old and new. Swapping the update and the setter would pass the new
				// value as both arguments; the ID and FID blocks follow the same order.
				if(!chocolateOptions.getNickname().equals(nicknameField.getText())){
					
					chocolateModel.getSchemaState().updateNickNameAliases(chocolateOptions.getNickname(),nicknameField.getText());
					chocolateOptions.setNickname(nicknameField.getText());
				}
				if(!chocolateOptions.getID().equals(IDField.getText()))
				{
					chocolateModel.getSchemaState().updateIDAliases(chocolateOptions.getID(), IDField.getText());
					chocolateOptions
					.setID(IDField.getText());	
					
				}
				if(!chocolateOptions.getFID().equals(FIDField.getText()))
				{
					chocolateModel.getSchemaState().updateFIDAliases(chocolateOptions.getFID(), FIDField.getText());
					chocolateOptions
					.setFID(FIDField.getText());
				}
			}
			dispose();
		} else if (evt.getSource() == DefaultBtn) {
			if (editable) {
				nicknameField.setText(ChocOptions.getDefaultNickname());
				IDField.setText(ChocOptions.getDefaultID());
				FIDField.setText(ChocOptions.getDefaultFID());
			}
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
			// Enter inside a text field is not handled in this method, because the fields have no
			// key listener. Their action events match no branch of actionPerformed, so Enter in a
			// field leaves the dialog open.
			if (evt.getSource() == CancelBtn) {
				dispose();
			} else {
				if (evt.getSource() == OkBtn) {
					if (nicknameField.getText().length() == 0
							|| IDField.getText().length() == 0
							|| FIDField.getText().length() == 0) {
						this.chocolateModel.getSchemaEditor()
								.error(
										"Each string must contain at least 1 character.",
										"Error");
						return;
					}
					if(IDField.getText().equals(FIDField.getText())){
						this.chocolateModel.getSchemaEditor().error(
								"ID and FID must be different.",
								"Error");
						return;
					}
					// On this path each alias update still depends on a change, but each setter
					// runs whether or not the value changed.
					if (editable) {
						if(!chocolateOptions.getNickname().equals(nicknameField.getText()))
							chocolateModel.getSchemaState().updateNickNameAliases(chocolateOptions.getNickname(),nicknameField.getText());
						chocolateOptions.setNickname(nicknameField.getText());
						if(!chocolateOptions.getID().equals(IDField.getText()))
							chocolateModel.getSchemaState().updateIDAliases(chocolateOptions.getID(), IDField.getText());
						chocolateOptions.setID(IDField.getText());
						if(!chocolateOptions.getFID().equals(FIDField.getText()))
							chocolateModel.getSchemaState().updateFIDAliases(chocolateOptions.getFID(), FIDField.getText());
						chocolateOptions.setFID(FIDField.getText());
					}
					dispose();
				} else if (evt.getSource() == DefaultBtn) {
					if (editable) {
						nicknameField.setText(ChocOptions.getDefaultNickname());
						IDField.setText(ChocOptions.getDefaultID());
						FIDField.setText(ChocOptions.getDefaultFID());
					}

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

}
