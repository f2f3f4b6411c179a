/*
 * Returns localized converter messages by index, creating each of the six entries only when first
 * asked for and keeping it in the contents array inherited from ConverterResources. getContents
 * checks the slot, builds the array through a switch when the slot is null, and hands back the
 * stored array on every call. Each entry is a three-slot String array with the text in slot 0 and
 * null in slots 1 and 2.
 */
package com.ibm.clio.schemaconverter.support;

public class ConverterResources_zh_CN extends ConverterResources {

    private static final String copyright =
        "Licensed Materials -- Property of Northwind\n" + 
        "(c) Copyright Northwind Software Ltd, 1999, 2001, 2002.\n" +
        "All Rights Reserved.\n" +
        "US Government Users Restricted Rights -\n" +
        "Use, duplication or disclosure restricted by\n" +
        "GSA ADP Schedule Contract with Northwind Ltd.";

    private static final int baseOffset = 0;

    public ConverterResources_zh_CN() {
        super();
    }

    /**
     * Returns the stored array directly, so changes a caller makes to it persist across calls.
     */
    public Object[] getContents(int index) {
        if (null == contents[index]) {
            switch (index) {
                case 0: // several source schemas exist, the first one is used
                    // Index 0 alone takes a {0} argument, placed at the very end of the text.
                    contents[index] = new String[]
                        { "\u5b58\u5728\u591a\u4e2a\u6e90\u6a21\u5f0f\u3002\u6211\u6b63\u5728\u4f7f\u7528\u7b2c\u4e00\u4e2a\u6a21\u5f0f\uff1a{0}"
                        ,null
                        ,null
                        };
                    break;
                case 1: // the selected split algorithm is invalid
                    contents[index] = new String[]
                        { "\u6240\u9009\u62c6\u5206\u7b97\u6cd5\u65e0\u6548\u3002"
                        ,null
                        ,null
                        };
                    break;
                case 2: // choose a valid algorithm code
                    contents[index] = new String[]
                        { "\u9009\u62e9\u6709\u6548\u7684\u7b97\u6cd5\u4ee3\u7801\u3002"
                        ,null
                        ,null
                        };
                    break;
                case 3: // the source schema has no repeating element
                    contents[index] = new String[]
                        { "\u6e90\u6a21\u5f0f\u4e0d\u5e26\u91cd\u590d\u7684\u5143\u7d20\u3002"
                        ,null
                        ,null
                        };
                    break;
                case 4: // choose an XML schema with at least one repeating element
                    // Unicode escapes hold all the text here except the ASCII word XML and its
                    // surrounding spaces.
                    contents[index] = new String[]
                        { "\u9009\u62e9\u5e26\u6709\u81f3\u5c11\u4e00\u4e2a\u91cd\u590d\u5143\u7d20\u7684 XML \u6a21\u5f0f\u3002"
                        ,null
                        ,null
                        };
                    break;
                case 5: // an unknown type was met while splitting the document
                    contents[index] = new String[]
                        { "\u5728\u6587\u6863\u62c6\u5206\u671f\u95f4\u9047\u5230\u672a\u77e5\u7684\u7c7b\u578b\u3002"
                        ,null
                        ,null
                        };
                    break;
            }
        }
        // For an index of 6 or more no case runs and the slot comes back as it was, possibly null;
        // indices outside the array throw ArrayIndexOutOfBoundsException.
        return contents[index];
    }
}
