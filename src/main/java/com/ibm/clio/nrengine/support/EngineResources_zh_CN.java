package com.ibm.clio.nrengine.support;

/**
 * Simplified Chinese message table for the engine, filled lazily into the contents array;
 * each slot index is a message id that must carry the same meaning and placeholders as the same id
 * in the Swedish and any other locale class.
 */
public class EngineResources_zh_CN extends EngineResources {

	private static final String copyright =
		"Licensed Materials -- Property of Acme\n" +
			"(c) Copyright Acme Software, 1999, 2001, 2002.\n" +
			"All Rights Reserved.\n" +
			"US Government Users Restricted Rights -\n" +
			"Use, duplication or disclosure restricted by\n" +
			"GSA ADP Schedule Contract with Acme.";

	/**
	 * Offset subtracted from the index before switching; because it is 0, case n serves slot n,
	 * e.g. index 46 reaches case 46.
	 */
	private static final int baseOffset = 0;

	/**
	 * Returns the cached or newly built entry for the slot. A negative index or one past the end
	 * of contents throws ArrayIndexOutOfBoundsException, and an in-range id above 46 yields null.
	 */
	public Object[] getContents(int index) {
		// Filled slots bypass the switch, so an entry is built on the first request and the same
		// array is returned afterwards.
		if (null == contents[index]) {
			switch (index - baseOffset) {
				case 0 :
					// Like every case, stores a three-element array whose element 0 holds the text
					// and whose elements 1 and 2 stay null.
					contents[index] = new String[] { "\u5185\u90e8\u5f15\u64ce\u9519\u8bef", null, null };
					break;
				case 1 :
					contents[index] = new String[] { "\u6807\u8bb0\u5316\uff08Tokenization\uff09\u5931\u8d25\u3002", null, null };
					break;
				case 2 :
					// The {0} marker stays in plain ASCII among the escapes; replacement wording
					// can move it within the sentence but must keep it.
					contents[index] = new String[] { "\u627e\u4e0d\u5230\u5bf9\u5e94\u503c {0}\u3002", null, null };
					break;
				case 3 :
					contents[index] = new String[] { "\u6dfb\u52a0 {0} \u4e2a\u5bf9\u5e94\u503c\u3002", null, null };
					break;
				case 4 :
					contents[index] = new String[] { "\u65e0\u6548\u7684\u5bf9\u5e94\uff1a{0}", null, null };
					break;
				case 5 :
					contents[index] = new String[] { "\u65e0\u6cd5\u5c06\u53ef\u91cd\u590d\u5143\u7d20\u6620\u5c04\u81f3\u4e0d\u53ef\u91cd\u590d\u5143\u7d20\u3002", null, null };
					break;
				case 6 :
					contents[index] = new String[] { "\u503c ()", null, null };
					break;
				case 7 :
					contents[index] = new String[] { "\u627e\u4e0d\u5230\u6a21\u5f0f\u4e2d\u5143\u7d20 <{0}> \u7684\u7c7b\u578b\u5b9a\u4e49\u3002", null, null };
					break;
				case 8 :
					contents[index] = new String[] { "\u627e\u5230\u4e0d\u5177\u6709 'schemaLocation' \u7684 <include> \u5143\u7d20\u3002", null, null };
					break;
				case 9 :
					contents[index] = new String[] { "\u5ffd\u7565\u3002", null, null };
					break;
				case 10 :
					contents[index] = new String[] { "\u5ffd\u7565\u952e\u7ea6\u675f\u3002", null, null };
					break;
				case 11 :
					contents[index] = new String[] { "\u5ffd\u7565\u5f15\u7528\u7ea6\u675f\u3002", null, null };
					break;
				case 12 :
					contents[index] = new String[] { "\u5ffd\u7565\u7ea6\u675f\u3002", null, null };
					break;
				case 13 :
					// Here {1} comes before {0} in the text, the reverse of Swedish id 13; the
					// number inside each marker, not its position, picks the argument.
					contents[index] = new String[] { "\u5728 {1} \u627e\u5230\u672a\u77e5\u7c7b\u578b\u201c{0}\u201d\u3002", null, null };
					break;
				case 14 :
					contents[index] = new String[] { "\u68c0\u67e5\u540d\u79f0\u62fc\u5199\u6216\u540d\u79f0\u7a7a\u95f4\u89c4\u8303\uff08\u5982\u679c\u6709\uff09\u3002", null, null };
					break;
				case 15 :
					contents[index] = new String[] { "\u627e\u4e0d\u5230\u9876\u5c42\u5143\u7d20\u3002", null, null };
					break;
				case 16 :
					contents[index] = new String[] { "\u6a21\u5f0f\u5fc5\u987b\u81f3\u5c11\u5177\u6709\u4e00\u4e2a\u9876\u5c42\u5143\u7d20\u3002", null, null };
					break;
				case 17 :
					contents[index] = new String[] { "\u627e\u4e0d\u5230\u4efb\u4f55\u5c5e\u6027\u6216\u8005\u5143\u7d20 <{0}>\u3002", null, null };
					break;
				case 18 :
					contents[index] = new String[] { "\u590d\u67e5\u6a21\u5f0f\u3002", null, null };
					break;
				case 19 :
					contents[index] = new String[] { "\u627e\u5230\u4e0d\u5177\u6709\u540d\u79f0\u6216\u5f15\u7528\u7684 <{0}>\u3002", null, null };
					break;
				case 20 :
					contents[index] = new String[] { "\u5728\u6a21\u5f0f\u4e2d\u627e\u4e0d\u5230\u7ec4\u5b9a\u4e49 <{0}>\u3002", null, null };
					break;
				case 21 :
					contents[index] = new String[] { "\u5728 <{0}> \u4e0b\u627e\u4e0d\u5230 simpleType \u5b9a\u4e49\u7684\u4efb\u4f55\u63cf\u8ff0\u3002", null, null };
					break;
				case 22 :
					contents[index] = new String[] { "\u5f53\u524d\u4e0d\u652f\u6301 Union simpleTypes\u3002", null, null };
					break;
				case 23 :
					contents[index] = new String[] { "\u5f53\u524d\u4e0d\u652f\u6301 List simpleTypes\u3002", null, null };
					break;
				case 24 :
					contents[index] = new String[] { "\u53c2\u89c1 <{0}> \u4e0b\u7684\u58f0\u660e\u3002", null, null };
					break;
				case 25 :
					contents[index] = new String[] { "\u627e\u4e0d\u5230 <{0}> \u7684 simpleType \u5b9a\u4e49\u3002", null, null };
					break;
				case 26 :
					contents[index] = new String[] { "\u5c5e\u6027\u201c{0}\u201d\u6ca1\u6709\u7c7b\u578b\u3002", null, null };
					break;
				case 27 :
					contents[index] = new String[] { "\u627e\u4e0d\u5230 <{0}> \u7684\u4efb\u4f55\u952e\u540d\u79f0\u3002", null, null };
					break;
				case 28 :
					contents[index] = new String[] { "\u5728 <{0}> \u627e\u4e0d\u5230\u4efb\u4f55\u5f15\u7528\u7684\u952e\u540d\u79f0\u3002", null, null };
					break;
				case 29 :
					contents[index] = new String[] { "\u627e\u4e0d\u5230 <{0}> \u7684 complexType \u5b9a\u4e49\u3002", null, null };
					break;
				case 30 :
					contents[index] = new String[] { "\u5728 <{0}> \u627e\u4e0d\u5230\u4efb\u4f55\u7c7b\u578b\u5b9a\u4e49\u3002", null, null };
					break;
				case 31 :
					contents[index] = new String[] { "\u5728 <{0}> \u4e0b\u627e\u5230\u7a7a\u5e8f\u5217\u3002", null, null };
					break;
				case 32 :
					contents[index] = new String[] { "\u65e0\u3002", null, null };
					break;
				case 33 :
					// Again {1} precedes {0} in this wording, unlike the same id in the Swedish
					// table.
					contents[index] = new String[] { "\u65e0\u6cd5\u5206\u6790 <{1}> \u7684\u8282\u70b9 <{0}>\u3002", null, null };
					break;
				case 34 :
					contents[index] = new String[] { "\u9a8c\u8bc1\u8bed\u6cd5\u3002", null, null };
					break;
				case 35 :
					contents[index] = new String[] { "\u952e <{0}> \u7684\u9009\u62e9\u5668\u4e0d\u80fd\u4e3a\u7a7a\u3002", null, null };
					break;
				case 36 :
					contents[index] = new String[] { "\u5728\u952e\u5b9a\u4e49 <{0}> \u4e2d\u672a\u7ed9\u51fa xpath \u9009\u62e9\u3002", null, null };
					break;
				case 37 :
					// Also lists {1} before {0}; both markers must remain when this text is
					// edited.
					contents[index] = new String[] { "\u627e\u4e0d\u5230\u952e\u5b9a\u4e49 <{1}> \u7684\u5b57\u6bb5 <{0}>\u3002", null, null };
					break;
				case 38 :
					// {1} precedes {0} here as well, and the escapes around {0} belong to the
					// text, not to the marker.
					contents[index] = new String[] { "\u65e0\u6cd5\u89e3\u6790\u952e <{1}> \u4e2d\u7684\u9009\u62e9\u5668 xpath \u8868\u8fbe\u5f0f\u201c{0}\u201d\u3002", null, null };
					break;
				case 39 :
					contents[index] = new String[] { "\u4ece {0} \u4e2d\u88c5\u5165\u6a21\u5f0f\u3002", null, null };
					break;
				case 40 :
					contents[index] = new String[] { "\u8282\u70b9 {0} \u4e0d\u662f\u7b80\u5355\u7c7b\u578b\u3002", null, null };
					break;
				case 41 :
					contents[index] = new String[] { "\u5728\u5916\u952e\u5b9a\u4e49\u4e2d\u627e\u4e0d\u5230\u4efb\u4f55\u9009\u62e9\u5668\u3002", null, null };
					break;
				case 42 :
					contents[index] = new String[] { "\u9a8c\u8bc1 {0} \u4e2d\u7684\u6a21\u5f0f\u3002", null, null };
					break;
				case 43 :
					contents[index] = new String[] { "\u9a8c\u8bc1\u6a21\u5f0f\u3002", null, null };
					break;
				case 44 :
					contents[index] = new String[] { "\u81f4\u547d\u9519\u8bef\uff1a", null, null };
					break;
				case 45 :
					contents[index] = new String[] { "\u8b66\u544a\uff1a", null, null };
					break;
				case 46 :
					contents[index] = new String[] { "\u64cd\u4f5c\uff1a", null, null };
					// Last id handled; ids past 46 fall through the switch and leave the slot
					// null.
					break;
			}
		}
		// Returns the slot as it now stands, so an unhandled in-range id gives null rather than an
		// exception.
		return contents[index];
	}

}
