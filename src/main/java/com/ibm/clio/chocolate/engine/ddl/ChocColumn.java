/*
 * A federated nickname column that stores its options in a table and writes itself as one column
 * line of nickname DDL. toString returns the same text as toDDL, so columns can be printed or
 * concatenated directly. addOption traces its arguments when tracing is on.
 */
package com.ibm.clio.chocolate.engine.ddl;

import com.ibm.clio.schemaconverter.xml2relational.TypeTranslator;
import com.ibm.db2.tools.common.CommonTrace;
import com.ibm.db2.tools.wrapperTools.model.NicknameColumn;

import java.util.Enumeration;
import java.util.Hashtable;

/*
 * A Wrapper Tools nickname column that renders itself as
 * XML Wrapper column DDL.
 */

public class ChocColumn extends NicknameColumn {

    public ChocColumn() {
		super(null, new Hashtable(), 4);
    }

    public ChocColumn(String name) {
	    super(name, new Hashtable(), 4);
	    CommonTrace trace = null;
	    if (CommonTrace.isTrace()) {
	        trace =
	            CommonTrace.create(
					"com.ibm.clio.chocolate.engine.ddl",
	                "ChocColumn",
	                this,
	                "ChocColumn(String name)",
	                new Object[] {
	                		name
	                });
	    }
	    CommonTrace.exit(trace);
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
	                "ChocColumn",
	                this,
	                "addOption(String name, String value)",
	                new Object[] {
	                    name,
	                    value});
	    }
	    // Adding a name that is already present replaces its earlier value, so each option appears
	    // once in the DDL.
	    options.put(name, value);
	    CommonTrace.exit(trace);
    }

    /**
     * Return the DDL statement associated with the column.
     *
     * @return String
     */

    public String toDDL() {
        StringBuffer buf = new StringBuffer();
        // The output is the column name, a tab, the translated type name, then "(length)" only
        // when the length is positive, and then any options.
        buf.append(name);
        buf.append("\t " + TypeTranslator.lookupTypeIndex(dataType));
        if (this.getLength()>0) buf.append("("+getLength()+")");
        if (options.size() > 0) {
        	// Option order follows the hash table's enumeration, which does not match insertion
        	// order.
        	Enumeration keys = options.keys();
        	if(options.size() != 1)
        	{
        		// Two or more options are joined with a comma and newline and closed with a tab
        		// and ")". One option gives the compact form OPTIONS(key 'value').
        		buf.append("\t OPTIONS(");
	            int i = 0;
	            while (keys.hasMoreElements()) {
		            if (i > 0)
		                buf.append(",\n");
		            String currentKey = (String)keys.nextElement();
		            // Values are inserted between single quotes exactly as stored.
		            buf.append(currentKey + " '" + options.get(currentKey) + "'");
		            i++;
	            }
	            buf.append("\t )");
        	}
        	else
        	{
        		buf.append("\t OPTIONS(");
        		String currentKey = (String)keys.nextElement();
	            buf.append(currentKey + " '" + options.get(currentKey) + "'");
        		buf.append(")");
        	}
        }
        return buf.toString();
    }

    /**
     * Return the DDL statement for ChocColumn object.
     *
     * @return String
     */

    public String toString() {
        return toDDL();
    }
}
