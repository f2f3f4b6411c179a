/*
 * Supplies the Italian text of the engine's numbered messages. getContents(i) builds the entry for
 * message index i on its first request, stores it in the contents array inherited from
 * EngineResources, and returns that stored array on this and every later call. Each entry is a
 * three-element String array holding the message text first and null in the other two slots. The
 * text may contain numbered placeholders such as {0} and {1}, and indices 0 to 46 are defined.
 */
package com.ibm.clio.nrengine.support;

// Italian message file for messages in the NRE framework.

public class EngineResources_it extends EngineResources
{
	

private static final String copyright = "Licensed Materials -- Property of Acme Widgets\n" +
	                                    "(c) Copyright Acme Widgets, 1999, 2001, 2002.\n" +
	                                    "All Rights Reserved.\n" +
	                                    "US Government Users Restricted Rights -\n" +
	                                    "Use, duplication or disclosure restricted by\n" +
	                                    "GSA ADP Schedule Contract with Acme Widgets.";

    private static final int baseOffset = 0;

    /**
     * The result depends on i: 0 to 46 gives that message's entry. A value past 46 that still lies
     * inside contents matches no case, so the slot stays null and null is returned. A negative i,
     * or one beyond the array's length, throws ArrayIndexOutOfBoundsException at the null check.
     */
    public Object[] getContents(int i) {
        // Only an empty slot is filled, so the switch runs once per index and later requests
        // return the same array without rebuilding it.
        if (null == contents[i]) {
            // With no default branch, an index that lacks a case is never cached and runs through
            // this switch again on each call.
            switch (i) {
                case 0:
                    // Index numbers are what tie a message across locales: the Japanese class
                    // defines the same 0 to 46 with the same placeholders per index, so a new
                    // message must take the same index in every locale class.
                    contents[i] = new String[] {"Errore interno Engine", null, null};
                    break;
                case 1:
                    contents[i] = new String[] {"Impostazione token non riuscita.", null, null};
                    break;
                case 2:
                    // {0} is replaced by the first argument given when the message is formatted.
                    contents[i] = new String[] {"Impossibile trovare la corrispondenza di valori {0}.", null, null};
                    break;
                case 3:
                    contents[i] = new String[] {"Aggiunta di un batch di {0} corrispondenze di valori.", null, null};
                    break;
                case 4:
                    contents[i] = new String[] {"Corrispondenza non valida: {0}", null, null};
                    break;
                case 5:
                    contents[i] = new String[] {"Impossibile associare un elemento ripetibile con un elemento non ripetibile.", null, null};
                    break;
                case 6:
                    // This entry is a translated token, while the Japanese class stores value() at
                    // the same index, so the two locales print different text here.
                    contents[i] = new String[] {"valore()", null, null};
                    break;
                case 7:
                    // Doubled apostrophes occur only in messages that also carry placeholders
                    // (cases 7, 13, 17, 26 and 38), and single ones only in messages without them
                    // (cases 8 and 14); keep each form exactly as written when editing or adding
                    // text.
                    contents[i] = new String[] {"Impossibile trovare una definizione di tipo per l''elemento <{0}> nello schema.", null, null};
                    break;
                case 8:
                    contents[i] = new String[] {"Elemento <include> privo di 'schemaLocation'.", null, null};
                    break;
                case 9:
                    contents[i] = new String[] {"Ignorato.", null, null};
                    break;
                case 10:
                    contents[i] = new String[] {"Restrizione di chiave ignorata.", null, null};
                    break;
                case 11:
                    contents[i] = new String[] {"Restrizione referenziale ignorata.", null, null};
                    break;
                case 12:
                    contents[i] = new String[] {"Restrizione ignorata.", null, null};
                    break;
                case 13:
                   // Two arguments: {0} is the unknown type and {1} is where it was found.
                   contents[i] = new String[] {"Trovato tipo ''{0}'' sconosciuto a {1}.", null, null};
                   break;
                case 14:
                   contents[i] = new String[] {"Verificare l'ortografia del nome oppure la specifica del namespace, se presente.", null, null};
                   break;
                case 15:
                    contents[i] = new String[] {"Impossibile trovare un elemento di livello principale.", null, null};
                    break;
                case 16:
                    contents[i] = new String[] {"Lo schema deve avere almeno un elemento di livello principale.", null, null};
                    break;
                case 17:
                    contents[i] = new String[] {"Impossibile trovare l''attributo o elemento <{0}>.", null, null};
                    break;
                case 18:
                    contents[i] = new String[] {"Esaminare schema.", null, null};
                    break;
                case 19:
                    contents[i] = new String[] {"Trovato elemento <{0}> privo di nome o riferimento.", null, null};
                    break;
                case 20:
                    contents[i] = new String[] {"Definizione di gruppo <{0}> non trovata nello schema.", null, null};
                    break;
                case 21:
                    contents[i] = new String[] {"Non trovata descrizione per simpleType sotto <{0}>.", null, null};
                    break;
                case 22:
                   contents[i] = new String[] {"Union simpleTypes attualmente non supportati.", null, null};
                   break;
                case 23:
                    contents[i] = new String[] {"List simpleTypes attualmente non supportati.", null, null};
                    break;
                case 24:
                    contents[i] = new String[] {"Verificare la dichiarazione sotto <{0}>.", null, null};
                    break;
                case 25:
                    contents[i] = new String[] {"Impossibile trovare le definizioni simpleType per <{0}>.", null, null};
                    break;
                case 26:
                    contents[i] = new String[] {"L''attributo ''{0}'' non presenta un tipo.", null, null};
                    break;
                case 27:
                    contents[i] = new String[] {"Non trovato nome chiave per <{0}>.", null, null};
                    break;
                case 28:
                    contents[i] = new String[] {"Non trovato nome chiave di riferimento a <{0}>.", null, null};
                    break;
                case 29:
                    contents[i] = new String[] {"Non trovata definizione complexType per <{0}>.", null, null};
                    break;
                case 30:
                    contents[i] = new String[] {"Non trovata definizione tipo a <{0}>.", null, null};
                    break;
                case 31:
                    contents[i] = new String[] {"Trovata sequenza vuota sotto <{0}>.", null, null};
                    break;
                case 32:
                    contents[i] = new String[] {"Nessuna.", null, null};
                    break;
                case 33:
                    // {0} is the node and {1} is where parsing failed. The Japanese text mentions
                    // {1} first, so callers pass arguments in numbered order, not in the order a
                    // translation shows them.
                    contents[i] = new String[] {"Impossibile eseguire analisi sintattica del nodo <{0}> a <{1}>.", null, null};
                    break;
                case 34:
                    contents[i] = new String[] {"Verificare la sintassi.", null, null};
                    break;
                case 35:
                    // The accented letter is written as a Unicode escape, which Java turns into
                    // that character while reading the source, so the file stays plain ASCII; case
                    // 40 does the same.
                    contents[i] = new String[] {"Il selettore della chiave <{0}> non pu\u00f2 essere vuoto.", null, null};
                    break;
                case 36:
                    contents[i] = new String[] {"Nessuna selezione xpath fornita per la definizione di chiave <{0}>.", null, null};
                    break;
                case 37:
                    contents[i] = new String[] {"Impossibile trovare il campo <{0}> per la definizione di chiave <{1}>.", null, null};
                    break;
                case 38:
                    // The two literals are joined as they are; the space between them sits inside
                    // the second one.
                    contents[i] = new String[] {"Impossibile risolvere l''espressione del selettore xpath ''{0}''"
                        + " nella chiave <{1}>.", null, null};
                    break;
                case 39:
                    contents[i] = new String[] {"Caricamento schema da {0}.", null, null};
                    break;
                case 40:
                    contents[i] = new String[] {"Il nodo {0} non \u00e8 di tipo semplice.", null, null};
                    break;
                case 41:
                    contents[i] = new String[] {"Nessun selettore trovato nella definizione della chiave esterna.", null, null};
                    break;
                case 42:
                    // Case 42 is case 43 with the location added as {0}.
                    contents[i] = new String[] {"Convalida schema in {0}.", null, null};
                    break;
                case 43:
                    contents[i] = new String[] {"Convalida schema.", null, null};
                    break;
                case 44:
                    // Cases 44 to 46 are short labels ending in a colon and take no arguments.
                    contents[i] = new String[] {"Errore grave:", null, null};
                    break;
                case 45:
                    contents[i] = new String[] {"Avvertenza:", null, null};
                    break;
                case 46:
                    contents[i] = new String[] {"Azione:", null, null};
                    break;
            }
        }
        // The stored array itself is returned, not a copy, so a caller that writes into it changes
        // what every later call for that index receives.
        return contents[i];
    }
}
