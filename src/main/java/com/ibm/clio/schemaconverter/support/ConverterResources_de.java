/*
 * Gives the German text for each converter message key. ResourceBundle.getBundle, called from the
 * base setLanguage, loads this bundle. Later static get and getString calls on the base class then
 * use this override to build entries. Only slot 0 of each entry holds text, so mnemonic and
 * accelerator lookups take their null-slot defaults.
 */
package com.ibm.clio.schemaconverter.support;

/**
 * German strings, found by ResourceBundle through the _de suffix. Entries go into the bundle's own
 * cache, and the indexes match the base class keys.
 */
public class ConverterResources_de extends ConverterResources {

	private static final String copyright = "Licensed Materials -- Property of IBM\n" +
	  "(c) Copyright International Business Machines Corporation, 1999, 2001, 2002.\n" +
	  "All Rights Reserved.\n" +
	  "US Government Users Restricted Rights -\n" +
	  "Use, duplication or disclosure restricted by\n" +
	  "GSA ADP Schedule Contract with IBM Corp.";
	  
	private final static int baseOffset = 0;
	  
	public Object[] getContents(int index) {
		  if(null == contents[index]) {
			  switch(index) {
		  // Only get(index, args) and getString(index, arg) run MessageFormat and fill {0}. For
		  // example, an argument of orders.xsd makes the message end with orders.xsd.
		  case CONV_MULTIPLE_SOURCES: contents[index] =new String[] { "Es gibt mehrere Quellenschemata. Das erste Schema wird verwendet: {0}"
			, null
			, null
		};
		break;
		case CONV_INVALID_ALGO:contents[index] =new String[] { "Der ausgewählte Zerkleinerungsalgorithmus ist ungültig."
		, null
		, null};
		// Without this break, control would fall through and overwrite this entry with the next
		// case's text.
		break;
		case CONV_CHOOSE_VALID_ALGORITHM: contents[index] =new String[] { "Wählen Sie einen gültigen Algorithmuscode aus."
		, null
		, null
 };
		break;
		case CONV_NO_REPEATING_ELEMENT:  contents[index] =new String[] { "Das Quellenschema hat kein sich wiederholendes Element."
		, null
		, null
	};
	break;
	case CONV_CHOOSE_REPEATING:  contents[index] =new String[] { "Wählen Sie ein XML-Schema mit mindestens einem sich wiederholenden Element aus."
		, null
		, null
	};
	break;
	case CONV_UNKNOWN_TYPE:  contents[index] =new String[] { "Während der Dokumentzerkleinerung wurde ein unbekannter Typ gefunden."
		, null
		, null
	};
	break;
	default:break;
}
}  
        return contents[index]; 
   }
 }
