package com.ibm.clio.schemaconverter.datamodels.relational;

import com.ibm.clio.nrengine.filters.XPathEngineOld;
import com.ibm.clio.nrengine.util.AssociativeArray;
import com.ibm.clio.nrengine.util.DuplicateException;
import com.ibm.db2.tools.common.CommonTrace;

import java.io.Serializable;
import java.util.Collection;
import java.util.Vector;

/**
 * RelationalSchema
 * 
 * <pre>
 * ***********************************************************************
 * 
 * Controls the relational mapping of the data.
 * 
 * This class represents a set of Relational Tables.  As it turns out
 * the natural tree representation of a relational schema is a forest.
 * As such we might note that the root of the forest of trees is itself
 * a tree.  This is the natural view that we will take.
 * 
 * ***********************************************************************
 * </pre>
 */
public class RelationalSchema implements Serializable {

	private final static transient boolean debug = false;

	/**
	 * relations is an associative array of the relations in the schema
	 */
	private AssociativeArray relations = new AssociativeArray();

	/**
	 * The name of the relational schema
	 */
	private String name;

	/**
	 * Sets the name of the relational schema
	 */
	public void setName(String name) {
		this.name = name;
	}

	/**
	 * Returns the name of the schema
	 */
	public String getName() {
		return name;
	}

	/**
	 * Loads in the relational table to the schemal
	 * 
	 */
	public boolean addRelation(String keyName, RelationalTable tab) {
		// Returns false instead of throwing when the key is already in use, and the existing table
		// is kept.
		try {
			relations.addElement(keyName, tab);
		} catch (DuplicateException e) {
			return false;
		}
		return true;
	}

	/**
	 * Get the target relations.
	 */
	public Collection getTargetRelations() {

		// A new Vector is built on every call, so changes to it do not touch the schema's
		// relations.
		Vector vec = new Vector(relations.size());

		for (int i = 0; i < relations.size(); i++) {
			vec.add(relations.elementAt(i));
		}

		return vec;
	}

	/**
	 * Returns a relational table given its name
	 */
	public RelationalTable getRelationalTable(String keyName) {
		return (RelationalTable) relations.getElement(keyName);
	}

	/**
	 * Returns the root relational table
	 */
	public RelationalTable getRootRelationalTable() {
		// Gives the first table in insertion order that has no parent; null when none has one,
		// including an empty schema.
		for (int i = 0; i < relations.size(); i++) {
			RelationalTable table = (RelationalTable) relations.elementAt(i);
			if (table.getParentTable() == null) {
				return table;
			}
		}

		return null;
	}

	public boolean containsTable(String name) {

		return relations.containsKey(name);

	}

	/**
	 * Returns the relational table that is associated with the given attribute
	 * 
	 */
	public RelationalTable getRelationalTable(RelationalAttribute att) {
		for (int i = 0; i < relations.size(); i++) {
			RelationalTable table = (RelationalTable) relations.elementAt(i);
			if (table.containsAttribute(att))
				return table;
		}

		return null;
	}

	public RelationalTable getRelationalTableByPath(String xPath) {

		CommonTrace t = null;
		if (CommonTrace.isTrace())
			t = CommonTrace.create("com.ibm.clio.schemaconverter.datamodel.relational", //$NON-NLS-1$ 
					"RelationalSchema", this, //$NON-NLS-1$ 
					"getRelationalTableByPath(String path)", new Object[] { xPath }); //$NON-NLS-1$ 

		// Paths are normalized by XPathEngineOld before the comparison, so callers may pass a raw
		// path.
		String realXPath = XPathEngineOld.getRealXPath(xPath);
		for (int i = 0; i < relations.size(); i++) {

			RelationalTable tab = (RelationalTable) relations.elementAt(i);

			// Assumes every table has a non-null table path; a null one would throw here.
			if (tab.getTablePath().equals(realXPath)) {
				CommonTrace.exit(t, tab);
				return tab;
			}

		}
		CommonTrace.exit(t, null);

		return null;

	}

	/**
	 * returns the vector of relational tables that are associated with this
	 * relation table.
	 */
	public Vector getChildRelations(RelationalTable table) {

		Vector children = new Vector();
		int n = relations.size();

		for (int i = 0; i < n; i++) {
			RelationalTable relTable = (RelationalTable) relations.elementAt(i);
			// Compares by reference, not by equals, so only the exact parent instance matches.
			if (relTable.getParentTable() == table) {
				children.add(relTable);
			}
		}
		return children;
	}

	/**
	 * Find the attribute by its target path
	 */
	public RelationalAttribute getRelationalAttribute(String xPath) {

		int i;
		// The first table in order that holds a matching attribute wins, so if several tables
		// match, the earlier one shadows the rest.
		String realXPath = XPathEngineOld.getRealXPath(xPath);
		// We try to match the leaf

		for (i = 0; i < relations.size(); i++) {
			RelationalTable relationalTable = (RelationalTable) relations.elementAt(i);
			RelationalAttribute tmp = relationalTable.getRelationalAttribute(realXPath);
			if (tmp != null) {
				return tmp;
			}
		}

		return null;

	}

	public boolean isArtificialAttribute(String xPath) {

		String realXPath = XPathEngineOld.getRealXPath(xPath);

		// True when no table has an attribute at the normalized path; getRelationalAttribute
		// normalizes it a second time.
		return getRelationalAttribute(realXPath) == null;
	}

	/**
	 * Gets the RelationalAttribute when the leaf name and the parent name is given.
	 */
	public RelationalAttribute getRelationalAttribute(String name, String parentName) {

		CommonTrace t = null;
		if (CommonTrace.isTrace())
			t = CommonTrace.create("com.ibm.clio.schemaconverter.datamodel.relational", //$NON-NLS-1$			
					"RelationalSchema", this, //$NON-NLS-1$
					"getRelationalAttribute(String leafName, String parentName)", new Object[] { name, parentName }); //$NON-NLS-1$

		int i;

		// Looks up the table by its key name, not by path, and returns null if there is no such
		// key.
		RelationalTable relationalTable = getRelationalTable(parentName);
		if (relationalTable != null) {
			// now we try to find the leaf in that table
			for (i = 0; i < relationalTable.getNumAttributes(); i++) {
				// The first attribute with an equal name wins; a null name throws here.
				if (name.equals(relationalTable.getAttributeNameAt(i)) == true) {
					CommonTrace.exit(t, relationalTable.getAttribute(i));
					return relationalTable.getAttribute(i);
				}
			}
		}

		CommonTrace.exit(t, null);
		return null;
	}

	/**
	 * Returns the relational table at index i
	 */
	public RelationalTable getRelationalTable(int i) {

		// Only the upper bound is checked; a negative index goes straight to elementAt.
		if (i < getNumRelations()) {
			return (RelationalTable) relations.elementAt(i);
		}

		return null;
	}

	/**
	 * Checks to see if the relational schema contains a table by a given name
	 */
	public boolean hasTable(String tabName) {

		return relations.containsKey(tabName);

	}

	/**
	 * Returns the number of relational tables in the schema
	 */
	public int getNumRelations() {
		return relations.size();
	}

	/**
	 * Renames the table; returns false if the new name is already taken
	 */
	public boolean renameTable(RelationalTable tab, String newName, String nonUniqueName, String nickname) {

		// Changes the key first and stops on a duplicate, so the table object is renamed only when
		// the key change succeeds.
		int index = relations.getElementPosition(tab);

		try {
			relations.setKeyAt(index, newName);
		} catch (DuplicateException e) {
			return false;
		}

		tab.rename(newName, nonUniqueName, nickname);
		return true;
	}

	/**
	 * Renames the table; returns false if the new name is already taken
	 */
	public boolean renameTable(RelationalTable tab, String newName, String nickname) {

		int index = relations.getElementPosition(tab);

		try {
			relations.setKeyAt(index, newName);
		} catch (DuplicateException e) {
			return false;
		}

		tab.rename(newName, nickname);
		return true;
	}

	/**
	 * Remove an attribute from the relation
	 * 
	 * @tab the relational table
	 * @att the relational attribute
	 */
	public void removeTargetAttribute(RelationalTable tab, RelationalAttribute att) {

		tab.removeAttribute(att);
	}

	/**
	 * Remove a table from the relational tables
	 * 
	 * @tab the relational table
	 */
	public void removeTargetTable(RelationalTable tab) {

		// Matches on name, not identity. Removing entries while moving i forward skips the entry
		// that moves into the removed slot.
		for (int i = 0; i < getNumRelations(); i++) {
			if ((getRelationalTable(i)).getName().equals(tab.getName()))
				relations.removeElement(relations.keyAt(i));
		}
	}

	/**
	 * String representation of relational schema
	 * 
	 * @return String (a String formatted representation of the relational schema)
	 */
	public String toString() {

		StringBuffer s = new StringBuffer();
		s.append("\n\n//////////////////////////////////////////");
		s.append("\n/// The generated relational schema    ///");
		s.append("\n//////////////////////////////////////////");
		RelationalTable n;
		s.append("\nRelational Schema :" + name + "\n");
		s.append("Tables:\n");

		for (int i = 0; i < getNumRelations(); i++) {
			n = getRelationalTable(i);
			s.append(n.toString());
		}

		return s.toString();
	}
}
