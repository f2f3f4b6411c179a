package com.ibm.clio.schemaconverter.datamodels.relational;

import com.ibm.clio.schemaconverter.xml2relational.TypeTranslator;
import com.ibm.db2.tools.common.CommonTrace;

/**
 * *********************************************************************
 * 
 * RelationalAttribute
 * 
 * <pre>
 * This class is used to record more about attributes
 * than just a name.  In the relational code generation
 * it is necessary to pull out the type information.
 * The source and target are record information about
 * the origin of the attribute.
 * </pre>
 * ***********************************************************************
 */
public class RelationalAttribute implements java.io.Serializable {
	/**
	 * The name of the attribute
	 */
	String _name;

	/**
	 * The native type of the attribute
	 */
	String _type;

	/**
	 * The type index of the attribute's nickname column
	 */
	int nicknameType;

	String typeQualifier;

	/**
	 * The table column type for the code gen of the base table
	 */
	int tableType;

	/**
	 * The source path of the information that created this relational attribute
	 */
	String sourceXPath;

	/**
	 * The XPath within the target model
	 */
	String targetXPath;

	/**
	 * Identifies this column as the pk
	 */
	protected boolean isPK;

	/**
	 * Identifies this column as the fk
	 */
	protected boolean isFK;

	/**
	 * Identifies this column as an artificially created pk
	 */
	protected boolean isArtificialPK;

	/**
	 * Identifies this column as an artificially created fk
	 */
	protected boolean isArtificialFK;

	/**
	 * Identifies this column as being create from an xml attribute
	 */
	protected boolean hasAttributeSrc;

	/**
	 * The name of the artificial FK
	 */
	protected String artificialFKName;

	/**
	 * Constructor, name, XMLType, and path source and target are the arguments
	 */
	public RelationalAttribute(String name, String type, String sourceXPath, String targetXPath, boolean hasAttributeSrc,
			int nicknameType, int tableType, String typeQualifier) {
		// The trace object is created only when tracing is on; CommonTrace.exit is still called
		// with null when it is off.
		CommonTrace t = null;
		if (CommonTrace.isTrace())
			t = CommonTrace.create("com.ibm.clio.schemaconverter.xml2relational", //$NON-NLS-1$
					"RelationalAttribute", this, //$NON-NLS-1$
					"RelationalAttribute(String name,String type,String source,String target,boolean isAttr,int nnType,int tType,String qualifier) ", new Object[] { name, type, sourceXPath, targetXPath, new Boolean(hasAttributeSrc), new Integer(nicknameType), //$NON-NLS-1$
							new Integer(tableType), typeQualifier });

		_name = name;
		_type = type;
		this.sourceXPath = sourceXPath;
		this.targetXPath = targetXPath;
		// Key flags always start false; only makeArtificialPK and makeArtificialFK set the
		// artificial ones, and nothing shown here ever sets isPK or isFK.
		isPK = false;
		isFK = false;
		isArtificialPK = false;
		isArtificialFK = false;
		this.hasAttributeSrc = hasAttributeSrc;
		this.nicknameType = nicknameType;
		this.tableType = tableType;
		this.typeQualifier = typeQualifier;
		CommonTrace.exit(t);
	}

	/**
	 * Returns the name of the attribute
	 */
	public String getName() {
		return _name;
	}

	/**
	 * Sets the name of thw attribute.
	 */
	public void setName(String name) {
		_name = name;
	}

	/**
	 * Resets the name and the target xpath associated with the attribute
	 */
	public void rename(String newName) {
		_name = newName;

		// A null target path is left null; only the name changes in that case.
		if (targetXPath != null) {
			// reform the path
			String pathPrefix = targetXPath.substring(0, targetXPath.lastIndexOf("/")); //$NON-NLS-1$

			targetXPath = pathPrefix + "/" + newName; //$NON-NLS-1$
		}
	}

	/**
	 * Returns the String representation of the type of the attribute.
	 */
	public String getType() {
		return _type;
	}

	/**
	 * Sets the type
	 */
	public void setXMLType(String type) {
		_type = type;
	}

	/**
	 * Sets the type of the attribute
	 */
	public void setNicknameType(int type, String qualifier) {
		// The type index and its qualifier are replaced together, so a null qualifier here clears
		// any earlier length or precision.
		nicknameType = type;
		this.typeQualifier = qualifier;
	}

	/**
	 * Used to identify this attribute as an artificial foreign key
	 * 
	 */
	public void makeArtificialFK(String name) {
		isArtificialFK = true;
		this.artificialFKName = name;
	}

	/**
	 * Used to identify this attribute as an artificial primary ke
	 * 
	 */
	public void makeArtificialPK() {
		isArtificialPK = true;
	}

	/**
	 * Returns the name of the artificial fk
	 * 
	 */
	public String getArtificialFKName() {
		return artificialFKName;
	}

	/**
	 * Returns the xpath to the source XML element that this attribute represents
	 */
	public String getSourceXPath() {
		return sourceXPath;
	}

	/**
	 * Returns the xpath to the target XML element that this attribute represents
	 */
	public String getTargetXPath() {
		return targetXPath;
	}

	/**
	 * Specifies whether this attribute is an artifcial PK
	 */
	public boolean isArtificialPK() {
		return isArtificialPK;
	}

	/**
	 * Specifies whether this attribute is an artifcial FK
	 */
	public boolean isArtificialFK() {
		return isArtificialFK;
	}

	/**
	 * Specifies whether this attribute has a source that represents an XML
	 * attribute in the XML Model
	 */
	public boolean hasAttributeSrc() {
		return hasAttributeSrc;
	}

	/**
	 * Sets the flag for the attribute
	 */
	public void setAttributeSrc(boolean flag) {
		this.hasAttributeSrc = flag;
	}

	/**
	 * Sets the XPath of the attribute's target
	 */
	public void setTargetXPath(String xpath) {
		this.targetXPath = xpath;
	}

	/**
	 * Sets the XPath of the attribute's source
	 */
	public void setSourceXPath(String xpath) {
		this.sourceXPath = xpath;
	}

	/**
	 * Returns a string representation
	 */
	public String toString() {

		StringBuffer s = new StringBuffer();
		// Contains the DDL nickname type, so it calls TypeTranslator on each use.
		s.append(getNicknameTypeForDDL() + " " + _name + "\t " + getType() + "\tsource " + getSourceXPath() + "\t target " + getTargetXPath() + "\n");
		return s.toString();
	}

	/**
	 * Returns the nick name type
	 */
	public int getNickNameType() {
		return nicknameType;
	}

	/**
	 * Appends the qualifier in parentheses when it is present, giving forms like TYPE(10); it is
	 * left off when null. The same qualifier also feeds getTableType.
	 */
	public String getNicknameTypeForDDL() {
		if (typeQualifier != null)
			return TypeTranslator.lookupTypeIndex(nicknameType) + "(" + typeQualifier + ")"; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		else
			return TypeTranslator.lookupTypeIndex(nicknameType);
	}

	/**
	 * Returns the table type
	 */
	public String getTableType() {
		// Uses the same typeQualifier as the nickname type, so both column types always get the
		// same qualifier.
		if (typeQualifier != null)
			return TypeTranslator.lookupTypeIndex(tableType) + "(" + typeQualifier + ")"; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		else
			return TypeTranslator.lookupTypeIndex(tableType);
	}

	/**
	 * Returns the qualifier for the type
	 */
	public String getTypeQualifier() {
		return typeQualifier;
	}

	/**
	 * Sets the qualifier for the type
	 */
	public void setTypeQualifier(String qualifier) {
		this.typeQualifier = qualifier;
	}
}
