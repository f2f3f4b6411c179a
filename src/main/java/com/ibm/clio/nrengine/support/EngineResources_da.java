/*
 * Supplies Danish message texts by number, from 0 to 46, and builds each entry only the first time
 * it is requested. getContents looks in the inherited contents array, fills an empty slot from its
 * switch, and then returns that slot, so later calls for the same number get the stored array
 * without rebuilding it. Every entry is a three-element String array: the message pattern first,
 * then an explanation slot and a user-response slot, and both of those are null for every number
 * here. A number means the same message in each locale class, so a number must keep its meaning
 * when texts are added or edited.
 */
package com.ibm.clio.nrengine.support;

/**
 * Inherits the contents array that getContents uses as its cache; apart from the text of each
 * message, the class has the same structure as the German and Spanish classes.
 */
public class EngineResources_da extends EngineResources {
    /**
     * Notice text held as a compile-time constant; getContents never reads it, so editing it
     * cannot change any lookup result.
     */
    private static final String copyright = 
    "Licensed Materials -- Property of Acme Systems\n" +
    "(c) Copyright Acme Systems, 1999, 2001, 2002.\n" +
    "All Rights Reserved.\n" +
    "US Government Users Restricted Rights -\n" +
    "Use, duplication or disclosure restricted by\n" +
    "GSA ADP Schedule Contract with Acme Systems.";    
    /**
     * Fixed at 0 and private to this class; getContents indexes contents with the message number
     * as given, without adding this value, so message n is always stored in slot n.
     */
    private static final int baseOffset = 0;

    /**
     * Returns the entry for messageNumber and creates and caches it on the first request. Example:
     * the first getContents(13) finds contents[13] null, stores the array whose pattern takes {0}
     * and {1}, and returns it; a second getContents(13) skips the switch and returns that same
     * array object. A negative number throws ArrayIndexOutOfBoundsException at the first array
     * access; a number above 46 reaches the default branch and gets null, provided the inherited
     * array is long enough for that index.
     */
    public Object [] getContents(int messageNumber){
        // This null test is the cache: a filled slot is returned as it is, so a caller that writes
        // into the returned array changes what every later call for that number sees.
        if (contents[messageNumber] == null) {
            // Each case stores a new array and then breaks; without the break, control would fall
            // into the next case and overwrite the slot with the following message's text.
            switch(messageNumber){                
                // Messages 0 and 1 are plain sentences without placeholders, so they need no
                // arguments when they are shown.
                case 0:
                    contents[messageNumber] = new String[] {
                        "Intern fejl i kerne (engine)",
                        null,        // explanation
                        null};        // user response
                    break;
                // Message 2 takes a single argument in {0}; from here on, arguments fill
                // placeholders by index, so {0} always receives the first argument whatever its
                // position in the sentence.
                case 1:
                    contents[messageNumber] = new String[] {
                        "Nedbrydning i elementer er ikke udført.",
                        null,        // explanation
                        null};        // user response
                    break;
                case 2:
                    contents[messageNumber] = new String[] {
                        "Kan ikke finde værdikorrespondancen {0}.",
                        null,        // explanation
                        null};        // user response
                    break;
                // The single argument of message 3 sits inside the sentence instead of at its end;
                // a translation can move a placeholder freely because it is matched by index, not
                // by position.
                case 3:
                    contents[messageNumber] = new String[] {
                        "Tilføjer et bundt af {0} værdikorrespondancer.",
                        null,        // explanation
                        null};        // user response
                    break;
                case 4:
                    contents[messageNumber] = new String[] {
                        "Ugyldig korrespondance: {0}",
                        null,        // explanation
                        null};        // user response
                    break;
                // Message 5 is a fixed sentence about a repeating element and a non-repeating one
                // and takes no argument.
                case 5:
                    contents[messageNumber] = new String[] {
                        "Kan ikke konvertere et gentagelseselement til et ikke-gentagelseselement.",
                        null,        // explanation
                        null};        // user response
                    break;
                // Message 6 is a short token ending in empty parentheses rather than a full
                // sentence.
                case 6:
                    contents[messageNumber] = new String[] {
                        "værdi()",
                        null,        // explanation
                        null};        // user response
                    break;
                case 7:
                    contents[messageNumber] = new String[] {
                        "Kan ikke finde en typedefinition for element <{0}> i skema.",
                        null,        // explanation
                        null};        // user response
                    break;
                // The schema words include and schemaLocation stay untranslated here, as
                // simpleType, complexType and xpath do in later entries, because they name schema
                // constructs and not prose.
                case 8:
                    contents[messageNumber] = new String[] {
                        "<include> element uden 'schemaLocation' fundet.",
                        null,        // explanation
                        null};        // user response
                    break;
                // Messages 9 to 12 are short notes without arguments, each saying that something
                // was ignored; message 9 is the general form and 10 to 12 name the kind of
                // constraint.
                case 9:
                    contents[messageNumber] = new String[] {
                        "Ignoreret.",
                        null,        // explanation
                        null};        // user response
                    break;
                case 10:
                    contents[messageNumber] = new String[] {
                        "Nøglebetingelse ignoreret.",
                        null,        // explanation
                        null};        // user response
                    break;
                case 11:
                    contents[messageNumber] = new String[] {
                        "Referencebetingelse ignoreret.",
                        null,        // explanation
                        null};        // user response
                    break;
                case 12:
                    contents[messageNumber] = new String[] {
                        "Betingelse ignoreret.",
                        null,        // explanation
                        null};        // user response
                    break;
                // Message 13 takes two arguments: {0} is the type name, placed between doubled
                // single quotes, and {1} is where it was found. When a pattern is formatted with
                // java.text.MessageFormat, each doubled quote prints as one quote, so an argument
                // "foo" would appear as 'foo'.
                case 13:
                    contents[messageNumber] = new String[] {
                        "Ukendt type ''{0}'' fundet ved {1}.",
                        null,        // explanation
                        null};        // user response
                    break;
                // Message 14 is advice without arguments, telling the reader to check the spelling
                // of the name or the namespace specification.
                case 14:
                    contents[messageNumber] = new String[] {
                        "Kontrollér stavningen af navnet eller eventuel specifikation af navneområde.",
                        null,        // explanation
                        null};        // user response
                    break;
                // Messages 15 and 16 are both about a missing top-level element; 15 reports it and
                // 16 states that a schema must contain at least one.
                case 15:
                    contents[messageNumber] = new String[] {
                        "Kan ikke finde element på øverste niveau.",
                        null,        // explanation
                        null};        // user response
                    break;
                case 16:
                    contents[messageNumber] = new String[] {
                        "Skemaet skal indeholde mindst et element på øverste niveau.",
                        null,        // explanation
                        null};        // user response
                    break;
                case 17:
                    contents[messageNumber] = new String[] {
                        "Attribut eller element <{0}> er ikke fundet.",
                        null,        // explanation
                        null};        // user response
                    break;
                // Message 18 is a short instruction to look through the schema and takes no
                // arguments.
                case 18:
                    contents[messageNumber] = new String[] {
                        "Gennemse skema.",
                        null,        // explanation
                        null};        // user response
                    break;
                case 19:
                    contents[messageNumber] = new String[] {
                        "Fundet <{0}> uden navn eller henvisning.",
                        null,        // explanation
                        null};        // user response
                    break;
                case 20:
                    contents[messageNumber] = new String[] {
                        "Gruppedefinition {0}> findes ikke i skemaet.",
                        null,        // explanation
                        null};        // user response
                    break;
                case 21:
                    contents[messageNumber] = new String[] {
                        "Der er ingen beskrivelse af simpleType-definitionen under <{0}>.",
                        null,        // explanation
                        null};        // user response
                    break;
                // Messages 22 and 23 state that union and list simpleTypes are not supported,
                // keeping the English words Union and List next to the schema term.
                case 22:
                    contents[messageNumber] = new String[] {
                        "Union simpleTypes understøttes ikke.",
                        null,        // explanation
                        null};        // user response
                    break;
                case 23:
                    contents[messageNumber] = new String[] {
                        "List simpleTypes understøttes ikke.",
                        null,        // explanation
                        null};        // user response
                    break;
                case 24:
                    contents[messageNumber] = new String[] {
                        "Se erklæring under <{0}>.",
                        null,        // explanation
                        null};        // user response
                    break;
                case 25:
                    contents[messageNumber] = new String[] {
                        "Kan ikke finde simpleType-definitioner til <{0}>.",
                        null,        // explanation
                        null};        // user response
                    break;
                // Message 26 quotes its {0} argument with doubled single quotes, as message 13
                // does, while most other entries wrap the argument in angle brackets.
                case 26:
                    contents[messageNumber] = new String[] {
                        "Attributten ''{0}'' har ingen type.",
                        null,        // explanation
                        null};        // user response
                    break;
                case 27:
                    contents[messageNumber] = new String[] {
                        "Der er intet nøglenavn til <{0}>.",
                        null,        // explanation
                        null};        // user response
                    break;
                case 28:
                    contents[messageNumber] = new String[] {
                        "Der er intet refereret nøglenavn ved <{0}>.",
                        null,        // explanation
                        null};        // user response
                    break;
                case 29:
                    contents[messageNumber] = new String[] {
                        "Der er ingen complexType-definition til <{0}>.",
                        null,        // explanation
                        null};        // user response
                    break;
                case 30:
                    contents[messageNumber] = new String[] {
                        "Der er ingen typedefinition ved <{0}>.",
                        null,        // explanation
                        null};        // user response
                    break;
                case 31:
                    contents[messageNumber] = new String[] {
                        "Tom sekvens fundet under <{0}>.",
                        null,        // explanation
                        null};        // user response
                    break;
                // Message 32 is the single word for none, with no placeholder.
                case 32:
                    contents[messageNumber] = new String[] {
                        "Ingen.",
                        null,        // explanation
                        null};        // user response
                    break;
                // Message 33 takes the node in {0} and the place where it could not be analysed in
                // {1}, so argument order matters.
                case 33:
                    contents[messageNumber] = new String[] {
                        "Kan ikke analysere node <{0}> ved <{1}>.",
                        null,        // explanation
                        null};        // user response
                    break;
                case 34:
                    contents[messageNumber] = new String[] {
                        "Kontrollér syntaks.",
                        null,        // explanation
                        null};        // user response
                    break;
                case 35:
                    contents[messageNumber] = new String[] {
                        "Udvælgelse af nøgle <{0}> kan ikke være tom.",
                        null,        // explanation
                        null};        // user response
                    break;
                case 36:
                    contents[messageNumber] = new String[] {
                        "Der er intet xpath-valg i nøgledefinitionen <{0}>.",
                        null,        // explanation
                        null};        // user response
                    break;
                // Messages 37 and 38 also take two arguments: the field or the xpath expression in
                // {0}, and the key definition in {1}.
                case 37:
                    contents[messageNumber] = new String[] {
                        "Kan ikke finde feltet <{0}> til nøgledefinition <{1}>.",
                        null,        // explanation
                        null};        // user response
                    break;
                case 38:
                    contents[messageNumber] = new String[] {
                        "Udvælgelse af xpath-udtryk ''{0}'' i nøgle <{1}> kan ikke afklares.",
                        null,        // explanation
                        null};        // user response
                    break;
                // Messages 39 and 42 place {0} without angle brackets or quotes, so the argument
                // appears as it is passed.
                case 39:
                    contents[messageNumber] = new String[] {
                        "Indlæser skema fra {0}.",
                        null,        // explanation
                        null};        // user response
                    break;
                case 40:
                    contents[messageNumber] = new String[] {
                        "Node {0} er ikke en simpel type.",
                        null,        // explanation
                        null};        // user response
                    break;
                case 41:
                    contents[messageNumber] = new String[] {
                        "Der er ingen udvælgelse i definitionen af fremmednøgle.",
                        null,        // explanation
                        null};        // user response
                    break;
                case 42:
                    contents[messageNumber] = new String[] {
                        "Validér skema i {0}.",
                        null,        // explanation
                        null};        // user response
                    break;
                case 43:
                    contents[messageNumber] = new String[] {
                        "Validér skema.",
                        null,        // explanation
                        null};        // user response
                    break;
                // Messages 44 to 46 are short labels ending in a colon, with no arguments.
                case 44:
                    contents[messageNumber] = new String[] {
                        "Uoprettelig fejl:",
                        null,        // explanation
                        null};        // user response
                    break;
                case 45:
                    contents[messageNumber] = new String[] {
                        "Advarsel:",
                        null,        // explanation
                        null};        // user response
                    break;
                case 46:
                    contents[messageNumber] = new String[] {
                        "Funktion:",
                        null,        // explanation
                        null};        // user response
                    break;
                // No text exists for this number, so the slot stays null and null is returned;
                // since nothing is stored, every later call with the same number runs the switch
                // again and gets null again.
                default:
                    // NOOP no bundle is defined for this messageNumber
                    break;
            }
                                      
        }
        
        // Reached on both paths, just after a case has filled the slot or straight away when it
        // was already filled, so the caller always receives the cached array, or null for an
        // unknown number.
        return contents[messageNumber];
    }    
}
