/*
 * Supplies the Swedish texts for the wrapper generator's user interface. getContents maps an index
 * to a three-slot entry: the display text, an optional one-letter key, and a trailing null. The
 * entry is built the first time its index is requested and stored in the contents table inherited
 * from ChocResources. Later calls with the same index get that stored array back without going
 * through the switch. Each index carries the same meaning as in the zh_CN variant, so a caller can
 * request one position and get the text in whichever language class it holds.
 */
package com.ibm.clio.chocolate.support;

public class ChocResources_sv extends ChocResources
{
   private static final String copyright =
   "Licensed Materials -- Property of Examplesoft\n"+
   "(c) Copyright Examplesoft Inc., 1999, 2001, 2002.\n"+
   "All Rights Reserved.\n"+
   "US Government Users Restricted Rights -\n"+
   "Use, duplication or disclosure restricted by\n"+
   "GSA ADP Schedule Contract with Examplesoft Inc.";


   private static final int baseOffset = 0;

   /**
    * Returns the entry at index i, building it first when the slot is still null. Indices 0 to 59
    * each have a case. For any other index whose slot is empty, the switch matches nothing,
    * nothing is stored and the method returns null. Example: the first call with i = 3 stores
    * {"Flytta upp", "U", null} and returns it; a second call with 3 finds the slot filled and
    * returns that same array.
    */
   public Object[] getContents(int i)
   {
      // The null test is what makes the table act as a cache: a slot that already holds an entry
      // is returned as it is and is not rebuilt here.
      if(null == contents[i] )
      {
        // Entry layout: { <Text>, <single-character key or null>, null }
        // Entries are created lazily and cached in the contents table

        switch(i)
        {
    //----------------Menu and general app strings------------------
          case 0  : contents[i] = new String[] { "OK",           null, null };       break; // properties: (none)
          case 1  : contents[i] = new String[] { "Avbryt",          null, null };       break; // properties: (none)
          case 2  : contents[i] = new String[] { "Hjälp",           null, null };       break; // properties: (none)
          // The second slot holds the key letter for this entry. Entries without a key leave that
          // slot null, as entries 0 to 2 do above.
          case 3  : contents[i] = new String[] { "Flytta upp",           "U", null };       break; // properties: (none)
          case 4  : contents[i] = new String[] { "Flytta ned",           "D", null };       break; // properties: (none)
          case 5  : contents[i] = new String[] { "Examplesoft XML Wrapper Generator",    null, null };       break; // properties: (none)
          // Indices 6 to 9 hold the four numbered steps, and the leading digit in each text gives
          // their order.
          case 6  : contents[i] = new String[] { "1. Läs in",            null, null };       break; // properties: (none)
          case 7  : contents[i] = new String[] { "2. Dela upp",            null, null };       break; // properties: (none)
          case 8  : contents[i] = new String[] { "3. Data",         null, null };       break; // properties: (none)
          case 9  : contents[i] = new String[] { "4. Slutför",         null, null };       break; // properties: (none)
          case 10 : contents[i] = new String[] { "Redigera schema",      null, null }; break; // properties: (none)
          case 11 : contents[i] = new String[] { "Satser",      null, null }; break; // properties: (none)
          case 12 : contents[i] = new String[] { "Källschema har inte angetts",        null, null }; break; // properties: (none)
          // The text holds a {0} slot for one argument, so it is a pattern rather than finished
          // text.
          case 13 : contents[i] = new String[] { "Källfil: {0}",        null, null }; break; // properties: (none)
          case 14 : contents[i] = new String[] { "Verktygsfältet i XML Wrapper Generator",        null, null }; break; // properties: (none)
          case 15 : contents[i] = new String[] { "Ingen källfil",        null, null }; break; // properties: (none)
          case 16 : contents[i] = new String[] { "Det finns inget målschema.",        null, null }; break; // properties: (none)
          // Also a pattern with a single {0} argument slot.
          case 17 : contents[i] = new String[] { "Schemat lagrades med filnamnet {0}.",        null, null }; break; // properties: (none)
          case 18 : contents[i] = new String[] { "Du håller på att ta bort målschemat. Alla ändringar kommer inte att sparas.",        null, null }; break; // properties: (none)
          case 19 : contents[i] = new String[] { "Läser in...",        null, null }; break; // properties: (none)
          case 20 : contents[i] = new String[] { "Extraherar schema...",        null, null }; break; // properties: (none)
          // The {0} argument slot appears mid-sentence here, so the argument is placed inside the
          // Swedish word order.
          case 21 : contents[i] = new String[] { "Det gick inte att hitta filen {0}.",        null, null }; break; // properties: (none)
          case 22 : contents[i] = new String[] { "Filen sparades med en tidigare version av XML Wrapper Generator och kan inte läsas.",        null, null }; break; // properties: (none)
          case 23 : contents[i] = new String[] { "Välj ett rotelement",        null, null }; break; // properties: (none)
          case 24 : contents[i] = new String[] { "Flera rötter har upptäckts",        null, null }; break; // properties: (none)
          case 25 : contents[i] = new String[] { "Det finns inget källschema att dela upp.",        null, null }; break; // properties: (none)
          case 26 : contents[i] = new String[] { "Läs in ett källschema först.",        null, null }; break; // properties: (none)
          case 27 : contents[i] = new String[] { "Det finns redan ett målschema.",        null, null }; break; // properties: (none)
          case 28 : contents[i] = new String[] { "Starta om.",        null, null }; break; // properties: (none)
          case 29 : contents[i] = new String[] { "Det finns inget källschema att avbilda från.",        null, null }; break; // properties: (none)
          case 30 : contents[i] = new String[] { "Det finns inget målschema att avbilda till.",        null, null }; break; // properties: (none)
          case 31 : contents[i] = new String[] { "Läs in källschema",        null, null }; break; // properties: (none)
          case 32 : contents[i] = new String[] { "Dela upp med fullständig normalisering",        null, null }; break; // properties: (none)
          // Indices 33 to 36 each set a key letter. Some letters differ from the zh_CN variant for
          // the same index; for example, 36 uses "B" here and "D" there, so each language picks
          // its own letters.
          case 33 : contents[i] = new String[] { "Tilldela källdata (valfritt)",            "A", null };    break; // properties: (none)
          case 34 : contents[i] = new String[] { "Tilldela XSL-omvandling (valfritt)",            "T", null };    break; // properties: (none)
          case 35 : contents[i] = new String[] { "Spara målschema",            "S", null };    break; // properties: (none)
          case 36 : contents[i] = new String[] { "Ta bort målschema och börja om",            "B", null };    break; // properties: (none)
          case 37 : contents[i] = new String[] { "Gå till kortnamnsdefinitioner",      null, null }; break; // properties: (none)
          case 38 : contents[i] = new String[] { "Visa mål som diagram",            null, null };    break; // properties: (none)
          case 39 : contents[i] = new String[] { "Öppna sparad session",            null, null };    break; // properties: (none)
          case 40 : contents[i] = new String[] { "Spara session",            null, null };    break; // properties: (none)
          // Another single-argument pattern: the {0} slot comes at the end of the text.
          case 41 : contents[i] = new String[] { "Dela upp schema med {0}",            null, null };    break; // properties: (none)
          case 42 : contents[i] = new String[] { "Visa alla avbildningar",      null, null }; break; // properties: (none)
          case 43 : contents[i] = new String[] { "Scheman",            null, null };    break; // properties: (none)
          case 44 : contents[i] = new String[] { "Enkelt kortnamn",            null, null };    break; // properties: (none)
          case 45 : contents[i] = new String[] { "Framtida strategier...",            null, null };    break; // properties: (none)
          // Indices 46 to 48 set keys "V", "A" and "S". Index 47's "A" is the same letter that
          // index 33 uses above.
          case 46 : contents[i] = new String[] { "VARCHAR-längd...",        "V", null };   break; // properties: (none)
          case 47 : contents[i] = new String[] { "Alternativ",        "A", null };   break; // properties: (none)
          case 48 : contents[i] = new String[] { "Alternativ för XML-källa",        "S", null };   break; // properties: (none)
          case 49 : contents[i] = new String[] { "Tilldela suffix...",                  null, null };  break; // properties: (none)
          case 50 : contents[i] = new String[] { "Tilldela DB2-schema...",                  null, null };  break; // properties: (none)
          case 51 : contents[i] = new String[] { "Innehåll...",                  null, null };  break; // properties: (none)
          // Entry 52's text is a single letter and its key slot is null, while entry 51 just above
          // also leaves its key slot null.
          case 52 : contents[i] = new String[] { "N",                  null, null };  break; // properties: (none)
          // Index 53's key is "O" here, whereas the zh_CN variant uses "A" for the same index.
          case 53 : contents[i] = new String[] { "Om Examplesoft XML Wrapper Generator...",        "O", null }; break; // properties: (none)
          case 54 : contents[i] = new String[] { "Tabeller",        null, null }; break; // properties: (none)
          case 55 : contents[i] = new String[] { "Användardefinierade funktioner för webbtjänsteindata",        null, null }; break; // properties: (none)
          case 56 : contents[i] = new String[] { "Uppdatera sats",        null, null }; break; // properties: (none)
          case 57 : contents[i] = new String[] { "Kopiera till Urklipp",        null, null }; break; // properties: (none)
          case 58 : contents[i] = new String[] { "Spara aktuell SQL-kod.",        null, null }; break; // properties: (none)
          // Index 59 is the highest case, so any index above it gets no entry from this switch.
          case 59 : contents[i] = new String[] { "Spara aktuell SQL-kod som...",        null, null }; break; // properties: (none)
        }
      }
      // Returns whatever the slot now holds: the entry just built, the one cached by an earlier
      // call, or null when i has no case and nothing was stored there.
      return contents[i];
   }
}
