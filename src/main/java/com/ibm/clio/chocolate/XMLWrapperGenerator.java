package com.ibm.clio.chocolate;

import com.ibm.clio.chocolate.engine.NickNameGenerator;
import com.ibm.clio.chocolate.gui.ChocGUI;
import com.ibm.clio.chocolate.schemaEditor.SchemaEditor;
import com.ibm.clio.db.SchemaWrapper;
import com.ibm.clio.nrengine.EngineException;
import com.ibm.clio.schemaconverter.datamodels.relational.RelationalSchema;
import com.ibm.clio.schemaconverter.datamodels.relational.RelationalTable;
import com.ibm.db2.tools.common.CommonTrace;
import com.ibm.db2.tools.wrapperTools.model.DiscoveryException;

import java.io.File;
import java.net.URL;
import java.util.Collection;
import java.util.List;
import java.util.Vector;

/**
* This class allows for generation of a wrapper (schema) for 
* accessing an XML source through an RDBMS.
* <p>
* <ul>
* <li> The top level generation process is heuristic based, the difference being
*      the way an internal relational model is created. The process outlined 
*      below applies to any heuristic (the default is normalized)
* <li> There are a few customization parameters that can be set by the user
*		(e.g., nickname aliases, suffixes, etc). The user can
*      choose to let the wrapper generator program select default values 
*      (these may be updated)
* <li> Phase 1 : A schema file to be wrapped is specified
* <li> Phase 2 : The root of the xml file (the name of a top-level XML tag) 
*		is detected, and the user should select one
* <li> Phase 3 : Regular customizations take place here if desired
* <li> Phase 4 : Output is generated in the form of a string buffer 
*		(see getFullDDL())
* </ul>
* <p>
* The following is an example of the API:
* 
*       public static void main(String args[]) {
*               XMLWrapperGenerator xmlwg = new XMLWrapperGenerator();
*               String rootName;
*               Vector roots;
*               int status = xmlwg.NONE_SRC;
*       
*               roots = xmlwg.load("c:\\tmp\\input.dtd");
*               rootName = (String) roots.elementAt(0);
*               if(rootName != null) status = xmlwg.shred(rootName);
*               if(status != xmlwg.FATAL) System.out.println(xmlwg.getFullDDL());
*       
*               if(status != xmlwg.NONE_SRC)
*                     System.out.println(xmlwg.getMessages());
*       
*               System.exit(0);
*        }
* 
*/

public class XMLWrapperGenerator {

    private RelationalSchema schema;
    private ChocModel model;
    private ChocGUI chocGUI;
    private String xmlSourceFile;
    private boolean UDFGeneration;

    /**
     * Document source options for setXMLSourceOption. The value 5 is the one getNicknames forces
     * for WSDL sources.
     */
    public static final int NONE_SRC = 0;
    public static final int FILE_SRC = 1;
    public static final int DIR_SRC = 2;
    public static final int DOC_COL_SRC = 3;
    public static final int DIR_COL_SRC = 4;
    public static final int SOAP_COL_SRC = 5;
    public static final int URI_COL_SRC = 6;
    public static final int COLUMN_COL_SRC = 7;

    /**
     * Status and severity codes returned by shred and compared with EngineException.getSeverity().
     */
    public static final int FATAL = 1;
    public static final int WARNING = 2;
    public static final int MESSAGE = 0;

    private SchemaWrapper theSchema;

    // System level initialisation
    public XMLWrapperGenerator() {
        // Setting this property stops Chocolate.whoami from printing its release banner.
        System.setProperty("chocolate.cc", "true");

        CommonTrace trace = null;
        if (CommonTrace.isTrace())
            trace =
                CommonTrace.create(
                    "com.ibm.clio.chocolate",
                    "XMLWrapperGenerator",
                    this,
                    "XMLWrapperGenerator()",
                    new Object[] {});

        model = new ChocModel();
        // The GUI is created in command-line mode so nothing is shown. It serves as the driver for
        // load and shred.
        chocGUI = new ChocGUI(model, true);

        // The trace is ended with the model as its result value.
        CommonTrace.exit(trace, model);

        UDFGeneration = false;
    }; //cons

    /**
     * Based on the name of the schema file, a schema model is selected
     * and a schema file is read into memory.
     * @param fileName input schema file to be read into memory and processed
     * @return a list of wrapping options (root names) detected. Null in case of error
     */
    public Vector load(String fileName) {

        CommonTrace trace = null;
        if (CommonTrace.isTrace())
            trace =
                CommonTrace.create(
                    "com.ibm.clio.chocolate",
                    "XMLWrapperGenerator",
                    this,
                    "load(String schemaFile)",
                    new Object[] { fileName });

        try {
            File tempFile = null;
            String extract = null;

            // An .xml file (checked case-insensitively) is not a schema itself. A schema is
            // extracted to a temporary file, and that file is deleted once it has been loaded
            // (or, when loading fails, as the JVM exits).
            if (fileName.toLowerCase().endsWith("xml")) {
                tempFile = ChocGUI.extractSchema(fileName);
                tempFile.deleteOnExit();
                extract = tempFile.getAbsolutePath();
            } else
                extract = fileName;

            theSchema = model.getSchemaManager().addXMLSchema(extract);
            if (tempFile != null)
                tempFile.delete();
        } catch (EngineException ee) {
            // An EngineException returns null without adding any event here.
            return null;
        } catch (Exception ex) {
            // Any other failure is recorded as a FATAL event, so getMessages can report it after
            // load returns null.
            model.getEngine().getEventManager().add(new EngineException(ex.toString(), "", FATAL));
            return null;
        }

        // The result is null both on error and when no schema was produced. An empty vector means
        // a schema was loaded but no root names were found.
        if (theSchema == null)
            return null;

        Vector roots = new Vector();
        List names = theSchema.getRootNames();

        for (int i = 0; i < names.size(); i++)
            roots.add(names.get(i));

        CommonTrace.exit(trace, roots);

        return roots; // SUCCEEDED
    }; //load

    /**
     * Run the model with the rootName specified.
     * @param selectedRoot the root element name to be used
     * @return status
     */
    public int shred(String selectedRoot) throws DiscoveryException {
        int returnCode = MESSAGE;

        CommonTrace trace = null;
        if (CommonTrace.isTrace())
            trace =
                CommonTrace.create(
                    "com.ibm.clio.chocolate",
                    "XMLWrapperGenerator",
                    this,
                    "shred(String selectedRoot)",
                    new Object[] { selectedRoot });

        // load must have succeeded first, otherwise the result is FATAL.
        if (theSchema == null)
            return FATAL;

        try {
            theSchema.setRootName(selectedRoot);
        } catch (EngineException ee) {
            // Only a FATAL severity from setRootName stops registration. A warning lets the run
            // continue.
            returnCode = ee.getSeverity();
        }

        if (returnCode != FATAL) {
            returnCode =
                model.getSchemaManager().registerSourceSchema(
                    theSchema,
                    null
            );
        }

        // Source data is attached even when registration returned FATAL.
        if (xmlSourceFile != null)
            model.getSchemaManager().addSourceData(new File(xmlSourceFile));

        if (returnCode != FATAL) {
            chocGUI.updateSchemas(1);
            int status = chocGUI.shred(null);
            if (CommonTrace.isTrace()) {
                CommonTrace.write(trace, status);
                CommonTrace.write(trace, chocGUI.getChocModel().getSchemaState().getTargetSchema());
            }

            // Nickname queries are generated only for a non-fatal shred, so getFullDDL has queries
            // to emit only after that.
            if (status != FATAL)
                NickNameGenerator.generateNickNameQueries(model);

            CommonTrace.exit(trace, status);

            return status;
        } //if

        // This is reached only when setRootName or registration returned FATAL.
        return returnCode;
    }; //shred

    /**
     * Obtain the message queue (all warnings and errors)
     * @return the events in the engine message queue
     */
    public Collection getMessages() {
        return model.getEngine().getEventManager().getEvents();
    }; //getMessages

    /**
     * Stringifier method to return the complete representation of the DDL 
     * that the user can paste for future use. The DDL returned by this method
     * includes all chocolate statements - CREATE NICKNAME and CREATE FUNCTION
     * @return stringified DDL to be used.
     */
    public String getFullDDL() throws DiscoveryException {

        StringBuffer modelDDLs = new StringBuffer();

        // The introduction comes first, then the CREATE NICKNAME statements.
        modelDDLs.append(model.getChocolateEngine().getNicknameIntro());
        modelDDLs.append(model.getChocolateEngine().getNicknameQueries(model));

        // UDF statements are added only when setUDFGeneration(true) was called and the source is
        // WSDL.
        if (UDFGeneration && (model.getChocolateEngine().isWSDL(model))) {
            modelDDLs.append(model.getChocolateEngine().getUDFIntro());
            modelDDLs.append(model.getChocolateEngine().getUDFStatement(model));
        }

        return modelDDLs.toString();
    }; //getFullDDL

    public SchemaEditor getGraphicalView() {
        return chocGUI.getCurrentSchemaEditor();
    } //getGraphicalView

    /**
     * The following method is used to set the shredding strategy
     * @param option the shredding strategy (see ConversionOptions constants)
     */
    public void setShreddingStrategy(int option) {
        model.getChocOptions().getConversionOptions().setAlgorithm(option);
    }; //setShreddingStrategy

    /** These methods customize the naming scheme for the 
     * generated wrapper tables, primary keys, foreign keys, etc.
     * @param alias the new wrapper nickname suffix
     */
    public void setNicknameAlias(String alias) {
        model.getChocOptions().setNickname(alias);
    }; //setNicknameAlias

    public static String getDefaultNicknameAlias() {
        return ChocOptions.getDefaultNickname();
    }; //getDefaultNicknameAlias

    /**
     * @param suffix the primary key suffix
     */
    public void setPKSuffix(String suffix) {
        model.getChocOptions().setID(suffix);
    }; //setPKSuffix

    public static String getDefaultPKSuffix() {
        return ChocOptions.getDefaultID();
    }; //getDefaultPKSuffix

    /**
     * @param suffix the foreign key suffix
     */
    public void setFKSuffix(String suffix) {
        model.getChocOptions().setFID(suffix);
    }; //setFKSuffix

    public static String getDefaultFKSuffix() {
        return ChocOptions.getDefaultFID();
    }; //getDefaultFKSuffix

    /**
     * @param schemaName name of the local schema
     */
    public void setDB2SchemaName(String schemaName) {
        model.getChocOptions().setSchemaTag(schemaName);
    }; //setDB2SchemaName

    /**
     * @param length default length for string columns
     */
    public void setStringDefaultLength(int length) {
        model.getChocOptions().setMaxLength(length);
    }; //setStringDefaultLength

    public static int getDefaultStringDefaultLength() {
        return ChocOptions.getDefaultMaxLength();
    }; //getDefaultStringDefaultLength

    /**
     * @param option document mapping option (see ChocOptions constants)
     */
    public void setXMLSourceOption(int option) {
        model.getChocOptions().setFilepathOption(option);
    }; //setXMLSourceOption

    public static int getDefaultXMLSourceOption() {
        return ChocOptions.DefaultFilepathOption;
    }; //getDefaultXMLSourceOption

    /**
     * @param filePathURL absolute path for the XML file to be wrapped
     */
    public void setXMLSourceFileURL(String filePathURL) {
        xmlSourceFile = filePathURL;
        model.getChocOptions().setXMLSourceFileURL(filePathURL);
    }; //setXMLSourceFileURL / Path

    /**
     * @param flag set UDF generation flag to true/false
     */
    public void setUDFGeneration(boolean flag) {
        UDFGeneration = flag;
    }; //setUDFGeneration

    /**
     * @param xsltURL absolute URL for the XSL file to be used as postprocessing for generated XML document
     */
    public void setXSLTransformationFileURL(URL xsltURL) {
        // A null xsltURL throws NullPointerException here. To clear the transformation, this
        // method cannot be used.
        model.getChocOptions().setXSLTransformation(new File(java.net.URLDecoder.decode(xsltURL.getFile().replace("+", "%2B"), java.nio.charset.StandardCharsets.UTF_8)));
    } //setXSLTransformationFileURL

    /**
     * @param flag set streaming to true/false
     */
    public void setStreaming(boolean flag) {
        model.getChocOptions().setStreaming(flag);
    }; //setStreaming

    public static boolean getDefaultStreaming() {
        return false;
    }; //getDefaultStreaming

    /**
     * @param flag set validate to true/false
     */
    public void setValidate(boolean flag) {
        model.getChocOptions().setValidate(flag);
    }; //setValidate

    public static boolean getDefaultValidate() {
        return false;
    }; //getDefaultValidate

    /**
     * Return all nicknames associated with this 
     * wrapper model.
     * @return the nicknames of the model
     */
    public Collection getNicknames() {
        return model.getChocNicknames();
    }; //getNicknames

    public Collection getViews() {
        return model.getChocViews();
    }; //getViews

    public Vector getChocFederatedObjects() {
        // Nicknames are listed before views in the combined result.
        Vector federatedObjects = new Vector();

        federatedObjects.addAll(getNicknames());
        federatedObjects.addAll(getViews());

        return federatedObjects;
    }; //getChocFederatedObjects

    public Collection getContextViews() {
        return model.getContextViews();
    }; //getContextViews

    public Collection getValidTargets(String source) {
        return null;
    }; //getValidTargets

    public boolean isValidMap(String source, String target) {
        return false;
    }; //isValidMap

    /**
     * Before a successful shred there is no target schema, and the result is null rather than an
     * empty collection.
     */
    public Collection getAllAttributes() {
        Vector attributes = new Vector();

        RelationalSchema schema = model.getSchemaState().getTargetSchema();

        // Sanity check
        if (schema == null) {
            return null;
        }

        for (int tableIndex = 0; tableIndex < schema.getNumRelations(); tableIndex++) {

            // Attributes are collected table by table, in the schema's table order.
            RelationalTable thisTable = schema.getRelationalTable(tableIndex);

            for (int attributeIndex = 0; attributeIndex < thisTable.getNumAttributes(); attributeIndex++)
                attributes.add(thisTable.getAttribute(attributeIndex));
        }
        return attributes;
    } //getAllAttributes

    public static void main(String argv[]) {

        XMLWrapperGenerator generator = new XMLWrapperGenerator();
        Vector roots;
        String selectedRoot;
        int status;

        roots = generator.load("C:\\TEMP\\Orders.xsd");

        // A null result and an empty result are reported separately. Both exit with status 0.
        if (roots != null && roots.size() > 0) {
            System.out.println("Detected " + roots.size() + " roots:");
            System.out.println(roots + "\n");
        } //if
        else if (roots == null) {
            System.out.println("Error: roots vector is null.");
            System.out.println(generator.getMessages());
            System.exit(0);
        } //else
        else if (roots.size() == 0) {
            System.out.println("Error: roots vector is empty.");
            System.out.println(generator.getMessages());
            System.exit(0);
        } //else

        generator.setXMLSourceOption(XMLWrapperGenerator.FILE_SRC);
        generator.setDB2SchemaName("TestSchema");

        // The first detected root is used without asking.
        selectedRoot = (String) roots.elementAt(0);

        try {
            status = generator.shred(selectedRoot);
        } catch (DiscoveryException ex) {
            System.err.println("shred problem: " + ex);
            return;
        } //try
        System.out.println(generator.getChocFederatedObjects());

        System.out.println("Status: " + status);
        System.out.println("Messages: \n" + generator.getMessages());

        System.exit(0);

    }; //main



}; //class
