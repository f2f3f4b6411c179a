/*
 * Holds the English message patterns for the schema-mapping engine and serves them through static
 * lookups. The first static call runs init, which asks AssistManager for the preferred language
 * and loads the matching bundle through ResourceBundle.getBundle. When no locale-specific subclass
 * is found, this class itself is the loaded bundle. Every getter then reads the static bundle's
 * entry arrays: slot 0 is the text or MessageFormat pattern, slot 1 the mnemonic and slot 2 the
 * accelerator. get with parameters formats the pattern with java.text.MessageFormat. The static
 * bundle and locale fields are shared by all callers.
 */
package com.ibm.clio.nrengine.support;

import com.ibm.db2.tools.common.support.ArrayResourceBundle;

public class EngineResources extends com.ibm.db2.tools.common.support.ArrayResourceBundle
{
	private static final String copyright =
            "Licensed Materials -- Property of IBM\n" +
            "(c) Copyright International Business Machines Corporation, 1999, 2001, 2002.\n" +
            "All Rights Reserved.\n" +
            "US Government Users Restricted Rights -\n" +
            "Use, duplication or disclosure restricted by\n" +
            "GSA ADP Schedule Contract with IBM Corp.";

	// Engine Messages (Engine Keys)
	public final static int ENG_INTERNAL_ENGINE_ERROR = 0;
	/**
	 * Keys run consecutively from 0 up to ENG_ACTION = 46, and COUNT = 47 is one past the last
	 * key; a new key needs COUNT raised and a matching case in getContents.
	 */
	public final static int ENG_TOKENISATION_ERROR = 1;
	public final static int ENG_VC_NOT_FOUND = 2;
	public final static int ENG_ADD_VC_BATCH = 3;
	public final static int ENG_INVALID_VC = 4;
	public final static int ENG_NON_REPEATING_REASON = 5;
	public final static int ENG_VALUE = 6;
	public final static int ENG_TYPE_DEF_NOT_FOUND = 7;
	public final static int ENG_NO_SCHEMALOCATION = 8;
	public final static int ENG_IGNORED = 9;
	public final static int ENG_KEY_IGNORED = 10;
	public final static int ENG_REF_CONSTRAINT_IGNORED = 11;
	public final static int ENG_CONSTRAINT_IGNORED = 12;
	public final static int ENG_UNKNOWN_TYPE = 13;
	public final static int ENG_CHECK_SPELLING = 14;
	public final static int ENG_NO_TOP_LEVEL = 15;
	public final static int ENG_MUST_HAVE_TOP_LEVEL = 16;
	public final static int ENG_COULD_NOT_FIND_ELEMENT = 17;
	public final static int ENG_REVIEW_SCHEMA = 18;
	public final static int ENG_FOUND_ANONYMOUS_ELEMENT = 19;
	public final static int ENG_NO_GROUP_DEF = 20;
	public final static int ENG_NO_DESCR_FOUND = 21;
	public final static int ENG_UNION_NOT_SUPPORTED = 22;
	public final static int ENG_LIST_NOT_SUPPORTED = 23;
	public final static int ENG_SEE_DECLARATION = 24;
	public final static int ENG_NO_SIMPLE_DEF = 25;
	public final static int ENG_NO_ATTR_TYPE_DEF = 26;
	public final static int ENG_NO_KEY_NAME = 27;
	public final static int ENG_NO_REF_KEY_NAME = 28;
	public final static int ENG_NO_COMPLEX_DEF = 29;
	public final static int ENG_NO_TYPE_DEF = 30;
	public final static int ENG_EMPTY_SEQUENCE = 31;
	public final static int ENG_NONE = 32;
	public final static int ENG_PARSE_ERROR = 33;
	public final static int ENG_VERIFY_SYNTAX = 34;
	public final static int ENG_EMPTY_KEY = 35;
	public final static int ENG_NO_XPATH_KEY = 36;
	public final static int ENG_KEY_XPATH_NOT_FOUND = 37;
	public final static int ENG_UNRESOLVED_XPATH = 38;
	public final static int ENG_LOADING_SCHEMA = 39;
	public final static int ENG_NODE_NOT_SIMPLE = 40;
	public final static int ENG_NO_SELECTOR_FOUND = 41;
	public final static int ENG_VALIDATE_SCHEMA_IN = 42;
	public final static int ENG_VALIDATE_SCHEMA = 43;
	public final static int ENG_FATAL_ERROR = 44;
	public final static int ENG_WARNING = 45;
	public final static int ENG_ACTION = 46;

        // Count
	public final static int COUNT = 47;

        /**
         * Static state shared by every caller; setLanguage replaces bundle and locale together, and
         * nothing here synchronizes that. Each bundle keeps its own contents cache.
         */
        public static ArrayResourceBundle bundle = null;
        /**
         * Sized by COUNT, so any key below 0 or at 47 and above throws
         * ArrayIndexOutOfBoundsException before a lookup can fall to the default case.
         */
        protected String[][] contents = new String[COUNT][];
        /**
         * Remembers the locale the current bundle was loaded for; it stays null until the first
         * setLanguage call and is compared there so that asking again for the same locale skips
         * the reload.
         */
        static java.util.Locale locale = null;

	/**
	 * Every static getter calls this first, and it loads a bundle only while bundle is null; a
	 * later change of preferred language takes effect only through an explicit setLanguage call.
	 */
	protected static void init()
	{
		if (bundle == null)
		{
			setLanguage(com.ibm.db2.tools.common.support.AssistManager.
					getPreferredLanguage());
		}
	}

	/**
	 * Records the language as policy in AssistManager and then re-resolves through
	 * getPreferredLanguage, so the locale finally used is whatever AssistManager reports after the
	 * policy change, not necessarily the argument.
	 */
	public static void setLanguage(String language)
	{
		com.ibm.db2.tools.common.support.AssistManager.setLanguagePolicy(language);
		setLanguage(com.ibm.db2.tools.common.support.AssistManager.
		      			getPreferredLanguage());
	}

	/**
	 * The parameter shadows the static field of the same name, which is why the field is always
	 * written as EngineResources.locale; when only server languages are allowed and the current
	 * one is not a server language, the request is replaced by en_US.
	 */
	public static void setLanguage(java.util.Locale locale)
	{
		if (com.ibm.db2.tools.common.support.AssistManager.getSupportsServerLangsOnly() &&
					!com.ibm.db2.tools.common.support.AssistManager.isServerLanguage())
			locale = new java.util.Locale("en", "US");

		if (EngineResources.locale == null || !EngineResources.locale.equals(locale))
		{
			// Temporarily make en_US the default locale while the bundle is looked up.
			java.util.Locale defaultLocale = java.util.Locale.getDefault();
			// ResourceBundle.getBundle tries the default locale's candidates before the base
			// bundle, so pinning the default to en_US makes a missing translation fall back toward
			// English rather than the JVM's own locale.
			java.util.Locale.setDefault(new java.util.Locale("en", "US"));

                        // The cast requires whatever class getBundle finds for the locale to
                        // extend ArrayResourceBundle; this class is the base-name fallback.
                        bundle = (ArrayResourceBundle) java.util.ResourceBundle.getBundle(EngineResources.class.getName(), locale);

			// Reset the default Locale.
			java.util.Locale.setDefault(defaultLocale);

			// Reset the current Locale.
			EngineResources.locale = locale;

		}
	}

        /**
         * English fallback text, built per key on first use into this bundle's cache. A key
         * with no case leaves its slot null, and the static getters then fail on the [0] index.
         */
        public Object[] getContents(int key)
	{
                // The switch runs only for a null slot, so each key is built at most once per
                // instance.
                if (null == contents[key])
                {
			// Provide graceful defaults... Can be used by developers creating
			// resource bundles for the first time.
			switch (key)
			{

				// Engine Messages
			    case EngineResources.ENG_INTERNAL_ENGINE_ERROR:
                    // Every engine entry leaves slots 1 and 2 null, so for this English table
                    // getMnemonic returns (char) 1 and the accelerator getters return 0.
                    contents[key] =  new String[] {"Internal Engine Error", null, null};
				break;
			    case EngineResources.ENG_TOKENISATION_ERROR:
                    contents[key] =  new String[] {"Tokenization failed.", null, null};
				break;
			    case EngineResources.ENG_VC_NOT_FOUND:
                    // {0} is a MessageFormat argument slot filled by get(key, param); plain
                    // get(key) returns the pattern with the braces still in it.
                    contents[key] =  new String[] {"Cannot find the value correspondence {0}.", null,null};
				break;
			    case EngineResources.ENG_ADD_VC_BATCH:
                    contents[key] =  new String[] {"Adding a batch of {0} value correspondences.", null, null};
				break;
			    case EngineResources.ENG_INVALID_VC:
                    contents[key] =  new String[] {"Invalid correspondence: {0}", null, null};
				break;
			    case EngineResources.ENG_NON_REPEATING_REASON:
                    contents[key] =  new String[] {"Cannot map a repeatable element into a non-repeatable element." , null, null};
				break;
				case EngineResources.ENG_VALUE:
					contents[key] =  new String[] {"value()", null, null};
				break;
			    case EngineResources.ENG_TYPE_DEF_NOT_FOUND:
                                        contents[key] =  new String[] {"Could not find a type definition for element <{0}> in schema." , null, null};
				break;
			    case EngineResources.ENG_NO_SCHEMALOCATION:
                    contents[key] =  new String[] {"<include> element with no 'schemaLocation' found.", null, null};
				break;
			    case EngineResources.ENG_IGNORED:
                    contents[key] =  new String[] {"Ignored.", null, null};
				break;
			    case EngineResources.ENG_KEY_IGNORED:
                                        contents[key] =  new String[] {"Key constraint ignored.", null, null};
				break;
			    case EngineResources.ENG_REF_CONSTRAINT_IGNORED:
                                        contents[key] =  new String[] {"Referential constraint ignored.", null, null};
				break;
			    case EngineResources.ENG_CONSTRAINT_IGNORED:
                                        contents[key] =  new String[] {"Constraint ignored." , null, null};
				break;
			    case EngineResources.ENG_UNKNOWN_TYPE:
                                        contents[key] =  new String[] {"Unknown type ''{0}'' found at {1}." , null, null};
				break;
			    case EngineResources.ENG_CHECK_SPELLING:
                                        contents[key] =  new String[] {"Check name spelling or namespace specification, if any." , null, null};
				break;
			    case EngineResources.ENG_NO_TOP_LEVEL:
                                        contents[key] =  new String[] {"Could not find a top-level element." , null, null};
				break;
			    case EngineResources.ENG_MUST_HAVE_TOP_LEVEL:
                                        contents[key] =  new String[] {"Schema must have at least one top-level element." , null, null};
				break;
			    case EngineResources.ENG_COULD_NOT_FIND_ELEMENT:
                                        contents[key] =  new String[] {"No attribute or element <{0}> could be found.", null, null};
				break;
			    case EngineResources.ENG_REVIEW_SCHEMA:
                                        contents[key] =  new String[] {"Review schema.", null, null};
				break;
			    case EngineResources.ENG_FOUND_ANONYMOUS_ELEMENT:
                                        contents[key] =  new String[] {"Found <{0}> with no name or reference.", null, null};
				break;
			    case EngineResources.ENG_NO_GROUP_DEF:
                                        contents[key] =  new String[] {"Group definition <{0}> not found in schema.", null, null};
				break;
			    case EngineResources.ENG_NO_DESCR_FOUND:
                                        contents[key] =  new String[] {"No description found for simpleType definition under <{0}>." , null, null};
				break;
			    case EngineResources.ENG_UNION_NOT_SUPPORTED:
                                        contents[key] =  new String[] {"Union simpleTypes are currently not supported." , null, null};
				break;
			    case EngineResources.ENG_LIST_NOT_SUPPORTED:
                                        contents[key] =  new String[] {"List simpleTypes are currently not supported." , null, null};
				break;
			    case EngineResources.ENG_SEE_DECLARATION:
                                        contents[key] =  new String[] {"See declaration under <{0}>." , null, null};
				break;
			    case EngineResources.ENG_NO_SIMPLE_DEF:
                                        contents[key] =  new String[] {"Cannot find the simpleType definitions for <{0}>." , null, null};
				break;
			    case EngineResources.ENG_NO_ATTR_TYPE_DEF:
                                        contents[key] =  new String[] {"Attribute ''{0}'' has no type." , null, null};
				break;
			    case EngineResources.ENG_NO_KEY_NAME:
                                        contents[key] =  new String[] {"No key name found for <{0}>." , null, null};
				break;
			    case EngineResources.ENG_NO_REF_KEY_NAME:
                                        contents[key] =  new String[] {"No referenced key name found at <{0}>." , null, null};
				break;
			    case EngineResources.ENG_NO_COMPLEX_DEF:
                                        contents[key] =  new String[] {"No complexType definition found for <{0}>." , null, null};
				break;
			    case EngineResources.ENG_NO_TYPE_DEF:
                                        contents[key] =  new String[] {"No type definition found at <{0}>." , null, null};
				break;
			    case EngineResources.ENG_EMPTY_SEQUENCE:
                                        contents[key] =  new String[] {"Empty sequence found under <{0}>." , null, null};
				break;
			    case EngineResources.ENG_NONE:
                                        contents[key] =  new String[] {"None.", null, null};
				break;
			    case EngineResources.ENG_PARSE_ERROR:
                                        contents[key] =  new String[] {"Could not parse node <{0}> at <{1}>." , null, null};
				break;
			    case EngineResources.ENG_VERIFY_SYNTAX:
                                        contents[key] =  new String[] {"Verify syntax." , null, null};
				break;
			    case EngineResources.ENG_EMPTY_KEY:
                                        // The doubled quote again becomes a single apostrophe
                                        // after formatting, for example "Key <k>'s selector cannot
                                        // be empty." when the argument is "k".
                                        contents[key] =  new String[] {"Key <{0}>''s selector cannot be empty.", null, null};
				break;
			    case EngineResources.ENG_NO_XPATH_KEY:
                                        contents[key] =  new String[] {"No xpath selection given in key definition <{0}>.", null, null};
				break;
			    case EngineResources.ENG_KEY_XPATH_NOT_FOUND:
                                        contents[key] =  new String[] {"Could not find field <{0}> for key definition <{1}>.", null, null};
				break;
			    case EngineResources.ENG_UNRESOLVED_XPATH:
                                        // Two arguments are consumed here in order: the xpath
                                        // expression goes into {0} and the key name into {1}.
                                        contents[key] =  new String[] {"Selector xpath expression ''{0}'' in key <{1}> cannot be resolved.", null, null};
                                break;
			    case EngineResources.ENG_LOADING_SCHEMA:
                                        contents[key] =  new String[] {"Loading schema from {0}.", null, null};
				break;
			    case EngineResources.ENG_NODE_NOT_SIMPLE:
                                        contents[key] =  new String[] {"Node {0} not a simple type.", null, null};
				break;
			    case EngineResources.ENG_NO_SELECTOR_FOUND:
                                        contents[key] =  new String[] {"No selector found in foreign key definition.", null, null};
                                break;
			    case EngineResources.ENG_VALIDATE_SCHEMA_IN:
                                        contents[key] =  new String[] {"Validate schema in {0}.", null, null};
				break;
			    case EngineResources.ENG_VALIDATE_SCHEMA:
                                        contents[key] =  new String[] {"Validate schema.", null, null};
				break;
			    case EngineResources.ENG_FATAL_ERROR:
                                        contents[key] =  new String[] {"Fatal Error:", null, null};
				break;
			    case EngineResources.ENG_WARNING:
                                        contents[key] =  new String[] {"Warning:", null, null};
				break;
			    case EngineResources.ENG_ACTION:
                                        contents[key] =  new String[] {"Action:", null, null};
				break;
			    default:
                                    break;

            }
        }
		return contents[key];
	}

	/**
	 * The key string is the decimal index, so "13" returns entry 13 of this instance's table
	 * rather than of the static bundle; init only makes sure the static bundle exists, and an
	 * unbuilt key's null entry makes the [0] access throw.
	 */
	public Object handleGetObject(String key)
	{
                init();
		// A key string that is not an integer throws NumberFormatException; an entry not yet
		// built is built by getContents.
		return getContents(Integer.parseInt(key))[0];
	}

	/**
	 * Reads slot 0 from the static bundle, whose getContents may be a locale subclass's override,
	 * and returns it unformatted.
	 */
	public static String getString(int key)
	{
		init();
                return (String) bundle.getContents(key)[0];
	}

	public static String getString(int key, Object param)
	{
                // Delegates to get, so the single argument is wrapped and formatted exactly as
                // get(key, param) does.
                return get(key, param); // Avoid duplication of code.
	}

	public static String getString(int key, Object[] params)
	{
                return get(key, params); // Avoid duplication of code.
	}

	/**
	 * Behaves exactly like getString(int): the raw slot 0 text with no MessageFormat pass.
	 */
	public static String get(int key)
	{
		init();
                return (String) bundle.getContents(key)[0];
	}

        public static String get(int key, Object param)
        {
			// A null param still becomes a one-element array, so {0} is replaced by the text
			// "null" rather than left as braces.
			Object[] params = new Object[1];
                        params[0] = param;
                        return get(key, params); // Avoid duplication of code.
	}


	public static String get(int key, Object[] params)
	{
                init();
                // With params null, or with fewer elements than the pattern uses, MessageFormat
                // leaves the missing placeholders as "{n}", and extra elements are ignored;
                // numbers are formatted in the default locale, so get(ENG_ADD_VC_BATCH,
                // Integer.valueOf(1200)) gives "Adding a batch of 1,200 value correspondences."
                // under en_US.
                return java.text.MessageFormat.format((String) bundle.getContents(key)[0], params);
	}


	/**
	 * Upper-cases the first character of slot 1; an absent or empty mnemonic returns (char) 1,
	 * unlike getMnemonicCode, which returns 0 in that case.
	 */
	public static char getMnemonic(int messageId)
	{
		init();
		String mnemonic = (String) bundle.getContents(messageId)[1];
		if (mnemonic != null && mnemonic.length() > 0)
			return ArrayResourceBundle.toUpperCase(mnemonic.charAt(0));
		else
			return (char) 1;
	}

	/**
	 * Same reading as getMnemonic, but widened to int, with 0 for an absent or empty mnemonic.
	 */
	public static int getMnemonicCode(int messageId)
	{
		init();
		String mnemonic = (String) bundle.getContents(messageId)[1];
		if (mnemonic != null && mnemonic.length() > 0)
			return ArrayResourceBundle.toUpperCase(mnemonic.charAt(0));
		else
			return 0;
	}

	/**
	 * The slot 2 accelerator string is turned into a key code by AssistManager.getVirtualKeyCode;
	 * no accelerator gives 0.
	 */
	public static int getAcceleratorCode(int messageId)
	{
		init();
		String accelerator = (String) bundle.getContents(messageId)[2];
		if (accelerator != null && accelerator.length() > 0)
			return com.ibm.db2.tools.common.support.AssistManager.
										getVirtualKeyCode(accelerator);
		else
			return 0;
	}

	/**
	 * Reads the same slot 2 string as getAcceleratorCode but asks AssistManager for the modifier
	 * mask part, again 0 when empty.
	 */
	public static int getAcceleratorModifierMask(int messageId)
	{
		init();
		String accelerator = (String) bundle.getContents(messageId)[2];
		if (accelerator != null && accelerator.length() > 0)
			return com.ibm.db2.tools.common.support.AssistManager.
										getAcceleratorModifierMask(accelerator);
		else
			return 0;
	}

	public static int getAcceleratorModifierCode(int messageId)
	{
		// Kept as another name for the modifier mask, so both methods always return the same
		// value.
		return getAcceleratorModifierMask(messageId);
	}

}
