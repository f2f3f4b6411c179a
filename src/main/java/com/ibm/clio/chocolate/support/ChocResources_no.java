/*
 * Supplies Norwegian display strings for resource levels 0 to 59 and stores each one in the
 * contents array inherited from ChocResources. A level's entry is built on the first request and
 * the same array is reused on later requests. A caller passes a level number to getContents, which
 * creates the entry only when the slot is null and then returns the slot. Each entry built here
 * has three elements: the label or message text, a one-letter string or null, and a null third
 * element. The level numbers line up with those in the Korean class, with level 5 keeping the same
 * product name in both.
 */
package com.ibm.clio.chocolate.support;

/**
 * Only getContents is overridden, and the contents array it fills is declared in the ChocResources
 * superclass.
 */
public class ChocResources_no extends ChocResources {
  
  private static final String copyright =
    "Licensed Materials -- Property of IBM\n" +
    "(c) Copyright International Business Machines Corporation, 1999, 2001, 2002.\n" +
    "All Rights Reserved.\n" +
    "US Government Users Restricted Rights -\n" +
    "Use, duplication or disclosure restricted by\n" +
    "GSA ADP Schedule Contract with IBM Corp.";

  private static final int baseOffset  = 0;
  
  /**
   * The level is used directly as an array index. A negative level, or one past the end of the
   * inherited array, throws ArrayIndexOutOfBoundsException before any entry is looked up or built.
   */
  public Object[] getContents(int level) {
    // The null check makes the switch run once per level. After that, the stored array is returned
    // as is, without building it again.
    if (null == contents[level])
      switch (level) {
      // Index 0 is the text, index 1 is a letter or null, and index 2 is null in every case here.
      // OK, Avbryt and Hjelp carry no letter.
      case 0:  contents[level] = new String[]{"OK", null, null};break;
      case 1:  contents[level] = new String[]{"Avbryt", null, null};break;
      case 2:  contents[level] = new String[]{"Hjelp", null, null};break;
      // The Norwegian labels carry no parenthesized letter, so the letter is usually the label's
      // first letter. Flytt opp takes "O" from opp, and Flytt ned takes "N".
      case 3:  contents[level] = new String[]{"Flytt opp", "O", null};break;
      case 4:  contents[level] = new String[]{"Flytt ned", "N", null};break;
      case 5:  contents[level] = new String[]{"IBM XML Wrapper Generator", null, null};break;
      case 6:  contents[level] = new String[]{"1.Last inn", null, null};break;
      case 7:  contents[level] = new String[]{"2.Løs opp", null, null};break;
      case 8:  contents[level] = new String[]{"3.Data", null, null};break;
      case 9:  contents[level] = new String[]{"4.Ferdig", null, null};break;
      case 10: contents[level] = new String[]{"Skjemaredigeringsprogram", null, null};break;
      case 11: contents[level] = new String[]{"Setninger", null, null};break;
      case 12: contents[level] = new String[]{"Det er ikke oppgitt noe kildeskjema", null, null};break;
      // The {0} placeholder is left in the text, as at levels 17, 21 and 42's neighbour 41. The
      // caller must fill it in before display; otherwise the braces appear literally.
      case 13: contents[level] = new String[]{"Kildefil: {0}", null, null};break;
      case 14: contents[level] = new String[]{"Verktøylinje for XML Wrapper Generator", null, null};break;
      case 15: contents[level] = new String[]{"Ingen kildefil", null, null};break;
      case 16: contents[level] = new String[]{"Det finnes ikke noe målskjema.", null, null};break;
      case 17: contents[level] = new String[]{"Skjemaet ble lagret som {0}.", null, null};break;
      case 18: contents[level] = new String[]{"Du er i ferd med å slette målskjemaet. Ingen endringer blir lagret.", null, null};break;
      case 19: contents[level] = new String[]{"Laster inn...", null, null};break;
      case 20: contents[level] = new String[]{"Trekker ut skjema...", null, null};break;
      case 21: contents[level] = new String[]{"Filen {0} ble ikke funnet.", null, null};break;
      case 22: contents[level] = new String[]{"Filen ble lagret i en tidligere versjon av XML Wrapper Generator og kan ikke leses.", null, null};break;
      case 23: contents[level] = new String[]{"Velg et rotelement", null, null};break;
      case 24: contents[level] = new String[]{"Flere røtter oppdaget", null, null};break;
      case 25: contents[level] = new String[]{"Det finnes ikke noe kildeskjema å løse opp.", null, null};break;
      case 26: contents[level] = new String[]{"Last først inn et kildeskjema.", null, null};break;
      case 27: contents[level] = new String[]{"Det finnes allerede et målskjema.", null, null};break;
      case 28: contents[level] = new String[]{"Start på nytt.", null, null};break;
      case 29: contents[level] = new String[]{"Det finnes ikke noe kildeskjema å tilordne fra.", null, null};break;
      case 30: contents[level] = new String[]{"Det finnes ikke noe målskjema å tilordne til.", null, null};break;
      case 31: contents[level] = new String[]{"Last inn kildeskjema", null, null};break;
      case 32: contents[level] = new String[]{"Løs opp med full normalisering", null, null};break;
      // The letter need not be the first one in the label. Tildel kildedata uses "K" from
      // kildedata and level 34 uses "T", while levels 35 and 36 use the first letters L and S.
      case 33: contents[level] = new String[]{"Tildel kildedata (valgfritt)", "K", null};break;
      case 34: contents[level] = new String[]{"Tildel XSL-transformering (valgfritt)", "T", null};break;
      case 35: contents[level] = new String[]{"Lagre målskjema", "L", null};break;
      case 36: contents[level] = new String[]{"Slett målskjema og start på nytt", "S", null};break;
      case 37: contents[level] = new String[]{"Gå til kallenavndefinisjoner", null, null};break;
      case 38: contents[level] = new String[]{"Vis mål som diagram", null, null};break;
      case 39: contents[level] = new String[]{"Åpne lagret sesjon", null, null};break;
      case 40: contents[level] = new String[]{"Lagre sesjon", null, null};break;
      case 41: contents[level] = new String[]{"Løs opp skjema ved hjelp av {0}", null, null};break;
      case 42: contents[level] = new String[]{"Vis alle tilordninger", null, null};break;
      case 43: contents[level] = new String[]{"Skjemaer", null, null};break;
      case 44: contents[level] = new String[]{"Ett enkelt kallenavn", null, null};break;
      case 45: contents[level] = new String[]{"Fremtidige strategier...", null, null};break;
      case 46: contents[level] = new String[]{"VARCHAR-lengde...", "V", null};break;
      case 47: contents[level] = new String[]{"Alternativer", "A", null};break;
      case 48: contents[level] = new String[]{"XML-kildealternativ", "X", null};break;
      case 49: contents[level] = new String[]{"Tildel suffikser...", null, null};break;
      case 50: contents[level] = new String[]{"Tildel DB2-skjema...", null, null};break;
      case 51: contents[level] = new String[]{"Innhold...", null, null};break;
      case 52: contents[level] = new String[]{"I", null, null};break;
      case 53: contents[level] = new String[]{"Om IBM XML Wrapper Generator...", "A", null};break;
      case 54: contents[level] = new String[]{"Tabeller", null, null};break;
      case 55: contents[level] = new String[]{"UDFer for Web Service-inndata", null, null};break;
      case 56: contents[level] = new String[]{"Forny setning", null, null};break;
      case 57: contents[level] = new String[]{"Kopier til utklippstavlen", null, null};break;
      case 58: contents[level] = new String[]{"Lagre gjeldende SQL.", null, null};break;
      case 59: contents[level] = new String[]{"Lagre gjeldende SQL som...", null, null};break;
      }
    // The same array object stays in the slot and is handed out on every call. Any change a caller
    // makes to it is seen by all later calls for this level.
    return contents[level];
  }
}
