package com.ibm.clio.schemaconverter.support;

import com.ibm.db2.tools.common.support.ArrayResourceBundle;
import com.ibm.db2.tools.common.support.AssistManager;

import java.text.MessageFormat;
import java.util.Locale;
import java.util.ResourceBundle;

/**
 * Class to load the resources. Different language versions are extended by subclasses. 
 * */

public class ConverterResources extends ArrayResourceBundle 
{
	private static final String copyright = "Licensed Materials -- Property of IBM\n" +
			  "(c) Copyright International Business Machines Corporation, 1999, 2001, 2002.\n" +
			  "All Rights Reserved.\n" +
			  "US Government Users Restricted Rights -\n" +
			  "Use, duplication or disclosure restricted by\n" +
			  "GSA ADP Schedule Contract with IBM Corp.";

	// Resource keys
	public final static int CONV_MULTIPLE_SOURCES = 0;
	/**
	 * Keys are indexes into contents, so each value must lie between 0 and COUNT - 1 and stay in
	 * step with every subclass switch.
	 */
	public final static int CONV_INVALID_ALGO = 1;
	public final static int CONV_CHOOSE_VALID_ALGORITHM = 2;
	public final static int CONV_NO_REPEATING_ELEMENT = 3;
	public final static int CONV_CHOOSE_REPEATING = 4;
	public final static int CONV_UNKNOWN_TYPE = 5;
	
	
	/**
	 * Sizes each bundle's contents cache; raise it whenever a key is added, or getContents throws
	 * ArrayIndexOutOfBoundsException for the new key.
	 */
	static public final int COUNT = 6;  //total number of resources
	static public ArrayResourceBundle bundle = null; 

	
	/**
	 * One cache per bundle, so cached strings never mix languages.
	 */
	protected String[][] contents = new String [ConverterResources.COUNT][];
	static Locale locale = null;

	
	protected static void init()
	{
		// Lazy start: the first lookup loads the bundle for the preferred language, and later
		// calls do nothing.
		if (bundle == null)
		{
			setLanguage(AssistManager.getPreferredLanguage());
		}
	}

	/**
	 * Specified by the language setting
	 * @param language
	 */
	
	public static void setLanguage(String language)
	{
		// The language string goes through the policy first, so the locale actually used may
		// differ from the one asked for.
		AssistManager.setLanguagePolicy(language);
		setLanguage(AssistManager.getPreferredLanguage());
	}

	/**
	 * Specified by the locale
	 * @param locale
	 */
	
	public static void setLanguage(Locale locale)
	{
	    // When only server languages are supported and the current one is not one of them, English
	    // (US) replaces the requested locale.
	    if (AssistManager.getSupportsServerLangsOnly() && !AssistManager.isServerLanguage())
	        locale = new Locale ("en", "US");
		// Reloads only when the locale changes, so repeated calls with the same locale keep the
		// cached strings.
		if (ConverterResources.locale == null || ! ConverterResources.locale.equals(locale))
		{
			Locale defaultLocale = Locale.getDefault();
			// The default locale becomes English (US) during lookup so a missing translation falls
			// back to the base class rather than to the JVM default locale; it is restored just
			// after.
			Locale.setDefault(new Locale ("en", "US"));
			bundle = (ArrayResourceBundle)
				ResourceBundle.getBundle(ConverterResources.class.getName(), locale);
            Locale.setDefault(defaultLocale);
			ConverterResources.locale = locale;
		}
	}

	/**
	 * Gets Object contents
	 */
	
	public Object[] getContents(int index) 
	{
		// Each entry is built once and reused by this bundle; an index outside the
		// switch stays null and is returned as null.
		if(null == contents[index]) 
		{
			switch(index) 
			{
				// {0} is filled by MessageFormat through get(index, args).
				case CONV_MULTIPLE_SOURCES: contents[index] =new String[] { "There are multiple source schemas. I am using the first schema: {0}"
					, null
					, null
				};
				break;
				
				case CONV_INVALID_ALGO: 
					contents[index] =new String[] { "The selected shredding algorithm is not valid."
					, null
					, null
				};
				break;
				
				case CONV_CHOOSE_VALID_ALGORITHM: 
						contents[index] =new String[] { "Choose a valid algorithm code."
						, null
						, null
				};
				break;
				
				case CONV_NO_REPEATING_ELEMENT: 
					contents[index] =new String[] { "The source schema has no repeating element."
					, null
					, null
			};
			break;
			
				case CONV_CHOOSE_REPEATING: 
					contents[index] =new String[] { "Choose an XML schema with at least one repeating element."
					, null
					, null
			};
			break;
			
				case CONV_UNKNOWN_TYPE: 
						contents[index] =new String[] { "Encountered an unknown type during document shredding."
						, null
						, null
				};
				
				break;
				default: break;
			}
		}
		return contents[index];
	}
	
	

	
	// mnemonics are encoded in second element, accelerator code and modifier mask in third element

	public Object handleGetObject(String key)
	{
		init();
			// The key must be a decimal index string; any other key throws NumberFormatException.
			// An entry not built yet is built by getContents.
			return getContents(Integer.parseInt(key))[0];
	}

	public static String getString(int i){
		init();
		// Returns the raw pattern without formatting, so placeholders such as {0} stay in the
		// text.
		return (String) bundle.getContents(i)[0];
	}

	public static String getString(int index, Object s0)
	{
		return get(index, s0);
	}

	public static String getString(int index, Object[] sa)
	{
		return get(index, sa);
	}

	public static String get(int index)
	{
		init();
		return (String) bundle.getContents(index)[0];
	}

	public static String get(int index, Object s0)
	{
		// Wraps a single argument in an array for MessageFormat.
		Object[] sa = new Object[1];
		sa[0] = s0;
		return get(index, sa);
	}

	public static String get(int index, Object[] sa)
	{
		init();
		// MessageFormat treats single quotes as escapes, so a pattern needs '' to show one quote.
		return MessageFormat.format((String) bundle.getContents(index)[0], sa);
	}

	public static char getMnemonic(int index)
	{
		init();
		// Element 1 holds the mnemonic; only its first character counts.
		String s = (String) bundle.getContents(index)[1];
		if (s != null && s.length() > 0)
			return ArrayResourceBundle.toUpperCase(s.charAt(0));
		else
			return 1;
	}

	public static int getMnemonicCode(int index)
	{
		init();
		String s = (String) bundle.getContents(index)[1];
		if (s != null && s.length() > 0)
			return ArrayResourceBundle.toUpperCase(s.charAt(0));
		else
			return 0;
	}

	public static int getAcceleratorCode(int index)
	{
		init();
		// Element 2 holds the accelerator text, which supplies both the key code and the modifier
		// mask.
		String s = (String) bundle.getContents(index)[2];
		if (s != null && s.length() > 0)
			return AssistManager.getVirtualKeyCode(s);
		else
			return 0;

	}

	public static int getAcceleratorModifierMask(int index)
	{
		init();
		String s = (String) bundle.getContents(index)[2];
		if (s != null && s.length() > 0)
			return AssistManager.getAcceleratorModifierMask(s);
		else
			return 0;
	}

	public static int getAcceleratorModifierCode(int index)
	{
		return getAcceleratorModifierMask(index);
	}
}
