package com.ibm.clio.schemaconverter.datamodels.relational;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;

import javax.swing.JOptionPane;

/**
 * Serializes a relational schema as an XML Schema (.xsd) file
 */

public class SchemaWriter {

  /** XML schema tags */
  public static final String SCHEMA = "schema";

  public static final String ELEMENT = "element";

  public static final String COMPLEX = "complexType";

  public static final String SEQUENCE = "sequence";

  public static final String ALL = "all";

  public static final String KEYREF = "keyref";

  public static final String SELECTOR = "selector";

  public static final String FIELD = "field";

  public static final String KEY = "key";

  private static final String XML_FILE_HEADER = "<?xml version='1.0' encoding='UTF-8'?>\n"
      + "<!-- Created by Chocolate from XSD schema -->";

  private static final String NS = "xs";

  /**
   * Every tag is emitted with the "xs" prefix, which this header binds to the XML Schema
   * namespace.
   */
  private static final String XML_SCHEMA_HEADER = "<"
      + tag(SCHEMA)
      + " xmlns:xs=\"http://www.w3.org/2001/XMLSchema\" elementFormDefault=\"qualified\">";

  public SchemaWriter(PrintWriter out, RelationalSchema schema) {
	  
  }

  /**
   * Serializes a relational schema.
   */
  public static void writeFile( File out, RelationalSchema schemaTarget ) {
	  PrintWriter pwxml;
	  
	  try {	  
		  	// The writer is closed only when writing succeeds; on IOException a warning dialog is
		  	// shown instead of propagating the error, also for an error the PrintWriter kept.
		  	pwxml = new PrintWriter(new FileWriter(out));
	      
		  writeFile( pwxml, schemaTarget );
	  		
		  pwxml.close();
		  if (pwxml.checkError())
			  throw new IOException();
	  }
	  catch ( IOException e ) {
	      // The dialog text names a fixed file, whatever the File argument was.
	      JOptionPane.showMessageDialog( null, "Could not create file: ChocolateTarget.xsd", 
	                                     "Target File NOT Created!", JOptionPane.WARNING_MESSAGE );
	  }
  }

  
  /**
   * Serializes the Relational Schema to XML Schema data
   * into the given writer.
   * 
   * @param out
   */
  public static void writeFile( PrintWriter out, RelationalSchema schemaTarget ) {

    // A null schema produces no output at all, not even the header.
    if( schemaTarget == null ) {
      return;
    }


    RelationalTable table;
    int i;

    // header
    out.println(XML_FILE_HEADER);
    out.println(XML_SCHEMA_HEADER);

    // something like <root> ... </root>
    out.println(
      "  <" + tag(ELEMENT) + " name=\"" + schemaTarget.getName() + "\">");
    out.println("    <" + tag(COMPLEX) + ">");
    out.println("      <" + tag(SEQUENCE) + ">");

    // Each table becomes a repeatable child element of the root element's sequence.
    for (i = 0; i < schemaTarget.getNumRelations(); i++) {
      table = schemaTarget.getRelationalTable(i);

      writeTable(out, table);
    }

    out.println("      </" + tag(SEQUENCE) + ">");
    out.println("    </" + tag(COMPLEX) + ">");

    // definitions of the constraints for the contents
    for (i = 0; i < schemaTarget.getNumRelations(); i++) {
      table = schemaTarget.getRelationalTable(i);

      // All key constraints for a table are written before its keyref, because the keyref refers
      // to a key by name.
      writeArtificialPrimaryConstraints(out, table);
      writeArtificialReferenceConstraints(out, table);
    }

    out.println("  </" + tag(ELEMENT) + ">");

    // ending
    out.println("</" + tag(SCHEMA) + ">");
  }


  /**
   * writes the code for a table in the XML schema representation.
   * 
   * @param out
   * @param table
   */
  private static void writeTable(PrintWriter out, RelationalTable table) {

    // code for table
    out.println(
      "\t\t<" + tag(ELEMENT) + " name=\"" + table.getName() + "\""
        + " minOccurs=\"0\"" + " maxOccurs=\"unbounded" + "\">");
    out.println("\t\t  <" + tag(COMPLEX) + ">");
    out.println("\t\t    <" + tag(ALL) + ">");

    // code for attributes
    for (int i = 0; i < table.getNumAttributes(); i++) {
      out.print(
        "\t\t\t<" + tag(ELEMENT) + " name=\"" + table.getAttributeNameAt(i) + "\"");
      // The attribute type is prefixed with "xs", so stored types must be built-in XML Schema type
      // names such as "string".
      out.println(
          " type=\"" + tag(table.getTypeAt(i)) + "\"/>");
    }

    out.println("\t\t    </" + tag(ALL) + ">");
    out.println("\t\t  </" + tag(COMPLEX) + ">");
    out.println("\t\t</" + tag(ELEMENT) + ">");
  }


 

  
  /**
   * Writes the reference constraints for the artificial foreign key column
   * @param out
   * @param table
   */
  private static void writeArtificialReferenceConstraints(
    PrintWriter out,
    RelationalTable table) {

    RelationalAttribute a;
    String s;

    a = table.getArtificialFK();
    s = table.getFID();
    if (a != null) {
      out.println(
        "\t<"
          + tag(KEYREF)
          + " name=\""
          + table.getName() + s + "\" refer=\"" + table.getParentTable().getArtificialPKName() + "\">");
        out.println(
          "\t\t<" + tag(SELECTOR) + " xpath=\"./" + table.getName() + "\"/>");
        out.println(
          "\t\t<" + tag(FIELD) + " xpath=\"" + a.getName() + "\"/>");
	    out.println("\t</" + tag(KEYREF) + ">");
	    
    }

  }


  /**
   * Writes the key constraints for the artificial columns
   * @param out
   * @param table
   */
  private static void writeArtificialPrimaryConstraints(
      PrintWriter out,
      RelationalTable table) {

    RelationalAttribute a;

    a = table.getArtificialPK();
    if (a != null) {
      out.println(
        "\t<"
          + tag(KEY)
          + " name=\""
          + a.getName() + "\">");
        out.println(
          "\t\t<" + tag(SELECTOR) + " xpath=\"./" + table.getName() + "\"/>");
        out.println(
          "\t\t<" + tag(FIELD) + " xpath=\"" + a.getName() + "\"/>");
	    out.println("\t</" + tag(KEY) + ">");
    }
   
  }

  /**
   * Prefixes a local name with the namespace prefix; for "element" the result is "xs:element".
   */
  private static String tag( String s ) {
    return  NS + ":" + s;
  }

}
