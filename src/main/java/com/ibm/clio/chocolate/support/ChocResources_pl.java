/*
 * Polish text table for the UI messages. getContents(int) takes an index and, the first time that
 * index is asked for, builds a three-element String array for it, stores the array in the
 * inherited contents array and returns it. Later calls with the same index get that stored array
 * without rebuilding it. Each entry holds the display text first, a one-letter string or null
 * second, and null third. Indices 0 to 59 are filled, and the same indices in ChocResources_pt
 * hold the Portuguese texts: index 1, for example, is "Anuluj" here and "Cancelar" there.
 */
package com.ibm.clio.chocolate.support;

/**
 * Declares no cache of its own; the array it fills and reads is the contents field declared in
 * ChocResources.
 */
public class ChocResources_pl extends ChocResources {
	
	private static final java.lang.String copyright =
		"Licensed Materials -- Property of IBM\n"
			+ "(c) Copyright International Business Machines Corporation, 1999, 2001, 2002.\n"
			+ "All Rights Reserved.\n"
			+ "US Government Users Restricted Rights -\n"
			+ "Use, duplication or disclosure restricted by\n"
			+ "GSA ADP Schedule Contract with IBM Corp.";
	/**
	 * Added to the index only in the switch, never in the array access; because it is 0, the case
	 * label and the slot in contents are the same number, so case 5 fills contents[5].
	 */
	private static final int baseOffset = 0;
	/*
	 * Fills the table entry for the given index on first access.
	 */
	public Object[] getContents(int val) {
		// The null check makes the filling lazy and one-time per index: once contents[val] is
		// non-null, the switch is skipped. The array access comes before the switch, so an index
		// outside the bounds of contents throws ArrayIndexOutOfBoundsException here rather than
		// reaching default.
		if (null == contents[val]) {
			switch (val + baseOffset) {
				case 0 :
					// Entries with null as the second element have no letter attached; only some
					// entries, such as cases 3, 4 and 33 to 36, carry one.
					contents[val] = new String[] { "OK", null, null };
					break;
				case 1 :
					contents[val] = new String[] { "Anuluj", null, null };
					break;
				case 2 :
					contents[val] = new String[] { "Pomoc", null, null };
					break;
				case 3 :
					contents[val] = new String[] { "Przenie\u015b wy\u017cej", "w", null };
					break;
				case 4 :
					contents[val] = new String[] { "Przenie\u015b ni\u017cej", "n", null };
					break;
				case 5 :
					contents[val] =
						new String[] { "IBM XML Wrapper Generator", null, null };
					break;
				case 6 :
					contents[val] =
						new String[] { "1.\u0141adowanie", null, null };
					break;
				case 7 :
					contents[val] =
						new String[] {
							"2.Przekszta\u0142canie",
							null,
							null };
					break;
				case 8 :
					contents[val] = new String[] { "3.Dane", null, null };
					break;
				case 9 :
					contents[val] =
						new String[] { "4.Gotowe", null, null };
					break;
				case 10 :
					contents[val] =
						new String[] { "Edytor schemat\u00f3w", null, null };
					break;
				case 11 :
					contents[val] =
						new String[] { "Instrukcje", null, null };
					break;
				case 12 :
					contents[val] =
						new String[] {
							"Nie okre\u015blono schematu \u017ar\u00f3d\u0142owego",
							null,
							null };
					break;
				case 13 :
					contents[val] =
						new String[] { "Plik \u017ar\u00f3d\u0142owy: {0}", null, null };
					break;
				case 14 :
					contents[val] =
						new String[] {
							"Pasek narz\u0119dzi programu XML Wrapper Generator",
							null,
							null };
					break;
				case 15 :
					contents[val] =
						new String[] { "Brak pliku \u017ar\u00f3d\u0142owego", null, null };
					break;
				case 16 :
					contents[val] =
						new String[] { "Brak schematu docelowego.", null, null };
					break;
				case 17 :
					contents[val] =
						new String[] { "Schemat zosta\u0142 zapisany jako {0}.", null, null };
					break;
				case 18 :
					contents[val] =
						new String[] {
							"Chcesz usun\u0105\u0107 schemat docelowy. \u017badne zmiany nie zostan\u0105 zapisane.",
							null,
							null };
					break;
				case 19 :
					contents[val] =
						new String[] { "\u0141adowanie...", null, null };
					break;
				case 20 :
					contents[val] =
						new String[] { "Wyodr\u0119bnianie schematu...", null, null };
					break;
				case 21 :
					contents[val] =
						new String[] { "Nie znaleziono pliku {0}.", null, null };
					break;
				case 22 :
					contents[val] =
						new String[] {
							"Plik zosta\u0142 zapisany w formacie wcze\u015bniejszej wersji programu XML Wrapper Generator i nie mo\u017cna go odczyta\u0107.",
							null,
							null };
					break;
				case 23 :
					contents[val] =
						new String[] {
							"Wybierz element g\u0142\u00f3wny",
							null,
							null };
					break;
				case 24 :
					contents[val] =
						new String[] {
							"Wykryto wiele element\u00f3w g\u0142\u00f3wnych",
							null,
							null };
					break;
				case 25 :
					contents[val] =
						new String[] {
							"Brak schematu \u017ar\u00f3d\u0142owego do przekszta\u0142cenia.",
							null,
							null };
					break;
				case 26 :
					contents[val] =
						new String[] {
							"Za\u0142aduj najpierw schemat \u017ar\u00f3d\u0142owy.",
							null,
							null };
					break;
				case 27 :
					contents[val] =
						new String[] {
							"Schemat docelowy ju\u017c istnieje.",
							null,
							null };
					break;
				case 28 :
					contents[val] =
						new String[] { "Zrestartuj.", null, null };
					break;
				case 29 :
					contents[val] =
						new String[] {
							"Brak schematu \u017ar\u00f3d\u0142owego dla odwzorowania.",
							null,
							null };
					break;
				case 30 :
					contents[val] =
						new String[] {
							"Brak schematu docelowego dla odwzorowania.",
							null,
							null };
					break;
				case 31 :
					contents[val] =
						new String[] {
							"Za\u0142aduj schemat \u017ar\u00f3d\u0142owy",
							null,
							null };
					break;
				case 32 :
					contents[val] =
						new String[] {
							"Przekszta\u0142\u0107 z pe\u0142n\u0105 normalizacj\u0105",
							null,
							null };
					break;
				case 33 :
					contents[val] =
						new String[] {
							"Przypisz dane \u017ar\u00f3d\u0142owe (opcjonalnie)",
							"P",
							null };
					break;
				case 34 :
					contents[val] =
						new String[] {
							"Przypisz transformacj\u0119 XSL (opcjonalnie)",
							"t",
							null };
					break;
				case 35 :
					contents[val] =
						new String[] { "Zapisz schemat docelowy", "Z", null };
					break;
				case 36 :
					contents[val] =
						new String[] {
							"Usu\u0144 schemat docelowy i rozpocznij od pocz\u0105tku",
							"U",
							null };
					break;
				case 37 :
					contents[val] =
						new String[] {
							"Przejd\u017a do definicji pseudonimu",
							null,
							null };
					break;
				case 38 :
					contents[val] =
						new String[] {
							"Wy\u015bwietl cel w postaci wykresu",
							null,
							null };
					break;
				case 39 :
					contents[val] =
						new String[] {
							"Otw\u00f3rz zapisan\u0105 sesj\u0119",
							null,
							null };
					break;
				case 40 :
					contents[val] =
						new String[] { "Zapisz sesj\u0119", null, null };
					break;
				case 41 :
					contents[val] =
						new String[] { "Przekszta\u0142\u0107 schemat przy u\u017cyciu metody {0}", null, null };
					break;
				case 42 :
					contents[val] =
						new String[] { "Poka\u017c wszystkie odwzorowania", null, null };
					break;
				case 43 :
					contents[val] =
						new String[] { "Schematy", null, null };
					break;
				case 44 :
					contents[val] =
						new String[] { "Pojedynczy pseudonim", null, null };
					break;
				case 45 :
					contents[val] =
						new String[] { "Przysz\u0142e strategie...", null, null };
					break;
				case 46 :
					contents[val] =
						new String[] { "D\u0142ugo\u015b\u0107 danych VARCHAR...", "V", null };
					break;
				case 47 :
					contents[val] =
						new String[] { "Opcje", "O", null };
					break;
				case 48 :
					contents[val] =
						new String[] { "Opcja \u017ar\u00f3d\u0142a XML", "O", null };
					break;
				case 49 :
					contents[val] =
						new String[] { "Przypisz przyrostki...", null, null };
					break;
				case 50 :
					contents[val] =
						new String[] { "Przypisz schemat DB2...", null, null };
					break;
				case 51 :
					contents[val] =
						new String[] { "Zawarto\u015b\u0107...", null, null };
					break;
				case 52 :
					contents[val] =
						new String[] { "Z", null, null };
					break;
				case 53 :
				    contents[val] =
				        new String[] { "IBM XML Wrapper Generator - informacje...", "I", null };
				    break;
				case 54 :
					contents[val] =
						new String[] { "Tabele", null, null };
					break;
				case 55 :
					contents[val] =
						new String[] { "Wej\u015bciowe funkcje UDF dla us\u0142ugi Web Service", null, null };
					break;
				case 56 :
					contents[val] =
						new String[] { "Od\u015bwie\u017c instrukcj\u0119" , null, null };
					break;
				case 57 :
					contents[val] =
						new String[] { "Kopiuj do schowka" , null, null };
					break;
				case 58 :
					contents[val] =
						new String[] { "Zapisz bie\u017c\u0105cy kod SQL.", null, null };
					break;
				case 59 :
					contents[val] =
						new String[] { "Zapisz bie\u017c\u0105cy kod SQL jako...", null, null }; 
					break;
				// An index with no case leaves contents[val] null, so the method returns null.
				// Every later call with that index runs the switch again, because nothing was
				// cached.
				default :
					break;
			}
		}
		// Returns the stored array itself, so a caller that writes into it changes what every
		// later call for this index receives.
		return contents[val];
	}
	
	
}
