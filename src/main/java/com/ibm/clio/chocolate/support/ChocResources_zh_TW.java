/*
 * Supplies the Traditional Chinese texts for the mapper's buttons, wizard steps and messages as a
 * ChocResources subclass, keyed by small integers. getContents is the only method: it builds the
 * entry for a key on first request, stores it in the inherited contents table and returns the
 * cached array on later calls. Each entry is a three-slot String array: the text, an optional
 * single-letter mnemonic and an optional third slot, which is null in every case shown. Keys
 * without a case yield null.
 */
package com.ibm.clio.chocolate.support;

public class ChocResources_zh_TW extends ChocResources
{
	private static final String copyright = "Licensed Materials -- Property of IBM\n" +
				 "(c) Copyright International Business Machines Corporation, 1999, 2001, 2002.\n" +
				 "All Rights Reserved.\n" +
				 "US Government Users Restricted Rights -\n" +
				 "Use, duplication or disclosure restricted by\n" +
				 "GSA ADP Schedule Contract with IBM Corp.";

	private static final int baseOffset = 0;

	/**
	 * Returns the entry array for key, building it at most once per bundle instance; the key must
	 * be a valid index into the inherited contents table, or the array access throws before the
	 * switch is reached.
	 */
	public Object[] getContents(int key)
	{
                // Only a null slot triggers the switch, so a built entry is returned unchanged on
                // every later call; keys that fall to default stay null and run the switch again
                // on each request.
                if (null == contents[key])
                {
		 // Entries are created lazily and cached in the contents table.
		 switch (key)
		 {
		 // Buttons
		 case 0:
                	 // Slot 0 is the displayed text; slots 1 and 2 are null here, so this button
                	 // carries no mnemonic letter and nothing in the third slot.
                	 contents[key] = new String[] {"確定", null, null};
			break;
		 case 1:
                	 contents[key] = new String[] {"取消", null, null};
			break;
		 case 2:
                	 contents[key] = new String[] {"說明", null, null};
			break;
		 case 3:
                	 // The second slot holds a single Latin letter, here "U", as the mnemonic,
                	 // which stays Latin even though the text is Chinese.
                	 contents[key] = new String[] {"上移", "U", null};
			break;
		 case 4:
                	 contents[key] = new String[] {"下移", "D", null};
			break;

		 // Wizard
		 case 5:
                	 // Some entries keep the product name in Latin script, either unchanged or
                	 // inside the Chinese text, as with keys 14 and 53.
                	 contents[key] = new String[] {"IBM XML Wrapper Generator", null, null};
			break;
		 case 6:
                	 contents[key] = new String[] {"1.載入", null, null};
			break;
		 case 7:
                	 contents[key] = new String[] {"2.解構", null, null};
			break;
		 case 8:
                	 contents[key] = new String[] {"3.資料", null, null};
			break;
		 case 9:
                	 contents[key] = new String[] {"4.完成", null, null};
			break;

		 // Mapper
		 case 10:
                	 contents[key] = new String[] {"綱目編輯器", null, null};
			break;
		 case 11:
                	 contents[key] = new String[] {"陳述式", null, null};
			break;
		 case 12:
                	 contents[key] = new String[] {"未指定來源綱目", null, null};
			break;
		 case 13:
                	 // Braces such as {0} mark an argument slot in a message pattern, so the
                	 // caller must substitute the source file name before showing this text.
                	 contents[key] = new String[] {"來源檔：{0}", null, null};
			break;
		 case 14:
                	 contents[key] = new String[] {"XML Wrapper Generator 工具列", null, null};
			break;
		 case 15:
                	 contents[key] = new String[] {"沒有來源檔", null, null};
			break;
		 case 16:
                	 contents[key] = new String[] {"沒有目標綱目。", null, null};
			break;
		 case 17:
                	 // The {0} here takes the name the schema was saved as; the same key numbering
                	 // must match every other locale's table for the substitution to land in the
                	 // right message.
                	 contents[key] = new String[] {"綱目儲存為 {0}。", null, null};
			break;
		 case 18:
                	 contents[key] = new String[] {"您即將刪除目標綱目。將不會儲存所有變更。", null, null};
			break;
		 case 19:
                	 contents[key] = new String[] {"載入中...", null, null};
			break;
		 case 20:
                	 contents[key] = new String[] {"正在取出綱目...", null, null};
			break;
		 case 21:
                	 contents[key] = new String[] {"找不到檔案 {0}。", null, null};
			break;
		 case 22:
                	 contents[key] = new String[] {"檔案是以前一版的 XML Wrapper Generator 儲存，無法讀取。", null, null};
			break;
		 case 23:
                	 contents[key] = new String[] {"請選取根元素", null, null};
			break;
		 case 24:
                	 contents[key] = new String[] {"偵測到多個根", null, null};
			break;
		 case 25:
                	 contents[key] = new String[] {"沒有任何要解構的來源綱目。", null, null};
			break;
		 case 26:
                	 contents[key] = new String[] {"請先載入來源綱目。", null, null};
			break;
		 case 27:
                	 contents[key] = new String[] {"已經有目標綱目。", null, null};
			break;
		 case 28:
                	 contents[key] = new String[] {"請重新啟動。", null, null};
			break;
		 case 29:
                	 contents[key] = new String[] {"沒有對映的來源綱目。", null, null};
			break;
		 case 30:
                	 contents[key] = new String[] {"沒有對映的目標綱目。", null, null};
			break;
		 case 31:
                	 contents[key] = new String[] {"載入來源綱目", null, null};
			break;
		 case 32:
                	 contents[key] = new String[] {"以完全正常化解構", null, null};
			break;
		 case 33:
                	 // Menu-style entries from 33 to 36 and 46 to 48 carry a mnemonic letter,
                	 // while the purely informational messages around them leave slot 1 null.
                	 contents[key] = new String[] {"指定來源資料 (選用)", "A", null};
			break;
		 case 34:
                	 contents[key] = new String[] {"指定 XSL 變換 (選用)", "T", null};
			break;
		 case 35:
                	 contents[key] = new String[] {"儲存目標綱目", "S", null};
			break;
		 case 36:
                	 contents[key] = new String[] {"刪除目標綱目並重新開始", "D", null};
			break;
		 case 37:
                	 contents[key] = new String[] {"跳至暱稱定義", null, null};
			break;
		 case 38:
                	 contents[key] = new String[] {"以圖形檢視目標", null, null};
			break;
		 case 39:
                	 contents[key] = new String[] {"開啟儲存的階段作業", null, null};
			break;
		 case 40:
                	 contents[key] = new String[] {"儲存階段作業", null, null};
			break;
		 case 41:
                	 contents[key] = new String[] {"使用 {0} 解構綱目", null, null};
			break;
		 case 42:
                	 contents[key] = new String[] {"顯示所有對映", null, null};
			break;
		 case 43:
                	 contents[key] = new String[] {"綱目", null, null};
			break;
		 case 44:
                	 contents[key] = new String[] {"單一暱稱", null, null};
			break;
		 case 45:
                	 contents[key] = new String[] {"未來策略...", null, null};
			break;
		 case 46:
                	 contents[key] = new String[] {"VARCHAR 長度...", "V", null};
			break;
		 case 47:
                	 contents[key] = new String[] {"選項", "O", null};
			break;
		 case 48:
                	 contents[key] = new String[] {"XML 來源選項", "S", null};
			break;
		 case 49:
                	 contents[key] = new String[] {"指定字尾...", null, null};
			break;
		 case 50:
                	 contents[key] = new String[] {"指定 DB2 綱目...", null, null};
			break;
		 case 51:
                	 contents[key] = new String[] {"內容...", null, null};
			break;
		 case 52:
                	 contents[key] = new String[] {"C", null, null};
			break;
		 case 53:
                	 contents[key] = new String[] {"關於 IBM XML Wrapper Generator...", "A", null};
			break;

		 // Keys 54 to 59 continue the same numbering without a gap, so adding an entry means
		 // taking the next free key and covering it in any table that uses the same keys.
		 case 54:
                	 contents[key] = new String[] {"表格", null, null};
			break;
		 case 55:
                	 contents[key] = new String[] {"Web Service 輸入的 UDF", null, null};
			break;
		 case 56:
                	 contents[key] = new String[] {"復新陳述式", null, null};
			break;
		 case 57:
                	 contents[key] = new String[] {"複製到剪貼簿", null, null};
			break;
		 case 58:
                	 contents[key] = new String[] {"儲存目前的 SQL。", null, null};
			break;
		 case 59:
                	 contents[key] = new String[] {"儲存目前的 SQL 為...", null, null};
			break;

				// No appropriate match in the defaults.
			default:
					break;
		}
                }
                // Returns the cached array itself, so a caller that writes into it changes what
                // later lookups of the same key see.
                return contents[key];
	}
}
