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
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

import javax.swing.BorderFactory;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Modal dialog that renames the selected target node, either a record (table) or an atomic node
 * (attribute). The parent must be a ChocGUI, or the cast in the constructor throws
 * ClassCastException.
 */
public class Dlg_Rename extends JDialog implements ActionListener, KeyListener, WindowListener
{

    ChocModel chocolateModel;

    /*
     * components declaration
     */
    Button CancelBtn = new Button();
    Button OkBtn = new Button();

    /*
     * Two textfields that are used for renaming both records and attributes
     * (1) if the current element is a record, the name contains no the last two chars ":r"
     * (2) if the current element is an attribute, no changes on the name string
     */
    JTextField oldName = new JTextField(30);
    JTextField newName = new JTextField(30);
    JTextField finalTableName = new JTextField(30);

    private final Color bgColor = ClioGUI.bgColor;

    NestedTreeNode selTrgNode;

    private String NICKNAME;

    OperationListener opl;

    public Dlg_Rename(Frame parent)
    {
        super(parent);
        setModal(true);
        this.chocolateModel = ((ChocGUI) parent).getChocModel();

        /*
         * initializing
         */
        this.setBackground(bgColor);
        this.addWindowListener(this);

        /*
         * NICKNAME
         */
        this.NICKNAME = chocolateModel.getChocOptions().getNickname();
        // titles and layouts
        this.setTitle("Rename");
        this.getContentPane().setLayout(new BorderLayout());

        this.setLocation(parent.getX() + 100, parent.getY() + 100);
        this.setVisible(false);

        // this is the panel for entire window
        JPanel panel0 = new JPanel();

        panel0.setBackground(Color.lightGray);
        panel0.setBorder(BorderFactory.createTitledBorder("Rename"));

        /*
         * get the selected node
         */
        this.opl = chocolateModel.getSchemaEditor().getOpl();
        // The node is fetched once here and drives which layout is built and whether keyReleased
        // fills in the final name. The OK handlers fetch it again, so a change in selection
        // between these points makes the layout and the checks disagree.
        this.selTrgNode = opl.getSelectedNode(2);

        /*
         * depending on what kind of node, we have to change the option panel
         */
        JLabel oldNameLabel = new JLabel();

        // Records get two extra rows (the final name label and field), so they use six grid rows
        // and a taller window than attributes do.
        if (selTrgNode.isRecordNode())
        {

            // GUI should change accordingly
            this.setSize(300, 230);
            panel0.setLayout(new GridLayout(6, 1));

            oldNameLabel.setText("old name of this Record");
            oldNameLabel.setFont(new java.awt.Font(null, Font.BOLD, 12));

            // change to the old name(deleted tailed ":r")
            oldName.setText(selTrgNode.toGUI().substring(0, selTrgNode.toGUI().lastIndexOf(":")));// delete
                                                                                                   // ":r"
        }
        else if (selTrgNode.isAtomicNode())
        {
            // GUI should change accordingly
            this.setSize(300, 190);
            panel0.setLayout(new GridLayout(4, 1));

            oldNameLabel.setText("old name of this attribute");
            oldNameLabel.setFont(new java.awt.Font(null, Font.BOLD, 12));

            // change to the old name(no changes on the name string)
            oldName.setText(selTrgNode.toGUI());
        }
        else
        {
            // For any other node kind the dialog is disposed, but the constructor goes on building
            // components and adds them to a panel with no layout set.
            this.dispose();
        }

        oldName.addActionListener(this);
        oldName.setEditable(false);

        /*
         * add the old name label and textfield to the panel
         */
        panel0.add(oldNameLabel);
        panel0.add(oldName);

        JLabel newNameInst = new JLabel("new name");
        newNameInst.setFont(new java.awt.Font(null, Font.BOLD, 12));
        newName.setText(null);
        newName.addKeyListener(this);

        /*
         * add to the panel
         */
        panel0.add(newNameInst);
        panel0.add(newName);

        /*
         * finaltable name(only for renaming Record)
         */
        if (selTrgNode.isRecordNode())
        {

            JLabel finalTableNameInst = new JLabel("the final name");
            finalTableNameInst.setFont(new java.awt.Font(null, Font.BOLD, 12));
            // The final name is always the typed name with NICKNAME appended. At this point
            // newName is empty, so the field shows NICKNAME alone until keyReleased updates it.
            finalTableName.setText(newName.getText() + this.NICKNAME);
            finalTableName.setEditable(false);
            // The field is read-only, so this listener only acts on ENTER while the field has
            // focus, and keyPressed ignores that source.
            finalTableName.addKeyListener(this);

            panel0.add(finalTableNameInst);
            panel0.add(finalTableName);
        }

        JPanel panel1 = new JPanel();

        OkBtn.setLabel("OK");
        OkBtn.addActionListener(this);
        OkBtn.addKeyListener(this);
        panel1.add(OkBtn);

        CancelBtn.setLabel("Cancel");
        CancelBtn.addActionListener(this);
        CancelBtn.addKeyListener(this);
        panel1.add(CancelBtn);

        panel1.setBackground(bgColor);

        this.getContentPane().add(panel0, "North");
        this.getContentPane().add(panel1, "South");
    }

    /**
     * Event handler for ActionEvents. This method gets called when a button has been pushed.
     */
    public void actionPerformed(ActionEvent evt)
    {
        // does not rename when Cancel button is pushed
        if (evt.getSource() == CancelBtn)
        {
            dispose();
        }

        // OK to renaming
        else if (evt.getSource() == OkBtn)
        {

            // The selected node is read again at click time rather than taken from the field set
            // in the constructor.
            NestedTreeNode selTrgNode = chocolateModel.getSchemaEditor().getOpl().getSelectedNode(2);

            boolean success = false;

            // step 1 : test validation of the name
            if (newName.getText().length() == 0)
            {
                chocolateModel.getSchemaEditor().error("The name must contain at least 1 character.", "Error Renaming");
                return;
            }
            else if (newName.getText().indexOf(NICKNAME) > -1)
            {
                chocolateModel.getSchemaEditor().error("<html> Please change the name. The name cannot contain <b>"
                        + NICKNAME + "</b>.</html>", "Error Renaming");
                return;
            }
            // any attribute has the same name in this table
            // Step 1: get the parent table of the attribute
            else if (selTrgNode.isAtomicNode())
            {
                String parentPath = ((NestedTreeNode) selTrgNode.getParent()).getXPath();

                // step2: is there any attribute has the same name
                boolean isDup = chocolateModel.getSchemaState().getTargetSchema()
                        .getRelationalTableByPath(parentPath).containsAttributeName(newName.getText());
                // A clash with the attribute's own current name is allowed, so submitting the
                // unchanged name passes this check.
                if (isDup && !oldName.getText().equals(newName.getText()))
                {
                    chocolateModel.getSchemaEditor().error(
                            "Please change the name, there already exists an attribute with that name in this table. ",
                            "Error Renaming");
                    return;
                }

                // step3: conduct renaming
                success =  (chocolateModel.getSchemaState().rename(selTrgNode, newName.getText()));
            }

            // any table has the same name throughout the whole target schema
            else if (selTrgNode.isRecordNode())
            {

                // step1: check if any table has the same name
                boolean isDup = chocolateModel.getSchemaState().getTargetSchema().containsTable(
                        finalTableName.getText());
                if (isDup)
                {
                    chocolateModel.getSchemaEditor().error(
                            "Please change the name, there already exists a table with that name. ", "Error Renaming");
                    return;
                }
                // An atomic node is renamed to the bare typed name, but a record is renamed to
                // finalTableName.
                success = (chocolateModel.getSchemaState().rename(selTrgNode, finalTableName.getText()));
            }

            // When a rename fails, an error is shown and the dialog still closes. Only the
            // validation errors above keep it open.
            if (!success) chocolateModel.getSchemaEditor().error("Renaming failed. ", "Error Renaming");

            dispose();
        }

    }

    /**
     * ENTER on OK repeats the button validation.
     */
    public void keyPressed(KeyEvent evt)
    {
        if (evt.getKeyCode() == KeyEvent.VK_ENTER)
        {
            // CANCEL
            if (evt.getSource() == CancelBtn)
            {
                dispose();

            }
            // user selects OK, and record the result

            else if (evt.getSource() == OkBtn)
            {

                // get selected node
                NestedTreeNode selTrgNode = chocolateModel.getSchemaEditor().getOpl().getSelectedNode(2);

                // step 1 : test validation of the name
                if (newName.getText().length() == 0)
                {
                    chocolateModel.getSchemaEditor().error("The name must contain at least 1 character.",
                            "Error Renaming");
                    return;
                }
                else if (newName.getText().indexOf(NICKNAME) > -1)
                {
                    chocolateModel.getSchemaEditor().error("<html> Please change the name. The name cannot contain <b>"
                            + NICKNAME + "</b>.</html>", "Error Renaming");
                    return;
                }

                // any attribute has the same name in this table
                // Step 1: get the parent table of the attribute
                if (selTrgNode.isAtomicNode())
                {
                    String parentPath = ((NestedTreeNode) selTrgNode.getParent()).getXPath();
                    // step2: is there any attribute has the same name
                    boolean isDup = chocolateModel.getSchemaState().getTargetSchema().getRelationalTableByPath(parentPath)
                            .containsAttributeName(newName.getText());
                    if (isDup && !oldName.getText().equals(newName.getText()))
                    {
                        chocolateModel.getSchemaEditor().error(
                                "Please change the name, there already exists an attribute with that name in this table. ",
                                "Error Renaming");
                        return;
                    }
                }
                // any table has the same name throughout the whole target schema
                else if (selTrgNode.isRecordNode()
                        && chocolateModel.getSchemaState().getTargetSchema().containsTable(finalTableName.getText()))
                {
                    chocolateModel.getSchemaEditor().error(
                            "Please change the name, there already exists a table with that name. ", "Error Renaming");
                    return;
                }
                // step3: conduct renaming
                boolean success = false;
                if (selTrgNode.isAtomicNode())
                    success = (chocolateModel.getSchemaState().rename(selTrgNode, newName.getText()));
                else if (selTrgNode.isRecordNode())
                {
                    success = (chocolateModel.getSchemaState().rename(selTrgNode, finalTableName.getText()));

                }
                if (!success) chocolateModel.getSchemaEditor().error("Renaming failed. ", "Error Renaming");

                dispose();

            }
        }
    }

    // finalTableName is updated every time a key is released
    public void keyReleased(KeyEvent evt)
    {
        // Keeps the read-only final name in step with what is typed. The update runs on key
        // release so that getText already includes the key.
        if (this.selTrgNode.isRecordNode()) this.finalTableName.setText(newName.getText() + NICKNAME);
    }

    public void keyTyped(KeyEvent evt)
    {
    }

    public void windowActivated(WindowEvent e)
    {
    }

    public void windowClosed(WindowEvent e)
    {
    }

    public void windowClosing(WindowEvent e)
    {

    }

    public void windowDeactivated(WindowEvent e)
    {
    }

    public void windowDeiconified(WindowEvent e)
    {
    }

    public void windowIconified(WindowEvent e)
    {
    }

    public void windowOpened(WindowEvent e)
    {
        // change the initial focus
        newName.requestFocus();
    }

}
