/*
 * Provides German texts for message numbers 0 to 46 and creates each entry on its first request,
 * filling the inherited contents array as it goes. getContents tests the slot for the requested
 * number, builds the array in the matching case if the slot is still empty, and then returns that
 * slot. Every entry is a String array of three elements: the message pattern, then explanation and
 * user response, and the last two are null throughout. Numbers are shared with the other locale
 * classes, so each number must name the same message in all of them.
 */
package com.ibm.clio.nrengine.support;

/**
 * Reuses the inherited contents array as its cache; its structure matches the Danish and Spanish
 * classes, and only the message texts differ.
 */
public class EngineResources_de extends EngineResources {
    /**
     * Constant notice string; no code path in getContents reads it, so its content has no bearing
     * on what is returned.
     */
    private static final String copyright = 
    "Licensed Materials -- Property of Acme Systems\n" +
    "(c) Copyright Acme Systems, 1999, 2001, 2002.\n" +
    "All Rights Reserved.\n" +
    "US Government Users Restricted Rights -\n" +
    "Use, duplication or disclosure restricted by\n" +
    "GSA ADP Schedule Contract with Acme Systems.";    
    /**
     * Constant 0 visible only inside this class; getContents does not add it to the message
     * number, so number n is stored and read at index n.
     */
    private static final int baseOffset = 0;

    /**
     * Returns the three-element entry for messageNumber and caches it in contents. Example:
     * getContents(37) on an empty slot runs case 37, stores an array whose pattern takes {0} for
     * the field and {1} for the key definition, and returns it; the next getContents(37) finds the
     * slot filled and returns the same array at once. A negative number throws
     * ArrayIndexOutOfBoundsException on the first access to contents, and a number above 46 yields
     * null through the default branch when the array has room for that index.
     */
    public Object [] getContents(int messageNumber){
        // Only an empty slot runs the switch; a filled one is handed back unchanged, so changes a
        // caller makes to the returned array persist for later calls.
        if (contents[messageNumber] == null) {
            // Every case ends in break; without it, control would fall through and the following
            // case would replace the slot with the wrong message.
            switch(messageNumber){                
                // Messages 0 and 1 are sentences without placeholders and need no arguments.
                case 0:
                    contents[messageNumber] = new String[] {
                        "Interner Fehler der Steuerkomponente",
                        null,        // explanation
                        null};        // user response
                    break;
                case 1:
                    contents[messageNumber] = new String[] {
                        "Token-Aufbereitung ist fehlgeschlagen.",
                        null,        // explanation
                        null};        // user response
                    break;
                // Message 2 takes one argument in {0}; placeholders are matched by index, so {0}
                // always takes the first argument wherever the sentence places it.
                case 2:
                    contents[messageNumber] = new String[] {
                        "Die Wertentsprechnung {0} kann nicht gefunden werden.",
                        null,        // explanation
                        null};        // user response
                    break;
                // In message 3 the argument is joined to the following word with a hyphen, so
                // whatever is passed in {0} appears directly before that hyphen.
                case 3:
                    contents[messageNumber] = new String[] {
                        "Ein Stapel von {0}-Wertentsprechungen wird hinzugefügt.",
                        null,        // explanation
                        null};        // user response
                    break;
                case 4:
                    contents[messageNumber] = new String[] {
                        "Ungültige Entsprechung: {0}",
                        null,        // explanation
                        null};        // user response
                    break;
                // Message 5 says that a reproducible element cannot be mapped onto a
                // non-reproducible one and takes no argument.
                case 5:
                    contents[messageNumber] = new String[] {
                        "Ein reproduzierbares Element kann keinem nicht reproduzierbaren Element zugeordnet werden.",
                        null,        // explanation
                        null};        // user response
                    break;
                // Message 6 is a short token with empty parentheses rather than a sentence.
                case 6:
                    contents[messageNumber] = new String[] {
                        "Wert()",
                        null,        // explanation
                        null};        // user response
                    break;
                case 7:
                    contents[messageNumber] = new String[] {
                        "Eine Typendefinition für das Element <{0}> im Schema konnte nicht gefunden werden.",
                        null,        // explanation
                        null};        // user response
                    break;
                // Schema terms such as include and schemaLocation stay in English here, as
                // simpleType, complexType and xpath do in later entries.
                case 8:
                    contents[messageNumber] = new String[] {
                        "Das Element <include> wurde ohne 'schemaLocation' gefunden.",
                        null,        // explanation
                        null};        // user response
                    break;
                // Messages 9 to 12 carry no arguments: 9 is a bare note that something was
                // ignored, and 10 to 12 report that a key, referential or general integrity
                // constraint was ignored.
                case 9:
                    contents[messageNumber] = new String[] {
                        "Ignoriert.",
                        null,        // explanation
                        null};        // user response
                    break;
                case 10:
                    contents[messageNumber] = new String[] {
                        "Integritätsbedingung für Schlüssel wurde ignoriert.",
                        null,        // explanation
                        null};        // user response
                    break;
                case 11:
                    contents[messageNumber] = new String[] {
                        "Referenzielle Integritätsbedingung wurde ignoriert.",
                        null,        // explanation
                        null};        // user response
                    break;
                case 12:
                    contents[messageNumber] = new String[] {
                        "Integritätsbedingung wurde ignoriert.",
                        null,        // explanation
                        null};        // user response
                    break;
                // Message 13 takes the type name in {0}, placed between doubled single quotes, and
                // the place where it was found in {1}. If the pattern is formatted with
                // java.text.MessageFormat, each doubled quote prints as one quote, so an argument
                // "foo" appears as 'foo'.
                case 13:
                    contents[messageNumber] = new String[] {
                        "Unbekannter Typ ''{0}'' wurde in {1} gefunden.",
                        null,        // explanation
                        null};        // user response
                    break;
                // Message 14 is advice without arguments, telling the reader to check the spelling
                // of the name or the namespace specification, if there is one.
                case 14:
                    contents[messageNumber] = new String[] {
                        "Überprüfen Sie die Schreibweise des Namens oder die Spezifikation des Namensbereichs, falls vorhanden.",
                        null,        // explanation
                        null};        // user response
                    break;
                // Messages 15 and 16 both concern a missing top-level element: 15 reports it, and
                // 16 states that a schema must have at least one.
                case 15:
                    contents[messageNumber] = new String[] {
                        "Ein Element der höchsten Ebene konnte nicht gefunden werden.",
                        null,        // explanation
                        null};        // user response
                    break;
                case 16:
                    contents[messageNumber] = new String[] {
                        "Das Schema muss mindestens ein Element der höchsten Ebene haben.",
                        null,        // explanation
                        null};        // user response
                    break;
                case 17:
                    contents[messageNumber] = new String[] {
                        "Es konnte kein Attribut oder Element <{0}> gefunden werden.",
                        null,        // explanation
                        null};        // user response
                    break;
                // Message 18 is a short request to check the schema, with no arguments.
                case 18:
                    contents[messageNumber] = new String[] {
                        "Überprüfen Sie das Schema.",
                        null,        // explanation
                        null};        // user response
                    break;
                case 19:
                    contents[messageNumber] = new String[] {
                        "<{0}> wurde ohne einen Namen oder einen Verweis gefunden.",
                        null,        // explanation
                        null};        // user response
                    break;
                case 20:
                    contents[messageNumber] = new String[] {
                        "Gruppendefinition <{0}> wurde im Schema nicht gefunden.",
                        null,        // explanation
                        null};        // user response
                    break;
                case 21:
                    contents[messageNumber] = new String[] {
                        "Beschreibung für die simpleType-Definition wurde unter <{0}> nicht gefunden.",
                        null,        // explanation
                        null};        // user response
                    break;
                // Messages 22 and 23 state that union and list simpleTypes are currently not
                // supported; the words Union and List stay in English.
                case 22:
                    contents[messageNumber] = new String[] {
                        "Union simpleTypes wird zurzeit nicht unterstützt.",
                        null,        // explanation
                        null};        // user response
                    break;
                case 23:
                    contents[messageNumber] = new String[] {
                        "List simpleTypes wird zurzeit nicht unterstützt.",
                        null,        // explanation
                        null};        // user response
                    break;
                case 24:
                    contents[messageNumber] = new String[] {
                        "Siehe Deklaration unter <{0}>.",
                        null,        // explanation
                        null};        // user response
                    break;
                case 25:
                    contents[messageNumber] = new String[] {
                        "Die simpleType-Definitionen für <{0}> können nicht gefunden werden.",
                        null,        // explanation
                        null};        // user response
                    break;
                // Message 26 quotes {0} with doubled single quotes like message 13, while most
                // entries wrap the argument in angle brackets.
                case 26:
                    contents[messageNumber] = new String[] {
                        "Das Attribut ''{0}'' hat keinen Typ.",
                        null,        // explanation
                        null};        // user response
                    break;
                case 27:
                    contents[messageNumber] = new String[] {
                        "Für <{0}> wurde kein Schlüsselname gefunden.",
                        null,        // explanation
                        null};        // user response
                    break;
                // Message 28 wraps its single argument in angle brackets and reports that no key
                // names it refers to were found there.
                case 28:
                    contents[messageNumber] = new String[] {
                        "In <{0}> wurden keine angegebenen Schlüsselnamen gefunden.",
                        null,        // explanation
                        null};        // user response
                    break;
                case 29:
                    contents[messageNumber] = new String[] {
                        "Für <{0}> wurde keine complexType-Definition gefunden.",
                        null,        // explanation
                        null};        // user response
                    break;
                case 30:
                    contents[messageNumber] = new String[] {
                        "In <{0}> wurde keine Typendefinition gefunden.",
                        null,        // explanation
                        null};        // user response
                    break;
                case 31:
                    contents[messageNumber] = new String[] {
                        "Unter <{0}> wurde eine leere Folge gefunden.",
                        null,        // explanation
                        null};        // user response
                    break;
                // Message 32 is a single word meaning none and has no placeholder.
                case 32:
                    contents[messageNumber] = new String[] {
                        "Keine.",
                        null,        // explanation
                        null};        // user response
                    break;
                // Message 33 takes the node in {0} and the place where parsing failed in {1};
                // swapping the arguments would swap them in the printed text.
                case 33:
                    contents[messageNumber] = new String[] {
                        "Knoten <{0}> in <{1}> konnte nicht syntaktisch analysiert werden.",
                        null,        // explanation
                        null};        // user response
                    break;
                case 34:
                    contents[messageNumber] = new String[] {
                        "Überprüfen Sie die Syntax.",
                        null,        // explanation
                        null};        // user response
                    break;
                case 35:
                    contents[messageNumber] = new String[] {
                        "Der Selektor des Schlüssels <{0}> kann nicht leer sein.",
                        null,        // explanation
                        null};        // user response
                    break;
                case 36:
                    contents[messageNumber] = new String[] {
                        "In der Schlüsseldefinition <{0}> ist keine xpath-Auswahl angegeben.",
                        null,        // explanation
                        null};        // user response
                    break;
                case 37:
                    contents[messageNumber] = new String[] {
                        "Feld <{0}> für die Schlüsseldefinition <{1}> konnte nicht gefunden werden.",
                        null,        // explanation
                        null};        // user response
                    break;
                // Message 38 puts the xpath expression in doubled quotes as {0} and the key in
                // angle brackets as {1}.
                case 38:
                    contents[messageNumber] = new String[] {
                        "Selektor-xpath-Ausdruck ''{0}'' in Schlüssel <{1}> kann nicht aufgelöst werden.",
                        null,        // explanation
                        null};        // user response
                    break;
                // Messages 39 and 42 place {0} bare, without brackets or quotes, so the argument
                // appears exactly as it is passed.
                case 39:
                    contents[messageNumber] = new String[] {
                        "Schema aus {0} wird geladen.",
                        null,        // explanation
                        null};        // user response
                    break;
                case 40:
                    contents[messageNumber] = new String[] {
                        "Der Knoten {0} ist kein einfacher Typ.",
                        null,        // explanation
                        null};        // user response
                    break;
                case 41:
                    contents[messageNumber] = new String[] {
                        "In der Fremdschlüsseldefinition wurde kein Selektor gefunden.",
                        null,        // explanation
                        null};        // user response
                    break;
                case 42:
                    contents[messageNumber] = new String[] {
                        "Prüfen Sie das Schema in {0}.",
                        null,        // explanation
                        null};        // user response
                    break;
                case 43:
                    contents[messageNumber] = new String[] {
                        "Prüfen Sie das Schema.",
                        null,        // explanation
                        null};        // user response
                    break;
                // Messages 44 to 46 are short labels ending in a colon, for a serious error, a
                // warning and an action, and take no arguments.
                case 44:
                    contents[messageNumber] = new String[] {
                        "Schwer wiegender Fehler:",
                        null,        // explanation
                        null};        // user response
                    break;
                case 45:
                    contents[messageNumber] = new String[] {
                        "Warnung:",
                        null,        // explanation
                        null};        // user response
                    break;
                case 46:
                    contents[messageNumber] = new String[] {
                        "Aktion:",
                        null,        // explanation
                        null};        // user response
                    break;
                // No text exists for this number, so nothing is stored and the method returns
                // null; because the slot stays empty, each repeated call runs the switch again and
                // returns null again.
                default:
                    // NOOP no bundle is defined for this messageNumber
                    break;
            }
                                      
        }
        
        // Shared exit for both paths, returning either the array that a case has just stored or
        // the one cached by an earlier call.
        return contents[messageNumber];
    }    
}
