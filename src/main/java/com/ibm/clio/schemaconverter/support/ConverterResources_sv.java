/*
 * Provides six converter messages in localized form, built lazily into the contents array
 * inherited from ConverterResources. The first getContents call for an index creates that index's
 * array and stores it; each later call finds the slot filled and returns it directly. Entries
 * share one shape: a String array of three elements, message first, the remaining two null.
 */
package com.ibm.clio.schemaconverter.support;

public class ConverterResources_sv extends ConverterResources {

    private static final String copyright =
        "Licensed Materials -- Property of Northwind\n" + 
        "(c) Copyright Northwind Software Ltd, 1999, 2001, 2002.\n" +
        "All Rights Reserved.\n" +
        "US Government Users Restricted Rights -\n" +
        "Use, duplication or disclosure restricted by\n" +
        "GSA ADP Schedule Contract with Northwind Ltd.";

    private static final int baseOffset = 0;

    public ConverterResources_sv() {
        super();
    }

    public Object[] getContents(int index) {
        // The null test is what makes this a cache: once a slot is set, the switch below is not
        // entered for it again.
        if (null == contents[index]) {
            switch (index) {
                case 0: // several source schemas exist, the first one is used
                    // Here the {0} argument sits inside parentheses in mid-sentence rather than at
                    // the end; no other message in this class takes an argument.
                    contents[index] = new String[]
                        { "Det finns flera k\u00e4llscheman. Det f\u00f6rsta schemat ({0}) anv\u00e4nds."
                        ,null
                        ,null
                        };
                    break;
                case 1: // the selected split algorithm is invalid
                    contents[index] = new String[]
                        { "Den valda uppdelningsalgoritmen \u00e4r ogiltig."
                        ,null
                        ,null
                        };
                    break;
                case 2: // choose a valid algorithm code
                    contents[index] = new String[]
                        { "V\u00e4lj en giltig algoritmkod."
                        ,null
                        ,null
                        };
                    break;
                case 3: // the source schema has no repeating element
                    contents[index] = new String[]
                        { "K\u00e4llschemat inneh\u00e5ller inga \u00e5terkommande element."
                        ,null
                        ,null
                        };
                    break;
                case 4: // choose an XML schema with at least one repeating element
                    contents[index] = new String[]
                        { "V\u00e4lj ett XML-schema med minst ett \u00e5terkommande element."
                        ,null
                        ,null
                        };
                    break;
                case 5: // an unknown type was met while splitting the document
                    contents[index] = new String[]
                        { "En ok\u00e4nd typ p\u00e5tr\u00e4ffades vid uppdelning av dokumentet."
                        ,null
                        ,null
                        };
                    break;
            }
        }
        // Indices without a case, 6 and above, return the slot unchanged and so may return null;
        // out-of-range indices throw ArrayIndexOutOfBoundsException.
        return contents[index];
    }
}
