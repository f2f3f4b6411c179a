/*
 * Builds the Spanish message entries on demand for the converter keys, indexed by the base class
 * constants. The base setLanguage installs this bundle for a Spanish locale. From then on, each
 * static lookup in the base class reaches this getContents, which fills the inherited contents
 * array of this instance. Slots 1 and 2 stay null, so no mnemonic or accelerator is defined.
 */
package com.ibm.clio.schemaconverter.support;

/**
 * Spanish strings, found by ResourceBundle through the _es suffix. Entries go into the bundle's own
 * cache, and the indexes match the base class keys.
 */
public class ConverterResources_es extends ConverterResources {

	private static final String copyright = "Licensed Materials -- Property of IBM\n" +
	  "(c) Copyright International Business Machines Corporation, 1999, 2001, 2002.\n" +
	  "All Rights Reserved.\n" +
	  "US Government Users Restricted Rights -\n" +
	  "Use, duplication or disclosure restricted by\n" +
	  "GSA ADP Schedule Contract with IBM Corp.";
	  
	private final static int baseOffset = 0;
	  
	public Object[] getContents(int index) {
		  // The array is created on the first request for an index. Later requests skip the switch
		  // and return the same array.
		  if(null == contents[index]) {
			  switch(index) {
		  case CONV_MULTIPLE_SOURCES: contents[index] =new String[] { "Hay varios esquemas de origen. Se está utilizando el primer esquema: {0}"
			, null
			, null
		};
		break;
		case CONV_INVALID_ALGO:contents[index] =new String[] { "El algoritmo de troceamiento seleccionado no es válido."
		, null
		, null};
		break;
		case CONV_CHOOSE_VALID_ALGORITHM: contents[index] =new String[] { "Elegir un código de algoritmo válido."
		, null
		, null
 };
		break;
		case CONV_NO_REPEATING_ELEMENT:  contents[index] =new String[] { "El esquema fuente no tiene ningún elemento repetitivo."
		, null
		, null
	};
	break;
	case CONV_CHOOSE_REPEATING:  contents[index] =new String[] { "Elegir un esquema de XML con un elemento repetitivo como mínimo."
		, null
		, null
	};
	break;
	case CONV_UNKNOWN_TYPE:  contents[index] =new String[] { "Se ha encontrado un tipo desconocido durante el troceamiento del documento."
		, null
		, null
	};
	break;
	// Indexes 0 to 5 each have a case, so none of them reaches default. An index with no case
	// leaves the slot null, and callers that read [0] from it throw NullPointerException.
	default:break;
}
}  
        return contents[index]; 
   }
 }
