package com.ibm.clio.chocolate.engine.ddl;

import com.ibm.db2.tools.common.CommonTrace;
import com.ibm.db2.tools.wrapperTools.model.View;

/*
 * A Wrapper Tools view that renders itself as CREATE VIEW DDL.
 */

public class ChocView extends View {

    public ChocView() {
    	super(null, null, null);
       	CommonTrace trace = null;
	    if (CommonTrace.isTrace()) {
	        trace =
	            CommonTrace.create(
					"com.ibm.clio.chocolate.engine.ddl",
	                "ChocView",
	                this,
	                "ChocView()",
	                new Object[] {
	                });
        }
    	CommonTrace.exit(trace);
      }

    // Append a select statement to the view.
    
    public void appendToSelectSQLStatement(String s) {
       // Text is appended directly without a separator, so callers must supply any needed spaces
       // or newlines.
       setSelectSQLStatement(getSelectSQLStatement() + s);
    }

    /**
     * Add a federated object option.
     *
     * @param String name
     * @param String value
     */

   public void addOption(String name, String value) {
	    CommonTrace trace = null;
	    if (CommonTrace.isTrace()) {
	        trace =
	            CommonTrace.create(
					"com.ibm.clio.chocolate.engine.ddl",
	                "ChocView",
	                this,
	                "addOption(String name, String value)",
	                new Object[] {
	                    name,
	                    value});
	    }
	    options.put(name, value);
	    CommonTrace.exit(trace);
    }

    /**
     * Return the DDL statement for ChocView object.
     *
     * @return String
     */

    public String toDDL() {
        StringBuffer buf = new StringBuffer();
        buf.append("CREATE VIEW ");
        if (getSchema() != null)
            buf.append(getSchema() + ".");
        buf.append(getName() + " AS\n");
        buf.append(getSelectSQLStatement());
        buf.append(";\n\n");
        return buf.toString();
    }

    /**
     * Return the DDL statement for ChocView object.
     *
     * @return String
     */

    public String toString() {
        return toDDL();
    }
}
