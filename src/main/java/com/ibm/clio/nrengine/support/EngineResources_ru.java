/*
 * Supplies Russian-language message texts for the runtime engine, keyed by indices 0 through 46.
 * getContents fills a slot of the inherited contents array the first time an index is requested,
 * then returns that same array on later requests, so each message array is built at most once
 * while its slot stays non-null. Every entry is a three-element String array whose first element
 * holds the text and whose other two are null. The {0} and {1} markers and the doubled apostrophes
 * follow java.text.MessageFormat pattern syntax, where '' stands for one apostrophe.
 */
package com.ibm.clio.nrengine.support;

/**
 * This class contains localizable Java resources for the 
 * runtime engine.
 *
 */
public class EngineResources_ru extends EngineResources {

	/**
	 * Kept as a compiled-in constant; getContents never reads it, so message lookup does not
	 * depend on it.
	 */
	private static final String copyright	=
		"Licensed Materials -- Property of Examplesoft\n" +
		"(c) Copyright Examplesoft Ltd, 1999, 2001, 2002.\n" +
		"All Rights Reserved.\n" +
		"US Government Users Restricted Rights -\n" +
		"Use, duplication or disclosure restricted by\n" +
		"GSA ADP Schedule Contract with Examplesoft.";
	
	/**
	 * Added to every index before the contents array is touched; at 0 the mapping is direct, so
	 * index 7 reads and writes slot 7. Raising it shifts all 47 entries together, and any shifted
	 * slot past the array's end would throw ArrayIndexOutOfBoundsException.
	 */
	private static final int baseOffset = 0;

	/**
	 * Returns the message array for index, or null when index matches none of the cases 0 to 46. A
	 * negative index, or one whose offset slot lies beyond the array, throws
	 * ArrayIndexOutOfBoundsException at the null check before the switch is reached.
	 */
	public Object[] getContents(int index) {
		// The switch runs only while the slot is still null, so after the first call for a known
		// index the stored array is returned directly. An index with no case leaves its slot null,
		// re-enters the switch on every call and keeps returning null.
		if ( null == contents[index + baseOffset] ) {
			switch (index) {
				case 0:
				// Each case stores a new three-element array with the text first and two null
				// elements after it; keep that shape when adding a case so the new entry matches
				// the other 47.
				contents[index + baseOffset] = new String[] { "Внутренняя ошибка механизма", 
															null,
											 				null				};
				break;
				case 1:
				contents[index + baseOffset] = new String[] { "Ошибка разделения на элементы", 
															null,
											 				null				};
				break;
				case 2:
				// {0} marks where one argument is inserted, so this entry takes one argument,
				// whereas entries such as indices 0 and 1 take none.
				contents[index + baseOffset] = new String[] { "Не удается найти соответствие значений {0}.", 
															null,
											 				null				};
				break;
				case 3:
				contents[index + baseOffset] = new String[] { "Добавление к пакету {0} соответствий значений.", 
															null,
											 				null				};
				break;
				case 4:
				contents[index + baseOffset] = new String[] { "Недопустимое соответствие: {0}", 
															null,
											 				null				};
				break;
				case 5:
				contents[index + baseOffset] = new String[] { "Нельзя отображать повторяющийся элемент на неповторяющийся.", 
															null,
											 				null				};
				break;
				case 6:
				contents[index + baseOffset] = new String[] { "значение()", 
															null,
											 				null				};
				break;
				case 7:
				contents[index + baseOffset] = new String[] { "Не удалось найти определение типа для элемента <{0}> в схеме.", 
															null,
											 				null				};
				break;
				case 8:				
				contents[index + baseOffset] = new String[] { "Найден элемент <include> без 'schemaLocation'.", 
															null,
											 				null				};
				break;	
				case 9:			
				contents[index + baseOffset] = new String[] { "Игнорируется.", 
															null,
											 				null				};
				break;	
				case 10:			
				contents[index + baseOffset] = new String[] { "Ключевое ограничение игнорируется.", 
															null,
											 				null				};
				break;	
				case 11:			
				contents[index + baseOffset] = new String[] { "Реляционное ограничение игнорируется.", 
															null,
											 				null				};
				break;								
				case 12:			
				contents[index + baseOffset] = new String[] { "Ограничение игнорируется.", 
															null,
											 				null				};
				break;	
				case 13:			
				// The doubled apostrophes print one literal apostrophe on each side of the
				// argument. A single apostrophe there would instead open a quoted section, so {0}
				// would be printed as literal text rather than replaced.
				contents[index + baseOffset] = new String[] { "Неизвестный тип ''{0}'' найден в {1}.", 
															null,
											 				null				};
				break;	
				case 14:			
				contents[index + baseOffset] = new String[] { "Проверьте правильность написание имен или указания пространства имен, если оно есть.", 
															null,
											 				null				};
				break;	
				case 15:			
				contents[index + baseOffset] = new String[] { "Не удалось найти элемент верхнего уровня.", 
															null,
											 				null				};
				break;	
				case 16:			
				contents[index + baseOffset] = new String[] { "В схеме должен быть хотя бы один элемент верхнего уровня.", 
															null,
											 				null				};
				break;	
				case 17:			
				contents[index + baseOffset] = new String[] { "Не удалось найти атрибут или элемент <{0}>.", 
															null,
											 				null				};
				break;	
				case 18:			
				contents[index + baseOffset] = new String[] { "Посмотрите схему.", 
															null,
											 				null				};
				break;	
				case 19:			
				contents[index + baseOffset] = new String[] { "Найден <{0}> без имени или ссылки.", 
															null,
											 				null				};
				break;	
				case 20:			
				contents[index + baseOffset] = new String[] { "Определение группы <{0}> не найдено в схеме.", 
															null,
											 				null				};
				break;	
				case 21:			
				contents[index + baseOffset] = new String[] { "Не найдено описание для определения simpleType под <{0}>.", 
															null,
											 				null				};
				break;	
				case 22:			
				contents[index + baseOffset] = new String[] { "Union simpleTypes в настоящее время не поддерживается.", 
															null,
											 				null				};
				break;	
				case 23:			
				contents[index + baseOffset] = new String[] { "List simpleTypes в настоящее время не поддерживается.", 
															null,
											 				null				};
				break;	
				case 24:			
				contents[index + baseOffset] = new String[] { "Смотрите объявление под <{0}>.", 
															null,
											 				null				};
				break;	
				case 25:			
				contents[index + baseOffset] = new String[] { "Не удается найти определения simpleType для <{0}>.", 
															null,
											 				null				};
				break;
				case 26:
				contents[index + baseOffset] = new String[] { "У атрибута ''{0}'' нет типа.", 
															null,
											 				null				};
				break;
				case 27:
				contents[index + baseOffset] = new String[] { "Для <{0}> не найдено имени ключа.", 
															null,
											 				null				};
				break;
				case 28:
				contents[index + baseOffset] = new String[] { "У <{0}> не найдено имени ключа ссылки.", 
															null,
											 				null				};
				break;
				case 29:
				contents[index + baseOffset] = new String[] { "Не найдено определение complexType для <{0}>.", 
															null,
											 				null				};
				break;
				case 30:
				contents[index + baseOffset] = new String[] { "Не найдено определение типа у <{0}>.", 
															null,
											 				null				};
				break;
				case 31:
				contents[index + baseOffset] = new String[] { "Под <{0}> найдена пустая последовательность.", 
															null,
											 				null				};
				break;
				case 32:
				contents[index + baseOffset] = new String[] { "Никаких действий не требуется.", 
															null,
											 				null				};
				break;
				case 33:
				// Takes two arguments filled by position: with arguments A and B the text names A
				// as the node and B as its owner, so callers must pass them in that order.
				contents[index + baseOffset] = new String[] { "Не удалось проанализировать узел <{0}> у <{1}>.", 
															null,
											 				null				};
				break;
				case 34:
				contents[index + baseOffset] = new String[] { "Проверьте синтаксис.", 
															null,
											 				null				};
				break;
				case 35:
				contents[index + baseOffset] = new String[] { "Селектор ключа <{0}> не может быть пустым.", 
															null,
											 				null				};
				break;
				case 36:
				contents[index + baseOffset] = new String[] { "Не задан выбор xpath в определении ключа <{0}>.", 
															null,
											 				null				};
				break;
				case 37:
				contents[index + baseOffset] = new String[] { "Не удалось найти поле <{0}> для определения ключа <{1}>.", 
															null,
											 				null				};
				break;
				case 38:
				// Combines both rules above: the doubled apostrophes quote the xpath argument {0},
				// and {1} receives the key name as a second positional argument.
				contents[index + baseOffset] = new String[] { "Выражение Selector xpath ''{0}'' в ключе <{1}> не удается разрешить.", 
															null,
											 				null				};
				break;
				case 39:
				contents[index + baseOffset] = new String[] { "Загружается схема из {0}.", 
															null,
											 				null				};
				break;
				case 40:
				contents[index + baseOffset] = new String[] { "Узел {0} - не узел простого типа.", 
															null,
											 				null				};
				break;
				case 41:
				contents[index + baseOffset] = new String[] { "В определении внешнего ключа не найден селектор.", 
															null,
											 				null				};
				break;
				case 42:
				contents[index + baseOffset] = new String[] { "Проверьте схему в {0}.", 
															null,
											 				null				};
				break;
				case 43:
				contents[index + baseOffset] = new String[] { "Проверьте схему.", 
															null,
											 				null				};
				break;
				case 44:
				// Indices 44, 45 and 46 are short labels ending in a colon with no placeholders,
				// unlike the full sentences stored at lower indices.
				contents[index + baseOffset] = new String[] { "Неустранимая ошибка:", 
															null,
											 				null				};
				break;
				case 45:
				contents[index + baseOffset] = new String[] { "Предупреждение:", 
															null,
											 				null				};
				break;
				case 46:
				contents[index + baseOffset] = new String[] { "Действие:", 
															null,
											 				null				};
				break;
				// Unmatched indices store nothing here, which is why their slots stay null and the
				// null check admits them again on every later call.
				default:
			}
		}

		// Returns the cached array rather than a copy, so a caller that changes its
		// elements changes what every later call for this index sees.
		return contents[index + baseOffset];
	}	
}
