/*
 * Stand-in for the DB2 wrapper tools model (com.ibm.db2.tools.wrapperTools.model), which cannot be
 * had here: the common base of nicknames, their columns and views, holding a name, a schema and
 * the options that the project's toDDL() methods render.
 */
package com.ibm.db2.tools.wrapperTools.model;

import java.util.Hashtable;

public class FederatedObject {

    protected String name;
    protected String schema;
    protected Hashtable options;

    protected FederatedObject(String name, Hashtable options) {
        this.name = name;
        this.options = options != null ? options : new Hashtable();
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSchema() {
        return schema;
    }

    public void setSchema(String schema) {
        this.schema = schema;
    }
}
