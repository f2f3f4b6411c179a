/*
 * Supplies Russian display texts on demand, one three-element String array per numeric id, built
 * lazily inside getContents and stored in the contents array inherited from ChocResources. The
 * first request for an id fills its slot from a fixed switch table. Later requests return the
 * stored array without rebuilding it. Ids outside the table leave their slot null, so callers
 * receive null for them.
 */
package com.ibm.clio.chocolate.support;

/**
 * Overrides getContents from ChocResources, reusing the parent's contents array as a cache rather
 * than keeping its own storage.
 */
public class ChocResources_ru extends ChocResources
{
 static private final String 
  copyright = "Licensed Materials -- Property of IBM\n" +
              "(c) Copyright International Business Machines Corporation, 1999, 2001, 2002.\n" +
              "All Rights Reserved.\n" +
              "US Government Users Restricted Rights -\n" +
              "Use, duplication or disclosure restricted by\n" +
              "GSA ADP Schedule Contract with IBM Corp.";

  /**
   * Fixed at zero; getContents indexes contents directly by id and never adds this value.
   */
  static private final int baseOffset = 0;

  /**
   * The result for a given id is the same array object on every call once built, so a caller that
   * alters an element changes what every later caller sees. No locking is done, so two threads
   * asking for an unbuilt id at once may each build an array, and the last write is the one kept.
   */
  public Object[] getContents(int id)
  // Get the resource matching the string key id.
  {
    // The null check is what makes the cache work: a built slot skips the switch entirely. A
    // negative id fails here with ArrayIndexOutOfBoundsException before any lookup, since Java
    // arrays reject negative indexes.
    if (null == contents[id])
    {
      // Every built entry has the same shape. Element 0 is the visible text. Element 1 is either
      // null or a single letter. Element 2 is null in every case below.
      switch (id)
      {
         /* Entries are created on first request and kept in the contents array. */

         case 0  :
         {
           // Cases 0 to 2 carry only text; their second and third elements stay null.
           contents[id] = new String[] { "OK", null, null };
           break;
         }
         case 1  :
         {
           contents[id] = new String[] { "Отмена", null, null };
           break;
         }
         case 2  :
         {
           contents[id] = new String[] { "Справка", null, null };
           break;
         }
         case 3  :
         {
           // An example of an entry with a letter: id 3 yields {"Переместить вверх", "В", null}.
           // Here the letter matches the first letter of the text.
           contents[id] = new String[] { "Переместить вверх", "В", null };
           break;
         }
         case 4  :
         {
           contents[id] = new String[] { "Переместить вниз", "Н", null };
           break;
         }
         case 5  :
         {
           contents[id] = new String[] { "IBM XML Wrapper Generator", null, null };
           break;
         }
         case 6  :
         {
           contents[id] = new String[] { "1.Загрузка", null, null };
           break;
         }
         case 7  :
         {
           contents[id] = new String[] { "2.Преобразование", null, null };
           break;
         }
         case 8  :
         {
           contents[id] = new String[] { "3.Данные", null, null };
           break;
         }
         case 9  :
         {
           contents[id] = new String[] { "4.Готово", null, null };
           break;
         }
         case 10 :
         {
           contents[id] = new String[] { "Редактор схем", null, null };
           break;
         }
         case 11 :
         {
           contents[id] = new String[] { "Операторы", null, null };
           break;
         }
         case 12 :
         {
           contents[id] = new String[] { "Исходная схема не задана", null, null };
           break;
         }
         case 13 :
         {
           // Texts 13, 17, 21 and 41 contain a literal {0} slot that this method returns unfilled.
           // Any substitution of a value has to happen after the lookup.
           contents[id] = new String[] { "Исходный файл: {0}", null, null };
           break;
         }
         case 14 :
         {
           contents[id] = new String[] { "Панель инструментов XML Wrapper Generator", null, null };
           break;
         }
         case 15 :
         {
           contents[id] = new String[] { "Нет исходного файла", null, null };
           break;
         }
         case 16 :
         {
           contents[id] = new String[] { "Нет схемы назначения.", null, null };
           break;
         }
         case 17 :
         {
           contents[id] = new String[] { "Схема сохранена как {0}.", null, null };
           break;
         }
         case 18 :
         {
           contents[id] = new String[] { "Вы собираетесь удалить схему назначения. Никакие изменения не будут сохранены.", null, null };
           break;
         }
         case 19 :
         {
           contents[id] = new String[] { "Идет загрузка...", null, null };
           break;
         }
         case 20 :
         {
           contents[id] = new String[] { "Извлекается схема...", null, null };
           break;
         }
         case 21 :
         {
           contents[id] = new String[] { "Файл {0} не найден.", null, null };
           break;
         }
         case 22 :
         {
           // The text itself names the product version that saved the file, so the entry is stored
           // with the full message already written out.
           contents[id] = new String[] { "Файл сохранен в прежней версии продукта XML Wrapper Generator, и его нельзя прочесть.", null, null };
           break;
         }
         case 23 :
         {
           contents[id] = new String[] { "Выберите корневой элемент", null, null };
           break;
         }
         case 24 :
         {
           contents[id] = new String[] { "Обнаружено несколько корневых элементов", null, null };
           break;
         }
         case 25 :
         {
           contents[id] = new String[] { "Отсутствует исходная схема для преобразования.", null, null };
           break;
         }
         case 26 :
         {
           contents[id] = new String[] { "Сначала загрузите исходную схему.", null, null };
           break;
         }
         case 27 :
         {
           contents[id] = new String[] { "Схема назначения уже существует.", null, null };
           break;
         }
         case 28 :
         {
           contents[id] = new String[] { "Перезапустите.", null, null };
           break;
         }
         case 29 :
         {
           contents[id] = new String[] { "Отсутствует исходная схема отображения.", null, null };
           break;
         }
         case 30 :
         {
           contents[id] = new String[] { "Отсутствует схема назначения отображения.", null, null };
           break;
         }
         case 31 :
         {
           contents[id] = new String[] { "Загрузить исходную схему", null, null };
           break;
         }
         case 32 :
         {
           contents[id] = new String[] { "Преобразовать с полной нормализацией", null, null };
           break;
         }
         case 33 :
         {
           // Cases 33 to 36 attach a letter that is not always the first letter of the text. Id 33
           // starts with "Н" and carries "Н", while id 34 starts with "Н" but carries "П".
           contents[id] = new String[] { "Назначить исходные данные (необязательно)", "Н", null };
           break;
         }
         case 34 :
         {
           contents[id] = new String[] { "Назначить преобразование XSL (необязательно)", "П", null };
           break;
         }
         case 35 :
         {
           contents[id] = new String[] { "Сохранить схему назначения", "С", null };
           break;
         }
         case 36 :
         {
           contents[id] = new String[] { "Удалить схему назначения и начать сначала", "У", null };
           break;
         }
         case 37 :
         {
           contents[id] = new String[] { "Перейти к определениям псевдонимов", null, null };
           break;
         }
         case 38 :
         {
           contents[id] = new String[] { "Просмотреть объекты назначения в графическом виде", null, null };
           break;
         }
         case 39 :
         {
           contents[id] = new String[] { "Открыть сохраненный сеанс", null, null };
           break;
         }
         case 40 :
         {
           contents[id] = new String[] { "Сохранить сеанс", null, null };
           break;
         }
         case 41 :
         {
           contents[id] = new String[] { "Преобразовать схему с использованием {0}", null, null };
           break;
         }
         case 42 :
         {
           contents[id] = new String[] { "Показать все отображения", null, null };
           break;
         }
         case 43 :
         {
           contents[id] = new String[] { "Схемы", null, null };
           break;
         }
         case 44 :
         {
           contents[id] = new String[] { "Один псевдоним", null, null };
           break;
         }
         case 45 :
         {
           contents[id] = new String[] { "Будущие стратегии...", null, null };
           break;
         }
         case 46 :
         {
           // The text of id 46 starts with the Latin "VARCHAR", and its letter is the Latin "V"
           // rather than a Cyrillic one. Code comparing these letters must treat them as distinct
           // characters from the Cyrillic set.
           contents[id] = new String[] { "Длина VARCHAR...", "V", null };
           break;
         }
         case 47 :
         {
           contents[id] = new String[] { "Опции", "О", null };
           break;
         }
         case 48 :
         {
           contents[id] = new String[] { "Опция источника XML", "И", null };
           break;
         }
         case 49 :
         {
           contents[id] = new String[] { "Назначить суффиксы...", null, null };
           break;
         }
         case 50 :
         {
           contents[id] = new String[] { "Назначить схему DB2...", null, null };
           break;
         }
         case 51 :
         {
           contents[id] = new String[] { "Содержимое...", null, null };
           break;
         }
         case 52 :
         {
           // Id 52 holds only the single letter "С" as its visible text, with no second element.
           contents[id] = new String[] { "С", null, null };
           break;
         }
         case 53 :
         {
           contents[id] = new String[] { "О программе IBM XML Wrapper Generator...", "О", null };
           break;
         }
         case 54 :
         {
           contents[id] = new String[] { "Таблицы", null, null };
           break;
         }
         case 55 :
         {
           // The stored text is returned exactly as written here, with no normalization or
           // correction applied by this method.
           contents[id] = new String[] { "Пользовательские функций для ввода Web Service", null, null };
           break;
         }
         case 56 :
         {
           contents[id] = new String[] { "Оператор Refresh", null, null };
           break;
         }
         case 57 :
         {
           contents[id] = new String[] { "Копировать в буфер обмена", null, null };
           break;
         }
         case 58 :
         {
           contents[id] = new String[] { "Сохранить текущий SQL.", null, null };
           break;
         }
         case 59 :
         {
           contents[id] = new String[] { "Сохранить текущий SQL как...", null, null };
           break;
         }
         // Any id above 59 that still fits the array falls here. Its slot stays null, so the null
         // check repeats and reaches this branch again on every later call for that id.
         default:
         {
           break;
         }
      }
    }
    // The returned value is either the freshly built entry, the cached one from an earlier call,
    // or null for ids with no case.
    return contents[id];
  }
}
