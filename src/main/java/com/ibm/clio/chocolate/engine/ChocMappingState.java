package com.ibm.clio.chocolate.engine;

import com.ibm.clio.chocolate.ChocModel;
import com.ibm.clio.chocolate.schemaEditor.SETargetTreeTable;
import com.ibm.clio.chocolate.schemaEditor.SchemaEditor;
import com.ibm.clio.mappings.MappingState;
import com.ibm.clio.nrengine.ValueCorrespondence;
import com.ibm.clio.nrengine.filters.XPathEngineOld;
import com.ibm.clio.schemaconverter.datamodels.relational.RelationalAttribute;
import com.ibm.clio.schemaconverter.datamodels.relational.RelationalSchema;
import com.ibm.clio.schemaconverter.datamodels.relational.RelationalTable;
import com.ibm.db2.tools.common.CommonTrace;

import java.util.Vector;

/**
  * Mapping State is where the actual mapping between source and target elements are
  * stored.  Notice that this is NOT part of the engine itself, but is merely
  * attached to it.
  */


public class ChocMappingState extends MappingState {

    	private static final transient boolean debug = false;
   private Vector chocolateVCs;

   private boolean dirty;


   /**
    * Constructor that gets a reference to the model
    * so that the engine for creating correspondences can be gotten
    *
    * @param chocModel
    */
   public ChocMappingState(ChocModel chocModel) {
      super(chocModel);

      CommonTrace ct = null;
      if (CommonTrace.isTrace())	//Have we started tracing
    	{
    		ct = CommonTrace.create("com.ibm.clio.chocolate.engine", "ChocMappingState", this, "ChocMappingState() ", new Object[] {});
      }//endif TraceOn

      this.initChocolateVCs();
      // A new mapping state starts dirty so the first request to ChocEngine builds the statements.
      dirty = true;

      CommonTrace.exit(ct);

   }



   /**
    * ChocEngine reads this flag to decide whether to regenerate its cached SQL, and clears it with
    * makeClean afterwards.
    */
   public boolean isDirty() {
      return dirty;
   }

   public void makeClean() {
      dirty = false;
   }

   public void initChocolateVCs() {
      chocolateVCs = new Vector();
      dirty = true;
   }

   /**
    * Create a new correspondence from the user inputted data
    *
    * @param Vector sourcePaths - names of source attributes
    * @param String targetLeafPath - name of target attributes
    * @return ChocVC - recently created correspondence.
    */
   public ChocVC createChocolateVC(Vector sourcePaths, String targetLeafPath) {
      String s = "createChocolateVC(Vector sourcePaths, String targetPath)" ;
      CommonTrace ct = null;
      if (CommonTrace.isTrace())	//Have we started tracing
      {
   	  	ct = CommonTrace.create("com.ibm.clio.chocolate.engine", "ChocMappingState", this, s, new Object[] {sourcePaths, targetLeafPath});
      }//endif TraceOn

      // The engine is expected to be a ChocEngine; any other engine would make this cast throw
      // ClassCastException.
      ChocVC chocVC = (ChocVC)super.clioModel.getEngine().createCorrespondence(sourcePaths, targetLeafPath, null);
      this.addChocolateVC(chocVC);

      CommonTrace.exit(ct, chocVC);
      return chocVC;
   }

   /**
    * Create a new correspondence from the user inputted data
    *
    * @param String sourceLeafPath - name of source attribute
    * @param String targetLeafPath - name of target attribute
    * @return ChocVC - recently created correspondence.
    */
   public ChocVC createChocolateVC(String sourceLeafPath, String targetLeafPath) {
      String s = "createChocolateVC(String sourcePath, String targetPath)" ;
      CommonTrace ct = null;

      if (CommonTrace.isTrace())	//Have we started tracing
    	{
    		ct = CommonTrace.create("com.ibm.clio.chocolate.engine", "ChocMappingState", this, s, new Object[] {sourceLeafPath, targetLeafPath});
      }//endif TraceOn

      Vector sourcePaths = new Vector(1);
      sourcePaths.add(sourceLeafPath);

      // The trace is closed here, before the delegate call, so the vector overload traces its own
      // entry and exit.
      CommonTrace.exit(ct);

      return createChocolateVC(sourcePaths, targetLeafPath);
   }


   /**
    * Add the created ChocVC to the vector of mappings
    *
    * @param ChocVC vc - the created mapping
    */
   public void addChocolateVC(ChocVC vc) {
      String s = "addChocolateVC(ChocVC vc)" ;
      CommonTrace ct = null;
      if (CommonTrace.isTrace())	//Have we started tracing
      {
   	  	ct = CommonTrace.create("com.ibm.clio.chocolate.engine", "ChocMappingState", this, s, new Object[] {vc});
      }//endif TraceOn

      chocolateVCs.add(vc);

      dirty = true;

      CommonTrace.exit(ct);
   }

   /**
    *  Does this target path have already been associated with these source paths?
    *
    */
   public boolean containsVC(Vector sourcePaths, String targetLeafPath) {
      String s = "containsVC(Vector sourcePaths, String targetPath)" ;
      CommonTrace ct = null;
      if (CommonTrace.isTrace())	//Have we started tracing
      {
    	  ct = CommonTrace.create("com.ibm.clio.chocolate.engine", "ChocMappingState", this, s, new Object[] {sourcePaths, targetLeafPath});
      }//endif TraceOn

      // getIncomingVCs returns null for a null target path, so this method throws
      // NullPointerException on a null target.
      Vector currVCs = getIncomingVCs( targetLeafPath );
      if (currVCs.size() > 0 && sourcePaths.size() > 0) {
         for(int i = 0; i < currVCs.size(); i++) {
            // Vector.equals compares elements in order, so the same source paths in a different
            // order do not count as a match.
            if(sourcePaths.equals((((ChocVC)currVCs.elementAt(i)).getSourcePaths()))) {
               CommonTrace.exit(ct, true);
               return true;
            }
         }
      }

      CommonTrace.exit(ct, false);
      return false;
   }

   /**
    * Even when vc is null or absent, the state is marked dirty, which forces regeneration.
    */
   public void removeVC(ChocVC vc) {
      if (vc != null) {
         chocolateVCs.remove(vc);
      }
      dirty = true;
   }

   public boolean containsVCwithTargetPath(String targetLeafPath) {
      Vector currVCs = getIncomingVCs( targetLeafPath );
      if(currVCs != null && currVCs.size() > 0)
         return true;
      else
         return false;
   }



   /**
    * Return all the correspondences previously created
    *
    * @return Vector contining the created correspondences
    */
   public Vector getChocolateVCs() {
      // The live internal vector is returned, so callers that modify it bypass the dirty flag.
      return chocolateVCs;
   }

   /**
    * Return all the correspondences previously created
    * override clio functionality.
    * @return Vector contining the created correspondences
    */
   public Vector getValueCorrespondences() {
      return chocolateVCs;
   }

   /**
    * returns for row labels when only target labels are used.
    * Always returns the schema editor's column title.
    */
   public String getLocalLabelAt(int index) {
   	return SchemaEditor.getColumnTitel();
   }

   /**
    * Remove all correspondences whose target path equals targetLeafPath
    */
   public void removeTargetLeaf(String targetLeafPath) {
      Vector currVCs = getIncomingVCs( targetLeafPath );
      chocolateVCs.removeAll(currVCs);
		dirty = true;
   }

   /**
    * This is a plain prefix match, so "/a/b" also removes correspondences under "/a/bc".
    */
   public void removeTargetCollection(String targetLeafPath) {
      Vector matchVCs = new Vector();
      int size= chocolateVCs.size();
      for(int i = 0; i < size; i++) {
         ChocVC vc =
                 (ChocVC) chocolateVCs.elementAt(i);
         // The target path of each correspondence must be non-null, or this line throws.
         if(vc.getTargetPath().startsWith(targetLeafPath)) {
            matchVCs.add(vc);
         }
      }
      chocolateVCs.removeAll(matchVCs);
		 dirty = true;
   }


   /**
    * Create a substet of the correspondences previously created, whose real target XPath
    * equals the real XPath supplied in the argument
    *
    * @return Vector contining the correspondence sub-set
    */
   public Vector getIncomingVCs(String targetLeafPath) {
      String s = "getIncomingVCs(String targetLeafPath)" ;
      CommonTrace ct = null;
      if (CommonTrace.isTrace())	//Have we started tracing
      {
    	  	ct = CommonTrace.create("com.ibm.clio.chocolate.engine", "ChocMappingState", this, s, new Object[] {targetLeafPath});
      }//endif TraceOn

      Vector res = new Vector(1);
      int size= chocolateVCs.size();
      // A null target yields null rather than an empty vector; callers must check before calling
      // size().
      if (targetLeafPath == null) {
         CommonTrace.exit(ct, null);
         return null;
      }
      for(int i = 0; i < size; i++) {
         ChocVC vc =
                 (ChocVC) chocolateVCs.elementAt(i);
         if(XPathEngineOld.getRealXPath(vc.getTargetPath()).equals(XPathEngineOld.getRealXPath(targetLeafPath))) {
            res.add(vc);
         }
      }
      CommonTrace.exit(ct, res);
      return res;
   }


   /**
    * Create a substet of the correspondences previously created, whose real target
    * XPath is the real XPath of the supplied table path or lies under it
    *
    * @return Vector contining the correspondence sub-set
    */
   public Vector getIncomingVCsForTable(String tablePath) {
      Vector res = new Vector(1);
      int size= chocolateVCs.size();
      if (tablePath == null) {
         return null;
      }

      String realTablePath = XPathEngineOld.getRealXPath(tablePath);
      for(int i = 0; i < size; i++) {
         ChocVC vc =
                 (ChocVC) chocolateVCs.elementAt(i);
         // The table path must be followed by "/" or end the target, so a sibling table whose
         // name merely starts with this one does not match.
         if((XPathEngineOld.getRealXPath(vc.getTargetPath()) + "/").startsWith(realTablePath + "/")) {
            res.add(vc);
         }
      }
      return res;
   }


   /**
     * Create a substet of the correspondences previously created, whose first source path
     * equals the one supplied in the argument, both compared as real XPaths
     *
     * @return Vector contining the correspondence sub-set
     */
   public Vector getOutgoingVCs(String sourceAttributePath) {
      Vector res = new Vector(1);
      ValueCorrespondence vc;
      int size= chocolateVCs.size();
      for(int i = 0; i < size; i++) {
         vc =
                 (ChocVC) chocolateVCs.elementAt(i);
         // Only the first source path is compared; an empty source vector makes elementAt(0)
         // throw.
         if(XPathEngineOld.getRealXPath((String) vc.getSourcePaths().elementAt(0)).equals(XPathEngineOld.getRealXPath(sourceAttributePath))) {
            res.add(vc);
         }
      }
      return res;
   }


   /**
    * Only exact target-path matches are renamed. A null oldName makes getIncomingVCs return null,
    * and the loop then throws.
    */
   public void updateVCsAttribute(String oldName, String newName) {
      ChocVC vc;
      Vector vcs = getIncomingVCs(oldName);
      for(int i=0; i<vcs.size(); i++)  {
         vc = (ChocVC)vcs.elementAt(i);
         vc.setTargetPath(newName);
      }
      dirty = true;
   }

   public void updateVCsTable(String oldName, String newName) {
      ChocVC vc;
      Vector vcs   = getIncomingVCsForTable(oldName);
      for(int i=0; i<vcs.size(); i++)  {
         vc  = (ChocVC)vcs.elementAt(i);
         // Each matched target begins with oldName. For example, "/T/a" with oldName "/T" and
         // newName "/U" gives "/U/a".
         String s = vc.getTargetPath().substring(oldName.length());
         s   = newName + s;
         vc.setTargetPath(s);
      }
      dirty = true;
   }


 /**
    *Generates an initial mapping from the source XPaths recorded on the
    *attributes of the target schema's tables
    *@param chocModel
    */
       public void generateInitialMapping(ChocModel chocModel) {
   	 	String s = "generateInitialMapping(com.ibm.clio.chocolate.ChocModel chocModel)" ;
        CommonTrace t = null;

         if (CommonTrace.isTrace())	//Have we started tracing
         {
        	 t = CommonTrace.create("com.ibm.clio.chocolate.engine", "ChocMappingState", this, s, new Object[] {chocModel});
         }//endif TraceOn
            RelationalSchema targetSchema = chocModel.getTargetSchema();
           if(targetSchema.getNumRelations() == 0) {
            return;
       }

           RelationalAttribute attrib;
           for(int i =0;i< targetSchema.getNumRelations(); i++){
              RelationalTable table = targetSchema.getRelationalTable(i);
            if(CommonTrace.isTrace()) {
            	CommonTrace.write(t, table.getName());
            }
               ((SETargetTreeTable) chocModel.getSchemaEditor().getSplitPane().getRightTreeTable()).getTreeTableModel().getMyRoot();
               String tablePath = table.getTablePath();
           for(int j = 0 ; j < table.getNumAttributes(); j++) {
                 attrib = table.getAttribute(j);
              if(CommonTrace.isTrace()) {
              	CommonTrace.write(t, attrib.getName());
              }
               // Artificial key columns carry no source XPath of their own, so no correspondence
               // is made for them.
               if(!attrib.isArtificialFK() && !attrib.isArtificialPK())  {
            String sourcePath = attrib.getSourceXPath();
             if(sourcePath != null) {
                          // Both paths are normalized to start with "/" so they match the paths
                          // produced by the editor.
                          String targetPath = tablePath + "/" + attrib.getName();
                  if(!targetPath.startsWith("/")) {
                     targetPath = "/" + targetPath ;
                  }
                          Vector sourcePaths = new Vector(1);
                  if(!sourcePath.startsWith("/")) {
                     sourcePath = "/" + sourcePath;
                  }
                         sourcePaths.add(sourcePath);

            (chocModel.getChocMapState()).createChocolateVC(sourcePaths, targetPath);


                 }
           }
               }


                }




         CommonTrace.exit(t, chocModel.getMappingState());

     }//end generateInitialMapping


   public String toString() {
  		StringBuffer returnBuffer = new StringBuffer();
  		returnBuffer.append("\nThe current Mappingstate:");

  		for(int i = 0; i < chocolateVCs.size(); i++) {
    		returnBuffer.append("\n" + chocolateVCs.elementAt(i));
  		}//end for chocolatevcs
  		return returnBuffer.toString();
	 }






}
