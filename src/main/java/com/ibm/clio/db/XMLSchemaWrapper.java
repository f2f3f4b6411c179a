/*
 * Turns an .xsd or .dtd file into the engine's record, union and atomic types, one root per
 * top-level element. The constructor picks the reader by file extension: readXSD loads an XSModel
 * through loadXSD and orders the global elements, while readDTD collects content models and
 * attribute lists from SAX declaration events. buildRoot then expands a root on demand, with
 * content, particle and atomic for XSD and with dtdElement, dtdParticle and separator for DTD. A
 * null model selects the DTD path. building holds the types being expanded, so a recursive
 * reference becomes a TypeVariable.
 */
package com.ibm.clio.db;

import com.ibm.clio.nrengine.EngineException;
import com.ibm.clio.nrengine.support.EngineResources;
import com.ibm.clio.nrengine.syntax.types.AtomicLabel;
import com.ibm.clio.nrengine.syntax.types.AtomicType;
import com.ibm.clio.nrengine.syntax.types.ComplexType;
import com.ibm.clio.nrengine.syntax.types.RecordType;
import com.ibm.clio.nrengine.syntax.types.Type;
import com.ibm.clio.nrengine.syntax.types.TypeConstants;
import com.ibm.clio.nrengine.syntax.types.TypeVariable;
import com.ibm.clio.nrengine.syntax.types.UnionType;

import java.io.File;
import java.io.StringReader;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Vector;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.xml.XMLConstants;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.apache.xerces.impl.xs.XSImplementationImpl;
import org.apache.xerces.impl.xs.util.LSInputListImpl;
import org.apache.xerces.xs.XSAttributeUse;
import org.apache.xerces.xs.XSComplexTypeDefinition;
import org.apache.xerces.xs.XSConstants;
import org.apache.xerces.xs.XSElementDeclaration;
import org.apache.xerces.xs.XSLoader;
import org.apache.xerces.xs.XSModel;
import org.apache.xerces.xs.XSModelGroup;
import org.apache.xerces.xs.XSNamedMap;
import org.apache.xerces.xs.XSObjectList;
import org.apache.xerces.xs.XSParticle;
import org.apache.xerces.xs.XSSimpleTypeDefinition;
import org.apache.xerces.xs.XSTerm;
import org.apache.xerces.xs.XSTypeDefinition;
import org.w3c.dom.DOMError;
import org.w3c.dom.DOMErrorHandler;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.ls.LSInput;
import org.w3c.dom.ls.LSResourceResolver;
import org.xml.sax.InputSource;
import org.xml.sax.ext.DefaultHandler2;

/**
 * An XML schema read from an .xsd file (through Xerces' XSModel) or a .dtd file (through the
 * SAX declaration handler). Every global element (DTD: every element no content model refers to)
 * is a root.
 */
public class XMLSchemaWrapper extends SchemaWrapper {

    /**
     * Also used by the WSDL subclass to find embedded schemas and to recognize builtin types.
     */
    static final String XSD = XMLConstants.W3C_XML_SCHEMA_NS_URI;

    /**
     * Remains null after readDTD, which is how buildRoot tells a DTD from an XSD.
     */
    protected XSModel model;
    private Hashtable contentModels = new Hashtable(); // DTD element -> content model
    private Hashtable attributeDecls = new Hashtable(); // DTD element -> Vector of {name, type, mode}
    /**
     * An entry exists only while its record is being filled; it is removed afterwards, so a later,
     * non-recursive use is expanded again.
     */
    private Hashtable building = new Hashtable(); // type or DTD element being expanded -> its record

    public XMLSchemaWrapper(String file) throws EngineException {
        this(file, true);
    }

    /**
     * read false leaves model and rootNames for a subclass to fill.
     */
    protected XMLSchemaWrapper(String file, boolean read) throws EngineException {
        super(file);
        if (!read)
            return;
        // The extension check ignores case; any other extension is read as XSD.
        if (getFile().toLowerCase().endsWith(".dtd"))
            readDTD();
        else
            readXSD();
        if (!rootNames.isEmpty())
            setRootName((String) rootNames.get(0));
    }

    protected Type buildRoot(String rootName) {
        if (model == null)
            return dtdElement(rootName);
        // A schema with a target namespace has no match for the null namespace, so the loop below
        // falls back to the first global element with this local name.
        XSElementDeclaration root = model.getElementDeclaration(rootName, null);
        XSNamedMap elements = model.getComponents(XSConstants.ELEMENT_DECLARATION);
        for (int i = 0; root == null; i++)
            if (elements.item(i).getName().equals(rootName))
                root = (XSElementDeclaration) elements.item(i);
        return content(root.getTypeDefinition(), rootName);
    }

    static Document parse(String file) throws Exception {
        DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
        // Needed because callers test getLocalName and getNamespaceURI, which stay null in a
        // parser that is not namespace aware.
        f.setNamespaceAware(true);
        return f.newDocumentBuilder().parse(new File(file));
    }

    private void readXSD() throws EngineException {
        model = loadXSD(new File(getFile()).toURI().toString(), null);
        Vector names = new Vector();
        // names starts in the model's order and includes every global element, also ones from
        // included or imported schemas.
        XSNamedMap elements = model.getComponents(XSConstants.ELEMENT_DECLARATION);
        for (int i = 0; i < elements.getLength(); i++)
            names.add(elements.item(i).getName());
        try { // roots in document order
            // names.remove is true only for names in the model, so top-level elements of the file
            // are added once and in document order.
            for (Node n = parse(getFile()).getDocumentElement().getFirstChild(); n != null; n = n.getNextSibling())
                if ("element".equals(n.getLocalName()) && names.remove(((Element) n).getAttribute("name")))
                    rootNames.add(((Element) n).getAttribute("name"));
        } catch (Exception e) {
        }
        // Elements not found in the file itself, or all of them when the parse fails, follow in
        // model order.
        for (int i = 0; i < names.size(); i++)
            if (!rootNames.contains(names.get(i)))
                rootNames.add(names.get(i));
    }

    /** Loads a schema from uri, or from the inputs; fatal errors throw, other errors are warnings. */
    protected XSModel loadXSD(String uri, final LSInput[] inputs) throws EngineException {
        XSLoader loader = new XSImplementationImpl().createXSLoader(null);
        // A one-element array lets the anonymous handler record the fatal message for the check
        // after loading.
        final String[] fatal = new String[1];
        loader.getConfig().setParameter("error-handler", new DOMErrorHandler() {
            public boolean handleError(DOMError error) {
                if (error.getSeverity() == DOMError.SEVERITY_FATAL_ERROR)
                    fatal[0] = error.getMessage();
                else if (error.getSeverity() == DOMError.SEVERITY_ERROR)
                    warn(error.getMessage());
                // Returning true asks the loader to continue, so later errors are still reported
                // as warnings.
                return true;
            }
        });
        XSModel m;
        if (inputs == null)
            m = loader.loadURI(uri);
        else {
            loader.getConfig().setParameter("resource-resolver", new LSResourceResolver() {
                public LSInput resolveResource(String type, String ns, String publicId, String systemId, String baseURI) {
                    // Only references without a system id are resolved here, by matching their
                    // namespace against the public id each input was given.
                    for (int i = 0; systemId == null && i < inputs.length; i++)
                        if (String.valueOf(ns).equals(inputs[i].getPublicId()))
                            return inputs[i];
                    return null;
                }
            });
            m = loader.loadInputList(new LSInputListImpl(inputs, inputs.length));
        }
        // A null model without a fatal message reports the uri instead.
        if (m == null || fatal[0] != null)
            throw new EngineException(fatal[0] != null ? fatal[0] : uri, "", EngineException.FATAL);
        return m;
    }

    /** The type of the content of an element of type t. */
    protected Type content(XSTypeDefinition t, String elementName) {
        // Simple types map straight to an atomic type, and xs:anyType becomes the atomic anyType
        // without a record.
        if (t.getTypeCategory() == XSTypeDefinition.SIMPLE_TYPE)
            return atomic(t);
        XSComplexTypeDefinition ct = (XSComplexTypeDefinition) t;
        if (XSD.equals(ct.getNamespace()) && "anyType".equals(ct.getName()))
            return new AtomicType(TypeConstants.getInt("anyType"));
        RecordType r = (RecordType) building.get(ct);
        // A type met again while it is still being built becomes a TypeVariable, named by the type
        // or, for an anonymous type, by the element.
        if (r != null)
            return new TypeVariable(ct.getAnonymous() ? "__%I%" + elementName : ct.getName(), r);
        r = new RecordType();
        r.setName(ct.getAnonymous() ? null : ct.getName());
        building.put(ct, r);
        XSObjectList uses = ct.getAttributeUses();
        for (int i = 0; i < uses.getLength(); i++) {
            XSAttributeUse use = (XSAttributeUse) uses.item(i);
            // Each attribute becomes a label prefixed with @, optional unless the use is required.
            put(r, new AtomicLabel("@" + use.getAttrDeclaration().getName(), !use.getRequired(), false, true),
                atomic(use.getAttrDeclaration().getTypeDefinition()));
        }
        // Simple content becomes the record's value, mixed content adds a string value, and
        // element content follows through the particle.
        if (ct.getContentType() == XSComplexTypeDefinition.CONTENTTYPE_SIMPLE)
            putValue(r, atomic(ct.getSimpleType()));
        else if (ct.getContentType() == XSComplexTypeDefinition.CONTENTTYPE_MIXED)
            putValue(r, new AtomicType(TypeConstants.getInt("string")));
        if (ct.getParticle() != null)
            particle(r, ct.getParticle());
        building.remove(ct);
        return r;
    }

    private void particle(ComplexType into, XSParticle p) {
        // An unbounded maximum is stored as AtomicLabel.UNBOUNDED.
        int min = p.getMinOccurs(), max = p.getMaxOccursUnbounded() ? AtomicLabel.UNBOUNDED : p.getMaxOccurs();
        XSTerm term = p.getTerm();
        // A particle that may not occur at all adds nothing.
        if (max == 0)
            return;
        if (term instanceof XSElementDeclaration) {
            XSElementDeclaration e = (XSElementDeclaration) term;
            addElement(into, e.getName(), content(e.getTypeDefinition(), e.getName()), min, max, e.getNillable());
        } else if (term instanceof XSModelGroup) {
            XSModelGroup g = (XSModelGroup) term;
            // A choice becomes a UnionType, while sequence and all become a RecordType; the group
            // then gets the particle's occurrence bounds.
            ComplexType group = g.getCompositor() == XSModelGroup.COMPOSITOR_CHOICE ? new UnionType() : new RecordType();
            for (int i = 0; i < g.getParticles().getLength(); i++)
                particle(group, (XSParticle) g.getParticles().item(i));
            addGroup(into, group, min, max);
        } // wildcards are dropped
    }

    /** The builtin type a simple type derives from; list and union types become string. */
    private AtomicType atomic(XSTypeDefinition t) {
        // The base chain is followed up to the first XSD builtin that TypeConstants knows; a
        // restriction of xs:int, for example, gives int.
        for (XSTypeDefinition s = t; s != null; s = s.getBaseType()) {
            if (XSD.equals(s.getNamespace()) && TypeConstants.getInt(s.getName()) >= 0)
                return new AtomicType(TypeConstants.getInt(s.getName()));
            // Only reached for simple types, because a complex type's simple content is also a
            // simple type.
            short variety = ((XSSimpleTypeDefinition) s).getVariety();
            if (variety == XSSimpleTypeDefinition.VARIETY_LIST || variety == XSSimpleTypeDefinition.VARIETY_UNION) {
                warn(EngineResources.getString(variety == XSSimpleTypeDefinition.VARIETY_LIST ? EngineResources.ENG_LIST_NOT_SUPPORTED : EngineResources.ENG_UNION_NOT_SUPPORTED));
                break;
            }
        }
        // List and union types, and chains that reach no known builtin, fall back to string.
        return new AtomicType(TypeConstants.getInt("string"));
    }

    private void readDTD() throws EngineException {
        final Vector order = new Vector();
        DefaultHandler2 handler = new DefaultHandler2() {
            public void elementDecl(String name, String model) {
                order.add(name);
                // Whitespace is removed so dtdParticle and the root scan can index the model
                // character by character.
                contentModels.put(name, model.replaceAll("\\s", ""));
            }

            public void attributeDecl(String element, String name, String type, String mode, String value) {
                if (!attributeDecls.containsKey(element))
                    attributeDecls.put(element, new Vector());
                ((Vector) attributeDecls.get(element)).add(new String[] { name, type, mode });
            }
        };
        try {
            SAXParser parser = SAXParserFactory.newInstance().newSAXParser();
            parser.setProperty("http://xml.org/sax/properties/declaration-handler", handler);
            // A one-line document whose DOCTYPE points to the DTD file makes the parser read it
            // and report every declaration to the handler.
            String doc = "<!DOCTYPE x SYSTEM \"" + new File(getFile()).toURI() + "\"><x/>";
            parser.parse(new InputSource(new StringReader(doc)), handler);
        } catch (Exception e) {
            throw new EngineException(e.toString(), "", EngineException.FATAL);
        }
        HashSet referenced = new HashSet();
        for (int i = 0; i < order.size(); i++) {
            // Each run of characters between separators and occurrence marks is a name;
            // "(a,(b|c)*)" yields a, b and c.
            Matcher m = Pattern.compile("[^(),|?*+]+").matcher((String) contentModels.get(order.get(i)));
            while (m.find())
                referenced.add(m.group());
        }
        // Declared elements that no content model mentions become roots, in declaration order.
        for (int i = 0; i < order.size(); i++)
            if (!referenced.contains(order.get(i)))
                rootNames.add(order.get(i));
        // When every element is referenced, for example through a cycle, all elements become
        // roots.
        if (rootNames.isEmpty())
            rootNames.addAll(order);
    }

    private Type dtdElement(String name) {
        // An element without a declaration is treated as ANY.
        String model = contentModels.containsKey(name) ? (String) contentModels.get(name) : "ANY";
        Vector attributes = (Vector) attributeDecls.get(name);
        // The mixed form starts with "(#PCDATA|"; "(#PCDATA)" alone is text only and EMPTY gives
        // no text.
        boolean mixed = model.startsWith("(#PCDATA|");
        Type text = model.equals("ANY") ? new AtomicType(TypeConstants.getInt("anyType"))
            : model.startsWith("(#PCDATA") ? new AtomicType(TypeConstants.getInt("#pcdata")) : null;
        // An element with only text and no attributes collapses to its text type.
        if (attributes == null && text != null && !mixed)
            return text;
        RecordType r = (RecordType) building.get(name);
        if (r != null)
            return new TypeVariable(name, r);
        building.put(name, r = new RecordType());
        for (int i = 0; attributes != null && i < attributes.size(); i++) {
            String[] a = (String[]) attributes.get(i);
            // Enumerations such as (a|b) become NMTOKEN, NOTATION lists become NOTATION, and other
            // types keep their declared name.
            String type = a[1].startsWith("(") ? "NMTOKEN" : a[1].startsWith("NOTATION") ? "NOTATION" : a[1];
            put(r, new AtomicLabel("@" + a[0], !"#REQUIRED".equals(a[2]), false, true), new AtomicType(TypeConstants.getInt(type)));
        }
        if (text != null)
            putValue(r, text);
        if (mixed)
            dtdParticle(r, "(" + model.substring(9), 0);
        else if (text == null && model.startsWith("("))
            dtdParticle(r, model, 0);
        building.remove(name);
        return r;
    }

    /** Reads the content particle at pos of a DTD content model into into; returns the position after it. */
    private int dtdParticle(ComplexType into, String model, int pos) {
        ComplexType group = null;
        String name = null;
        if (model.charAt(pos) == '(') {
            // separator decides the group kind: '|' makes a UnionType, and ',' or a single
            // particle makes a RecordType.
            group = separator(model, pos + 1) == '|' ? new UnionType() : new RecordType();
            // Each call consumes one particle and stops on ',', '|' or ')'; pos + 1 steps over the
            // '(' or separator before the next one.
            do
                pos = dtdParticle(group, model, pos + 1);
            while (model.charAt(pos) != ')');
            pos++;
        } else {
            // For "(a,b)*", a ends at 2 and b at 4 on ')', so pos becomes 5, '*' gives min 0 and
            // max unbounded, and 6 is returned.
            int end = pos;
            while (end < model.length() && ",|)?*+".indexOf(model.charAt(end)) < 0)
                end++;
            name = model.substring(pos, end);
            pos = end;
        }
        // At the end of the model there is no occurrence mark, so the particle occurs exactly
        // once.
        char occurrence = pos < model.length() ? model.charAt(pos) : ' ';
        int min = occurrence == '?' || occurrence == '*' ? 0 : 1, max = occurrence == '*' || occurrence == '+' ? AtomicLabel.UNBOUNDED : 1;
        if ("?*+".indexOf(occurrence) >= 0)
            pos++;
        if (group != null)
            addGroup(into, group, min, max);
        else
            addElement(into, name, dtdElement(name), min, max, false);
        return pos;
    }

    /** The separator of the group whose first particle starts at pos (',' for a single particle). */
    private static char separator(String model, int pos) {
        // Only separators at depth 0 count; depth-- == 0 tests before decrementing, so the group's
        // own ')' ends the scan, and "a|(b,c))" gives '|'.
        for (int depth = 0;; pos++) {
            char c = model.charAt(pos);
            if (c == '(')
                depth++;
            else if (c == ')' && depth-- == 0)
                return ',';
            else if (depth == 0 && (c == ',' || c == '|'))
                return c;
        }
    }
}
