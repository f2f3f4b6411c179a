package com.ibm.clio.nrengine.support;

/**
 * Same contract as EngineResources_ko, with the same key numbers and the same array shape, so a
 * given key selects the matching message in either language.
 */
public class EngineResources_no extends EngineResources {
    /**
     * Private legal notice constant of this class.
     */
    private static final String copyright =
            "Licensed Materials -- Property of Sample Vendor\n" +
                    "(c) Copyright Sample Vendor Ltd, 1999, 2001, 2002.\n" +
                    "All Rights Reserved.\n" +
                    "US Government Users Restricted Rights -\n" +
                    "Use, duplication or disclosure restricted by\n" +
                    "GSA ADP Schedule Contract with Sample Vendor Ltd.";
    /**
     * With baseOffset at zero the switch value equals the index; for example, case 10 fills
     * contents[10].
     */
    private static final int baseOffset = 0;

    /**
     * Key must be a valid index into contents; a negative key, or one past the array's end, throws
     * ArrayIndexOutOfBoundsException at the null check before any case runs.
     */
    public Object[] getContents(int key) {
        // Only an empty slot is filled.
        if (contents[key] == null) {
            // There is no default branch: an unmatched key leaves its slot null, so that key goes
            // through the switch again on every call.
            switch (key - baseOffset) {
            case 0:
                // Example: the first getContents(0) stores this array at contents[0], and each
                // later call returns that one array instance, so a change a caller makes to its
                // elements is seen by every later caller.
                contents[key] = new String[] { "Intern programfeil", null, null };
                break;
            case 1:
                contents[key] = new String[] { "Symbolbehandling mislyktes.", null, null };
                break;
            case 2:
                contents[key] = new String[] { "Finner ikke verdisamsvar {0}.", null, null };
                break;
            case 3:
                contents[key] = new String[] { "Tilf\u00f8yer en gruppe med {0} verdisamsvar.", null, null };
                break;
            case 4:
                contents[key] = new String[] { "Ugyldig samsvar: {0}", null, null };
                break;
            case 5:
                contents[key] = new String[] { "Kan ikke tilordne et gjentakende element til et ikke-gjentakende element.", null, null };
                break;
            case 6:
                contents[key] = new String[] { "verdi()", null, null };
                break;
            case 7:
                contents[key] = new String[] { "Finner ikke en typedefinisjon for elementet <{0}> i skjemaet.", null, null };
                break;

            case 8:
                contents[key] = new String[] { "<include>-element uten 'schemaLocation' funnet.", null, null };
                break;
            case 9:
                contents[key] = new String[] { "Oversett.", null, null };
                break;
            case 10:
                contents[key] = new String[] { "N\u00f8kkelbegrensning oversett.", null, null };
                break;
            case 11:
                contents[key] = new String[] { "Referansebegrensning oversett.", null, null };
                break;
            case 12:
                contents[key] = new String[] { "Begrensning oversett.", null, null };
                break;
            case 13:
                // {0} sits inside doubled single quotes and {1} names a second argument, so this
                // message takes two values.
                contents[key] = new String[] { "Ukjent type ''{0}'' funnet ved {1}.", null, null };
                break;
            case 14:
                contents[key] = new String[] { "Kontroller staving av navn eller eventuell navneomr\u00e5despesifikasjon.", null, null };
                break;
            case 15:
                contents[key] = new String[] { "Finner ikke et element p\u00e5 \u00f8verste niv\u00e5.", null, null };
                break;
            case 16:
                contents[key] = new String[] { "Skjemaet m\u00e5 ha minst ett element p\u00e5 \u00f8verste niv\u00e5.", null, null };
                break;
            case 17:
                contents[key] = new String[] { "Fant ingen attributter eller elementer <{0}>.", null, null };
                break;
            case 18:
                contents[key] = new String[] { "Se gjennom skjema.", null, null };
                break;
            case 19:
                contents[key] = new String[] { "Fant <{0}> uten navn eller referanse.", null, null };
                break;
            case 20:
                contents[key] = new String[] { "Gruppedefinisjonen <{0}> ikke funnet i skjemaet.", null, null };
                break;
            case 21:
                contents[key] = new String[] { "Ingen beskrivelse funnet for simpleType-definisjon under <{0}>.", null, null };
                break;
            case 22:
                contents[key] = new String[] { "Union simpleTypes st\u00f8ttes ikke.", null, null };
                break;
            case 23:
                contents[key] = new String[] { "List simpleTypes st\u00f8ttes ikke.", null, null };
                break;
            case 24:
                contents[key] = new String[] { "Se deklarasjon under <{0}>.", null, null };
                break;
            case 25:
                contents[key] = new String[] { "Finner ikke simpleType-definisjoner for <{0}>.", null, null };
                break;
            case 26:
                contents[key] = new String[] { "Attributtet ''{0}'' har ingen type.", null, null };
                break;
            case 27:
                contents[key] = new String[] { "Ingen n\u00f8kkelnavn funnet for <{0}>.", null, null };
                break;
            case 28:
                contents[key] = new String[] { "Ingen refererte n\u00f8kkelnavn funnet ved <{0}>.", null, null };
                break;
            case 29:
                contents[key] = new String[] { "Ingen complexType-definisjon funnet for <{0}>.", null, null };
                break;
            case 30:
                contents[key] = new String[] { "Ingen typedefinisjon funnet ved <{0}>.", null, null };
                break;
            case 31:
                contents[key] = new String[] { "Tom sekvens funnet under <{0}>.", null, null };
                break;
            case 32:
                contents[key] = new String[] { "Ingen.", null, null };
                break;
            case 33:
                // {0} comes before {1} here, while the Korean text for key 33 puts {1} first; the
                // numbers, not their order, tie each placeholder to an argument.
                contents[key] = new String[] { "Kunne ikkeanalysere node <{0}> ved <{1}>.", null, null };
                break;
            case 34:
                contents[key] = new String[] { "Kontroller syntaks.", null, null };
                break;
            case 35:
                contents[key] = new String[] { "<{0}>-n\u00f8kkelens velger kan ikke v\u00e6re tom.", null, null };
                break;
            case 36:
                contents[key] = new String[] { "Ingen xpath-valg oppgitt i n\u00f8kkeldefinisjonen <{0}>.", null, null };
                break;
            case 37:
                // Two-argument pattern: by this sentence's wording, {0} is the field name and {1}
                // the key definition name.
                contents[key] = new String[] { "Finner ikke feltet <{0}> for n\u00f8kkeldefinisjonen <{1}>.", null, null };
                break;
            case 38:
                // The first argument appears quoted as an expression and the second in angle
                // brackets as the key name.
                contents[key] = new String[] { "Xpath-uttrykket ''{0}'' for velger i n\u00f8kkelen <{1}> kan ikke behandles.", null, null };
                break;
            case 39:
                contents[key] = new String[] { "Laster inn skjema fra {0}.", null, null };
                break;
            case 40:
                contents[key] = new String[] { "Noden {0} er ikke en enkel type.", null, null };
                break;
            case 41:
                contents[key] = new String[] { "Ingen velger funnet i fremmedn\u00f8kkeldefinisjon.", null, null };
                break;
            case 42:
                contents[key] = new String[] { "Valider skjema i {0}.", null, null };
                break;
            case 43:
                contents[key] = new String[] { "Valider skjema.", null, null };
                break;
            case 44:
                // Keys 44, 45 and 46 hold short labels ending in a colon.
                contents[key] = new String[] { "Alvorlig feil:", null, null };
                break;
            case 45:
                contents[key] = new String[] { "Advarsel:", null, null };
                break;
            case 46:
                contents[key] = new String[] { "Handling:", null, null };
                break;
            }
        }
        // Returns the slot, or null if the key matched no case.
        return contents[key];
    }
}
