/*
 * Supplies the Polish text for the engine's numbered messages, ids 0 through 46, by overriding
 * getContents from EngineResources. Each call first checks the contents array for the requested
 * id. On an empty slot, a switch builds a three-element String array holding the message followed
 * by two nulls and stores it there. Later calls return the stored array without running the
 * switch, so the cache lasts as long as the contents array it lives in.
 */
package com.ibm.clio.nrengine.support;

/**
 * Polish translation file.
 *
 */

public class EngineResources_pl extends EngineResources
{
		/**
		 * Licence notice held as a private compile-time constant; it plays no part in message
		 * lookup.
		 */
		private static final String copyright = "Licensed Materials -- Property of Acme Works\n" +
            "(c) Copyright Acme Works, 1999, 2001, 2002.\n" +
            "All Rights Reserved.\n" +
            "US Government Users Restricted Rights -\n" +
            "Use, duplication or disclosure restricted by\n" +
            "GSA ADP Schedule Contract with Acme Works.";

		/**
		 * Subtracted from nameId only when an entry is stored. The null check and the return read
		 * contents[nameId] directly, so storing and reading use the same slot only while this
		 * stays 0.
		 */
		private static final int baseOffset = 0;

      /**
       * Returns the cached entry for nameId, building it on first request. Example: the first
       * getContents(13) finds contents[13] null, stores the case 13 array and returns it; a second
       * call skips the switch and returns that same array object. The null check indexes the array
       * before any case is chosen, so a negative or too-large id throws
       * ArrayIndexOutOfBoundsException.
       */
      public Object[] getContents(int nameId)
      {
         /* Each entry is initialized only once,
          * on the first call for its message id.
          * The user must ensure this initialization is
          * thread-safe!
          */
         if (null == contents[nameId]) {
            // Every case stores a String array whose first element is the Polish message and whose
            // second and third elements are null. Placeholders such as {0} and {1} are left
            // unfilled here.
            switch(nameId)
            {
			case 0:
				// Case 0 has no placeholder, so the stored text is complete as it stands.
				contents[nameId -baseOffset] = 
               new String[] {"Wewnętrzny błąd mechanizmu",null, null};
				break;
				
			case 1:
				contents[nameId -baseOffset] = 
               new String[] {"Tokenizacja zakończyła się niepowodzeniem.", null, null};
				break;
				
			case 2:
				contents[nameId -baseOffset] = 
               new String[] {"Nie można znaleźć zgodności wartości {0}.",
                              null, null};
				break;
				
			case 3:
				contents[nameId -baseOffset] = 
               new String[] {"Dodawanie zespołu zgodności wartości {0}.", 
                              null, null}; 
				break;
				
			case 4:
				contents[nameId -baseOffset] = 
               new String[] {"Niepoprawna zgodność: {0}", null, null};
				break;
				
			case 5:
				contents[nameId -baseOffset] = 
               new String[] {"Nie można odwzorować elementu powtarzalnego na niepowtarzalny.", null, null};
				break;
				
			case 6:
				// This entry is call-shaped text rather than a sentence, and the word before the
				// parentheses is given in Polish.
				contents[nameId -baseOffset] =
               new String[] {"wartość()", null, null};
				break;
				
			case 7:
				contents[nameId -baseOffset] = 
               new String[] {"Nie można znaleźć definicji typu dla elementu <{0}> schematu.", null, null};
				break;
			
			case 8:
				contents[nameId -baseOffset] = 
               new String[] {"Znaleziono element <include> bez atrybutu 'schemaLocation'.", null, null};
				break;
				
			case 9:
				contents[nameId -baseOffset] = 
               new String[] {"Zignorowano.", null, null};
				break;
				
			case 10:
				contents[nameId -baseOffset] = 
               new String[] {"Zignorowano ograniczenie klucza.", null, null};
				break;
				
			case 11:
				contents[nameId -baseOffset] = 
               new String[] {"Zignorowano ograniczenie referencyjne.", null, null};
				break;
				
			case 12:
				contents[nameId -baseOffset] = 
               new String[] {"Zignorowano ograniczenie.", null, null};
				break;
				
			// The Polish wording puts {1} before {0}. In java.text.MessageFormat syntax an index
			// picks an argument by its position in the argument list, not by where it appears in
			// the text, and each doubled single quote prints one quote. So arguments ("xs:foo",
			// "root") would give root after "W elemencie" and 'xs:foo' in quotes near the end.
			case 13:
				contents[nameId -baseOffset] = 
               new String[] {"W elemencie {1} znaleziono nieznany typ \'\'{0}\'\'.", null, null};
				break;

         case 14:
            contents[nameId - baseOffset] = 
               new String[] {"Sprawdź pisownię nazwy lub specyfikację przestrzeni nazw, jeśli występuje.", null, null};
            break;
         
         case 15:
            contents[nameId - baseOffset] = 
               new String[] {"Nie można znaleźć elementu najwyższego poziomu.", null, null};
            break;
         
         case 16:
            contents[nameId - baseOffset] = 
               new String[] {"Schemat musi zawierać przynajmniej jeden element najwyższego poziomu.", null, null};
            break;
         
         case 17:
            contents[nameId - baseOffset] = 
               new String[] {"Nie można znaleźć atrybutu ani elementu <{0}>.", null, null};
            break;
         
         case 18:
            contents[nameId - baseOffset] = 
               new String[] {"Przegląd schematu.", null, null};
            break;
         
         case 19:
            contents[nameId - baseOffset] = 
               new String[] {"Znaleziono element <{0}> bez nazwy lub odwołania.", null, null};
            break;
         
         case 20:
            contents[nameId - baseOffset] = 
               new String[] {"Definicja grupy <{0}> nie została odnaleziona w schemacie.", null, null};
            break;
         
         case 21:
            contents[nameId - baseOffset] = 
               new String[] {"Nie znaleziono opisu dla elementu simpleType w elemencie <{0}>.", null, null};
            break;
         
         case 22:
            contents[nameId - baseOffset] = 
               new String[] {"Elementy simpleType typu Union nie są obecnie obsługiwane.", null, null};
            break;
         
         case 23:
            contents[nameId - baseOffset] = 
               new String[] {"Elementy simpleType typu List nie są obecnie obsługiwane.", null, null};
            break;
         
         case 24:
            contents[nameId - baseOffset] = 
               new String[] {"Zobacz deklarację w elemencie <{0}>.", null, null};
            break;
         
         case 25:
            contents[nameId - baseOffset] = 
               new String[] {"Nie można znaleźć definicji simpleType dla elementu <{0}>.", null, null};
            break;
         
         // Uses the same doubled-quote form as case 13, so once formatted the attribute name
         // appears between single quotes, for example 'id'.
         case 26:
            contents[nameId - baseOffset] = 
               new String[] {"Atrybut \'\'{0}\'\' nie ma typu.", null, null};
            break;
         
         case 27:
            contents[nameId - baseOffset] = 
               new String[] {"Nie odnaleziono nazwy klucza dla elementu <{0}>.", null, null};
            break;
         
         case 28:
            contents[nameId - baseOffset] = 
               new String[] {"Nie odnaleziono nazwy klucza, do którego istnieje odniesienie, w elemencie <{0}>.", null, null};
            break;
         
         case 29:
            contents[nameId - baseOffset] = 
               new String[] {"Nie odnaleziono definicji complexType dla elementu <{0}>.", null, null};
            break;
         
         case 30:
            contents[nameId - baseOffset] = 
               new String[] {"Nie odnaleziono definicji typu w elemencie <{0}>.", null, null};
            break;
            
         case 31:
            contents[nameId - baseOffset] = 
               new String[] {"W elemencie <{0}> znaleziono pustą sekwencję.", null, null};
            break;
         
         case 32:
            contents[nameId - baseOffset] = new String[] {"Żadne.", null, null};
            break;
         
         // Takes two arguments: {0} fills the first pair of angle brackets and {1} the second.
         case 33:
            contents[nameId - baseOffset] = 
               new String[] {"Nie można zanalizować węzła <{0}> z elementu <{1}>.", null, null};
            break;
         
         case 34:
            contents[nameId - baseOffset] = 
               new String[] {"Sprawdź składnię.", null, null};
            break;
            
         case 35:
            contents[nameId - baseOffset] = 
               new String[] {"Selektor klucza <{0}> nie może być pusty.", null, null};
            break;
         
         case 36:
            contents[nameId - baseOffset] = 
               new String[] {"W definicji klucza <{0}> nie podano wyrażenia selekcji xpath.", null, null};
            break;
         
         case 37:
            contents[nameId - baseOffset] = 
               new String[] {"Nie można znaleźć pola <{0}> dla definicji klucza <{1}>.", null, null};
            break;
         
         case 38:
            contents[nameId - baseOffset] = 
               new String[] {"Nie można określić wartości wyrażenia xpath selektora \'\'{0}\'\' z klucza <{1}>.", null, null};
            break;
         
         case 39:
            contents[nameId - baseOffset] = 
               new String[] {"Ładowanie schematu z elementu {0}.", null, null};
            break;
         
         case 40:
            contents[nameId - baseOffset] = new String[] {"Węzeł {0} nie jest typu prostego.", null, null};
            break;
         
         case 41:
            contents[nameId - baseOffset] = 
               new String[] {"Nie znaleziono selektora w definicji klucza obcego.", null, null};
            break;
         
         case 42:
            contents[nameId - baseOffset] = 
               new String[] {"Sprawdź poprawność schematu z pliku {0}.", null, null};
            break;
         
         case 43:
            contents[nameId - baseOffset] = 
               new String[] {"Sprawdź poprawność schematu.", null, null};
            break;
         
         // Cases 44 to 46 are short labels that end in a colon and have no placeholders.
         case 44:
            contents[nameId - baseOffset] = new String[] {"Błąd krytyczny:", null, null};
            break;
         
         case 45:
            contents[nameId - baseOffset] = new String[] {"Ostrzeżenie:", null, null};
            break;
         
         case 46:
            contents[nameId - baseOffset] = new String[] {"Czynność:", null, null};
            break;
      
           // An id with no case lands here and stores nothing, so its slot stays null and the
           // method returns null, as long as the id is within the array's bounds.
           default:
            }
         }
         // Reads the slot by nameId alone, giving the array just stored on a first call and the
         // cached array on every later call.
         return contents[nameId];
      }
}
