/*
 * Builds the text of SQL CREATE FUNCTION statements, one per WSDL input element that matches a
 * target-schema table, each returning an XML fragment assembled from its parameters. generateUDF
 * copies the nickname suffix, schema tag, maximum length and model into static fields, which the
 * private helpers read, so those helpers give correct results only after generateUDF has set them.
 * getAllInputTables finds the element nodes to turn into functions. For each one, getReturnLine
 * walks the subtree and fills an ordered map of leaf nodes, and getAttrLines turns that map into
 * the parameter list.
 */
package com.ibm.clio.chocolate.engine;

import com.ibm.clio.chocolate.ChocModel;
import com.ibm.clio.db.SchemaWrapper;
import com.ibm.clio.db.WSDLSchemaWrapper;
import com.ibm.clio.nrengine.filters.DOMUtil;
import com.ibm.clio.nrengine.util.AssociativeArray;
import com.ibm.clio.nrengine.util.DuplicateException;
import com.ibm.clio.schemaconverter.xml2relational.ConversionOptions;
import com.ibm.clio.schemaconverter.xml2relational.TypeTranslator;

import org.w3c.dom.Node;

public class UDFGenerator {

    private static final transient boolean debug = false;

    private static String NICKNAME = null;

    private static String SCHEMATAG = null;

    private static int MAXLENGTH = ConversionOptions.DefaultMaxLength;

    private static ChocModel chocModel = null;

    /**
     * Generates UDF statements for each input table to the target schema Note: this only works right now for WSDL
     * 
     * @param chocModel
     */
    public static String generateUDF(ChocModel chocModel) {
	StringBuffer displayText = new StringBuffer();
	// These statics are overwritten on every call and read by getReturnLine and getAllInputTables,
	// so they must be set before the helpers run.
	NICKNAME = chocModel.getChocOptions().getNickname();
	SCHEMATAG = chocModel.getChocOptions().getSchemaTag();
	MAXLENGTH = chocModel.getChocOptions().getMaxLength();
	UDFGenerator.chocModel = chocModel;
	// With no source schema there is nothing to generate, and the result is an empty string rather
	// than a message.
	if (chocModel.getSchemaManager().getSourceSchemas().size() < 1) {
	    return "";
	}
	SchemaWrapper wrapper = (SchemaWrapper) chocModel.getSchemaManager().getSourceSchemas().elementAt(0);
	if (wrapper instanceof WSDLSchemaWrapper) {
	    WSDLSchemaWrapper wsdl = (WSDLSchemaWrapper) chocModel.getSchemaManager().getSourceSchemas().elementAt(0);
	    if (wsdl.getInputNode() == null) {
		displayText.setLength(0);
		return displayText.toString();
	    }
	    Node input = wsdl.getInputNode();

	    AssociativeArray inputs = new AssociativeArray();
	    // Fills inputs with the element nodes keyed by their name, with a numeric suffix for
	    // repeated names, in depth-first order.
	    getAllInputTables(input, inputs);

	    if (inputs.size() > 0) {
		for (int q = 0; q < inputs.size(); q++) {
		    String name = (String) inputs.keyAt(q);

		    // A trailing dot is dropped from the key, so "Orders." yields the function name
		    // "Orders_UDF".
		    if (name.endsWith(".")) {
			name = name.substring(0, name.length() - 1);
		    }
		    String udf = name + "_UDF";
		    // Sets the width of the dashed banner: for "Orders" with schema tag "DB" this is 6 + 2
		    // + 1 = 9, so each dashed line has 30 + 9 = 39 dashes, and 36 without a tag.
		    int lengthCounter = name.length();
		    if (SCHEMATAG != null)
			lengthCounter += SCHEMATAG.length() + 1;
		    if (q > 0) {
			displayText.append("\n\n");
		    }
		    for (int i = 0; i < 30 + lengthCounter; i++) {
			displayText.append("-");
		    }
		    displayText.append("\n" + "---- UDF STATEMENT FOR *" + name + "* ----" + "\n");
		    for (int i = 0; i < 30 + lengthCounter; i++) {
			displayText.append("-");
		    }

		    displayText.append("\n\n" + "CREATE FUNCTION ");
		    if (SCHEMATAG != null)
			displayText.append(SCHEMATAG + ".");

		    displayText.append(udf + " ( ");

		    Node tableNode = (Node) inputs.elementAt(q);

		    AssociativeArray fullRef = new AssociativeArray();
		    // The call to getReturnLine also generates the parameter
		    // list
		    String returnLine = getReturnLine(tableNode, fullRef);
		    TypeTranslator translator = chocModel.getSchemaGenerator().getTypeTranslator();
		    String attr = getAttrLines(fullRef, translator);
		    displayText.append(attr);

		    // The declared size adds the fixed markup length to the configured maximum: with
		    // MAXLENGTH 100 and a 40-character return line the function returns VARCHAR(140).
		    int returnSize = MAXLENGTH + returnLine.length();

		    displayText.append(")\n" + " RETURNS VARCHAR(" + returnSize + ")");

		    displayText.append("\n" + " CONTAINS SQL " + "\n" + " LANGUAGE SQL");
		    displayText.append("\n" + " NO EXTERNAL ACTION " + "\n" + " DETERMINISTIC");
		    displayText.append("\n" + " RETURN ");
		    // The return line already holds the quote and || pieces around each parameter, so
		    // wrapping it in quotes gives a valid concatenation such as '<id>' || id || '</id>'.
		    displayText.append("'" + returnLine + "'");
		}
	    } else {
		displayText.append("There were problems creating the UDFs .");
	    }

	} else {
	    displayText.append("UDFs are only generated for WSDL source schemas.");
	}
	return displayText.toString();
    }

    /**
     * Recursively builds the UDF return line and creates full reference list
     * 
     * @param nodeIn
     * @param fullRef
     * @return
     */
    private static String getReturnLine(Node nodeIn, AssociativeArray fullRef) {
	// Set, Record and Union nodes with children add only their children's output. Any other node
	// is a leaf and is registered in fullRef as a parameter.
	StringBuffer returnLine = new StringBuffer();
	boolean leaf = false;
	if (nodeIn != null) {
	    String nodeName = DOMUtil.getAttributeValue("name", nodeIn);
	    String type = DOMUtil.getAttributeValue("type", nodeIn);
	    String fullRefString = nodeName;
	    int multiplier = 1;
	    if ((type != null && (type.equals("Set") || type.equals("Record") || type.equals("Union"))) && nodeIn.getFirstChild() != null) {
		Node currentNode = nodeIn.getFirstChild();
		while (currentNode != null) {
		    returnLine.append(getReturnLine(currentNode, fullRef));
		    currentNode = currentNode.getNextSibling();
		}
	    } else {
		try {
		    // Repeated leaf names get a suffix counting from 2: a second leaf "id" becomes
		    // parameter "id2", and a third becomes "id3".
		    while (fullRef.containsKey(fullRefString)) {
			multiplier++;
			fullRefString = nodeName + multiplier;
		    }
		    if (multiplier > 1) {
			fullRef.addElement(nodeName + multiplier, nodeIn);
		    } else {
			fullRef.addElement(nodeName, nodeIn);
		    }
		    leaf = true;
		} catch (DuplicateException de) {
		}

	    }

	    // A leaf is kept as a parameter even when its tags are skipped here, because the name
	    // starts with "dummy" or matches a target table.
	    if (nodeName != null && !(nodeName.startsWith("dummy"))) {
		// Do not add a child of the root if one of the names
		// of the relations is a root child
		if (!chocModel.getTargetSchema().containsTable(nodeName + NICKNAME)) {
		    // Add xml tags
		    returnLine.insert(0, ("<" + nodeName + ">"));
		    if (leaf) {
			// Closes the SQL string literal, concatenates the parameter, and reopens the literal,
			// so the leaf's value sits between its open and close tags.
			returnLine.append("'\n\t|| " + fullRefString + " || '");
		    }
		    returnLine.append("</" + nodeName + ">");
		}
	    }

	}
	return returnLine.toString();
    }

    /**
     * Appends all parameters to a string buffer
     * 
     * @param fullRef
     * @param translator
     * @return
     */
    private static String getAttrLines(AssociativeArray fullRef, TypeTranslator translator) {
	StringBuffer attributes = new StringBuffer();
	// Parameters come out in the order getReturnLine registered them, as "name TYPE", separated by
	// a comma, newline and tab.
	for (int i = 0; i < fullRef.size(); i++) {
	    if (i > 0)
		attributes.append(",\n\t");
	    String name = (String) fullRef.keyAt(i);
	    attributes.append(name + " ");
	    Node attr = (Node) fullRef.elementAt(i);
	    String xsType = DOMUtil.getAttributeValue("type", attr);
	    int nicknameType = TypeTranslator.getNicknameType(xsType);
	    String type = TypeTranslator.lookupTypeIndex(nicknameType);
	    // Some types need a qualifier, such as a length, appended directly after the type name.
	    if (TypeTranslator.isQualified(nicknameType)) {
		type += TypeTranslator.getDefaultQualifier(nicknameType);
	    }
	    attributes.append(type);

	}
	return attributes.toString();
    }

    //
    // Get all the Set, Record and Union element inputs
    // that have a matching table in the target schema
    //
    private static void getAllInputTables(Node node, AssociativeArray inputsSpecial) {

	try {
	    String name = DOMUtil.getAttributeValue("name", node);
	    String nodeType = DOMUtil.getAttributeValue("type", node);
	    String nodeKind = DOMUtil.getAttributeValue("kind", node);

	    // Only element nodes of kind Set, Record or Union are candidates. Other nodes fall through
	    // to the plain depth-first search at the end.
	    if (nodeKind != null && nodeKind.equals("element") && nodeType != null //
		    && (nodeType.equals("Set") || nodeType.equals("Record") || nodeType.equals("Union"))) {

		// Add the node if there is a target table with that name
		if (chocModel.getTargetSchema().containsTable(name + NICKNAME)) {
		    int multiplier = 1;
		    String elemName = name;
		    // Duplicate element names get suffixes 2, 3 and so on, as in getReturnLine.
		    while (inputsSpecial.containsKey(elemName)) {
			multiplier++;
			elemName = name + multiplier;
		    }
		    if (multiplier > 1) {
			inputsSpecial.addElement(name + multiplier, node);
		    } else {
			inputsSpecial.addElement(name, node);
		    }
		    return;
		} else {
		    Node currentNode = node.getFirstChild();
		    while (currentNode != null) {
			getAllInputTables(currentNode, inputsSpecial);
			currentNode = currentNode.getNextSibling();
		    }
		    return;
		}
	    }
	} catch (DuplicateException de) {
	    return;
	}
	// Depth first search for Sets, Records, and Union
	// nodes.
	Node currentNode = node.getFirstChild();
	while (currentNode != null) {
	    getAllInputTables(currentNode, inputsSpecial);
	    currentNode = currentNode.getNextSibling();
	}
	return;
    }

    // Find a particular child.
    private Node findChild(String match, String name, String kind, Node node) {
	Node currentNode = node.getFirstChild();
	while (currentNode != null) {
	    if (match == null || currentNode.getNodeName().endsWith(match)) {
		String nodeKind = DOMUtil.getAttributeValue("kind", currentNode);
		if (kind == null || (nodeKind != null && nodeKind.equals(kind))) {
		    String nodeName = DOMUtil.getAttributeValue("name", currentNode);
		    if (name == null || (nodeName != null && name.equals(nodeName)))
			return currentNode;
		}
	    }
	    currentNode = currentNode.getNextSibling();
	}
	return null;
    }
}
