package com.ibm.clio;

import java.net.URL;

import javax.swing.ImageIcon;

/**
 * Application base: keeps the command line and runs the start-up hooks in order.
 */
public abstract class Clio {

    public static boolean inDemoMode = false;

    protected String[] cmdLineArgs;

    protected Clio(String[] args) {
	cmdLineArgs = args;
    }

    public void start() {
	// The banner is shown before and hidden after whoami and setup, and subclasses can count on
	// this order.
	showBanner();
	whoami();
	setup();
	hideBanner();
    }

    protected abstract void showBanner();

    protected abstract void whoami();

    protected abstract void setup();

    protected abstract void hideBanner();

    /**
     * @return the icon images/name from the class path, null when there is none
     */
    public static ImageIcon loadImage(String name) {
	URL url = Clio.class.getResource("/images/" + name);
	// A missing resource yields null rather than an icon.
	return url == null ? null : new ImageIcon(url);
    }
}
