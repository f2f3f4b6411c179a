/*
 * Lets the user pick the maximum varchar length kept in the shared ChocOptions of the parent
 * window's model. The constructor reads the stored length into a 0..3000 slider and a label, and
 * SliderListener rewrites the label on every slider move. OK and Enter on OK write the slider
 * value back with setMaxLength and close the dialog. Cancel closes without writing, and Set
 * Default only moves the slider and label, so the default is stored only by a later OK.
 */
package com.ibm.clio.chocolate.gui;

import com.ibm.clio.chocolate.ChocOptions;
import com.ibm.clio.gui.ClioGUI;

import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Color;
import java.awt.Font;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSlider;
import javax.swing.SwingConstants;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public class Dlg_VarcharLength extends JDialog implements ActionListener, KeyListener
{

    /**
     * Read once in the constructor and written only on OK, so Cancel or closing the window leaves
     * the stored length as it was.
     */
    ChocOptions chocolateOptions;

    /*
     * components declaration
     */
    Button CancelBtn = new Button();
    Button DefaultBtn = new Button();
    Button OkBtn = new Button();
    JLabel labelValue = new JLabel();

    JSlider slider = new JSlider();

    boolean frameSizeAdjusted = false;
    private final Color bgColor = ClioGUI.bgColor;

    public Dlg_VarcharLength(Frame parent)
    {

        super(parent);
        setModal(true);
        // The parent must be a ChocGUI, or this cast throws ClassCastException before any
        // component is built.
        this.chocolateOptions = ((ChocGUI) parent).getChocModel().getChocOptions();

        /*
         * initializing
         */
        this.setBackground(bgColor);

        // titles and layouts
        this.setTitle("Varchar length");
        this.getContentPane().setLayout(new BorderLayout());
        this.setSize(600, 120);
        this.setLocation(parent.getX() + 100, parent.getY() + 100);
        this.setVisible(false);

        // label showing the current value
        labelValue.setText("Current varchar length : " + chocolateOptions.getMaxLength());
        labelValue.setHorizontalAlignment(SwingConstants.CENTER);
        labelValue.setFont(new java.awt.Font(null, Font.BOLD, 13));

        this.slider.setOrientation(JSlider.HORIZONTAL);
        this.slider.setMinimum(0);
        this.slider.setMaximum(3000);
        // JSlider clamps a stored value outside 0..3000 to the nearest bound, so a stored 5000
        // shows the slider at 3000 while the label above still reads 5000, and OK would then store
        // 3000.
        this.slider.setValue(chocolateOptions.getMaxLength());
        this.slider.setMajorTickSpacing(200);
        this.slider.setMinorTickSpacing(50);
        this.slider.setPaintTicks(true);
        this.slider.setPaintLabels(true);
        // Keeps the label in step with the slider while it is dragged or set from code, so the
        // label shows the value OK would store.
        this.slider.addChangeListener(new SliderListener());

        JPanel panel1 = new JPanel();

        OkBtn.setLabel("OK");
        OkBtn.setBounds(160, 228, 84, 24);
        OkBtn.addActionListener(this);// OK button is hooked up
        OkBtn.addKeyListener(this);
        panel1.add(OkBtn);

        CancelBtn.setLabel("Cancel");
        CancelBtn.setBounds(160, 228, 84, 24);
        CancelBtn.addActionListener(this);// CANCEL button is hooked up
        CancelBtn.addKeyListener(this);
        panel1.add(CancelBtn);

        DefaultBtn.setLabel("Set Default");
        DefaultBtn.setBounds(160, 228, 84, 24);
        DefaultBtn.addActionListener(this);// DEFAULT button is hooked up
        DefaultBtn.addKeyListener(this);
        panel1.add(DefaultBtn);

        panel1.setBackground(bgColor);

        this.getContentPane().add(labelValue, "North");
        this.getContentPane().add(slider, "Center");
        this.getContentPane().add(panel1, "South");
    }

    /**
     * Tells the buttons apart by event source, since all three share this one listener.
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
            int value = slider.getValue();
            // The only place, apart from the matching Enter branch, where the length is written
            // back to the options.
            this.chocolateOptions.setMaxLength(value);
            this.dispose();
        }

        // return to default
        else if (evt.getSource() == DefaultBtn)
        {
            // Setting the slider also fires SliderListener, which sets the same label text.
            // Nothing is stored here, so Cancel after Set Default keeps the old length.
            slider.setValue(ChocOptions.getDefaultMaxLength());
            labelValue.setText("Current varchar length : " + ChocOptions.getDefaultMaxLength());

        }

    }

    public void keyPressed(KeyEvent evt)
    {
        // Only Enter is handled, and only while a button has focus; each branch repeats the
        // matching actionPerformed branch.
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
                int value = slider.getValue();
                this.chocolateOptions.setMaxLength(value);
                this.dispose();

            }

            // return to default
            else if (evt.getSource() == DefaultBtn)
            {
                slider.setValue(ChocOptions.getDefaultMaxLength());
                labelValue.setText("Current varchar length : " + ChocOptions.getDefaultMaxLength());

            }
        }
    }

    public void keyReleased(KeyEvent evt)
    {
    }

    public void keyTyped(KeyEvent evt)
    {
    }

    /*
     * Inner class, no need for a seperate class
     */
    class SliderListener implements ChangeListener
    {
        public void stateChanged(ChangeEvent e)
        {
            // The source is always the slider, since this listener is registered only on it.
            JSlider source = (JSlider) e.getSource();
            int value = source.getValue();

            labelValue.setText("Current varchar length : " + value);
        }
    }

}
