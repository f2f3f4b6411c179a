/*
 * Shows a borderless splash window that holds one banner image drawn at a fixed 453 by 283 size,
 * centred on the screen. The window constructor builds the nested canvas, packs to the canvas's
 * preferred size and then moves itself to the centre. The canvas loads the image and blocks until
 * the image has loaded, so the first paint has it ready.
 */
package com.ibm.clio.chocolate.gui;

import com.ibm.clio.chocolate.Chocolate;

import java.awt.Canvas;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.MediaTracker;
import java.awt.Point;
import java.awt.Toolkit;
import java.net.URL;

import javax.swing.JWindow;

/**
 * The fixed width and height are used both for the canvas's preferred size and for the centring
 * offset, so both must change together.
 */
public class ChocBannerWindow  extends JWindow {
    private static final int WIDTH = 453;
    private static final int HEIGHT = 283;
    
    public ChocBannerWindow () {
        
        BannerImage banner = new BannerImage(this);
        getContentPane().add(banner);
        Point location;
        Dimension screenSize;
        // pack() must run after the canvas is added so the window takes the canvas's preferred
        // size.
        pack();
        location = getLocation();
        screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        // Centres by offsetting the current location by half the spare screen space. For example,
        // a 1024 by 768 screen gives (1024-453)/2 = 285 and (768-283)/2 = 242.
        location.translate((screenSize.width - WIDTH)/2,
                (screenSize.height - HEIGHT)/2);
        setLocation(location);
        
    }
    
    /**
     * Canvas that paints the banner image scaled to the window's fixed size.
     */
    static class BannerImage extends Canvas {

        Image im;
        
        private final ChocBannerWindow window;
        
        public BannerImage(ChocBannerWindow window) {
            this.window = window;
            
            MediaTracker tracker = new MediaTracker(this);
            
            URL url = null;
            // If building the URL or fetching the image throws, the error is printed and the
            // constructor returns before the preferred size is set and before the tracker wait.
            try {
            	url = Chocolate.getImageURL("xmlwrap1.gif");
            	im = Toolkit.getDefaultToolkit().getImage(url);
            } catch (Exception e) {
            	System.err.println(e);
                return;
            }
            
            tracker.addImage(im,0);
            setPreferredSize(new Dimension(ChocBannerWindow.WIDTH,ChocBannerWindow.HEIGHT));
            
            // waitForID blocks the constructing thread until image 0 finishes loading. An
            // interrupt just ends the wait early.
            try{
                tracker.waitForID(0);
            } catch(InterruptedException e) {
            }
        }
        
     
        public void paint(Graphics g) {
            // The image is stretched to exactly WIDTH by HEIGHT, whatever its natural size. The
            // canvas is passed as the observer so it repaints as the image data arrives.
            g.drawImage(im,0,0,ChocBannerWindow.WIDTH,ChocBannerWindow.HEIGHT,this);
        }
        
    }
}
