/*
 * A small non-modal progress dialog, centered on its owner, with a text label above a progress bar
 * that can run an indeterminate animation. Each setter passes its Swing change to invokeLater, so
 * a call from another thread takes effect later on the event thread, in call order.
 */
package com.ibm.clio.gui;

import java.awt.BorderLayout;
import java.awt.Frame;

import javax.swing.BorderFactory;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JProgressBar;
import javax.swing.SwingUtilities;

/**
 * A non-modal dialog saying that work is going on. Its methods may be called from a worker thread.
 */
public class JWorkingDialog extends JDialog {

    private static final long serialVersionUID = 1L;

    /**
     * Starts as a single space so the label keeps its height before any text is set.
     */
    private JLabel label = new JLabel(" ");
    private JProgressBar wheels = new JProgressBar();

    public JWorkingDialog(Frame owner) {
        super(owner, "Working", false);
        label.setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));
        getContentPane().add(label, BorderLayout.CENTER);
        getContentPane().add(wheels, BorderLayout.SOUTH);
        setSize(280, 100);
        setLocationRelativeTo(owner);
    }

    public void setLabel(String text) {
        SwingUtilities.invokeLater(() -> label.setText(text));
    }

    public void spinWheels() {
        SwingUtilities.invokeLater(() -> wheels.setIndeterminate(true));
    }

    public void stopWheels() {
        SwingUtilities.invokeLater(() -> wheels.setIndeterminate(false));
    }
}
