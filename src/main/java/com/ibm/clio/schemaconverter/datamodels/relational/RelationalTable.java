package com.ibm.clio.schemaconverter.datamodels.relational;

import com.ibm.clio.nrengine.util.AssociativeArray;
import com.ibm.clio.nrengine.util.DuplicateException;
import com.ibm.clio.schemaconverter.xml2relational.ConversionOptions;
import com.ibm.clio.schemaconverter.xml2relational.TypeTranslator;
import com.ibm.db2.tools.common.CommonTrace;

/**
 * A RelationalTable represents a table used in the conversion from
 * hierarchical to relational schema. This class also contains code for managing
 * direct keyed access to attributes using the "attributes" associative list.
 * 
 */

public class RelationalTable implements java.io.Serializable {

  /**
   * Compile-time constant; trace and debug output here is governed by CommonTrace.isTrace(), not
   * by this flag.
   */
  private static final transient boolean debug = false;

  private String tableName;

  private String path;

  private String srcPath;

  /**
   * Attributes keyed by name and also reachable by position; insertion order is the column order
   * used by the positional getters and the schema writer.
   */
  private AssociativeArray attributes;

  private String idAttribute;

  private RelationalTable parentTable;

  private String keyName;

  private String ID;

  private String FID;

  /**
   * RelationalTable constructor
   * 
   * @param name
   * @param trgXPath
   * @param srcXPath
   * @param id
   * @param fid
   */
  public RelationalTable(String name, String trgXPath, String srcXPath, String id,
      String fid) {

    CommonTrace t = null;
    if (CommonTrace.isTrace()) {
      t = CommonTrace.create("com.ibm.clio.schemaconverter.xml2relational",
          "RelationalTable", this,
          "RelationalTable( String name, String trgXPath, String srcXPath, String id,"
              + "\tString fid)", new Object[] { name, trgXPath, srcXPath, id, fid });
    }
    tableName = name;
    path = trgXPath;
    srcPath = srcXPath;
    // Starts empty, so a new table has no artificial key until assignArtificialPK is called.
    this.attributes = new AssociativeArray();

    parentTable = null;
    keyName = null;

    ID = id;
    FID = fid;

    CommonTrace.exit(t);
  }

  /**
   * returns the ID attribute.
   * 
   * @return
   */
  public String getID() {
    return ID;
  }

  /**
   * returns the FID attribute.
   * 
   * @return
   */
  public String getFID() {
    return FID;
  }

  /**
   * gets this table's name
   * 
   * @return the name of the table
   */
  public String getName() {
    return tableName;
  }

  /**
   * gets the table's full target xpath
   * 
   * @return
   */
  public String getTablePath() {
    return path;
  }

  /**
   * gets the table's full source xpath
   * 
   * @return
   */
  public String getTableSrcPath() {
    return srcPath;
  }

  /**
   * sets the table's source xpath
   * 
   * @param srcPath
   */
  public void setTableSourcePath(String srcPath) {
    this.srcPath = srcPath;
  }

  /**
   * returns the parent table.
   */
  public RelationalTable getParentTable() {
    return parentTable;
  }

  /**
   * sets the table's parent
   * 
   * @param parent
   */
  public void setParentTable(RelationalTable parent) {
    parentTable = parent;
  }

  /**
   * adds an attribute to this table. In the process, we keep track of the
   * source to target mapping for the attribute.
   * 
   * @param name
   * @param type
   * @param source
   * @param target
   * @param isAttr
   * @param nnType
   * @param tType
   * @param qualifier
   * @return
   */
  public RelationalAttribute addAttribute(String name, String type, String source,
      String target, boolean isAttr, int nnType, int tType, String qualifier) {

    CommonTrace t = null;
    if (CommonTrace.isTrace()) {
      t = CommonTrace
          .create(
              "com.ibm.clio.schemaconverter.xml2relational",
              "RelationalTable",
              this,
              "addAttribute(\tString name,String type,String source,String target, boolean isAttr, int nnType,"
                  + "\tint tType,\tString qualifier",
              new Object[] { name, type, source, target, new Boolean(isAttr),
                  new Integer(nnType), new Integer(tType), qualifier });
    }

    // On a duplicate name the attribute is still built and returned to the caller but never
    // stored, so later lookups by name or position find the earlier one.
    RelationalAttribute a = new RelationalAttribute(name, type, source, target, isAttr,
        nnType, tType, qualifier);
    try {
      attributes.addElement(name, a);
    }
    catch (DuplicateException e) {
      // A duplicate is reported on stderr rather than thrown, so callers cannot tell from the
      // return value that the insert failed.
      System.err.println("RT: Tried to insert an attribute with an existing name "
          + name);
    }
    CommonTrace.exit(t, a);
    return a;
  }

  /**
   * gets the number of attributes in this table.
   * 
   * @return
   */
  public int getNumAttributes() {
    return attributes.size();
  }

  /**
   * returns the type of the attribute at position index
   * 
   * @param index
   * @return
   */
  public String getTypeAt(int index) {
    RelationalAttribute a = (RelationalAttribute) attributes.elementAt(index);
    return a.getType();
  }

  /**
   * Does the table contain an attribute with name n
   * 
   * @param n
   * @return true if an attribute with the given name exists
   */
  public boolean containsAttributeName(String n) {

    // Linear, case-sensitive scan over names; cost grows with the column count, and findUniqueName
    // calls this once per candidate.
    int i, num;
    String att;

    num = getNumAttributes();
    for (i = 0; i < num; i++) {
      att = getAttributeNameAt(i);
      if (att.equals(n)) {
        return true;
      }
    }

    return false;
  }

  /**
   * adds an artificial primary key to this table. Numbers of attribute to names
   * are managed since the artificial primary keys and foreign keys have to have
   * different names.
   * 
   * @param translator
   */
  public void assignArtificialPK(TypeTranslator translator) {
    CommonTrace t = null;
    if (CommonTrace.isTrace()) {
      t = CommonTrace.create("com.ibm.clio.schemaconverter.xml2relational",
          "RelationalTable", this, "assignArtificialPK(TypeTranslator translator)",
          new Object[] { translator });
    }

    String id;
    RelationalAttribute idA;

    // The key name is derived from the table name plus the ID postfix, renumbered or shortened by
    // findUniqueName so it never collides with an existing column and stays within 30 characters.
    id = findUniqueName(tableName, ID);
    // Artificial keys are always string columns with qualifier "16".
    idA = addAttribute(id, "string", null, null, false, TypeTranslator
        .getNicknameType("string"), TypeTranslator.getTableType("string"), ConversionOptions.ARTIFICIALIDLENGTH);

    idA.makeArtificialPK();

    CommonTrace.exit(t);
  }

  /**
   * search the attributes list for the artificial primary key attribute
   * 
   * @return
   */
  public RelationalAttribute getArtificialPK() {

    int i;

    // Returns the first attribute flagged as artificial primary key, or null when
    // assignArtificialPK has not run.
    for (i = 0; i < getNumAttributes(); i++) {
      RelationalAttribute cur = (RelationalAttribute) attributes.elementAt(i);
      if (cur.isArtificialPK()) {
        return cur;
      }
    }
    return null;
  }

  /**
   * 
   * @return the name of the artificial primary key
   */
  public String getArtificialPKName() {
    // Precondition: the table must already have an artificial primary key, since a null result
    // from getArtificialPK is dereferenced here.
    RelationalAttribute pk = getArtificialPK();
    return pk.getName();
  }

  /**
   * adds a foreign key to the list of attributes
   * 
   * @param parent
   * @param translator
   */
  public void assignArtificialFK(RelationalTable parent, TypeTranslator translator) {
    CommonTrace t = null;
    if (CommonTrace.isTrace()) {
      t = CommonTrace
          .create(
              "com.ibm.clio.schemaconverter.xml2relational",
              "RelationalTable",
              this,
              "assignArtificialFK( RelationalTable parent,"
                  + "\tTypeTranslator translator)", new Object[] { parent, translator });
    }

    String id;
    RelationalAttribute idA;

    // Named after the parent table, not this one, so for parent "ORDER" and FID "_FID" the column
    // starts as "ORDER_FID".
    id = findUniqueName(parent.getName(), FID);
    idA = addAttribute(id, "string", null, null, false, TypeTranslator
        .getNicknameType("string"), TypeTranslator.getTableType("string"), ConversionOptions.ARTIFICIALIDLENGTH);
    // The parent must have had assignArtificialPK called first; its key name is what this foreign
    // key refers to.
    idA.makeArtificialFK(parent.getArtificialPKName());

    // Set only after the foreign key column exists, so the schema writer can rely on a parent
    // table whenever getArtificialFK is non-null.
    setParentTable(parent);
    CommonTrace.exit(t);
  }

  /**
   * search the attributes list for the artificial foreign key attribute
   * 
   * @return
   */
  public RelationalAttribute getArtificialFK() {

    int i;

    for (i = 0; i < getNumAttributes(); i++) {
      RelationalAttribute cur = (RelationalAttribute) attributes.elementAt(i);
      if (cur.isArtificialFK()) {
        return cur;
      }
    }
    return null;
  }

  /**
   * returns the attribute at position index.
   * 
   * @param index
   * @return
   */
  public RelationalAttribute getAttribute(int index) {
    return (RelationalAttribute) attributes.elementAt(index);
  }

  /**
   * returns the attribute name at position index
   * 
   * @param index
   * @return
   */
  public String getAttributeNameAt(int index) {
    return getAttribute(index).getName();
  }

  /**
   * searches the attributes vector for the one that has the given target
   * xpath...
   * 
   * @param targetXPath
   * @return
   */
  public RelationalAttribute getRelationalAttribute(String targetXPath) {
    for (int i = 0; i < attributes.size(); i++) {
      RelationalAttribute a = (RelationalAttribute) attributes.elementAt(i);
      if (targetXPath.equals(a.getTargetXPath())) {
        return a;
      }
    }
    return null;
  }

  /**
   * returns an attribute if there is any with the given name (from the
   * attribute list).
   * 
   * @param name
   * @return
   */
  public RelationalAttribute getAttribute(String name) {
    for (int i = 0; i < attributes.size(); i++) {
      RelationalAttribute a = (RelationalAttribute) attributes.elementAt(i);
      if (name.equals(a.getName())) {
        return a;
      }
    }
    return null;
  }

  /**
   * Gets the attribute of the table at position i
   * 
   * @param i
   *            index
   * @return the attribute at position <code>i</code>
   */
  public RelationalAttribute getRelationalAttribute(int i) {
    // Indexes at or past the end yield null instead of an exception.
    if (i < getNumAttributes()) {
      return (RelationalAttribute) attributes.elementAt(i);
    }
    return null;
  }

  /**
   * Checks whether a relational attribute equal to the given one is present in
   * the table.
   * 
   * @param a
   *            relational attribute
   * @return true if this attribute is present in the table
   */
  public boolean containsAttribute(RelationalAttribute a) {

    for (int i = 0; i < attributes.size(); i++) {
      if (attributes.elementAt(i).equals(a)) {
        return true;
      }
    }
    return false;
  }

  /**
   * rename the given attribute of the table. This method handles both artificial
   * attributes and others in the same way.
   * 
   * @param a
   * @param newName
   * @return false if an attribute with the new name already exists
   */
  public boolean renameAttribute(RelationalAttribute a, String newName) {
    int index;

    // first, we need to change the key and the retrieval position of the
    // attribute:
    index = attributes.getElementPosition(a);
    // The key is changed before the attribute itself, so when the new name is taken the attribute
    // keeps its old name and the key stays in sync with it.
    try {
      attributes.setKeyAt(index, newName);
    }
    catch (DuplicateException e) {
      return false;
    }

    a.rename(newName);

    return true;
  }

  /**
   * Rename this table and update its target and source paths.
   * 
   * @param newName
   *            the new name of the table
   */
  public void rename(String newName, String nonUniqueName, String NICKNAME) {
    CommonTrace t = null;
    if (CommonTrace.isTrace()) {
      t = CommonTrace.create("com.ibm.clio.schemaconverter.xml2relational",
          "RelationalTable", this,
          "rename(String newName, String nonUniqueName, String NICKNAME)",
          new Object[] { newName, nonUniqueName, NICKNAME });
    }

    tableName = newName;

    // Keeps everything up to the last "/" and swaps only the final step; for "/a/b/old" and "new"
    // the result is "/a/b/new". The path must contain a "/".
    String pathPrefix = path.substring(0, path.lastIndexOf("/"));
    path = pathPrefix + "/" + newName;

    // updating the source path, which was NOT nicknamed, but should have
    // the unique name at the end
    String s = srcPath;
    // The source path gets the non-unique name without its nickname suffix: for nonUniqueName
    // "itemNN" and NICKNAME "NN", "item" is appended. Only a trailing suffix is cut.
    if (nonUniqueName.endsWith(NICKNAME)) {
      s += nonUniqueName.substring(0, nonUniqueName.lastIndexOf(NICKNAME));
    }
    else {
      s += nonUniqueName;
    }
    srcPath = s;

    CommonTrace.exit(t);
  }

  /*
   * Rename this table and update its target path.
   * 
   * @param newName the new name of the table
   */
  public void rename(String newName, String NICKNAME) {

    CommonTrace t = null;
    if (CommonTrace.isTrace()) {
      t = CommonTrace.create("com.ibm.clio.schemaconverter.xml2relational",
          "RelationalTable", this, "rename(String newName, String NICKNAME)",
          new Object[] { newName, NICKNAME });
    }

    RelationalAttribute a;
    String att, oldName;
    String target;

    // The old name is needed below to find attribute keys and target paths that embed it.
    oldName = tableName;
    tableName = newName;

    String pathPrefix = path.substring(0, path.lastIndexOf("/"));
    path = pathPrefix + "/" + newName;

    if (attributes != null && !attributes.isEmpty()) {

      for (int i = 0; i < attributes.size(); i++) {
        a = (RelationalAttribute) attributes.elementAt(i);
        att = (String) attributes.keyAt(i);
        target = a.getTargetXPath();

        // Attribute keys are checked first (a key the caller already renamed is left), then the
        // target path.
        if (att.lastIndexOf(NICKNAME) > 0 && att.startsWith(oldName) && !att.startsWith(newName)) {
          renameAttribute(a, replaceFirst(att, oldName, newName));
          target = a.getTargetXPath();
        }
        if (target != null && target.lastIndexOf(oldName) > 0) {
          target = replaceFirst(target, oldName, newName);
          a.setTargetXPath(target);
        }
      }
    }
    CommonTrace.exit(t);
  }

  // Returns original with the first occurrence of oldString replaced by
  // newString
  private static String replaceFirst(String original, String oldString,
      String newString) {

    String prefix = original.substring(0, original.indexOf(oldString));
    prefix += newString;
    String suffix = original.substring(original.indexOf(oldString)
        + oldString.length());
    prefix += suffix;
    return prefix;
  }

  /**
   * remove the given attribute from the list of attributes.
   * 
   * @param a
   */
  public void removeAttribute(RelationalAttribute a) {
    // Removal is by name, so it removes whichever stored attribute carries that name.
    attributes.removeElement(a.getName());
  }

  /**
   * Finds a unique name for an attribute, discarding the existing
   * possibilities.
   * 
   * Max = 30 number of letters
   */
  protected String findUniqueName(String tableName, String postfix) {
    String u;
    String tempString;
    boolean nonUnique, tooBig;
    int i;
    int length;

    // Postfix length is reserved when shortening, so the postfix is always kept whole.
    length = postfix.length();

    i = 1;
    u = tableName + postfix;

    nonUnique = containsAttributeName(u);
    tooBig = (u.length() > ConversionOptions.MAX_ATTRIBUTE_NAME_LENGTH);

    // Example with postfix "_ID": "ORDERS_ID" if free, else "ORDERS1_ID", "ORDERS2_ID", and so on.
    // If the result exceeds 30 characters, the table name is cut so that the name, counter and
    // postfix total exactly 30: a cut to 26 characters, plus "1", plus "_ID".
    while (nonUnique || tooBig) {

      // Uniqueness is handled before length; a renamed candidate may then be too long and get
      // shortened on the next pass with the incremented counter.
      if (nonUnique) {
        u = tableName + i + postfix;
      }
      else {
        // shorten the table name so that name, counter and postfix fit
        tempString = "" + i;

        u = tableName.substring(0, ConversionOptions.MAX_ATTRIBUTE_NAME_LENGTH - length - tempString.length());

        u = u.concat(tempString).concat(postfix);
      }

      nonUnique = containsAttributeName(u);
      tooBig = (u.length() > ConversionOptions.MAX_ATTRIBUTE_NAME_LENGTH);
      // The counter advances on every pass, so a shortened name and a renumbered one never reuse
      // the same number.
      i++;
    }
    return u;
  }

  /**
   * 
   * Writes a textual representation of the table
   */
  public String toString() {
    StringBuffer buff = new StringBuffer();
    RelationalAttribute a;

    buff.append("\nTable: " + tableName);
    buff.append("\n target xPath: " + path + "\n source xPath: " + srcPath);
    if (parentTable != null) {
      buff.append(" (parent " + parentTable.getName() + ")");
    }
    buff.append("\n");
    buff.append("Attributes:\n");

    for (int i = 0; i < getNumAttributes(); i++) {
      a = getRelationalAttribute(i);
      buff.append("\t" + a.toString());
    }

    return buff.toString();
  }

}
