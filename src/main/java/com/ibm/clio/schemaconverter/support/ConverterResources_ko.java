/*
 * Supplies the Korean message text for the converter keys. The base setLanguage chooses this class
 * for a Korean locale through ResourceBundle.getBundle. The static getters of the base class then
 * call this getContents, which fills the inherited contents cache on first use of each index.
 * Slots 1 and 2 of each entry are null.
 */
package com.ibm.clio.schemaconverter.support;

public class ConverterResources_ko extends ConverterResources {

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
		  // The argument passed to get(index, arg) replaces {0} and is followed directly by the
		  // particle text. For example, a.xsd gives a.xsd을(를) in the message.
		  case CONV_MULTIPLE_SOURCES: contents[index] =new String[] { "다중 소스 스키마가 있습니다. 첫 번째 스키마 {0}을(를) 사용하고 있습니다."
			, null
			, null
		};
		break;
		case CONV_INVALID_ALGO:contents[index] =new String[] { "선택된 제거 알고리즘이 유효하지 않습니다."
		, null
		, null};
		break;
		case CONV_CHOOSE_VALID_ALGORITHM: contents[index] =new String[] { "유효한 알고리즘 코드를 선택하십시오."
		, null
		, null
 };
		break;
		case CONV_NO_REPEATING_ELEMENT:  contents[index] =new String[] { "소스 스키마에 반복 요소가 없습니다."
		, null
		, null
	};
	break;
	case CONV_CHOOSE_REPEATING:  contents[index] =new String[] { "적어도 하나의 반복 요소가 포함된 XML 스키마를 선택하십시오."
		, null
		, null
	};
	break;
	case CONV_UNKNOWN_TYPE:  contents[index] =new String[] { "문서 제거 중 알 수 없는 유형이 발생했습니다."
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
