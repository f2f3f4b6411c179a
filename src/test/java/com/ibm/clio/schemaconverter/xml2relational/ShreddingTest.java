/*
 * Loads schemas written as XSD, DTD and WSDL into a ClioModel, builds a relational schema from
 * each with SchemaGenerator, and compares a text rendering of the result with expected strings.
 * shred does the loading, generation and rendering, and each test checks its output for algorithm
 * 0 and algorithm 1. The XSD and DTD tests share the same expected strings, so both inputs must
 * yield identical tables. The last test expects no schema when the root element is a plain string.
 */
package com.ibm.clio.schemaconverter.xml2relational;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.ibm.clio.ClioModel;
import com.ibm.clio.schemaconverter.datamodels.relational.RelationalAttribute;
import com.ibm.clio.schemaconverter.datamodels.relational.RelationalSchema;
import com.ibm.clio.schemaconverter.datamodels.relational.RelationalTable;

import java.io.File;

import org.junit.Test;

/** SchemaGenerator over loaded schemas: normalized tables (algorithm 0) and one table (1). */
public class ShreddingTest {

    static String shred(String file, int algorithm) throws Exception {
        ClioModel model = new ClioModel();
        model.getSchemaManager().registerSourceSchema(
            model.getSchemaManager().addXMLSchema(new File("src/test/resources/schemas/" + file).getAbsolutePath()), null);
        RelationalSchema schema = new SchemaGenerator(model, new ConversionOptions()).generateTargetSchema(algorithm);
        StringBuffer b = new StringBuffer(schema.getName());
        for (int i = 0; i < schema.getNumRelations(); i++) {
            RelationalTable t = schema.getRelationalTable(i);
            b.append('\n').append(t.getName()).append(' ').append(t.getTableSrcPath());
            b.append(t.getParentTable() == null ? "" : " <" + t.getParentTable().getName()).append(':');
            for (int j = 0; j < t.getNumAttributes(); j++) {
                RelationalAttribute a = t.getAttribute(j);
                // PK is tested before FK, so an attribute flagged as both shows only PK.
                b.append(' ').append(a.getName()).append(a.isArtificialPK() ? " PK" : a.isArtificialFK() ? " FK" : "");
                // The suffix is taken by dropping as many leading characters as the table path
                // has, so it reads correctly only when the XPath begins with that path.
                if (a.getSourceXPath() != null && !a.getSourceXPath().equals(t.getTableSrcPath() + a.getName()))
                    b.append('=').append(a.getSourceXPath().substring(t.getTableSrcPath().length()));
            }
        }
        return b.toString();
    }

    /**
     * Algorithm 0 output: a table for each repeating element, joined to its parent by an _ID key
     * and an _FID foreign key.
     */
    private static final String NORMALIZED = "Relational_purchaseOrder\n"
        + "purchaseOrder_NN /purchaseOrder/: shipTo_country=shipTo/@country shipTo_name=shipTo/name shipTo_street=shipTo/street"
        + " shipTo_city=shipTo/city phone email purchaseOrder_NN_ID PK part_id=part/@id orderDate=@orderDate\n"
        + "item_NN /purchaseOrder/item <purchaseOrder_NN: partNum=/@partNum productName=/productName quantity=/quantity"
        + " USPrice=/USPrice item_NN_ID PK purchaseOrder_NN_FID FK\n"
        + "keyword_NN /purchaseOrder/item/keyword <item_NN: keyword=/value() item_NN_FID FK\n"
        + "purchaseOrder_part_NN /purchaseOrder/part/part <purchaseOrder_NN: part_id=/@id purchaseOrder_part_NN_ID PK purchaseOrder_NN_FID FK\n"
        + "purchaseOrder_part_part_NN /purchaseOrder/part/part/part <purchaseOrder_part_NN: part_id=/@id"
        + " purchaseOrder_part_part_NN_ID PK purchaseOrder_part_NN_FID FK";

    /**
     * Algorithm 1 output: every value is folded into one table, and repeated names get numeric
     * suffixes, such as part_id2 to part_id4 for nested part ids.
     */
    private static final String ONE_TABLE = "Relational_purchaseOrder\n"
        + "purchaseOrder_NN /purchaseOrder: orderDate=/@orderDate shipTo_country=/shipTo/@country shipTo_name=/shipTo/name"
        + " shipTo_street=/shipTo/street shipTo_city=/shipTo/city phone=/phone email=/email item_partNum=/item/@partNum"
        + " item_productName=/item/productName item_quantity=/item/quantity item_USPrice=/item/USPrice item_keyword=/item/keyword"
        + " part_id=/part/@id part_id2=/part/part/@id part_id3=/part/part/part/@id part_id4=/part/part/part/part/@id";

    @Test
    public void xsd() throws Exception {
        assertEquals(NORMALIZED, shred("po.xsd", 0));
        assertEquals(ONE_TABLE, shred("po.xsd", 1));
    }

    @Test
    public void dtd() throws Exception {
        assertEquals(NORMALIZED, shred("po.dtd", 0));
        assertEquals(ONE_TABLE, shred("po.dtd", 1));
    }

    @Test
    public void wsdl() throws Exception {
        assertEquals("Relational_GetQuote\nGetQuote_NN /GetQuote/: GetQuote_NN_ID PK symbol\n"
            + "quote_NN /GetQuote/quote <GetQuote_NN: price=/price volume=/volume GetQuote_NN_FID FK", shred("quote.wsdl", 0));
        assertEquals("Relational_GetQuote\nGetQuote_NN /GetQuote: symbol=/symbol quote_price=/quote/price quote_volume=/quote/volume",
            shred("quote.wsdl", 1));
    }

    @Test
    public void rootThatIsNoSetOrRecordGivesNoSchemaFile() throws Exception {
        // The schema is written to a temporary file because addXMLSchema takes a path, not text.
        File xsd = File.createTempFile("note", ".xsd");
        xsd.deleteOnExit();
        java.nio.file.Files.write(xsd.toPath(), ("<xs:schema xmlns:xs=\"http://www.w3.org/2001/XMLSchema\">"
            + "<xs:element name=\"note\" type=\"xs:string\"/></xs:schema>").getBytes());
        ClioModel model = new ClioModel();
        model.getSchemaManager().registerSourceSchema(model.getSchemaManager().addXMLSchema(xsd.getAbsolutePath()), null);
        // This calls the overload without an algorithm argument and expects it to return null.
        assertNull(new SchemaGenerator(model, new ConversionOptions()).generateTargetSchema());
    }
}
