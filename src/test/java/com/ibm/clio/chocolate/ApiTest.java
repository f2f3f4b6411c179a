/*
 * Runs the library entry points inside the test JVM: the batch getNicknames call on a DTD and on a
 * WSDL, an XMLWrapperGenerator taken through load, its option setters, shred and its getters, and
 * a schema inferred from an instance document. Each test checks fragments of the generated DDL
 * text rather than the whole output. Schemas come from the test resources, while files whose names
 * start with Relational_ are left in the working directory and deleted once after every test has
 * run.
 */
package com.ibm.clio.chocolate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.ibm.clio.chocolate.gui.ChocGUI;
import com.ibm.clio.nrengine.EngineException;

import java.io.File;
import java.net.URL;
import java.nio.file.Files;
import java.util.Collection;
import java.util.Vector;

import org.junit.AfterClass;
import org.junit.Test;

/** Chocolate.getNicknames and XMLWrapperGenerator, in this process. */
public class ApiTest {

    /**
     * An absolute file: URL under the schemas resource folder, resolved against the working
     * directory the tests run in.
     */
    static URL schema(String name) throws Exception {
        return new URL("file:" + new File("src/test/resources/schemas/" + name).getAbsolutePath());
    }

    @AfterClass
    public static void removeTargetSchemas() {
        // Every file in the working directory whose name starts with Relational_ is deleted; a
        // failed delete is ignored.
        for (File f : new File(".").listFiles((d, n) -> n.startsWith("Relational_")))
            f.delete();
    }

    @Test
    public void dtdAsOneTable() throws Exception {
        // The arguments include the suffixes _NN, _ID and _FID and the length 48, which shows up
        // as VARCHAR(48) on item_productName.
        String ddl = Chocolate.getNicknames(schema("po.dtd"), null, 1, "_NN", "_ID", "_FID", null, 48, 3, null, null,
                false, false, false, null, null);
        assertTrue(ddl.contains("CREATE NICKNAME purchaseOrder_NN("));
        assertTrue(ddl.contains("\titem_productName\tVARCHAR(48)\t OPTIONS(XPATH './item/productName/text()'),"));
        // The whole DTD becomes one nickname: item's fields are item_-prefixed columns of
        // purchaseOrder_NN, so no separate item_NN appears.
        assertFalse(ddl.contains("item_NN"));
    }

    @Test
    public void wsdlWithFunctions() throws Exception {
        String ddl = Chocolate.getNicknames(schema("quote.wsdl"), null, 1, null);
        assertTrue(ddl.contains("\tdocument VARCHAR(48) OPTIONS(DOCUMENT 'SOAP'),"));
        // The root nickname's options carry the service address, URN and operation name read from
        // the WSDL, and the operation's inputs become the parameters of a GetQuote_UDF function.
        assertTrue(ddl.contains("  OPTIONS(XPATH '//GetQuote',\n\t SOAPURL 'http://example.com/quotes',\n"
                + "\t SOAPURN 'urn:quotes',\n\t SOAPFN 'GetQuote');"));
        assertTrue(ddl.contains("CREATE FUNCTION GetQuote_UDF ( currency VARCHAR(48),\n\tsymbol VARCHAR(48),\n\tday DATE)"));
    }

    @Test
    public void wsdlFunctionNameWithoutTheSchema() throws Exception {
        // With qualifier T9 the nickname is named T9.GetQuote_NN, yet SOAPFN still holds the bare
        // operation name.
        String ddl = Chocolate.getNicknames(schema("quote.wsdl"), "T9", 1, null);
        assertTrue(ddl.contains("CREATE NICKNAME T9.GetQuote_NN("));
        assertTrue(ddl.contains("\t SOAPURN 'urn:quotes',\n\t SOAPFN 'GetQuote');"));
    }

    @Test
    public void generatorLoadShredAndObjects() throws Exception {
        XMLWrapperGenerator g = new XMLWrapperGenerator();
        // load returns the root element names as a Vector; library.xsd is resolved against the
        // working directory.
        assertEquals(new Vector<>(java.util.List.of("library")), g.load("library.xsd"));
        g.setNicknameAlias("_T");
        g.setXMLSourceOption(XMLWrapperGenerator.FILE_SRC);
        g.setXMLSourceFileURL("/data/library.xml");
        g.setXSLTransformationFileURL(new File("/data/my style+1.xsl").toURI().toURL());
        assertEquals(0, g.shred("library"));
        assertEquals(9, g.getGraphicalView().getSourceTree().getRowCount()); // library > Set > book ...
        String ddl = g.getFullDDL();
        assertTrue(ddl.startsWith("--\n--\n"));
        assertTrue(ddl.contains("  OPTIONS(XPATH '//book',\n\t FILE_PATH '/data/library.xml',\n\t TRANSFORM '/data/my style+1.xsl');"));
        // Two nicknames, book and author, each with a view, plus one context view and six
        // attributes in all.
        assertEquals(2, g.getNicknames().size());
        assertEquals(2, g.getViews().size());
        assertEquals(1, g.getContextViews().size());
        assertEquals(6, g.getAllAttributes().size());
        assertTrue(g.getMessages().isEmpty());
    }

    @Test
    public void generatorBadFile() throws Exception {
        XMLWrapperGenerator g = new XMLWrapperGenerator();
        // A missing file gives null and leaves at least one FATAL EngineException in the messages,
        // after which shred returns FATAL without loading anything.
        assertNull(g.load("nosuch.xsd"));
        Collection<?> events = g.getMessages();
        assertTrue(events.stream().anyMatch(e -> ((EngineException) e).getSeverity() == EngineException.FATAL));
        assertEquals(XMLWrapperGenerator.FATAL, g.shred("library"));
    }

    @Test
    public void documentSchemaExtracted() throws Exception {
        String doc = "src/test/resources/documents/library.xml";
        // extractSchema writes an inferred XSD for the document; the checks expect an unbounded
        // book, an optional year, an optional lang attribute, and an element holding text plus a
        // required kind attribute as simpleContent.
        String xsd = new String(Files.readAllBytes(ChocGUI.extractSchema(doc).toPath()));
        assertTrue(xsd.contains("<xs:element name=\"book\" maxOccurs=\"unbounded\">"));
        assertTrue(xsd.contains("<xs:element name=\"year\" minOccurs=\"0\" type=\"xs:string\"/>"));
        assertTrue(xsd.contains("<xs:attribute name=\"lang\" type=\"xs:string\" use=\"optional\"/>"));
        assertTrue(xsd.contains("<xs:simpleContent>\n<xs:extension base=\"xs:string\">\n"
                + "<xs:attribute name=\"kind\" type=\"xs:string\" use=\"required\"/>"));
        XMLWrapperGenerator g = new XMLWrapperGenerator();
        // load also accepts the document path itself and gives the same root as the schema.
        assertEquals(new Vector<>(java.util.List.of("library")), g.load(doc));
        assertEquals(0, g.shred("library"));
        assertTrue(g.getFullDDL().contains("CREATE NICKNAME author_NN("));
    }
}
