/*
 * Looks up six localized converter messages by position, filling the contents array inherited from
 * ConverterResources one slot at a time as each index is first requested. A filled slot is
 * returned as is; an empty one is set from the switch and then returned, so the switch runs for a
 * slot only while it is null. All entries are String arrays of length three, with the message
 * first and two nulls after it.
 */
package com.ibm.clio.schemaconverter.support;

public class ConverterResources_zh_TW extends ConverterResources {

    private static final String copyright =
        "Licensed Materials -- Property of Northwind\n" + 
        "(c) Copyright Northwind Software Ltd, 1999, 2001, 2002.\n" +
        "All Rights Reserved.\n" +
        "US Government Users Restricted Rights -\n" +
        "Use, duplication or disclosure restricted by\n" +
        "GSA ADP Schedule Contract with Northwind Ltd.";

    private static final int baseOffset = 0;

    public ConverterResources_zh_TW() {
        super();
    }

    public Object[] getContents(int index) {
        if (null == contents[index]) {
            switch (index) {
                case 0: // several source schemas exist, the first one is used
                    // The {0} placeholder ends this message and appears in no other case, so index
                    // 0 is the only entry expecting an argument.
                    contents[index] = new String[]
                        { "\u6709\u591a\u500b\u4f86\u6e90\u7db1\u76ee\u3002\u6211\u6b63\u5728\u4f7f\u7528\u7b2c\u4e00\u500b\u7db1\u76ee\uff1a{0}"
                        ,null
                        ,null
                        };
                    break;
                case 1: // the selected split algorithm is invalid
                    contents[index] = new String[]
                        { "\u9078\u53d6\u7684\u89e3\u69cb\u6f14\u7b97\u6cd5\u7121\u6548\u3002"
                        ,null
                        ,null
                        };
                    break;
                case 2: // choose a valid algorithm code
                    contents[index] = new String[]
                        { "\u9078\u64c7\u6709\u6548\u7684\u6f14\u7b97\u6cd5\u7a0b\u5f0f\u78bc\u3002"
                        ,null
                        ,null
                        };
                    break;
                case 3: // the source schema has no repeating element
                    contents[index] = new String[]
                        { "\u4f86\u6e90\u7db1\u76ee\u6c92\u6709\u4efb\u4f55\u91cd\u8907\u7684\u5143\u7d20\u3002"
                        ,null
                        ,null
                        };
                    break;
                case 4: // choose an XML schema with at least one repeating element
                    // Apart from the literal XML and its spaces, the message is stored through
                    // Unicode escapes that the compiler decodes into characters.
                    contents[index] = new String[]
                        { "\u8acb\u9078\u64c7\u81f3\u5c11\u5177\u6709\u4e00\u500b\u91cd\u8907\u5143\u7d20\u7684 XML \u7db1\u76ee\u3002"
                        ,null
                        ,null
                        };
                    break;
                case 5: // an unknown type was met while splitting the document
                    contents[index] = new String[]
                        { "\u6587\u4ef6\u89e3\u69cb\u671f\u9593\uff0c\u767c\u73fe\u4e0d\u660e\u985e\u578b\u3002"
                        ,null
                        ,null
                        };
                    break;
            }
        }
        // Indices 6 and up fall through the switch, so the result is the slot's existing value,
        // which may be null; an out-of-bounds index throws ArrayIndexOutOfBoundsException.
        return contents[index];
    }
}
