/*
 * Supplies the Finnish text for 47 numbered engine messages, indices 0 to 46, through one lookup
 * method that builds each entry the first time it is asked for. getContents(i) checks slot i of
 * the inherited contents array, and its switch runs only while that slot is still null. The switch
 * creates the entry and stores it in the slot, so later calls for the same index return that
 * stored array without rebuilding it. Each entry is a three-element String array holding the
 * message text followed by two nulls. Texts mark numbered argument slots such as {0} and {1} and
 * write a literal apostrophe as two, in the style of java.text.MessageFormat patterns.
 */
package com.ibm.clio.nrengine.support;

/**
 * Finnish translation of internationalizable resources.
 */
public class EngineResources_fi extends EngineResources {
    
    /**
     * Notice text kept as a private class constant, apart from the message entries; it is not one
     * of the indexed contents that getContents stores or returns.
     */
    private static final String copyright = "Licensed Materials -- Property of Acme\n" +
                                     "(c) Copyright Acme Widgets Inc., 1999, 2001, 2002.\n" +
                                     "All Rights Reserved.\n" +
                                     "US Government Users Restricted Rights -\n" +
                                     "Use, duplication or disclosure restricted by\n" +
                                     "GSA ADP Schedule Contract with Acme Widgets Inc.";
    
    
    /**
     * Set to 0 here, as in the French class; getContents uses i directly as the index into
     * contents and does not add this value to it.
     */
    private static final int baseOffset = 0;
    
    /**
     * Returns the contents for this ResourceBundle.
     * @param i int
     * @return Object[]
     */
    public Object[] getContents(int i) {
        // A non-null slot means an earlier call already built this entry, so the switch is skipped
        // and the same array object is returned again. The index must lie within the inherited
        // contents array: a negative or too-large i makes this access throw
        // ArrayIndexOutOfBoundsException before any case is tried.
        if ( null == contents[i] ) {
            // Only indices 0 to 46 have a case, and there is no default. An in-range index without
            // a case, such as 47, leaves the slot null, so null is returned and the switch runs
            // again on each later call for it. Each index holds the same message as the same index
            // in the French class: index 44 there, for example, is also the fatal-error label.
            switch ( i ) {
                // Index 0 is a fixed message with no argument slots; the second and third elements
                // of every entry built in this method are null.
                case 0: contents[i] = new String[] {
                         "Perusosan sis\u00e4inen virhe", null, null
                }; break;
                case 1: contents[i] = new String[] {
                         "Sanakevastaavuuden m\u00e4\u00e4ritys on ep\u00e4onnistunut.", null, null
                }; break;
                case 2: contents[i] = new String[] {
                         "Ohjelma ei ole l\u00f6yt\u00e4nyt arvovastaavuutta {0}.", null, null
                }; break;
                // Index 3 takes one argument, and the Finnish sentence places it first: with
                // argument 25 the formatted text begins with 25.
                case 3: contents[i] = new String[] {
                         "{0} arvovastaavuuden lis\u00e4ys on meneill\u00e4\u00e4n.", null, null
                }; break;
                case 4: contents[i] = new String[] {
                         "Virheellinen vastaavuus: {0}", null, null
                }; break;
                case 5: contents[i] = new String[] {
                         "Toistettavissa olevan elementin ja muun kuin toistettavissa olevan elementin v\u00e4list\u00e4 vastaavuutta ei voi m\u00e4\u00e4ritt\u00e4\u00e4.", null, null
                }; break;
                // Index 6 keeps the text value() untranslated, whereas the French class has
                // valeur() at the same index.
                case 6: contents[i] = new String[] {
                         "value()", null, null
                }; break;
                case 7: contents[i] = new String[] {
                         "Skeemasta ei ole l\u00f6ytynyt lajin m\u00e4\u00e4rityst\u00e4 elementille <{0}>.", null, null
                }; break;
                case 8: contents[i] = new String[] {
                         "Ohjelma on l\u00f6yt\u00e4nyt elementin <include>, jolle ei ole m\u00e4\u00e4ritetty avainsanaa 'schemaLocation'.", null, null
                }; break;
                case 9: contents[i] = new String[] {
                         "Ohitettu.", null, null
                }; break;
                case 10: contents[i] = new String[] {
                         "Avainrajoite on ohitettu.", null, null
                }; break;
                case 11: contents[i] = new String[] {
                         "Viiterajoite on ohitettu.", null, null
                }; break;
                case 12: contents[i] = new String[] {
                         "Rajoite on ohitettu.", null, null
                }; break;
                // Slots are referenced by number, not by position, so a translation may reorder
                // them: here {1}, the location, comes before {0}, the type name. In MessageFormat
                // style the doubled apostrophes around {0} become single quotes in the formatted
                // text.
                case 13: contents[i] = new String[] {
                         "Kohdasta {1} on l\u00f6ytynyt tuntematon laji ''{0}''.", null, null
                }; break;
                case 14: contents[i] = new String[] {
                         "Tarkista, ett\u00e4 nimi on kirjoitettu oikein, tai nimitilan m\u00e4\u00e4ritys, jos nimitila on m\u00e4\u00e4ritetty.", null, null
                }; break;
                case 15: contents[i] = new String[] {
                         "Ylimm\u00e4n tason elementti\u00e4 ei ole l\u00f6ytynyt.", null, null
                }; break;
                case 16: contents[i] = new String[] {
                         "Skeeman tulee sis\u00e4lt\u00e4\u00e4 v\u00e4hint\u00e4\u00e4n yksi ylimm\u00e4n tason elementti.", null, null
                }; break;
                case 17: contents[i] = new String[] {
                         "M\u00e4\u00e4ritett\u00e4 tai elementti\u00e4 <{0}> ei ole l\u00f6ytynyt.", null, null
                }; break;
                case 18: contents[i] = new String[] {
                        "Skeeman tarkastelu.", null, null
                }; break;
                case 19: contents[i] = new String[] {
                        "Ohjelma on l\u00f6yt\u00e4nyt elementin <{0}>, jolla ei ole nime\u00e4 tai johon ei viitata.", null, null
                }; break;
                case 20: contents[i] = new String[] {
                        "Skeemasta ei ole l\u00f6ytynyt ryhm\u00e4m\u00e4\u00e4rityst\u00e4 <{0}>.", null, null
                }; break;
                case 21: contents[i] = new String[] {
                        "Elementist\u00e4 <{0}> ei ole l\u00f6ytynyt kuvausta simpleType-m\u00e4\u00e4ritykselle.", null, null
                }; break;
                case 22: contents[i] = new String[] {
                        "Union simpleTypes -avainsana ei ole tuettu.", null, null
                }; break;
                case 23: contents[i] = new String[] {
                        "List simpleTypes -avainsana ei ole tuettu.", null, null
                }; break;
                case 24: contents[i] = new String[] {
                        "Katso elementin <{0}> sis\u00e4lt\u00e4m\u00e4 m\u00e4\u00e4ritys.", null, null
                }; break;
                case 25: contents[i] = new String[] {
                        "Ohjelma ei ole l\u00f6yt\u00e4nyt simpleType-m\u00e4\u00e4rityksi\u00e4 elementille <{0}>.", null, null
                }; break;
                case 26: contents[i] = new String[] {
                        "M\u00e4\u00e4ritteell\u00e4 ''{0}'' ei ole lajia.", null, null
                }; break;
                case 27: contents[i] = new String[] {
                        "Ohjelma ei ole l\u00f6yt\u00e4nyt avaimen nime\u00e4 elementille <{0}>.", null, null
                }; break;
                case 28: contents[i] = new String[] {
                        "Ohjelma ei ole l\u00f6yt\u00e4nyt viitatun avaimen nime\u00e4 elementist\u00e4 <{0}>.", null, null
                }; break;
                case 29: contents[i] = new String[] {
                        "Ohjelma ei ole l\u00f6yt\u00e4nyt complexType-m\u00e4\u00e4rityst\u00e4 elementille <{0}>.", null, null
                }; break;
                case 30: contents[i] = new String[] {
                        "Ohjelma ei ole l\u00f6yt\u00e4nyt lajin m\u00e4\u00e4rityst\u00e4 elementist\u00e4 <{0}>.", null, null
                }; break;
                case 31: contents[i] = new String[] {
                        "Elementist\u00e4 <{0}> on l\u00f6ytynyt tyhj\u00e4 jakso.", null, null
                }; break;
                case 32: contents[i] = new String[] {
                     "Ei mit\u00e4\u00e4n.", null, null
                }; break;
                case 33: contents[i] = new String[] {
                        "Solmun <{0}> j\u00e4sennys elementiss\u00e4 <{1}> ei ole onnistunut.", null, null
                }; break;
                case 34: contents[i] = new String[] {
                        "Tarkista syntaksi.", null, null
                }; break;
                case 35: contents[i] = new String[] {
                        "Avaimen <{0}> valitsin ei voi olla tyhj\u00e4.", null, null
                }; break;
                case 36: contents[i] = new String[] {
                        "Xpath-valinta ei sis\u00e4lly avainm\u00e4\u00e4ritykseen <{0}>.", null, null
                }; break;
                // Again {1} precedes {0} in the sentence. Argument 0 is the field and argument 1
                // the key definition, the same roles the French text gives them at this index.
                case 37: contents[i] = new String[] {
                        "Avainm\u00e4\u00e4ritykselle <{1}> ei ole l\u00f6ytynyt kentt\u00e4\u00e4 <{0}>.", null, null
                }; break;
                // Two slots: {0} is the selector xpath expression, shown inside quotes written as
                // doubled apostrophes, and {1} is the key it belongs to.
                case 38: contents[i] = new String[] {
                        "Valitsimen xpath-lauseketta ''{0}'' ei voi tulkita avaimessa <{1}>.", null, null
                }; break;
                case 39: contents[i] = new String[] {
                        "Skeeman lataus kohteesta {0} on meneill\u00e4\u00e4n.", null, null
                }; break;
                case 40: contents[i] = new String[] {
                        "Solmu {0} ei ole lajiltaan yksinkertainen.", null, null
                }; break;
                case 41: contents[i] = new String[] {
                        "Viiteavainm\u00e4\u00e4rityksest\u00e4 ei ole l\u00f6ytynyt valitsinta.", null, null
                }; break;
                case 42: contents[i] = new String[] {
                        "Tarkista tiedostossa {0} oleva skeema.", null, null
                }; break;
                case 43: contents[i] = new String[] {
                        "Tarkista skeema.", null, null
                }; break;
                // Indices 44 to 46 are short labels ending in a colon (serious error, warning and
                // action) rather than full sentences.
                case 44: contents[i] = new String[] {
                        "Vakava virhe:", null, null
                }; break;
                case 45: contents[i] = new String[] {
                        "Varoitus:", null, null
                }; break;
                case 46: contents[i] = new String[] {
                        "Toimi:", null, null
                }; break;
            }
        }
        // Returns the stored entry for i, or null when i has no case above.
        return contents[i];
    }
}
