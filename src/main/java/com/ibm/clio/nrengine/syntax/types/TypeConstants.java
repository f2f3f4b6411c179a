package com.ibm.clio.nrengine.syntax.types;

/**
 * The XML type names an AtomicType can carry; an AtomicType's id is its index here. These are
 * exactly the names the TypeTranslator maps to DB2 types, "string" (the default choice) first.
 */
public class TypeConstants {

    /**
     * Order is part of the contract, because an AtomicType stores an index here; inserting or
     * moving a name changes the type behind existing ids.
     */
    public static final String[] NAMES = {
        "string", "normalizedString", "token", "byte", "unsignedByte", "base64Binary",
        "hexBinary", "integer", "positiveInteger", "negativeInteger", "nonNegativeInteger",
        "nonPositiveInteger", "int", "unsignedInt", "long", "unsignedLong", "short",
        "unsignedShort", "decimal", "float", "double", "boolean", "time", "dateTime",
        "duration", "date", "gMonth", "gYear", "gYearMonth", "gDay", "gMonthDay", "Name",
        "QName", "NCName", "anyURI", "language", "ID", "IDREF", "IDREFS", "ENTITY", "ENTITIES",
        "NOTATION", "NMTOKEN", "NMTOKENS", "anyType", "#pcdata", "cdata", "anysimpletype"
    };

    /** The index of a type name: the exact name, else one that differs only in case, else -1. */
    public static int getInt(String name) {
        if (name == null)
            return -1;
        // The exact pass runs first, so a name that differs only in case can never win over an
        // exact one; the second pass maps "anySimpleType" to anysimpletype (47).
        for (int i = 0; i < NAMES.length; i++)
            if (NAMES[i].equals(name))
                return i;
        for (int i = 0; i < NAMES.length; i++)
            if (NAMES[i].equalsIgnoreCase(name))
                return i;
        return -1;
    }
}
