/*
 * Reads a WSDL definitions document and offers each operation of a SOAP binding as a root whose
 * type is the content of its output message. The constructor parses the file and loads the
 * embedded schemas into model through schemas and loadXSD. It then walks services, bindings and
 * portTypes to fill operations, bindingOperations and urls, all keyed by operation name. buildRoot
 * and getInputNode go through message, parts and part, which resolve message parts against model
 * and hand the types to the inherited content. getInputNode, getSoapurl and getSoapurn answer for
 * the first key of getSchema().
 */
package com.ibm.clio.db;

import com.ibm.clio.nrengine.EngineException;
import com.ibm.clio.nrengine.filters.XSDFilter;
import com.ibm.clio.nrengine.support.EngineResources;
import com.ibm.clio.nrengine.syntax.types.AtomicLabel;
import com.ibm.clio.nrengine.syntax.types.AtomicType;
import com.ibm.clio.nrengine.syntax.types.ComplexType;
import com.ibm.clio.nrengine.syntax.types.RecordType;
import com.ibm.clio.nrengine.syntax.types.SetType;
import com.ibm.clio.nrengine.syntax.types.Type;
import com.ibm.clio.nrengine.syntax.types.TypeConstants;
import com.ibm.clio.nrengine.syntax.types.UnionType;

import java.io.File;
import java.io.StringWriter;
import java.util.Hashtable;
import java.util.Vector;

import javax.xml.XMLConstants;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.apache.xerces.dom.DOMInputImpl;
import org.apache.xerces.xs.XSElementDeclaration;
import org.apache.xerces.xs.XSObject;
import org.apache.xerces.xs.XSTypeDefinition;
import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.w3c.dom.ls.LSInput;

/**
 * A WSDL 1.1 file: the roots are the operations of its SOAP bindings, a root's type is the
 * content of the operation's output message, built from the schemas in <types>.
 */
public class WSDLSchemaWrapper extends XMLSchemaWrapper {

    static final String WSDL = "http://schemas.xmlsoap.org/wsdl/";
    /**
     * children compares namespaces with startsWith, so this prefix matches both the soap and the
     * soap12 binding namespaces.
     */
    static final String SOAP = "http://schemas.xmlsoap.org/wsdl/soap"; // SOAP 1.1 and 1.2

    private String targetNamespace;
    /**
     * Filled in the constructor before any root is built, because parts reads it on every message
     * lookup.
     */
    private Hashtable messages; // name -> message
    private Hashtable operations = new Hashtable(); // operation -> portType operation
    private Hashtable bindingOperations = new Hashtable(); // operation -> binding operation
    private Hashtable urls = new Hashtable(); // operation -> soap:address location

    public WSDLSchemaWrapper(String file) throws EngineException {
        // Passing false skips the XSD/DTD reading of the superclass, so this constructor must set
        // model and rootNames itself.
        super(file, false);
        Element definitions;
        try {
            // Parsing is namespace aware, which the namespace checks in children need; any failure
            // becomes a fatal EngineException.
            definitions = parse(getFile()).getDocumentElement();
        } catch (Exception e) {
            throw new EngineException(e.toString(), "", EngineException.FATAL);
        }
        targetNamespace = definitions.getAttribute("targetNamespace");
        // model must be loaded before the roots are built, since part looks up element and type
        // declarations in it.
        model = loadXSD(getFile(), schemas(definitions));
        // ports maps a binding's local name to the location of the first soap:address found for
        // it.
        Hashtable portTypes = named(definitions, "portType"), ports = new Hashtable();
        messages = named(definitions, "message");
        Vector services = children(definitions, WSDL, "service");
        for (int i = 0; i < services.size(); i++) {
            Vector p = children((Element) services.get(i), WSDL, "port");
            for (int j = 0; j < p.size(); j++) {
                Vector address = children((Element) p.get(j), SOAP, "address");
                String binding = local(((Element) p.get(j)).getAttribute("binding"));
                // Ports without a soap:address are skipped, and a later port cannot replace the
                // address of a binding already seen.
                if (!address.isEmpty() && !ports.containsKey(binding))
                    ports.put(binding, ((Element) address.get(0)).getAttribute("location"));
            }
        }
        Vector bindings = children(definitions, WSDL, "binding");
        for (int i = 0; i < bindings.size(); i++) {
            Element binding = (Element) bindings.get(i);
            // The type attribute is a QName, and only its local part is used, so portTypes are
            // matched by name regardless of namespace.
            Element portType = (Element) portTypes.get(local(binding.getAttribute("type")));
            // Bindings without a soap:binding child, and bindings whose portType is not declared,
            // give no roots.
            if (children(binding, SOAP, "binding").isEmpty() || portType == null)
                continue;
            Hashtable portOperations = named(portType, "operation");
            Vector ops = children(binding, WSDL, "operation");
            for (int j = 0; j < ops.size(); j++) {
                String op = ((Element) ops.get(j)).getAttribute("name");
                // An operation name already taken by an earlier binding keeps its first binding;
                // names the portType does not declare are skipped.
                if (rootNames.contains(op) || !portOperations.containsKey(op))
                    continue;
                rootNames.add(op);
                operations.put(op, portOperations.get(op));
                bindingOperations.put(op, ops.get(j));
                // ports is keyed by the local part of a port's binding QName, which is compared
                // here with the binding's unprefixed name attribute.
                if (ports.containsKey(binding.getAttribute("name")))
                    urls.put(op, ports.get(binding.getAttribute("name")));
            }
        }
        // The first SOAP operation in document order becomes the selected root.
        if (!rootNames.isEmpty())
            setRootName((String) rootNames.get(0));
    }

    protected Type buildRoot(String operation) {
        return message(operation, "output");
    }

    /** The input message of the selected operation as a tree of elements with name, type and kind. */
    public Node getInputNode() {
        // With nothing selected there is no operation to describe.
        if (getSchema().size() == 0)
            return null;
        try {
            Document d = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
            String op = (String) getSchema().keyAt(0);
            // The operation itself is the top node, and each input field becomes a child element
            // below it.
            Element root = node(d, op, "Record", "element");
            Type input = message(op, "input");
            // An input that is not a ComplexType, such as an unknown part resolved to anyType,
            // leaves the root without children.
            if (input instanceof ComplexType)
                fill(root, (ComplexType) input, new Vector());
            return root;
        } catch (Exception e) {
            // Any failure in building the DOM gives null rather than a partial tree.
            return null;
        }
    }

    /** The soap:address location of the selected operation, or null. */
    public String getSoapurl() {
        return getSchema().size() == 0 ? null : (String) urls.get(getSchema().keyAt(0));
    }

    /** The namespace of the input of an operation (the selected one for an unknown name). */
    public String getSoapurn(String function) {
        // A name that is not a root falls back to the selected operation; when nothing is selected
        // the target namespace is returned.
        String op = rootNames.contains(function) ? function : getSchema().size() == 0 ? null : (String) getSchema().keyAt(0);
        if (op == null)
            return targetNamespace;
        // The lookup order is the namespace attribute of soap:body in the binding's input, then
        // the namespace of the first input part's element, then targetNamespace.
        Vector input = children((Element) bindingOperations.get(op), WSDL, "input");
        Vector body = input.isEmpty() ? input : children((Element) input.get(0), SOAP, "body");
        if (!body.isEmpty() && ((Element) body.get(0)).hasAttribute("namespace"))
            return ((Element) body.get(0)).getAttribute("namespace");
        Vector parts = parts(op, "input");
        if (parts.size() > 0 && ((Element) parts.get(0)).hasAttribute("element")) {
            String qname = ((Element) parts.get(0)).getAttribute("element");
            // An unprefixed QName looks up the default namespace, since lookupNamespaceURI(null)
            // resolves the default one.
            String ns = ((Element) parts.get(0)).lookupNamespaceURI(qname.indexOf(':') < 0 ? null : qname.substring(0, qname.indexOf(':')));
            if (ns != null)
                return ns;
        }
        return targetNamespace;
    }

    /** The embedded schemas, each with the namespace declarations of <definitions> it lacks. */
    private LSInput[] schemas(Element definitions) throws EngineException {
        NodeList list = definitions.getElementsByTagNameNS(XSD, "schema");
        // The array has at least one slot, so a WSDL without schemas still gives the loader one
        // empty schema.
        LSInput[] inputs = new LSInput[Math.max(list.getLength(), 1)];
        // This placeholder is overwritten by the first real schema when any exists.
        inputs[0] = new DOMInputImpl(null, null, null, "<schema xmlns='" + XSD + "'/>", null);
        NamedNodeMap declarations = definitions.getAttributes();
        try {
            for (int i = 0; i < list.getLength(); i++) {
                Element schema = (Element) list.item(i);
                for (int j = 0; j < declarations.getLength(); j++) {
                    Attr a = (Attr) declarations.item(j);
                    // Namespace declarations that sit on definitions are copied into a schema that
                    // lacks them, so its prefixes still resolve once it is serialized alone.
                    if (XMLConstants.XMLNS_ATTRIBUTE_NS_URI.equals(a.getNamespaceURI()) && !schema.hasAttribute(a.getName()))
                        schema.setAttributeNS(XMLConstants.XMLNS_ATTRIBUTE_NS_URI, a.getName(), a.getValue());
                }
                StringWriter text = new StringWriter();
                TransformerFactory.newInstance().newTransformer().transform(new DOMSource(schema), new StreamResult(text));
                // The public id is the schema's target namespace, which the resolver in loadXSD
                // uses to answer imports between embedded schemas; the WSDL file's URI is the
                // base.
                inputs[i] = new DOMInputImpl(schema.getAttribute("targetNamespace"), null, new File(getFile()).toURI().toString(), text.toString(), null);
            }
        } catch (Exception e) {
            throw new EngineException(e.toString(), "", EngineException.FATAL);
        }
        return inputs;
    }

    private Vector parts(String op, String direction) {
        // direction is "input" or "output"; a missing direction or an undeclared message gives an
        // empty Vector.
        Vector io = children((Element) operations.get(op), WSDL, direction);
        Element message = io.isEmpty() ? null : (Element) messages.get(local(((Element) io.get(0)).getAttribute("message")));
        return message == null ? new Vector() : children(message, WSDL, "part");
    }

    /** The content of a message: a single element part is unwrapped, other parts become fields. */
    private Type message(String op, String direction) {
        // One part with an element attribute is unwrapped to that element's content; for example,
        // parts a and b give a record with fields a and b, and no parts give an empty record.
        Vector parts = parts(op, direction);
        if (parts.size() == 1 && ((Element) parts.get(0)).hasAttribute("element"))
            return part((Element) parts.get(0));
        RecordType r = new RecordType();
        for (int i = 0; i < parts.size(); i++)
            put(r, new AtomicLabel(((Element) parts.get(i)).getAttribute("name"), false, false, false), part((Element) parts.get(i)));
        return r;
    }

    private Type part(Element part) {
        // An element part resolves against element declarations, and any other part resolves its
        // type attribute against type definitions.
        boolean element = part.hasAttribute("element");
        String qname = element ? part.getAttribute("element") : part.getAttribute("type");
        String ns = part.lookupNamespaceURI(qname.indexOf(':') < 0 ? null : qname.substring(0, qname.indexOf(':')));
        XSObject o = element ? model.getElementDeclaration(local(qname), ns) : model.getTypeDefinition(local(qname), ns);
        // An unresolved name only warns and becomes anyType, so a broken message still yields a
        // usable root.
        if (o == null) {
            warn(EngineResources.getString(EngineResources.ENG_TYPE_DEF_NOT_FOUND, local(qname)));
            return new AtomicType(TypeConstants.getInt("anyType"));
        }
        // The local name is passed as the element name, which content uses to name an anonymous
        // type that refers to itself.
        return content(element ? ((XSElementDeclaration) o).getTypeDefinition() : (XSTypeDefinition) o, local(qname));
    }

    /** Adds a node per field of type; a set node holds the fields of its member. */
    private void fill(Element parent, ComplexType type, Vector open) {
        // open holds the types on the current recursion path, so a recursive type stops expanding;
        // removing it on return lets the same type expand again in sibling branches.
        open.add(type);
        for (int i = 0; i < type.getFields().size(); i++) {
            AtomicLabel label = (AtomicLabel) type.getFields().keyAt(i);
            Type t = (Type) type.getFields().elementAt(i);
            Type member = t instanceof SetType ? ((SetType) t).getCollectionType() : t;
            // A record whose single field is the value field is replaced by that field's type, so
            // a simple element shows its atomic type.
            if (member instanceof RecordType && ((RecordType) member).getFields().size() == 1
                    && ((AtomicLabel) ((RecordType) member).getFields().keyAt(0)).getName().equals(XSDFilter.VALUE))
                member = (Type) ((RecordType) member).getFields().elementAt(0); // the text of a simple element
            // kind is "Set" for repeated fields, "Union" for choices, the atomic type's string for
            // simple values and "Record" otherwise.
            String kind = t instanceof SetType ? "Set" : member instanceof UnionType ? "Union" : member instanceof AtomicType ? member.toString() : "Record";
            // Attribute labels carry a leading @ that the node name drops, and the kind records
            // that it was an attribute.
            Element n = node(parent.getOwnerDocument(), label.getName().replaceFirst("^@", ""), kind, label.isAttribute() ? "attribute" : "element");
            parent.appendChild(n);
            if (member instanceof ComplexType && !open.contains(member))
                fill(n, (ComplexType) member, open);
        }
        open.remove(type);
    }

    private static Element node(Document d, String name, String type, String kind) {
        Element e = d.createElement("element");
        e.setAttribute("name", name);
        e.setAttribute("type", type);
        e.setAttribute("kind", kind);
        return e;
    }

    private static String local(String qname) {
        // Without a colon indexOf returns -1, so the whole name is kept; "tns:Foo" gives "Foo".
        return qname.substring(qname.indexOf(':') + 1);
    }

    /** The child elements of parent with this local name in a namespace starting with ns. */
    private static Vector children(Element parent, String ns, String local) {
        Vector v = new Vector();
        // Only direct children are examined, and elements without a namespace never match.
        for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling())
            if (local.equals(n.getLocalName()) && n.getNamespaceURI() != null && n.getNamespaceURI().startsWith(ns))
                v.add(n);
        return v;
    }

    private static Hashtable named(Element parent, String local) {
        Hashtable h = new Hashtable();
        Vector v = children(parent, WSDL, local);
        for (int i = 0; i < v.size(); i++)
            h.put(((Element) v.get(i)).getAttribute("name"), v.get(i));
        return h;
    }
}
