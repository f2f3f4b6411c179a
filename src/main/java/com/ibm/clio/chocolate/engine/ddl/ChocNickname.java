/*
 * A federated nickname that collects ChocColumn objects, dependent objects and options, and writes
 * them as a CREATE NICKNAME statement for the server named xml_server. addColumn and addDependent
 * create their vectors on first use. toDDL then asks each column for its own DDL line and appends
 * the nickname options. toString returns the same text as toDDL.
 */
package com.ibm.clio.chocolate.engine.ddl;

import com.ibm.db2.tools.common.CommonTrace;
import com.ibm.db2.tools.wrapperTools.model.DiscoveryException;
import com.ibm.db2.tools.wrapperTools.model.Nickname;

import java.util.Enumeration;
import java.util.Hashtable;

public class ChocNickname extends Nickname {

    public ChocNickname() {
    	super(null, null, new Hashtable(), null, null);
	    CommonTrace trace = null;
	    if (CommonTrace.isTrace()) {
	        trace =
	            CommonTrace.create(
					"com.ibm.clio.chocolate.engine.ddl",
	                "ChocNickname",
	                this,
	                "ChocNickname()",
	                new Object[] {
	                });
	    }
	    CommonTrace.exit(trace);
	}

    /**
     * Add a ChocColumn to the list of nickname columns.
     *
     * @param ChocColumn column
     * @throws DiscoveryException
     */

    public void addColumn(ChocColumn column) throws DiscoveryException {
	    CommonTrace trace = null;
	    if (CommonTrace.isTrace()) {
	        trace =
	            CommonTrace.create(
					"com.ibm.clio.chocolate.engine.ddl",
	                "ChocNickname",
	                this,
	                "addColumn(ChocColumn column)",
	                new Object[] {
	                    column
	                    });
	    }
		// The column vector is created on first use, which toDDL relies on because it reads
		// columns directly.
		if (getColumns() == null)
		    setColumns(new java.util.Vector());
		columns.add(column);
	    CommonTrace.exit(trace);
    }

    /**
     * Add a dependent object to the list. For example, an XML Access Module
     *
     * @param Object dependent
     */
    public void addDependent(Object dependent) {
	    CommonTrace trace = null;
	    if (CommonTrace.isTrace()) {
	        trace =
	            CommonTrace.create(
					"com.ibm.clio.chocolate.engine.ddl",
	                "ChocNickname",
	                this,
	                "addDependent(Object dependent)",
	                new Object[] {
	                    dependent});
	    }
	    // Dependents are stored without a type check, and checkObjectForClass is a separate step.
	    if (getChildObjs() == null)
	        setChildObjs(new java.util.Vector());
	    childObjs.add(dependent);
	    CommonTrace.exit(trace);
    }

    // Validate that object is instance of class. If it isn't, throw exception.

    protected void checkObjectForClass(Object dependent, Class clazz)
	    throws DiscoveryException {
	    // A null object passes the check. A non-null object of the wrong class raises a
	    // DiscoveryException naming both classes.
	    if (dependent != null) {
	        if (!clazz.isInstance(dependent)) {
		        String msg =
		            "Vector contains a "
		                + dependent.getClass().getName()
		                + ", but it must contain a "
		                + clazz.getName();
		        throw new DiscoveryException(msg);
	        }
	    }
    }
    public void addOption(String name, String value) {
	    CommonTrace trace = null;
	    if (CommonTrace.isTrace()) {
	        trace =
	            CommonTrace.create(
					"com.ibm.clio.chocolate.engine.ddl",
	                "ChocNickname",
	                this,
	                "addOption(String name, String value)",
	                new Object[] {
	                    name,
	                    value});
	    }
	    // Adding the same option name again replaces the earlier value.
	    options.put(name, value);
	    CommonTrace.exit(trace);
    }

    /**
     * Return the DDL statement for ChocNickname object.
     *
     * @return String
     */

    public String toDDL() {
        StringBuffer buf = new StringBuffer();
        buf.append("CREATE NICKNAME ");
        // The name is qualified as schema.name only when a schema is set.
        if (getSchema() != null)
            buf.append(getSchema() + ".");
        buf.append(getName() + "(\n");
        // Each element is cast to ChocColumn, so the vector must hold only ChocColumn objects.
        // Columns are indented by a tab and separated by a comma and newline.
        for (int i=0; i < columns.size(); i++) {
           if (i > 0)
           	 buf.append(",\n");
             ChocColumn column = (ChocColumn)columns.elementAt(i);
 	         buf.append("\t" + column.toDDL());

        }
        buf.append(")\n");
        buf.append("  FOR SERVER xml_server\n");
        // The OPTIONS clause is always written, even when empty, which gives "OPTIONS();". Its
        // order follows the hash table's enumeration.
        buf.append("  OPTIONS(");
        Enumeration keys = options.keys();
        int i = 0;
        while (keys.hasMoreElements()) {
            if (i > 0)
                buf.append(",\n");
            String currentKey = (String)keys.nextElement();
            buf.append(currentKey + " '" + options.get(currentKey) + "'");
            // From the second option on, two tabs follow each entry, so for options a, b and c the
            // tabs come after b and after c.
            if (i>0)
                buf.append("\t\t");
            i++;
        }
        buf.append(");\n\n");
        return buf.toString();
    }

    /**
     * Return the DDL statement for ChocNickname object.
     *
     * @return String
     */

    public String toString() {
        return toDDL();
    }
}
