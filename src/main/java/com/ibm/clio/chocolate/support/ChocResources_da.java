/*
 * Supplies Danish text and mnemonic letters for every index defined in ChocResources, and it does
 * so by overriding only getContents. ResourceBundle.getBundle returns an instance of this class
 * when setLanguage settles on a Danish locale, unless the server-language rule in ChocResources
 * has switched the request to en_US. The inherited static getters then reach these entries through
 * the shared bundle field. Entries are built lazily into the inherited per-instance contents array
 * with the same three-slot layout, and the inherited formatting and mnemonic logic applies to them
 * unchanged.
 */
package com.ibm.clio.chocolate.support;

/**
 * This is the Danish bundle, found by ResourceBundle.getBundle through the _da suffix. It keeps
 * its own contents cache, so its entries are in Danish.
 */
public class ChocResources_da extends ChocResources {
	private static final String copyright =
		"Licensed Materials -- Property of IBM\n" + 
		"(c) Copyright International Business Machines Corporation, 1999, 2001, 2002.\n" +
		"All Rights Reserved.\n" +
		"US Government Users Restricted Rights -\n" +
		"Use, duplication or disclosure restricted by\n" +
		"GSA ADP Schedule Contract with IBM Corp.";
	private final static int	baseOffset = 0;

	/**
	 * Does not call super.getContents, so an index without a case here stays null even when
	 * ChocResources has text for it. Each new constant in ChocResources therefore needs a Danish
	 * case as well.
	 */
	public Object[] getContents(int index) 
	{
	    	// The inherited contents array is sized by ChocResources.COUNT, so an index outside 0
	    	// to COUNT - 1 throws ArrayIndexOutOfBoundsException here, before the switch runs.
	    	if (null == contents[index])
		{
		    	switch(index)
			{ 
			    	case COMMON_OK_BUTTON: contents[index] = new String[]{ "OK", null, null}; break; 
			    	case COMMON_CANCEL_BUTTON: contents[index] = new String[]{ "Annullér", null, null}; break; 
			    	case COMMON_HELP_BUTTON: contents[index] = new String[]{ "Hjælp", null, null}; break; 
			    	// Mnemonic letters are chosen per language and need not match the English
			    	// ones. Move Up uses U in the base class but Y here, so getMnemonic returns
			    	// 'Y' for this index under a Danish locale.
			    	case COMMON_MOVEUP_BUTTON: contents[index] = new String[]{ "Flyt op", "Y", null}; break; 
			    	case COMMON_MOVEDOWN_BUTTON: contents[index] = new String[]{ "Flyt ned", "N", null}; break; 
			    	// Text that stays the same as in the base class still needs its own case,
			    	// because nothing here falls back to the base class entries.
			    	case CHOC_TITLE: contents[index] = new String[]{ "IBM XML Wrapper Generator", null, null}; break; 
			    	case CHOC_LOAD: contents[index] = new String[]{ "1. Indlæs", null, null}; break; 
			    	case CHOC_SHRED: contents[index] = new String[]{ "2. Findel", null, null}; break; 
			    	case CHOC_DATA: contents[index] = new String[]{ "3. Data", null, null}; break; 
			    	case CHOC_DONE: contents[index] = new String[]{ "4. Udført", null, null}; break; 
			    	case CHOC_SCHEMA_EDITOR_TAB: contents[index] = new String[]{ "Redigér skema", null, null}; break; 
			    	case CHOC_STATEMENTS_TAB: contents[index] = new String[]{ "Sætninger", null, null}; break; 
			    	case CHOC_NO_SOURCE_STATUS: contents[index] = new String[]{ "Der er ikke angivet et kildeskema", null, null}; break; 
			    	// The {0} placeholder must survive in the Danish text because the get
			    	// overloads with arguments substitute into it. With "a.xml" this entry yields
			    	// Kildefil: a.xml.
			    	case CHOC_SOURCE_STATUS: contents[index] = new String[]{ "Kildefil: {0}", null, null}; break; 
			    	case CHOC_TOOLBAR_NAME: contents[index] = new String[]{ "Værktøjslinie til XML Wrapper Generator", null, null}; break; 
			    	case CHOC_NO_SOURCE: contents[index] = new String[]{ "Ingen kildefil", null, null}; break; 
			    	case CHOC_NO_TARGET_SCHEMA: contents[index] = new String[]{ "Der er ikke noget målskema.", null, null}; break; 
			    	case CHOC_SCHEMA_STORED: contents[index] = new String[]{ "Skemaet er gemt som {0}.", null, null}; break; 
			    	case CHOC_DELETE_SCHEMA: contents[index] = new String[]{ "Du er ved at slette målskemaet. Alle ændringerne gemmes ikke.", null, null}; break; 
			    	case CHOC_LOADING: contents[index] = new String[]{ "Indlæser...", null, null}; break; 
			    	case CHOC_EXTRACTING: contents[index] = new String[]{ "Pakker skemaet ud...", null, null}; break; 
			    	case CHOC_FILE_NOT_FOUND: contents[index] = new String[]{ "Filen {0} findes ikke.", null, null}; break; 
			    	case CHOC_FILE_INVALID: contents[index] = new String[]{ "Filen er gemt med en tidligere version af XML Wrapper Generator og kan ikke læses.", null, null}; break; 
			    	case CHOC_SELECT_ROOT: contents[index] = new String[]{ "Vælg et root-element", null, null}; break; 
			    	case CHOC_MULTIPLE_ROOTS: contents[index] = new String[]{ "Der er registreret flere root-elementer", null, null}; break; 
			    	case CHOC_NO_SOURCE_SCHEMA: contents[index] = new String[]{ "Der er ikke noget kildeskema at findele.", null, null}; break; 
			    	case CHOC_LOAD_SCHEMA: contents[index] = new String[]{ "Indlæs et kildeskema først.", null, null}; break; 
			    	case CHOC_TARGET_EXISTS: contents[index] = new String[]{ "Der findes et målskema i forvejen.", null, null}; break; 
			    	case CHOC_RESTART: contents[index] = new String[]{ "Start igen.", null, null}; break; 
			    	case CHOC_NO_MAP_SOURCE: contents[index] = new String[]{ "Der er ikke noget kildeskema at konvertere fra.", null, null}; break; 
			    	case CHOC_NO_MAP_TARGET: contents[index] = new String[]{ "Der er ikke noget målskema at konvertere til.", null, null}; break; 
			    	case CHOC_LOAD_SOURCE_SCHEMA: contents[index] = new String[]{ "Indlæs kildeskema", null, null}; break; 
			    	case CHOC_SHRED_FULL: contents[index] = new String[]{ "Findel med fuld normalisering", null, null}; break; 
			    	case CHOC_ASSIGN_DATA: contents[index] = new String[]{ "Tilknyt kildedata (valgfrit)", "T", null}; break; 
			    	case CHOC_ASSIGN_XSL: contents[index] = new String[]{ "Tilknyt XSL-transformering (valgfrit)", "X", null}; break; 
			    	case CHOC_SAVE_TARGET: contents[index] = new String[]{ "Gem målskema", "G", null}; break; 
			    	// Letters are also reassigned among entries: here CHOC_SCRATCH_TARGET takes S
			    	// and CHOC_SAVE_TARGET takes G, whereas the base class gives them D and S.
			    	case CHOC_SCRATCH_TARGET: contents[index] = new String[]{ "Slet målskema, og start igen", "S", null}; break; 
			    	case CHOC_GOTO_NICKNAMES: contents[index] = new String[]{ "Fortsæt til kaldenavnsdefinitioner", null, null}; break; 
			    	case CHOC_VIEW_GRAPH: contents[index] = new String[]{ "Vis mål som diagram", null, null}; break; 
			    	case CHOC_OPEN_SESSION: contents[index] = new String[]{ "Åbn gemt session", null, null}; break; 
			    	case CHOC_SAVE_SESSION: contents[index] = new String[]{ "Gem session", null, null}; break; 
			    	case CHOC_SHRED_USING: contents[index] = new String[]{ "Findel skema vha. {0}", null, null}; break; 
			    	case CHOC_SHOW_MAPPINGS_BUTTON: contents[index] = new String[]{ "Vis alle konverteringer", null, null}; break; 
			    	case CHOC_SCHEMAS_MENU: contents[index] = new String[]{ "Skemaer", null, null}; break; 
			    	case CHOC_SINGLE_TABLE: contents[index] = new String[]{ "Enkelt kaldenavn", null, null}; break; 
			    	case CHOC_FUTURE_STRATEGIES: contents[index] = new String[]{ "Fremtidige strategier...", null, null}; break; 
			    	case CHOC_VARCHAR: contents[index] = new String[]{ "VARCHAR-længde...", "V", null}; break; 
			    	case CHOC_OPTIONS: contents[index] = new String[]{ "Parametre", "P", null}; break; 
			    	case CHOC_XML_SOURCE_MENU: contents[index] = new String[]{ "XML-kildeparameter", "K", null}; break; 
			    	case CHOC_ASSIGN_SUFFIXES_MENU: contents[index] = new String[]{ "Tilknyt suffikser...", null, null}; break; 
			    	case CHOC_ASSIGN_SCHEMA: contents[index] = new String[]{ "Tilknyt DB2-skema...", null, null}; break; 
			    	case CHOC_HELP_CONTENTS_MENU: contents[index] = new String[]{ "Indhold...", null, null}; break; 
			    	case CHOC_HELP_CONTENTS_MENU_MENM: contents[index] = new String[]{ "I", null, null}; break; 
			    	case CHOC_ABOUT_MENU: contents[index] = new String[]{ "Om IBM XML Wrapper Generator...", "W", null}; break; 
			    	case CHOC_TABLES_DDL: contents[index] = new String[]{ "Tabeller", null, null}; break; 
			    	// get(int) returns the apostrophe as written. If this text goes through a get
			    	// overload with arguments, MessageFormat reads the single quote as the start
			    	// of quoted text and drops it.
			    	case CHOC_UDF_DDL: contents[index] = new String[]{ "UDF'er til Web Service-input", null, null}; break; 
			    	case CHOC_REFRESH_BUTTON: contents[index] = new String[]{ "Opfrisk sætning", null, null}; break; 
			    	case CHOC_COPY_CLIPBOARD_BUTTON: contents[index] = new String[]{ "Kopiér til udklipsholder", null, null}; break; 
			    	case CHOC_SAVE_DDL_BUTTON: contents[index] = new String[]{ "Gem aktuel SQL", null, null}; break; 
			    	case CHOC_SAVE_DDL_AS_BUTTON: contents[index] = new String[]{ "Gem aktuel SQL som...", null, null}; break; 
			}
		}

		// Returns the cached array itself, so a caller that modifies it changes what later lookups
		// of this index see in this bundle.
		return contents[index];
	}
}
