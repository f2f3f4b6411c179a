package com.ibm.clio.chocolate.engine;

import com.ibm.clio.chocolate.ChocModel;
import com.ibm.clio.chocolate.engine.ddl.ChocView;
import com.ibm.clio.db.WSDLSchemaWrapper;
import com.ibm.clio.nrengine.Engine;
import com.ibm.clio.nrengine.EngineOptions;
import com.ibm.clio.nrengine.ValueCorrespondence;
import com.ibm.db2.tools.common.CommonTrace;
import com.ibm.db2.tools.wrapperTools.model.DiscoveryException;

import java.util.Vector;

/**
 * Engine that creates Chocolate value correspondences and generates and caches
 * the nickname, view, table and UDF statements for a ChocModel.
 */
public class ChocEngine extends Engine {
	private static final transient boolean debug = false;

   protected static String wrapperName = "xml_wrapper";
   protected static String serverName  = "xml_server";

   protected static String sqlSeparator = "---------------------------------------------------\n";

   // name type for element with no text value.
   public static String DOCUMENT = "document";

   // cached query strings
   private String nicknameStatements;
   private String contextViewStatements;
   private String tableStatements;
   private String UDFStatement;

   public static final String FILEALIAS = "FILEALIAS";
   public static final String SOAPALIAS = "SOAPALIAS";
   public static final String NICKNAMEINTRO =
     "--\n--\n";
      public static final String UDFINTRO =
     "--\n--\n";
/**
 * Constructor for the class ChocEngine
 *
 */
   public ChocEngine()
   {
      super(new EngineOptions());
    	CommonTrace ct = null;

    	if (CommonTrace.isTrace())	//Have we started tracing
    	{
    		ct = CommonTrace.create("com.ibm.clio.chocolate.engine", "ChocEngine", this, "ChocEngine() ", new Object[] {});
      	
    	}
      // Starting with empty strings keeps getters from returning null if a generator returns
      // nothing on the first build.
      nicknameStatements = "";
      contextViewStatements = "";
      tableStatements   = "";
      UDFStatement = "";
      CommonTrace.exit(ct);
   }
   
   /**
    * Chocolate Create ValueCorrespondence method; Overrides Engine.createCorrespondence()
    * @param sourcePaths
    * @param targetLeafPath
    * @param notes
    */
   public ValueCorrespondence createCorrespondence(Vector sourcePaths, String targetLeafPath, String notes) {
    	//Create a vector of the internal paths corresponding to the source paths
	   Vector internalSourcePaths = this.internalize(sourcePaths, 1);
	   //Get the internal path corresponding to the target path
	   String internalTargetPath = this.internalize(targetLeafPath, 2);

	   // The ChocVC receives the caller's paths first and the internalized paths second, and it
	   // keeps the caller's target path as its own target path.
	   return new ChocVC(sourcePaths, internalSourcePaths, targetLeafPath, internalTargetPath, notes);
    }

   /**
    * checks if cached queries already available.
    * generates and caches query strings if required.
    * @param chocModel
    */
   private void generateStatements(ChocModel chocModel)    throws DiscoveryException {
      // Statements are rebuilt only when the schema, mapping or options state reports a change;
      // otherwise every getter returns the strings cached by the previous call.
      if (chocModel.getSchemaState().isDirty() ||
          chocModel.getChocMapState().isDirty() || chocModel.getChocOptions().isDirty()) {

         nicknameStatements =
           NickNameGenerator.generateNickNameQueries(chocModel);

         // view statements
         contextViewStatements = "";
         // The view text is reset above, so each rebuild replaces the old view statements rather
         // than appending to them.
         Vector contextViews = chocModel.getContextViews();
         for (int i = 0; i < contextViews.size(); i++)
            contextViewStatements += ((ChocView) contextViews.elementAt(i)).toDDL() +
              "\n";

         // table statements
         tableStatements = CreateTableGenerator.generateCreateTableStmts(chocModel);

         // udfstmt
         UDFStatement = UDFGenerator.generateUDF(chocModel);

         // All three states are marked clean only after every generator has returned; if one
         // throws DiscoveryException, the states stay dirty and the next call regenerates
         // everything.
         chocModel.getChocMapState().makeClean();
         chocModel.getSchemaState().makeClean();
         chocModel.getChocOptions().unDirty();
      }
   }

   /**
    * Each getter may trigger a full regeneration of all four cached strings, not only the one it
    * returns.
    */
   public String getNicknameQueries(ChocModel chocModel)
     throws DiscoveryException {
      generateStatements(chocModel);
      return nicknameStatements;
   }

   public String getContextViewStmts(ChocModel chocModel)
     throws DiscoveryException {
      generateStatements(chocModel);
      return contextViewStatements;
   }

   public String getCreateTableStmts(ChocModel chocModel)
     throws DiscoveryException {
      generateStatements(chocModel);
      return tableStatements;
   }

   public String getNicknameIntro()
   {
      return NICKNAMEINTRO;
   }

      public String getUDFIntro()
   {
      return UDFINTRO;
   }

   public String getUDFStatement(ChocModel chocModel)
     throws DiscoveryException {
      generateStatements(chocModel);
      return UDFStatement;
   }

   public boolean isWSDL(ChocModel chocModel) {
      // Only the first source schema is checked. An empty source schema list makes elementAt throw
      // ArrayIndexOutOfBoundsException.
      Vector sourceSchemas = chocModel.getSchemaManager().getSourceSchemas();
      if (sourceSchemas.elementAt(0) instanceof WSDLSchemaWrapper)
         return true;
      else
         return false;
   }

   /**
    * The Chocolate engine opts out of compilation and key reference handling in the base Engine.
    */
   protected boolean shouldCompile() {
      return false;
   }

   protected boolean shouldConsiderKeyReferences() {
      return false;
   }
}
