/*
 * Renders the cells of the mapping table. Each cell value is a tree node and each pair of physical
 * columns belongs to one query. Cells of the model's current query get bold text and a raised
 * etched border. For leaf nodes, the renderer asks the model's map state for the value
 * correspondences that arrive at the node's XPath. It shows the first source path of the first
 * correspondence, converted to a real XPath. Schema, record and set nodes keep the blank, centred,
 * table-coloured state set at the top of each call.
 */
package com.ibm.clio.chocolate.gui;

import com.ibm.clio.ClioModel;
import com.ibm.clio.chocolate.ChocModel;
import com.ibm.clio.gui.MappingCellRenderer;
import com.ibm.clio.gui.NestedTreeNode;
import com.ibm.clio.nrengine.ValueCorrespondence;
import com.ibm.clio.nrengine.filters.XPathEngineOld;
import com.ibm.clio.nrengine.filters.XSDFilter;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.border.Border;

public class ChocMappingCellRenderer extends MappingCellRenderer {
	
    private static final Color focusColor = new Color(0, 0, 0);
    private static final Color selectedBackColor = new Color(224, 224, 255);
    private static final Color highlightedBackColor = new Color(255, 255, 200);
    private static final Color defaultBackground = new Color(208, 208, 255);
    private static final Color undefinedBackground = new Color(240, 240, 255);
    private static final Border simpleBorder = BorderFactory.createEtchedBorder();
    private static final Border selectedSimpleBorder = BorderFactory.createEtchedBorder(Color.white,Color.black);
    private static final Border emptyBorder = BorderFactory.createEmptyBorder(1,1,1,1);
    

    private ImageIcon tempCorrsIcon;
    
    private static final int fontSize=11; 

    private static final Font groupFont = new Font("Tahoma",Font.PLAIN,fontSize);
    private static final Font groupBoldFont = new Font("Tahoma",Font.BOLD,fontSize);
    private static final Font groupItalicFont = new Font("Tahoma",Font.ITALIC,fontSize);	
	
	private ClioModel clioModel;
	
    private Font textFont;
    private Border cellBorder;
    
    public ChocMappingCellRenderer(ClioModel clioModel, int size) {
    	super(clioModel, size);
    	this.clioModel = clioModel;
    	this.tempCorrsIcon = null;
    }
    
    /**
     * Left empty, so this renderer loads no icons of its own.
     */
    protected void setupImages() {
    }
    
    public Component getTableCellRendererComponent(
	    JTable table,
	    Object value,
	    boolean isSelected,
	    boolean hasFocus,
	    int row,
	    int column)
	   {
    	// A null value returns the component without any reset, so it keeps whatever text, colours
    	// and border the previous call left.
    	if (value == null) return this;
    	/* Translate the physical column value to the column number in mapping */
	    int query_number = (column-1)/2;
	    
		NestedTreeNode element = (NestedTreeNode) value;
	
		// Resets text, alignment and background on every call, because one component instance is
		// reused for every cell.
		setText("");
	    setHorizontalAlignment(SwingConstants.CENTER);
	    setBackground(table.getBackground());
	    
	    /* Cells of the current query get a bold font and a selected border */
	    if (clioModel.getMappingState().getCurrentQueryIndex() == query_number) {
		   this.textFont = groupBoldFont;
		   this.cellBorder = selectedSimpleBorder;
	    } else {
	    	this.textFont = groupFont;
	    	this.cellBorder = simpleBorder;
	    }


	    // Non-leaf cells keep this empty border. Only leaf cells get the etched border chosen
	    // above.
	    setBorder(emptyBorder);
	    
	    if (element.isLeafNode()) {
	       String containerPath = element.getXPath();
	       
	       setBackground(defaultBackground);
	       setFont(this.textFont);
	       
	       int totalIcons;

	       try {
                totalIcons = clioModel.getMappingState().numberOfQueries()*2-1;

                setForeground(Color.black);
	
	
	           // The cast needs the model to be a ChocModel. Any failure here or below is caught
	           // by the catch at the end and only printed, which leaves the cell as far as it got.
	           Vector incomingVCs = ((ChocModel)clioModel).getChocMapState().getIncomingVCs(containerPath);
	                
	           		// This overrides the background set a few lines above, so leaf cells end up
	           		// with the lighter undefined colour.
	           		setBackground(undefinedBackground);
	           		this.setHorizontalAlignment(SwingConstants.LEFT);
	           		setBorder(this.cellBorder);
	           		setFont(this.textFont);
	           		//This queries the map state to find the XPath Corresponding to the current interface node
	           		if (incomingVCs.size() > 0) {
	           			String translatedXPath;
	           			
	           			// Only the first source path of the first incoming correspondence is
	           			// shown, even when there are several.
	           			translatedXPath = XPathEngineOld.getRealXPath((String) ((ValueCorrespondence)incomingVCs.elementAt(0)).getSourcePaths().elementAt(0));
	           			// When the path ends with the XSD value marker, the text is cut at the
	           			// marker's first occurrence. The single character just before it is
	           			// dropped as well.
	           			if(translatedXPath.endsWith(XSDFilter.VALUE))
	           				translatedXPath = translatedXPath.substring(0, translatedXPath.indexOf(XSDFilter.VALUE)-1);
				    	this.setText(translatedXPath);
	           			
	           		} else {
	           			setText("");
	           		}
	        } catch (Exception e) {
	                	e.printStackTrace();
	                	
	        }
	
	    } else if (element.isSchemaNode()) {
	    } else if (element.isRecordNode()) {
	    } else if (element.isSetNode()) {
	    }
	    return this;
	}

}
