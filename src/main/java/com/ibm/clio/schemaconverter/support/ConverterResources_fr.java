/*
 * Holds the French message text for the converter keys. The base setLanguage loads this bundle
 * through ResourceBundle, and the base static lookups then reach this getContents. Each entry is
 * built once into this instance's contents array, with null in the mnemonic and accelerator slots.
 */
package com.ibm.clio.schemaconverter.support;

/**
 * French strings, found by ResourceBundle through the _fr suffix. Entries go into the bundle's own
 * cache, and the indexes match the base class keys.
 */
public class ConverterResources_fr extends ConverterResources {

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
		  // The doubled apostrophe is MessageFormat's escape for one quote, so get(index, arg)
		  // prints J'utilise and still fills {0}. A single quote would start a quoted span and
		  // leave {0} as literal text.
		  case CONV_MULTIPLE_SOURCES: contents[index] =new String[] { "Il existe plusieurs schémas source. J''utilise le premier schéma : {0}"
			, null
			, null
		};
		break;
		// This apostrophe is printed as written when the text is read through get(int) or
		// getString(int), which do not format.
		case CONV_INVALID_ALGO:contents[index] =new String[] { "L'algorithme de séparation sélectionné est incorrect."
		, null
		, null};
		break;
		case CONV_CHOOSE_VALID_ALGORITHM: contents[index] =new String[] { "Choisissez un code d'algorithme admis."
		, null
		, null
 };
		break;
		case CONV_NO_REPEATING_ELEMENT:  contents[index] =new String[] { "Le schéma source n'a aucun élément récurrent."
		, null
		, null
	};
	break;
	case CONV_CHOOSE_REPEATING:  contents[index] =new String[] { "Choisissez un schéma XML doté d'au moins un élément récurrent."
		, null
		, null
	};
	break;
	case CONV_UNKNOWN_TYPE:  contents[index] =new String[] { "Type inconnu détecté au cours de la séparation du document."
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
