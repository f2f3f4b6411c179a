/*
 * Provides the Norwegian message text for the converter keys. The base setLanguage loads this
 * bundle through ResourceBundle. The base class's static get, getString and mnemonic getters then
 * call this getContents, which fills this instance's contents array. Slot 0 carries the text, and
 * the null slots 1 and 2 make the mnemonic and accelerator getters return their defaults.
 */
package com.ibm.clio.schemaconverter.support;

/**
 * Norwegian strings, found by ResourceBundle through the _no suffix. Entries go into the bundle's own
 * cache, and the indexes match the base class keys.
 */
public class ConverterResources_no extends ConverterResources {

	private static final String copyright = "Licensed Materials -- Property of IBM\n" +
	  "(c) Copyright International Business Machines Corporation, 1999, 2001, 2002.\n" +
	  "All Rights Reserved.\n" +
	  "US Government Users Restricted Rights -\n" +
	  "Use, duplication or disclosure restricted by\n" +
	  "GSA ADP Schedule Contract with IBM Corp.";
	  
	private final static int baseOffset = 0;
	  
	public Object[] getContents(int index) {
		  // Each entry is built on the first request and reused afterwards.
		  if(null == contents[index]) {
			  switch(index) {
		  case CONV_MULTIPLE_SOURCES: contents[index] =new String[] { "Det finnes flere kildeskjemaer. Jeg bruker det første skjemaet: {0}"
			, null
			, null
		};
		break;
		case CONV_INVALID_ALGO:contents[index] =new String[] { "Den valgte algoritmen for oppløsning er ikke gyldig."
		, null
		, null};
		break;
		case CONV_CHOOSE_VALID_ALGORITHM: contents[index] =new String[] { "Velg en gyldig algoritmekode."
		, null
		, null
 };
		break;
		case CONV_NO_REPEATING_ELEMENT:  contents[index] =new String[] { "Kildeskjemaet har ikke noe repeterende element."
		, null
		, null
	};
	break;
	case CONV_CHOOSE_REPEATING:  contents[index] =new String[] { "Velg et XML-skjema med minst ett repeterende element."
		, null
		, null
	};
	break;
	case CONV_UNKNOWN_TYPE:  contents[index] =new String[] { "Oppdaget en ukjent type under dokumentoppløsning."
		, null
		, null
	};
	break;
	default:break;
}
}  
        // The same cached array is returned on every call for this index.
        return contents[index]; 
   }
 }
