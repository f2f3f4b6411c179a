/*
 * Supplies Swedish text for engine messages by numeric id, building each entry only when it is
 * first requested. getContents looks at the inherited contents slot for the given index. When that
 * slot is still null, it fills it through a switch over ids 0 to 46, then returns whatever the
 * slot holds. The contents array is the shared state: once a slot is written, later calls return
 * it without running the switch again. Messages carry {0} and {1} argument markers, which are
 * identified by their number, not by where they sit in the sentence.
 */
package com.ibm.clio.nrengine.support;

/**
 * Swedish message table for the engine, filled lazily one slot at a time from the contents
 * array declared in EngineResources; each slot index is a message id and must match the same id in
 * every other locale class.
 */
public class EngineResources_sv extends EngineResources {

	private static final String copyright =
		"Licensed Materials -- Property of Acme\n" +
			"(c) Copyright Acme Software, 1999, 2001, 2002.\n" +
			"All Rights Reserved.\n" +
			"US Government Users Restricted Rights -\n" +
			"Use, duplication or disclosure restricted by\n" +
			"GSA ADP Schedule Contract with Acme.";

	/**
	 * Subtracted from the index before the switch, so case labels count from this value; at 0 the
	 * case number equals the slot index, e.g. index 7 goes to case 7.
	 */
	private static final int baseOffset = 0;

	/**
	 * Returns the entry at the given slot, creating it on demand. A negative index or one past the
	 * end of contents throws ArrayIndexOutOfBoundsException at the null test. An in-range index
	 * above 46 matches no case, leaves the slot null and returns null.
	 */
	public Object[] getContents(int index) {
		// A slot that is already filled skips the switch, so the array built on the first call is
		// the same object handed back on later calls.
		if (null == contents[index]) {
			switch (index - baseOffset) {
				case 0 :
					// Every case stores a three-element array with the text at element 0 and
					// elements 1 and 2 left null.
					contents[index] = new String[] { "Internt motorfel", null, null };
					break;
				case 1 :
					contents[index] = new String[] { "Elementiseringen misslyckades.", null, null };
					break;
				case 2 :
					// {0} is the first argument marker; the wording around it can change per
					// locale as long as the marker is kept.
					contents[index] = new String[] { "Hittade inte v\u00e4rdemotsvarigheten {0}.", null, null };
					break;
				case 3 :
					contents[index] = new String[] { "En sats med {0} v\u00e4rdemotsvarigheter l\u00e4ggs till.", null, null };
					break;
				case 4 :
					contents[index] = new String[] { "Ogiltig motsvarighet: {0}", null, null };
					break;
				case 5 :
					contents[index] = new String[] { "Det g\u00e5r inte att avbilda ett upprepat element till ett element som inte upprepas.", null, null };
					break;
				case 6 :
					contents[index] = new String[] { "v\u00e4rde()", null, null };
					break;
				case 7 :
					contents[index] = new String[] { "Hittade ingen typdefinition f\u00f6r elementet <{0}> i schemat.", null, null };
					break;
				case 8 :
					contents[index] = new String[] { "Hittade ett <include>-element utan schemaLocation.", null, null };
					break;
				case 9 :
					contents[index] = new String[] { "Ignoreras.", null, null };
					break;
				case 10 :
					contents[index] = new String[] { "Nyckelregel ignoreras.", null, null };
					break;
				case 11 :
					contents[index] = new String[] { "Referensregel ignoreras.", null, null };
					break;
				case 12 :
					contents[index] = new String[] { "Regel ignoreras.", null, null };
					break;
				case 13 :
					// Two markers here: {0} comes before {1} in the Swedish wording, while the
					// same id in another locale can order them differently because each marker is
					// bound by its number.
					contents[index] = new String[] { "Hittade en ok\u00e4nd typ ({0}) vid {1}.", null, null };
					break;
				case 14 :
					contents[index] = new String[] { "Kontrollera stavningen f\u00f6r namnet eller eventuell specifikation av namnomr\u00e5de.", null, null };
					break;
				case 15 :
					contents[index] = new String[] { "Hittade inget toppniv\u00e5element.", null, null };
					break;
				case 16 :
					contents[index] = new String[] { "Schemat m\u00e5ste ha minst ett toppniv\u00e5element.", null, null };
					break;
				case 17 :
					contents[index] = new String[] { "Hittade inget attribut eller <{0}>-element.", null, null };
					break;
				case 18 :
					contents[index] = new String[] { "Granska schemat.", null, null };
					break;
				case 19 :
					contents[index] = new String[] { "Hittade <{0}> utan namn eller referens.", null, null };
					break;
				case 20 :
					contents[index] = new String[] { "Hittade inte gruppdefinitionen <{0}> i schemat.", null, null };
					break;
				case 21 :
					contents[index] = new String[] { "Hittade ingen beskrivning f\u00f6r simpleType-definitionen under <{0}>.", null, null };
					break;
				case 22 :
					contents[index] = new String[] { "Det finns f\u00f6r n\u00e4rvarande inga funktioner f\u00f6r Union simpleTypes.", null, null };
					break;
				case 23 :
					contents[index] = new String[] { "Det finns f\u00f6r n\u00e4rvarande inga funktioner f\u00f6r List simpleTypes.", null, null };
					break;
				case 24 :
					contents[index] = new String[] { "Kontrollera deklarationen under <{0}>.", null, null };
					break;
				case 25 :
					contents[index] = new String[] { "Hittade inte simpleType-definitionerna f\u00f6r <{0}>.", null, null };
					break;
				case 26 :
					contents[index] = new String[] { "Attributet {0} har ingen typ.", null, null };
					break;
				case 27 :
					contents[index] = new String[] { "Hittade inget nyckelnamn f\u00f6r <{0}>.", null, null };
					break;
				case 28 :
					contents[index] = new String[] { "Hittade inte de nyckelnamn det finns referenser till vid <{0}>.", null, null };
					break;
				case 29 :
					contents[index] = new String[] { "Hittade ingen complexType-definition f\u00f6r <{0}>.", null, null };
					break;
				case 30 :
					contents[index] = new String[] { "Hittade ingen typdefinition vid <{0}>.", null, null };
					break;
				case 31 :
					contents[index] = new String[] { "Hittade tom sekvens under <{0}>.", null, null };
					break;
				case 32 :
					contents[index] = new String[] { "Inga.", null, null };
					break;
				case 33 :
					// {0} and {1} appear in numeric order here; both markers must survive any edit
					// of this text.
					contents[index] = new String[] { "Det gick inte att tolka noden <{0}> vid <{1}>.", null, null };
					break;
				case 34 :
					contents[index] = new String[] { "Verifiera syntax.", null, null };
					break;
				case 35 :
					contents[index] = new String[] { "V\u00e4ljaren f\u00f6r nyckeln <{0}> f\u00e5r inte vara tom.", null, null };
					break;
				case 36 :
					contents[index] = new String[] { "Inget xpath-alternativ angavs i nyckeldefinitionen <{0}>.", null, null };
					break;
				case 37 :
					contents[index] = new String[] { "Hittade inte f\u00e4ltet <{0}> f\u00f6r nyckeldefinitionen <{1}>.", null, null };
					break;
				case 38 :
					contents[index] = new String[] { "Det g\u00e5r inte att l\u00f6sa xpath-v\u00e4ljaruttrycket {0} f\u00f6r nyckeln <{1}>.", null, null };
					break;
				case 39 :
					contents[index] = new String[] { "L\u00e4ser in schema fr\u00e5n {0}.", null, null };
					break;
				case 40 :
					contents[index] = new String[] { "Noden {0} \u00e4r inte en enkel typ.", null, null };
					break;
				case 41 :
					contents[index] = new String[] { "Hittade ingen v\u00e4ljare i definitionen f\u00f6r den fr\u00e4mmande nyckeln.", null, null };
					break;
				case 42 :
					contents[index] = new String[] { "Validera schemat i {0}.", null, null };
					break;
				case 43 :
					contents[index] = new String[] { "Validera schema.", null, null };
					break;
				case 44 :
					// Ids 44 to 46 are short labels ending in a colon, with no argument markers.
					contents[index] = new String[] { "Allvarligt fel:", null, null };
					break;
				case 45 :
					contents[index] = new String[] { "Varning:", null, null };
					break;
				case 46 :
					contents[index] = new String[] { "\u00c5tg\u00e4rd:", null, null };
					// Highest id the switch handles; adding a message needs a new case here and
					// the same id in the other locale classes so the ids stay aligned.
					break;
			}
		}
		// Returns the slot as it now stands, which is null for an id that no case handles.
		return contents[index];
	}

}
