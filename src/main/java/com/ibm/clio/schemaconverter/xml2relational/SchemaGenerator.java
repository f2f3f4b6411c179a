package com.ibm.clio.schemaconverter.xml2relational;

import com.ibm.clio.ClioModel;
import com.ibm.clio.nrengine.Engine;
import com.ibm.clio.nrengine.EngineException;
import com.ibm.clio.nrengine.IEngine;
import com.ibm.clio.nrengine.filters.XPathEngineOld;
import com.ibm.clio.nrengine.filters.XSDFilter;
import com.ibm.clio.nrengine.syntax.VisitorImpl;
import com.ibm.clio.nrengine.syntax.types.AtomicLabel;
import com.ibm.clio.nrengine.syntax.types.AtomicType;
import com.ibm.clio.nrengine.syntax.types.FreshType;
import com.ibm.clio.nrengine.syntax.types.RecordType;
import com.ibm.clio.nrengine.syntax.types.SetType;
import com.ibm.clio.nrengine.syntax.types.Type;
import com.ibm.clio.nrengine.syntax.types.TypeConstants;
import com.ibm.clio.nrengine.syntax.types.TypeVariable;
import com.ibm.clio.nrengine.syntax.types.UnionType;
import com.ibm.clio.nrengine.util.AssociativeArray;
import com.ibm.clio.schemaconverter.datamodels.relational.RelationalSchema;
import com.ibm.clio.schemaconverter.datamodels.relational.RelationalTable;
import com.ibm.clio.schemaconverter.datamodels.relational.SchemaWriter;
import com.ibm.clio.schemaconverter.support.ConverterResources;
import com.ibm.db2.tools.common.CommonTrace;

import java.io.File;
import java.io.PrintWriter;
import java.util.Vector;

/**
 *  Class that creates a Target Relational Schema using Clio
 *
 */
public class SchemaGenerator {
	
	private static final transient boolean debug = false;
    private ClioModel clioModel;
    private ConversionOptions options;
    
    /**
     * Static, so every new SchemaGenerator replaces the translator shared by all instances;
     * getTypeTranslator returns the one from the most recently constructed generator.
     */
    private static TypeTranslator typeTranslator;
    private String	schemaName;
    private RelationalSchema	schema;
    private PrintWriter outXML;
    private String NICKNAME;
    private int attributeUniqueCounter;
 
    /**
     * Constructor
     * @param model ClioModel
     * @param cOptions ConversionOptions
     */
    public SchemaGenerator(ClioModel model, ConversionOptions cOptions){
        CommonTrace trace = null;
    	if (CommonTrace.isTrace()){
    		trace = CommonTrace.create("com.ibm.clio.schemaconverter.xml2relational", "SchemaGenerator", this, "SchemaGenerator(ClioModel model, ConversionOptions cOptions)", new Object[] {model, cOptions});
    	}
    	clioModel = model;
      this.options = cOptions;
    	this.schema = new RelationalSchema();
    	// Assigns the static field through this, which replaces the translator that any other
    	// generator had set.
    	this.typeTranslator = new TypeTranslator();
    	// Suffix counter for column names cut to 30 characters; it runs across every table this
    	// generator builds, so truncated names differ even between tables.
    	this.attributeUniqueCounter = 0;
    	CommonTrace.exit(trace);
    }   

	/**
     * Function that performs the main logic (recursion) of the Basic Shredding.
     * @param xpath String
     * @param type Type
     * @param parentName String
     * @param ancestorTypes Vector 
     */
    private void createRelations(String xpath, Type type, String parentName, Vector ancestorTypes) {    	
    	CommonTrace trace = null;
    	if (CommonTrace.isTrace()){
    		trace = CommonTrace.create("com.ibm.clio.schemaconverter.xml2relational", "SchemaGenerator", this, "createRelations2(String xpath, Type type, String parentName)", new Object [] {xpath, type, parentName});
    	}
        RelationalTable parentTable = schema.getRelationalTable(parentName);                    
        IEngine engine = (clioModel.getEngine()).getInternalEngine();
        
        // Atomic Children
        Vector simpleChildren = new Vector();
        // Local ancestor types (local to parent paths)
        Vector localAncestorTypes = new Vector(ancestorTypes);
        
        // checks to see that we have all of our children
        Vector xpathTypeVector = getChildNodes(type, xpath);

        if(xpathTypeVector == null)
        {
        	System.err.println("SG: Could not find any children of setNode " + xpath);
        	System.err.println("SG:                                   type " + type);
        }
        
		// Begin looking at children
	    int simpleTypeCount = 0;
        for (int index = 0; index < xpathTypeVector.size(); index++) {
        	NodeInfo typeStruct = (NodeInfo)xpathTypeVector.elementAt(index);
            Type chType = typeStruct.type;
            String chXPath = typeStruct.xpath;          
            // Counts how often this child's type already occurs on the ancestor path; types are
            // compared by identity, not equality.
            int count = getTypeCount(chType, localAncestorTypes);

            // Ignore and remove fresh types.  They are only here for validation purposes.
            // Also remove any children that are past the maxRecursiveDepth
            if( (chType instanceof FreshType) || (count >= engine.getMaxRecursiveDepth()))
            {
            	// Removing shifts later elements down one place, so the index steps back to avoid
            	// skipping the element that moved into this slot.
            	xpathTypeVector.remove(index);
            	index--;
            	continue;
            }

            if (chType instanceof AtomicType)
                simpleTypeCount++;
        }
		// Get the total number of children. That number may have subtracted from by removing FreshTypes and max recursive depth
        int numChildren = xpathTypeVector.size();

		/*---------- Start Main Shredding Logic ----------*/
        // a record or union without atomic children gets no table of its own
        boolean singleEntry = (type instanceof RecordType || type instanceof UnionType) && (simpleTypeCount < 1);
        
        // With every child filtered out there is nothing to store, so no table is added even for a
        // set.
        if(numChildren < 1)
            singleEntry = true;
        
        if(CommonTrace.isTrace() && singleEntry)
        	CommonTrace.write(trace, "SG: Not creating a table for "+ xpath);
        String tempName = findTableName(schema, parentName, xpath, type);        
        String tableSrcPath = "/" + schemaName  + "/" + tempName;
        String fullXPath = "/" + xpath + "/";

        // Tables created either because this is a root node or because it is a set
        RelationalTable relTable = new RelationalTable(tempName, tableSrcPath, fullXPath, options.getID(), options.getFID());
    	// Incremented for every RelationalTable built here, including ones that are never added to
    	// the schema.
    	options.incrementDummyCounter();
    
    	if(CommonTrace.isTrace())
    		CommonTrace.write(trace, "SG: Created a table with name " + tempName);
    	
        // A single-entry table is not registered; its columns are skipped below and its child sets
        // attach to parentName instead.
        if(!singleEntry)
            schema.addRelation(tempName, relTable);

        // Separate children
        Vector xpathNodeRecordTypes = new Vector();
        for (int index = 0; index < numChildren; index++) {
            NodeInfo nodeStruct = (NodeInfo)xpathTypeVector.elementAt(index);
            String chXPath = nodeStruct.xpath;
            Type chType = nodeStruct.type;
            
            String currentTableName = null;
            if(!singleEntry)
            {
            	// Special case to handle the case where we have a set with a single child that has the same name
            	// 1) Current type is a set
            	// 2) Set collection type is not a Union type
            	// 3) type of the child is a record type
            	// 4) This is the first set we are processing for the current table
            	// 5) That set has fewer than two record children and no atomic children
                if(((type instanceof SetType) && !(((SetType)type).getCollectionType() instanceof UnionType) && (chType instanceof RecordType) && tempName == relTable.getName()) && (countRecordChildren(xpathTypeVector) < 2) && (countAtomicChildren(xpathTypeVector) == 0) ||
            	// Changes the table name if we have a dummy table, also.
                   (tempName.startsWith("dummy")))
                {
                	if(CommonTrace.isTrace())
                		CommonTrace.write(trace, "SG: I am changing the name of table " + relTable.getName());
                    // The table takes the child's last path step as its new name, e.g. child path
                    // "a/b/item" renames the table after "item".
                    currentTableName = changeTableName(relTable, chXPath.substring(chXPath.lastIndexOf("/") + 1), parentName, schema, type);
                }                    
                else
                    currentTableName = tempName;
            }
            if(CommonTrace.isTrace())
            	CommonTrace.write(trace, "SG: Current table name is " + currentTableName);
            	
            // when the child is an atomic type
            if (chType instanceof AtomicType) {
                simpleChildren.add(nodeStruct);
            
            // when the child is a record
            } else if ((chType instanceof RecordType) || (chType instanceof UnionType)) 
            {
            	// This is all special casing to make a table of the end node.
            	xpathNodeRecordTypes.add(nodeStruct);
            	
            	// Starts from the ancestor types of this level so depth counting inside the record
            	// walk carries on from the current path.
            	Vector localXPathNodeRecordTypes = new Vector(localAncestorTypes);

            	// Continue operating on all of the leaf nodes from here downwards.
                while (xpathNodeRecordTypes.size() != 0) 
                {
                    NodeInfo elementStruct = (NodeInfo)xpathNodeRecordTypes.elementAt(0);
                    String elementXPath = elementStruct.xpath;
                    // The name of the current lineage
                    String currentLineage = elementXPath.substring(elementXPath.lastIndexOf("/") + 1);  
                    Type elementRecType = elementStruct.type;
                    // The record list is consumed from the front, so nested records are visited
                    // breadth first and each one adds its own records to the back.
                    xpathNodeRecordTypes.remove(0);
                    
                    // get the children of the record
                    Vector subChildrenVector = getChildNodes(elementRecType, elementXPath);

                    int numSubChildren = subChildrenVector.size();

                    for (int subIndex = 0; subIndex < numSubChildren; subIndex++) 
                    {
                        NodeInfo subStruct = (NodeInfo)subChildrenVector.elementAt(subIndex);
                        String subChXPath = subStruct.xpath;
                        Type subChType = subStruct.type;
                        
                        if(CommonTrace.isTrace())
                        	CommonTrace.write(trace, "SG: Looking at sub-child " + subChXPath);

                        if ((subChType instanceof RecordType) || (subChType instanceof UnionType)) 
                        {
                            // The local types are counted here to ensure the recursion does not go indefinitely.
                        	localXPathNodeRecordTypes.add(subChType);
                        	int count = getTypeCount(subChType, localXPathNodeRecordTypes);
                        	
                        	// Stop recursing if we have reached >= maxRecursiveDepth
                        	if(count < engine.getMaxRecursiveDepth())
                                xpathNodeRecordTypes.add(subStruct);

                        } else if (subChType instanceof AtomicType) {
                        	
                            String attributeType = TypeConstants.NAMES[((AtomicType)subChType).getTypeID()];
                            String optionLength = null;
                            // Only types the translator marks as qualified get a length, taken
                            // from options.getMaxLength().
                            if (TypeTranslator.isQualified(TypeTranslator.getNicknameType(attributeType)))
                                optionLength = Integer.toString(options.getMaxLength());
                            
                            // create a field node and write it                                                           
                            boolean isAttribute = subStruct.label.isAttribute();
                            
                            // find the data and the column names
                            String nodeName = findColumnName(relTable, subChXPath, currentTableName, currentLineage, isAttribute);
                            String nodeSourcePath = "/" + schemaName + "/" + relTable.getName() + "/" + nodeName;
                            relTable.addAttribute(nodeName,
                            		attributeType,
                            		"/"+subChXPath,
                            		nodeSourcePath,
                            		isAttribute,
                            		TypeTranslator.getNicknameType(attributeType),
                            		TypeTranslator.getTableType(attributeType),
                            		optionLength);

                        } else if (subChType instanceof SetType) {
                            
                        	// The primary key must exist before the nested set is converted, since
                        	// that child table builds its foreign key from this table.
                        	if(relTable.getArtificialPK() == null)
                        		relTable.assignArtificialPK(getTypeTranslator()); 
                        	
                            // The local types are counted here to ensure the recursion does not go indefinitely.
                        	localXPathNodeRecordTypes.add(subChType);
                        	
                        	int count = getTypeCount(subChType, localXPathNodeRecordTypes);                
                        	
                        	// Stop recursing if we have a depth >= maxRecusrvieDepth
                        	if (count < engine.getMaxRecursiveDepth())
                        		createRelations(subChXPath, subChType, currentTableName, localXPathNodeRecordTypes);
                        }
                    }
                 }
            }
             
            // child is a set
            else if (chType instanceof SetType) {
            	// Assign a primary key to the current set if required
            	// False if it the current set is single entry
                  if(!singleEntry && relTable.getArtificialPK() == null) {
                    relTable.assignArtificialPK(getTypeTranslator());
                  }

                  // Built from ancestorTypes rather than localAncestorTypes, so sibling sets at
                  // this level do not add to each other's depth count.
                  Vector newLocalAncestorTypes = new Vector(ancestorTypes);
                  newLocalAncestorTypes.add(chType);
                  int count = getTypeCount(chType, newLocalAncestorTypes);
                  // The set itself was just added, so a set type already twice on the path with a
                  // maximum depth of 3 is not converted again.
                  if (count < engine.getMaxRecursiveDepth())
                       createRelations(chXPath, chType, currentTableName, newLocalAncestorTypes);
            	}
            else if ((chType instanceof FreshType) || (chType instanceof TypeVariable))
            {
            	// Those types do not matter.  This is handled by the code above.
            }
            else
            	logError( new EngineException( ConverterResources.getString(ConverterResources.CONV_UNKNOWN_TYPE), "", EngineException.FATAL));            
         }

      /*---------- Write the Schema ----------*/
        if(!singleEntry) {
            // Atomic children are written only after every child has been walked, so columns from
            // nested records come first and these take numbered names on a clash.
            for (int i = 0; i < simpleChildren.size(); i++) {
            	NodeInfo nodeStruct = (NodeInfo)simpleChildren.elementAt(i);
            	String chXPath = nodeStruct.xpath;
            	Type chType = nodeStruct.type;
            	
                // create a field node and write it
                String fieldType = (TypeConstants.NAMES[((AtomicType)chType).getTypeID()]);
                int index = chXPath.lastIndexOf("/");
                String fieldName = chXPath.substring(index + 1);
                
                String optionLength = null;
                if (TypeTranslator.isQualified(TypeTranslator.getNicknameType(fieldType)))
                    optionLength = Integer.toString(options.getMaxLength());
                
                boolean isAttribute = nodeStruct.label.isAttribute();
                
                //check for column name unique identifiers
                if (relTable.containsAttributeName(fieldName)){
                    // Clashing names get the first free number from 2 up, e.g. "id" becomes "id2",
                    // then "id3".
                    int number = 2;
                    while (relTable.containsAttributeName(fieldName + number))
                        number++;
                    fieldName = fieldName + number;
                }
                
                // strip off the @ from an attribute name
                if (isAttribute && fieldName.startsWith("@")) {
                    fieldName = fieldName.substring(1);
                }
                    
                String fieldSrcPath = "/" + schemaName + "/" + relTable.getName() + "/" + fieldName;
                relTable.addAttribute(fieldName,
                		fieldType,
                		"/"+chXPath,
                		fieldSrcPath,
                		isAttribute,
                		TypeTranslator.getNicknameType(fieldType),
                		TypeTranslator.getTableType(fieldType),
                		optionLength);  
            }

            // Assign the foreign key to the current set if required
            if(parentName != null && parentTable != null)
            	relTable.assignArtificialFK(parentTable, getTypeTranslator());
        }
        
        // case when the whole document is a single entry
        // cycle in parent is not possible since that is filtered before
        // singleEntry invariant ensures that the set will not be accessed
        // if there are multiple target schemas will cause problems
        if(schema.getNumRelations() == 0 && parentTable == null)
            schema.addRelation(tempName, relTable);

        CommonTrace.exit(trace);
	}

	/**
	 * Creates one relational table holding all of the leaf paths under xpath
	 * @param xpath
	 * @param type
	 * @param parentName
	 */
	private void createOneTable(String xpath, Type type, String parentName)
	{
        IEngine engine = (clioModel.getEngine()).getInternalEngine();
        // The table is named after parentName plus the suffix; a taken name gets the first free
        // number from 2, e.g. "rootT" then "rootT2".
        String tempName = parentName + NICKNAME;
        int id = 2;
		// If hasTable, then the table name needs to vary
		
		if(schema.hasTable(tempName))
		{
            //check for table name unique identifiers
            while (schema.hasTable(tempName + id))
                id++;
            tempName = tempName + id;
		}

        String tableSrcPath = "/" + schemaName  + "/" + tempName;
        // Unlike createRelations this path has no trailing slash.
        String fullXPath = "/" + xpath;

        // Tables created either because this is a root node or because it is a set
        RelationalTable relTable = new RelationalTable(tempName, tableSrcPath, fullXPath, options.getID(), options.getFID());
    	options.incrementDummyCounter();
        schema.addRelation(tempName, relTable);

        // Get all of the leaf paths under our subtree
        AssociativeArray xpathTypePairs = engine.getLeafPaths(xpath, 0, 1);

        // There are no children
        if(xpathTypePairs.size() == 0)
        	return;
        
        for (int i = 0; i < xpathTypePairs.size(); i++) {
            Type chType = (Type)xpathTypePairs.elementAt(i);
            String chXPath = (String)xpathTypePairs.keyAt(i);

            String fieldType = (TypeConstants.NAMES[((AtomicType)chType).getTypeID()]);

            int index = chXPath.lastIndexOf("/");
            String fieldName = chXPath.substring(index + 1);
            // strip off the @ from an attribute name
            if (fieldName.startsWith("@"))
                fieldName = fieldName.substring(1);
            String optionLength = null;
            
            // To make a column name get a parent name if it exists
            String suppliedXPath = XPathEngineOld.getRealXPath(chXPath);
            int lastSlashIndex = suppliedXPath.lastIndexOf("/");
            suppliedXPath = suppliedXPath.substring(0, lastSlashIndex);
            String elementName = "";
            int secondToLastSlash = suppliedXPath.lastIndexOf("/");
            if (secondToLastSlash > -1)
            	elementName = suppliedXPath.substring(secondToLastSlash + 1);
            
            if (!elementName.equals(""))
            	fieldName = elementName + "_" + fieldName;
                
            boolean isAttribute = engine.isAttribute(chXPath);

            //check for column name unique identifiers
            if (relTable.containsAttributeName(fieldName)){
                int number = 2;
                while (relTable.containsAttributeName(fieldName + number))
                    number++;
                fieldName = fieldName + number;
                String fieldSrcPath = "/" + schemaName + "/" + relTable.getName() + "/" + fieldName;
                
            if (TypeTranslator.isQualified(TypeTranslator.getNicknameType(fieldType)))
                optionLength = Integer.toString(options.getMaxLength());
            relTable.addAttribute(fieldName,
            		fieldType,
            		"/"+chXPath,
            		fieldSrcPath,
            		isAttribute,
            		TypeTranslator.getNicknameType(fieldType),
            		TypeTranslator.getTableType(fieldType),
            		optionLength);  
            }
            else{
                String fieldSrcPath = "/" + schemaName + "/" + relTable.getName() + "/" + fieldName;
                
                if (TypeTranslator.isQualified(TypeTranslator.getNicknameType(fieldType)))
                    optionLength = Integer.toString(options.getMaxLength());
                relTable.addAttribute(fieldName,
                		fieldType,
                		"/"+chXPath,
                		fieldSrcPath,
                		isAttribute,
                		TypeTranslator.getNicknameType(fieldType),
                		TypeTranslator.getTableType(fieldType),
                		optionLength);  
            }
        }
	}

	/**
	 * For every child of xpath, turn that into one relational table
	 * @param xpath
	 * @param type
	 */
	private void createOneSubtreeOneTable(String xpath, Type type)
	{
        // Each non-atomic child of the root becomes a separate table through createOneTable.
        IEngine engine = (clioModel.getEngine()).getInternalEngine();

		// CHildren of the root
		AssociativeArray children = engine.getChildrenPaths(xpath, 2,1);
		
        // There are no children
        if(children.size() == 0)
        	return;

        // Starts at 1, so entry 0 of the children array is never converted.
        for(int i = 1; i < children.size(); ++i)
		{
        	Type childType = (Type)children.elementAt(i);
        	if(!(childType instanceof AtomicType))
        	{
        		String childXPath = (String)children.keyAt(i);
		
        		AssociativeArray grandchildren = engine.getChildrenPaths(childXPath, 3,1);

        		String parentName = xpath;

        		// With exactly two grandchildren the table is named after the last step of the
        		// second one; otherwise it keeps the root path as its name base.
        		if(grandchildren.size() == 2)
        		{
        			parentName = (String)grandchildren.keyAt(1);

        			parentName = parentName.substring(parentName.lastIndexOf("/") + 1);
        		}

        		createOneTable(childXPath, childType, parentName);
        	}
       }
	}
	
    /**
     * Helper function that determines the number of RecordType children a set node has.
     * This is needed because the restructuring is only applicable to sets with a single RecordType as a child.
     * @param children Vector
     * @return int
     */
    private int countRecordChildren(Vector children) {
        // Counts only direct RecordType entries; records inside unions or sets are not counted.
        int num = 0;
        for (int i = 0; i < children.size(); i++) 
        {
            if (((NodeInfo)children.elementAt(i)).type instanceof RecordType)
                num++;
        }
        return num;
    }

    /**
     * Helper function that determines the number of AtomicType children a set node has.
     * @param children Vector
     * @return int
     */
    private int countAtomicChildren(Vector children) {
        int num = 0;
        for (int i = 0; i < children.size(); i++) 
        {
            if (((NodeInfo)children.elementAt(i)).type instanceof AtomicType)
                num++;
        }
        return num;
    }    

    /**
     * When a set node with multiple children is mapped to a table, the table is named using the name of the
     * set node.  If a table already exists with the newly generated name, then a unique name is found by concatenating
     * this set node name with the table name of its parent.
     * @param schema RelationalSchema
     * @param parentName String
     * @param xpath String
     * @param type Type
     * @return String
     */
    private String findTableName(RelationalSchema schema, String parentName, String xpath, Type type) {
        CommonTrace trace = null;
        if (CommonTrace.isTrace()){            
            trace = CommonTrace.create("com.ibm.clio.schemaconverter.xml2relational", "SchemaGenerator", this, "findTableName(RelationalSchema schema, String parentName, String xpath) ", new Object[]{schema, parentName, xpath});
        }

        int index = xpath.lastIndexOf("/");
        // The last path step plus the suffix, e.g. "po/item" with suffix "T" gives "itemT".
        String tableName = xpath.substring(index+1) + NICKNAME;
   
        
        // If it is a dummy table, we want to name it using the name of the singular child.
        if( (tableName.indexOf("dummy") > -1) && (parentName != null))
        {
        	// A dummy node with one atomic child takes that child's name; otherwise it is named
        	// "ChildOf_" plus the parent name without its suffix.
        	Vector v = getChildNodes(type, xpath);

        	// This is a singular entry.  Let's just take that child node name
        	if(v.size() == 1 && (((NodeInfo)v.elementAt(0)).type instanceof AtomicType))
        	{
        		String childXPath = ((NodeInfo)v.elementAt(0)).xpath;
        		tableName = childXPath.substring(childXPath.lastIndexOf("/") + 1) + NICKNAME;
        	}
        	// Set a default name, or we get the to set the name to be the parent... which could be wrong
        	else
        	{
            	// Assumes parentName ends in the suffix, since exactly its length is cut from the
            	// end.
            	tableName = "ChildOf_" + parentName.substring(0, parentName.length() - NICKNAME.length()) + NICKNAME;
        	}
        }
        
        // If the name is already taken
        if (schema.hasTable(tableName) && (parentName != null) && (parentName.indexOf(NICKNAME) >= 0)) {
            // disambiguating by concatenating parent element's name with the table name
            tableName = parentName.substring(0,parentName.length() - NICKNAME.length()) + "_" + tableName;            
        }
        //check for table name unique identifiers
        if (schema.hasTable(tableName)){
            int number = 2; 
            // The number goes just before the suffix, e.g. "itemT" becomes "item2T".
            tableName = tableName.substring(0,tableName.lastIndexOf(NICKNAME)) + number + NICKNAME;
            while (schema.hasTable(tableName)){
                // The old number's digits are removed before the next one is added, so "item9T"
                // becomes "item10T" and not "item910T".
                int digits = Integer.toString(number).length();
                number++; 
                tableName = tableName.substring(0,tableName.lastIndexOf(NICKNAME)-digits) + number + NICKNAME;
            }
        }
 
        CommonTrace.exit(trace, tableName);
        return tableName;
    }

    /**
     * When an element node is chosen to be an attribute in a table, it is named using the name of the
     * element node.  If an attribute exists with the same name, then its parent element name is concatenated with
     * this element name to find a unique attribute name.
     * @param table RelationalTable
     * @param xPath String
     * @param setName String
     * @param lineage String
     * @param isAttribute boolean
     * @return String
     */
    private String findColumnName(RelationalTable table, String xPath,
			String setName, String lineage, boolean isAttribute) {
		CommonTrace trace = null;
		if (CommonTrace.isTrace()) {
			trace = CommonTrace.create(
					"com.ibm.clio.schemaconverter.xml2relational", "SchemaGenerator", this,
					"findColumnName(RelationalTable relTable, String xPath,\tString setName,\tString tempName",
					new Object[] { table, xPath, setName, lineage });
		}

		int index = xPath.lastIndexOf("/");
		String colName = xPath.substring(index + 1);

		// strip off the @ from an attribute name
		if (isAttribute && colName.startsWith("@")) {
			colName = colName.substring(1);
		}

		if (setName != null) {
			// For a child named value, the colName would be value, we want it to be parentName.
			// CImply changing child name "value" to the parent's name, as below.
			if (colName.equals(XSDFilter.VALUE))
				colName = setName.substring(0, setName.lastIndexOf(NICKNAME));
			// If the current lineage differs from the table name, prefix the column with it
			if (!lineage.equals(setName.substring(0, setName.lastIndexOf(NICKNAME))) &&
				!lineage.startsWith("dummy")) {
				colName = lineage + "_" + colName;
			}
		}

		String uniqueColName = colName;
		int id = 2;
		// Loops until the name is both unused in the table and at most 30 characters.
		while (table.containsAttributeName(uniqueColName)
				|| (uniqueColName.length() > ConversionOptions.MAX_ATTRIBUTE_NAME_LENGTH)) {
			if(table.containsAttributeName(uniqueColName)) {
				// Prevent an infinite loop here by appending increasing numbers to uniqueColName
				uniqueColName = colName + id;
				id++;
			} else {
				// The length > 30, so truncate and append id				
				String newID = "" + attributeUniqueCounter;
				// Cuts to leave room for the counter digits, e.g. counter 7 keeps 29 characters
				// and appends "7", giving exactly 30.
				uniqueColName = colName.substring(0, ConversionOptions.MAX_ATTRIBUTE_NAME_LENGTH-newID.length()).concat(newID);			
				attributeUniqueCounter++;
			}
		}

		CommonTrace.exit(trace, uniqueColName);
		return uniqueColName;
	}

    /**
     * When a set node with multiple children is mapped to a table, the table is named using the name of the
     * set node.  If a table already exists with the newly generated name, then a unique name is found by concatenating
     * this set node name with the table name of its parent.  This concatenation cannot be done always because if in the
     * process of discovery, more nodes are seen to be part of the table's set, then this table name needs to be changed.
     * This function changes this table name.
     * @param table RelationalTable
     * @param name String
     * @param parentName String
     * @param schema RelationalSchema
     * @param type Type
     * @return String
     */
    private String changeTableName(RelationalTable table, String name, String parentName, RelationalSchema schema, Type type) {
        CommonTrace trace = null;
        if (CommonTrace.isTrace()){
            trace = CommonTrace.create("com.ibm.clio.schemaconverter.xml2relational", "SchemaGenerator", this, "changeTableName(RelationalTable table,\tString name, String parent,\tRelationalSchema schema) ", new Object[]{table,name,parentName,schema});
        }

        // The child's name goes through the same rules as a new table, so the renamed table also
        // gets a unique name.
        String attemptedNewTableName = findTableName(schema, parentName, name, type);
        //rename the table based on a new name
        schema.renameTable(table, attemptedNewTableName, name, options.getNickname());
        CommonTrace.exit(trace, attemptedNewTableName);
        return attemptedNewTableName;
    }

    /**
     * Returns the Type Translator to convert from one nicknaming scheme to another
     * @return type translator
     */
    public static TypeTranslator getTypeTranslator(){
        return typeTranslator;
    }    

    /**
     * Returns the Vector of Nodes that correspond to the direct children of the 
     * given Type.
     * @param parent Type
     * @param xpath String
     * @return Vector
     */
    private Vector getChildNodes(Type parent, String xpath) {
        // The visitor takes the xpath as its input and returns one NodeInfo per direct child.
        ChildNodesVisitor visitor = new ChildNodesVisitor(this);
        return (Vector)parent.accept(visitor, xpath);
    }

	/**
	 * Helper function that determines the number of occurrences of a given node, target in the given set
	 * The "set" is set usually be the ancestorTypes, local parent path types or the xpath types
	 * Purpose: To prevent recursed cycles beyond the maxRecursiveDepth
	 * @param target Type
	 * @param set Vector. The set is a vector containing the ancestor types and maybe the local parent path types
	 * @return int
	 */	
	private int getTypeCount(Type target, Vector set)
	{
		// Let's count the number of times we see this target type in this path
		int numOccurrences = 0;

		int xpathTypeSize = set.size();
		for (int i = 0; i < xpathTypeSize; i++) {
						
			Type tempType = (Type)set.elementAt(i);
			// Identity comparison: two distinct but equal type objects count as different types.
			if(target == tempType)
				numOccurrences++;
		}
		
		return numOccurrences;
	}
    
    /**
	 * Report an EngineException to the Clio Engine's Logging Display
	 * 
	 * @param e EngineException
	 */
   protected void logError(EngineException e) {
		// Any EngineException from reaching the engine or logging is swallowed, so reporting never
		// interrupts conversion.
		try {
        	 Engine.LOG(e);
		} catch (EngineException ex) {
			;
		}
	}
    
    
	/**
	 * Find any uselessly nested tables ( a has only a nested fk and pk) and remove them.
	 *
	 */
	private void cleanseSchema(){
		for (int index=0; index<schema.getNumRelations();index++){
			RelationalTable table = schema.getRelationalTable(index);

			// only have 2 attributes either the fk and pk corresponding to itself
			boolean pointsToSelf = (table.getNumAttributes() == 2) && (table.getArtificialFK() != null) && (table.getArtificialPK() != null);
			
			if( pointsToSelf ){
				Vector children = schema.getChildRelations(table);
				RelationalTable parent = table.getParentTable();
				
				for (int i1 = 0; i1 < children.size(); i1++) {
					RelationalTable child = (RelationalTable)children.elementAt(i1);
					// Children move up to the removed table's parent and take over its source path
					// and foreign key name, so their links skip the removed level.
					child.setParentTable(parent);
					child.setTableSourcePath(table.getTableSrcPath());
					child.getArtificialFK().setName(table.getArtificialFK().getName());
				}

				// remove the current table from the schema
				schema.removeTargetTable(table);
				
				// re-run analysis with the next position shifted back
				index--;
			}
		}
		
	}
	
    /**  
     * Generates the target schema with the basic shredding and writes it
     * to a file named after the schema.
     * @return File, or null when the root gives no schema
     */
    public File generateTargetSchema() throws EngineException {  
        RelationalSchema schema = generateTargetSchema(ConversionOptions.FULLNORMALIZATIONALGORITHM);
        if (schema == null)
            return null;
        // The file is named from the schema name, e.g. "Relational_po.xsd" in the working
        // directory.
        File xmlFile = new File(schema.getName() + ".xsd");

        SchemaWriter.writeFile(xmlFile, schema);
        return xmlFile;
    }
    
    public RelationalSchema generateTargetSchema(int shreddingAlgorithm) throws EngineException {
        CommonTrace trace = null;
        if (CommonTrace.isTrace()){
            trace = CommonTrace.create("com.ibm.clio.schemaconverter.xml2relational", "SchemaGenerator", this, "generateTargetSchema(int shreddingAlgorithm)" , new Object[]{new Integer(shreddingAlgorithm)});
        }
        // Must be set before any table or column name is built, since findTableName,
        // createOneTable and findColumnName all append or strip this suffix.
        NICKNAME = options.getNickname();

        // collect the schema roots and name the relational schema
        AssociativeArray types = (clioModel.getEngine()).getInternalEngine().getContext().collectSchemaRoots(1, 0);
        // Only the first schema root is converted; its name also names the relational schema, e.g.
        // root "po" gives "Relational_po".
        schemaName = "Relational_" + types.keyAt(0);
        schema.setName(schemaName);
        // Extra roots are reported through the engine log but not converted.
        if (types.size() > 1) {
            logError(new EngineException( ConverterResources.getString(ConverterResources.CONV_MULTIPLE_SOURCES, types.keyAt(0) ), "", EngineException.MESSAGE));
        }
        String rootName = (String)types.keyAt(0);
        Type rootType = (Type)types.elementAt(0);
        if ((rootType instanceof SetType) || (rootType instanceof RecordType)) 
        {
            // start creating relations
        	
        	// 0: basic shredding
        	if(shreddingAlgorithm == ConversionOptions.FULLNORMALIZATIONALGORITHM)
        	{
        		// The root is passed as its own parent name, so the root table's name is found
        		// with a non-null parent.
        		createRelations(rootName, rootType, rootName, new Vector());
        		// Runs only after the full recursion, because collapsing a table needs all of its
        		// child tables to exist.
        		cleanseSchema(); 
        	}
        	// 1: one table for the whole document
        	else if(shreddingAlgorithm == ConversionOptions.SINGLETABLEALGORITHM)
        		createOneTable(rootName, rootType, rootName);
        	else
        	{
        		EngineException exception = new EngineException(ConverterResources.getString(ConverterResources.CONV_INVALID_ALGO), ConverterResources.getString(ConverterResources.CONV_CHOOSE_VALID_ALGORITHM), EngineException.FATAL);
        		logError(exception);
        		throw exception;
        	}
        } 
        else 
        {
        	EngineException invalidRootEx = new EngineException( ConverterResources.getString(ConverterResources.CONV_NO_REPEATING_ELEMENT), ConverterResources.getString(ConverterResources.CONV_CHOOSE_REPEATING), EngineException.WARNING);
            logError(invalidRootEx);
            // A root that is neither a set nor a record yields no schema; the error goes to the
            // engine log instead of being thrown.
            return null;
        }
        CommonTrace.exit(trace, schema);    
        return schema;
    }

    
    /**
     * A Generic Type visitor that extracts the Children nodes from arrow objects.
     * 
     */
    static class ChildNodesVisitor extends VisitorImpl {
        
        // interface for accessing engine related functionality
        private final SchemaGenerator generator;
        
        /**
         * Constructor
         * Keeps the generator to reach its engine.
         *
         * @param generator SchemaGenerator
         */
        ChildNodesVisitor(SchemaGenerator generator) {
            this.generator = generator;
        }

        /**
         * Set Type visit, the children of the set's collection type are returned.
         *
         * @param setType SetType
         * @param input Object
         * @return Object
         */
        public Object visit(SetType setType, Object input) {
            // A set has no children of its own; those of its element type are returned under the
            // set's xpath.
            Type elemType = setType.getCollectionType();
            return elemType.accept(this, input);
        }

        /**
         * Record Type visit, all the labels are returned with their corresponding
         * child types.
         *
         * @param recordType RecordType
         * @param input Object
         * @return Object
         */
        public Object visit(RecordType recordType, Object input) {
            Vector childNodes = new Vector();
            String xpath = (String)input;
            AssociativeArray fields = recordType.getFields();
            int noLabels = fields.size();
            for (int i = 0; i < noLabels; i++) {
                AtomicLabel label = (AtomicLabel)fields.keyAt(i);
                Type elementType = (Type)fields.elementAt(i);
                // Type variables are expanded so callers see the concrete type of each child.
                if (elementType instanceof TypeVariable) {
                    elementType = generator.clioModel.getEngine().expandType((TypeVariable)elementType);
                }
                
                // Dummy labels add no path step, so their children share the parent's xpath.
                if(!label.getName().startsWith("dummy"))
                	childNodes.add(new NodeInfo(xpath + "/" + label.getName(), label, elementType));
                else
                	// in case of dummy labels, we do not append the node name to the xpath
                	childNodes.add(new NodeInfo(xpath, label, elementType));                	
                	
            }
            return childNodes;
        }

        /**
         * Union Type visit, all the labels are returned with their corresponding
         * child types.
         *
         * @param unionType UnionType
         * @param input Object
         * @return Object
         */
        public Object visit(UnionType unionType, Object input) {
            Vector childNodes = new Vector();
            String xpath = (String)input;
            AssociativeArray fields = unionType.getFields();
            int noLabels = fields.size();
            for (int i = 0; i < noLabels; i++) {
                AtomicLabel label = (AtomicLabel)fields.keyAt(i);
                Type elementType = (Type)fields.elementAt(i);
                if (elementType instanceof TypeVariable) {
                    elementType = generator.clioModel.getEngine().expandType((TypeVariable)elementType);
                }
                
                if(!label.getName().startsWith("dummy"))
                	childNodes.add(new NodeInfo(xpath + "/" + label.getName(), label, elementType));
                else
                	// in case of dummy labels, we do not append the node name to the xpath
                	childNodes.add(new NodeInfo(xpath, label, elementType));                	
            }
            return childNodes;
        }

        /**
         * Fresh Type visit, an empty Vector is returned as 
         * the type does not have any children.
         *
         * @param freshType FreshType
         * @param input Object
         * @return Object
         */
        public Object visit(FreshType freshType, Object input) {
            // Fresh types have no children; callers also drop fresh children before building
            // tables.
            return new Vector();
        }

        /**
         * TypeVariable visit, the TypeVariable is expanded and a correct Type visitor
         * is called on it again.
         *
         * @param tVariable TypeVariable
         * @param input Object
         * @return Object
         */
        public Object visit(TypeVariable tVariable, Object input) {
            // Expands the variable and visits the result, so a variable child gives the children
            // of its concrete type.
            Type type = generator.clioModel.getEngine().expandType(tVariable);
            return type.accept(this, input);
        }
    }
}
