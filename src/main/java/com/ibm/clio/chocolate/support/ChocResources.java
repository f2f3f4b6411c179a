/*
 * Supplies the tool's interface text, mnemonic letters and accelerator descriptions by integer
 * index, through static lookups that all go through one shared bundle. Each static getter first
 * calls init, which loads that bundle once through setLanguage. setLanguage resolves a
 * locale-specific class through ResourceBundle.getBundle and keeps it in the static bundle field
 * until the locale changes. Lookups then call getContents on that bundle, which builds the
 * three-slot entry for an index on first use and caches it in that bundle's own contents array.
 * The formatting overloads run slot 0 through MessageFormat, while the mnemonic and accelerator
 * getters read slots 1 and 2.
 */
package com.ibm.clio.chocolate.support;

import com.ibm.db2.tools.common.support.ArrayResourceBundle;
import com.ibm.db2.tools.common.support.AssistManager;

import java.text.MessageFormat;
import java.util.Locale;
import java.util.ResourceBundle;

/**
 * Resources bundled for the XML Wrapper Generator.
 * Entries are built lazily per index; subclasses supply translated contents.
 */
public class ChocResources extends ArrayResourceBundle {
	private static final String copyright =
		"Licensed Materials -- Property of IBM\n" +
		"(c) Copyright International Business Machines Corporation, 1999, 2001, 2002.\n" +
		"All Rights Reserved.\n" +
		"US Government Users Restricted Rights -\n" +
		"Use, duplication or disclosure restricted by\n" +
		"GSA ADP Schedule Contract with IBM Corp.";
	/**
	 * Indices run consecutively from 0 because each constant is chained to the one before it, so
	 * COMMON_OK_BUTTON is 0 and CHOC_TITLE is 5. Each index selects a case in getContents, so a
	 * new index needs a matching case here and in each overriding subclass such as
	 * ChocResources_da.
	 */
	public final static int COMMON_OK_BUTTON = 0;
	public final static int COMMON_CANCEL_BUTTON = COMMON_OK_BUTTON + 1;
	public final static int COMMON_HELP_BUTTON = COMMON_CANCEL_BUTTON + 1;
	public final static int COMMON_MOVEUP_BUTTON = COMMON_HELP_BUTTON + 1;
	public final static int COMMON_MOVEDOWN_BUTTON = COMMON_MOVEUP_BUTTON + 1;
	public final static int CHOC_TITLE = COMMON_MOVEDOWN_BUTTON + 1;
	public final static int CHOC_LOAD = CHOC_TITLE + 1;
	public final static int CHOC_SHRED = CHOC_LOAD + 1;
	public final static int CHOC_DATA = CHOC_SHRED + 1;
	public final static int CHOC_DONE = CHOC_DATA + 1;
	public final static int CHOC_SCHEMA_EDITOR_TAB = CHOC_DONE + 1;
	public final static int CHOC_STATEMENTS_TAB = CHOC_SCHEMA_EDITOR_TAB + 1;
	public final static int CHOC_NO_SOURCE_STATUS = CHOC_STATEMENTS_TAB + 1;
	public final static int CHOC_SOURCE_STATUS = CHOC_NO_SOURCE_STATUS + 1;
	public final static int CHOC_TOOLBAR_NAME = CHOC_SOURCE_STATUS + 1;
	public final static int CHOC_NO_SOURCE = CHOC_TOOLBAR_NAME + 1;
	public final static int CHOC_NO_TARGET_SCHEMA = CHOC_NO_SOURCE + 1;
	public final static int CHOC_SCHEMA_STORED = CHOC_NO_TARGET_SCHEMA + 1;
	public final static int CHOC_DELETE_SCHEMA = CHOC_SCHEMA_STORED + 1;
	public final static int CHOC_LOADING = CHOC_DELETE_SCHEMA + 1;
	public final static int CHOC_EXTRACTING = CHOC_LOADING + 1;
	public final static int CHOC_FILE_NOT_FOUND = CHOC_EXTRACTING + 1;
	public final static int CHOC_FILE_INVALID = CHOC_FILE_NOT_FOUND + 1;
	public final static int CHOC_SELECT_ROOT = CHOC_FILE_INVALID + 1;
	public final static int CHOC_MULTIPLE_ROOTS = CHOC_SELECT_ROOT + 1;
	public final static int CHOC_NO_SOURCE_SCHEMA = CHOC_MULTIPLE_ROOTS + 1;
	public final static int CHOC_LOAD_SCHEMA = CHOC_NO_SOURCE_SCHEMA + 1;
	public final static int CHOC_TARGET_EXISTS = CHOC_LOAD_SCHEMA + 1;
	public final static int CHOC_RESTART = CHOC_TARGET_EXISTS + 1;
	public final static int CHOC_NO_MAP_SOURCE = CHOC_RESTART + 1;
	public final static int CHOC_NO_MAP_TARGET = CHOC_NO_MAP_SOURCE + 1;
	public final static int CHOC_LOAD_SOURCE_SCHEMA = CHOC_NO_MAP_TARGET + 1;
	public final static int CHOC_SHRED_FULL = CHOC_LOAD_SOURCE_SCHEMA + 1;
	public final static int CHOC_ASSIGN_DATA = CHOC_SHRED_FULL + 1;
	public final static int CHOC_ASSIGN_XSL = CHOC_ASSIGN_DATA + 1;
	public final static int CHOC_SAVE_TARGET = CHOC_ASSIGN_XSL + 1;
	public final static int CHOC_SCRATCH_TARGET = CHOC_SAVE_TARGET + 1;
	public final static int CHOC_GOTO_NICKNAMES = CHOC_SCRATCH_TARGET + 1;
	public final static int CHOC_VIEW_GRAPH = CHOC_GOTO_NICKNAMES + 1;
	public final static int CHOC_OPEN_SESSION = CHOC_VIEW_GRAPH + 1;
	public final static int CHOC_SAVE_SESSION = CHOC_OPEN_SESSION + 1;
	public final static int CHOC_SHRED_USING = CHOC_SAVE_SESSION + 1;
	public final static int CHOC_SHOW_MAPPINGS_BUTTON = CHOC_SHRED_USING + 1;
	public final static int CHOC_SCHEMAS_MENU = CHOC_SHOW_MAPPINGS_BUTTON + 1;
	public final static int CHOC_SINGLE_TABLE = CHOC_SCHEMAS_MENU + 1;
	public final static int CHOC_FUTURE_STRATEGIES = CHOC_SINGLE_TABLE + 1;
	public final static int CHOC_VARCHAR = CHOC_FUTURE_STRATEGIES + 1;
	public final static int CHOC_OPTIONS = CHOC_VARCHAR + 1;
	public final static int CHOC_XML_SOURCE_MENU = CHOC_OPTIONS + 1;
	public final static int CHOC_ASSIGN_SUFFIXES_MENU = CHOC_XML_SOURCE_MENU + 1;
	public final static int CHOC_ASSIGN_SCHEMA = CHOC_ASSIGN_SUFFIXES_MENU + 1;
	public final static int CHOC_HELP_CONTENTS_MENU = CHOC_ASSIGN_SCHEMA + 1;
	public final static int CHOC_HELP_CONTENTS_MENU_MENM = CHOC_HELP_CONTENTS_MENU + 1;
	public final static int CHOC_ABOUT_MENU = CHOC_HELP_CONTENTS_MENU_MENM + 1;
	public final static int CHOC_TABLES_DDL = CHOC_ABOUT_MENU + 1;
	public final static int CHOC_UDF_DDL = CHOC_TABLES_DDL + 1;
	public final static int CHOC_REFRESH_BUTTON = CHOC_UDF_DDL + 1;
	public final static int CHOC_COPY_CLIPBOARD_BUTTON = CHOC_REFRESH_BUTTON + 1;
	public final static int CHOC_SAVE_DDL_BUTTON = CHOC_COPY_CLIPBOARD_BUTTON + 1;
	public final static int CHOC_SAVE_DDL_AS_BUTTON = CHOC_SAVE_DDL_BUTTON + 1;
	/**
	 * COUNT is one past the last index, 60 here, and it sizes the contents array. A new constant
	 * must be chained in before COUNT so that COUNT moves up; otherwise contents[index] for the
	 * new index throws ArrayIndexOutOfBoundsException.
	 */
	public final static int COUNT = CHOC_SAVE_DDL_AS_BUTTON + 1;

	/**
	 * Every static getter reads through this field. It holds whichever instance getBundle returned
	 * for the current locale, and null means init has not loaded one yet.
	 */
	public static ArrayResourceBundle bundle = null;
	/**
	 * This is a lazy cache with one String array per index, kept by each bundle. Each entry
	 * has three slots: the text, then a mnemonic letter, then an accelerator description. A null
	 * slot means that feature is absent.
	 */
	protected String contents[][] = new String[COUNT][];
	/**
	 * Records the locale that the current bundle was loaded for, so setLanguage can skip a reload.
	 * It is null until the first load.
	 */
	static Locale locale = null;

	/**
	 * Only the first call picks a language. After that, bundle is non-null and the locale stays
	 * until setLanguage is called again.
	 */
	protected static void init() {
		if (bundle == null) {
			setLanguage(AssistManager.getPreferredLanguage());
		}
	}

	/**
	 * The locale that gets loaded is whatever AssistManager reports as preferred after the policy
	 * is set, not lang itself.
	 */
	public static void setLanguage(String lang) {
		AssistManager.setLanguagePolicy(lang);
		setLanguage(AssistManager.getPreferredLanguage());
	}

	/**
	 * The parameter named locale hides the static field of the same name, which is why the field
	 * is reached as ChocResources.locale below.
	 */
	public static void setLanguage(Locale locale) {
		// When only server languages are supported and the current language is not one of them,
		// the requested locale is replaced by en_US. Only the local parameter changes here; the
		// field is updated after the load.
		if (AssistManager.getSupportsServerLangsOnly() && !(AssistManager.isServerLanguage())) {
			locale = new Locale("en", "US");
		}

		// The bundle is reloaded only when the locale actually changes. A repeated call with the
		// same locale keeps the existing bundle and its built entries.
		if (null == ChocResources.locale || !ChocResources.locale.equals(locale)) {
			// bundle lookup falls back to en_US rather than the JVM default
			Locale saveLocale = Locale.getDefault();
			Locale.setDefault(new Locale("en", "US"));
			// For the classes shown, the result is ChocResources or ChocResources_da, and both are
			// ArrayResourceBundle subclasses.
			bundle = (ArrayResourceBundle) ResourceBundle.getBundle(ChocResources.class.getName(), locale);
			// Restoring the saved default right after the lookup keeps the en_US override from
			// affecting the rest of the program. If getBundle throws, this line is not reached.
			Locale.setDefault(saveLocale);

			// The field is recorded only after getBundle returns, so a failed lookup leaves the
			// previous locale and bundle in place.
			ChocResources.locale = locale;
		}
	}

	/**
	 * Returns the same cached array on every later call, so a caller that modifies the returned
	 * array changes the entry for all later lookups. An index in range with no matching case
	 * leaves its slot null, so null is returned and the static getters then dereference it.
	 */
	public Object[] getContents(int index) {
		// An index outside 0 to COUNT - 1 throws ArrayIndexOutOfBoundsException here, before the
		// switch runs.
		if (null == contents[index]) {
			switch (index) {
				case COMMON_OK_BUTTON:
					contents[index] = new String[] { "OK", null, null };
					break;
				case COMMON_CANCEL_BUTTON:
					contents[index] = new String[] { "Cancel", null, null };
					break;
				case COMMON_HELP_BUTTON:
					contents[index] = new String[] { "Help", null, null };
					break;
				case COMMON_MOVEUP_BUTTON:
					// Slot 1 holds the mnemonic letter, so getMnemonic returns 'U' for this index.
					// Entries with null in slot 1 get getMnemonic's default of 1.
					contents[index] = new String[] { "Move Up", "U", null };
					break;
				case COMMON_MOVEDOWN_BUTTON:
					contents[index] = new String[] { "Move Down", "D", null };
					break;
				case CHOC_TITLE:
					contents[index] = new String[] { "IBM XML Wrapper Generator", null, null};
					break;
				case CHOC_LOAD:
					contents[index] = new String[] { "1.Load", null, null}; 
					break;
				case CHOC_SHRED:
					contents[index] = new String[] { "2.Shred", null, null}; 
					break;
				case CHOC_DATA:
					contents[index] = new String[] { "3.Data", null, null}; 
					break;
				case CHOC_DONE:
					contents[index] = new String[] { "4.Done", null, null}; 
					break;
				case CHOC_SCHEMA_EDITOR_TAB:
					contents[index] = new String[] { "Schema Editor", null, null};
					break;
				case CHOC_STATEMENTS_TAB:
					contents[index] = new String[] { "Statements", null, null};
					break;
				case CHOC_NO_SOURCE_STATUS:
					contents[index] = new String[] { "No source schema speicified", null, null};
					break;
				case CHOC_SOURCE_STATUS:
					// {0} is a MessageFormat placeholder filled by the get overloads that take
					// arguments. For example, get(CHOC_SOURCE_STATUS, "a.xml") yields Source File:
					// a.xml, while get(int) returns the braces unchanged.
					contents[index] = new String[] { "Source File: {0}", null, null};
					break;
				case CHOC_TOOLBAR_NAME:
					contents[index] = new String[] { "The XML Wrapper Generator Toolbar", null, null};
					break;
				case CHOC_NO_SOURCE:
					contents[index] = new String[] { "No source file", null, null};
					break;
				case CHOC_NO_TARGET_SCHEMA:
					contents[index] = new String[] { "There is no target schema.", null, null};
					break;
				case CHOC_SCHEMA_STORED:
					contents[index] = new String[] { "The schema was stored as {0}.", null, null};
					break;
				case CHOC_DELETE_SCHEMA:
					contents[index] = new String[] { "You are about to delete the target schema. All changes will not be saved.", null, null};
					break;
				case CHOC_LOADING:
					contents[index] = new String[] { "Loading...", null, null};
					break;
				case CHOC_EXTRACTING:
					contents[index] = new String[] { "Extracting schema...", null, null};
					break;
				case CHOC_FILE_NOT_FOUND:
					contents[index] = new String[] { "File {0} not found.", null, null};
					break;
				case CHOC_FILE_INVALID:
					contents[index] = new String[] { "File was saved in earlier version of XML Wrapper Generator and cannot be read.", null, null};
					break;
				case CHOC_SELECT_ROOT:
					contents[index] = new String[] { "Please select a root element", null, null};
					break;
				case CHOC_MULTIPLE_ROOTS:
					contents[index] = new String[] { "Multiple roots detected", null, null};
					break;
				case CHOC_NO_SOURCE_SCHEMA:
					contents[index] = new String[] { "There is no source schema to shred.", null, null};
					break;
				case CHOC_LOAD_SCHEMA:
					contents[index] = new String[] { "Load a source schema first.", null, null};
					break;
				case CHOC_TARGET_EXISTS:
					contents[index] = new String[] { "There is a target schema already.", null, null};
					break;
				case CHOC_RESTART:
					contents[index] = new String[] { "Restart.", null, null};
					break;
				case CHOC_NO_MAP_SOURCE:
					contents[index] = new String[] { "There is no source schema to map from.", null, null};
					break;
				case CHOC_NO_MAP_TARGET:
					contents[index] = new String[] { "There is no target schema to map to.", null, null};
					break;
				case CHOC_LOAD_SOURCE_SCHEMA:
					contents[index] = new String[] { "Load source schema", null, null};
					break;
				case CHOC_SHRED_FULL:
					contents[index] = new String[] { "Shred with full normalization", null, null};
					break;
				case CHOC_ASSIGN_DATA:
					contents[index] = new String[] { "Assign source data (optional)", "A", null};
					break;
				case CHOC_ASSIGN_XSL:
					contents[index] = new String[] { "Assign XSL transformation (optional)", "T", null};
					break;
				case CHOC_SAVE_TARGET:
					contents[index] = new String[] { "Save target schema", "S", null};
					break;
				case CHOC_SCRATCH_TARGET:
					contents[index] = new String[] { "Delete target schema and start over", "D", null};
					break;
				case CHOC_GOTO_NICKNAMES:
					contents[index] = new String[] { "Go to nickname definitions", null, null};
					break;
				case CHOC_VIEW_GRAPH:
					contents[index] = new String[] { "View target as graph", null, null};
					break;
				case CHOC_OPEN_SESSION:
					contents[index] = new String[] { "Open saved session", null, null};
					break;
				case CHOC_SAVE_SESSION:
					contents[index] = new String[] { "Save session", null, null};
					break;
				case CHOC_SHRED_USING:
					contents[index] = new String[] { "Shred schema using {0}", null, null};
					break;
				case CHOC_SHOW_MAPPINGS_BUTTON:
					contents[index] = new String[] { "Show all mappings", null, null};
					break;
				case CHOC_SCHEMAS_MENU:
					contents[index] = new String[] { "Schemas", null, null};
					break;
				case CHOC_SINGLE_TABLE:
					contents[index] = new String[] { "Single nickname", null, null};
					break;
				case CHOC_FUTURE_STRATEGIES:
					contents[index] = new String[] { "Future strategies...", null, null};
					break;
				case CHOC_VARCHAR:
					contents[index] = new String[] { "VARCHAR length...", "V", null};
					break;
				case CHOC_OPTIONS:
					contents[index] = new String[] { "Options", "O", null};
					break;
				case CHOC_XML_SOURCE_MENU:
					contents[index] = new String[] { "XML Source option", "S", null};
					break;
				case CHOC_ASSIGN_SUFFIXES_MENU:
					contents[index] = new String[] { "Assign suffixes...", null, null};
					break;
				case CHOC_ASSIGN_SCHEMA:
					contents[index] = new String[] { "Assign DB2 schema...", null, null};
					break;
				case CHOC_HELP_CONTENTS_MENU:
					contents[index] = new String[] { "Contents...", null, null};
					break;
				case CHOC_HELP_CONTENTS_MENU_MENM:
					// This entry keeps its letter in slot 0 rather than slot 1, so it is read with
					// get or getString. getMnemonic on this index returns 1 because slot 1 is
					// null.
					contents[index] = new String[] { "C", null, null};
					break;
				case CHOC_ABOUT_MENU:
					contents[index] = new String[] { "About the IBM XML Wrapper Generator...", "A", null};
					break;
				case CHOC_TABLES_DDL:
					contents[index] = new String[] { "Tables", null, null};
					break;
				case CHOC_UDF_DDL:
					contents[index] = new String[] { "UDFs for Web Service input", null, null};
					break;
				case CHOC_REFRESH_BUTTON:
					contents[index] = new String[] { "Refresh Statement", null, null};
					break;
				case CHOC_COPY_CLIPBOARD_BUTTON:
					contents[index] = new String[] { "Copy to clipboard", null, null};
					break;
				case CHOC_SAVE_DDL_BUTTON:
					contents[index] = new String[] { "Save current SQL.", null, null};
					break;
				case CHOC_SAVE_DDL_AS_BUTTON:
					contents[index] = new String[] { "Save current SQL as...", null, null};
					break;
			}
		}
		return contents[index];
	}

	/**
	 * The key must be a decimal index string, for example "5" for CHOC_TITLE. Otherwise parseInt
	 * throws NumberFormatException. An entry not built yet is built by getContents.
	 */
	public Object handleGetObject(String key) {
		init();

		// Reads through this instance's getContents rather than the static bundle, so the text
		// comes from whichever bundle ResourceBundle asked. The init call only makes sure the
		// shared bundle exists.
		return getContents( Integer.parseInt(key) )[0];
	}

	/**
	 * Gives the same result as get(int): slot 0 of the shared bundle's entry, with no placeholder
	 * substitution.
	 */
	public static String getString(int index) {
		init();

		return (String)bundle.getContents(index)[0];
	}

	/**
	 * Delegates to get(int, Object), which wraps arg in a one-element array for MessageFormat.
	 */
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

	/**
	 * Wraps the single argument so it fills placeholder {0}. For example, CHOC_SCHEMA_STORED with
	 * arg "S1" yields The schema was stored as S1.
	 */
	public static String get(int index, Object arg) {
		Object[] args = new Object[1];

		args[0] = arg;

		return get(index, args);
	}

	public static String get(int index, Object[] args) {
		init();

		// MessageFormat treats a single quote in the pattern as the start of quoted text, so text
		// formatted here loses a lone apostrophe that get(int) would keep. A null args array
		// leaves placeholders such as {0} in the output.
		return MessageFormat.format((String)bundle.getContents(index)[0], args);
	}

	public static char getMnemonic(int index) {
		init();

		// The default is 1, not 0, so an entry with no mnemonic still yields a non-zero char.
		// getMnemonicCode returns 0 in the same case.
		char mnemonic = 1;
		String desc = (String)bundle.getContents(index)[1];

		if (null != desc && 0 < desc.length())
			mnemonic = toUpperCase(desc.charAt(0));

		return mnemonic;
	}

	public static int getMnemonicCode(int index) {
		init();

		// This is the same lookup as getMnemonic, returned as an int: for COMMON_MOVEDOWN_BUTTON,
		// slot 1 holds "D" and the result is 68, and a missing mnemonic gives 0.
		int mnemonic = 0;
		String desc = (String)bundle.getContents(index)[1];

		if (null != desc && 0 < desc.length())
			mnemonic = toUpperCase(desc.charAt(0));

		return mnemonic;
	}

	public static int getAcceleratorCode(int index) {
		init();

		int acceleratorCode = 0;
		// Slot 2 holds the accelerator description. Every entry built by the shown getContents
		// methods leaves it null, so this returns 0 for each index.
		String desc = (String)bundle.getContents(index)[2];

		if (null != desc && 0 < desc.length())
			acceleratorCode = AssistManager.getVirtualKeyCode(desc);

		return acceleratorCode;
	}

	public static int getAcceleratorModifierMask(int index) {
		init();

		int code = 0;
		// Reads the same slot 2 description as getAcceleratorCode but asks AssistManager for its
		// modifier mask instead of the key code. A null or empty description yields 0.
		String desc = (String)bundle.getContents(index)[2];

		if (null != desc && 0 < desc.length())
			code = AssistManager.getAcceleratorModifierMask(desc);

		return code;
	}

	/**
	 * Same as getAcceleratorModifierMask(int index).
	 */
	public static int getAcceleratorModifierCode(int index) {
		return getAcceleratorModifierMask(index);
	}
}
