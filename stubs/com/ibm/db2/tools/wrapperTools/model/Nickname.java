/*
 * Stand-in for the DB2 wrapper tools model (com.ibm.db2.tools.wrapperTools.model), which cannot be
 * had here: a nickname with its columns and the objects that depend on it.
 */
package com.ibm.db2.tools.wrapperTools.model;

import java.util.Hashtable;
import java.util.Vector;

public class Nickname extends FederatedObject {

    protected Vector columns;
    protected Vector childObjs;

    /** The name, the schema, the options, the columns and the dependent objects. */
    protected Nickname(String name, String schema, Hashtable options, Vector columns, Vector childObjs) {
        super(name, options);
        this.schema = schema;
        this.columns = columns;
        this.childObjs = childObjs;
    }

    public Vector getColumns() {
        return columns;
    }

    public void setColumns(Vector columns) {
        this.columns = columns;
    }

    public Vector getChildObjs() {
        return childObjs;
    }

    public void setChildObjs(Vector childObjs) {
        this.childObjs = childObjs;
    }
}
