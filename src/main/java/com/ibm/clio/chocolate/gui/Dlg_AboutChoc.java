/*
 * Modal about-box dialog placed 100 pixels right of and below its owner frame. It shows a banner
 * image scaled to 453 pixels wide in the centre, a right-aligned column of text labels on the east
 * side, and an OK button at the bottom that disposes the dialog. The image is loaded synchronously
 * through a MediaTracker before any panel is built. The panels are added to the content pane only
 * at the very end of the constructor.
 */
package com.ibm.clio.chocolate.gui;

import com.ibm.clio.chocolate.Chocolate;
import com.ibm.clio.gui.ClioGUI;

import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Color;
import java.awt.Component;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.MediaTracker;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.net.URL;

import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Displays information about the Chocolate tool. 
 *
 */
public class Dlg_AboutChoc extends JDialog implements ActionListener {
    
    Button OkBtn = new Button();
    
    /**
     * Not read by any code shown here.
     */
    boolean frameSizeAdjusted = false;
    
    private final Color bgColor = ClioGUI.bgColor;
	    
	public Dlg_AboutChoc (Frame frame) {
		super(frame);
		
	    setModal(true);
	    
	    setBackground(bgColor);
	    
	    setTitle("About the IBM XML Wrapper Generator...");
	    getContentPane().setLayout(new BorderLayout());
	    setSize(800,400);
	    // The owner frame must not be null, because its position is read here.
	    setLocation(frame.getX()+100, frame.getY()+100);
	    setVisible(false);
	    setResizable(false);
	    
	    JPanel controlPanel = new JPanel();
	    
	
	    /** Buttons */
	    OkBtn.setLabel("OK");
	    controlPanel.add(OkBtn);
	    OkBtn.setBounds(160,228,84,24);
	    OkBtn.addActionListener(this);
	    
	    // If fetching or scaling the image throws, the constructor returns before any panel is
	    // added. In that case the dialog opens with an empty content pane and no OK button.
	    MediaTracker tracker = new MediaTracker(this);
	    URL url = Chocolate.getImageURL("xmlwrap1.gif");
	    Image im;
	    try {
	    	im = Toolkit.getDefaultToolkit().getImage(url);
	    	// A height of -1 keeps the aspect ratio while scaling to a width of 453, matching the
	    	// banner window's width.
	    	im = im.getScaledInstance(453, -1, Image.SCALE_SMOOTH);
	    } catch (Exception e) {
	    	System.err.println(e);
	        return;
	    }
	    tracker.addImage(im,0);
	    try {
	        // Blocks until the scaled image has loaded, so the first paint has it. An interrupt is
	        // ignored and construction carries on.
	        tracker.waitForID(0);
	    } catch(InterruptedException e) {
	    }
	    
	    
	    // Copied into a final local so the anonymous panel below can capture it.
	    final Image scaledInstance = im;
	    JComponent contentPanel = new JPanel() {
	    	// Draws the image at its scaled size at the panel origin, over the background painted
	    	// by super.paintComponent.
	    	public void paintComponent(Graphics g) {
	    		super.paintComponent(g);
	    		g.drawImage(scaledInstance, 0, 0, this);
	    	}
	    };
	    
	    
	    JPanel textPanel = new JPanel();
	    textPanel.setLayout(new GridBagLayout());
	    GridBagConstraints gbc = new GridBagConstraints();
	    
	    // Each label gets its own grid row in a single column. The blank labels act as spacer
	    // rows.
	    gridAdd(textPanel, new JLabel("The IBM XML Wrapper Generator Team:"), gbc, 0, 0, 1, 1);
	    gridAdd(textPanel, new JLabel("Alex Morgan"), gbc, 0, 1, 1, 1);
	    gridAdd(textPanel, new JLabel("Jamie Lee"), gbc, 0, 2, 1, 1);
	    gridAdd(textPanel, new JLabel("Chris Taylor"), gbc, 0, 3, 1, 1);
	    gridAdd(textPanel, new JLabel("Robin Park"), gbc, 0, 4, 1, 1);
	    gridAdd(textPanel, new JLabel("Sam Rivera"), gbc, 0, 5, 1, 1);
	    gridAdd(textPanel, new JLabel(" "), gbc, 0, 6, 1, 1);
	    gridAdd(textPanel, new JLabel("Version 1.1, November 19 2002"), gbc, 0, 7, 1, 1);
	    gridAdd(textPanel, new JLabel(" "), gbc, 0, 8, 1, 1);
	    gridAdd(textPanel, new JLabel("The IBM XML Wrapper Generator is developed"), gbc, 0, 9, 1, 1);
	    gridAdd(textPanel, new JLabel("at the IBM Almaden Research Center."), gbc, 0, 10, 1, 1);
	    
	    controlPanel.setBackground(bgColor);
	    contentPanel.setBackground(bgColor);
	    textPanel.setBackground(bgColor);
	    
	    this.getContentPane().add(controlPanel,BorderLayout.SOUTH);
	    this.getContentPane().add(contentPanel,BorderLayout.CENTER);
	    this.getContentPane().add(textPanel,BorderLayout.EAST);
	}

	/**
	 * Only the OK button is registered with this listener. Disposing releases the modal dialog and
	 * returns control to the code that showed it.
	 */
	public void actionPerformed(ActionEvent ae) {
		if (ae.getSource() == this.OkBtn) {
			this.dispose();
		}
	}
	
	/**
	 * Reuses one caller-supplied constraints object, overwriting its position, span, anchor and
	 * padding on every call. Each component is right-anchored with 10 pixels of extra internal
	 * width.
	 */
	private void gridAdd (JPanel panel, Component comp, GridBagConstraints gbc, 
			int gridX, int gridY, int gridWidth, int gridHeight) {
		gbc.gridx = gridX;
		gbc.gridy = gridY;
		gbc.gridwidth = gridWidth;
		gbc.gridheight = gridHeight;
		gbc.anchor = GridBagConstraints.EAST;

		gbc.ipadx = 10;

		panel.add(comp, gbc);
	}

}
