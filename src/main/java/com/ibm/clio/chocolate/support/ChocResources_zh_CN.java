/*
 * Supplies the simplified Chinese texts for the same user interface, using the same index
 * positions as the Swedish variant. getContents fills one slot of the inherited contents table on
 * first request with a three-slot entry: text, optional one-letter key, and a trailing null. Later
 * calls return the stored array. Unlike the Swedish texts, labels that have a key also show that
 * letter in parentheses inside the text, because the key letter cannot be marked within the
 * Chinese characters themselves.
 */
package com.ibm.clio.chocolate.support;

public class ChocResources_zh_CN extends ChocResources
{
   private static final String copyright =
   "Licensed Materials -- Property of Examplesoft\n"+
   "(c) Copyright Examplesoft Inc., 1999, 2001, 2002.\n"+
   "All Rights Reserved.\n"+
   "US Government Users Restricted Rights -\n"+
   "Use, duplication or disclosure restricted by\n"+
   "GSA ADP Schedule Contract with Examplesoft Inc.";


   private static final int baseOffset = 0;

   /**
    * Looks up index i and, when its slot is empty, builds the entry through the switch and stores
    * it before returning it. Indices outside 0 to 59 that have no stored entry come back as null.
    * Example: a first call with 35 stores {"保存目标模式(S)", "S", null}; any later call with 35 returns
    * that array directly.
    */
   public Object[] getContents(int i)
   {
      // A filled slot bypasses the switch entirely, so an entry already in the table is returned
      // unchanged.
      if(null == contents[i] )
      {
        // Entry layout: { <Text>, <single-character key or null>, null }
        // Entries are created lazily and cached in the contents table

        switch(i)
        {
    //----------------Menu and general app strings------------------
          case 0  : contents[i] = new String[] { "确定",          null, null };       break; // properties: (none)
          case 1  : contents[i] = new String[] { "取消",             null, null };       break; // properties: (none)
          case 2  : contents[i] = new String[] { "帮助",            null, null };       break; // properties: (none)
          // The label ends with "(U)" and the key slot repeats the letter as "U". A change to one
          // of them needs the same change in the other to keep them matching.
          case 3  : contents[i] = new String[] { "上移(U)",           "U", null };       break; // properties: (none)
          case 4  : contents[i] = new String[] { "下移(D)",           "D", null };       break; // properties: (none)
          case 5  : contents[i] = new String[] { "Examplesoft XML Wrapper Generator",            null, null };       break; // properties: (none)
          case 6  : contents[i] = new String[] { "1.装入",            null, null };       break; // properties: (none)
          case 7  : contents[i] = new String[] { "2.拆分",            null, null };       break; // properties: (none)
          case 8  : contents[i] = new String[] { "3.数据",            null, null };       break; // properties: (none)
          case 9  : contents[i] = new String[] { "4.完成",            null, null };       break; // properties: (none)
          case 10 : contents[i] = new String[] { "模式编辑器",           null, null };       break; // properties: (none)
          case 11 : contents[i] = new String[] { "语句",             null, null };       break; // properties: (none)
          case 12 : contents[i] = new String[] { "未指定源模式",         null, null };       break; // properties: (none)
          // The text holds a {0} argument slot after a full-width colon.
          case 13 : contents[i] = new String[] { "源文件：{0}",        null, null };   break; // properties: (none)
          case 14 : contents[i] = new String[] { "XML Wrapper Generator 工具栏",       null, null };       break; // properties: (none)
          case 15 : contents[i] = new String[] { "没有源文件",         null, null };       break; // properties: (none)
          case 16 : contents[i] = new String[] { "没有目标模式。", null, null };   break; // properties: (none)
          // A single-argument pattern with the {0} slot inside the sentence.
          case 17 : contents[i] = new String[] { "已将模式存储为 {0}。", null, null };   break; // properties: (none)
          case 18 : contents[i] = new String[] { "您将要删除目标模式。不会保存任何更改。", null, null };   break; // properties: (none)
          case 19 : contents[i] = new String[] { "正在装入...",           null, null };       break; // properties: (none)
          case 20 : contents[i] = new String[] { "正在抽取模式...",           null, null };       break; // properties: (none)
          // Also a pattern; the {0} slot stands for the file that could not be found.
          case 21 : contents[i] = new String[] { "找不到文件 {0}。",           null, null };       break; // properties: (none)
          case 22 : contents[i] = new String[] { "文件是在先前版本的 XML Wrapper Generator 中保存的，无法读取。",           null, null };       break; // properties: (none)
          case 23 : contents[i] = new String[] { "请选择根元素",           null, null };       break; // properties: (none)
          case 24 : contents[i] = new String[] { "检测到多个根",           null, null };       break; // properties: (none)
          case 25 : contents[i] = new String[] { "没有可拆分的源模式。",           null, null };       break; // properties: (none)
          case 26 : contents[i] = new String[] { "首先装入源模式。",           null, null };       break; // properties: (none)
          case 27 : contents[i] = new String[] { "已存在一个目标模式。",           null, null };       break; // properties: (none)
          case 28 : contents[i] = new String[] { "重新启动。",           null, null };       break; // properties: (none)
          case 29 : contents[i] = new String[] { "没有可作为映射源的源模式。",           null, null };       break; // properties: (none)
          case 30 : contents[i] = new String[] { "没有可作为映射目标的目标模式。",           null, null };       break; // properties: (none)
          case 31 : contents[i] = new String[] { "装入源模式",           null, null };       break; // properties: (none)
          case 32 : contents[i] = new String[] { "在完全规范化的情况下进行拆分",           null, null };       break; // properties: (none)
          // The "(A)" in the text matches the "A" in the key slot. Indices 33 to 36 all follow
          // this pairing.
          case 33 : contents[i] = new String[] { "指定源数据（可选）(A)",                        "A", null };    break; // properties: (none)
          case 34 : contents[i] = new String[] { "指定 XSL 变换（可选）(T)",                        "T", null };    break; // properties: (none)
          case 35 : contents[i] = new String[] { "保存目标模式(S)",                    "S", null };    break; // properties: (none)
          // Index 36 uses "D" here, while the Swedish variant uses "B" for the same index, so key
          // letters are chosen per language.
          case 36 : contents[i] = new String[] { "删除目标模式然后开始(D)",                   "D", null };    break; // properties: (none)
          case 37 : contents[i] = new String[] { "转至昵称定义",                    null, null };    break; // properties: (none)
          case 38 : contents[i] = new String[] { "将目标作为图来查看",                    null, null };    break; // properties: (none)
          case 39 : contents[i] = new String[] { "打开已保存的会话",                        null, null };    break; // properties: (none)
          case 40 : contents[i] = new String[] { "保存会话",                        null, null };    break; // properties: (none)
          // The {0} argument slot sits between words, following Chinese word order.
          case 41 : contents[i] = new String[] { "使用 {0} 来拆分模式",                        null, null };    break; // properties: (none)
          case 42 : contents[i] = new String[] { "显示所有映射",                  null, null };    break; // properties: (none)
          case 43 : contents[i] = new String[] { "模式",                        null, null };    break; // properties: (none)
          case 44 : contents[i] = new String[] { "单个昵称",                       null, null };    break; // properties: (none)
          case 45 : contents[i] = new String[] { "将来的策略...",               null, null };    break; // properties: (none)
          case 46 : contents[i] = new String[] { "VARCHAR 长度...",          "V", null }; break; // properties: (none)
          // Index 47's key is "O", matching the "(O)" in its text.
          case 47 : contents[i] = new String[] { "选项(O)",                     "O", null }; break; // properties: (none)
          case 48 : contents[i] = new String[] { "XML 源选项(S)",         "S", null }; break; // properties: (none)
          case 49 : contents[i] = new String[] { "指定后缀...",                    null, null }; break; // properties: (none)
          case 50 : contents[i] = new String[] { "指定 DB2 模式...",                    null, null }; break; // properties: (none)
          case 51 : contents[i] = new String[] { "内容(C)...",                    null, null }; break; // properties: (none)
          // Entry 52's text is the single letter "C", the same letter shown as "(C)" in entry 51's
          // text. Entry 51 itself leaves its key slot null.
          case 52 : contents[i] = new String[] { "C",                    null, null }; break; // properties: (none)
          // Index 53 uses key "A" but its text has no "(A)" marker, unlike the keyed entries
          // above.
          case 53 : contents[i] = new String[] { "关于 Examplesoft XML Wrapper Generator...",        "A", null }; break; // properties: (none)
          case 54 : contents[i] = new String[] { "表",        null, null }; break; // properties: (none)
          case 55 : contents[i] = new String[] { "用于 Web Service 输入的 UDF",        null, null }; break; // properties: (none)
          case 56 : contents[i] = new String[] { "刷新语句",        null, null }; break; // properties: (none)
          case 57 : contents[i] = new String[] { "复制至剪贴板",        null, null }; break; // properties: (none)
          case 58 : contents[i] = new String[] { "保存当前 SQL。",        null, null }; break; // properties: (none)
          // Index 59 is the last case, so the highest index with an entry is 59.
          case 59 : contents[i] = new String[] { "将当前 SQL 另存为...",        null, null }; break; // properties: (none)
        }
      }
      // Returns the slot's content: a fresh entry, one cached earlier, or null when i has no case.
      return contents[i];
   }
}
