/*
 * Pairs an XPath string with an AtomicLabel and a Type; toString yields only the XPath, so printed
 * nodes show just their paths.
 */
package com.ibm.clio.schemaconverter.xml2relational;

import com.ibm.clio.nrengine.syntax.types.AtomicLabel;
import com.ibm.clio.nrengine.syntax.types.Type;

class NodeInfo {
	String xpath;
	AtomicLabel label;
	Type type;
	
	public NodeInfo(String xpath, AtomicLabel label, Type type) {
		this.xpath = xpath;
		this.label = label;
		this.type = type;
	}
	public String toString() {
		return this.xpath;
	}
}
