/*
 * Supplies the Japanese text for the engine's numbered messages, in the same shape as the Italian
 * class. getContents(i) builds the entry for index i on its first request, keeps it in the
 * inherited contents array, and returns that stored three-element String array, with the text
 * first and null in the other two slots. Indices 0 to 46 line up one for one with the Italian
 * entries, each keeping the same set of placeholders. All Japanese characters are written as
 * Unicode escapes, so the source is plain ASCII while the built strings hold the real characters.
 */
package com.ibm.clio.nrengine.support;

// Japanese message file for messages in the NRE framework.

public class EngineResources_ja extends EngineResources
{
	

private static final String copyright = "Licensed Materials -- Property of Acme Widgets\n" +
	                                    "(c) Copyright Acme Widgets, 1999, 2001, 2002.\n" +
	                                    "All Rights Reserved.\n" +
	                                    "US Government Users Restricted Rights -\n" +
	                                    "Use, duplication or disclosure restricted by\n" +
	                                    "GSA ADP Schedule Contract with Acme Widgets.";

    private static final int baseOffset = 0;

    /**
     * An i from 0 to 46 returns its entry. An i above 46 that is still inside contents hits no
     * case and yields null. An i below zero or past the array's end throws
     * ArrayIndexOutOfBoundsException on the first access to contents.
     */
    public Object[] getContents(int i) {
        // The null test is what makes the cache work: a filled slot skips the switch, so each
        // entry is built once and the same array instance is handed back afterwards.
        if (null == contents[i]) {
            // Without a default branch, an unknown index leaves the slot empty, so every later
            // call for it repeats this switch and still returns null.
            switch (i) {
                case 0:
                    // Each Unicode escape stands for exactly one char and is converted before the
                    // code is parsed, so a malformed escape anywhere in this file, even inside a
                    // string, stops compilation; edit these texts only as whole escapes.
                    contents[i] = new String[] {"\u5185\u90e8\u30a8\u30f3\u30b8\u30f3\u30fb\u30a8\u30e9\u30fc", null, null};
                    break;
                case 1:
                    contents[i] = new String[] {"\u30c8\u30fc\u30af\u30f3\u5316\u306f\u5931\u6557\u3057\u307e\u3057\u305f\u3002", null, null};
                    break;
                case 2:
                    // Placeholders stay in plain ASCII between the escapes; this message takes one
                    // argument, {0}, like the Italian case 2.
                    contents[i] = new String[] {"\u5024\u5bfe\u5fdc {0} \u304c\u898b\u3064\u304b\u308a\u307e\u305b\u3093\u3002", null, null};
                    break;
                case 3:
                    contents[i] = new String[] {"{0} \u5024\u5bfe\u5fdc\u306e\u30d0\u30c3\u30c1\u306e\u8ffd\u52a0\u3002", null, null};
                    break;
                case 4:
                    contents[i] = new String[] {"\u7121\u52b9\u306a\u5bfe\u5fdc: {0}", null, null};
                    break;
                case 5:
                    // The text is split across two literals joined by +. Java concatenates
                    // constant literals at compile time with nothing inserted, so the break may
                    // fall mid-phrase without adding a space, as it also does in cases 14, 16, 35
                    // and 39 to 42.
                    contents[i] = new String[] {"\u7e70\u308a\u8fd4\u3057\u53ef\u80fd\u306a\u30a8\u30ec\u30e1\u30f3\u30c8\u3092\u7e70\u308a\u8fd4\u3057\u4e0d\u53ef\u80fd\u306a\u30a8\u30ec\u30e1\u30f3\u30c8\u306b\u30de\u30c3\u30d7\u3059\u308b"
					+ "\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093\u3002", null, null};
                    break;
                case 6:
                    // This entry keeps the ASCII token value(), whereas the Italian class
                    // translates it at the same index.
                    contents[i] = new String[] {"value()", null, null};
                    break;
                case 7:
                    contents[i] = new String[] {
						"\u30b9\u30ad\u30fc\u30de\u5185\u306e\u30a8\u30ec\u30e1\u30f3\u30c8 <{0}> \u306e\u578b\u5b9a\u7fa9\u304c\u898b\u3064\u304b\u308a\u307e\u305b\u3093\u3067\u3057\u305f\u3002", null, null};
                    break;
                case 8:
                    contents[i] = new String[] {
						"\u300cschemaLocation\u300d\u306e\u306a\u3044 <include> \u30a8\u30ec\u30e1\u30f3\u30c8\u304c\u898b\u3064\u304b\u308a\u307e\u3057\u305f\u3002", null, null};
                    break;
                case 9:
                    contents[i] = new String[] {"\u7121\u8996\u3055\u308c\u307e\u3057\u305f\u3002", null, null};
                    break;
                case 10:
                    contents[i] = new String[] {"\u30ad\u30fc\u5236\u7d04\u304c\u7121\u8996\u3055\u308c\u307e\u3057\u305f\u3002", null, null};
                    break;
                case 11:
                    contents[i] = new String[] {"\u53c2\u7167\u5236\u7d04\u304c\u7121\u8996\u3055\u308c\u307e\u3057\u305f\u3002", null, null};
                    break;
                case 12:
                    contents[i] = new String[] {"\u5236\u7d04\u304c\u7121\u8996\u3055\u308c\u307e\u3057\u305f\u3002", null, null};
                    break;
                case 13:
                   contents[i] = new String[] {
						"\u4e0d\u660e\u30bf\u30a4\u30d7 ''{0}'' \u304c {1} \u3067\u898b\u3064\u304b\u308a\u307e\u3057\u305f\u3002", null, null};
                   break;
                case 14:
                   contents[i] = new String[] {
						"\u540d\u524d\u306e\u30b9\u30da\u30eb\u307e\u305f\u306f\u30cd\u30fc\u30e0\u30fb\u30b9\u30da\u30fc\u30b9\u306e\u4ed5\u69d8 (\u3042\u308b\u5834\u5408) \u3092\u8abf\u3079\u3066"
						+ "\u304f\u3060\u3055\u3044\u3002", null, null};
                   break;
                case 15:
                    contents[i] = new String[] {
						"\u6700\u4e0a\u4f4d\u306e\u30a8\u30ec\u30e1\u30f3\u30c8\u304c\u898b\u3064\u304b\u308a\u307e\u305b\u3093\u3067\u3057\u305f\u3002", null, null};
                    break;
                case 16:
                    contents[i] = new String[] {
						"\u30b9\u30ad\u30fc\u30de\u306b\u306f\u3001\u5c11\u306a\u304f\u3068\u3082 1 \u3064\u306e\u6700\u4e0a\u4f4d\u306e\u30a8\u30ec\u30e1\u30f3\u30c8\u304c\u306a\u3051\u308c\u3070\u306a"
						+ "\u308a\u307e\u305b\u3093\u3002", null, null};
                    break;
                case 17:
                    contents[i] = new String[] {
						"\u5c5e\u6027\u307e\u305f\u306f\u30a8\u30ec\u30e1\u30f3\u30c8 <{0}> \u304c\u898b\u3064\u304b\u308a\u307e\u305b\u3093\u3067\u3057\u305f\u3002", null, null};
                    break;
                case 18:
                    contents[i] = new String[] {
						"\u30b9\u30ad\u30fc\u30de\u3092\u898b\u76f4\u3057\u3066\u304f\u3060\u3055\u3044\u3002", null, null};
                    break;
                case 19:
                    contents[i] = new String[] {
						"\u540d\u524d\u307e\u305f\u306f\u53c2\u7167\u306e\u306a\u3044 <{0}> \u304c\u898b\u3064\u304b\u308a\u307e\u3057\u305f\u3002", null, null};
                    break;
                case 20:
                    contents[i] = new String[] {
						"\u30b9\u30ad\u30fc\u30de\u5185\u306e\u30b0\u30eb\u30fc\u30d7\u5b9a\u7fa9 <{0}> \u304c\u898b\u3064\u304b\u308a\u307e\u305b\u3093\u3067\u3057\u305f\u3002", null, null};
                    break;
                case 21:
                    contents[i] = new String[] {
						"<{0}> \u4e0b\u306e simpleType \u5b9a\u7fa9\u306b\u5bfe\u3059\u308b\u8a18\u8ff0\u304c\u898b\u3064\u304b\u308a\u307e\u305b\u3093\u3067\u3057\u305f\u3002", null, null};
                    break;
                case 22:
                   contents[i] = new String[] {
						"Union simpleTypes \u306f\u3001\u73fe\u5728\u30b5\u30dd\u30fc\u30c8\u3055\u308c\u3066\u3044\u307e\u305b\u3093\u3002", null, null};
                   break;
                case 23:
                    contents[i] = new String[] {
						"List simpleTypes \u306f\u3001\u73fe\u5728\u30b5\u30dd\u30fc\u30c8\u3055\u308c\u3066\u3044\u307e\u305b\u3093\u3002", null, null};
                    break;
                case 24:
                    contents[i] = new String[] {
                        "<{0}> \u4e0b\u306e\u5ba3\u8a00\u3092\u53c2\u7167\u3057\u3066\u304f\u3060\u3055\u3044\u3002", null, null};
                    break;
                case 25:
                    contents[i] = new String[] {
						"<{0}> \u306e simpleType \u5b9a\u7fa9\u304c\u898b\u3064\u304b\u308a\u307e\u305b\u3093\u3002", null, null};
                    break;
                case 26:
                    contents[i] = new String[] {
						"\u5c5e\u6027 ''{0}'' \u306b\u30bf\u30a4\u30d7\u304c\u3042\u308a\u307e\u305b\u3093\u3002", null, null};
                    break;
                case 27:
                    contents[i] = new String[] {
						"<{0}> \u306e\u30ad\u30fc\u540d\u304c\u898b\u3064\u304b\u308a\u307e\u305b\u3093\u3002", null, null};
                    break;
                case 28:
                    contents[i] = new String[] {
						"<{0}> \u3067\u3001\u53c2\u7167\u3055\u308c\u3066\u3044\u308b\u30ad\u30fc\u540d\u304c\u898b\u3064\u304b\u308a\u307e\u305b\u3093\u3067\u3057\u305f\u3002", null, null};
                    break;
                case 29:
                    contents[i] = new String[] {
						"<{0}> \u306e complexType \u5b9a\u7fa9\u304c\u898b\u3064\u304b\u308a\u307e\u305b\u3093\u3067\u3057\u305f\u3002", null, null};
                    break;
                case 30:
                    contents[i] = new String[] {
						"<{0}> \u3067\u3001\u578b\u5b9a\u7fa9\u304c\u898b\u3064\u304b\u308a\u307e\u305b\u3093\u3067\u3057\u305f\u3002", null, null};
                    break;
                case 31:
                    contents[i] = new String[] {
						"<{0}> \u4e0b\u306b\u7a7a\u306e\u30b7\u30fc\u30b1\u30f3\u30b9\u304c\u898b\u3064\u304b\u308a\u307e\u3057\u305f\u3002", null, null};
                    break;
                case 32:
                    contents[i] = new String[] {"\u306a\u3057\u3002", null, null};
                    break;
                case 33:
                    contents[i] = new String[] {
						"<{1}> \u3067\u3001\u30ce\u30fc\u30c9 <{0}> \u3092\u69cb\u6587\u89e3\u6790\u3067\u304d\u307e\u305b\u3093\u3067\u3057\u305f\u3002", null, null};
                    break;
                case 34:
                    contents[i] = new String[] {
						"\u69cb\u6587\u3092\u691c\u8a3c\u3057\u3066\u304f\u3060\u3055\u3044\u3002", null, null};
                    break;
                case 35:
                    contents[i] = new String[] {
						"\u30ad\u30fc <{0}> \u306e\u30bb\u30ec\u30af\u30bf\u30fc\u3092\u7a7a\u306b\u3059\u308b\u3053\u3068\u306f\u3067\u304d"
						+ "\u307e\u305b\u3093\u3002", null, null};
                    break;
                case 36:
                    contents[i] = new String[] {
						"\u30ad\u30fc\u5b9a\u7fa9 <{0}> \u3067\u3001xPath \u9078\u629e\u304c\u6307\u5b9a\u3055\u308c\u3066\u3044\u307e\u305b\u3093\u3002", null, null};
                    break;
                case 37:
                    contents[i] = new String[] {
						"\u30ad\u30fc\u5b9a\u7fa9 <{1}> \u306e\u30d5\u30a3\u30fc\u30eb\u30c9 <{0}> \u304c\u898b\u3064\u304b\u308a\u307e\u305b\u3093\u3067\u3057\u305f\u3002", null, null};
                    break;
                case 38:
                    // Here {1} precedes {0}, and the space that separates the two joined literals
                    // ends the first one rather than starting the second.
                    contents[i] = new String[] {"\u30ad\u30fc <{1}> \u5185\u306e \u30bb\u30ec\u30af\u30bf\u30fc xPath \u5f0f ''{0}'' "
						+ "\u3092\u89e3\u6c7a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093\u3002", null, null};
                    break;
                case 39:
                    // Cases 39, 40 and 42 take the single argument {0}, while case 41, like the
                    // Italian one, takes none.
                    contents[i] = new String[] {"{0} \u304b\u3089\u30b9\u30ad\u30fc\u30de\u3092\u30ed\u30fc\u30c9\u3057\u3066"
						+ "\u3044\u307e\u3059\u3002", null, null};
                    break;
                case 40:
                    contents[i] = new String[] {"\u30ce\u30fc\u30c9 {0} \u306f\u3001\u5358\u7d14\u30bf\u30a4\u30d7\u3067\u306f"
						+ "\u3042\u308a\u307e\u305b\u3093\u3002", null, null};
                    break;
                case 41:
                    contents[i] = new String[] {"\u5916\u90e8\u30ad\u30fc\u5b9a\u7fa9\u5185\u306e\u30bb\u30ec\u30af\u30bf\u30fc\u304c"
						+ "\u898b\u3064\u304b\u308a\u307e\u305b\u3093\u3067\u3057\u305f\u3002", null, null};
                    break;
                case 42:
                    contents[i] = new String[] {"{0} \u5185\u306e\u30b9\u30ad\u30fc\u30de\u3092\u691c\u8a3c\u3057\u3066\u304f\u3060"
						+ "\u3055\u3044\u3002", null, null};
                    break;
                case 43:
                    // Case 43 is case 42's text without the leading {0} part, so it takes no
                    // arguments.
                    contents[i] = new String[] {"\u30b9\u30ad\u30fc\u30de\u3092\u691c\u8a3c\u3057\u3066\u304f\u3060\u3055\u3044\u3002", null, null};
                    break;
                case 44:
                    // Cases 44 to 46 are labels that end in an ASCII colon and take no arguments.
                    contents[i] = new String[] {"\u81f4\u547d\u7684\u30a8\u30e9\u30fc:", null, null};
                    break;
                case 45:
                    contents[i] = new String[] {"\u8b66\u544a:", null, null};
                    break;
                case 46:
                    contents[i] = new String[] {"\u30a2\u30af\u30b7\u30e7\u30f3:", null, null};
                    break;
            }
        }
        // Returns the cached array itself rather than a copy, so changes a caller makes to it are
        // seen by every later request for the same index; null comes back for an index with no
        // case.
        return contents[i];
    }
}
