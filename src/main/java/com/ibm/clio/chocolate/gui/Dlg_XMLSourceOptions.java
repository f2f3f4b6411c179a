/*
 * Edits the XML source settings in the shared ChocOptions: which one of eight source options is
 * used, and whether streaming and XSL transformation are on. The constructor builds eight mutually
 * exclusive checkboxes from possibleOptions, checks the one at the stored option index, and loads
 * the two extra boxes from the options. OK, by click or Enter, writes the checked index and both
 * extra states back, then closes. Cancel closes without writing, and Default only re-checks the
 * default option, storing nothing until OK.
 */
package com.ibm.clio.chocolate.gui;

import com.ibm.clio.chocolate.ChocOptions;
import com.ibm.clio.gui.ClioGUI;

import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Checkbox;
import java.awt.CheckboxGroup;
import java.awt.Color;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.io.File;

import javax.swing.BorderFactory;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class Dlg_XMLSourceOptions extends JDialog implements ActionListener, KeyListener
{

    ChocOptions chocolateOptions;
    CheckboxGroup optionGroup;

    private boolean alphaWorks;

    /*
     * components declaration
     */
    Button CancelBtn = new Button();
    Button DefaultBtn = new Button();
    Button OkBtn = new Button();
    /**
     * Filled in the constructor; the array index is the option code passed to and read from
     * ChocOptions.
     */
    Checkbox[] option = new Checkbox[8];
    Checkbox streaming = new Checkbox("Streaming (only for XML Wrapper fixpack 2)");
    Checkbox transformed = new Checkbox("XSL transformed (only for XML Wrapper fixpack 2)");

    boolean frameSizeAdjusted = false;
    private final Color bgColor = ClioGUI.bgColor;

    /**
     * Array order defines the codes: index 0 is none, and index 3 is the additional FILE column.
     * There must be at least as many entries as checkboxes, or the constructor throws
     * ArrayIndexOutOfBoundsException.
     */
    private final String[] possibleOptions = { "none", "fixed FILE_PATH", "fixed DIRECTORY_PATH",
            "additional FILE column", "additional DIRECTORY column", "additional SOAP column",
            "additional URI column", "additonal COLUMN column"};

    public Dlg_XMLSourceOptions(Frame parent)
    {

        super(parent);
        setModal(true);
        // When the system property is set, the streaming and transformed boxes are left off the
        // panel; their states are still loaded, so OK keeps the stored values.
        this.alphaWorks = ((System.getProperty("chocolate.AlphaWorks") != null));
        this.chocolateOptions = ((ChocGUI) parent).getChocModel().getChocOptions();

        /*
         * initializing
         */
        this.setBackground(bgColor);
        this.chocolateOptions.getFilepathOptions();

        // titles and layouts
        this.setTitle("XML Source Option");
        this.getContentPane().setLayout(new BorderLayout());
        this.setSize(340, 500);
        this.setLocation(parent.getX() + 100, parent.getY() + 100);
        this.setVisible(false);

        // Select Display Options
        JLabel l0 = new JLabel("These options specify where the XML Wrapper will get");
        JLabel l1 = new JLabel("its data.");
        JLabel l2 = new JLabel("Options 2 and 3 will add an OPTION to the root Nickname,");
        JLabel l3 = new JLabel("which specifies a fixed file or directory.");
        JLabel l4 = new JLabel("Options 4-8 will add an additional column to the root");
        JLabel l5 = new JLabel("Nickname. The column is called \"document\", and lets");
        JLabel l6 = new JLabel("users specify the XML data source in the SQL query.");

        // The help text counts options from 1, so its options 2 and 3 are codes 1 and 2, and
        // options 4-8 are codes 3 to 7.
        JLabel[] labels = { l0, l1, l2, l3, l4, l5, l6};

        JPanel panel0 = new JPanel(new GridLayout(labels.length, 1));
        panel0.setBackground(bgColor);
        for (int i = 0; i < labels.length; i++)
        {
            panel0.add(labels[i]);
        }

        // this is the panel for entire window
        JPanel panel1 = new JPanel(new GridLayout(8 + 2, 1));
        panel1.setBackground(Color.lightGray);
        panel1.setBorder(BorderFactory.createTitledBorder("XML Source Option"));

        /*
         * Option selection
         */
        this.optionGroup = new CheckboxGroup();

        // The panel grid has ten rows: the eight options plus the streaming and transformed boxes,
        // which fill the last two rows only when they are added.
        if (this.option.length > 0)
        {
            for (int i = 0; i < this.option.length; i++)
            {
                // Joining optionGroup makes the eight boxes act as radio buttons, so at most one
                // is checked at a time.
                this.option[i] = new Checkbox(this.possibleOptions[i], optionGroup, false);
                panel1.add(this.option[i]);
            }
        }
        // The stored option must be in 0..7, or this throws ArrayIndexOutOfBoundsException and the
        // dialog is never built.
        this.option[this.chocolateOptions.getFilepathOptions()].setState(true);

        this.streaming.setState(chocolateOptions.isStreaming());
        // Checked whenever any XSL transformation file is stored, whatever its path.
        this.transformed.setState(chocolateOptions.getXSLTransformation() != null);
        if (!alphaWorks)
        {
            panel1.add(this.streaming);
            panel1.add(this.transformed);
        }
        JPanel panel2 = new JPanel();

        OkBtn.setLabel("OK");
        OkBtn.setBounds(160, 228, 84, 24);
        OkBtn.addActionListener(this);// OK button is hooked up
        OkBtn.addKeyListener(this);
        panel2.add(OkBtn);

        CancelBtn.setLabel("Cancel");
        CancelBtn.setBounds(160, 228, 84, 24);
        CancelBtn.addActionListener(this);// CANCEL button is hooked up
        CancelBtn.addKeyListener(this);
        panel2.add(CancelBtn);

        DefaultBtn.setLabel("Default");
        DefaultBtn.setBounds(160, 228, 84, 24);
        DefaultBtn.addActionListener(this);// DEFAULT button is hooked up
        DefaultBtn.addKeyListener(this);
        panel2.add(DefaultBtn);

        panel2.setBackground(bgColor);

        this.getContentPane().add(panel0, "North");
        this.getContentPane().add(panel1, "Center");
        this.getContentPane().add(panel2, "South");
    }

    /**
     * All three buttons share this listener, so the source decides which branch runs.
     */
    public void actionPerformed(ActionEvent evt)
    {

        // cancel; keep the old value
        if (evt.getSource() == CancelBtn)
        {
            this.dispose();

        }

        // OK; record the new value to chocolateOptions
        else if (evt.getSource() == OkBtn)
        {
            // filepath options
            for (int i = 0; i < this.option.length; i++)
            {
                // Since the group allows at most one checked box, setFilepathOption runs at most
                // once, with that box's index.
                if (this.option[i].getState())
                {
                    this.chocolateOptions.setFilepathOption(i);
                }
            }
            this.chocolateOptions.setStreaming(this.streaming.getState());
            // A checked box keeps an existing transformation file, and stores a File built from
            // the empty path only when none is set. An unchecked box clears the transformation to
            // null.
            if (this.transformed.getState())
            {
                if (this.chocolateOptions.getXSLTransformation() == null)
                {
                    this.chocolateOptions.setXSLTransformation(new File(""));
                }
            }
            else
            {
                this.chocolateOptions.setXSLTransformation(null);
            }

            this.dispose();
            return;
        }

        // return to default
        else if (evt.getSource() == DefaultBtn)
        {
            // Resets only the option checkbox; streaming and transformed keep their current
            // states, and nothing is stored until OK.
            this.option[ChocOptions.DefaultFilepathOption].setState(true);
        }
    }

    /**
     * Only Enter is handled, and only while a button has focus; the OK branch repeats the
     * write-back in actionPerformed.
     */
    public void keyPressed(KeyEvent evt)
    {
        if (evt.getKeyCode() == KeyEvent.VK_ENTER)
        {
            // CANCEL
            if (evt.getSource().equals(CancelBtn))
            {
                this.dispose();

            }
            // user selects OK, and record the result

            else if (evt.getSource().equals(OkBtn))
            {
                // filepath options
                for (int i = 0; i < this.option.length; i++)
                {
                    if (this.option[i].getState())
                    {
                        this.chocolateOptions.setFilepathOption(i);
                    }
                }
                this.chocolateOptions.setStreaming(this.streaming.getState());
                if (this.transformed.getState())
                {
                    if (this.chocolateOptions.getXSLTransformation() == null)
                    {
                        this.chocolateOptions.setXSLTransformation(new File(""));
                    }
                }
                else
                {
                    this.chocolateOptions.setXSLTransformation(null);
                }

                this.dispose();
                return;

            }

            // return to default
            else if (evt.getSource() == DefaultBtn)
            {
                this.option[ChocOptions.DefaultFilepathOption].setState(true);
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
