/*
 * Generates a federated SQL script that exposes a mapped XML or WSDL source as relational objects,
 * and records the same structures as ChocNickname and ChocView objects in the model.
 * generateNickNameQueries is the entry point: it copies option strings into static fields, emits
 * the wrapper and server preliminaries, then builds one CREATE NICKNAME statement and one view per
 * target table, plus a context view object for tables with an artificial FK. The helpers read the
 * static fields, so they give correct output only after the entry point has set them, and
 * concurrent calls would share them. The root nickname text carries the placeholder tokens
 * ChocEngine.FILEALIAS and ChocEngine.SOAPALIAS. replaceAliases later swaps these for FILE_PATH,
 * DIRECTORY_PATH, TRANSFORM or SOAP options, chosen by the type of the first source schema.
 */
package com.ibm.clio.chocolate.engine;

import com.ibm.clio.chocolate.ChocModel;
import com.ibm.clio.chocolate.ChocOptions;
import com.ibm.clio.chocolate.engine.ddl.ChocColumn;
import com.ibm.clio.chocolate.engine.ddl.ChocNickname;
import com.ibm.clio.chocolate.engine.ddl.ChocView;
import com.ibm.clio.db.SchemaManager;
import com.ibm.clio.db.WSDLSchemaWrapper;
import com.ibm.clio.db.XMLSchemaWrapper;
import com.ibm.clio.nrengine.filters.XSDFilter;
import com.ibm.clio.schemaconverter.datamodels.relational.RelationalAttribute;
import com.ibm.clio.schemaconverter.datamodels.relational.RelationalTable;
import com.ibm.db2.tools.common.CommonTrace;
import com.ibm.db2.tools.wrapperTools.model.DiscoveryException;

import java.sql.Types;
import java.util.Vector;

/**
 * Holds no instance state; all work is done by static methods that share the option fields below.
 */
public class NickNameGenerator {

  private static final transient boolean debug = false;
  /**
   * Marker text inside table names; getShortName and the view builders cut its last occurrence to
   * form aliases, and it is reset from the options on every generateNickNameQueries call.
   */
  private static String NICKNAME = null;
  /**
   * Column-name suffix tested with endsWith in getNickNameLine to mark a nickname column as
   * PRIMARY_KEY; getFedViewLine appends it to rebuild a parent key name.
   */
  private static String ID = null;
  /**
   * Column-name suffix tested with endsWith to mark a FOREIGN_KEY column, and searched together
   * with NICKNAME in getFedViewLine to find the parent table name.
   */
  private static String FID = null;
  /**
   * When non-null, it is written with a trailing dot before every nickname and view name, and it
   * is stored as their schema; replaceAliases also skips its length when reading nickname names.
   */
  private static String SCHEMATAG = null;
  /**
   * Inserted before "VIEW" in headers and CREATE statements; with the initial empty value the text
   * reads "CREATE VIEW".
   */
  private static String FEDERATED = "";

  /**
   * Returns the whole script, or an empty string when the mapping has no value correspondences,
   * and rebuilds the model's nicknames, views and context views as a side effect.
   */
  public static String generateNickNameQueries(ChocModel model) throws DiscoveryException {
    CommonTrace trace = null;
    if (CommonTrace.isTrace())
      trace = CommonTrace.create("com.ibm.clio.chocolate.engine", "NickNameGenerator",
                                 "generateNickNameQueries(ChocModel model)",
                                 new Object[]{model});

    // get the options from the model
    NICKNAME = model.getChocOptions().getNickname();
    ID = model.getChocOptions().getID();
    FID = model.getChocOptions().getFID();
    SCHEMATAG = model.getChocOptions().getSchemaTag();
    if (CommonTrace.isTrace()) {
      CommonTrace.write(trace, "NICKNAME  = " + NICKNAME);
      CommonTrace.write(trace, "ID        = " + ID);
      CommonTrace.write(trace, "FID       = " + FID);
      CommonTrace.write(trace, "SCHEMATAG = " + SCHEMATAG);
    }

    // if there are no value correspondences, then there is no mapping
    // and so no data to populate the target, so we don't need nicknames
    if (model.getChocMapState().getChocolateVCs().size() == 0) {
      CommonTrace.exit(trace, "-- No VCs, no queries --");
      return "";
    }

    StringBuffer query = new StringBuffer();

    //
    // ITERATE over the RelationalTables
    //
    Vector tables = (Vector) model.getTargetSchema().getTargetRelations();
    int numberOfTables = tables.size();
    // The wrapper and server statements come first, because every nickname statement later refers
    // to ChocEngine.serverName in its FOR SERVER clause.
    query.append(preliminaries());

    // Always start with a fresh set of nicknames and views
    model.resetNicknamesAndViews();
    for (int i = 0; i < numberOfTables; i++) {
      RelationalTable next = (RelationalTable) tables.elementAt(i);
      if (CommonTrace.isTrace())
        CommonTrace.write(trace, next.getName());

      // A nickname and a view object are added for every table. Even when a helper returns ""
      // because no attribute is mapped, the object already carries its schema and name.
      ChocNickname nickname = new ChocNickname();
      ChocView view = new ChocView();
      query.append(getNickName(next, nickname, model.getSchemaManager(),
                               model.getChocOptions(), model.getChocMapState()));
      model.addChocNickname(nickname);

      query.append(getFederatedView(next, view, model.getSchemaManager(),
                                    model.getChocOptions(), model.getChocMapState()));
      model.addChocView(view);
      // Each view depends on the nickname of its own table; the second loop below adds the
      // parent-to-child nickname dependencies.
      nickname.addDependent(view);

      //
      // Synthesized Context View if required
      //
      if (next.getArtificialFK() != null) {
        ChocView context = new ChocView();
        getContextView(next, context, model.getSchemaManager(),
                       model.getChocOptions(), model.getChocMapState());
        model.addContextView(context);
      }
    }

    //
    // Add dependencies for Nicknames and Views
    //
    for (int i = 0; i < numberOfTables; i++) {
      RelationalTable next = (RelationalTable) tables.elementAt(i);
      ChocNickname nextNick = model.getChocNickname(next.getName());

      // Can find parent because parent precedes child
      if (next.getParentTable() != null)
        model.getChocNickname(next.getParentTable().getName()).addDependent(nextNick);
    }

    // find the nickname for the root of the target DB schema;
    // only the first nickname is checked
    ChocNickname rootNickname = null;
    String rootName = model.getTargetSchema().getRootRelationalTable().getName();
    int i = 0;
    if (i < model.getChocNicknames().size()
        && ((ChocNickname) model.getChocNicknames().elementAt(i)).getName().equals(rootName))
      rootNickname = (ChocNickname) model.getChocNicknames().elementAt(i);

    if (CommonTrace.isTrace())
      CommonTrace.write(trace, "rootNickname  = " + rootNickname);

    // Hack in the alias replacement
    String tempQuery = replaceAliases(query.toString(), model, rootNickname);

    CommonTrace.exit(trace, tempQuery);
    return tempQuery;
  }

  /**
   * Builds one CREATE NICKNAME statement with its header and fills the given nickname with schema,
   * name, columns and options. It returns "" when the table has no mapped attribute and no
   * artificial key.
   */
  private static String getNickName(RelationalTable table, ChocNickname nickname,
                                    SchemaManager schemaManager, ChocOptions chocOptions,
                                    ChocMappingState mState) throws DiscoveryException {

    CommonTrace trace = null;
    if (CommonTrace.isTrace())
      trace = CommonTrace.create("com.ibm.clio.chocolate.engine", "NickNameGenerator",
                                 "getNickName(RelationalTable table,"
                                     + "\tChocNickname nickname,"
                                     + "\tSchemaManager schemaManager,"
                                     + "\tChocOptions chocOptions,"
                                     + "\t\tChocMappingState mState)",
                                 new Object[]{table.getName()});

    StringBuffer nicknameLine = new StringBuffer();
    String tableName = table.getName();
    // Sets the dash count so that the separator rows grow with the short name shown in the header.
    // For example, a 12-character table name with a 3-character NICKNAME gives 44 + 12 - 3 = 53
    // dashes.
    int targetLength = 44 + tableName.length() - NICKNAME.length();

    for (int i = 0; i < targetLength; i++)
      nicknameLine.append("-");

    //
    // This is the root table if it doesn't have a parent
    // and not exactly as much if it doesn't have an FK.
    // Can happen if there are some fancy multiple parent structures in the XMLSchema
    //
    boolean atRoot = (table.getParentTable() == null);
    if (atRoot != (table.getArtificialFK() == null))
      if (CommonTrace.isTrace())
        trace = CommonTrace.create("com.ibm.clio.chocolate.engine", "NickNameGenerator",
                                   "getNickName(RelationalTable table,"
                                       + "\tChocNickname nickname,"
                                       + "\tSchemaManager schemaManager,"
                                       + "\tChocOptions chocOptions,"
                                       + "\t\tChocMappingState mState)",
                                   new Object[]{"Error in Relational Schema: Table has no parent, but has an FK."});

    String shortTableName = getShortName(table);
    if (CommonTrace.isTrace())
      CommonTrace.write(trace, "short name = " + shortTableName);

    nicknameLine.append("\n-- NICKNAME and ").append(FEDERATED).append("VIEW FOR *").append(shortTableName).append("* ");
    nicknameLine.append("----------------\n");

    for (int i = 0; i < targetLength; i++)
      nicknameLine.append("-");
    nicknameLine.append("\nCREATE NICKNAME ");

    // The nickname is qualified as SCHEMATAG.tableName in the DDL and gets the same schema on the
    // object.
    if (SCHEMATAG != null) {
      nicknameLine.append(SCHEMATAG + ".");
      nickname.setSchema(SCHEMATAG);
    }
    nicknameLine.append(tableName + "(\n");
    nickname.setName(tableName);

    // Only the parentless table gets the extra document column: a VARCHAR of the configured
    // maximum length whose DOCUMENT option holds the source string.
    if (atRoot) {
      if (CommonTrace.isTrace())
        CommonTrace.write(trace, "This is the root table.");

      //
      // add a special document column for the root table
      //
      if (chocOptions.needsDocColumn()) {
        String docName = fetchDocName(table);

        nicknameLine.append("\t").append(docName).append(" VARCHAR(");
        ChocColumn docColumn = new ChocColumn(docName);
        docColumn.setDataType(Types.VARCHAR);
        docColumn.setLength(chocOptions.getMaxLength());
        nicknameLine.append(chocOptions.getMaxLength());

        nicknameLine.append(") OPTIONS(DOCUMENT '");
        nicknameLine.append(chocOptions.getSrcString());
        nicknameLine.append("'),\n");
        docColumn.addOption("DOCUMENT", chocOptions.getSrcString());
        nickname.addColumn(docColumn);

      }
    }
    //
    // Continue with the other attribtues of the table
    //
    String collectionName = table.getTableSrcPath();
    int realAttrCount = 0;
    int attrLength = table.getNumAttributes();
    for (int j = 0; j < attrLength; j++) {
      RelationalAttribute attr = table.getAttribute(j);
      // Artificial keys always become columns even without a value correspondence; every other
      // attribute is kept only if some correspondence targets its XPath.
      boolean isKey = attr.isArtificialFK() || attr.isArtificialPK();
      ChocColumn nicknameColumn = new ChocColumn();

      ChocVC vc = null;
      if (mState.containsVCwithTargetPath(attr.getTargetXPath()) || isKey) {

        //
        // Artificial FKs and PKs have no value correspondence
        //
        if (!isKey)
          vc = (ChocVC) mState.getIncomingVCs(attr.getTargetXPath()).elementAt(0);
        nicknameLine.append(getNickNameLine(table, attr, nicknameColumn,
                                            tableName, vc, collectionName));
        realAttrCount++;
        // Every column line ends with ",\n", and the final one is cut off after the loop.
        nicknameLine.append(",\n");

        //
        // Store the column in the nickname.
        //
        nickname.addColumn(nicknameColumn);
      }

    }
    //
    // Return if the table contains no mapped attributes
    //
    if (realAttrCount == 0)
      return "";

    // Snip off the last ",\n" and add the footer
    nicknameLine.delete(nicknameLine.length() - 2, nicknameLine.length());
    nicknameLine.append(")\n  FOR SERVER ").append(ChocEngine.serverName);
    nicknameLine.append("\n  OPTIONS(XPATH '");

    // Build the XPath of the nickname relative to its parent
    StringBuffer appliedPathBuffer = new StringBuffer();

    // Non-root XPATHs start with "." and are made relative to the parent's source path without its
    // trailing slash. For the root, the parent path is the first step: "/a/b" gives substring(1) =
    // "a/b", indexOf("/") = 1, so "/a".
    String parentCollectionName = "";
    if (!atRoot) {
      appliedPathBuffer.append(".");
      parentCollectionName = table.getParentTable().getTableSrcPath();
      if (parentCollectionName.endsWith("/"))
        parentCollectionName = parentCollectionName.substring(0, parentCollectionName.length() - 1);
    } else {
      // A root path with no second slash, such as "/a", yields indexOf -1 + 1 = 0 and an empty
      // parent path.
      parentCollectionName = collectionName.substring(0, collectionName.substring(1).indexOf("/") + 1);
    }


    if (collectionName.endsWith("/"))
      collectionName = collectionName.substring(0, collectionName.length() - 1);

    // Traced examples: root "/a/b" gives "/" + "/b" = "//b"; child "/a/b/c" under parent "/a/b/"
    // gives index 0, then substring(4) = "/c", so "./c".
    if (collectionName.lastIndexOf("/") >= 0) {
      //
      // If this is the root, then the appliedPath should  begin with "/".
      //
      if (atRoot)
        appliedPathBuffer.append("/");

      int index = collectionName.lastIndexOf(parentCollectionName + "/");
      // When the table shares its parent's source path, the remainder is empty; a child then gets
      // just ".", and a root such as "/a/" (parent "/a") gets "/" + "/a".
      if (index < 0 && collectionName.equals(parentCollectionName)) {
      	index = 0;
      }
      String xPathToAppend = collectionName.substring(index + parentCollectionName.length());
      if (atRoot && xPathToAppend.length() == 0)
        appliedPathBuffer.append(parentCollectionName);
      else
        appliedPathBuffer.append(xPathToAppend);
    } else
      appliedPathBuffer.append("/*");

    nicknameLine.append(appliedPathBuffer.toString());
    nicknameLine.append("'");

    if (CommonTrace.isTrace())
      CommonTrace.write(trace, "The Nicknames xPath = " + appliedPathBuffer.toString());
    nickname.addOption("XPATH", appliedPathBuffer.toString());

    //
    // Include FILE_PATH, DIRECTORY_PATH and TRANSFORM in the root table nickname if required.
    //
    if (atRoot) {
      // The placeholder tokens are written only into the root nickname and are later replaced or
      // removed by replaceAliases.
      nicknameLine.append(ChocEngine.FILEALIAS);
      nicknameLine.append(ChocEngine.SOAPALIAS);

      // Add STREAMING
      if (chocOptions.isStreaming()) {
        nicknameLine.append(",\n\t STREAMING 'YES'");
        nickname.addOption("STREAMING", "YES");
      }
      // Add VALIDATE
      if (chocOptions.isValidate()) {
        nicknameLine.append(",\n\t VALIDATE 'YES'");
        nickname.addOption("VALIDATE", "YES");
      }
    }
    // Closes the OPTIONS list and the statement.
    nicknameLine.append(");\n\n");
    CommonTrace.exit(trace, nicknameLine.toString());
    return nicknameLine.toString();
  }

  /**
   * Writes one column definition line and fills col with name, type, optional length and exactly
   * one option: PRIMARY_KEY, FOREIGN_KEY or XPATH. The key option is chosen by name suffix, and ID
   * is tested before FID.
   */
  private static String getNickNameLine(RelationalTable table, RelationalAttribute attr,
                                        ChocColumn col, String tableName, ChocVC vc, String collectionName)
  {

    CommonTrace trace = null;
    if (CommonTrace.isTrace())
      trace = CommonTrace.create("com.ibm.clio.chocolate.engine", "NickNameGenerator",
                                 "getNickNameLine(RelationalAttribute attr,"
                                     + "\tChocColumn col,"
                                     + "\tString tableName,"
                                     + "\tVector vcs,"
                                     + "\tString collectionName)",
                                 new Object[]{attr.getName(), tableName});

    StringBuffer buffer = new StringBuffer();
    String attrName = attr.getName();
    buffer.append("\t");
    buffer.append(attrName + "\t");
    col.setName(attrName);

    buffer.append(attr.getNicknameTypeForDDL());
    col.setDataType(attr.getNickNameType());

    if (attr.getTypeQualifier() != null) {

      // The type qualifier must be a decimal integer, because Integer.parseInt throws
      // NumberFormatException otherwise.
      col.setLength(Integer.parseInt(attr.getTypeQualifier()));
    }

    buffer.append("\t OPTIONS(");
    //
    // If primary key
    //
    if (attrName.endsWith(ID)) {
      buffer.append("PRIMARY_KEY 'YES'");
      col.addOption("PRIMARY_KEY", "YES");
    }
    //
    // If foreign key
    //
    else if (attrName.endsWith(FID)) {
      buffer.append("FOREIGN_KEY '");

      // The FOREIGN_KEY option names the parent table in upper case, so this branch needs a
      // non-null parent table.
      String parentName = table.getParentTable().getName().toUpperCase();
      buffer.append(parentName + "'");
      col.addOption("FOREIGN_KEY", parentName);
    }
    //
    // Else XML format
    //
    else {
      //
      // Get the relative XPath using the source path of the attribute and the table
      //
      String sourcePath = "";
      if (vc != null)
        // there should only be one for any CHOC
        sourcePath = (String) vc.getSourcePaths().elementAt(0);
      // A mismatch is only reported on standard error; the relative path is still taken from after
      // the last occurrence of collectionName. With "/a/b/" and "/a/b/c/d" the result is "c/d".
      if (sourcePath.lastIndexOf(collectionName) < 0) {
        System.err.println("NNG: Table source XPath is not a prefix of attribute source XPath!");
        System.err.println("NNG: Table source XPath    : " + collectionName);
        System.err.println("NNG: Attribute source XPath: " + sourcePath);
      }
      String relativePath = sourcePath.substring(
          sourcePath.lastIndexOf(collectionName) + collectionName.length());
      //
      // Write the relative XPath.
      //
      buffer.append("XPATH '");

      // When the path ends with XSDFilter.VALUE, the path is cut at the first occurrence of that
      // marker, together with the one character just before it.
      boolean isSelText = relativePath.endsWith(XSDFilter.VALUE);
      if (isSelText)
        relativePath = relativePath.substring(0, relativePath.indexOf(XSDFilter.VALUE) - 1);

      StringBuffer xPathToWrite = new StringBuffer(".");
      // Ensures exactly one slash between "." and the relative path: "c/d" becomes "./c/d", "/c"
      // becomes "./c", and an empty path leaves just ".".
      if (relativePath.length() > 0) {
        if (relativePath.startsWith("/")
            || isSelText && relativePath.startsWith("/"))
          xPathToWrite.append(relativePath);
        else
          xPathToWrite.append("/" + relativePath);
      }
      // Element-sourced columns read the element text, while attribute-sourced columns use the
      // path as it is.
      if (!attr.hasAttributeSrc())
        xPathToWrite.append("/text()");
      buffer.append(xPathToWrite.toString());
      col.addOption("XPATH", xPathToWrite.toString());

      buffer.append("'");
    }
    buffer.append(")");
    CommonTrace.exit(trace, buffer.toString());
    return buffer.toString();
  }

  /**
   * Picks the first name not already used as an attribute, in the order DOCUMENT, DOCUMENT2,
   * DOCUMENT3, and so on. If DOCUMENT and DOCUMENT2 exist, the result is DOCUMENT3, so getNickName
   * and getFederatedView get the same name for the same table.
   */
  private static String fetchDocName(RelationalTable table) {
    String default_name = ChocEngine.DOCUMENT;
    if (table.getAttribute(default_name) != null) {
      int count = 2;
      default_name = new StringBuffer().append(ChocEngine.DOCUMENT).append(Integer.toString(count)).toString();
      while (table.getAttribute(default_name) != null) {
        count++;
        default_name = new StringBuffer().append(ChocEngine.DOCUMENT).append(Integer.toString(count)).toString();
      }

    }

    return default_name;
  }


  /**
   * Builds a CREATE VIEW named by the short name that selects the mapped columns, lists this
   * nickname and every ancestor nickname in FROM, and joins artificial PK-FK pairs. The view
   * object keeps the SELECT text without the final ";".
   */
  private static String getFederatedView(RelationalTable table, ChocView view,
                                         SchemaManager schemaManager,
                                         ChocOptions chocOptions, ChocMappingState mState) {

    CommonTrace trace = null;
    if (CommonTrace.isTrace())
      trace = CommonTrace.create("com.ibm.clio.chocolate.engine","NickNameGenerator",
                                 "getFederatedView(RelationalTable table," +
                                 "ChocView view," +
                                 "SchemaManager schemaManager," +
                                 "ChocOptions chocOptions," +
                                 "ChocMappingState mState)",
                                 new Object[]{table.getName()});

    StringBuffer createView = new StringBuffer();
    StringBuffer selectStatement = new StringBuffer();
    StringBuffer whereClause = new StringBuffer();

    String tableName = table.getName();
    String shortTableName = getShortName(table);

    createView.append("CREATE " + FEDERATED + "VIEW ");
    if (SCHEMATAG != null) {
      createView.append(SCHEMATAG + ".");
      view.setSchema(SCHEMATAG);
    }
    createView.append(shortTableName);
    view.setName(shortTableName);
    createView.append(" AS \n");

    selectStatement.append("\tSELECT ");

    //
    // add a special document column for the root table
    //
    if(table.getArtificialFK()==null && chocOptions.needsDocColumn()) {
      String docName = fetchDocName(table);
      selectStatement.append("\t" + shortTableName+"."+docName + ", ");
    }
    
    int realAttrCount = 0;
    int attrLength = table.getNumAttributes();
    for (int j = 0; j < attrLength; j++) {
      RelationalAttribute attr = table.getAttribute(j);
      // Columns are chosen by value correspondence or by a name containing NICKNAME, which brings
      // in key columns whose names carry the marker.
      if (mState.containsVCwithTargetPath(attr.getTargetXPath()) || attr.getName().indexOf(NICKNAME) >= 0) {
        selectStatement.append(getFedViewLine(attr, shortTableName));
        realAttrCount++;
        selectStatement.append(", ");
      }
    }

    if (realAttrCount == 0)
      return "";

    // Snip off the last comma
    selectStatement.deleteCharAt(selectStatement.length() - 2);

    // The FROM clause for the query
    selectStatement.append("\n\tFROM   ");
    if (SCHEMATAG != null)
      selectStatement.append(SCHEMATAG + ".");
    selectStatement.append(tableName + " " + shortTableName);

    // We start with the bottom table and join every ancestor; the WHERE
    // clause only links proper artificial PK-FK pairs. Each nickname is
    // prefixed with its SchemaTag, if specified by the user in the Options

    RelationalTable parentTable = table.getParentTable();
    RelationalTable childTable = table;

    while (parentTable != null) {
      if (CommonTrace.isTrace())
        CommonTrace.write(trace, "Joining with parent "+parentTable.getName());
      selectStatement.append(", ");
      if (SCHEMATAG != null)
        selectStatement.append(SCHEMATAG + ".");
      // We use the shorter name of the table as the alias.
      tableName = parentTable.getName();
      // The parent alias is the part of the name before the last NICKNAME occurrence; any text
      // after the marker is dropped here, whereas getShortName keeps it.
      shortTableName = tableName.substring(0, tableName.lastIndexOf(NICKNAME));
      selectStatement.append(tableName + " ");
      selectStatement.append(shortTableName);

      // A parent without a PK, or a child without an FK, stays in the FROM list without a join
      // condition. childTable is not advanced, so the next ancestor is matched against the same
      // child FK.
      if (parentTable.getArtificialPK() == null || childTable.getArtificialFK() == null) {
        parentTable = parentTable.getParentTable();
        continue;
      }

      // add to the WHERE clause
      if (whereClause.length() > 0)
        whereClause.append("\n\t  AND  ");

      String childTableName = childTable.getName();
      String croppedChildTableName = childTableName.substring(0, childTableName.lastIndexOf(NICKNAME));
      // This is the child's alias, built as in getShortName: the name with its last NICKNAME
      // occurrence removed.
      String schemaPrefix = croppedChildTableName +
          childTableName.substring(childTableName.lastIndexOf(NICKNAME) + NICKNAME.length(), childTableName.length());

      // Each condition has the form parentAlias.PK = childAlias.FK, and each further pair is
      // joined with AND.
      whereClause.append(shortTableName + "." +
                             parentTable.getArtificialPK().getName());
      whereClause.append(" = ");
      whereClause.append(schemaPrefix + "." +
                             childTable.getArtificialFK().getName());

      childTable = parentTable;
      parentTable = parentTable.getParentTable();
    }

    // Finish with the WHERE clause if needed.
    if (whereClause.length() > 0)
      selectStatement.append("\n\tWHERE  ");
    selectStatement.append(whereClause.toString());

    // Record the SELECT statement in the view
    view.setSelectSQLStatement(selectStatement.toString());

    selectStatement.append(";\n\n");

    CommonTrace.exit(trace, createView.toString() + selectStatement.toString());
    return createView.toString() + selectStatement.toString();
  }

  /**
   * Fills a view object named "<short name>_inContext" that selects the mapped columns of this
   * table and all its ancestors, root first, over the same chain of joins. Nothing is returned as
   * text.
   */
  private static void getContextView(RelationalTable table, ChocView view,
                                     SchemaManager schemaManager,
                                     ChocOptions chocOptions, ChocMappingState mState) {

    CommonTrace trace = null;
    if (CommonTrace.isTrace())
      trace = CommonTrace.create("com.ibm.clio.chocolate.engine","NickNameGenerator",
                                 "getContextView(RelationalTable table," +
                                 "ChocView view," +
                                 "SchemaManager schemaManager," +
                                 "ChocOptions chocOptions," +
                                 "ChocMappingState mState)",
                                 new Object[]{table.getName()});

    StringBuffer selectStatement = new StringBuffer();
    StringBuffer whereClause = new StringBuffer();

    String tableName = table.getName();
    String shortTableName = getShortName(table);

    if (SCHEMATAG != null)
      view.setSchema(SCHEMATAG);
    view.setName(shortTableName + "_inContext");

    selectStatement.append("\tSELECT ");

    int realAttrCount = 0;

    // Gather all parent tables
    Vector parentTables = new Vector();
    RelationalTable parentTable = table;
    while (parentTable != null) {
      parentTables.add(parentTable);
      parentTable = parentTable.getParentTable();
    }
    // Backwards iteration over parent tables to get them into the SELECT
    for (int i = parentTables.size() - 1; i > -1; i--) {
      parentTable = (RelationalTable) parentTables.elementAt(i);
      int attrLength = parentTable.getNumAttributes();
      for (int j = 0; j < attrLength; j++) {
        RelationalAttribute attr = parentTable.getAttribute(j);
        // Only attributes with a value correspondence are selected, so artificial keys without one
        // do not appear in the context view.
        if (mState.containsVCwithTargetPath(attr.getTargetXPath())) {
          selectStatement.append(getFedViewLine(attr, getShortName(parentTable)));
          realAttrCount++;
          selectStatement.append(", ");
        }
      }
      parentTable = parentTable.getParentTable();
    }

    if (realAttrCount == 0)
      return;

    // Snip off the last comma
    selectStatement.deleteCharAt(selectStatement.length() - 2);

    // The FROM clause for the query
    selectStatement.append("\n\tFROM   ");
    if (SCHEMATAG != null)
      selectStatement.append(SCHEMATAG + ".");

    selectStatement.append(tableName + " " + shortTableName);

    // We start with the bottom table and join every ancestor; the WHERE
    // clause only links tables whose child has an artificial FK.
    RelationalTable childTable = table;
    parentTable = table.getParentTable();
    while (parentTable != null) {
      if (CommonTrace.isTrace())
        CommonTrace.write(trace, "Joining with parent "+parentTable.getName());
      selectStatement.append(", ");
      if (SCHEMATAG != null)
        selectStatement.append(SCHEMATAG + ".");
      // We use the shorter name of the table as the alias.
      shortTableName = getShortName(parentTable);
      selectStatement.append(parentTable.getName() + " ");
      selectStatement.append(shortTableName);

      // Only the child's FK is tested before writing a condition; the parent's artificial PK is
      // then dereferenced without a null check.
      if (childTable.getArtificialFK() == null) {
        parentTable = parentTable.getParentTable();
        continue;
      }

      // add to the WHERE clause
      if (whereClause.length() > 0)
        whereClause.append("\n\t  AND  ");

      String childTableShortName = getShortName(childTable);

      whereClause.append(shortTableName + "." +
                             parentTable.getArtificialPK().getName());
      whereClause.append(" = ");
      whereClause.append(childTableShortName + "." +
                             childTable.getArtificialFK().getName());

      childTable = parentTable;
      parentTable = parentTable.getParentTable();
    }

    // Finish with the WHERE clause if needed.
    if (whereClause.length() > 0)
      selectStatement.append("\n\tWHERE  ");
    selectStatement.append(whereClause.toString());

    // The statement is stored without a ";".
    view.setSelectSQLStatement(selectStatement.toString());

    CommonTrace.exit(trace, view.toString());
  }

  /**
   * Removes the last occurrence of NICKNAME from the table name and keeps the text on both sides,
   * so "ORDER_NN_X" with "_NN" gives "ORDER_X". The name must contain NICKNAME, or substring
   * receives -1 and throws.
   */
  private static String getShortName(RelationalTable targetTable) {
    StringBuffer shortName = new StringBuffer();
    String bigName = targetTable.getName();
    shortName.append(bigName.substring(0, bigName.lastIndexOf(NICKNAME)));
    shortName.append(bigName.substring(
        bigName.lastIndexOf(NICKNAME) + NICKNAME.length(), bigName.length()));
    return shortName.toString();
  }

  /**
   * Renders one select-list entry as alias.column. An artificial FK is turned into the parent's ID
   * column qualified by the parent name: with "_NN", "_FID" and "_ID", "ORDER_NN_FID" becomes
   * "ORDER.ORDER_NN_ID".
   */
  private static String getFedViewLine(RelationalAttribute attr, String tableName) {
    CommonTrace trace = null;
    if (CommonTrace.isTrace())
      trace = CommonTrace.create("com.ibm.clio.chocolate.engine","NickNameGenerator",
                                 "getFedViewLine(RelationalAttribute attr," +
                                 "String tableName)",
                                 new Object[]{attr.getName(), tableName});

    //using the table name
    StringBuffer fedViewLine = new StringBuffer();
    String attrName = attr.getName();
    if (attr.isArtificialFK()) {
      String bigTableName = attrName.substring(0, attrName.indexOf(NICKNAME + FID));
      String fullForeignKeyName = bigTableName + NICKNAME + ID;
      fedViewLine.append(bigTableName + "." + fullForeignKeyName);
    } else {
      //appending tablename since attrName itself has unique prefixes
      fedViewLine.append(tableName);
      fedViewLine.append(".");
      fedViewLine.append(attrName);
    }
    CommonTrace.exit(trace, fedViewLine.toString());
    return fedViewLine.toString();
  }

  /**
   * Emits a commented-out DROP WRAPPER, then CREATE WRAPPER and CREATE SERVER, using the names
   * held in ChocEngine, each under a separator banner.
   */
  private static String preliminaries() {
    StringBuffer prelim = new StringBuffer();

    prelim.append(ChocEngine.sqlSeparator);
    prelim.append("-- NicknameGenerator\n");
    prelim.append(ChocEngine.sqlSeparator);

    prelim.append("-- Uncomment the following line to avoid a naming conflict.\n");
    prelim.append("-- DROP WRAPPER ")
        .append(ChocEngine.wrapperName)
        .append(";\n\n");
    prelim.append(ChocEngine.sqlSeparator);
    prelim.append("-- declare a generic wrapper with a library\n");
    prelim.append(ChocEngine.sqlSeparator);
    prelim.append("CREATE WRAPPER ")
        .append(ChocEngine.wrapperName)
        .append(" LIBRARY 'db2lsxml.dll' OPTIONS(DB2_FENCED 'N') ;\n\n");

    prelim.append(ChocEngine.sqlSeparator);
    prelim.append("-- declare a generic server for the wrapper \n");
    prelim.append(ChocEngine.sqlSeparator);
    prelim.append("CREATE SERVER ")
        .append(ChocEngine.serverName)
        .append(" WRAPPER ")
        .append(ChocEngine.wrapperName)
        .append(";\n\n");

    return prelim.toString();
  }

  /**
   * Chooses the replacement by the type of the first source schema, which must exist. For WSDL,
   * file tokens are removed and SOAP tokens are expanded; for XML, SOAP tokens are removed and
   * file tokens are expanded. Any other type leaves both tokens in place.
   */
  private static String replaceAliases(String tempQuery, ChocModel model, ChocNickname rootNickname) {
    CommonTrace trace = null;
    if (CommonTrace.isTrace())
      trace = CommonTrace.create("com.ibm.clio.chocolate.engine","NickNameGenerator",
                                 "replaceAliases(String tempQuery,"
                                     + "\tChocModel model," +
                                     "ChocNickname nickname)",
                                 new Object[]{tempQuery, rootNickname});

    SchemaManager schemaManager = model.getSchemaManager();
    ChocOptions chocOptions = model.getChocOptions();
    Vector sourceSchemas=schemaManager.getSourceSchemas();
    WSDLSchemaWrapper wsdlSchemaWrapper = null;
    
    //
    //  Replace the SOAPURL, SOAPURN and SOAPFN parameters if needed.
    //
    String fileAlias = ChocEngine.FILEALIAS;
    String soapAlias = ChocEngine.SOAPALIAS;

    String soapFunction = "";

    
    if (sourceSchemas.elementAt(0) instanceof WSDLSchemaWrapper) {
      if (CommonTrace.isTrace())
        CommonTrace.write(trace, "Replacing " + soapAlias);

      // Each pass rescans the text and removes one occurrence, until no file token is left.
      while (tempQuery.indexOf(fileAlias) >= 0) {
        String sub = tempQuery.substring(0, tempQuery.indexOf(fileAlias));
        sub += tempQuery.substring(tempQuery.indexOf(fileAlias) + fileAlias.length());
        tempQuery = sub;
      }
      wsdlSchemaWrapper = (WSDLSchemaWrapper) sourceSchemas.elementAt(0);
      String url ="";
      if(wsdlSchemaWrapper.getSoapurl()!=null)
          url = wsdlSchemaWrapper.getSoapurl();
      
      while (tempQuery.indexOf(soapAlias) >= 0) {
        String sub = tempQuery.substring(0, tempQuery.indexOf(soapAlias));
        // The nickname name is the text after the nearest preceding "CREATE NICKNAME " and its
        // schema prefix; the SOAP function is the part before the nickname suffix in force, and
        // otherwise the value from the previous match is kept.
        String nickname=sub.substring(sub.lastIndexOf("CREATE NICKNAME")+("CREATE NICKNAME".length())+1+(SCHEMATAG != null ? SCHEMATAG.length()+1 : 0));
        int lenNickname=nickname.indexOf(NICKNAME);
        if(lenNickname>=0)
      	 soapFunction=nickname.substring(0,lenNickname);

        String urn = "";
        // The URN is looked up per SOAP function and becomes an empty string when the wrapper has
        // none.
        if(wsdlSchemaWrapper.getSoapurn(soapFunction)!=null)
      	   urn=wsdlSchemaWrapper.getSoapurn(soapFunction);
        
   	   sub += ",\n\t SOAPURL '" + url+"'" +
	          	    ",\n\t SOAPURN '" + urn+"'" +
		           ",\n\t SOAPFN '" + soapFunction+"'";
   	   tempQuery = sub + tempQuery.substring(tempQuery.indexOf(soapAlias) + soapAlias.length());
   	   
       // The options are recorded on rootNickname for every token replaced, so this needs a
       // non-null root nickname whenever a token is present.
       rootNickname.addOption("SOAPURL", url);
       rootNickname.addOption("SOAPURN", urn);
       rootNickname.addOption("SOAPFN", soapFunction);
      }
    } else if (sourceSchemas.elementAt(0)instanceof XMLSchemaWrapper) {
      if (CommonTrace.isTrace())
        CommonTrace.write(trace, "Replacing " + fileAlias);

      while (tempQuery.indexOf(soapAlias) >= 0) {
        String sub = tempQuery.substring(0, tempQuery.indexOf(soapAlias));
        sub += tempQuery.substring(tempQuery.indexOf(soapAlias) + soapAlias.length());
        tempQuery = sub;
      }


      // 1: single file path
      if (chocOptions.getFilepathOptions() == ChocOptions.FILE_SRC) {
        String filepath;

        //get the xml source located at root source location
        if (schemaManager.getSourceData() == null) {
          filepath = chocOptions.getXMLSourceFileURL();
        } else {
          filepath = schemaManager.getSourceData().getAbsolutePath();
        }
        // Without an assigned document a visible prompt stands in for the path, as for TRANSFORM.
        if (filepath == null) filepath = "your XML file here";
        while (tempQuery.indexOf(fileAlias) >= 0) {
          String sub = tempQuery.substring(0, tempQuery.indexOf(fileAlias));
          sub += ",\n\t FILE_PATH '" + filepath + "'";
          rootNickname.addOption("FILE_PATH", filepath);
	      
          if (chocOptions.getXSLTransformation() != null) {
            String xslURL = chocOptions.getXSLTransformation().toString();
            // An empty XSL location is replaced by a visible prompt so that the TRANSFORM option
            // is never emitted empty.
            if (xslURL.equals("")) {
              xslURL = "your XSL file here";
            }
            sub += ",\n\t TRANSFORM '" + xslURL + "'";
            rootNickname.addOption("TRANSFORM", xslURL);
          }
          tempQuery = sub + tempQuery.substring(tempQuery.indexOf(fileAlias) + fileAlias.length());
        }
      // 2: directory path
      } else if (chocOptions.getFilepathOptions() == ChocOptions.DIR_SRC) {
        String directorypath;
        // Unlike the file case, a null path is not replaced by a prompt and is written as it
        // stands.
        if (schemaManager.getSourceData() == null) {
          directorypath = chocOptions.getXMLSourceFileURL();
        } else {
          directorypath = schemaManager.getSourceData().getAbsolutePath();
        }
        while (tempQuery.indexOf(fileAlias) >= 0) {
          String sub = tempQuery.substring(0, tempQuery.indexOf(fileAlias));
          sub += ",\n\t DIRECTORY_PATH '" + directorypath + "'";
          rootNickname.addOption("DIRECTORY_PATH", directorypath);
          
          tempQuery = sub + tempQuery.substring(tempQuery.indexOf(fileAlias) + fileAlias.length());
        }
      } else {
        // Neither a path nor a transform applies here, so each file token is removed without
        // inserting anything.
        while (tempQuery.indexOf(fileAlias) >= 0) {
          String sub = tempQuery.substring(0, tempQuery.indexOf(fileAlias));
          tempQuery = sub + tempQuery.substring(tempQuery.indexOf(fileAlias) + fileAlias.length());
        }
      }
    }

    CommonTrace.exit(trace, tempQuery);
    return tempQuery;
  }

}
