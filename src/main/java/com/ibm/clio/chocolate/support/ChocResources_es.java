/*
 * Supplies Spanish text entries by integer index through getContents. Each three-element String
 * array is built on first request and kept in the inherited contents array for reuse. Indices 0 to
 * 59 are filled, and the first element of each array is the display text. The second element is
 * null or a single letter, and the third is null in every case shown. The index must be within the
 * bounds of contents, and an index in bounds but past 59 returns null.
 */
package com.ibm.clio.chocolate.support;

/**
 * Uses the same index layout as ChocResources_de, so callers can request one index from either
 * class and get the matching slot. The wording still differs per language: slot 0 holds "Bien"
 * here but "OK" in German.
 */
public class ChocResources_es extends ChocResources {

    private static final String copyright = "Licensed Materials -- Property of Acme\n"
      + "(c) Copyright Acme, 1999, 2001, 2002.\n"
      + "All Rights Reserved.\n"
      + "US Government Users Restricted Rights -\n"
      + "Use, duplication or disclosure restricted by\n"
      + "GSA ADP Schedule Contract with Acme.";

    private static final int baseOffset = 0;


  // Builds the Spanish entry for index i on first use and caches it in its own table.
  public Object[] getContents(int i)
  {
    // Returning the cached array keeps repeated lookups from allocating again. A null slot is
    // treated as not yet built, so an index with no case is re-checked on each call.
    if (null != contents[i])
      return contents[i];

    // Each case writes exactly one slot and breaks. Without a break, control would fall into the
    // next case and replace the entry just written.
    switch(i)
    {
      case 0: contents[i] = new String[]
        { "Bien", null, null };
        break;
      case 1: contents[i] = new String[]
        { "Cancelar", null, null };
        break;
      case 2: contents[i] = new String[]
        { "Ayuda", null, null };
        break;
      case 3: contents[i] = new String[]
        { "Subir", "U", null};
        break;
      case 4: contents[i] = new String[]
        { "Bajar", "B", null};
        break;
      case 5: contents[i] = new String[]
        { "Acme XML Wrapper Generator", null, null};
        break;
      case 6: contents[i] = new String[]
        { "1.Cargar", null, null};
        break;
      case 7: contents[i] = new String[]
        { "2.Trocear", null, null};
        break;
      case 8: contents[i] = new String[]
        { "3.Datos", null, null};
        break;
      case 9: contents[i] = new String[]
        { "4.Terminado", null, null};
        break;
      case 10: contents[i] = new String[]
        { "Editor de esquemas", null, null};
        break;
      case 11: contents[i] = new String[]
        { "Sentencias", null, null};
        break;
      case 12: contents[i] = new String[]
        { "No se ha especificado ningún esquema fuente", null, null};
        break;
      case 13: contents[i] = new String[]
        { "Archivo fuente: {0}", null, null};
        break;
      case 14: contents[i] = new String[]
        { "Barra de herramientas de XML Wrapper Generator", null, null};
        break;
      case 15: contents[i] = new String[]
        { "No hay archivo fuente", null, null};
        break;
      case 16: contents[i] = new String[]
        { "No hay esquema de destino.", null, null};
        break;
      case 17: contents[i] = new String[]
        { "El esquema se ha almacenado como {0}.", null, null};
        break;
      case 18: contents[i] = new String[]
        { "Está a punto de suprimir el esquema de destino. No se guardarán los cambios.", null, null};
        break;
      case 19: contents[i] = new String[]
        { "Cargando...", null, null};
        break;
      case 20: contents[i] = new String[]
        { "Extrayendo esquema...", null, null};
        break;
      case 21: contents[i] = new String[]
        { "Archivo {0} no encontrado.", null, null};
        break;
      case 22: contents[i] = new String[]
        { "El archivo se ha guardado en una versión anterior de XML Wrapper Generator y no se puede leer.", null, null};
        break;
      case 23: contents[i] = new String[]
        { "Seleccione un elemento de raíz", null, null};
        break;
      case 24: contents[i] = new String[]
        { "Se han detectado varias raíces", null, null};
        break;
      case 25: contents[i] = new String[]
        { "No hay ningún esquema fuente que trocear.", null, null};
        break;
      case 26: contents[i] = new String[]
        { "Cargue primero un esquema fuente.", null, null};
        break;
      case 27: contents[i] = new String[]
        { "Ya hay un esquema de destino.", null, null};
        break;
      case 28: contents[i] = new String[]
        { "Reiniciar.", null, null};
        break;
      case 29: contents[i] = new String[]
        { "No hay ningún esquema fuente desde el que realizar la correlación.", null, null};
        break;
      case 30: contents[i] = new String[]
        { "No hay ningún esquema de destino al que realizar la correlación.", null, null};
        break;
      case 31: contents[i] = new String[]
        { "Cargar esquema fuente", null, null};
        break;
      case 32: contents[i] = new String[]
        { "Trocear con normalización completa", null, null};
        break;
      case 33: contents[i] = new String[]
        { "Asignar datos fuente (opcional)", "A", null};
        break;
      case 34: contents[i] = new String[]
        { "Asignar transformación de XML (opcional)", "T", null};
        break;
      case 35: contents[i] = new String[]
        { "Guardar esquema de destino", "S", null};
        break;
      case 36: contents[i] = new String[]
        { "Suprimir esquema de destino y volver a empezar", "V", null};
        break;
      case 37: contents[i] = new String[]
        { "Ir a definiciones de apodos", null, null};
        break;
      case 38: contents[i] = new String[]
        { "Ver destino como gráfico", null, null};
        break;
      case 39: contents[i] = new String[]
        { "Abrir sesión guardada", null, null};
        break;
      case 40: contents[i] = new String[]
        { "Guardar sesión", null, null};
        break;
      case 41: contents[i] = new String[]
        { "Trocear esquema utilizando {0}", null, null};
        break;
      case 42: contents[i] = new String[]
        { "Mostrar todas las correlaciones", null, null};
        break;
      case 43: contents[i] = new String[]
        { "Esquemas", null, null};
        break;
      case 44: contents[i] = new String[]
        { "Apodo único", null, null};
        break;
      case 45: contents[i] = new String[]
        { "Estrategias futuras...", null, null};
        break;
      case 46: contents[i] = new String[]
        { "Longitud de VARCHAR...", "V", null};
        break;
      case 47: contents[i] = new String[]
        { "Opciones", "O", null};
        break;
      case 48: contents[i] = new String[]
        { "Opción de Fuente XML", "X", null};
        break;
      case 49: contents[i] = new String[]
        { "Asignar sufijos...", null, null};
        break;
      case 50: contents[i] = new String[]
        { "Asignar esquema de DB2...", null, null};
        break;
      case 51: contents[i] = new String[]
        { "Contenido...", null, null};
        break;
      case 52: contents[i] = new String[]
        { "C", null, null};
        break;
      case 53: contents[i] = new String[]
        { "Acerca de Acme XML Wrapper Generator...", "A", null};
        break;
      case 54: contents[i] = new String[]
        { "Tablas", null, null};
        break;
      case 55: contents[i] = new String[]
        { "UDF para la entrada de Servicio Web", null, null};
        break;
      case 56: contents[i] = new String[]
        { "Renovar sentencia", null, null};
        break;
      case 57: contents[i] = new String[]
        { "Copiar en portapapeles", null, null};
        break;
      case 58: contents[i] = new String[]
        { "Guardar SQL actual.", null, null};
        break;
      case 59: contents[i] = new String[]
        { "Guardar SQL actual como...", null, null};
        break;
    }

    // Returns the entry built above for 0 to 59, or null for any other index inside the array,
    // because no case matches it and there is no default.
    return contents[i];
  }
}
