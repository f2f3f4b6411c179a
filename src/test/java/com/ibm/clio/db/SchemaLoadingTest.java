/*
 * Checks that XSD, DTD and WSDL schema files load through the model's schema manager into
 * nested-relational types, and that load failures, session reload lines and a resource bundle
 * behave as asserted. Each test builds its own ClioModel, so tests share no state. The static
 * helpers resolve fixture paths, write inline schemas to temporary files, pick record fields by
 * label and print the schema roots of one side. checkPurchaseOrder runs one shared expectation for
 * both po.xsd and po.dtd by filling numbered slots of the PO template. It then checks, in order,
 * the recursive part type, a rejected root name, source registration and the file accessors.
 */
package com.ibm.clio.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.ibm.clio.ClioModel;
import com.ibm.clio.nrengine.EngineException;
import com.ibm.clio.nrengine.syntax.types.RecordType;
import com.ibm.clio.nrengine.syntax.types.SetType;
import com.ibm.clio.nrengine.syntax.types.Type;
import com.ibm.clio.nrengine.syntax.types.TypeVariable;
import com.ibm.clio.nrengine.util.AssociativeArray;

import java.io.File;
import java.io.FileWriter;
import java.util.Arrays;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.junit.Test;

/** Loading XSD, DTD and WSDL files through SchemaManager into nested-relational types. */
public class SchemaLoadingTest {

    /**
     * Resolves a fixture name against src/test/resources/schemas relative to the working
     * directory, so these paths exist only when the tests run from the project root.
     */
    static String path(String name) {
        return new File("src/test/resources/schemas/" + name).getAbsolutePath();
    }

    /**
     * Writes text into a new temporary file ending in suffix and returns its path, which the file
     * is removed from when the JVM exits; the tests pick .xsd or .dtd to match the text they
     * write.
     */
    static String write(String suffix, String text) throws Exception {
        File f = File.createTempFile("schema", suffix);
        f.deleteOnExit();
        FileWriter w = new FileWriter(f);
        w.write(text);
        w.close();
        return f.getPath();
    }

    /**
     * Searches a record's fields in order for the label whose string form equals name and returns
     * its type, or null when none matches; because of the cast, passing a set or union type throws
     * ClassCastException.
     */
    static Type field(Type record, String name) {
        AssociativeArray fields = ((RecordType) record).getFields();
        for (int i = 0; i < fields.size(); i++)
            if (fields.keyAt(i).toString().equals(name))
                return (Type) fields.elementAt(i);
        return null;
    }

    /**
     * Expected printed form of the purchaseOrder root type, with slots %1 to %7 for the leaf types
     * that differ between the XSD and DTD readers; var %7 is the recursive reference back to part,
     * and the dummy labels are part of the expected output.
     */
    private static final String PO = "Rcd{@orderDate: %1, shipTo: Rcd{@country: NMTOKEN, name: %2, street: %2, city: %2}, "
        + "dummy1: Union{phone: %2, email: %2}, dummy5: Set(Rcd{item: Rcd{@partNum: %3, productName: %2, quantity: %4, USPrice: %5, "
        + "dummy3: Set(Rcd{keyword: Rcd{value(): %2}})}}), part: Rcd{@id: %6, dummy7: Set(Rcd{part: var %7})}}";

    private void checkPurchaseOrder(String file, String... types) throws Exception {
        ClioModel model = new ClioModel();
        SchemaWrapper schema = model.getSchemaManager().addXMLSchema(path(file));
        assertEquals(Arrays.asList("purchaseOrder", "comment"), schema.getRootNames());
        String expected = PO;
        // Fills the slots by plain string replacement, so with the XSD arguments %1 becomes date
        // and %7 becomes Part; slots stop at 7, so %1 never hits the start of a two-digit slot.
        for (int i = 0; i < types.length; i++)
            expected = expected.replace("%" + (i + 1), types[i]);
        // The root type is taken as the first element of getSchema, matching purchaseOrder as the
        // first name getRootNames returned.
        Type root = (Type) schema.getSchema().elementAt(0);
        assertEquals(expected, root.toString());
        Type part = field(root, "part");
        Type member = ((SetType) field(part, "dummy7")).getCollectionType();
        // The recursive part reference must be a TypeVariable bound to the very same part record
        // instance, not an equal copy.
        assertSame(part, ((TypeVariable) field(member, "part")).getBoundType());
        // An unknown root name must raise a FATAL EngineException, and the same exception object
        // must also be recorded among the engine's events, not only thrown.
        try {
            schema.setRootName("order");
            fail();
        } catch (EngineException e) {
            assertEquals(EngineException.FATAL, e.getSeverity());
            assertEquals("<order> is not a root element of the schema.", e.getMessage());
            assertTrue(model.getEngine().getEventManager().getEvents().contains(e));
        }
        // Registering as a source returns MESSAGE here; afterwards the context lists the same root
        // type instance under purchaseOrder for side 1, the side that SOURCE lines fill.
        assertEquals(EngineException.MESSAGE, model.getSchemaManager().registerSourceSchema(schema, null));
        AssociativeArray roots = model.getEngine().getInternalEngine().getContext().collectSchemaRoots(1, 0);
        assertSame(root, roots.getElement("purchaseOrder"));
        // getFile keeps the path handed to addXMLSchema, while getSchemaFile prints as a file:
        // URL.
        assertEquals(file, new File(schema.getFile()).getName());
        assertTrue(schema.getSchemaFile().toString().startsWith("file:/"));
    }

    @Test
    public void xsdPurchaseOrder() throws Exception {
        checkPurchaseOrder("po.xsd", "date", "string", "string", "positiveInteger", "decimal", "int", "Part");
    }

    @Test
    public void dtdPurchaseOrder() throws Exception {
        // The DTD reader reports character data as #pcdata, CDATA attributes as cdata, and the
        // recursive reference by the element name part instead of the XSD type name Part.
        checkPurchaseOrder("po.dtd", "cdata", "#pcdata", "ID", "#pcdata", "#pcdata", "cdata", "part");
    }

    @Test
    public void wsdlOperation() throws Exception {
        // A WSDL file comes back as a WSDLSchemaWrapper whose only root name is the operation
        // GetQuote.
        WSDLSchemaWrapper wsdl = (WSDLSchemaWrapper) new ClioModel().getSchemaManager().addXMLSchema(path("quote.wsdl"));
        assertEquals(Arrays.asList("GetQuote"), wsdl.getRootNames());
        assertEquals("Rcd{symbol: string, dummy1: Set(Rcd{quote: Rcd{price: decimal, volume: long}})}", wsdl.getSchema().elementAt(0).toString());
        java.io.StringWriter text = new java.io.StringWriter();
        // Serialises the wrapper's input DOM node without an XML declaration so it can be compared
        // as text; this node describes a different shape from the printed type, with a currency
        // attribute and a set of day dates.
        javax.xml.transform.Transformer t = TransformerFactory.newInstance().newTransformer();
        t.setOutputProperty("omit-xml-declaration", "yes");
        t.transform(new DOMSource(wsdl.getInputNode()), new StreamResult(text));
        assertEquals("<element kind=\"element\" name=\"GetQuote\" type=\"Record\">"
            + "<element kind=\"attribute\" name=\"currency\" type=\"string\"/><element kind=\"element\" name=\"symbol\" type=\"string\"/>"
            + "<element kind=\"element\" name=\"dummy3\" type=\"Set\"><element kind=\"element\" name=\"day\" type=\"date\"/></element></element>", text.toString());
        assertEquals("http://example.com/quotes", wsdl.getSoapurl());
        assertEquals("urn:quotes", wsdl.getSoapurn(""));
    }

    @Test
    public void xsdRules() throws Exception {
        // One inline schema covers several rules: mixed content adds a leading value() string; a
        // repeating choice becomes a Set of a Union whose inner sequence becomes a record; the
        // second element named a gets its own record; a list type falls back to string with a
        // logged event; simple content with an attribute gives @u plus value(); an untyped element
        // gives anyType; the any wildcard gives no field.
        String xsd = "<schema xmlns='http://www.w3.org/2001/XMLSchema'><element name='r'><complexType mixed='true'><sequence>"
            + "<element name='a' type='int'/><choice maxOccurs='3'><element name='b' type='string'/><sequence><element name='c' type='string'/>"
            + "<element name='d' type='string'/></sequence></choice><element name='a' type='string'/>"
            + "<element name='l'><simpleType><list itemType='int'/></simpleType></element>"
            + "<element name='s'><complexType><simpleContent><extension base='decimal'><attribute name='u' type='token'/>"
            + "</extension></simpleContent></complexType></element><element name='r' minOccurs='0'/><any namespace='##other'/></sequence></complexType></element></schema>";
        ClioModel model = new ClioModel();
        SchemaWrapper schema = model.getSchemaManager().addXMLSchema(write(".xsd", xsd));
        assertEquals("Rcd{value(): string, a: int, dummy3: Set(Union{b: string, dummy1: Rcd{c: string, d: string}}), "
            + "dummy5: Rcd{a: string}, l: string, s: Rcd{@u: token, value(): decimal}, r: anyType}", schema.getSchema().elementAt(0).toString());
        // Only the first recorded event is checked, so the list-type notice must be the first
        // event this model logs.
        assertEquals("List simpleTypes are currently not supported.", model.getEngine().getEventManager().getEvents().iterator().next().toString());
    }

    @Test
    public void dtdRules() throws Exception {
        // Element e appears in no other content model, so it is the sole root. Enumerated
        // attributes print as NMTOKEN, the (b, c?)+ group as a Set of records, and mixed content
        // as value() plus a Set of a Union. EMPTY gives a record of its attributes and ANY gives
        // anyType.
        String dtd = "<!ELEMENT a (b, c?)+>\n<!ELEMENT b (#PCDATA | c | d)*>\n<!ATTLIST b k (x|y) 'x' n NOTATION (p) #REQUIRED>\n"
            + "<!ELEMENT c EMPTY>\n<!ATTLIST c e ENTITIES #IMPLIED>\n<!ELEMENT d ANY>\n<!ELEMENT e (a)>\n";
        SchemaWrapper schema = new ClioModel().getSchemaManager().addXMLSchema(write(".dtd", dtd));
        assertEquals(Arrays.asList("e"), schema.getRootNames());
        assertEquals("Rcd{a: Rcd{dummy3: Set(Rcd{b: Rcd{@k: NMTOKEN, @n: NOTATION, value(): #pcdata, dummy1: Set(Union{c: Rcd{@e: ENTITIES}, d: anyType})}, "
            + "c: Rcd{@e: ENTITIES}})}}", schema.getSchema().elementAt(0).toString());
    }

    @Test
    public void badFilesAreReported() throws Exception {
        ClioModel model = new ClioModel();
        // Three failing inputs: truncated XSD markup, a DTD path that does not exist and the
        // po.txt fixture; each must raise a FATAL EngineException and log exactly one event, three
        // in total.
        String[] files = { write(".xsd", "<schema xmlns='http://www.w3.org/2001/XMLSchema'><element"), path("missing.dtd"), path("po.txt") };
        for (int i = 0; i < files.length; i++) {
            try {
                model.getSchemaManager().addXMLSchema(files[i]);
                fail(files[i]);
            } catch (EngineException e) {
                assertEquals(EngineException.FATAL, e.getSeverity());
            }
        }
        assertEquals(3, model.getEngine().getEventManager().getEvents().size());
    }

    @Test
    public void reloadSessionLines() throws Exception {
        ClioModel model = new ClioModel();
        SchemaManager manager = model.getSchemaManager();
        // Session lines are tab-separated fields starting with the side and the kind, followed by
        // two locations; this source line also carries a fifth field.
        manager.reloadSchema("SOURCE\tXML\tfile:" + path("po.xsd") + "\tfile:" + path("po.xsd") + "\tcomment");
        // A blank line must be accepted without throwing.
        manager.reloadSchema("  ");
        // A target whose root is Relational_po with a repeating po_NN element must be recognised
        // as relational, with schema type 1 and the root as its schema name.
        String target = write(".xsd", "<xs:schema xmlns:xs='http://www.w3.org/2001/XMLSchema'><xs:element name='Relational_po'><xs:complexType>"
            + "<xs:sequence><xs:element name='po_NN' minOccurs='0' maxOccurs='unbounded'><xs:complexType><xs:all><xs:element name='a' type='xs:date'/>"
            + "</xs:all></xs:complexType></xs:element></xs:sequence></xs:complexType></xs:element></xs:schema>");
        manager.reloadSchema("TARGET\tXML\t" + target + "\t" + target);
        SchemaWrapper t = (SchemaWrapper) manager.getTargetSchemas().elementAt(0);
        assertTrue(t.isRelationalSchema());
        assertEquals(1, t.getSchemaType());
        assertEquals("Relational_po", t.getSchemaName());
        assertEquals("{Relational_po=Rcd{dummy1: Set(Rcd{po_NN: Rcd{a: date}})}}", roots(model, 2));
        assertEquals("{comment=string}", roots(model, 1));
        SchemaWrapper source = (SchemaWrapper) manager.getSourceSchemas().elementAt(0);
        assertFalse(source.isRelationalSchema());
        // refreshModel with true must drop every source and target schema and clear the target
        // roots. Reloading the saved source path without the fifth field still shows comment as
        // the only side 1 root.
        manager.refreshModel(model, true);
        assertEquals(0, manager.getSourceSchemas().size() + manager.getTargetSchemas().size());
        assertEquals("{}", roots(model, 2));
        manager.reloadSchema("SOURCE\tXML\t" + source.getFile() + "\t" + source.getFile());
        assertEquals("{comment=string}", roots(model, 1));
    }

    @Test
    public void eachLanguageBundleAnswersTheStandardLookupInItsOwnLanguage() {
        // The bundles are looked up by the class name of ClioResources, and key 1 must resolve to
        // the German and French texts shown.
        String name = com.ibm.clio.support.ClioResources.class.getName();
        ResourceBundle de = ResourceBundle.getBundle(name, new Locale("de"));
        ResourceBundle fr = ResourceBundle.getBundle(name, new Locale("fr"));
        assertEquals("Abbruch", de.getString("1"));
        assertEquals("Annulation", fr.getString("1"));
    }

    /**
     * Prints the roots of one side (1 for source, 2 for target lines) as {name=type, ...} in the
     * order of the context's associative array; a side with no roots gives {}.
     */
    private static String roots(ClioModel model, int side) {
        AssociativeArray a = model.getEngine().getInternalEngine().getContext().collectSchemaRoots(side, 0);
        StringBuffer b = new StringBuffer("{");
        for (int i = 0; i < a.size(); i++)
            b.append(i > 0 ? ", " : "").append(a.keyAt(i)).append('=').append(a.elementAt(i));
        return b.append('}').toString();
    }
}
