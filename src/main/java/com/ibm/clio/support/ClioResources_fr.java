/*
 * Supplies the French texts used by the ClioResources getters once setLanguage has loaded this
 * class through ResourceBundle.getBundle for a locale whose language is "fr". The getters call
 * getContents, which creates the entry for an index the first time, stores it in the contents
 * array inherited from ClioResources and hands back the stored array afterwards. Each entry holds
 * the label, then the mnemonic, then the accelerator, read by position 0, 1 and 2.
 */
package com.ibm.clio.support;

/**
 * Only getContents is replaced; the lookups, the locale handling and the contents array belong to
 * ClioResources.
 */
public class ClioResources_fr extends ClioResources {

    private static final String copyright =
        "Licensed Materials -- Property of Acme Widgets\n" +
        "(c) Copyright Acme Widgets Ltd., 1999, 2001, 2002.\n" +
        "All Rights Reserved.\n" +
        "US Government Users Restricted Rights -\n" +
        "Use, duplication or disclosure restricted by\n" +
        "GSA ADP Schedule Contract with Acme Widgets.";

    /**
     * Offset into the contents array. At 0, realIndex equals index, so the switch on index
     * and the store at realIndex name the same slot.
     */
    private static final int baseOffset = 0;

    /**
     * An index outside 0 to COUNT - 1 throws ArrayIndexOutOfBoundsException on the null check
     * before the switch is reached.
     */
    public Object[] getContents(int index) {
        int realIndex = index + baseOffset;
        // contents is this bundle's own array from ClioResources.
        if (null == contents[realIndex])
            switch (index) {
                case COMMON_OK_BUTTON :
					contents[realIndex] = new String[] {
                        "OK",                                                            	// name
                        null,                                                            	// mnemonic
                        null,                                                             // accelerator
                    };
                    // Without the break this case would fall through and leave slot 0 holding the
                    // entry of the last case.
                    break;
                case COMMON_CANCEL_BUTTON :
					contents[realIndex] = new String[] {
                        "Annulation",                                                      	// name
                        null,                                                            	// mnemonic
                        null,                                                             // accelerator
                    };
                    break;
                case COMMON_HELP_BUTTON :
					contents[realIndex] = new String[] {
                        "Aide",                                                         	// name
                        null,                                                            	// mnemonic
                        null,                                                             // accelerator
                    };
                    break;
                // Mnemonics "U" and "B" are letters of their labels; getMnemonicCode returns the
                // first character after ArrayResourceBundle.toUpperCase, and 0 for the null
                // mnemonics elsewhere.
                case COMMON_MOVEUP_BUTTON :
					contents[realIndex] = new String[] {
                        "Vers le haut",                                                     // name
                        "U",                                                            	// mnemonic
                        null,                                                             // accelerator
                    };
                    break;
                case COMMON_MOVEDOWN_BUTTON :
					contents[realIndex] = new String[] {
	                    "Vers le bas",                                                      // name
                        "B",                                                             	// mnemonic
                        null,                                                             // accelerator
                    };
                    break;
                case CLIO_TITLE :
                    contents[realIndex] = new String[] { 
                        "Clio",                                      						// title
                        null,                                                               // mnemonic
                        null,                                                               // accelerator
                    };
                    break;
                case CLIO_STATEMENTS :
                    contents[realIndex] = new String[] {
                        "Instructions",                                                     // name
                        null,                                                               // mnemonic
                        null,                                                               // accelerator
                    };
                    break;
                case CLIO_SOURCE_SCHEMAS :
                    contents[realIndex] = new String[] {
                        "Schémas source",                                                   // name
                        null,                                                               // mnemonic
                        null,                                                               // accelerator
                    };
                    break;
                case CLIO_TARGET_SCHEMA :
                    contents[realIndex] = new String[] {
                        "Schéma cible",                                                     // name
                        null,                                                               // mnemonic
                        null,                                                               // accelerator
                    };
                    break;
                // The doubled quote matters because get and getString with arguments run
                // MessageFormat, which reads a single quote as the start of a quoted section and
                // drops it; "n''est" comes out as "n'est". getString(CLIO_ROOT_NOT_FOUND) with no
                // argument skips MessageFormat and returns both quotes unchanged.
                case CLIO_ROOT_NOT_FOUND :
                    contents[realIndex] = new String[] {
                        "<{0}> n''est pas un élément racine du schéma.",                     // name
                        null,                                                               // mnemonic
                        null,                                                               // accelerator
                    };
                    break;
            }
        // Returns the stored entry, which every later call for this index shares.
        return contents[realIndex];
    }  
}
