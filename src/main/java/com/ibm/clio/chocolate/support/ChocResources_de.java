/*
 * Supplies German text entries by integer index, building each entry lazily inside getContents and
 * storing it in the inherited contents array. Later calls for the same index return that same
 * array object. Indices 0 to 59 each produce a three-element String array: the first element is
 * the display text, the second is either null or a single letter, and the third is null in every
 * case shown. The index must lie within the bounds of contents. An index that is in bounds but
 * outside 0 to 59 yields null.
 */
package com.ibm.clio.chocolate.support;

/**
 * Overrides only getContents. Its index order matches ChocResources_es, so a given index names the
 * same slot in both languages; for example, 6 to 9 hold the numbered step labels 1 to 4 in each.
 */
public class ChocResources_de extends ChocResources {

    private static final String copyright = "Licensed Materials -- Property of Acme\n"
      + "(c) Copyright Acme, 1999, 2001, 2002.\n"
      + "All Rights Reserved.\n"
      + "US Government Users Restricted Rights -\n"
      + "Use, duplication or disclosure restricted by\n"
      + "GSA ADP Schedule Contract with Acme.";

    private static final int baseOffset = 0;


  // Builds the German entry for index i on first use and caches it in its own table.
  public Object[] getContents(int i)
  {
    // A cached entry skips the switch, so each array for 0 to 59 is built once. An index that
    // matches no case leaves null in its slot, so every call for it runs through the whole switch
    // again.
    if (null != contents[i])
      return contents[i];

    // Each case assigns a new array and then breaks. Dropping a break would let the next case
    // overwrite contents[i], so index 3 would end up holding the entry for index 4.
    switch(i)
    {
      case 0: contents[i] = new String[]
        { "OK", null, null };
        break;
      case 1: contents[i] = new String[]
        { "Abbruch", null, null };
        break;
      case 2: contents[i] = new String[]
        { "Hilfe", null, null };
        break;
      // The second element, "o", is a single letter that appears in the label "Nach oben". Entries
      // with no such letter keep null in that position.
      case 3: contents[i] = new String[]
        { "Nach oben", "o", null};
        break;
      case 4: contents[i] = new String[]
        { "Nach unten", "u", null};
        break;
      case 5: contents[i] = new String[]
        { "Acme XML Wrapper Generator", null, null};
        break;
      case 6: contents[i] = new String[]
        { "1.Laden", null, null};
        break;
      case 7: contents[i] = new String[]
        { "2.Zerkleinern", null, null};
        break;
      case 8: contents[i] = new String[]
        { "3.Daten", null, null};
        break;
      case 9: contents[i] = new String[]
        { "4.Fertig", null, null};
        break;
      case 10: contents[i] = new String[]
        { "Schema-Editor", null, null};
        break;
      case 11: contents[i] = new String[]
        { "Anweisungen", null, null};
        break;
      case 12: contents[i] = new String[]
        { "Kein Quellenschema angegeben", null, null};
        break;
      // The {0} token is stored literally. Nothing in this method substitutes it, so whoever reads
      // the entry must insert the file name or other argument.
      case 13: contents[i] = new String[]
        { "Quellendatei: {0}", null, null};
        break;
      case 14: contents[i] = new String[]
        { "Die Funktionsleiste von XML Wrapper Generator", null, null};
        break;
      case 15: contents[i] = new String[]
        { "Keine Quellendatei", null, null};
        break;
      case 16: contents[i] = new String[]
        { "Es ist kein Zielschema vorhanden.", null, null};
        break;
      // This entry also holds a {0} token that the caller must fill, here with the name the schema
      // was saved under.
      case 17: contents[i] = new String[]
        { "Das Schema wurde als {0} gespeichert.", null, null};
        break;
      case 18: contents[i] = new String[]
        { "Das Zielschema wird gelöscht. Alle Änderungen gehen verloren.", null, null};
        break;
      case 19: contents[i] = new String[]
        { "Wird geladen...", null, null};
        break;
      case 20: contents[i] = new String[]
        { "Das Schema wird extrahiert...", null, null};
        break;
      case 21: contents[i] = new String[]
        { "Die Datei {0} wurde nicht gefunden.", null, null};
        break;
      case 22: contents[i] = new String[]
        { "Die Datei wurde in einer früheren Version von XML Wrapper Generator gespeichert und kann nicht gelesen werden.", null, null};
        break;
      case 23: contents[i] = new String[]
        { "Wählen Sie ein Stammelement aus.", null, null};
        break;
      case 24: contents[i] = new String[]
        { "Es wurden mehrere Roots erkannt.", null, null};
        break;
      case 25: contents[i] = new String[]
        { "Es ist kein Quellenschema zum Zerkleinern vorhanden.", null, null};
        break;
      case 26: contents[i] = new String[]
        { "Laden Sie zuerst ein Quellenschema.", null, null};
        break;
      case 27: contents[i] = new String[]
        { "Es ist bereits ein Zielschema vorhanden.", null, null};
        break;
      case 28: contents[i] = new String[]
        { "Starten Sie erneut.", null, null};
        break;
      case 29: contents[i] = new String[]
        { "Es ist kein Quellenschema zum Zuordnen vorhanden.", null, null};
        break;
      case 30: contents[i] = new String[]
        { "Es ist kein Zielschema zum Zuordnen vorhanden.", null, null};
        break;
      case 31: contents[i] = new String[]
        { "Quellenschema laden", null, null};
        break;
      case 32: contents[i] = new String[]
        { "Mit voller Normalisierung zerkleinern", null, null};
        break;
      // The letter "Q" here matches the first letter of the label, "Quellendaten".
      case 33: contents[i] = new String[]
        { "Quellendaten zuordnen (optional)", "Q", null};
        break;
      case 34: contents[i] = new String[]
        { "XSL-Umsetzung zuordnen (optional)", "X", null};
        break;
      case 35: contents[i] = new String[]
        { "Zielschema speichern", "Z", null};
        break;
      case 36: contents[i] = new String[]
        { "Zielschema löschen und von vorne anfangen", "l", null};
        break;
      case 37: contents[i] = new String[]
        { "Zu Kurznamendefinitionen wechseln", null, null};
        break;
      case 38: contents[i] = new String[]
        { "Ziel als Grafik anzeigen", null, null};
        break;
      case 39: contents[i] = new String[]
        { "Gespeicherte Sitzung öffnen", null, null};
        break;
      case 40: contents[i] = new String[]
        { "Sitzung speichern", null, null};
        break;
      case 41: contents[i] = new String[]
        { "Schema mit Hilfe von {0} zerkleinern", null, null};
        break;
      case 42: contents[i] = new String[]
        { "Alle Zuordnungen anzeigen", null, null};
        break;
      case 43: contents[i] = new String[]
        { "Schemata", null, null};
        break;
      case 44: contents[i] = new String[]
        { "Einzelner Kurzname", null, null};
        break;
      case 45: contents[i] = new String[]
        { "Zukünftige Strategien...", null, null};
        break;
      case 46: contents[i] = new String[]
        { "VARCHAR-Länge...", "V", null};
        break;
      case 47: contents[i] = new String[]
        { "Optionen", "O", null};
        break;
      case 48: contents[i] = new String[]
        { "XML-Quellenoption", "M", null};
        break;
      case 49: contents[i] = new String[]
        { "Suffixe zuordnen...", null, null};
        break;
      case 50: contents[i] = new String[]
        { "DB2-Schema zuordnen...", null, null};
        break;
      case 51: contents[i] = new String[]
        { "Inhalt...", null, null};
        break;
      case 52: contents[i] = new String[]
        { "I", null, null};
        break;
      case 53: contents[i] = new String[]
        { "Produktinfo zu Acme XML Wrapper Generator...", "P", null};
        break;
      case 54: contents[i] = new String[]
        { "Tabellen", null, null};
        break;
      case 55: contents[i] = new String[]
        { "UDFs für Web Service-Eingabe", null, null};
        break;
      case 56: contents[i] = new String[]
        { "Anweisung aktualisieren", null, null};
        break;
      case 57: contents[i] = new String[]
        { "In Zwischenablage kopieren", null, null};
        break;
      case 58: contents[i] = new String[]
        { "Aktuelles SQL speichern", null, null};
        break;
      case 59: contents[i] = new String[]
        { "Aktuelles SQL speichern als...", null, null};
        break;
    }

    // Returns whatever the slot now holds: the array just built for 0 to 59, or null for any other
    // in-bounds index, because the switch has no default branch.
    return contents[i];
  }
}
