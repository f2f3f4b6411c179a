package com.ibm.clio.chocolate.engine;

import com.ibm.clio.nrengine.ValueCorrespondence;
import com.ibm.db2.tools.common.CommonTrace;

import java.util.Vector;

/**
 * ValueCorrespondence whose target path is kept as the external target path
 * and can be changed through setTargetPath().
 *  
 */
public class ChocVC extends ValueCorrespondence {
	
	 String _xternTargetPath;
		
	
	
	/**
	 * Constructor for ChocVC.
	 * The constructor calls super and keeps a copy of the target path.
	 * @param sourcePaths
	 * @param internalSourcePaths
	 * @param targetPath
	 * @param internalTargetPath
	 * @param notes
	 */
   public ChocVC(   Vector sourcePaths,
                    Vector internalSourcePaths,
                    String targetPath,
                    String internalTargetPath,
                    String notes 
   				 ) {
   				 	
   		
   	super(sourcePaths, internalSourcePaths, targetPath, internalTargetPath, notes);
   	
   	// Changing the target later through setTargetPath affects only this copy, not the target held
   	// by the superclass.
   	_xternTargetPath = new String(targetPath);
   	CommonTrace ct = null;
   	if (CommonTrace.isTrace())	//Have we started tracing
   	{
   		ct = CommonTrace.create("com.ibm.clio.chocolate.engine", "ChocVC", this, "ChocVC(Vector sources, String target)", new Object[] {sourcePaths, targetPath});
   	}//endif TraceOn	  
	CommonTrace.exit(ct);	    

   }//end constructor
   
   /**
    * toString uses the file form of the correspondence, so it also appears in the mapping state's
    * toString.
    */
   public String toString() {
   	return super.toFile();
   }
   
   /**
    * Simply return _xternTargetPath
    * @see com.ibm.clio.nrengine.ValueCorrespondence#getTargetPath()
    */
   public String getTargetPath() {
   		return _xternTargetPath;
   	  
   }
   
   /**
    * Over ride setTargetPath and set _xternTargetPath
    * 
    */
   public void setTargetPath(String targetPath) {
   		_xternTargetPath = targetPath;
   	
   }
      


}
