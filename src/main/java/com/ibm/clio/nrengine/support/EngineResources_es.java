/*
 * Supplies Spanish message texts for numbers 0 to 46, building each entry only the first time its
 * number is requested. getContents checks the inherited contents slot for the number, fills it
 * from the matching case when it is empty, and returns the slot, so repeated requests share one
 * array. Each entry is a String array of three elements: the pattern, then explanation and
 * user-response slots, which are null for every message here. The numbering matches the Danish and
 * German classes, so a number must keep the same meaning in all three.
 */
package com.ibm.clio.nrengine.support;

/**
 * Caches its entries in the inherited contents array; structurally the same as the other two
 * locale classes, with only the message texts changed.
 */
public class EngineResources_es extends EngineResources {
    /**
     * Constant notice text; getContents never reads it, so editing it does not affect any message
     * returned.
     */
    private static final String copyright = 
    "Licensed Materials -- Property of Acme Systems\n" +
    "(c) Copyright Acme Systems, 1999, 2001, 2002.\n" +
    "All Rights Reserved.\n" +
    "US Government Users Restricted Rights -\n" +
    "Use, duplication or disclosure restricted by\n" +
    "GSA ADP Schedule Contract with Acme Systems.";    
    /**
     * Fixed at 0 and private; the message number is used as the array index with no offset added,
     * so message n always sits in slot n.
     */
    private static final int baseOffset = 0;

    /**
     * Returns the entry for messageNumber and builds and caches it on first use. Example: the
     * first getContents(33) sees contents[33] null, stores an array whose pattern takes the node
     * in {0} and the location in {1}, and returns it; a later getContents(33) returns that same
     * stored array without running the switch. A negative number throws
     * ArrayIndexOutOfBoundsException at the first array access, and a number above 46 returns null
     * through the default branch if the array is long enough for it.
     */
    public Object [] getContents(int messageNumber){
        // The switch runs only for an empty slot; a cached array is returned itself, so any change
        // a caller makes to it is seen by later calls for that number.
        if (contents[messageNumber] == null) {
            // Each case assigns a new array and breaks; dropping a break would let the next case
            // overwrite the slot with the wrong text.
            switch(messageNumber){                
                // Messages 0 and 1 are fixed sentences without placeholders, so no arguments are
                // needed.
                case 0:
                    contents[messageNumber] = new String[] {
                        "Error del motor interno",
                        null,        // explanation
                        null};        // user response
                    break;
                case 1:
                    contents[messageNumber] = new String[] {
                        "La creación de símbolos ha fallado.",
                        null,        // explanation
                        null};        // user response
                    break;
                // Message 2 takes one argument; placeholders are matched by index, so {0} takes
                // the first argument wherever the Spanish word order puts it.
                case 2:
                    contents[messageNumber] = new String[] {
                        "No se puede encontrar la correspondencia de valores {0}.",
                        null,        // explanation
                        null};        // user response
                    break;
                // In message 3, {0} comes at the end of the phrase it qualifies, which shows that
                // a translation may place a placeholder wherever the grammar needs it.
                case 3:
                    contents[messageNumber] = new String[] {
                        "Añadiendo un proceso por lotes de correspondencias de valores {0}.",
                        null,        // explanation
                        null};        // user response
                    break;
                case 4:
                    contents[messageNumber] = new String[] {
                        "Correspondencia no válida: {0}",
                        null,        // explanation
                        null};        // user response
                    break;
                // Message 5 says that a repeatable element cannot be mapped onto a non-repeatable
                // one and takes no argument.
                case 5:
                    contents[messageNumber] = new String[] {
                        "No se puede correlacionar un elemento repetible con un elemento no repetible.",
                        null,        // explanation
                        null};        // user response
                    break;
                // Message 6 is a short token ending in empty parentheses rather than a full
                // sentence.
                case 6:
                    contents[messageNumber] = new String[] {
                        "valor()",
                        null,        // explanation
                        null};        // user response
                    break;
                case 7:
                    contents[messageNumber] = new String[] {
                        "No se ha podido encontrar una definición de tipo para el elemento <{0}> en el esquema.",
                        null,        // explanation
                        null};        // user response
                    break;
                // The schema terms include and schemaLocation stay in English, as simpleType,
                // complexType and xpath do in later messages.
                case 8:
                    contents[messageNumber] = new String[] {
                        "Se ha encontrado un elemento <include> sin 'schemaLocation'.",
                        null,        // explanation
                        null};        // user response
                    break;
                // Messages 9 to 12 take no arguments: 9 notes in general that something was
                // ignored, and 10 to 12 name a key, reference or general constraint that was
                // ignored.
                case 9:
                    contents[messageNumber] = new String[] {
                        "Se ha ignorado.",
                        null,        // explanation
                        null};        // user response
                    break;
                case 10:
                    contents[messageNumber] = new String[] {
                        "Se ha ignorado la restricción de clave.",
                        null,        // explanation
                        null};        // user response
                    break;
                case 11:
                    contents[messageNumber] = new String[] {
                        "Se ha ignorado la restricción de referencia.",
                        null,        // explanation
                        null};        // user response
                    break;
                case 12:
                    contents[messageNumber] = new String[] {
                        "Se ha ignorado la restricción.",
                        null,        // explanation
                        null};        // user response
                    break;
                // Message 13 takes the unknown type name in {0}, placed between doubled single
                // quotes, and the place where it was found in {1}. When a pattern is formatted
                // with java.text.MessageFormat, each doubled quote prints as one quote, so "foo"
                // appears as 'foo'.
                case 13:
                    contents[messageNumber] = new String[] {
                        "Se ha encontrado un tipo desconocido ''{0}'' en {1}.",
                        null,        // explanation
                        null};        // user response
                    break;
                // Message 14 is advice without arguments, telling the reader to check the spelling
                // of the name or of the namespace specification, if one exists.
                case 14:
                    contents[messageNumber] = new String[] {
                        "Compruebe la ortografía del nombre o la especificación del espacio de nombre, si existe.",
                        null,        // explanation
                        null};        // user response
                    break;
                // Messages 15 and 16 both concern the top-level element: 15 reports that none was
                // found, and 16 states that a schema needs at least one.
                case 15:
                    contents[messageNumber] = new String[] {
                        "No se ha podido encontrar un elemento de nivel superior.",
                        null,        // explanation
                        null};        // user response
                    break;
                case 16:
                    contents[messageNumber] = new String[] {
                        "El esquema debe tener como mínimo un elemento de nivel superior.",
                        null,        // explanation
                        null};        // user response
                    break;
                case 17:
                    contents[messageNumber] = new String[] {
                        "No se ha podido encontrar ningún atributo o elemento <{0}>.",
                        null,        // explanation
                        null};        // user response
                    break;
                // Message 18 asks the reader to review the schema and takes no arguments.
                case 18:
                    contents[messageNumber] = new String[] {
                        "Revise el esquema.",
                        null,        // explanation
                        null};        // user response
                    break;
                case 19:
                    contents[messageNumber] = new String[] {
                        "Se ha encontrado <{0}> sin ningún nombre ni referencia.",
                        null,        // explanation
                        null};        // user response
                    break;
                case 20:
                    contents[messageNumber] = new String[] {
                        "No se ha encontrado la definición de grupo <{0}> en el esquema.",
                        null,        // explanation
                        null};        // user response
                    break;
                case 21:
                    contents[messageNumber] = new String[] {
                        "No se ha encontrado ninguna descripción para la definición de simpleType en <{0}>.",
                        null,        // explanation
                        null};        // user response
                    break;
                // Messages 22 and 23 state that union and list simpleTypes are not currently
                // supported.
                case 22:
                    contents[messageNumber] = new String[] {
                        "Actualmente no se proporciona soporte a la únión de simpleTypes.",
                        null,        // explanation
                        null};        // user response
                    break;
                case 23:
                    contents[messageNumber] = new String[] {
                        "Actualmente no se proporciona soporte a listar simpleTypes.",
                        null,        // explanation
                        null};        // user response
                    break;
                case 24:
                    contents[messageNumber] = new String[] {
                        "Vea la declaración en <{0}>.",
                        null,        // explanation
                        null};        // user response
                    break;
                case 25:
                    contents[messageNumber] = new String[] {
                        "No se pueden encontrar definiciones de simpleType para <{0}>.",
                        null,        // explanation
                        null};        // user response
                    break;
                // Message 26 quotes {0} with doubled single quotes, like message 13, while most
                // other messages wrap the argument in angle brackets.
                case 26:
                    contents[messageNumber] = new String[] {
                        "El atributo ''{0}'' no tiene ningún tipo.",
                        null,        // explanation
                        null};        // user response
                    break;
                case 27:
                    contents[messageNumber] = new String[] {
                        "No se ha encontrado ningún nombre de clave para <{0}>.",
                        null,        // explanation
                        null};        // user response
                    break;
                // Message 28 places its single argument in angle brackets and reports that no
                // referenced key name was found there.
                case 28:
                    contents[messageNumber] = new String[] {
                        "No se ha encontrado ningún nombre de clave referenciado en <{0}>.",
                        null,        // explanation
                        null};        // user response
                    break;
                case 29:
                    contents[messageNumber] = new String[] {
                        "No se ha encontrado ninguna definición de complexType para <{0}>.",
                        null,        // explanation
                        null};        // user response
                    break;
                case 30:
                    contents[messageNumber] = new String[] {
                        "No se ha encontrado ninguna definición de tipo en <{0}>.",
                        null,        // explanation
                        null};        // user response
                    break;
                case 31:
                    contents[messageNumber] = new String[] {
                        "Se ha encontrado una secuencia vacía en <{0}>.",
                        null,        // explanation
                        null};        // user response
                    break;
                // Message 32 is a single word meaning none, with no placeholder.
                case 32:
                    contents[messageNumber] = new String[] {
                        "Ninguna.",
                        null,        // explanation
                        null};        // user response
                    break;
                case 33:
                    contents[messageNumber] = new String[] {
                        "No se ha podido analizar el nodo <{0}> en <{1}>.",
                        null,        // explanation
                        null};        // user response
                    break;
                case 34:
                    contents[messageNumber] = new String[] {
                        "Verifique la sintaxis.",
                        null,        // explanation
                        null};        // user response
                    break;
                case 35:
                    contents[messageNumber] = new String[] {
                        "El selector de clave <{0}> no puede estar vacío.",
                        null,        // explanation
                        null};        // user response
                    break;
                case 36:
                    contents[messageNumber] = new String[] {
                        "No se ha proporcionado ninguna selección de xpath en la definición de clave <{0}>.",
                        null,        // explanation
                        null};        // user response
                    break;
                // Messages 37 and 38 take two arguments: the field or the selector's xpath
                // expression in {0}, and the key definition or key in {1}.
                case 37:
                    contents[messageNumber] = new String[] {
                        "No se ha podido encontrar el campo <{0}> para la definición de clave <{1}>.",
                        null,        // explanation
                        null};        // user response
                    break;
                case 38:
                    contents[messageNumber] = new String[] {
                        "No se ha podido resolver la expresión de xpath del selector ''{0}'' en la clave <{1}>.",
                        null,        // explanation
                        null};        // user response
                    break;
                // Messages 39 and 42 insert {0} without brackets or quotes, so the argument
                // appears exactly as it is passed.
                case 39:
                    contents[messageNumber] = new String[] {
                        "Cargando esquema de {0}.",
                        null,        // explanation
                        null};        // user response
                    break;
                case 40:
                    contents[messageNumber] = new String[] {
                        "El nodo {0} no es un tipo simple.",
                        null,        // explanation
                        null};        // user response
                    break;
                case 41:
                    contents[messageNumber] = new String[] {
                        "No se ha encontrado ningún selector en la definión de clave foránea.",
                        null,        // explanation
                        null};        // user response
                    break;
                case 42:
                    contents[messageNumber] = new String[] {
                        "Valide el esquema en {0}.",
                        null,        // explanation
                        null};        // user response
                    break;
                case 43:
                    contents[messageNumber] = new String[] {
                        "Valide el esquema.",
                        null,        // explanation
                        null};        // user response
                    break;
                // Messages 44 to 46 are short labels ending in a colon, for a serious error, a
                // warning and an action, and take no arguments.
                case 44:
                    contents[messageNumber] = new String[] {
                        "Error grave:",
                        null,        // explanation
                        null};        // user response
                    break;
                case 45:
                    contents[messageNumber] = new String[] {
                        "Aviso:",
                        null,        // explanation
                        null};        // user response
                    break;
                case 46:
                    contents[messageNumber] = new String[] {
                        "Acción:",
                        null,        // explanation
                        null};        // user response
                    break;
                // No Spanish text is defined for this number, so the slot stays null and null is
                // returned; because nothing is cached, every repeat call runs the switch again and
                // gets null again.
                default:
                    // NOOP no bundle is defined for this messageNumber
                    break;
            }
                                      
        }
        
        // Single exit for both paths, returning either the array a case has just stored or the one
        // cached by an earlier call, or null for an unknown number.
        return contents[messageNumber];
    }    
}
