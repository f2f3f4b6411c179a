package com.ibm.clio.gui;

/**
 * The main window of a program, as the model knows it.
 */
public interface ClioFrame {
}
