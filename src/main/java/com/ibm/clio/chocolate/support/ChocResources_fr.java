/*
 * Supplies French display texts for a numbered table of UI resources. Each entry is built on
 * demand and cached in the contents array inherited from ChocResources. The caller passes an index
 * from 0 to 59. The first call for that index stores a new three-element String array in the
 * matching slot, and each later call returns that same stored array without building it again.
 * Element 0 is the visible text, element 1 an optional one-letter mnemonic, and element 2 a
 * stroketype, which this class leaves null in every entry. The key comments beside each case match
 * those of ChocResources_fi index for index.
 */
package com.ibm.clio.chocolate.support;

/**
 * Relies on ChocResources for the contents array; this subclass only decides what goes into each
 * slot and adds nothing but private static constants.
 */
public class ChocResources_fr extends ChocResources
{
    /**
     * French texts for IBM XML Wrapper Generator.
     */

    private static final String
        copyright = "Licensed Materials -- Property of IBM\n" + 
        "(c) Copyright International Business Machines Corporation, " + 
        "1999, 2001, 2002.\n" + "All Rights Reserved.\n" + 
        "US Government Users Restricted Rights -\n" + 
        "Use, duplication or disclosure restricted by\n" + 
        "GSA ADP Schedule Contract with IBM Corp."; 
    
    /**
     * Moves every slot position by a fixed amount. The null test, each write and the final read
     * all add it, so with 0, index 13 reads and writes slot 13. A nonzero value would shift the
     * whole table together, and it would need room in contents past the highest shifted slot.
     */
    private static final int baseOffset = 0;

    /**
     * Returns the cached entry for index, building it first if the slot is still null. The array
     * handed back is the stored one, so a caller that changes its elements changes what later
     * calls see. An index below zero, or one at or past the end of contents, throws
     * ArrayIndexOutOfBoundsException at the null check, before the switch runs.
     */
    public Object[] getContents( int index )
    {
	// Only a null slot leads to a build, so each entry is normally created once. A slot that
	// already holds an array is returned as it is, whatever put it there.
	if( null == contents[baseOffset+index])
	{
        // The switch has no default branch. An index that fits in contents but is not 0 to 59
        // leaves the slot null, so the method returns null for it and goes through the switch
        // again on each later call.
        switch( index )
        {
            case 0:
            // Each entry is a String array of length 3. The comma after the last element is legal
            // Java and adds no fourth element. The array is returned unchanged through the
            // Object[] return type.
            contents[baseOffset + index] = new String [] {
                "OK",   // OK
                null, // no mnemonic
                null, // no stroketype
            };
            break;

            case 1:
            // Case labels run without gaps from 0 to 59, so each index in that range maps to
            // exactly one entry, and no two cases write the same slot.
            contents[baseOffset + index] = new String [] {
                "Annuler",   // CANCEL
                null, // no mnemonic
                null, // no stroketype
            };
            break;

            case 2:
            contents[baseOffset + index] = new String [] {
                "Aide",   // HELP
                null, // no mnemonic
                null, // no stroketype
            };
            break;

            case 3:
            // Element 1 holds a one-letter mnemonic, H, instead of null. In this class, entries
            // without a mnemonic keep null in that position, never an empty string.
            contents[baseOffset + index] = new String [] {
                "Vers le haut",   // MOVE_UP_TEXT
                "H", // mnemonic
                null, // no stroketype
            };
            break;

            case 4:
            contents[baseOffset + index] = new String [] {
                "Vers le bas",   // MOVE_DOWN_TEXT
                "B", // mnemonic
                null, // no stroketype
            };
            break;

            case 5:
            contents[baseOffset + index] = new String [] {
                "IBM XML Wrapper Generator",   // CHOC_WIZARD_TITLE
                null, // no mnemonic
                null, // no stroketype
            };
            break;

            case 6:
            contents[baseOffset + index] = new String [] {
                "1.Charger",   // STEP_1
                null, // no mnemonic
                null, // no stroketype
            };
            break;

            case 7:
            // Non-ASCII letters are written as Unicode escapes, here the one for é. The compiler
            // turns each escape into the real character, so the stored text holds the accented
            // letter.
            contents[baseOffset + index] = new String [] {
                "2.S\u00e9parer",   // STEP_2
                null, // no mnemonic
                null, // no stroketype
            };
            break;

            case 8:
            contents[baseOffset + index] = new String [] {
                "3.Donn\u00e9es", // STEP_3
                null, // no mnemonic
                null, // no stroketype
            };
            break;

            case 9:
            contents[baseOffset + index] = new String [] {
                "4.Termin\u00e9", // STEP_4
                null, // no mnemonic
                null, // no stroketype
            };
            break;

            case 10:
            contents[baseOffset + index] = new String [] {
                "Editeur de sch\u00e9mas", // CHOC_STANDALONE_TITLE
                null, // no mnemonic
                null, // no stroketype
            };
            break;

            case 11:
            contents[baseOffset + index] = new String [] {
                "Instructions", // HELP_HELP
                null, // no mnemonic
                null, // no stroketype
            };
            break;

            case 12:
            contents[baseOffset + index] = new String [] { 
                "Aucun sch\u00e9ma source n'a \u00e9t\u00e9 sp\u00e9cifi\u00e9", // NO_SOURCE_SCHEMA 
                null, // no mnemonic
                null, // no stroketype
            };
            break;

            case 13:
            // The {0} in this text stays as literal characters. This method does no substitution,
            // so filling in the placeholder happens outside it.
            contents[baseOffset + index] = new String [] {
                "Fichier source : {0}", // SOURCE_FILE
                null, // no mnemonic
                null, // no stroketype
            };
            break;

            case 14:
            contents[baseOffset + index] = new String [] { 
                "Barre d'outils XML Wrapper Generator", //TOOLBAR_TITLE
                null, // no mnemonic
                null, // no stroketype
            };
            break;                       
                                                                   
            case 15:
            contents[baseOffset + index] = new String [] {
                "Aucun fichier source", // NO_SOURCE_FILE
                null, // no mnemonic
                null, // no stroketype
            };
            break;
            
            case 16:
            contents[baseOffset + index] = new String [] {
                "Il n'y a aucun sch\u00e9ma cible.", // NO_TARGET
                null, // no mnemonic
                null, // no stroketype
            };
            break;
            
            case 17:
            contents[baseOffset + index] = new String [] {
                "Le sch\u00e9ma a \u00e9t\u00e9 stock\u00e9 en tant que {0}.", // MSG_SAVED_AS
                null, // no mnemonic
                null, // no stroketype
            };
            break;
            
            case 18:
            // Both pieces are string constants, so the + joins them into one string at compile
            // time, and the entry still has exactly three elements.
            contents[baseOffset + index] = new String [] { 
                "Vous allez supprimer le sch\u00e9ma cible. Toutes les modifications " + 
                "ne seront pas sauvegard\u00e9es.", // MSG_FORMER_TARGET_DELETED
                null, // no mnemonic
                null, // no stroketype
            };
            break;                       
                                                                   
            case 19:
            contents[baseOffset + index] = new String [] { 
                "Chargement en cours...", // MSG_LOADING_SCHEMA
                null, // no mnemonic
                null, // no stroketype
            };
            break;
            
            case 20:
            contents[baseOffset + index] = new String [] {
                "Extraction du sch\u00e9ma en cours...", // MSG_SEPARATING_SCHEMA
                null, // no mnemonic
                null, // no stroketype
            };
            break;
            
            case 21:
            contents[baseOffset + index] = new String [] { 
                "Le fichier {0} est introuvable.", // MSG_CANNOT_FIND_FILE
                null, // no mnemonic
                null, // no stroketype
            };
            break;                       
                                                                                                                                      
            case 22:
            contents[baseOffset + index] = new String [] {
                "Le fichier a \u00e9t\u00e9 sauvegard\u00e9 dans une version ant\u00e9rieure de " +
                "XML Wrapper Generator ; il n'est pas accessible en lecture.",   // MSG_PRIOR_VERSION
                null, // no mnemonic
                null, // no stroketype
            };
            break;
            
            case 23:
            contents[baseOffset + index] = new String [] { 
                "Veuillez s\u00e9lectionner un \u00e9l\u00e9ment racine", // TITLE_CHOOSE_ONE_ROOT
                null, // no mnemonic
                null, // no stroketype
            };
            break;                       
            
            case 24:
            contents[baseOffset + index] = new String [] {
                "Plusieurs racines ont \u00e9t\u00e9 d\u00e9tect\u00e9es", // MSG_MULTIPLE_ROOTS_DETECTED
                null, // no mnemonic
                null, // no stroketype
            };
            break;
            
            case 25:
            contents[baseOffset + index] = new String [] {
                "Il n'y a aucun sch\u00e9ma source \u00e0 s\u00e9parer.", // NO_SOURCE_TO_SEPARATE
                null, // no mnemonic
                null, // no stroketype
            };
            break;
            
            case 26:
            contents[baseOffset + index] = new String [] {
                "Chargez d'abord un sch\u00e9ma source.", // LOAD_SOURCE_FIRST
                null, // no mnemonic
                null, // no stroketype
            };
            break;
            
            case 27:
            contents[baseOffset + index] = new String [] {
                "Il existe d\u00e9j\u00e0 un sch\u00e9ma cible.", // TARGET_ALREADY_EXISTS
                null, // no mnemonic
                null, // no stroketype
            };
            break;
            
            case 28:
            contents[baseOffset + index] = new String [] {
                "Red\u00e9marrez.", // RESTART_MSG
                null, // no mnemonic
                null, // no stroketype
            };
            break;
            
            case 29:
            contents[baseOffset + index] = new String [] {
                "Il n'y a aucun sch\u00e9ma source \u00e0 partir duquel effectuer le mappage.",   // NO_SOURCE_FOR_MAPPING
                null, // no mnemonic
                null, // no stroketype
            };
            break;
            
            case 30:
            contents[baseOffset + index] = new String [] {
                "Il n'y a aucun sch\u00e9ma cible vers lequel effectuer le mappage.", //NO_TARGET_FOR_MAPPING
                null, // no mnemonic
                null, // no stroketype
            };
            break;
           
            case 31:
            contents[baseOffset + index] = new String [] {
                "Charger le sch\u00e9ma source", // LOAD_SOURCE
                null, // no mnemonic
                null, // no stroketype
            };
            break;
            
            case 32:
            contents[baseOffset + index] = new String [] {
                "S\u00e9parer avec normalisation compl\u00e8te", // SEPARATE_SOURCE
                null, // no mnemonic
                null, // no stroketype
            };
            break;
            
            case 33:
            // From here, NAME_COLUMNS, TRANSFORM_HEADING_XSL, SAVE_TARGET and DELETE_TARGET carry
            // the mnemonics A, T, S and P. Later entries reuse some letters: ABOUT_TEXT also has
            // A, and INPUT_FILES also has S.
            contents[baseOffset + index] = new String [] {
                "Affecter des donn\u00e9es source (facultatif)", // NAME_COLUMNS
                "A", // mnemonic
                null, // no stroketype
            };
            break;
            
            case 34:
            contents[baseOffset + index] = new String [] { 
                "Affecter la transformation XSL (facultatif)", //TRANSFORM_HEADING_XSL
                "T", // mnemonic
                null, // no stroketype
            };
            break;                       
                                                                    
            case 35:
            contents[baseOffset + index] = new String [] {
                "Sauvegarder le sch\u00e9ma cible", // SAVE_TARGET
                "S", // mnemonic
                null, // no stroketype
            };
            break;
            
            case 36:
            contents[baseOffset + index] = new String [] {
                "Supprimer le sch\u00e9ma cible et recommencer", // DELETE_TARGET
                "P", // mnemonic
                null, // no stroketype
            };
            break;
            
            case 37:
            contents[baseOffset + index] = new String [] {
                "D\u00e9finitions d'alias de type nickname", // NICKNAME_LINK
                null, // no mnemonic
                null, // no stroketype
            };
            break;
             
            case 38:
            contents[baseOffset + index] = new String [] {
                "Visualiser la cible en tant que graphique", // VIEW_TARGET
                null, // no mnemonic
                null, // no stroketype
            };
            break;
             
            case 39:
            contents[baseOffset + index] = new String [] {
                "Ouvrir la session sauvegard\u00e9e", // LOAD_STATE
                null, // no mnemonic
                null, // no stroketype
            };
            break;
            
            case 40:
            contents[baseOffset + index] = new String [] {
                "Sauvegarder la session", // SAVE_STATE
                null, // no mnemonic
                null, // no stroketype
            };
            break;
            
            case 41:
            // Like SOURCE_FILE, this text keeps a {0} placeholder. The entries at indexes 13, 17,
            // 21 and 41 are the ones in this class whose text contains one.
            contents[baseOffset + index] = new String [] {
                "S\u00e9parer le sch\u00e9ma via {0}", // SEPARATE_SCHEMA
                null, // no mnemonic
                null, // no stroketype
            };
            break;
            
            case 42:
            contents[baseOffset + index] = new String [] {
                "Afficher tous les mappages", // TABLE_VIEW
                null, // no mnemonic
                null, // no stroketype
            };
            break;
           
            case 43:
            contents[baseOffset + index] = new String [] {
                "Sch\u00e9mas", // SCHEMAS
                null, // no mnemonic
                null, // no stroketype
            };
            break;
            
            case 44:
            contents[baseOffset + index] = new String [] {
                "alias de type nickname unique", // SINGLE_NICKNAME
                null, // no mnemonic
                null, // no stroketype
            };
            break;
            
            case 45:
            contents[baseOffset + index] = new String [] {
                "Strat\u00e9gies futures...", // DB2STRATEGIES
                null, // no mnemonic
                null, // no stroketype
            };
            break;
   
            case 46:
            // The SQL type name VARCHAR stays in its original form inside the French text, and V
            // is given as the mnemonic.
            contents[baseOffset + index] = new String [] { 
                "Longueur VARCHAR...", //SET_VARCHAR_LENGTH
                "V", // mnemonic
                null, // no stroketype
            };
            break;                       

            case 47:
            contents[baseOffset + index] = new String [] { 
                "Options", //MAPPINGS_MENU
                "O", // mnemonic
                null, // no stroketype
            };
            break;                       
            
            case 48:
            contents[baseOffset + index] = new String [] { 
                "Option source XML", //INPUT_FILES
                "S", // mnemonic
                null, // no stroketype
            };
            break;                       
            
            case 49:
            contents[baseOffset + index] = new String [] { 
                "Affecter des suffixes...", //NAMING_STRATEGY
                null, // no mnemonic
                null, // no stroketype
            };
            break;                       
            
            case 50:
            contents[baseOffset + index] = new String [] { 
                "Affecter un sch\u00e9ma DB2...", //DB2_SCHEMA
                null, // no mnemonic
                null, // no stroketype
            };
            break;                       
           
            case 51:
            contents[baseOffset + index] = new String [] { 
                "Contenu...", //CONTENTS
                null, // no mnemonic
                null, // no stroketype
            };
            break;                       
           
            case 52:
            // Unlike its neighbours, this entry holds a single letter, C, as its text in element
            // 0, with element 1 null. A caller reading this index finds the letter in the text
            // slot, not in the mnemonic slot.
            contents[baseOffset + index] = new String [] { 
                "C", //HELP_SHORTCUT
                null, // no mnemonic
                null, // no stroketype
            };
            break;
           
           case 53:
           contents[baseOffset + index] = new String [] { 
                "A propos de IBM XML Wrapper Generator...", //ABOUT_TEXT
                "A", // mnemonic
                null, // no stroketype
            };
            break;

           case 54:
           contents[baseOffset + index] = new String [] { 
                "Tables", //VIEW_TABLES
                null, // no mnemonic
                null, // no stroketype
            };
            break;
            
           case 55:
           contents[baseOffset + index] = new String [] {
                "UDF pour l'entr\u00e9e Web Service", //UDF_TITLE
                null, // no mnemonic
                null, // no stroketype
            };
            break;
            
            case 56:
           contents[baseOffset + index] = new String [] { 
                "Instruction Refresh", //REFRESH_SQL
                null, // no mnemonic
                null, // no stroketype
           };
           break;

           case 57:
           contents[baseOffset + index] = new String [] {
                "Copier dans le presse-papiers", //COPY_TO_CLIPBOARD
                null, // no mnemonic
                null, // no stroketype
           };
           break;

           case 58:
           contents[baseOffset + index] = new String [] {
                "Sauvegarde du SQL en cours.", //SAVING_SQL
                null, // no mnemonic
                null, // no stroketype
           };
           break;

           case 59:
           // Index 59 is the highest case handled. Its third element has no trailing comment but
           // is null like every other stroketype in this class.
           contents[baseOffset + index] = new String [] {
                "Sauvegarde du SQL en cours sous...", //SAVING_SQL_AS
                null, // no mnemonic
                null,
           };
           break;

    	}
	}
	// Reads the slot again instead of keeping a local reference, so the value returned is whatever
	// the slot holds after the switch: the new array, the one cached earlier, or null for an index
	// with no case.
	return( contents[baseOffset + index] );
    }
}
