/*
 * Supplies the Italian display strings for a table of numbered entries, building each entry only
 * when it is first asked for. getContents checks the inherited contents array at the requested
 * index, fills that slot from a switch over the indexes 0 to 59 if it is still null, and returns
 * whatever the slot then holds. Later calls for the same index get back the same array object
 * without rebuilding it. Every entry is a three-element String array: the text, then a one-letter
 * string or null, then null in every case shown.
 */
package com.ibm.clio.chocolate.support;

/**
 * Resource strings for Italian.
 */
public class ChocResources_it extends ChocResources 
{
  private static final String copyright = "Licensed Materials -- Property of IBM\n" + //$NON-NLS-1$
                                          "(c) Copyright International Business Machines Corporation, 1999, 2001, 2002.\n" + //$NON-NLS-1$
                                          "All Rights Reserved.\n" + //$NON-NLS-1$
                                          "US Government Users Restricted Rights -\n" + //$NON-NLS-1$
                                          "Use, duplication or disclosure restricted by\n" + //$NON-NLS-1$
                                          "GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

   private static final int baseOffset = 0;

   /**
    * {@inheritDoc}
    */
   public Object[] getContents(int index)
   {
      // The null test lets each slot be built once and then reused as is. It also runs before the
      // switch, so an index below zero or at or beyond the array's length throws
      // ArrayIndexOutOfBoundsException here. The check and the store are not synchronized, so two
      // threads asking for the same empty slot at once may each build an array; the slot keeps
      // whichever store lands last, and both hold equal strings.
      if (null == contents[index])
      {
         // There is no default branch: an index that fits the array but lies outside 0 to 59
         // leaves the slot null, so the method returns null for it and runs the test and the
         // switch again on every later call.
         switch (index)
         {
            // Each case stores a new three-element array in the slot; position 2 is null here and
            // in every other case of this switch.
            case 0:
               contents[index] = new String[]{"OK", null, null}; 
               break;
            case 1:
               contents[index] = new String[]{"Annulla", null, null}; 
               break;
            case 2:
               contents[index] = new String[]{"?", null, null};
               break;
            case 3:
               // Case 3 is the first entry whose second element is set, to the single capital
               // letter U; entries without a letter keep null there, so code reading position 1
               // has to allow for null.
               contents[index] = new String[]{"Sposta su", "U", null};
               break;
            case 4:
               // The letter for this index is G here but D in the Japanese table, so the letters
               // are chosen per language rather than shared.
               contents[index] = new String[]{"Sposta gi\u00f9", "G", null};
               break;
            case 5:
               contents[index] = new String[]{"IBM XML Wrapper Generator", null, null};
               break;
            case 6:
               contents[index] = new String[]{"1.Caricamento", null, null};
               break;
            case 7:
               contents[index] = new String[]{"2.Scomposizione", null, null};
               break;
            case 8:
               contents[index] = new String[]{"3.Dati", null, null};
               break;
            case 9:
               contents[index] = new String[]{"4.Fine", null, null};
               break;
            case 10:
               contents[index] = new String[]{"Editor di schema", null, null};
               break;
            case 11:
               contents[index] = new String[]{"Istruzioni", null, null};
               break;
            case 12:
               contents[index] = new String[]{"Nessuno schema di origine specificato", null, null};
               break;
            case 13:
               // {0} is a java.text.MessageFormat-style placeholder that has to stay intact for a
               // value to be substituted; cases 17, 21 and 41 carry one as well.
               contents[index] = new String[]{"File di origine: {0}", null, null};
               break;
            case 14:
               contents[index] = new String[]{"Barra degli strumenti di XML Wrapper Generator", null, null};
               break;
            case 15:
               contents[index] = new String[]{"Nessuno file di origine", null, null};
               break;
            case 16:
               // Non-ASCII letters in this and later texts are written as Java Unicode escapes, so
               // the source file itself stays ASCII.
               contents[index] = new String[]{"Non \u00e8 presente uno schema di destinazione.", null, null};
               break;
            case 17:
               contents[index] = new String[]{"Lo schema \u00e8 stato memorizzato come {0}.", null, null};
               break;
            case 18:
               contents[index] = new String[]{"Si sta per eliminare lo schema di destinazione. Le modifiche non saranno salvate.", null, null};
               break;
            case 19:
               contents[index] = new String[]{"Caricamento in corso...", null, null};
               break;
            case 20:
               contents[index] = new String[]{"Estrazione dello schema in corso...", null, null};
               break;
            case 21:
               contents[index] = new String[]{"File {0} non trovato.", null, null};
               break;
            case 22:
               contents[index] = new String[]{"Il file era stato salvato con una versione precedente di XML Wrapper Generator e non pu\u00f2 essere letto.", null, null};
               break;
            case 23:
               contents[index] = new String[]{"Selezionare un elemento root", null, null};
               break;
            case 24:
               contents[index] = new String[]{"Rilevati pi\u00f9 elementi root", null, null};
               break;
            case 25:
               contents[index] = new String[]{"Non \u00e8 presente uno schema di origine da scomporre.", null, null};
               break;
            case 26:
               contents[index] = new String[]{"Caricare prima uno schema di origine.", null, null};
               break;
            case 27:
               contents[index] = new String[]{"Esiste gi\u00e0 uno schema di destinazione.", null, null};
               break;
            case 28:
               contents[index] = new String[]{"Riavviare.", null, null};
               break;
            case 29:
               contents[index] = new String[]{"Non \u00e8 presente uno schema di origine per l'associazione.", null, null};
               break;
            case 30:
               contents[index] = new String[]{"Non \u00e8 presente uno schema di destinazione per l'associazione.", null, null};
               break;
            case 31:
               contents[index] = new String[]{"Carica schema di origine", null, null};
               break;
            case 32:
               contents[index] = new String[]{"Scomponi con normalizzazione completa", null, null};
               break;
            case 33:
               // Cases 33 to 36 each pair their text with a distinct letter: A, T, S and C.
               contents[index] = new String[]{"Assegna dati di origine (facoltativo)", "A", null};
               break;
            case 34:
               contents[index] = new String[]{"Assegna trasformazione XSL (facoltativo)", "T", null};
               break;
            case 35:
               contents[index] = new String[]{"Salva schema di destinazione", "S", null};
               break;
            case 36:
               contents[index] = new String[]{"Cancella schema di destinazione e ricomincia", "C", null};
               break;
            case 37:
               contents[index] = new String[]{"Passa alle definizioni dei nickname", null, null};
               break;
            case 38:
               contents[index] = new String[]{"Visualizza destinazione in formato grafico", null, null};
               break;
            case 39:
               contents[index] = new String[]{"Apri sessione salvata", null, null};
               break;
            case 40:
               contents[index] = new String[]{"Salva sessione", null, null};
               break;
            case 41:
               contents[index] = new String[]{"Scomponi schema utilizzando {0}", null, null};
               break;
            case 42:
               contents[index] = new String[]{"Mostra tutte le associazioni", null, null};
               break;
            case 43:
               contents[index] = new String[]{"Schemi", null, null};
               break;
            case 44:
               contents[index] = new String[]{"Nickname singolo", null, null};
               break;
            case 45:
               contents[index] = new String[]{"Strategie future...", null, null};
               break;

            // Case 46 follows a blank line but carries on the same numbering with no gap, so the
            // indexes stay contiguous from 0 to 59.
            case 46:
               contents[index] = new String[]{"Lunghezza VARCHAR...", "V", null};
               break;
            case 47:
               contents[index] = new String[]{"Opzioni", "O", null};
               break;
            case 48:
               // Cases 46 to 48 carry the letters V, O and X; X is the only letter in this table
               // that differs from the one the Japanese table gives every other entry here.
               contents[index] = new String[]{"Opzioni origine XML", "X", null};
               break;
            case 49:
               contents[index] = new String[]{"Assegna suffissi...", null, null};
               break;
            case 50:
               contents[index] = new String[]{"Assegna schema DB2...", null, null};
               break;
            case 51:
               contents[index] = new String[]{"Contenuto...", null, null};
               break;
            case 52:
               // Case 52 stores the single letter C as its text and leaves position 1 null, unlike
               // the entries that put a letter in position 1.
               contents[index] = new String[]{"C", null, null};
               break;
            case 53:
               // Case 53 has the letter I, where the Japanese table uses A for the same index.
               contents[index] = new String[]{"Informazioni su IBM XML Wrapper Generator...", "I", null};
               break;
            case 54:
               contents[index] = new String[]{"Tabelle", null, null};
               break;
            case 55:
               contents[index] = new String[]{"UDF per Web Service", null, null};
               break;
            case 56:
               contents[index] = new String[]{"Aggiorna istruzione", null, null};
               break;
            case 57:
               contents[index] = new String[]{"Copia negli Appunti", null, null};
               break;
            case 58:
               contents[index] = new String[]{"Salva SQL corrente", null, null};
               break;
            case 59:
               contents[index] = new String[]{"Salva SQL corrente con nome...", null, null};
               break;
         }
      }
      // Returns the stored array itself, not a copy, so a caller that writes into it changes what
      // every later call for this index sees; for an unmatched index the result is null.
      return contents[index];
   }
}
