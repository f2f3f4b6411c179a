package com.ibm.clio.chocolate.gui;

import com.ibm.clio.chocolate.ChocModel;
import com.ibm.clio.chocolate.engine.ChocEngine;
import com.ibm.clio.chocolate.schemaEditor.SchemaEditor;
import com.ibm.clio.chocolate.support.ChocResources;
import com.ibm.clio.db.SchemaWrapper;
import com.ibm.clio.gui.ClioFrame;
import com.ibm.clio.gui.ClioGUI;
import com.ibm.clio.gui.JWorkingDialog;
import com.ibm.clio.nrengine.EngineCallBackInterface;
import com.ibm.clio.nrengine.EngineException;
import com.ibm.clio.schemaconverter.datamodels.relational.RelationalSchema;
import com.ibm.clio.schemaconverter.datamodels.relational.SchemaWriter;
import com.ibm.db2.tools.wrapperTools.model.DiscoveryException;

import java.io.File;
import java.io.PrintWriter;
import java.net.URL;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.swing.JButton;
import javax.swing.JTabbedPane;
import javax.xml.XMLConstants;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Attr;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

/**
 * Main frame of the program. In batch mode it stays hidden but still holds the schema editor,
 * which the mapping generation reads.
 */
public class ChocGUI extends ClioGUI implements ChocFrame, ClioFrame {

    public static final String LOADSOURCE = ChocResources.getString(ChocResources.CHOC_LOAD_SOURCE_SCHEMA);
    public static final String FULLNORMALIZATION = ChocResources.getString(ChocResources.CHOC_SHRED_FULL);
    public static final String ASSIGNDATA = ChocResources.getString(ChocResources.CHOC_ASSIGN_DATA);
    public static final String ASSIGNXSL = ChocResources.getString(ChocResources.CHOC_ASSIGN_XSL);
    public static final String SAVETARGET = ChocResources.getString(ChocResources.CHOC_SAVE_TARGET);
    public static final String SCRATCHTARGET = ChocResources.getString(ChocResources.CHOC_SCRATCH_TARGET);
    public static final String GOTONICKNAMES = ChocResources.getString(ChocResources.CHOC_GOTO_NICKNAMES);

    ChocModel model;
    SchemaEditor editor;
    JTabbedPane tabs = new JTabbedPane();
    JButton shredButton = new JButton(ChocResources.getString(ChocResources.CHOC_SHRED));
    JButton doneButton = new JButton(ChocResources.getString(ChocResources.CHOC_DONE));

    public ChocGUI(ChocModel model, boolean commandLine) {
	setTitle(ChocResources.getString(ChocResources.CHOC_TITLE));
	this.model = model;
	model.setFrame(this);
	editor = new SchemaEditor(model);
	tabs.addTab(ChocResources.getString(ChocResources.CHOC_SCHEMA_EDITOR_TAB), editor);
	getContentPane().add(tabs);
	// not packed: a displayable frame would keep a batch or API run from ending
	setSize(editor.getWidth() + 20, editor.getHeight() + 60);
    }

    public ChocModel getChocModel() {
	return model;
    }

    public SchemaEditor getCurrentSchemaEditor() {
	return editor;
    }

    public void resetModel(ChocModel cmodel) {
	model = cmodel;
    }

    /**
     * @param mode 1 rebuilds the source tree, 2 the target tree
     */
    public void updateSchemas(int mode) {
	if (mode == 1)
	    editor.updateModel(model);
	else
	    editor.updateTarget(model);
    }

    void gotoFirstPanel() {
	tabs.setSelectedIndex(0);
    }

    /** The interactive load and the Statements tab belong to the main window. */
    void loadSourceSchema() {
    }

    void gotoNicknames() {
    }

    /**
     * Loads the schema at url as the source schema, with root as its root when given.
     * @return false when loading fails; the reason is then among the engine's events
     */
    public boolean loadSourceSchema(URL url, String root, EngineCallBackInterface callback) {
	try {
	    SchemaWrapper sw = model.getSchemaManager().addXMLSchema(url.getFile());
	    if (root == null && !sw.getRootNames().isEmpty())
		root = (String) sw.getRootNames().get(0);
	    if (root != null)
		sw.setRootName(root);
	    if (model.getSchemaManager().registerSourceSchema(sw, callback) == EngineException.FATAL)
		return false;
	} catch (EngineException e) {
	    return false;
	}
	updateSchemas(1);
	return true;
    }

    /**
     * Derives the relational target schema from the source schema with the chosen algorithm and
     * maps every target column to its source.
     * @return the severity of the failure, 0 on success
     */
    public int shred(JWorkingDialog dialog) {
	try {
	    RelationalSchema rs = model.getSchemaGenerator().generateTargetSchema(
		    model.getChocOptions().getConversionOptions().getAlgorithm());
	    model.getSchemaState().setTargetSchema(rs);
	    String target = new File(rs.getName() + ".xsd").getAbsolutePath();
	    SchemaWriter.writeFile(new File(target), rs);
	    model.getSchemaManager().reloadSchema("TARGET\tXML\t" + target + "\t" + target + "\t" + rs.getName());
	} catch (EngineException e) {
	    return e.getSeverity();
	} catch (Exception e) {
	    model.getEngine().getEventManager().add(new EngineException(e.toString(), "", EngineException.FATAL));
	    return EngineException.FATAL;
	}
	updateSchemas(2);
	model.getChocMapState().generateInitialMapping(model);
	editor.drawVCs(model.getChocMapState().getChocolateVCs());
	return 0;
    }

    /**
     * Shreds and returns the nickname DDL, followed by the UDF DDL when doUDF is set.
     */
    public String generateAutomatically(boolean doUDF) {
	if (shred(null) == EngineException.FATAL)
	    return "";
	ChocEngine engine = model.getChocolateEngine();
	try {
	    String ddl = engine.getNicknameIntro() + engine.getNicknameQueries(model);
	    if (doUDF)
		ddl += engine.getUDFIntro() + engine.getUDFStatement(model);
	    return ddl;
	} catch (DiscoveryException e) {
	    System.err.println(e);
	    return "";
	}
    }

    /**
     * Infers an XML schema from the document at xmlPath: a child seen more than once in one
     * parent repeats, one missing from some parent is optional, and so are attributes.
     * @return a temporary .xsd file holding one global element for the document element
     */
    public static File extractSchema(String xmlPath) throws Exception {
	DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
	dbf.setNamespaceAware(true);
	Element root = dbf.newDocumentBuilder().parse(new File(xmlPath)).getDocumentElement();
	Shape shape = new Shape();
	shape.add(root);
	StringBuilder xsd = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n"
		+ "<xs:schema xmlns:xs=\"http://www.w3.org/2001/XMLSchema\">\n");
	shape.write(xsd, root.getLocalName(), "");
	xsd.append("</xs:schema>\n");
	File f = File.createTempFile("choc", ".xsd");
	f.deleteOnExit();
	PrintWriter pw = new PrintWriter(f, "UTF-8");
	pw.print(xsd);
	pw.close();
	return f;
    }

    /** What all elements of one path have shown: children, attributes, text. */
    private static class Shape {
	int seen;
	boolean text;
	Map<String, Shape> children = new LinkedHashMap<String, Shape>();
	Map<String, Integer> maxCount = new HashMap<String, Integer>();
	Map<String, Integer> parentsWith = new HashMap<String, Integer>();
	Map<String, Integer> attributes = new LinkedHashMap<String, Integer>();

	void add(Element e) {
	    seen++;
	    NamedNodeMap atts = e.getAttributes();
	    for (int i = 0; i < atts.getLength(); i++) {
		Attr a = (Attr) atts.item(i);
		String ns = a.getNamespaceURI();
		if (!XMLConstants.XMLNS_ATTRIBUTE_NS_URI.equals(ns) && !XMLConstants.W3C_XML_SCHEMA_INSTANCE_NS_URI.equals(ns))
		    attributes.merge(a.getLocalName(), 1, Integer::sum);
	    }
	    Map<String, Integer> counts = new HashMap<String, Integer>();
	    for (Node n = e.getFirstChild(); n != null; n = n.getNextSibling()) {
		if (n instanceof Element) {
		    String name = n.getLocalName();
		    children.computeIfAbsent(name, k -> new Shape()).add((Element) n);
		    counts.merge(name, 1, Integer::sum);
		} else if (n.getNodeType() == Node.TEXT_NODE || n.getNodeType() == Node.CDATA_SECTION_NODE) {
		    text |= n.getNodeValue().trim().length() > 0;
		}
	    }
	    for (Map.Entry<String, Integer> c : counts.entrySet()) {
		maxCount.merge(c.getKey(), c.getValue(), Math::max);
		parentsWith.merge(c.getKey(), 1, Integer::sum);
	    }
	}

	void write(StringBuilder xsd, String name, String occurs) {
	    xsd.append("<xs:element name=\"").append(name).append('"').append(occurs);
	    if (children.isEmpty() && attributes.isEmpty()) {
		xsd.append(" type=\"xs:string\"/>\n");
		return;
	    }
	    xsd.append(">\n<xs:complexType").append(text && !children.isEmpty() ? " mixed=\"true\">\n" : ">\n");
	    if (children.isEmpty() && text) {
		xsd.append("<xs:simpleContent>\n<xs:extension base=\"xs:string\">\n");
	    } else if (!children.isEmpty()) {
		xsd.append("<xs:sequence>\n");
		for (Map.Entry<String, Shape> c : children.entrySet())
		    c.getValue().write(xsd, c.getKey(), (parentsWith.get(c.getKey()) < seen ? " minOccurs=\"0\"" : "")
			    + (maxCount.get(c.getKey()) > 1 ? " maxOccurs=\"unbounded\"" : ""));
		xsd.append("</xs:sequence>\n");
	    }
	    for (Map.Entry<String, Integer> a : attributes.entrySet())
		xsd.append("<xs:attribute name=\"").append(a.getKey()).append("\" type=\"xs:string\" use=\"")
			.append(a.getValue() < seen ? "optional" : "required").append("\"/>\n");
	    if (children.isEmpty() && text)
		xsd.append("</xs:extension>\n</xs:simpleContent>\n");
	    xsd.append("</xs:complexType>\n</xs:element>\n");
	}
    }
}
