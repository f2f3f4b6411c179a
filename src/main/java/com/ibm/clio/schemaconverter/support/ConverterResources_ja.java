/*
 * Returns the Japanese message text for the converter keys. ResourceBundle.getBundle, called in
 * the base setLanguage with the base class name, picks this class for a Japanese locale. The base
 * static lookups then call this getContents, which builds each entry once into the inherited
 * contents array. Mnemonic and accelerator slots are null.
 */
package com.ibm.clio.schemaconverter.support;

public class ConverterResources_ja extends ConverterResources {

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
		  // Here {0} sits inside the sentence rather than at its end. MessageFormat inserts the
		  // argument wherever the placeholder appears, so a translation can move it freely.
		  case CONV_MULTIPLE_SOURCES: contents[index] =new String[] { "ソース・スキーマが複数あります。最初のスキーマ {0} を使用します。"
			, null
			, null
		};
		break;
		case CONV_INVALID_ALGO:contents[index] =new String[] { "選択された分解アルゴリズムは無効です。"
		, null
		, null};
		break;
		case CONV_CHOOSE_VALID_ALGORITHM: contents[index] =new String[] { "有効なアルゴリズム・コードを選択してください。"
		, null
		, null
 };
		break;
		case CONV_NO_REPEATING_ELEMENT:  contents[index] =new String[] { "ソース・スキーマに繰り返しエレメントがありません。"
		, null
		, null
	};
	break;
	case CONV_CHOOSE_REPEATING:  contents[index] =new String[] { "繰り返しエレメントが少なくとも 1 つある XML スキーマを選択してください。"
		, null
		, null
	};
	break;
	case CONV_UNKNOWN_TYPE:  contents[index] =new String[] { "文書の分解中に不明な型が検出されました。"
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
