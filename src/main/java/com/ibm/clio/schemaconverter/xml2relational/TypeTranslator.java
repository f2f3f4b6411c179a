/*
 * Maps XML schema type names to java.sql.Types codes and converts between those codes and SQL type
 * names. The constructor fills three static lookups: typeIndex, from code to name, and two
 * HashMaps from XML type name to code. Of the two maps, one is for nicknames and one is for
 * tables, and they differ for long, unsignedLong, decimal, float, time and dateTime. The static
 * lookup methods read these static fields, so a TypeTranslator must be constructed before they are
 * called, and each new instance replaces the shared maps. getDB2TypeIndex and getDefaultQualifier
 * add string handling for qualified names such as VARCHAR(48).
 */
package com.ibm.clio.schemaconverter.xml2relational;

import com.ibm.clio.nrengine.util.AssociativeArray;
import com.ibm.db2.tools.common.CommonTrace;

import java.sql.Types;
import java.util.HashMap;

public class TypeTranslator {

    private static final transient boolean debug = false;
    /**
     * The array positions here are the values getDB2TypeIndex returns, so reordering or inserting
     * entries changes those results. BIGINT, TIME, TIMESTAMP and the other typeIndex names are
     * absent, so they give -1.
     */
    public static final String[] XMLWRAPPERTYPES = new String[] {
                                                                "INTEGER",
                                                                "SMALLINT",
                                                                "DECIMAL",
                                                                "REAL",
                                                                "DOUBLE",
                                                                "CHAR",
                                                                "VARCHAR",
                                                                "DATE"
                                                               };

    /**
     * These stay null until the first TypeTranslator constructor runs; getNicknameType and
     * getTableType read them as they are at call time.
     */
    private static HashMap<String, Integer> nicknameTypeTranslation = null;
    private static HashMap<String, Integer> tableTypeTranslation = null;
    /**
     * Code-to-name table filled by the constructor; lookupTypeIndex reads it from code to name and
     * lookupTypeName from name to code.
     */
    private static AssociativeArray typeIndex;

    /**
     * Returns the length suffix for a qualified type: VARCHAR yields "(48)" from
     * ConversionOptions.DefaultMaxLength, CHAR yields "(10)", and every other code yields null
     * because isQualified rejects it first. It uses only constants, so it works before any
     * TypeTranslator exists.
     */
    public static String getDefaultQualifier(int sqlType) {
	if (!isQualified(sqlType)) return null;
	if (sqlType == Types.VARCHAR) return "(" + ConversionOptions.DefaultMaxLength + ")";
	if (sqlType == Types.CHAR) return "(10)";
	return null;
    }

    public TypeTranslator() {
        // Capacity 28 equals the number of codes added below.
        typeIndex = new AssociativeArray(28);
        typeIndex.forceAddElement(new Integer(java.sql.Types.ARRAY), "ARRAY");
        typeIndex.forceAddElement(new Integer(java.sql.Types.BIGINT), "BIGINT");
        typeIndex.forceAddElement(new Integer(java.sql.Types.BINARY), "BINARY");
        typeIndex.forceAddElement(new Integer(java.sql.Types.BIT), "BIT");
        typeIndex.forceAddElement(new Integer(java.sql.Types.BLOB), "BLOB");
        typeIndex.forceAddElement(new Integer(java.sql.Types.CHAR), "CHAR");
        typeIndex.forceAddElement(new Integer(java.sql.Types.CLOB), "CLOB");
        typeIndex.forceAddElement(new Integer(java.sql.Types.DATE), "DATE");
        typeIndex.forceAddElement(new Integer(java.sql.Types.DECIMAL), "DECIMAL");
        typeIndex.forceAddElement(new Integer(java.sql.Types.DISTINCT), "DISTINCT");
        typeIndex.forceAddElement(new Integer(java.sql.Types.DOUBLE), "DOUBLE");
        typeIndex.forceAddElement(new Integer(java.sql.Types.FLOAT), "FLOAT");
        typeIndex.forceAddElement(new Integer(java.sql.Types.INTEGER), "INTEGER");
        typeIndex.forceAddElement(new Integer(java.sql.Types.JAVA_OBJECT), "JAVA_OBJECT");
        typeIndex.forceAddElement(new Integer(java.sql.Types.LONGVARBINARY), "LONGVARBINARY");
        typeIndex.forceAddElement(new Integer(java.sql.Types.LONGVARCHAR), "LONGVARCHAR");
        typeIndex.forceAddElement(new Integer(java.sql.Types.NULL), "NULL");
        typeIndex.forceAddElement(new Integer(java.sql.Types.NUMERIC), "NUMERIC");
        typeIndex.forceAddElement(new Integer(java.sql.Types.OTHER), "OTHER");
        typeIndex.forceAddElement(new Integer(java.sql.Types.REAL), "REAL");
        typeIndex.forceAddElement(new Integer(java.sql.Types.REF), "REF");
        typeIndex.forceAddElement(new Integer(java.sql.Types.SMALLINT), "SMALLINT");
        typeIndex.forceAddElement(new Integer(java.sql.Types.STRUCT), "STRUCT");
        typeIndex.forceAddElement(new Integer(java.sql.Types.TIME), "TIME");
        typeIndex.forceAddElement(new Integer(java.sql.Types.TIMESTAMP), "TIMESTAMP");
        typeIndex.forceAddElement(new Integer(java.sql.Types.TINYINT), "TINYINT");
        typeIndex.forceAddElement(new Integer(java.sql.Types.VARBINARY), "VARBINARY");
        typeIndex.forceAddElement(new Integer(java.sql.Types.VARCHAR), "VARCHAR");
        CommonTrace trace = null;
        if (CommonTrace.isTrace()) {
            trace = CommonTrace.create("com.ibm.clio.schemaconverter.xml2relational", "TypeTranslator", this,
                                       "TypeTranslator()", new Object[] {});
        }

        // An initial capacity of 70 holds the 48 entries each setter adds without resizing.
        nicknameTypeTranslation = new HashMap<String, Integer>(70);
        tableTypeTranslation = new HashMap<String, Integer>(70);

        // The maps must be created on the lines above before these run, because both setters put
        // into the static fields directly and would fail on null.
        setTypesNicknames();
        setTypesTables();
        CommonTrace.exit(trace);
    }

    /**
     * Cuts the qualifier at the first "(" and returns the base name's position in XMLWRAPPERTYPES,
     * or -1 if the name is not there. For example, "VARCHAR(48)" becomes "VARCHAR" and returns 6,
     * "DECIMAL(10,2)" returns 2, and "BIGINT" returns -1. The match is case-sensitive. A string
     * starting with "(" is compared whole, because the test is indexOf > 0.
     */
    public int getDB2TypeIndex(String typeStr) {
        String type;
	
        if (typeStr.indexOf("(") > 0) {
	    type = typeStr.substring(0, typeStr.indexOf("("));
        }
        else {
	    type = typeStr;
        }
	
        for (int i = 0; i < XMLWRAPPERTYPES.length; i++) {
	    if (XMLWRAPPERTYPES[i].equals(type)) {
                return i;
	    }
        }
	
        return -1;
    }
    
    /**
     * Looks up the nickname code for an XML type name; for example, "long" gives Types.INTEGER
     * here but Types.BIGINT from getTableType. Keys are case-sensitive, so "anysimpletype" is
     * found but "anySimpleType" is not. The name must be a key: an unknown name is reported on
     * standard error, and then k.intValue() on null throws NullPointerException.
     */
    public static int getNicknameType(String xmltype) {
        Integer k = nicknameTypeTranslation.get(xmltype);
        if (k == null) {
            System.err.println("Incorrect XML Type " + xmltype);
        }
        return k.intValue();
    }
   
    /**
     * Does the same lookup as getNicknameType, with the same handling of unknown names, but
     * against the table map; for example, "dateTime" gives Types.TIMESTAMP and "decimal" gives
     * Types.DOUBLE.
     */
    public static int getTableType(String xmltype) {
        Integer k = tableTypeTranslation.get(xmltype);
        if (k == null) {
            System.err.println("Incorrect XML Type " + xmltype);
        }
        return k.intValue();
    }

    /**
     * Turns the name into its code through lookupTypeName first, so typeIndex must be filled and
     * must hold the name; "VARCHAR" and "CHAR" give true, and "INTEGER" gives false.
     */
    public static boolean isQualified(String db2TypeName) {
	    return isQualified(lookupTypeName(db2TypeName));
    }
    
    /**
     * Only VARCHAR and CHAR take a length qualifier, and getDefaultQualifier supplies one for
     * each.
     */
    public static boolean isQualified(int db2Type) {
	if (db2Type == Types.VARCHAR || db2Type == Types.CHAR) return true;
	return false;
    }


    /**
     * Returns the SQL type name for a java.sql.Types code; for example, Types.VARCHAR gives
     * "VARCHAR".
     */
    public static String lookupTypeIndex(int i) {
        return (String)typeIndex.getElement(new Integer(i));
    }

    /**
     * Reverses lookupTypeIndex: it finds the position of the name in typeIndex and returns the
     * Integer key stored there, so "SMALLINT" gives Types.SMALLINT.
     */
    public static int lookupTypeName(String s) {  
        int pos = typeIndex.getElementPosition(s);
        return ((Integer)typeIndex.keyAt(pos)).intValue();
    }

    /**
     * Nickname mapping: string-like, binary, name and calendar-fragment types become VARCHAR, and
     * so do time and dateTime; date is the one type here that maps to DATE. Integral types from
     * int upward, including long, become INTEGER; byte and short kinds become SMALLINT; float
     * joins double as DOUBLE.
     */
    protected static void setTypesNicknames() {
        nicknameTypeTranslation.put("string", new Integer(Types.VARCHAR));
        nicknameTypeTranslation.put("normalizedString", new Integer(Types.VARCHAR));
        nicknameTypeTranslation.put("token", new Integer(Types.VARCHAR));
        nicknameTypeTranslation.put("byte", new Integer(Types.SMALLINT)); 
        nicknameTypeTranslation.put("unsignedByte", new Integer(Types.SMALLINT));
        nicknameTypeTranslation.put("base64Binary", new Integer(Types.VARCHAR));
        nicknameTypeTranslation.put("hexBinary", new Integer (Types.VARCHAR));

        nicknameTypeTranslation.put("integer", new Integer(Types.INTEGER));
        nicknameTypeTranslation.put("positiveInteger", new Integer(Types.INTEGER));
        nicknameTypeTranslation.put("negativeInteger", new Integer(Types.INTEGER));
        nicknameTypeTranslation.put("nonNegativeInteger", new Integer(Types.INTEGER));
        nicknameTypeTranslation.put("nonPositiveInteger", new Integer(Types.INTEGER));
        nicknameTypeTranslation.put("int", new Integer(Types.INTEGER));
        nicknameTypeTranslation.put("unsignedInt", new Integer(Types.INTEGER));
        nicknameTypeTranslation.put("long", new Integer(Types.INTEGER));
        nicknameTypeTranslation.put("unsignedLong", new Integer(Types.INTEGER));
        nicknameTypeTranslation.put("short", new Integer(Types.SMALLINT));
        nicknameTypeTranslation.put("unsignedShort", new Integer(Types.SMALLINT));
        nicknameTypeTranslation.put("decimal", new Integer(Types.DECIMAL));

        nicknameTypeTranslation.put("float", new Integer(Types.DOUBLE));
        nicknameTypeTranslation.put("double", new Integer(Types.DOUBLE));

        // boolean becomes CHAR in both maps, which getDefaultQualifier sizes as (10).
        nicknameTypeTranslation.put("boolean", new Integer(Types.CHAR));

        nicknameTypeTranslation.put("time", new Integer(Types.VARCHAR));
        nicknameTypeTranslation.put("dateTime", new Integer(Types.VARCHAR));
        nicknameTypeTranslation.put("duration", new Integer(Types.VARCHAR));
        nicknameTypeTranslation.put("date", new Integer(Types.DATE));
        nicknameTypeTranslation.put("gMonth", new Integer(Types.VARCHAR));
        nicknameTypeTranslation.put("gYear", new Integer(Types.VARCHAR));
        nicknameTypeTranslation.put("gYearMonth", new Integer(Types.VARCHAR));
        nicknameTypeTranslation.put("gDay", new Integer(Types.VARCHAR));
        nicknameTypeTranslation.put("gMonthDay", new Integer(Types.VARCHAR));

        nicknameTypeTranslation.put("Name", new Integer(Types.VARCHAR));
        nicknameTypeTranslation.put("QName", new Integer(Types.VARCHAR));
        nicknameTypeTranslation.put("NCName", new Integer(Types.VARCHAR)); 
        nicknameTypeTranslation.put("anyURI", new Integer(Types.VARCHAR));
        nicknameTypeTranslation.put("language", new Integer(Types.VARCHAR));
        nicknameTypeTranslation.put("ID", new Integer(Types.VARCHAR));
        nicknameTypeTranslation.put("IDREF", new Integer(Types.VARCHAR));
        nicknameTypeTranslation.put("IDREFS", new Integer(Types.VARCHAR)); 
        nicknameTypeTranslation.put("ENTITY", new Integer(Types.VARCHAR));
        nicknameTypeTranslation.put("ENTITIES", new Integer(Types.VARCHAR));
        nicknameTypeTranslation.put("NOTATION", new Integer(Types.VARCHAR));
        nicknameTypeTranslation.put("NMTOKEN", new Integer(Types.VARCHAR)); 
        nicknameTypeTranslation.put("NMTOKENS", new Integer(Types.VARCHAR));
        nicknameTypeTranslation.put("anyType", new Integer(Types.VARCHAR)); 
        // These lower-case keys, #pcdata, cdata and anysimpletype, are found only when passed in
        // exactly this case.
        nicknameTypeTranslation.put("#pcdata", new Integer(Types.VARCHAR)); 
        nicknameTypeTranslation.put("cdata", new Integer(Types.VARCHAR)); 
        nicknameTypeTranslation.put("anysimpletype", new Integer(Types.VARCHAR)); 


    }
    
    /**
     * Table mapping: it has the same keys as the nickname map, but long and unsignedLong become
     * BIGINT, decimal becomes DOUBLE, float becomes REAL, time becomes TIME and dateTime becomes
     * TIMESTAMP. BIGINT, TIME and TIMESTAMP are not in XMLWRAPPERTYPES, so getDB2TypeIndex returns
     * -1 for those names.
     */
    private static void setTypesTables() {
        tableTypeTranslation.put("string", new Integer(Types.VARCHAR));
        tableTypeTranslation.put("normalizedString", new Integer(Types.VARCHAR));
        tableTypeTranslation.put("token", new Integer(Types.VARCHAR));
        tableTypeTranslation.put("byte", new Integer(Types.SMALLINT));
        tableTypeTranslation.put("unsignedByte", new Integer(Types.SMALLINT));
        tableTypeTranslation.put("base64Binary", new Integer(Types.VARCHAR)); 
        tableTypeTranslation.put("hexBinary", new Integer(Types.VARCHAR));
        
        tableTypeTranslation.put("integer", new Integer(Types.INTEGER));
        tableTypeTranslation.put("positiveInteger", new Integer(Types.INTEGER));
        tableTypeTranslation.put("negativeInteger", new Integer(Types.INTEGER));
        tableTypeTranslation.put("nonNegativeInteger", new Integer(Types.INTEGER));
        tableTypeTranslation.put("nonPositiveInteger", new Integer(Types.INTEGER));
        tableTypeTranslation.put("int", new Integer(Types.INTEGER));
        tableTypeTranslation.put("unsignedInt", new Integer(Types.INTEGER));
        tableTypeTranslation.put("long", new Integer(Types.BIGINT));
        tableTypeTranslation.put("unsignedLong", new Integer(Types.BIGINT));
        tableTypeTranslation.put("short", new Integer(Types.SMALLINT));
        tableTypeTranslation.put("unsignedShort", new Integer(Types.SMALLINT));
        tableTypeTranslation.put("decimal", new Integer(Types.DOUBLE));

        tableTypeTranslation.put("float", new Integer(Types.REAL));
        tableTypeTranslation.put("double", new Integer(Types.DOUBLE));

        tableTypeTranslation.put("boolean", new Integer(Types.CHAR));
        tableTypeTranslation.put("time", new Integer(Types.TIME));
        tableTypeTranslation.put("dateTime", new Integer(Types.TIMESTAMP));
        tableTypeTranslation.put("duration", new Integer(Types.VARCHAR));
        tableTypeTranslation.put("date", new Integer(Types.DATE));
        tableTypeTranslation.put("gMonth", new Integer(Types.VARCHAR));
        tableTypeTranslation.put("gYear", new Integer(Types.VARCHAR));
        tableTypeTranslation.put("gYearMonth", new Integer(Types.VARCHAR));
        tableTypeTranslation.put("gDay", new Integer(Types.VARCHAR));
        tableTypeTranslation.put("gMonthDay", new Integer(Types.VARCHAR));

        tableTypeTranslation.put("Name", new Integer(Types.VARCHAR));
        tableTypeTranslation.put("QName", new Integer(Types.VARCHAR));
        tableTypeTranslation.put("NCName", new Integer(Types.VARCHAR));
        tableTypeTranslation.put("anyURI", new Integer(Types.VARCHAR));
        tableTypeTranslation.put("language", new Integer(Types.VARCHAR));
        tableTypeTranslation.put("ID", new Integer(Types.VARCHAR));
        tableTypeTranslation.put("IDREF", new Integer(Types.VARCHAR));
        tableTypeTranslation.put("IDREFS", new Integer(Types.VARCHAR));
        tableTypeTranslation.put("ENTITY", new Integer(Types.VARCHAR));
        tableTypeTranslation.put("ENTITIES", new Integer(Types.VARCHAR));
        tableTypeTranslation.put("NOTATION", new Integer(Types.VARCHAR));
        tableTypeTranslation.put("NMTOKEN", new Integer(Types.VARCHAR));
        tableTypeTranslation.put("NMTOKENS", new Integer(Types.VARCHAR));
        tableTypeTranslation.put("anyType", new Integer(Types.VARCHAR));
        tableTypeTranslation.put("#pcdata", new Integer(Types.VARCHAR));
        tableTypeTranslation.put("cdata", new Integer(Types.VARCHAR));
        tableTypeTranslation.put("anysimpletype", new Integer(Types.VARCHAR)); 


    }
}
