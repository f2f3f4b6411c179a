/*
 * Holds six localized converter messages, each built on first request and kept in the contents
 * array inherited from ConverterResources. getContents checks the requested slot, fills it from a
 * fixed switch when it is null and returns the stored array, so later calls for that index get the
 * same object. Every entry is a three-element String array: the message, then two nulls.
 */
package com.ibm.clio.schemaconverter.support;

public class ConverterResources_pl extends ConverterResources {

    private static final String copyright =
        "Licensed Materials -- Property of Northwind\n" + 
        "(c) Copyright Northwind Software Ltd, 1999, 2001, 2002.\n" +
        "All Rights Reserved.\n" +
        "US Government Users Restricted Rights -\n" +
        "Use, duplication or disclosure restricted by\n" +
        "GSA ADP Schedule Contract with Northwind Ltd.";

    private static final int baseOffset = 0;

    public ConverterResources_pl() {
        super();
    }

    /**
     * Returns the cached array itself, not a copy, so writes by a caller change what later calls
     * for the same index return.
     */
    public Object[] getContents(int index) {
        if (null == contents[index]) {
            switch (index) {
                case 0: // several source schemas exist, the first one is used
                    // Only index 0 carries a {0} placeholder; the compiler turns the Unicode
                    // escapes into accented letters before the string is stored.
                    contents[index] = new String[]
                        { "Istnieje wiele schemat\u00f3w \u017ar\u00f3d\u0142owych. U\u017cyty zostanie schemat pierwszy: {0}"
                        ,null
                        ,null
                        };
                    break;
                case 1: // the selected split algorithm is invalid
                    contents[index] = new String[]
                        { "Wybrany algorytm przekszta\u0142cania nie jest poprawny."
                        ,null
                        ,null
                        };
                    break;
                case 2: // choose a valid algorithm code
                    contents[index] = new String[]
                        { "Wybierz poprawny kod algorytmu."
                        ,null
                        ,null
                        };
                    break;
                case 3: // the source schema has no repeating element
                    contents[index] = new String[]
                        { "W schemacie \u017ar\u00f3d\u0142owym nie wyst\u0119puje element powtarzalny."
                        ,null
                        ,null
                        };
                    break;
                case 4: // choose an XML schema with at least one repeating element
                    contents[index] = new String[]
                        { "Wybierz schemat XML maj\u0105cy przynajmniej jeden element powtarzalny."
                        ,null
                        ,null
                        };
                    break;
                case 5: // an unknown type was met while splitting the document
                    contents[index] = new String[]
                        { "Podczas ci\u0119cia dokumentu napotkano dane nieznanego typu."
                        ,null
                        ,null
                        };
                    break;
            }
        }
        // An index from 6 up matches no case and the slot is returned unchanged, possibly null; an
        // index beyond the array's bounds throws ArrayIndexOutOfBoundsException.
        return contents[index];
    }
}
