/*
 * Stand-in for the DB2 wrapper tools model (com.ibm.db2.tools.wrapperTools.model), which cannot be
 * had here: a view with its SELECT text.
 */
package com.ibm.db2.tools.wrapperTools.model;

import java.util.Hashtable;

public class View extends FederatedObject {

    protected String selectSQLStatement = "";

    /** The name, the schema and the options. */
    protected View(String name, String schema, Hashtable options) {
        super(name, options);
        this.schema = schema;
    }

    public String getSelectSQLStatement() {
        return selectSQLStatement;
    }

    public void setSelectSQLStatement(String selectSQLStatement) {
        this.selectSQLStatement = selectSQLStatement;
    }
}
