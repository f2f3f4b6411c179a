package com.ibm.clio.chocolate.gui;

import com.ibm.clio.chocolate.ChocOptions;
import com.ibm.clio.gui.ClioGUI;

import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.CheckboxGroup;
import java.awt.Color;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;

/**
 * Modal dialog that chooses between having no schema tag and a user-given one, stored in
 * ChocOptions. The parent must be a ChocGUI.
 */
public class Dlg_SchemaTag extends JDialog implements ActionListener, KeyListener
{

    ChocOptions chocolateOptions;
    CheckboxGroup checkboxGroup;

    /*
     * components declaration
     */
    Button CancelBtn = new Button();
    Button OkBtn = new Button();
    ButtonGroup group = new ButtonGroup();

    JTextField schemaTag = new JTextField(30);
    JRadioButton none, schema;

    boolean frameSizeAdjusted = false;
    private final Color bgColor = ClioGUI.bgColor;

    private final String[] possibleOptions = { "none"};

    public Dlg_SchemaTag(Frame parent)
    {

        super(parent);
        setModal(true);
        this.chocolateOptions = ((ChocGUI) parent).getChocModel().getChocOptions();

        /*
         * initializing
         */
        this.setBackground(bgColor);

        // titles and layouts
        this.setTitle("Schema Tag");
        this.getContentPane().setLayout(new BorderLayout());
        this.setSize(300, 180);
        this.setLocation(parent.getX() + 100, parent.getY() + 100);
        this.setVisible(false);

        // this is the panel for entire window
        JPanel panel0 = new JPanel(new GridLayout(8, 1));
        panel0.setBackground(Color.lightGray);
        panel0.setBorder(BorderFactory.createTitledBorder("Schema Tag"));

        this.none = new JRadioButton("none");
        none.addActionListener(this);
        panel0.add(none);
        this.group.add(none);

        this.schema = new JRadioButton("use the following schema tag :");
        schema.addActionListener(this);
        panel0.add(schema);
        this.group.add(schema);

        schemaTag.addActionListener(this);
        panel0.add(this.schemaTag);

        /*
         * if the schemaTag in chocolateOptions is null, none is selected, otherwise, schemaTag option is selected, and
         * showing the current schemaTag to the user also, make the textfield editable.
         */
        if (chocolateOptions.getSchemaTag() != null)
        {
            this.schema.setSelected(true);
            this.schemaTag.setText(chocolateOptions.getSchemaTag());
            this.schemaTag.setEditable(true);// user can now enter text
        }
        else
        {
            this.none.setSelected(true);
            this.schemaTag.setText(null);
            this.schemaTag.setEditable(false);
        }
        JPanel panel1 = new JPanel();

        OkBtn.setLabel("OK");
        OkBtn.setBounds(160, 228, 84, 24);
        OkBtn.addActionListener(this);
        OkBtn.addKeyListener(this);
        panel1.add(OkBtn);

        CancelBtn.setLabel("Cancel");
        CancelBtn.setBounds(160, 228, 84, 24);
        CancelBtn.addActionListener(this);
        CancelBtn.addKeyListener(this);
        panel1.add(CancelBtn);

        panel1.setBackground(bgColor);

        this.getContentPane().add(panel0, "Center");
        this.getContentPane().add(panel1, "South");
    }

    private void error(String error, String title)
    {
        JOptionPane.showMessageDialog(null, error, title, JOptionPane.ERROR_MESSAGE);
    }

    /**
     * Event handler for ActionEvents. This method gets called when a button has been pushed.
     */
    public void actionPerformed(ActionEvent evt)
    {

        // none option
        if (evt.getActionCommand().equals(none.getText()))
        {

            schemaTag.setEditable(false);

            // Picking "none" stores nothing yet. The tag is only cleared on OK.
        }
        else if (evt.getActionCommand().equals(schema.getText()))
        {

            // Picking the tag option stores nothing yet. The tag text is only saved on OK.
            schemaTag.setEditable(true);// user can now enter text

        }

        // does not change anything when Cancel button is pushed
        else if (evt.getSource() == CancelBtn)
        {
            this.dispose();

        }
        // changes the chocolateOptions when OK button is pushed

        else if (evt.getSource() == OkBtn)
        {

            if (schema.isSelected())
            {
                // An empty tag is refused and the dialog stays open. Whitespace-only text passes
                // this check.
                if (schemaTag.getText().length() == 0)
                {

                    error("The schema tag must contain at least 1 character.", "Error");
                    return;
                }

                chocolateOptions.setSchemaTag(this.schemaTag.getText());
            }
            else chocolateOptions.setSchemaTag(null);

            this.dispose();

        }

    }

    public void keyPressed(KeyEvent evt)
    {

        /*
         * ENTER key is pressed
         */
        if (evt.getKeyCode() == KeyEvent.VK_ENTER)
        {

            // CANCEL
            if (evt.getSource() == CancelBtn)
            {
                this.dispose();

            }
            // user selects OK, and record the result

            else if (evt.getSource() == OkBtn)
            {

                // Same OK logic as the button path, reached by ENTER while OK has focus.
                if (schema.isSelected())
                {
                    if (schemaTag.getText().length() == 0)
                    {

                        error("The schema tag must contain at least 1 character.", "Error");
                        return;
                    }

                    chocolateOptions.setSchemaTag(this.schemaTag.getText());
                }
                else chocolateOptions.setSchemaTag(null);

                this.dispose();

            }
        }
    }

    public void keyReleased(KeyEvent evt)
    {
    }

    public void keyTyped(KeyEvent evt)
    {
    }

}
