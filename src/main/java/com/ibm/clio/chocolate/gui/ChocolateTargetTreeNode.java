/*
 * Sets the display name of a target-schema tree node from its XPath, based on the path's last one
 * or two segments and the node's kind. A last segment of "*" makes the parent segment name a set,
 * or a union choice. "#" marks a choice. Segments starting with "dummy" are replaced by generic
 * labels. Other names are kept, with a Nickname prefix for record nodes and a Choice suffix for
 * union nodes.
 */
package com.ibm.clio.chocolate.gui;

import com.ibm.clio.gui.NestedTreeNode;

/**
 * Because the target schema is special, we need to specialize the NestedTreeNode
 * used for the target schema.  For example, if a target table is nested in
 * another target table, we need to give it a special name.  
 *
 */
public class ChocolateTargetTreeNode extends NestedTreeNode {
	
    
    public void setXPath(String xPath) 
    {
        // The raw path is stored before any display-name decision.
        super.path= xPath;
        
        int idx=xPath.lastIndexOf("/");
        super.displayName=xPath.substring(idx+1);
        if(super.displayName.equals("*"))
        {
            String tmpPath=xPath.substring(0,idx);
            int tmpIdx=tmpPath.lastIndexOf("/");
            super.displayName=tmpPath.substring(tmpIdx+1);
            if(super.displayName.equals("*"))
            {
                super.displayName="Nickname";
                // These two early returns skip the actualXPath assignment at the end, which keeps
                // its previous value.
                return;
            }
            else if(super.displayName.startsWith("dummy")&&(!super.displayName.endsWith("#")))
            {
                super.displayName="Nickname";
                return;
            }
            else
            {
            	if (isUnionNode())
            	{
            		super.displayName= "Choice of";
            	}
            	else super.displayName=super.displayName+": Set";
            }
        }
        else if(super.displayName.equals("#"))
        {
            super.displayName= "Choice of";
        }
        else if(super.displayName.startsWith("dummy")) 
        {
        	if (isUnionNode())
        	{
        		super.displayName= "Choice of";
        	}
        	if(isRecordNode())
        	{
            	super.displayName= "Record";
            }
            if(isSetNode())
            {
                super.displayName="Nickname";
            }
            
        }
        else
        {
        	// Both checks can apply. A segment "b" on a node that is both a record and a union
        	// gives "Nickname: b: Choice of".
        	if(isRecordNode())
        	{
        		super.displayName= "Nickname: "+super.displayName;
        	}
            if (isUnionNode())	
            {
            	super.displayName=super.displayName+": Choice of";
            }
        }
        super.actualXPath =strip(xPath,"/*");
    }
    
}
