/*
 * Maps message indices 0 to 5 to localized converter texts, creating each text array lazily in the
 * contents array that ConverterResources provides. A lookup fills an empty slot once from a switch
 * and then returns that slot, so repeated lookups cost only the null check. Each stored value is a
 * String array of length three with the message first and nulls in the other two positions.
 */
package com.ibm.clio.schemaconverter.support;

public class ConverterResources_pt extends ConverterResources {

    private static final String copyright =
        "Licensed Materials -- Property of Northwind\n" + 
        "(c) Copyright Northwind Software Ltd, 1999, 2001, 2002.\n" +
        "All Rights Reserved.\n" +
        "US Government Users Restricted Rights -\n" +
        "Use, duplication or disclosure restricted by\n" +
        "GSA ADP Schedule Contract with Northwind Ltd.";

    private static final int baseOffset = 0;

    /**
     * Adds no instance state; only static fields are declared here, so construction is left to the
     * parent class.
     */
    public ConverterResources_pt() {
        super();
    }

    public Object[] getContents(int index) {
        // A non-null slot means the entry was already built, and it is returned untouched without
        // re-running the switch.
        if (null == contents[index]) {
            switch (index) {
                case 0: // several source schemas exist, the first one is used
                    // The first message is the only one here with a {0} argument slot; Unicode
                    // escapes keep the accented characters in the source as plain ASCII.
                    contents[index] = new String[]
                        { "Existem v\u00e1rios esquemas de origem. Estou utilizando o primeiro esquema: {0}"
                        ,null
                        ,null
                        };
                    break;
                case 1: // the selected split algorithm is invalid
                    contents[index] = new String[]
                        { "O algoritmo de fragmenta\u00e7\u00e3o selecionado n\u00e3o \u00e9 v\u00e1lido."
                        ,null
                        ,null
                        };
                    break;
                case 2: // choose a valid algorithm code
                    contents[index] = new String[]
                        { "Escolha um c\u00f3digo de algoritmo v\u00e1lido."
                        ,null
                        ,null
                        };
                    break;
                case 3: // the source schema has no repeating element
                    contents[index] = new String[]
                        { "O esquema de origem n\u00e3o tem nenhum elemento de repeti\u00e7\u00e3o."
                        ,null
                        ,null
                        };
                    break;
                case 4: // choose an XML schema with at least one repeating element
                    contents[index] = new String[]
                        { "Escolha um esquema XML com pelo menos um elemento de repeti\u00e7\u00e3o."
                        ,null
                        ,null
                        };
                    break;
                case 5: // an unknown type was met while splitting the document
                    contents[index] = new String[]
                        { "Encontrado um tipo desconhecido durante a fragmenta\u00e7\u00e3o de documento."
                        ,null
                        ,null
                        };
                    break;
            }
        }
        return contents[index];
    }
}
