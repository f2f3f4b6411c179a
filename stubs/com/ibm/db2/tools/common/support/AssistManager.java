/*
 * Stand-in for the DB2 tools assist manager (com.ibm.db2.tools.common.support.AssistManager),
 * which cannot be had here. The preferred language is the JVM's default Locale, or the one named
 * by setLanguagePolicy; accelerator descriptions ("ctrl S", "alt F4") are parsed by KeyStroke.
 */
package com.ibm.db2.tools.common.support;

import java.util.Locale;
import javax.swing.KeyStroke;

public class AssistManager {

    private static Locale preferred;

    public static Locale getPreferredLanguage() {
        return preferred != null ? preferred : Locale.getDefault();
    }

    /** A language tag ("de", "pt_BR", "zh-TW"); null or empty goes back to the JVM default. */
    public static void setLanguagePolicy(String lang) {
        preferred = (lang == null || lang.length() == 0)
            ? null : Locale.forLanguageTag(lang.replace('_', '-'));
    }

    /** Every language is offered, not only the server's. */
    public static boolean getSupportsServerLangsOnly() {
        return false;
    }

    public static boolean isServerLanguage() {
        return true;
    }

    public static int getVirtualKeyCode(String desc) {
        KeyStroke key = KeyStroke.getKeyStroke(desc);
        return key == null ? 0 : key.getKeyCode();
    }

    public static int getAcceleratorModifierMask(String desc) {
        KeyStroke key = KeyStroke.getKeyStroke(desc);
        return key == null ? 0 : key.getModifiers();
    }
}
