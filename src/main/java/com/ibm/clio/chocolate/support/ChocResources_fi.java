package com.ibm.clio.chocolate.support;

/**
 * Finnish table for the resource entries; each index maps to one fixed UI text, so index order
 * must match the base class and every other locale table exactly.
 */
public class ChocResources_fi extends ChocResources
{
    /**
     * Finnish texts for IBM XML Wrapper Generator.
     */

    private static final String
        copyright = "Licensed Materials -- Property of IBM\n" + 
        "(c) Copyright International Business Machines Corporation, " + 
        "1999, 2001, 2002.\n" + "All Rights Reserved.\n" + 
        "US Government Users Restricted Rights -\n" + 
        "Use, duplication or disclosure restricted by\n" + 
        "GSA ADP Schedule Contract with IBM Corp."; 
    
    /**
     * Added to every index when reading and writing the contents array; with 0 the index is
     * used directly as the slot position.
     */
    private static final int baseOffset = 0;

    /**
     * Returns the entry at the given index, building it on first request and caching it in
     * contents so later calls reuse the same array. An index outside the array's range throws
     * ArrayIndexOutOfBoundsException at the null check, before the switch runs.
     */
    public Object[] getContents( int index )
    {
	// Only an empty slot is filled; a slot already set, by this method or otherwise, is returned
	// unchanged.
	if( null == contents[baseOffset+index])
	{
        // An index with no case here leaves its slot null, so the method returns null for it and
        // retries the switch on every later call.
        switch( index )
        {
            case 0:
            // Each entry is a three-element array: display text, mnemonic letter or null, and
            // stroke type or null. Callers depend on this fixed position order.
            contents[baseOffset + index] = new String [] {
                "OK",   // OK
                null, // no mnemonic
                null, // no stroketype
            };
            break;

            case 1:
            contents[baseOffset + index] = new String [] {
                "Peruutus",   // CANCEL
                null, // no mnemonic
                null, // no stroketype
            };
            break;

            case 2:
            contents[baseOffset + index] = new String [] {
                "Ohje",   // HELP
                null, // no mnemonic
                null, // no stroketype
            };
            break;

            case 3:
            // The mnemonic "Y" is a letter of the translated text, so it must be rechosen if the
            // wording changes.
            contents[baseOffset + index] = new String [] {
                "Siirto yl\u00f6sp\u00e4in",   // MOVE_UP_TEXT
                "Y", // mnemonic
                null, // no stroketype
            };
            break;

            case 4:
            contents[baseOffset + index] = new String [] {
                "Siirto alasp\u00e4in",   // MOVE_DOWN_TEXT
                "A", // mnemonic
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
                "1. Lataus",   // STEP_1
                null, // no mnemonic
                null, // no stroketype
            };
            break;

            case 7:
            contents[baseOffset + index] = new String [] {
                "2. Purku",   // STEP_2
                null, // no mnemonic
                null, // no stroketype
            };
            break;

            case 8:
            contents[baseOffset + index] = new String [] {
                "3. Tiedot", // STEP_3
                null, // no mnemonic
                null, // no stroketype
            };
            break;

            case 9:
            contents[baseOffset + index] = new String [] {
                "4. Valmis", // STEP_4
                null, // no mnemonic
                null, // no stroketype
            };
            break;

            case 10:
            contents[baseOffset + index] = new String [] {
                "Skeemojen muokkausohjelma", // CHOC_STANDALONE_TITLE
                null, // no mnemonic
                null, // no stroketype
            };
            break;

            case 11:
            contents[baseOffset + index] = new String [] {
                "K\u00e4skyt", // HELP_HELP
                null, // no mnemonic
                null, // no stroketype
            };
            break;

            case 12:
            contents[baseOffset + index] = new String [] { 
                "L\u00e4hdeskeemaa ei ole m\u00e4\u00e4ritetty", // NO_SOURCE_SCHEMA 
                null, // no mnemonic
                null, // no stroketype
            };
            break;

            case 13:
            // {0} is a placeholder filled in by the caller, so it must stay in the translation;
            // here it receives the source file name.
            contents[baseOffset + index] = new String [] {
                "L\u00e4hdetiedosto: {0}", // SOURCE_FILE
                null, // no mnemonic
                null, // no stroketype
            };
            break;

            case 14:
            contents[baseOffset + index] = new String [] { 
                "XML Wrapper Generator -ty\u00f6kalurivi", //TOOLBAR_TITLE
                null, // no mnemonic
                null, // no stroketype
            };
            break;                       
                                                                   
            case 15:
            contents[baseOffset + index] = new String [] {
                "L\u00e4hdetiedostoa ei ole", // NO_SOURCE_FILE
                null, // no mnemonic
                null, // no stroketype
            };
            break;
            
            case 16:
            contents[baseOffset + index] = new String [] {
                "Kohdeskeemaa ei ole.", // NO_TARGET
                null, // no mnemonic
                null, // no stroketype
            };
            break;
            
            case 17:
            // Keep {0} in place; the name the schema was saved under is inserted there.
            contents[baseOffset + index] = new String [] {
                "Skeema on tallennettu nimell\u00e4 {0}.", // MSG_SAVED_AS
                null, // no mnemonic
                null, // no stroketype
            };
            break;
            
            case 18:
            // The two literals are joined at compile time, and the space before the closing quote
            // keeps the words apart.
            contents[baseOffset + index] = new String [] { 
                "Olet poistamassa kohdeskeemaa. Kaikki muutokset eiv\u00e4t " + 
                "tallennu.", // MSG_FORMER_TARGET_DELETED
                null, // no mnemonic
                null, // no stroketype
            };
            break;                       
                                                                   
            case 19:
            contents[baseOffset + index] = new String [] { 
                "Lataus on meneill\u00e4\u00e4n...", // MSG_LOADING_SCHEMA
                null, // no mnemonic
                null, // no stroketype
            };
            break;
            
            case 20:
            contents[baseOffset + index] = new String [] {
                "Skeeman poiminta on meneill\u00e4\u00e4n...", // MSG_SEPARATING_SCHEMA
                null, // no mnemonic
                null, // no stroketype
            };
            break;
            
            case 21:
            // {0} receives the name of the file that was not found and must survive any rewording.
            contents[baseOffset + index] = new String [] { 
                "Tiedostoa {0} ei l\u00f6ydy.", // MSG_CANNOT_FIND_FILE
                null, // no mnemonic
                null, // no stroketype
            };
            break;                       
                                                                                                                                      
            case 22:
            // Joined literals again; the trailing space in the first part separates the words.
            contents[baseOffset + index] = new String [] {
                "Tiedosto on tallennettu XML Wrapper Generator -ohjelman " +
                "aiemmassa versiossa, eik\u00e4 sit\u00e4 voi lukea.",   // MSG_PRIOR_VERSION
                null, // no mnemonic
                null, // no stroketype
            };
            break;
            
            case 23:
            contents[baseOffset + index] = new String [] { 
                "Valitse p\u00e4\u00e4elementti", // TITLE_CHOOSE_ONE_ROOT
                null, // no mnemonic
                null, // no stroketype
            };
            break;                       
            
            case 24:
            contents[baseOffset + index] = new String [] {
                "J\u00e4rjestelm\u00e4 on havainnut useita p\u00e4\u00e4elementtej\u00e4", // MSG_MULTIPLE_ROOTS_DETECTED
                null, // no mnemonic
                null, // no stroketype
            };
            break;
            
            case 25:
            contents[baseOffset + index] = new String [] {
                "Purettavaa l\u00e4hdeskeemaa ei ole.", // NO_SOURCE_TO_SEPARATE
                null, // no mnemonic
                null, // no stroketype
            };
            break;
            
            case 26:
            contents[baseOffset + index] = new String [] {
                "Lataa ensin l\u00e4hdeskeema.", // LOAD_SOURCE_FIRST
                null, // no mnemonic
                null, // no stroketype
            };
            break;
            
            case 27:
            contents[baseOffset + index] = new String [] {
                "J\u00e4rjestelm\u00e4ss\u00e4 on jo kohdeskeema.", // TARGET_ALREADY_EXISTS
                null, // no mnemonic
                null, // no stroketype
            };
            break;
            
            case 28:
            contents[baseOffset + index] = new String [] {
                "Uudelleenaloitus.", // RESTART_MSG
                null, // no mnemonic
                null, // no stroketype
            };
            break;
            
            case 29:
            contents[baseOffset + index] = new String [] {
                "Vastaavuuden luonnin l\u00e4hdeskeemaa ei ole.",   // NO_SOURCE_FOR_MAPPING
                null, // no mnemonic
                null, // no stroketype
            };
            break;
            
            case 30:
            contents[baseOffset + index] = new String [] {
                "Vastaavuuden luonnin kohdeskeemaa ei ole.", //NO_TARGET_FOR_MAPPING
                null, // no mnemonic
                null, // no stroketype
            };
            break;
           
            case 31:
            contents[baseOffset + index] = new String [] {
                "L\u00e4hdeskeeman lataus", // LOAD_SOURCE
                null, // no mnemonic
                null, // no stroketype
            };
            break;
            
            case 32:
            contents[baseOffset + index] = new String [] {
                "Purku ja t\u00e4ysi normalisointi", // SEPARATE_SOURCE
                null, // no mnemonic
                null, // no stroketype
            };
            break;
            
            case 33:
            // Mnemonic "L" is the first letter of the text; it should stay unique among items
            // shown together.
            contents[baseOffset + index] = new String [] {
                "L\u00e4hdetietojen m\u00e4\u00e4ritys (valinnainen)", // NAME_COLUMNS
                "L", // mnemonic
                null, // no stroketype
            };
            break;
            
            case 34:
            contents[baseOffset + index] = new String [] { 
                "XSL-muunnon m\u00e4\u00e4ritys (valinnainen)", //TRANSFORM_HEADING_XSL
                "T", // mnemonic
                null, // no stroketype
            };
            break;                       
                                                                    
            case 35:
            contents[baseOffset + index] = new String [] {
                "Kohdeskeeman tallennus", // SAVE_TARGET
                "S", // mnemonic
                null, // no stroketype
            };
            break;
            
            case 36:
            contents[baseOffset + index] = new String [] {
                "Kohdeskeeman poisto ja aloitus alusta", // DELETE_TARGET
                "D", // mnemonic
                null, // no stroketype
            };
            break;
            
            case 37:
            contents[baseOffset + index] = new String [] {
                "Siirtyminen kutsumanimien m\u00e4\u00e4rityksiin", // NICKNAME_LINK
                null, // no mnemonic
                null, // no stroketype
            };
            break;
             
            case 38:
            contents[baseOffset + index] = new String [] {
                "Kohteen tarkastelu kaaviona", // VIEW_TARGET
                null, // no mnemonic
                null, // no stroketype
            };
            break;
             
            case 39:
            contents[baseOffset + index] = new String [] {
                "Tallennetun istunnon avaus", // LOAD_STATE
                null, // no mnemonic
                null, // no stroketype
            };
            break;
            
            case 40:
            contents[baseOffset + index] = new String [] {
                "Istunnon tallennus", // SAVE_STATE
                null, // no mnemonic
                null, // no stroketype
            };
            break;
            
            case 41:
            // {0} receives the method name and must be kept.
            contents[baseOffset + index] = new String [] {
                "Skeeman purku menetelm\u00e4ll\u00e4 {0}", // SEPARATE_SCHEMA
                null, // no mnemonic
                null, // no stroketype
            };
            break;
            
            case 42:
            contents[baseOffset + index] = new String [] {
                "Kaikkien vastaavuuksien n\u00e4ytt\u00f6", // TABLE_VIEW
                null, // no mnemonic
                null, // no stroketype
            };
            break;
           
            case 43:
            contents[baseOffset + index] = new String [] {
                "Skeemat", // SCHEMAS
                null, // no mnemonic
                null, // no stroketype
            };
            break;
            
            case 44:
            contents[baseOffset + index] = new String [] {
                "Yksitt\u00e4inen kutsumanimi", // SINGLE_NICKNAME
                null, // no mnemonic
                null, // no stroketype
            };
            break;
            
            case 45:
            contents[baseOffset + index] = new String [] {
                "Tulevat strategiat...", // DB2STRATEGIES
                null, // no mnemonic
                null, // no stroketype
            };
            break;
   
            case 46:
            contents[baseOffset + index] = new String [] { 
                "VARCHAR-tietolajin pituus...", //SET_VARCHAR_LENGTH
                "V", // mnemonic
                null, // no stroketype
            };
            break;                       

            case 47:
            // The "A" mnemonic here is also used by MOVE_DOWN_TEXT; this only clashes if both
            // appear in the same menu.
            contents[baseOffset + index] = new String [] { 
                "Valinnat", //MAPPINGS_MENU
                "A", // mnemonic
                null, // no stroketype
            };
            break;                       
            
            case 48:
            contents[baseOffset + index] = new String [] { 
                "XML-l\u00e4hdevalinta", //INPUT_FILES
                "X", // mnemonic
                null, // no stroketype
            };
            break;                       
            
            case 49:
            contents[baseOffset + index] = new String [] { 
                "Loppuliitteiden m\u00e4\u00e4ritys...", //NAMING_STRATEGY
                null, // no mnemonic
                null, // no stroketype
            };
            break;                       
            
            case 50:
            contents[baseOffset + index] = new String [] { 
                "DB2-skeeman m\u00e4\u00e4ritys...", //DB2_SCHEMA
                null, // no mnemonic
                null, // no stroketype
            };
            break;                       
           
            case 51:
            contents[baseOffset + index] = new String [] { 
                "Sis\u00e4lt\u00f6...", //CONTENTS
                null, // no mnemonic
                null, // no stroketype
            };
            break;                       
           
            case 52:
            // This single letter is the shortcut for help, not a label, so it differs per language
            // and has no separate mnemonic.
            contents[baseOffset + index] = new String [] { 
                "S", //HELP_SHORTCUT
                null, // no mnemonic
                null, // no stroketype
            };
            break;
           
           case 53:
           // The entry text is in Finnish but the product name stays untranslated, matching the
           // other titles.
           contents[baseOffset + index] = new String [] { 
                "Tietoja IBM XML Wrapper Generator -ohjelmasta...", //ABOUT_TEXT
                "T", // mnemonic
                null, // no stroketype
            };
            break;

           case 54:
           contents[baseOffset + index] = new String [] { 
                "Taulukot", //VIEW_TABLES
                null, // no mnemonic
                null, // no stroketype
            };
            break;
            
           case 55:
           contents[baseOffset + index] = new String [] {
                "Web Service -sy\u00f6tteen UDF-funktiot", //UDF_TITLE
                null, // no mnemonic
                null, // no stroketype
            };
            break;
            
            case 56:
           contents[baseOffset + index] = new String [] { 
                "K\u00e4skyn verestys", //REFRESH_SQL
                null, // no mnemonic
                null, // no stroketype
           };
           break;

           case 57:
           contents[baseOffset + index] = new String [] {
                "Kopiointi leikep\u00f6yd\u00e4lle", //COPY_TO_CLIPBOARD
                null, // no mnemonic
                null, // no stroketype
           };
           break;

           case 58:
           contents[baseOffset + index] = new String [] {
                "Nykyisen SQL-k\u00e4skyn tallennus", //SAVING_SQL
                null, // no mnemonic
                null, // no stroketype
           };
           break;

           case 59:
           contents[baseOffset + index] = new String [] {
                "Nykyisen SQL-k\u00e4skyn tallennus nimell\u00e4...", //SAVING_SQL_AS
                null, // no mnemonic
                null, // no stroketype
           };
           break;

    	}
	}

	// Returns the cached array, or null when the index has no case.
	return( contents[baseOffset + index] );
    }
}
