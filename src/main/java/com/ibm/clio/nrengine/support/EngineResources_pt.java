/*
 * Maps each numbered engine message, ids 0 through 46, to its Portuguese text through an override
 * of getContents from EngineResources. A request looks in the contents array shared with the
 * superclass. Only an empty slot sends control into the switch, which builds a String array of the
 * message and two nulls and stores it there. The stored array is then returned. Because it stays
 * in the array, any later request for the same id returns that object without running the switch
 * again.
 */
package com.ibm.clio.nrengine.support;

/**
 * Portuguese translation file.
 *
 */

public class EngineResources_pt extends EngineResources
{
		/**
		 * Licence notice stored as a private static final string; the message lookup below does
		 * not involve it.
		 */
		private static final String copyright = "Licensed Materials -- Property of Acme Works\n" +
            "(c) Copyright Acme Works, 1999, 2001, 2002.\n" +
            "All Rights Reserved.\n" +
            "US Government Users Restricted Rights -\n" +
            "Use, duplication or disclosure restricted by\n" +
            "GSA ADP Schedule Contract with Acme Works.";

		/**
		 * Applied to nameId only on the store side. Because the check and the return index with
		 * nameId itself, any value other than 0 would cache an entry in one slot and read from
		 * another.
		 */
		private static final int baseOffset = 0;

      /**
       * Gives back the three-element entry for nameId, creating it lazily. Example:
       * getContents(44) on an empty slot assigns {"Erro Fatal:", null, null} to contents[44] and
       * returns it; calling getContents(44) again returns that same array. The null check reads
       * the array before the switch, so an id outside its bounds throws
       * ArrayIndexOutOfBoundsException instead of reaching default.
       */
      public Object[] getContents(int nameId)
      {
         /* Each entry is initialized only once,
          * on the first call for its message id.
          * The user must ensure this initialization is
          * thread-safe!
          */
         if (null == contents[nameId]) {
            // All 47 cases follow one pattern: the Portuguese message goes in the first element
            // and the other two elements are null. The {n} placeholders are stored unfilled.
            switch(nameId)
            {
			case 0:
				contents[nameId -baseOffset] = 
               new String[] {"Erro Interno de Mecanismo", null, null};
				break;
				
			case 1:
				// No placeholder, so the message needs no arguments.
				contents[nameId -baseOffset] = 
               new String[] {"Falha na simbolização.", null, null};
				break;
				
			case 2:
				contents[nameId -baseOffset] = 
               new String[] {"Impossível localizar a correspondência de valor {0}.",
                              null, null};
				break;
				
			case 3:
				// The noun carries an "(s)" suffix instead of separate singular and plural forms,
				// so the same text is stored whatever number fills {0}.
				contents[nameId -baseOffset] = 
               new String[] {"Incluindo um batch de {0} correspondência(s) de valor.", 
                              null, null}; 
				break;
				
			case 4:
				contents[nameId -baseOffset] = 
               new String[] {"Correspondência inválida: {0}", null, null};
				break;
				
			case 5:
				contents[nameId -baseOffset] = 
               new String[] {"Impossível mapear um elemento repetível em um elemento não-repetível.", null, null};
				break;
				
			// Kept in English as value(), parentheses included, rather than translated.
			case 6:
				contents[nameId -baseOffset] =
               new String[] {"value()", null, null};
				break;
				
			case 7:
				contents[nameId -baseOffset] = 
               new String[] {"Impossível encontrar uma definição de tipo para o elemento <{0}> no esquema.", null, null};
				break;
			
			case 8:
				contents[nameId -baseOffset] = 
               new String[] {"Elemento <include> sem 'schemaLocation' encontrada.", null, null};
				break;
				
			case 9:
				contents[nameId -baseOffset] = 
               new String[] {"Ignorado.", null, null};
				break;
				
			case 10:
				contents[nameId -baseOffset] = 
               new String[] {"Restrição de chave ignorada.", null, null};
				break;
				
			case 11:
				contents[nameId -baseOffset] = 
               new String[] {"Restrição referencial ignorada.", null, null};
				break;
				
			case 12:
				contents[nameId -baseOffset] = 
               new String[] {"Restrição ignorada.", null, null};
				break;
				
			// Here {0} comes before {1}, the same order as the indexes. In java.text.MessageFormat
			// syntax each doubled single quote prints one quote, so arguments ("xs:foo", "root")
			// would format as Tipo desconhecido 'xs:foo' encontrado em root.
			case 13:
				contents[nameId -baseOffset] = 
               new String[] {"Tipo desconhecido \'\'{0}\'\' encontrado em {1}.", null, null};
				break;

         case 14:
            contents[nameId - baseOffset] = 
               new String[] {"Verifique a ortografia do nome ou a especificação do espaço de nomes, caso haja algum.", null, null};
            break;
         
         case 15:
            contents[nameId - baseOffset] = 
               new String[] {"Impossível encontrar um elemento de nível superior.", null, null};
            break;
         
         case 16:
            contents[nameId - baseOffset] = 
               new String[] {"O esquema deve ter ao menos um elemento de nível superior.", null, null};
            break;
         
         case 17:
            contents[nameId - baseOffset] = 
               new String[] {"Nenhum atributo ou elemento <{0}> pôde ser encontrado.", null, null};
            break;
         
         case 18:
            contents[nameId - baseOffset] = 
               new String[] {"Revisar esquema.", null, null};
            break;
         
         case 19:
            contents[nameId - baseOffset] = 
               new String[] {"<{0}> encontrado sem nome ou referência.", null, null};
            break;
         
         case 20:
            contents[nameId - baseOffset] = 
               new String[] {"Definição de grupo <{0}> não encontrado no esquema.", null, null};
            break;
         
         case 21:
            contents[nameId - baseOffset] = 
               new String[] {"Nenhuma descrição encontrada para definição simpleType em <{0}>.", null, null};
            break;
         
         case 22:
            contents[nameId - baseOffset] = 
               new String[] {"Union simpleTypes não são suportados atualmente.", null, null};
            break;
         
         case 23:
            contents[nameId - baseOffset] = 
               new String[] {"List simpleTypes não são suportados atualmente.", null, null};
            break;
         
         case 24:
            contents[nameId - baseOffset] = 
               new String[] {"Consulte a declaração em <{0}>.", null, null};
            break;
         
         case 25:
            contents[nameId - baseOffset] = 
               new String[] {"Impossível encontrar as definições de simpleType para <{0}>.", null, null};
            break;
         
         // Uses the doubled-quote form, so the attribute name appears between single quotes once
         // formatted.
         case 26:
            contents[nameId - baseOffset] = 
               new String[] {"O atributo \'\'{0}\'\' não possui tipo.", null, null};
            break;
         
         case 27:
            contents[nameId - baseOffset] = 
               new String[] {"Nenhum nome de chave encontrado para <{0}>.", null, null};
            break;
         
         case 28:
            contents[nameId - baseOffset] = 
               new String[] {"Nenhum nome de chave com referência encontrado em <{0}>.", null, null};
            break;
         
         case 29:
            contents[nameId - baseOffset] = 
               new String[] {"Nenhuma definição complexType encontrada para <{0}>.", null, null};
            break;
         
         case 30:
            contents[nameId - baseOffset] = 
               new String[] {"Nenhuma definição de tipo encontrada em <{0}>.", null, null};
            break;
            
         case 31:
            contents[nameId - baseOffset] = 
               new String[] {"Seqüência vazia encontrada em <{0}>.", null, null};
            break;
         
         case 32:
            contents[nameId - baseOffset] = new String[] {"Nenhum.", null, null};
            break;
         
         // Two arguments: the node name {0} goes into the first angle brackets and {1} into the
         // second.
         case 33:
            contents[nameId - baseOffset] = 
               new String[] {"Impossível analisar nó <{0}> em <{1}>.", null, null};
            break;
         
         case 34:
            contents[nameId - baseOffset] = 
               new String[] {"Verificar sintaxe.", null, null};
            break;
            
         case 35:
            contents[nameId - baseOffset] = 
               new String[] {"Seletor da chave <{0}> não pode estar vazio.", null, null};
            break;
         
         case 36:
            contents[nameId - baseOffset] = 
               new String[] {"Nenhuma seleção xpath dada na definição de chave <{0}>.", null, null};
            break;
         
         case 37:
            contents[nameId - baseOffset] = 
               new String[] {"Impossível encontrar campo <{0}> para definição de chave <{1}>.", null, null};
            break;
         
         // {0} sits inside doubled quotes and {1} inside angle brackets, combining the quoting of
         // case 13 with the bracket form of case 33.
         case 38:
            contents[nameId - baseOffset] = 
               new String[] {"Expressão \'\'{0}\'\' de xpath do seletor na chave <{1}> não pode ser resolvida.", null, null};
            break;
         
         case 39:
            contents[nameId - baseOffset] = 
               new String[] {"Carregando esquema de {0}.", null, null};
            break;
         
         case 40:
            contents[nameId - baseOffset] = new String[] {"Nó {0} não é um tipo simples.", null, null};
            break;
         
         case 41:
            contents[nameId - baseOffset] = 
               new String[] {"Nenhum seletor encontrado na definição de chave externa.", null, null};
            break;
         
         case 42:
            contents[nameId - baseOffset] = 
               new String[] {"Validar esquema em {0}.", null, null};
            break;
         
         case 43:
            contents[nameId - baseOffset] = 
               new String[] {"Validar esquema.", null, null};
            break;
         
         // Cases 44 to 46 hold short colon-ended labels with no placeholders, each written on a
         // single line.
         case 44:
            contents[nameId - baseOffset] = new String[] {"Erro Fatal:", null, null};
            break;
         
         case 45:
            contents[nameId - baseOffset] = new String[] {"Aviso:", null, null};
            break;
         
         case 46:
            contents[nameId - baseOffset] = new String[] {"Ação:", null, null};
            break;
      
           // An id with no matching case falls through to here without assigning, so its slot
           // stays null on this path, and that null is returned.
           default:
            }
         }
         // Returns the slot by nameId alone. After the switch, for ids 0 to 46, this is the array
         // just stored.
         return contents[nameId];
      }
}
