/*
 * Supplies the Traditional Chinese (Taiwan) text for engine messages, looked up by a bundle index
 * from 0 to 46. The first call for an index builds a small string array and stores it in the
 * inherited contents array. Later calls find that slot non-null, skip the switch and return the
 * stored entry. Each index keeps one fixed message, so other locale tables must use the same
 * numbering.
 */
package com.ibm.clio.nrengine.support;

/**
 * Traditional Chinese (Taiwan) text for the engine messages, filled in lazily one bundle index at
 * a time into the contents array.
 */
public class EngineResources_zh_TW extends EngineResources {
	private final static String copyright = "Licensed Materials -- Property of Example Vendor\n(c) Copyright Example Vendor.\nAll Rights Reserved.";
	/**
	 * Because this is a static final int with a constant initializer, the case labels below are
	 * compile-time constants, as a switch requires. With the value 0 they cover indexes 0 through
	 * 46, and changing it would shift every message to a new index.
	 */
	private final static int baseOffset = 0; // The base of the current bundle.

	/**
	 * The bundle must be a valid index into contents, because it is read before the switch runs.
	 * An index outside that array throws ArrayIndexOutOfBoundsException instead of returning null.
	 */
	public Object[] getContents(int bundle) {
		// Only an empty slot is filled, so an entry stored earlier, by this method or by any other
		// code, is never replaced.
		if(null==contents[bundle]) switch(bundle) {
			case baseOffset+0:
				// Every entry has three slots, and only the first, the message text, is filled in
				// this table. The other two are always left null.
				contents[bundle] = new String[] {"內部引擎錯誤",null,null}; 
				break;

			case baseOffset+1:
				contents[bundle] = new String[] {"符記化失敗。",null,null}; 
				break;

			case baseOffset+2:
				// The {0} marks where the first argument is inserted when the pattern is
				// formatted.
				contents[bundle] = new String[] {"找不到值對應性 {0}。",null,null}; 
				break;

			case baseOffset+3:
				contents[bundle] = new String[] {"新增一組 {0} 個值對應性。",null,null}; 
				break;

			case baseOffset+4:
				contents[bundle] = new String[] {"無效的對應性：{0}",null,null}; 
				break;

			case baseOffset+5:
				contents[bundle] = new String[] {"無法將可重複的元素對映到不可重複的元素。",null,null}; 
				break;

			case baseOffset+6:
				contents[bundle] = new String[] {"值()",null,null}; 
				break;

			case baseOffset+7:
				contents[bundle] = new String[] {"綱目中找不到元素 <{0}> 的類型定義。",null,null}; 
				break;

			case baseOffset+8:
				contents[bundle] = new String[] {"<include> 元素中找不到 'schemaLocation'。",null,null}; 
				break;

			case baseOffset+9:
				contents[bundle] = new String[] {"已忽略。",null,null}; 
				break;

			case baseOffset+10:
				contents[bundle] = new String[] {"已忽略鍵限制。",null,null}; 
				break;

			case baseOffset+11:
				contents[bundle] = new String[] {"已忽略參照限制。",null,null}; 
				break;

			case baseOffset+12:
				contents[bundle] = new String[] {"已忽略限制。",null,null}; 
				break;

			case baseOffset+13:
				// Arguments are matched by number, not by position, so here {1} is filled before
				// {0} appears in the text. Under java.text.MessageFormat rules each doubled ''
				// prints as one quote mark; a single quote would start a quoted run and print {0}
				// literally.
				contents[bundle] = new String[] {"在 {1} 發現不明類型 ''{0}''。",null,null}; 
				break;

			case baseOffset+14:
				contents[bundle] = new String[] {"檢查名稱拼法或名稱空間規格 (如果有)。",null,null}; 
				break;

			case baseOffset+15:
				contents[bundle] = new String[] {"找不到頂層的元素。",null,null}; 
				break;

			case baseOffset+16:
				contents[bundle] = new String[] {"綱目至少必須有一個頂層元素。",null,null}; 
				break;

			case baseOffset+17:
				contents[bundle] = new String[] {"找不到屬性或元素 <{0}>。",null,null}; 
				break;

			case baseOffset+18:
				contents[bundle] = new String[] {"複查綱目。",null,null}; 
				break;

			case baseOffset+19:
				contents[bundle] = new String[] {"發現 <{0}> 沒有名稱或參照。",null,null}; 
				break;

			case baseOffset+20:
				contents[bundle] = new String[] {"綱目中找不到群組定義 <{0}>。",null,null}; 
				break;

			case baseOffset+21:
				contents[bundle] = new String[] {"找不到 <{0}> 下的 simpleType 定義的說明。",null,null}; 
				break;

			case baseOffset+22:
				contents[bundle] = new String[] {"目前不支援 Union simpleTypes。",null,null}; 
				break;

			case baseOffset+23:
				contents[bundle] = new String[] {"目前不支援 List simpleTypes。",null,null}; 
				break;

			case baseOffset+24:
				contents[bundle] = new String[] {"請參閱 <{0}> 下的宣告。",null,null}; 
				break;

			case baseOffset+25:
				contents[bundle] = new String[] {"找不到 <{0}> 的 simpleType 定義。",null,null}; 
				break;

			case baseOffset+26:
				contents[bundle] = new String[] {"屬性 ''{0}'' 沒有類型。",null,null}; 
				break;

			case baseOffset+27:
				contents[bundle] = new String[] {"找不到 <{0}> 的鍵名稱。",null,null}; 
				break;

			case baseOffset+28:
				contents[bundle] = new String[] {"在 <{0}> 找不到被參照的鍵名稱。",null,null}; 
				break;

			case baseOffset+29:
				contents[bundle] = new String[] {"找不到 <{0}> 的 complexType 定義。",null,null}; 
				break;

			case baseOffset+30:
				contents[bundle] = new String[] {"在 <{0}> 找不到類型定義。",null,null}; 
				break;

			case baseOffset+31:
				contents[bundle] = new String[] {"在 <{0}> 底下發現空的順序。",null,null}; 
				break;

			case baseOffset+32:
				contents[bundle] = new String[] {"無。",null,null}; 
				break;

			case baseOffset+33:
				// This message also reverses the order, with {1} placed before {0}.
				contents[bundle] = new String[] {"無法剖析在 <{1}> 的節點 <{0}>。",null,null}; 
				break;

			case baseOffset+34:
				contents[bundle] = new String[] {"請驗證語法。",null,null}; 
				break;

			case baseOffset+35:
				contents[bundle] = new String[] {"鍵 <{0}> 的選取元不能是空的。",null,null}; 
				break;

			case baseOffset+36:
				contents[bundle] = new String[] {"在鍵定義 <{0}> 中沒有提供 xpath 選擇。",null,null}; 
				break;

			case baseOffset+37:
				contents[bundle] = new String[] {"找不到鍵定義 <{1}> 的欄位 <{0}>。",null,null}; 
				break;

			case baseOffset+38:
				contents[bundle] = new String[] {"無法解析鍵 <{1}> 中的選取元 xpath 表示式 ''{0}''。",null,null}; 
				break;

			case baseOffset+39:
				contents[bundle] = new String[] {"從 {0} 載入綱目。",null,null}; 
				break;

			case baseOffset+40:
				contents[bundle] = new String[] {"節點 {0} 不是簡式類型。",null,null}; 
				break;

			case baseOffset+41:
				contents[bundle] = new String[] {"在外來鍵定義中找不到選取元。",null,null}; 
				break;

			case baseOffset+42:
				contents[bundle] = new String[] {"驗證 {0} 中的綱目。",null,null}; 
				break;

			case baseOffset+43:
				contents[bundle] = new String[] {"驗證綱目。",null,null}; 
				break;

			case baseOffset+44:
				contents[bundle] = new String[] {"嚴重錯誤：",null,null}; 
				break;

			case baseOffset+45:
				contents[bundle] = new String[] {"警告：",null,null}; 
				break;

			case baseOffset+46:
				contents[bundle] = new String[] {"動作：",null,null}; 
				break;

			// Any index above 46, or below 0 that still passes the array access, matches no case.
			// Its slot stays null, so the caller gets null back.
			default: break;
		}
		
		// The entry is returned as stored, so a caller that changes the array also changes what
		// later calls return.
		return contents[bundle];
	}
}
