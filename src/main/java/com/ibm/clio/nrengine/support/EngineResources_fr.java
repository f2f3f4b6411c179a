/*
 * Supplies the French text for the same 47 message indices as the Finnish class, 0 to 46, filled
 * the same lazy way. getContents(i) builds the entry for index i only when the inherited contents
 * slot is null, stores it there, and returns that stored array on this and every later call. Each
 * entry is a String array whose first element is the message and whose other two elements are
 * null. Argument slots {0} and {1} have the same roles as at the same index in the Finnish class,
 * so only wording and word order differ.
 */
package com.ibm.clio.nrengine.support;

/**
 * French translation of internationalizable resources.
 */
public class EngineResources_fr extends EngineResources {

    /**
     * Notice text kept as a private class constant, separate from the indexed message entries that
     * getContents stores and returns.
     */
    private static final String copyright = "Licensed Materials -- Property of Acme\n" +
                                     "(c) Copyright Acme Widgets Inc., 1999, 2001, 2002.\n" +
                                     "All Rights Reserved.\n" +
                                     "US Government Users Restricted Rights -\n" +
                                     "Use, duplication or disclosure restricted by\n" +
                                     "GSA ADP Schedule Contract with Acme Widgets Inc.";
    
    /**
     * Set to 0 here, as in the Finnish class; the lookup below uses i directly as the index into
     * contents.
     */
    private static final int baseOffset = 0;
        
/**
 * Retourne les contenus de ce groupe de ressources.
 * @return java.lang.Object[]
 * @param i int
 */
public Object[] getContents(int i) {
    // A non-null slot means an earlier call already built this entry, so the switch is skipped and
    // the same array is returned. A negative i, or one past the end of the inherited contents
    // array, makes this access throw ArrayIndexOutOfBoundsException.
    if ( null == contents[i] ) {
        // Cases cover only 0 to 46, with no default. An in-range index such as 47 keeps a null
        // slot, so the method returns null and repeats the switch on each later call for that
        // index.
        switch ( i ) {
            // Index 0 has no argument slots; like every entry here, its second and third elements
            // are null.
            case 0: contents[i] = new String[] {
                     "Erreur du moteur interne", null, null
            }; break;
            case 1: contents[i] = new String[] {
                     "Echec de la tokenisation.", null, null
            }; break;
            case 2: contents[i] = new String[] {
                     "Correspondance de valeur introuvable {0}.", null, null
            }; break;
            // In MessageFormat-style text the doubled apostrophe in d''un yields one apostrophe
            // when the pattern is formatted, and {0} is the count of value mappings being added.
            case 3: contents[i] = new String[] {
                     "Ajout d''un lot de {0} correspondances de valeurs.", null, null
            }; break;
            case 4: contents[i] = new String[] {
                     "Correspondance incorrecte : {0}", null, null
            }; break;
            case 5: contents[i] = new String[] {
                     "Impossible de mapper un \u00e9l\u00e9ment reproductible dans un \u00e9l\u00e9ment non reproductible.", null, null
            }; break;
            // Index 6 is translated as valeur(), while the Finnish class keeps value() at this
            // index.
            case 6: contents[i] = new String[] {
                     "valeur()", null, null
            }; break;
            case 7: contents[i] = new String[] {
                     "Impossible de trouver une d\u00e9finition de type pour l''\u00e9l\u00e9ment <{0}> dans le sch\u00e9ma.", null, null
            }; break;
            case 8: contents[i] = new String[] {
                     "L'\u00e9l\u00e9ment <include> sans 'schemaLocation' introuvable.", null, null
            }; break;
            case 9: contents[i] = new String[] {
                     "Ignor\u00e9.", null, null
            }; break;
            case 10: contents[i] = new String[] {
                     "Contrainte de cl\u00e9 ignor\u00e9e.", null, null
            }; break;
            case 11: contents[i] = new String[] {
                     "Contrainte de r\u00e9f\u00e9rence ignor\u00e9e.", null, null
            }; break;
            case 12: contents[i] = new String[] {
                     "Contrainte ignor\u00e9e.", null, null
            }; break;
            // Here {0}, the unknown type in doubled-apostrophe quotes, comes before {1}, the
            // location; the Finnish text places them the other way round.
            case 13: contents[i] = new String[] {
                     "Type ''{0}'' inconnu d\u00e9tect\u00e9 \u00e0 {1}.", null, null
            }; break;
            case 14: contents[i] = new String[] {
                     "V\u00e9rifiez l'orthographe du nom ou la sp\u00e9cification de l'espace table, le cas \u00e9ch\u00e9ant.", null, null
            }; break;
            case 15: contents[i] = new String[] {
                     "El\u00e9ment de niveau sup\u00e9rieur introuvable.", null, null
            }; break;
            case 16: contents[i] = new String[] {
                     "Le sch\u00e9ma doit poss\u00e9der au moins un \u00e9l\u00e9ment de niveau sup\u00e9rieur.", null, null
            }; break;
            // n''a formats as n'a, and {0} is the attribute or element name that was not found.
            case 17: contents[i] = new String[] {
                     "Aucun attribut ou \u00e9l\u00e9ment <{0}> n''a \u00e9t\u00e9 d\u00e9tect\u00e9.", null, null
            }; break;
            case 18: contents[i] = new String[] {
                    "Examinez le sch\u00e9ma.", null, null
            }; break;
            case 19: contents[i] = new String[] {
                    "<{0}> d\u00e9tect\u00e9 sans nom ni r\u00e9f\u00e9rence.", null, null
            }; break;
            case 20: contents[i] = new String[] {
                    "D\u00e9finition de groupe <{0}> introuvable dans le sch\u00e9ma.", null, null
            }; break;
            case 21: contents[i] = new String[] {
                    "Aucune description d\u00e9tect\u00e9e pour la d\u00e9finition de simpleType sous <{0}>.", null, null
            }; break;
            case 22: contents[i] = new String[] {
                    "Union simpleTypes ne sont actuellement pas pris en charge.", null, null
            }; break;
            case 23: contents[i] = new String[] {
                    "List simpleTypes ne sont actuellement pas pris en charge.", null, null
            }; break;
            case 24: contents[i] = new String[] {
                    "Voir d\u00e9claration sous <{0}>.", null, null
            }; break;
            case 25: contents[i] = new String[] {
                    "Impossible de trouver les d\u00e9finitions de simpleType pour <{0}>.", null, null
            }; break;
            case 26: contents[i] = new String[] {
                    "l''attribut ''{0}'' n''a aucun type.", null, null
            }; break;
            case 27: contents[i] = new String[] {
                    "Aucun nom de cl\u00e9 d\u00e9tect\u00e9 pour <{0}>.", null, null
            }; break;
            case 28: contents[i] = new String[] {
                    "Aucun nom de cl\u00e9 r\u00e9f\u00e9renc\u00e9e d\u00e9tect\u00e9 \u00e0 <{0}>.", null, null
            }; break;
            case 29: contents[i] = new String[] {
                    "Aucune d\u00e9finition de complexType d\u00e9tect\u00e9e pour <{0}>.", null, null
            }; break;
            case 30: contents[i] = new String[] {
                    "Aucune d\u00e9finition de type d\u00e9tect\u00e9e \u00e0 <{0}>.", null, null
            }; break;
            case 31: contents[i] = new String[] {
                    "S\u00e9quence vide d\u00e9tect\u00e9e sous <{0}>.", null, null
            }; break;
            case 32: contents[i] = new String[] {
                     "Aucune.", null, null
            }; break;
            case 33: contents[i] = new String[] {
                    "Impossible d''analyser le noeud <{0}> \u00e0 <{1}>.", null, null
            }; break;
            case 34: contents[i] = new String[] {
                    "V\u00e9rifier la syntaxe.", null, null
            }; break;
            case 35: contents[i] = new String[] {
                    "Impossible de vider la cl\u00e9 du s\u00e9lecteur de <{0}>.", null, null
            }; break;
            case 36: contents[i] = new String[] {
                    "Aucune s\u00e9lection de xpath donn\u00e9e dans la d\u00e9finition de cl\u00e9 <{0}>.", null, null
            }; break;
            // Argument 0 is the field and argument 1 the key definition, matching the roles in the
            // Finnish text, where {1} is written first.
            case 37: contents[i] = new String[] {
                    "Zone <{0}> introuvable pour la d\u00e9finition de cl\u00e9 <{1}>.", null, null
            }; break;
            case 38: contents[i] = new String[] {
                    "Impossible de r\u00e9soudre l''expression du s\u00e9lecteur xpath ''{0}'' dans la cl\u00e9 <{1}>.", null, null
            }; break;
            case 39: contents[i] = new String[] {
                    "Charger le sch\u00e9ma pour {0}.", null, null
            }; break;
            case 40: contents[i] = new String[] {
                    "Le noeud {0} n''est pas un type simple.", null, null
            }; break;
            case 41: contents[i] = new String[] {
                    "Aucune s\u00e9lecteur d\u00e9tect\u00e9 dans la d\u00e9finition de cl\u00e9 associ\u00e9e.", null, null
            }; break;
            case 42: contents[i] = new String[] {
                    "Validation du sch\u00e9ma dans {0}.", null, null
            }; break;
            case 43: contents[i] = new String[] {
                    "Validation du sch\u00e9ma.", null, null
            }; break;
            // Indices 44 to 46 are labels ending in a colon. The French text puts a space before
            // the colon, following French typography, unlike the Finnish labels.
            case 44: contents[i] = new String[] {
                    "Erreur bloquante :", null, null
            }; break;
            case 45: contents[i] = new String[] {
                    "Avertissement :", null, null
            }; break;
            case 46: contents[i] = new String[] {
                    "Action :", null, null
            }; break;
        }
    }
    // Returns the stored entry for i, or null when no case matched.
    return contents[i];
}
}
