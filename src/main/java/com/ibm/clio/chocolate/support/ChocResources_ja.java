/*
 * Supplies the Japanese display strings for the same numbered entries, 0 to 59, with the same lazy
 * scheme: getContents builds an entry into the inherited contents array on the first request for
 * its index, then returns the stored array on every later request. Most texts are written entirely
 * as Java Unicode escapes so the source stays ASCII, while entries such as 0, 5 and 6 to 9 hold
 * plain ASCII text. Each entry is a three-element String array of text, an optional single letter,
 * and a null third element.
 */
package com.ibm.clio.chocolate.support;

/**
 * Resource strings for Japanese.
 */
public class ChocResources_ja extends ChocResources 
{
  private static final String copyright = "Licensed Materials -- Property of IBM\n" + //$NON-NLS-1$
                                          "(c) Copyright International Business Machines Corporation, 1999, 2001, 2002.\n" + //$NON-NLS-1$
                                          "All Rights Reserved.\n" + //$NON-NLS-1$
                                          "US Government Users Restricted Rights -\n" + //$NON-NLS-1$
                                          "Use, duplication or disclosure restricted by\n" + //$NON-NLS-1$
                                          "GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$


   private static final int baseOffset = 0;

   /**
    * {@inheritDoc}
    */
   public Object[] getContents(int index)
   {
      // Only an empty slot is filled; once set it is returned unchanged. The array access comes
      // first, so an index below zero or at or beyond the array's length throws
      // ArrayIndexOutOfBoundsException before the switch runs. Nothing here is synchronized, so
      // concurrent first calls for one index may each build an equal array, and the last store is
      // the one kept.
      if (null == contents[index])
      {
         // An index inside the array but outside 0 to 59 matches no case, so its slot stays null,
         // null is returned, and the same lookup repeats on each later call.
         switch (index)
         {
            case 0:
               // Case 0 holds the same ASCII text as the Italian table at this index; position 2
               // is null here and in every other case of this switch.
               contents[index] = new String[]{"OK", null, null}; 
               break;
            case 1:
               contents[index] = new String[]{"\u30ad\u30e3\u30f3\u30bb\u30eb", null, null}; 
               break;
            case 2:
               contents[index] = new String[]{"\u30d8\u30eb\u30d7", null, null};
               break;
            case 3:
               // Cases 3, 4, 33 to 36, 47 and 48 end their text with the same letter in
               // parentheses that they store in position 1, as (U) with U here, so the two have to
               // be changed together.
               contents[index] = new String[]{"\u4e0a\u3078(U)", "U", null};
               break;
            case 4:
               // The letter D here differs from the Italian table's G for this index, so letters
               // are set per table.
               contents[index] = new String[]{"\u4e0b\u3078(D)", "D", null};
               break;
            case 5:
               contents[index] = new String[]{"IBM XML Wrapper Generator", null, null};
               break;
            case 6:
               // Cases 6 to 9 hold untranslated ASCII step labels, each a digit, a period and an
               // English word, whereas the Italian table translates them.
               contents[index] = new String[]{"1.Load", null, null};
               break;
            case 7:
               contents[index] = new String[]{"2.Shred", null, null};
               break;
            case 8:
               contents[index] = new String[]{"3.Data", null, null};
               break;
            case 9:
               contents[index] = new String[]{"4.Done", null, null};
               break;
            case 10:
               contents[index] = new String[]{"\u30b9\u30ad\u30fc\u30de\u30fb\u30a8\u30c7\u30a3\u30bf\u30fc", null, null};
               break;
            case 11:
               contents[index] = new String[]{"\u30b9\u30c6\u30fc\u30c8\u30e1\u30f3\u30c8", null, null};
               break;
            case 12:
               contents[index] = new String[]{"\u30bd\u30fc\u30b9\u30fb\u30b9\u30ad\u30fc\u30de\u304c\u6307\u5b9a\u3055\u308c\u3066\u3044\u306a\u3044", null, null};
               break;
            case 13:
               // {0} is a java.text.MessageFormat-style placeholder for a substituted value; cases
               // 17, 21 and 41 also carry one, and case 41 moves it to the start of the text,
               // which that pattern style allows.
               contents[index] = new String[]{"\u30bd\u30fc\u30b9\u30fb\u30d5\u30a1\u30a4\u30eb: {0}", null, null};
               break;
            case 14:
               contents[index] = new String[]{"XML Wrapper Generator \u30c4\u30fc\u30eb\u30d0\u30fc", null, null};
               break;
            case 15:
               contents[index] = new String[]{"\u30bd\u30fc\u30b9\u30fb\u30d5\u30a1\u30a4\u30eb\u304c\u3042\u308a\u307e\u305b\u3093", null, null};
               break;
            case 16:
               contents[index] = new String[]{"\u30bf\u30fc\u30b2\u30c3\u30c8\u30fb\u30b9\u30ad\u30fc\u30de\u304c\u3042\u308a\u307e\u305b\u3093\u3002", null, null};
               break;
            case 17:
               contents[index] = new String[]{"\u30b9\u30ad\u30fc\u30de\u306f {0} \u3068\u3057\u3066\u4fdd\u7ba1\u3055\u308c\u307e\u3057\u305f\u3002", null, null};
               break;
            case 18:
               contents[index] = new String[]{"\u30bf\u30fc\u30b2\u30c3\u30c8\u30fb\u30b9\u30ad\u30fc\u30de\u304c\u524a\u9664\u3055\u308c\u307e\u3059\u3002 \u5909\u66f4\u5185\u5bb9\u306f\u4fdd\u7ba1\u3055\u308c\u307e\u305b\u3093\u3002", null, null};
               break;
            case 19:
               contents[index] = new String[]{"\u30ed\u30fc\u30c9\u4e2d...", null, null};
               break;
            case 20:
               contents[index] = new String[]{"\u30b9\u30ad\u30fc\u30de\u306e\u53d6\u308a\u51fa\u3057\u4e2d...", null, null};
               break;
            case 21:
               contents[index] = new String[]{"\u30d5\u30a1\u30a4\u30eb {0} \u304c\u898b\u3064\u304b\u308a\u307e\u305b\u3093\u3002", null, null};
               break;
            case 22:
               contents[index] = new String[]{"\u30d5\u30a1\u30a4\u30eb\u304c\u4ee5\u524d\u306e\u30d0\u30fc\u30b8\u30e7\u30f3\u306e XML Wrapper Generator \u3067\u4fdd\u7ba1\u3055\u308c\u3066\u3044\u308b\u305f\u3081\u3001\u8aad\u307f\u53d6\u308a\u4e0d\u80fd\u3067\u3059\u3002", null, null};
               break;
            case 23:
               contents[index] = new String[]{"\u30eb\u30fc\u30c8\u30fb\u30a8\u30ec\u30e1\u30f3\u30c8\u3092\u9078\u629e\u3057\u3066\u304f\u3060\u3055\u3044\u3002", null, null};
               break;
            case 24:
               contents[index] = new String[]{"\u8907\u6570\u306e\u30eb\u30fc\u30c8\u304c\u691c\u51fa\u3055\u308c\u307e\u3057\u305f", null, null};
               break;
            case 25:
               contents[index] = new String[]{"\u5206\u89e3\u3059\u308b\u30bd\u30fc\u30b9\u30fb\u30b9\u30ad\u30fc\u30de\u304c\u3042\u308a\u307e\u305b\u3093\u3002", null, null};
               break;
            case 26:
               contents[index] = new String[]{"\u6700\u521d\u306b\u30bd\u30fc\u30b9\u30fb\u30b9\u30ad\u30fc\u30de\u3092\u30ed\u30fc\u30c9\u3057\u3066\u304f\u3060\u3055\u3044\u3002", null, null};
               break;
            case 27:
               contents[index] = new String[]{"\u3059\u3067\u306b\u30bf\u30fc\u30b2\u30c3\u30c8\u30fb\u30b9\u30ad\u30fc\u30de\u304c\u3042\u308a\u307e\u3059\u3002", null, null};
               break;
            case 28:
               contents[index] = new String[]{"\u518d\u59cb\u52d5\u3002", null, null};
               break;
            case 29:
               contents[index] = new String[]{"\u30de\u30c3\u30d7\u5143\u306e\u30bd\u30fc\u30b9\u30fb\u30b9\u30ad\u30fc\u30de\u304c\u3042\u308a\u307e\u305b\u3093\u3002", null, null};
               break;
            case 30:
               contents[index] = new String[]{"\u30de\u30c3\u30d7\u3059\u308b\u30bf\u30fc\u30b2\u30c3\u30c8\u30fb\u30b9\u30ad\u30fc\u30de\u304c\u3042\u308a\u307e\u305b\u3093\u3002", null, null};
               break;
            case 31:
               contents[index] = new String[]{"\u30bd\u30fc\u30b9\u30fb\u30b9\u30ad\u30fc\u30de\u3092\u30ed\u30fc\u30c9", null, null};
               break;
            case 32:
               contents[index] = new String[]{"\u5b8c\u5168\u6b63\u898f\u5316\u3067\u5206\u89e3", null, null};
               break;
            case 33:
               // Cases 33 to 36 use the letters A, T, S and D, each also shown in parentheses at
               // the end of the text.
               contents[index] = new String[]{"\u30bd\u30fc\u30b9\u30fb\u30c7\u30fc\u30bf\u306e\u5272\u308a\u5f53\u3066 (\u30aa\u30d7\u30b7\u30e7\u30f3)(A)", "A", null};
               break;
            case 34:
               contents[index] = new String[]{"XSL \u30c8\u30e9\u30f3\u30b9\u30d5\u30a9\u30fc\u30e1\u30fc\u30b7\u30e7\u30f3\u306e\u5272\u308a\u5f53\u3066 (\u30aa\u30d7\u30b7\u30e7\u30f3)(T)", "T", null};
               break;
            case 35:
               contents[index] = new String[]{"\u30bf\u30fc\u30b2\u30c3\u30c8\u30fb\u30b9\u30ad\u30fc\u30de\u306e\u4fdd\u7ba1(S)", "S", null};
               break;
            case 36:
               // D also serves case 4 in this table, and S serves both case 35 and case 48, so
               // letters are not unique across the whole table.
               contents[index] = new String[]{"\u30bf\u30fc\u30b2\u30c3\u30c8\u30fb\u30b9\u30ad\u30fc\u30de\u3092\u524a\u9664\u3057\u3001\u3084\u308a\u76f4\u3057(D)", "D", null};
               break;
            case 37:
               contents[index] = new String[]{"\u30cb\u30c3\u30af\u30cd\u30fc\u30e0\u5b9a\u7fa9\u3078\u79fb\u52d5", null, null};
               break;
            case 38:
               contents[index] = new String[]{"\u30bf\u30fc\u30b2\u30c3\u30c8\u3092\u30b0\u30e9\u30d5\u3068\u3057\u3066\u8868\u793a", null, null};
               break;
            case 39:
               contents[index] = new String[]{"\u4fdd\u7ba1\u3055\u308c\u305f\u30bb\u30c3\u30b7\u30e7\u30f3\u3092\u958b\u304f", null, null};
               break;
            case 40:
               contents[index] = new String[]{"\u30bb\u30c3\u30b7\u30e7\u30f3\u306e\u4fdd\u7ba1", null, null};
               break;
            case 41:
               contents[index] = new String[]{"{0} \u3092\u4f7f\u7528\u3057\u3066\u30b9\u30ad\u30fc\u30de\u3092\u5206\u89e3", null, null};
               break;
            case 42:
               contents[index] = new String[]{"\u3059\u3079\u3066\u306e\u30de\u30c3\u30d4\u30f3\u30b0\u3092\u8868\u793a", null, null};
               break;
            case 43:
               contents[index] = new String[]{"\u30b9\u30ad\u30fc\u30de", null, null};
               break;
            case 44:
               contents[index] = new String[]{"\u5358\u4e00\u30cb\u30c3\u30af\u30cd\u30fc\u30e0", null, null};
               break;
            case 45:
               contents[index] = new String[]{"\u5c06\u6765\u306e\u30b9\u30c8\u30e9\u30c6\u30b8\u30fc...", null, null};
               break;

            // Case 46 continues the numbering after the blank line with no gap, keeping the
            // indexes contiguous from 0 to 59.
            case 46:
               // Case 46 sets the letter V, but unlike most lettered entries its text has no
               // parenthesized letter, only a trailing ellipsis.
               contents[index] = new String[]{"VARCHAR \u306e\u9577\u3055...", "V", null};
               break;
            case 47:
               contents[index] = new String[]{"\u30aa\u30d7\u30b7\u30e7\u30f3(O)", "O", null};
               break;
            case 48:
               // Case 48 uses S where the Italian table uses X for the same index.
               contents[index] = new String[]{"XML \u30bd\u30fc\u30b9\u30fb\u30aa\u30d7\u30b7\u30e7\u30f3(S)", "S", null};
               break;
            case 49:
               contents[index] = new String[]{"\u30b5\u30d5\u30a3\u30c3\u30af\u30b9\u306e\u5272\u308a\u5f53\u3066...", null, null};
               break;
            case 50:
               contents[index] = new String[]{"DB2 \u30b9\u30ad\u30fc\u30de\u306e\u5272\u308a\u5f53\u3066...", null, null};
               break;
            case 51:
               // Case 51 shows (C) inside its text yet keeps null in position 1, and case 52
               // stores the letter C alone as its text.
               contents[index] = new String[]{"\u5185\u5bb9(C)...", null, null};
               break;
            case 52:
               contents[index] = new String[]{"C", null, null};
               break;
            case 53:
               contents[index] = new String[]{"IBM XML Wrapper Generator \u306b\u3064\u3044\u3066...", "A", null};
               break;
            case 54:
               contents[index] = new String[]{"\u8868", null, null};
               break;
            case 55:
               contents[index] = new String[]{"Web Service \u5165\u529b\u7528\u306e UDF", null, null};
               break;
            case 56:
               contents[index] = new String[]{"\u30b9\u30c6\u30fc\u30c8\u30e1\u30f3\u30c8\u306e\u6700\u65b0\u8868\u793a", null, null};
               break;
            case 57:
               contents[index] = new String[]{"\u30af\u30ea\u30c3\u30d7\u30dc\u30fc\u30c9\u306b\u30b3\u30d4\u30fc", null, null};
               break;
            case 58:
               contents[index] = new String[]{"\u73fe\u5728\u306e SQL \u3092\u4fdd\u7ba1", null, null};
               break;
            case 59:
               contents[index] = new String[]{"\u73fe\u5728\u306e SQL \u3092\u5225\u540d\u4fdd\u7ba1...", null, null};
               break;
         }
      }
      // The stored array itself is returned, not a copy, so writes by a caller are seen by every
      // later call for this index; an unmatched index yields null.
      return contents[index];
   }
}
