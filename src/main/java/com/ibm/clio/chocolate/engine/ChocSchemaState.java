package com.ibm.clio.chocolate.engine;

import com.ibm.clio.chocolate.ChocModel;
import com.ibm.clio.chocolate.schemaEditor.SETargetTreeTable;
import com.ibm.clio.gui.ClioTreeTable;
import com.ibm.clio.gui.NestedTreeNode;
import com.ibm.clio.nrengine.filters.XPathEngineOld;
import com.ibm.clio.nrengine.syntax.types.AtomicType;
import com.ibm.clio.nrengine.syntax.types.RecordType;
import com.ibm.clio.nrengine.syntax.types.SetType;
import com.ibm.clio.nrengine.syntax.types.TypeConstants;
import com.ibm.clio.nrengine.util.StringUtil;
import com.ibm.clio.schemaconverter.datamodels.relational.RelationalAttribute;
import com.ibm.clio.schemaconverter.datamodels.relational.RelationalSchema;
import com.ibm.clio.schemaconverter.datamodels.relational.RelationalTable;
import com.ibm.clio.schemaconverter.datamodels.relational.SchemaWriter;
import com.ibm.clio.schemaconverter.xml2relational.TypeTranslator;
import com.ibm.db2.tools.common.CommonTrace;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.JOptionPane;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;

public class ChocSchemaState {
	private static final boolean debug = false;
	
	private boolean dirty; //has this schema changed
	private boolean saved; //has this schema been saved
	private boolean holdUpdates=false;
	ChocModel model;
	RelationalSchema targetSchema;
	/**
	 * Function: ChocSchemaState
	 * Purpose:  Constructor
	 */
	public ChocSchemaState(ChocModel model) {
		CommonTrace ct = null;
		if (CommonTrace.isTrace()) {
			ct = CommonTrace.create("com.ibm.clio.chocolate.engine", "ChocSchemaState", this,
			"ChocSchemaState(ChocModel chocModel)",
			new Object[] {model});
			
		}
		targetSchema = new RelationalSchema();
		this.model = model;
		dirty = false;
		saved = false;
		CommonTrace.exit(ct);
	}
	
	/**
	 * Returns the target schema
	 */
	public RelationalSchema getTargetSchema() {
		return targetSchema;
	}
	
	/**
	 * Sets the target schema -- used when loading
	 */
	public void setTargetSchema(RelationalSchema targetSchema) {
		this.targetSchema = targetSchema;
	}

	/**
	 * saveTargetSchema
	 *
	 */
	public String saveTargetSchema() {
		//create appropriate XSD representation
		File targFile = new File(targetSchema.getName() + ".xsd");
		PrintWriter tpw;
		try {
			// The FileWriter creates or truncates the file; it stays in the working directory.
			tpw = new PrintWriter (new FileWriter(targFile));
			SchemaWriter.writeFile(tpw, targetSchema);
			tpw.close();
		}
		catch (IOException e) {
			JOptionPane.showMessageDialog(null,
					"Could not create file: " + targetSchema.getName() + ".xsd",
					"Target File NOT Created!",
					JOptionPane.WARNING_MESSAGE);
		}
		// This is reached on both paths, including after the warning dialog. The returned "file:"
		// URL is always built from the absolute path of "<schema name>.xsd" in the working
		// directory.
		makeSaved();
		return "file:" + targFile.getAbsolutePath();
	}

	/**
	 * Function: isDirty
	 * Purpose:  does this schema need to be saved
	 */
	public boolean isDirty() {
		return dirty;
	}
	/**
	 * Function: makeClean
	 * Purpose:  make the schema not dirty
	 */
	public void makeClean() {
		dirty = false;
	}
	/**
	 * Function: makeDirty
	 * Purpose:  make the schema dirty
	 */
	public void makeDirty() {
		// Any change also clears the saved flag. makeClean leaves the saved flag unchanged.
		dirty = true;
		saved = false;
	}

	public boolean isSaved() {
		return saved;
	}

	public void makeSaved() {
		saved = true;
	}
	
	private void error(String message, String title) {
		JOptionPane.showMessageDialog(
				model.getSchemaEditor().getTargetTree().getRootPane(), message,
				title,
				JOptionPane.ERROR_MESSAGE);
	}
	
	//======================addx Methods======================================
	/**
	 * addAttribute
	 * adds a reference to the attribute to the target schema and adds a node in the target tree 
	 *
	 */
	public RelationalAttribute addAttribute(String name, NestedTreeNode parent, int type, boolean attrSrc) {
		// The parent's displayed XPath is converted to its real XPath before the table lookup. A
		// null result aborts the add with an error dialog.
		String parentPath = parent.getXPath();
		parentPath = XPathEngineOld.getRealXPath(parentPath);
		RelationalTable rt = targetSchema.getRelationalTableByPath(parentPath);
		if (rt == null) {
			error("Creation of attribute aborted because there already " +
					"exists a attribute in this table with that name.",
			"Attribute not created");
			return null;
		}
		String newName = name;
		if (rt.containsAttributeName(name)) {
			int choice = 0;
			if (choice != 0) {
				error("Creation of attribute aborted because there already " +
						"exists a attribute in this table with that name.",
				"Attribute not created");
				return null;
			}
			else {		
				// A numeric suffix is tried until the name is free, and only the last character is
				// replaced each time. For example, "price" becomes "price1", then "price2", then
				// "price3".
				newName = name + "1";
				int i = 2;
				while(rt.containsAttributeName(newName)) {
					newName = newName.substring(0, newName.length()-1) + Integer.toString(i);
					i++;
				}
			}
		}
		String nickname = TypeConstants.NAMES[type];
		String maxLength = null;
		// A max length is set only for qualified types. It is taken from the current options.
		if (TypeTranslator.isQualified(TypeTranslator.getNicknameType(nickname))) {
			maxLength = Integer.toString(model.getChocOptions().getMaxLength());
		}
		// The attribute's source XPath is the table path plus the final, possibly suffixed, name.
		String sourceXPath = rt.getTablePath() + "/" + newName; 
		int ntype = TypeTranslator.getNicknameType(nickname);
		RelationalAttribute ra = rt.addAttribute(newName, nickname, null,
				sourceXPath, attrSrc, ntype,
				TypeTranslator.getTableType(nickname), maxLength);
		//Change the target tree with the new node.
		ClioTreeTable tt = model.getSchemaEditor().getTargetTree();
		NestedTreeNode myroot = tt.getTreeTableModel().getMyRoot();
		DefaultTreeModel treeModel = (DefaultTreeModel) tt.getTree().getModel();
		// The tree node uses the displayed parent XPath, not the real one, because it is matched
		// against node XPaths.
		NestedTreeNode addedChild = addAttributeNode(treeModel, myroot, newName, type, parent.getXPath());
		//add nodes to relational tree
		((SETargetTreeTable) tt).addToXpath2NodeTable(addedChild, addedChild.getXPath(),false);
		
		updateSchemas();
		
		//Redraw the VCs.
		Vector vcs = model.getChocMapState().getChocolateVCs();
		model.getSchemaEditor().drawVCs(vcs);
		
		makeDirty();
		return ra;
	}
	/**
	 * addTable
	 * adds a table to the target schema and adds an inner node in the target tree
	 *
	 */	
	public NestedTreeNode addTable(String name, NestedTreeNode parent) {
		if ((getTargetSchema().getRelationalTable(name)) != null) {
			error("Creation of table aborted because there already " +
					"exists a table with that name in the target schema.",
			"Table not created");
			return null;
		}
		//create the relational table in the relational schema
		String namespace = model.getTargetSchema().getName();
		// A "Relational_" prefix on the schema name is replaced by "/", so "Relational_Sales"
		// gives the namespace "/Sales".
		if (namespace.startsWith("Relational_")) {
			// strip off the Relational_
			namespace = "/" + namespace.substring("Relational_".length());
		}
		String sourcePath = parent.getXPath() + "/" + name;
		sourcePath = XPathEngineOld.getRealXPath(sourcePath);
		RelationalTable table = new RelationalTable(name, sourcePath, namespace,
				model.getChocOptions().getID(), model.getChocOptions().getFID());
		targetSchema.addRelation(name, table);
		// This must run before addInnerNode, because createTableNode reads the counter to number
		// the dummy path of this new table.
		model.getChocOptions().incrementDummyCounter();
		//Change the target tree with the new node.
		ClioTreeTable tt = model.getSchemaEditor().getTargetTree();
		NestedTreeNode myroot = tt.getTreeTableModel().getMyRoot();
		//add new inner node.
		DefaultTreeModel treeModel = (DefaultTreeModel) tt.getTree().getModel();
		NestedTreeNode set = addInnerNode(treeModel, myroot, name, parent.getXPath());
		//if a new inner node was added then add the nodes to the relational tree
		if(set != null)
			((SETargetTreeTable) tt).addToXpath2NodeTable(set,set.getXPath(),true);
		
		updateSchemas();
		//Redraw the VCs.
		Vector vcs = model.getChocMapState().getChocolateVCs();
		model.getSchemaEditor().drawVCs(vcs);
		
		makeDirty();
		return set;
	}
	
	//================= Lexical Methods =======================================
	/**
	 * setHasAttributeSrc
	 *
	 */
	public void setHasAttributeSrc(NestedTreeNode node, boolean hasSrc) {
		if (node == null)
			return;
		String xpath = node.getXPath();
		RelationalAttribute ra = targetSchema.getRelationalAttribute(XPathEngineOld.getRealXPath(xpath));
		if (ra != null) {
			ra.setAttributeSrc(hasSrc);
		}       
	}
	/**
	 * setAttributeType
	 *
	 */
	public void setAttributeType(NestedTreeNode node, int type, String nickname, boolean warn) {
		String xpath = node.getXPath();
		RelationalAttribute ra = targetSchema.getRelationalAttribute(XPathEngineOld.getRealXPath(xpath));
		//if type is the same - don't change.
		String nodeNickname = node.getTypeLabel();
		// The method returns early when the node already shows this type, so no dialog is shown
		// and the dirty flag is not set.
		if (TypeTranslator.lookupTypeIndex(type).equals(nodeNickname)) {
			return;
		}
		
		ra.setNicknameType(type, nickname);
		if (warn) {
			JOptionPane.showMessageDialog(
					model.getSchemaEditor().getTargetTree().getRootPane(),
					"<html>Changing the type of the target attribute to <b>" + TypeTranslator.lookupTypeIndex(type) + 
					"</b> so it matches the type of the source attribute.</html>",
					"Information",
					JOptionPane.INFORMATION_MESSAGE);
			//TODO chocquestion change the type of the node to the type of the VC
		}
		makeDirty();
	}
	/**
	 * removeLeaf
	 * removes the indicated leaf.  Erases VCs if necessary.
	 */
	public void removeLeaf(NestedTreeNode node, boolean erasing) {
		String xpath = node.getXPath();
		RelationalAttribute ra = targetSchema.getRelationalAttribute(XPathEngineOld.getRealXPath(xpath));
		// This covers leaves whose real XPath matches no attribute. The attribute is then looked
		// up by leaf name within the table named by the parent's last path step.
		if (ra == null) {
			//first check if there is a FK attribute
			String childAttr = xpath.substring(xpath.lastIndexOf("/")+1);
			String parent = ((NestedTreeNode)node.getParent()).getXPath();
			String parentTableName = parent.substring(parent.lastIndexOf("/")+1);
			ra = targetSchema.getRelationalAttribute(childAttr, parentTableName); 
		}
		RelationalTable table = targetSchema.getRelationalTable(ra);
		//if it is an artificial attribute - verify deletion
		if (!erasing && ra != null && (ra.isArtificialFK() || ra.isArtificialPK()))
			if (JOptionPane.showConfirmDialog(model.getSchemaEditor(),
					"<html>This is an artificial attribute needed for the Nickname statements. If you delete it the statements will not be correct.<br> Are you sure you want to delete this attribute? <html>",
					"Confirm deletion", JOptionPane.YES_NO_OPTION) != JOptionPane.YES_OPTION)
				return;
		// Mappings and the tree node are removed even when no schema attribute or table was found.
		if (ra != null && table != null) {
			//delete the relational attribute from target schema
			targetSchema.removeTargetAttribute(table, ra);
		}
			
		//remove the mappings into this leaf
		model.getChocMapState().removeTargetLeaf(xpath);
		
		//Change the target tree
		ClioTreeTable tt = model.getSchemaEditor().getTargetTree();
		tt.removeLeafNode(xpath);
		((SETargetTreeTable) tt).removeFromXpath2NodeTable(node,false);
		
		updateSchemas();
		
		Vector vcs = model.getChocMapState().getChocolateVCs();
		model.getSchemaEditor().drawVCs(vcs);
		
		makeDirty();
	}
	
	/**
	 * createAttributeNode - creates an attribute node with the given name and type label
	 * 
	 * NOTE: NOT ADDED!!
	 *
	 */
	private NestedTreeNode createAttributeNode(String name, int type) {
		AtomicType atomicType = new AtomicType(type);
		NestedTreeNode child = new NestedTreeNode(name,atomicType);
		//TODO determine the correct type label ??
		child.setTypeLabel(TypeConstants.NAMES[type]);
		return child;
	}
	private NestedTreeNode addAttributeNode(DefaultTreeModel model, NestedTreeNode nestedTreeNode, String name, int type, String parentPath) {
		if (nestedTreeNode.getChildCount() > 0) {
			for(int i = 0; i < nestedTreeNode.getChildCount(); i++) {
				NestedTreeNode child = (NestedTreeNode)nestedTreeNode.getChildAt(i);
				// Attributes are inserted only under a record node whose XPath equals the parent
				// path. Other nodes are only searched through. The new node is appended as the
				// last child.
				if(child.isRecordNode()) {
					if(parentPath.equals(child.getXPath())) {
						//found parent table add node
						NestedTreeNode created = createAttributeNode(name, type);
						if(created != null) {
							created.setXPath(parentPath + "/" + name);
							model.insertNodeInto(created, child, child.getChildCount());
							return created;
						}
					} else {
						NestedTreeNode created = addAttributeNode(model, child, name, type, parentPath);
						if(created != null) {
							return created;
						}
					}
				} else {
					NestedTreeNode created = addAttributeNode(model, child, name, type, parentPath);
					if(created != null) {
						return created;
					}
				}
			}
		} else {
			//nothing to do
			return null;
		}
		return null;
	}
	
	private NestedTreeNode addInnerNode(DefaultTreeModel model, NestedTreeNode nestedTreeNode, String name, String parentPath) {
		if (nestedTreeNode.getChildCount() > 0) {
			for(int i = 0; i < nestedTreeNode.getChildCount(); i++) {
				NestedTreeNode child = (NestedTreeNode)nestedTreeNode.getChildAt(i);
				// Unlike addAttributeNode, any node type whose XPath matches can receive the new
				// table node.
				if(parentPath.equals(child.getXPath())) {
					//found parent table add node
					NestedTreeNode created = createTableNode(model, name, parentPath);
					if(created != null) {
						model.insertNodeInto(created, child, child.getChildCount());
						return created;
					}
				} 
				//look for the parent in the node below child
				NestedTreeNode created = null;
				//If this child has children search for the parentpath below
				// this child.
				if (child.getChildCount() > 0) {
					created = addInnerNode(model, child, name, parentPath);
				}
				if(created != null) {
					return created;
				}
			}
		} else {
			//nothing to do
			return null;
		}
		return null;
	}
	private NestedTreeNode createTableNode(DefaultTreeModel model, String name, String parentPath) {
		//handle adding a parent node with children...
		NestedTreeNode childRec = new NestedTreeNode("",new RecordType());
		//the dummy number is derived from the dummy counter
		int dummyNumber = (this.model.getChocOptions().getDummyCounter()*2) - 1;
		childRec.setXPath(parentPath + "/" + "dummy" + dummyNumber + "/*/" + name);
		//set inner
		NestedTreeNode addedChild = new NestedTreeNode("dummy", new SetType(null));
		//TODO determine what type label should be!
		addedChild.setTypeLabel(name);
		// The returned set node is the one inserted under the parent. Its record child is already
		// attached, so a single insertNodeInto places both.
		addedChild.setXPath(parentPath + "/" + "dummy" + dummyNumber+ "/*");
		model.insertNodeInto(childRec, addedChild, addedChild.getChildCount());
		return addedChild;
	}
	//==================Remove Inner Node==========================================================
	/**
	 * Finds the node below the given node whose real xpath equals the given xpath.
	 */
	private NestedTreeNode searchNode(NestedTreeNode node, String xpath) {
		if(xpath == null)
			return null;
		// The search is depth-first, and the first node whose real XPath equals the given one is
		// returned.
		if (xpath.equals(XPathEngineOld.getRealXPath(node.getXPath()))) {
			return node;
		} else {
			NestedTreeNode child = null;
			for(int i=0; i<node.getChildCount(); i++){
				child = searchNode((NestedTreeNode)node.getChildAt(i), xpath);
				if(child != null)
					return child;
			}
			return null;
		}
	
	}
	/**
	 * removeTable
	 *
	 */
	public void removeTable(NestedTreeNode node, boolean erasing) {
		//Stop changes from occurring since this may cause a number of different updates.
		holdUpdates = true;

		String xpath = node.getXPath();
		RelationalTable table = targetSchema.getRelationalTableByPath(xpath);
		if (node.getTypeLabel() != null) {
			table = targetSchema.getRelationalTableByPath(xpath.substring(0,xpath.lastIndexOf("*"))+node.getTypeLabel());
		}
		if (table == null) {
			holdUpdates = false;
			return;
		}
		//get parent table
		RelationalTable parentTable = table.getParentTable();
		//if this table was the parent to other tables
		//set the parent to be the parent of this table. and rename the FK associated with those tables.
		updateParentRelationships(table,parentTable);
		
		//delete the relational table from target schema
		targetSchema.removeTargetTable(table);
		
		//remove the mappings into this table
		model.getChocMapState().removeTargetCollection(table.getTablePath() + "/");
		
		//Change the target tree
		ClioTreeTable tt = model.getSchemaEditor().getTargetTree();
		NestedTreeNode myroot = tt.getTreeTableModel().getMyRoot();
		//will remove all the nodes under it as well; a record goes with its set.
		if(xpath != null)
			tt.removeInnerNode(myroot, node.isRecordNode() ? ((NestedTreeNode) node.getParent()).getXPath() : xpath);
		
		//If the parent table has no more child tables then remove its artificial PK leaf.
		if(parentTable != null) {
			NestedTreeNode pnode = searchNode(model.getSchemaEditor().getTargetTree().getTreeTableModel().getMyRoot(), parentTable.getTablePath());
			// The artificial PK leaf is removed only when the parent has no child tables left.
			// Passing erasing=true skips the confirmation dialog.
			if(getTargetSchema().getChildRelations(parentTable).size() < 1) {
				NestedTreeNode pkNode = getLeafNodeForName(pnode, parentTable.getArtificialPK().getName(),parentTable.getName());
				removeLeaf(pkNode, true);
			}
		}
		
		// This must be reset before the final updateSchemas, or that call returns without
		// refreshing.
		holdUpdates = false;
		
		updateSchemas();
		//Redraw the VCs.
		Vector vcs = model.getChocMapState().getChocolateVCs();
		model.getSchemaEditor().drawVCs(vcs);
		makeDirty();
	}
	
	//===================RENAME METHODS==================================================================
	/**
	 * rename
	 * return true if successful
	 *
	 */
	public boolean rename(NestedTreeNode node, String newName) {
		String nickname = model.getChocOptions().getNickname();
		String id = model.getChocOptions().getID();
		String fid = model.getChocOptions().getFID();
		String oldXPath = node.getXPath();
		String oldName = oldXPath.substring(oldXPath.lastIndexOf("/") + 1);
		String parentPath = oldXPath.substring(0, oldXPath.lastIndexOf("/"));
		String newXPath = parentPath + "/" + newName;
		if(node.isAtomicNode()) {
			String label = node.toGUI();
			// The label contains the nickname after its first character only for artificial key
			// attributes. Those are renamed through the parent record's name instead of by XPath.
			if (label.lastIndexOf(nickname) > 0) {
				NestedTreeNode recordNode = (NestedTreeNode) node.getParent();
				renameArtificialAttribute(recordNode, oldName, newName);
			} else {
				if (!renameAttribute(oldXPath, newName)) {
					return false;
				}
			}
			//Rename all of the VCs.
			model.getChocMapState().updateVCsAttribute(XPathEngineOld.getRealXPath(oldXPath), XPathEngineOld.getRealXPath(newXPath));
		} else if(node.isSetNode() || node.isRecordNode() || node.isUnionNode()) {
			//rename all the subnodes associated with this table
			// their nicknames will change because of the name change and their labels.
			// If the table has leaves that are part of a PK rename them too

			NestedTreeNode next  = null;
			// The loop walks leaves in order with getFirstLeaf and getNextLeaf, once per leaf
			// under this node.
			if(node.getLeafCount() > 0) {
				for(int i = 0 ; i < node.getLeafCount(); i++) {
					if(next == null) {
						next = (NestedTreeNode)node.getFirstLeaf();
					}
					else {
						next = (NestedTreeNode) next.getNextLeaf();
					}
					//Check to see if leaf is a PK for the TABLE
					if(next.toGUI().lastIndexOf(nickname + id) > 0) {
						if (next.toGUI().startsWith(oldName))
							rename(next, StringUtil.replaceFirst(next.toGUI(), oldName, newName));
						//TODO chocquestion: Change the associated FK's source xpath path as well?
					}
				}
			}
			//If the table is a PK table then also have to rename any children tables.
			DefaultMutableTreeNode root = (NestedTreeNode) node.getRoot();

			NestedTreeNode rootNext = null;
			// The whole tree is scanned, because FK leaves of child tables sit under other tables,
			// not under this node.
			for(int i = 0 ; i < root.getLeafCount(); i++) {
				if(rootNext == null) {
					rootNext = (NestedTreeNode)root.getFirstLeaf();
				} else {
					rootNext = (NestedTreeNode) rootNext.getNextLeaf();
				}
				//Check to see if leaf is a FK for a child TABLE
				if(rootNext.toGUI().lastIndexOf(nickname + fid) > 0) {
					if (rootNext.toGUI().substring(0, rootNext.toGUI().lastIndexOf(nickname + fid) + nickname.length()).equals(oldName))
						rename(rootNext, StringUtil.replaceFirst(rootNext.toGUI(), oldName, newName));
					//TODO chocquestion: Change the associated FK's source xpath path as well?
				}
			}

			
			//rename the table in the target schema
			if (!renameTable(oldXPath, newName)) {
				return false;
			}

			//Rename all of the VCs.
			model.getChocMapState().updateVCsTable(XPathEngineOld.getRealXPath(oldXPath), XPathEngineOld.getRealXPath(newXPath));
		} else {
			System.err.println("CSS: Trying to rename an unknown node-type.");
		}
		ClioTreeTable tt = model.getSchemaEditor().getTargetTree();
		// The tree node is renamed after the schema and VCs. The XPath-to-node table is refreshed
		// only if the tree found the old path.
		NestedTreeNode nnode = tt.renameNode(tt.getTreeTableModel().getMyRoot(), oldXPath, newXPath);
		//TODO rename associated VCs in leftTree
		if(nnode != null) {
			((SETargetTreeTable) tt).removeFromXpath2NodeTable(node, true);
			((SETargetTreeTable) tt).addToXpath2NodeTable(nnode, newXPath, true);
		}
		updateSchemas();
		makeDirty();
		return true;
	}
	
	/**
	 * renameAttribute
	 * change the name of an attribute in the target schema
	 */
	private boolean renameAttribute(String oldXPath, String name) {
		RelationalAttribute attr = targetSchema.getRelationalAttribute(XPathEngineOld.getRealXPath(oldXPath));
		RelationalTable table = targetSchema.getRelationalTable(attr);
		return table.renameAttribute(attr, name);
	}
	
	/**
	 * renameArtificialAttribute
	 */
	private boolean renameArtificialAttribute(NestedTreeNode node, String oldXPath, String name) {
		String s = node.getXPath();
		String attrName = s.substring(s.lastIndexOf("/") + 1);
		RelationalAttribute ra = targetSchema.getRelationalAttribute(oldXPath, attrName);
		RelationalTable rt = targetSchema.getRelationalTable(ra);
		return rt.renameAttribute(ra, name);
	}
	
	/**
	 * renameTable
	 * change the name of a table in the target schema.
	 */
	private boolean renameTable(String oldXPath, String name) {
		RelationalTable table = targetSchema.getRelationalTableByPath(oldXPath);
		return targetSchema.renameTable(table, name, model.getChocOptions().getNickname());
	}

	/**
	 * update all table names to have the new NickNameSuffix instead of the old one.
	 * @param oldSuffix
	 * @param newSuffix
	 */
	public void updateNickNameAliases(String oldSuffix, String newSuffix) {
		//Rename each table with the new suffix.
		RelationalTable rt;
		for(int i = 0; i < targetSchema.getNumRelations(); i++) {
			rt = targetSchema.getRelationalTable(i);
			NestedTreeNode tnode = getTableNodeForName(rt.getName());
			// Keeps the name up to the last occurrence of the old suffix and appends the new one.
			// With old "_NN" and new "_X", "ORDERS_NN" becomes "ORDERS_X".
			String newName =  rt.getName().substring(0,rt.getName().lastIndexOf(oldSuffix)) + newSuffix;
			rename(tnode, newName);
		}
		//TODO Does this matter ?
		model.getSchemaEditor().repaint();
	}
	/**
	 * update all IDs to have the new IDSuffix
	 * @param oldSuffix
	 * @param newSuffix
	 */
	public void updateIDAliases(String oldSuffix, String newSuffix) {
		String nickname = model.getChocOptions().getNickname();
		String id = model.getChocOptions().getID();
		DefaultMutableTreeNode root = model.getSchemaEditor().getTargetTree().getTreeTableModel().getMyRoot();

		NestedTreeNode next  = null;
		for(int i = 0 ; i < root.getLeafCount(); i++) {
			if(next == null) {
				next = (NestedTreeNode)root.getFirstLeaf();
			}
			else {
				next = (NestedTreeNode) next.getNextLeaf();
			}
			//Check to see if leaf is a PK
			if(next.toGUI().lastIndexOf(nickname + id) > 0) {
				//TODO chocquestion:
				// Rename to tableName_oldID, newID ?
				String newID = next.toChocolate().substring(0,next.toChocolate().lastIndexOf(oldSuffix)) + newSuffix;
				rename(next,newID);
			}
		}
		//TODO Does this matter ?
		model.getSchemaEditor().repaint();
	}
	/**
	 * update all FIDs to have the new FIDSuffix
	 * @param oldSuffix
	 * @param newSuffix
	 */
	public void updateFIDAliases(String oldSuffix, String newSuffix) {
		String nickname = model.getChocOptions().getNickname();
		String fid = model.getChocOptions().getFID();
		DefaultMutableTreeNode root = model.getSchemaEditor().getTargetTree().getTreeTableModel().getMyRoot();

		NestedTreeNode next  = null;
		for(int i = 0 ; i < root.getLeafCount(); i++) {
			if(next == null) {
				next = (NestedTreeNode)root.getFirstLeaf();
			}
			else {
				next = (NestedTreeNode) next.getNextLeaf();
			}
			//Check to see if leaf is a FK
			if(next.toGUI().lastIndexOf(nickname + fid) > 0) {
				//TODO Question:
				// Rename to tableName_oldFID, newFID ?
				String newFID = next.toChocolate().substring(0,next.toChocolate().lastIndexOf(oldSuffix)) + newSuffix;
				rename(next,newFID);
			}
		}
		//TODO Does this matter ?
		model.getSchemaEditor().repaint();
	}

	/**
	 * Merge two tables
	 * @param selectedNodes - the NestedTreeNodes to merge. - They are both tables and one is a fk to the other
	 */
	public boolean mergeTables(Vector selectedNodes) {
		NestedTreeNode childNode;
		NestedTreeNode parentNode;
		RelationalTable parentTable;
		RelationalTable childTable;
		NestedTreeNode node1 = (NestedTreeNode) selectedNodes.elementAt(0);
		NestedTreeNode node2 = (NestedTreeNode) selectedNodes.elementAt(1);
		String xpath1 = node1.getXPath();
		String xpath2 = node2.getXPath();
		RelationalTable table1 = getTargetSchema().getRelationalTableByPath(xpath1);
		RelationalTable table2 = getTargetSchema().getRelationalTableByPath(xpath2);
		//check to see which is a childNode and then merge.
		//check that one or the other is a childNode then copy attrs from childNode to parentNode then delete childNode
		if (table1.getParentTable() == table2) {
			parentNode = node2;
			childNode = node1;
			childTable = table1;
			parentTable = table2;
		} else if (table2.getParentTable() == table1) {
			parentNode = node1;
			childNode = node2;
			childTable = table2;
			parentTable = table1;
		} else {
			error("One table must have a foreign key pointing to the other table.", "Cannot merge tables");
			return false;
		} 
		
		//else copy the attrs
		for(int i = 0; i < childTable.getNumAttributes(); i++) {
			RelationalAttribute ra = childTable.getAttribute(i);
			// Skip the artificial FK and PK
			if (!(ra.isArtificialFK() || ra.isArtificialPK())) {
				//Add the node (and create correspondence for all attributes with sources)
				RelationalAttribute ra2 = addAttribute(ra.getName(), parentNode, TypeConstants.getInt(ra.getType()), ra.hasAttributeSrc());
				// The source XPath of the copied attribute is kept, so correspondences can be
				// recreated against the parent table.
				ra2.setSourceXPath(ra.getSourceXPath());
				//Get the new schemaNodePath to use for the VC
				
				if (model.getChocMapState().getIncomingVCs(ra.getTargetXPath()).size() > 0) {
					//get the node 
					node2 = getLeafNodeForName(model.getSchemaEditor().getTargetTree().getTreeTableModel().getMyRoot(), ra2.getName(), parentTable.getName());
					model.getChocMapState().createChocolateVC(ra2.getSourceXPath(), XPathEngineOld.getRealXPath(node2.getXPath()));
				}
			}
		}
		//Remove the childTable
		removeTable(childNode, true);
		return true;
	}

	/**
	 * split a table into two tables - this involves calling out a new window
	 * @param selectedNodes
	 */
	public boolean splitTable(Vector selectedNodes) {
		//pop open window with table design in it.
		//Choose Name of new table
		// x  Rename Old table  -- no longer necessary
		//    Create the relational table
		//    Adjust foreign keys
		//    determine attributes to put in
		System.err.println("Split Table not implemented!");
		// This always returns true.
		return true;
	}

    /**
     * If this table has children then switch their parents to 
     * this tables parent; with no parent they lose their FK.
     */
    private void updateParentRelationships(RelationalTable table, RelationalTable parentTable) {
        Vector childRels = getTargetSchema().getChildRelations(table);
        RelationalTable childTable = null;
        for (int j = 0; j < childRels.size(); j++) {
            childTable = (RelationalTable) childRels.elementAt(j);
            //set the parent table to be the grandparent table
            childTable.setParentTable(parentTable);
            //without a grandparent the child becomes a top-level table and keeps no FK
            if (parentTable == null) {
                removeLeaf(getLeafNodeForName(model.getSchemaEditor().getTargetTree().getTreeTableModel().getMyRoot(), childTable.getArtificialFK().getName(), childTable.getName()), true);
                continue;
            }

            //replace fk attr name with new fknickname
            String oldPKName = parentTable.getArtificialPK().getName();
            // The ID suffix is cut from the end of the parent's PK name and the FID suffix is
            // appended. With ID "_ID" and FID "_FID", "T_ID" becomes "T_FID".
            String newPKName = oldPKName.substring(0,oldPKName.length() - model.getChocOptions().getID().length()) + model.getChocOptions().getFID();
            NestedTreeNode node = model.getSchemaEditor().getTargetTree().getTreeTableModel().getMyRoot();
            NestedTreeNode leaf = getLeafNodeForName(node, childTable.getArtificialFK().getName(), childTable.getName());
            //Try to call rename with newFKName instead ?
            rename(leaf,newPKName);
        }
    }

	private NestedTreeNode getLeafNodeForName(NestedTreeNode root, String name,String tableName) {
		//find the node with the given GUI label whose parent belongs to the given table
		Enumeration en = root.depthFirstEnumeration();
		NestedTreeNode candidate = null;
		while (en.hasMoreElements()) {
			candidate = (NestedTreeNode) en.nextElement();
			// A match needs both the GUI label and the owning record's data-viewer name, because
			// the same key name can appear in several tables.
			if(candidate.toGUI().equals(name) && ((NestedTreeNode)candidate.getParent()).toDataViewer().equals(tableName))
				return candidate;
		}
		return null;
	}
	private NestedTreeNode getTableNodeForName(String name) {
		NestedTreeNode root = model.getSchemaEditor().getTargetTree().getTreeTableModel().getMyRoot();
		// The first child of the root holds the table set nodes, and each set's first child is the
		// table's record node, which is what is matched.
		root = (NestedTreeNode) root.getChildAt(0);
		NestedTreeNode parent = null;
		for(int i=0;i<root.getChildCount();i++) {
			parent = (NestedTreeNode) root.getChildAt(i);
			NestedTreeNode recNode = (NestedTreeNode) parent.getChildAt(0);
			if (recNode.toChocolate().equals(name))
				return recNode;
		}
		return null;
	}

    /**
     * When calling any of the functions that effect both schema a number of
     * times it may be better to hold off on redrawing them until completed
     */
    private void updateSchemas() {
    	// Skipped while a removeTable is in progress. Callers still redraw VCs and mark the schema
    	// dirty themselves.
    	if (holdUpdates)
    		return;
    	//Clear selection and update the lines in the trees

    	//clear both selection's
    	model.getSchemaEditor().getTargetTree().getSelectionModel().clearSelection();
    	model.getSchemaEditor().getSplitPane().getRightTreeTable().getTree().getSelectionModel().setSelectionPath(null);
    	//update the GUI
    	model.getSchemaEditor().getSplitPane().getRightTreeTable().getTree().updateUI();
    	//repaint the correspondence lines
    	model.getSchemaEditor().eraseCorrespondences();
    }

	public String getPathForRealXPath(String xpath, NestedTreeNode node) {

		CommonTrace ct = null;
		if (CommonTrace.isTrace()) {
			ct = CommonTrace.create("com.ibm.clio.chocolate.engine", "ChocSchemaState", this,
			"getPathForRealXPath(String realXPath, NestedTreeNode node)",
			new Object[] {xpath, node});
		}
		if (xpath == null) {
			CommonTrace.exit(ct, null);
			return null;
		}
		// The real XPath is compared, but the node's displayed XPath is returned. The search is
		// depth-first and returns the first match, or null.
		if (node.getXPath() != null && xpath.equals(XPathEngineOld.getRealXPath(node.getXPath()))) {
			CommonTrace.exit(ct, node.getXPath());
			return node.getXPath();
		} else {
			String child = null;
			if(node.getChildCount() > 0) {
				for(int i=0; i<node.getChildCount(); i++){
					child = getPathForRealXPath(xpath, (NestedTreeNode)node.getChildAt(i));
					if(child != null) {
						CommonTrace.exit(ct, child);
						return child;
					}
				}
			}
		}
		CommonTrace.exit(ct, null);
		return null;
	}

}
