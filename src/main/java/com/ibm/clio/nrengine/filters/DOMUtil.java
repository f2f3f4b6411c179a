package com.ibm.clio.nrengine.filters;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * DOM helpers.
 */
public class DOMUtil {

    /** The value of the attribute name of node, or null when node is no element or lacks it. */
    public static String getAttributeValue(String name, Node node) {
        if (!(node instanceof Element) || !((Element) node).hasAttribute(name))
            return null;
        return ((Element) node).getAttribute(name);
    }
}
