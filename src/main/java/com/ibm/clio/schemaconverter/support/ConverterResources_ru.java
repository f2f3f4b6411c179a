/*
 * Serves six localized converter messages by integer index, writing each into the contents array
 * inherited from ConverterResources only when its slot is still null. getContents is the sole
 * entry point: it tests the slot, fills it from a switch over the indices 0 to 5, then returns the
 * slot, so the switch runs for a slot only while that slot is null. Every stored value is a
 * three-element String array holding the message text followed by two nulls.
 */
package com.ibm.clio.schemaconverter.support;

public class ConverterResources_ru extends ConverterResources {

    private static final String copyright =
        "Licensed Materials -- Property of Northwind\n" + 
        "(c) Copyright Northwind Software Ltd, 1999, 2001, 2002.\n" +
        "All Rights Reserved.\n" +
        "US Government Users Restricted Rights -\n" +
        "Use, duplication or disclosure restricted by\n" +
        "GSA ADP Schedule Contract with Northwind Ltd.";

    private static final int baseOffset = 0;

    public ConverterResources_ru() {
        super();
    }

    /**
     * Hands back the cached array itself rather than a copy; a caller that modifies it alters
     * every later result for that index.
     */
    public Object[] getContents(int index) {
        if (null == contents[index]) {
            switch (index) {
                // Message 0 is the only one of the six with a {0} placeholder, which sits at the
                // end of its text.
                case 0: // several source schemas exist, the first one is used
                    // The text is written entirely in Unicode escapes, which the compiler
                    // resolves, so the runtime string holds the decoded characters rather than the
                    // escape sequences.
                    contents[index] = new String[]
                        { "\u0415\u0441\u0442\u044c \u043d\u0435\u0441\u043a\u043e\u043b\u044c\u043a\u043e \u0438\u0441\u0445\u043e\u0434\u043d\u044b\u0445 \u0441\u0445\u0435\u043c. \u0418\u0441\u043f\u043e\u043b\u044c\u0437\u0443\u0435\u0442\u0441\u044f \u043f\u0435\u0440\u0432\u0430\u044f \u0441\u0445\u0435\u043c\u0430: {0}"
                        ,null
                        ,null
                        };
                    break;
                case 1: // the selected split algorithm is invalid
                    contents[index] = new String[]
                        { "\u0412\u044b\u0431\u0440\u0430\u043d\u043d\u044b\u0439 \u0430\u043b\u0433\u043e\u0440\u0438\u0442\u043c \u043f\u0440\u0435\u043e\u0431\u0440\u0430\u0437\u043e\u0432\u0430\u043d\u0438\u044f \u043d\u0435\u0434\u043e\u043f\u0443\u0441\u0442\u0438\u043c."
                        ,null
                        ,null
                        };
                    break;
                case 2: // choose a valid algorithm code
                    contents[index] = new String[]
                        { "\u0412\u044b\u0431\u0435\u0440\u0438\u0442\u0435 \u0434\u043e\u043f\u0443\u0441\u0442\u0438\u043c\u044b\u0439 \u043a\u043e\u0434 \u0430\u043b\u0433\u043e\u0440\u0438\u0442\u043c\u0430."
                        ,null
                        ,null
                        };
                    break;
                case 3: // the source schema has no repeating element
                    contents[index] = new String[]
                        { "\u0412 \u0438\u0441\u0445\u043e\u0434\u043d\u043e\u0439 \u0441\u0445\u0435\u043c\u0435 \u043d\u0435\u0442 \u043f\u043e\u0432\u0442\u043e\u0440\u044f\u044e\u0449\u0438\u0445\u0441\u044f \u044d\u043b\u0435\u043c\u0435\u043d\u0442\u043e\u0432."
                        ,null
                        ,null
                        };
                    break;
                case 4: // choose an XML schema with at least one repeating element
                    // The Latin letters XML stay unescaped inside this message, so they reach the
                    // stored string as written.
                    contents[index] = new String[]
                        { "\u0412\u044b\u0431\u0435\u0440\u0438\u0442\u0435 \u0441\u0445\u0435\u043c\u0443 XML \u043a\u0430\u043a \u043c\u0438\u043d\u0438\u043c\u0443\u043c \u0441 \u043e\u0434\u043d\u0438\u043c \u043f\u043e\u0432\u0442\u043e\u0440\u044f\u044e\u0449\u0438\u043c\u0441\u044f \u044d\u043b\u0435\u043c\u0435\u043d\u0442\u043e\u043c."
                        ,null
                        ,null
                        };
                    break;
                case 5: // an unknown type was met while splitting the document
                    contents[index] = new String[]
                        { "\u041f\u0440\u0438 \u043f\u0440\u0435\u043e\u0431\u0440\u0430\u0437\u043e\u0432\u0430\u043d\u0438\u0438 \u0434\u043e\u043a\u0443\u043c\u0435\u043d\u0442\u0430 \u0432\u0441\u0442\u0440\u0435\u0442\u0438\u043b\u0441\u044f \u043d\u0435\u0438\u0437\u0432\u0435\u0441\u0442\u043d\u044b\u0439 \u0442\u0438\u043f."
                        ,null
                        ,null
                        };
                    break;
            }
        }
        // Any index above 5 skips every case and leaves the slot as it was, so null can come back;
        // a negative or too-large index fails with ArrayIndexOutOfBoundsException.
        return contents[index];
    }
}
