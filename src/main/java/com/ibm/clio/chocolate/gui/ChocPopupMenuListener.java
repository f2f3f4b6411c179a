package com.ibm.clio.chocolate.gui;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JPopupMenu;

/**
 * Shows the schema editor's popup menu where the popup trigger happens (on press or release,
 * depending on the platform).
 */
public class ChocPopupMenuListener extends MouseAdapter {

	private JPopupMenu popup;

	public ChocPopupMenuListener(JPopupMenu popup) {
		this.popup = popup;
	}

	/**
	 * Both events are handled; only the one that is the trigger on this platform shows the menu.
	 */
	public void mousePressed(MouseEvent e) {
		show(e);
	}

	public void mouseReleased(MouseEvent e) {
		show(e);
	}

	private void show(MouseEvent e) {
		if (e.isPopupTrigger())
			popup.show(e.getComponent(), e.getX(), e.getY());
	}
}
