/*
 * Stand-in for the DB2 tools resource bundle base (com.ibm.db2.tools.common.support.
 * ArrayResourceBundle), which cannot be had here. Entries are three-slot arrays that subclasses
 * hand out by index through getContents(int); the ResourceBundle key of entry i is "i".
 */
package com.ibm.db2.tools.common.support;

import java.util.Enumeration;
import java.util.ResourceBundle;
import java.util.Vector;

public abstract class ArrayResourceBundle extends ResourceBundle {

    /** The entry at index: { text, mnemonic letter or null, accelerator description or null }. */
    public abstract Object[] getContents(int index);

    public static char toUpperCase(char c) {
        return Character.toUpperCase(c);
    }

    /** The keys of the entries that the bundle answers for: "0", "1", ... up to the first gap. */
    public Enumeration<String> getKeys() {
        Vector<String> keys = new Vector<String>();
        for (int i = 0; ; i++) {
            Object[] entry;
            try {
                entry = getContents(i);
            } catch (RuntimeException e) {
                break;
            }
            if (entry == null)
                break;
            keys.add(String.valueOf(i));
        }
        return keys.elements();
    }
}
