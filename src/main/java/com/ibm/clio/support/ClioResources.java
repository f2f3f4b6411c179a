package com.ibm.clio.support;

import com.ibm.db2.tools.common.support.ArrayResourceBundle;
import com.ibm.db2.tools.common.support.AssistManager;

import java.text.MessageFormat;
import java.util.Locale;
import java.util.ResourceBundle;

public class ClioResources extends ArrayResourceBundle {

    private static final String copyright =
        "Licensed Materials -- Property of Acme Widgets\n" +
        "(c) Copyright Acme Widgets Ltd., 1999, 2001, 2002.\n" +
        "All Rights Reserved.\n" +
        "US Government Users Restricted Rights -\n" +
        "Use, duplication or disclosure restricted by\n" +
        "GSA ADP Schedule Contract with Acme Widgets.";

    public static final int COMMON_OK_BUTTON = 0;
    public static final int COMMON_CANCEL_BUTTON = 1;
    public static final int COMMON_HELP_BUTTON = 2;
    public static final int COMMON_MOVEUP_BUTTON = 3;
    public static final int COMMON_MOVEDOWN_BUTTON = 4;
    public static final int CLIO_TITLE = 5;
    public static final int CLIO_STATEMENTS = 6;
    public static final int CLIO_SOURCE_SCHEMAS = 7;
    public static final int CLIO_TARGET_SCHEMA = 8;
    public static final int CLIO_ROOT_NOT_FOUND = 9;
    public static final int COUNT = 10;

    public static ArrayResourceBundle bundle = null;
   
    protected String[][] contents = new String[COUNT][];    
    static Locale locale = null;

    protected static void init() {
        if (bundle == null)
            setLanguage(AssistManager.getPreferredLanguage());
    }

    public static void setLanguage(String language) {
        AssistManager.setLanguagePolicy(language);
        setLanguage(AssistManager.getPreferredLanguage());
    }

    public static void setLanguage(Locale newLocale) {

        if (AssistManager.getSupportsServerLangsOnly()) {
            if (!AssistManager.isServerLanguage())
                newLocale = new Locale("en","US");
        }

        if (locale == null || !locale.equals(newLocale)) {

            // Load the bundle with en_US as the temporary default (fallback) locale
            Locale def = Locale.getDefault();
            Locale.setDefault(new Locale("en","US"));            
            bundle = (ArrayResourceBundle)(ResourceBundle.getBundle(ClioResources.class.getName(), newLocale));
            Locale.setDefault(def);
            locale = newLocale;
        }
    }

    public Object[] getContents(int index) {
        if (null == contents[index])
            switch (index) {
                case COMMON_OK_BUTTON :
					contents[index] = new String[] {
                        "OK",                                                            	// name
                        null,                                                            	// mnemonic
                        null,                                                            	// accelerator
                    };
                    break;
                case COMMON_CANCEL_BUTTON :
					contents[index] = new String[] {
                        "Cancel",                                                        	// name
                        null,                                                            	// mnemonic
                        null,                                                            	// accelerator
                    };
                    break;
                case COMMON_HELP_BUTTON :
					contents[index] = new String[] {
                        "Help",                                                          	// name
                        null,                                                            	// mnemonic
                        null,                                                            	// accelerator
                    };
                    break;
                case COMMON_MOVEUP_BUTTON :
					contents[index] = new String[] {
                        "Move Up",                                                       	// name
                        "U",                                                            	// mnemonic
                        null,                                                            	// accelerator
                    };
                    break;
                case COMMON_MOVEDOWN_BUTTON :
					contents[index] = new String[] {
	                    "Move Down",                                                        // name
                        "D",                                                             	// mnemonic
                        null,                                                            	// accelerator
                    };
                    break;
                case CLIO_TITLE :
                    contents[index] = new String[] {
                        "Clio",                                       					 	// title
                        null,                                                               // mnemonic
                        null,                                                               // accelerator
                    };
                    break;
                case CLIO_STATEMENTS :
                    contents[index] = new String[] {
                        "Statements",                                                       // name
                        null,                                                               // mnemonic
                        null,                                                               // accelerator
                    };
                    break;
                case CLIO_SOURCE_SCHEMAS :
                    contents[index] = new String[] {
                        "Source Schemas",                                                   // name
                        null,                                                               // mnemonic
                        null,                                                               // accelerator
                    };
                    break;
                case CLIO_TARGET_SCHEMA :
                    contents[index] = new String[] {
                        "Target Schema",                                                    // name
                        null,                                                               // mnemonic
                        null,                                                               // accelerator
                    };
                    break;
               case CLIO_ROOT_NOT_FOUND :
                     contents[index] = new String[] {
                         "<{0}> is not a root element of the schema.",                    // name
                        null,                                                             // mnemonic
                        null,                                                             // accelerator
                    };
                    break;
            }
        return contents[index];
    }

    public Object handleGetObject(String key) {
        init();
        return getContents(Integer.parseInt(key))[0];
    }

    public static String getString(int index) {
        init();
        return (String)bundle.getContents(index)[0];
    }

    public static String getString(int index, Object arg) {
        return get(index, arg);
    }

    public static String getString(int index, Object[] args) {
        return get(index, args);
    }

    public static String get(int index) {
        init();
        return (String)bundle.getContents(index)[0];
    }

    public static String get(int index, Object arg) {
        Object args[] = new Object[1];
        args[0] = arg;
        return get(index, args);
    }

    public static String get(int index, Object[] args) {
        init();
        return MessageFormat.format((String)bundle.getContents(index)[0], args);
    }

    public static char getMnemonic(int index) {
        init();
        String mnemonic = (String)bundle.getContents(index)[1];
        if (mnemonic == null || mnemonic.length() <= 0)
            return '\u0001';
        else
            return ArrayResourceBundle.toUpperCase(mnemonic.charAt(0));
    }

    public static int getMnemonicCode(int index) {
        init();
        String mnemonic = (String)bundle.getContents(index)[1];
        if (mnemonic == null || mnemonic.length() <= 0)
            return 0;
        else
            return ArrayResourceBundle.toUpperCase(mnemonic.charAt(0));
    }

    public static int getAcceleratorCode(int index) {
        init();
        String accelerator = (String)bundle.getContents(index)[2];
        if (accelerator == null || accelerator.length() <= 0)
            return 0;
        else
            return AssistManager.getVirtualKeyCode(accelerator);
    }

    public static int getAcceleratorModifierMask(int index) {
        init();
        String accelerator = (String)bundle.getContents(index)[2];
        if (accelerator == null || accelerator.length() <= 0)
            return 0;
        else
            return AssistManager.getAcceleratorModifierMask(accelerator);
    }

    public static int getAcceleratorModifierCode(int index) {
        return getAcceleratorModifierMask(index);
    }
}
