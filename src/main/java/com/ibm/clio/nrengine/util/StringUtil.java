package com.ibm.clio.nrengine.util;

/**
 * String helpers.
 */
public class StringUtil {

    /** text with the first occurrence of oldText (taken literally) replaced by newText. */
    public static String replaceFirst(String text, String oldText, String newText) {
        int i = text.indexOf(oldText);
        // An empty oldText leaves text unchanged. For example, ("aXbX", "X", "Y") gives "aYbX".
        if (i < 0 || oldText.length() == 0)
            return text;
        return text.substring(0, i) + newText + text.substring(i + oldText.length());
    }
}
