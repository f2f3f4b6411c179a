package com.ibm.clio.chocolate.schemaEditor;

import com.ibm.clio.gui.NestedTreeNode;
import com.ibm.clio.gui.SchemaDisplayVisitor;
import com.ibm.clio.nrengine.Engine;
import com.ibm.clio.nrengine.parser.Node;
import com.ibm.clio.nrengine.syntax.types.AnyType;
import com.ibm.clio.nrengine.syntax.types.AtomicLabel;
import com.ibm.clio.nrengine.syntax.types.AtomicType;
import com.ibm.clio.nrengine.syntax.types.CollectionType;
import com.ibm.clio.nrengine.syntax.types.FreshType;
import com.ibm.clio.nrengine.syntax.types.RecordType;
import com.ibm.clio.nrengine.syntax.types.SetType;
import com.ibm.clio.nrengine.syntax.types.Type;
import com.ibm.clio.nrengine.syntax.types.TypeConstants;
import com.ibm.clio.nrengine.syntax.types.TypeVariable;
import com.ibm.clio.nrengine.syntax.types.UnionType;
import com.ibm.clio.nrengine.typecheck.typesVisitor;
import com.ibm.clio.nrengine.util.AssociativeArray;

import javax.swing.tree.DefaultTreeModel;

/**
 * This class builds a JTree from the Extended NR nodes of the schemas
 */
public class SESchemaDisplayVisitor extends SchemaDisplayVisitor {

    //
    //  Instance Methods:
    //
    
    // Construction Method
    
    public SESchemaDisplayVisitor(Engine engine, String rootNodeName, NestedTreeNode rootNode, DefaultTreeModel model) {
        super(engine, rootNodeName, rootNode, model);
    }
    
    //
    //  Overridden Methods From SchemaDisplayVisitor:
    //


    /**
     * Creates a new instance of SESchemaDisplayVisitor
     * @param engine The Engine that holds the type of the node.
     * @param rootNodeName The label of the root node.
     * @param rootNode The root node from which the tree is to be built.
     * @param model the treeModel that contains the root node
     */
    protected SchemaDisplayVisitor createSchemaDisplayVisitor(Engine engine, String rootNodeName, NestedTreeNode rootNode, DefaultTreeModel model) {
        // Factory hook, so nested visits made by the base class also produce this subclass.
        return new SESchemaDisplayVisitor(engine, rootNodeName, rootNode, model);
    }
        
    /**
     * Terminal visitor that cannot give back a node
     */
    public Object visit(Node node, Object info) {
        // Plain parser nodes and bare collection types cannot be shown in the tree; reaching
        // either is treated as an error.
        throw new RuntimeException(" Undefined for "+node.getClass().toString());
    }

    /**
     * Terminal visitor that cannot give back a node
     */
    public Object visit(CollectionType type, Object info) {
        throw new RuntimeException(" Undefined for "+type.getClass().toString());
    }
    
    //****************************************************************************
    //                              Visit methods
    //****************************************************************************
    
    /**
     * Visits Any Types
     *
     * @param type AnyType node to be visited
     * @param info tuple <NestedTreeNode, NestedTreeNode, String, AssociativeArray, String, String>
     * @return New xPath for this node
     */    
    public Object visit(AnyType type, Object info) {
        // Unwrap info        
        Object[] arg = (Object[]) info;

        // Every visit method reads the same six-slot array built by createVisitInfo: parent node,
        // new node, path, recursion map, label and type label.
        NestedTreeNode parentNode = (NestedTreeNode) arg[0];
        NestedTreeNode newNode = (NestedTreeNode) arg[1];
        String xPath = (String) arg[2];
        AssociativeArray recursionMap = (AssociativeArray) arg[3];
        String label = (String) arg[4];
        String typeLabel = (String) arg[5];
        
        // A null parent means this node is the tree root, so it is not inserted anywhere.
        if (parentNode != null)
        	insertNode(treeModel, parentNode, newNode);

        newNode.setTypeLabel("any");
        setNodeXPath(newNode, xPath);
        return xPath;
    }

    /**
     * Visits Atomic Types
     *
     * @param type AtomicType node to be visited
     * @param info tuple <NestedTreeNode, NestedTreeNode, String, AssociativeArray, String, String>
     * @return New xPath for this node
     */    
    public Object visit(AtomicType type, Object info) {
        // Unwrap info        
        Object[] arg = (Object[]) info;

        NestedTreeNode parentNode = (NestedTreeNode) arg[0];
        NestedTreeNode newNode = (NestedTreeNode) arg[1];
        String xPath = (String) arg[2];
        AssociativeArray recursionMap = (AssociativeArray) arg[3];
        String label = (String) arg[4];
        String typeLabel = (String) arg[5];
        
        if (parentNode != null)
            insertNode(treeModel, parentNode, newNode);

        if (typeLabel != null) {
             newNode.setTypeLabel(typeLabel);
        } else {
             // Without an explicit label, the atomic type's ID indexes the TypeConstants.NAMES
             // table.
             newNode.setTypeLabel(TypeConstants.NAMES[type.getTypeID()]);
        }
        
        setNodeXPath(newNode, xPath);
        
        return xPath;
    }

    /**
     * Visits Type Variables
     *
     * @param type TypeVariable node to be visited
     * @param info tuple <NestedTreeNode, NestedTreeNode, String, AssociativeArray, String, String>
     * @return New xPath for this node, or the placeholder node for a recursive type
     */    
    public Object visit(TypeVariable type, Object info) {
        // Unwrap info
        Object[] arg = (Object []) info;

        NestedTreeNode parentNode = (NestedTreeNode) arg[0];
        NestedTreeNode newNode = (NestedTreeNode) arg[1];
        String xPath = (String) arg[2];
        AssociativeArray recursionMap = (AssociativeArray) arg[3];
        String label = (String) arg[4];
        String typeLabel = (String) arg[5];

        // The recursion map is cloned so that cycle tracking along one branch does not affect
        // sibling branches.
        AssociativeArray map = (AssociativeArray) recursionMap.clone();
        
        Type expandedType = typesVisitor.completelyExposeTypeVariableWithCycleDetection(type, engine.getInternalEngine().getContext(), map, engine.getOptions().getMaxRecursiveDepth());
        
        String name = type.getName();

        // A fresh node replaces the one passed in, labelled with the field label when there is
        // one, otherwise with the variable name.
        newNode = new NestedTreeNode(label == null ? name : label, expandedType);

        // The branch is taken only when the variable expanded to another type and is not marked
        // recursive; the else branch covers recursion and unresolved variables.
        if (!name.endsWith("_ClioRecursiveType_") && expandedType != type) {
            
            newNode.setTypeLabel(name);

            // If we got a complex type, we call accept the type:
            if ((expandedType instanceof RecordType) || (expandedType instanceof UnionType)) {
                newNode.setTypeLabel(name);
                setNodeXPath(newNode, xPath);
                // Record and union expansions are visited with the variable name as their type
                // label, so the tree shows the named type instead of its structure name.
                return expandedType.accept(this, createVisitInfo(parentNode, newNode, xPath, map,  newNode.getLabel(), name));
            }

            // an atomic type is shown as a leaf labelled with the variable and its parent type
            else if (expandedType instanceof AtomicType) {
                newNode.setTypeLabel(name + " ! " + expandedType.getParentTypeName());
                setNodeXPath(newNode, xPath);
                insertNode(treeModel, parentNode, newNode);
                return xPath;
            }

            else {                
                return expandedType.accept(this, createVisitInfo(parentNode, newNode, xPath, map, newNode.getLabel(), name));
            }
        }
        else {
            // Here if either we got a recursive type, or we couldn't match the type variable.
            // So all we do is return the dummy tree node.
            String theName = name;

            if (expandedType != type) {
                // The recursion suffix is removed only when expansion produced a different type.
                // For example "T_ClioRecursiveType_" becomes "T".
                theName = name.substring(0, name.length() - "_ClioRecursiveType_".length());
            }
            if (theName.startsWith("__%I%")) {
                theName = theName.substring("__%I%".length());
            }
            setNodeXPath(newNode, xPath);            
            newNode.setTypeLabel("Recursion of " + theName);
            insertNode(treeModel, parentNode, newNode);
            // Unlike the other visits, this returns the placeholder node instead of a path;
            // callers only check the result for null.
            return newNode;
        }
    }

    /**
     * Visits Fresh Types
     *
     * @param type FreshType node to be visited
     * @param info tuple <NestedTreeNode, NestedTreeNode, String, AssociativeArray, String, String>
     * @return New xPath for this node
     */    
    public Object visit(FreshType type, Object info) {
        // Unwrap info
        Object[] arg = (Object []) info;

        NestedTreeNode parentNode = (NestedTreeNode) arg[0];
        NestedTreeNode newNode = (NestedTreeNode) arg[1];
        String xPath = (String) arg[2];
        AssociativeArray recursionMap = (AssociativeArray) arg[3];
        String label = (String) arg[4];
        String typeLabel = (String) arg[5];
        
        if (parentNode != null)
            insertNode(treeModel, parentNode, newNode);

        if (typeLabel != null)
             newNode.setTypeLabel(typeLabel);
        else
             newNode.setTypeLabel(type.getName());
        
        setNodeXPath(newNode, xPath);
        
        return xPath;
    }

    /**
     * Visits Collection Types
     *
     * @param type Collection node to be visited
     * @param info tuple <NestedTreeNode, NestedTreeNode, String, AssociativeArray, String, String>
     * @return New xPath for this node
     */
    public Object visit(SetType type, Object info) {
        Object[] arg = (Object[])info;

        NestedTreeNode parentNode = (NestedTreeNode) arg[0];
        NestedTreeNode newNode = (NestedTreeNode) arg[1];
        String xPath = (String) arg[2];
        AssociativeArray recursionMap = (AssociativeArray) arg[3];
        String label = (String) arg[4];
        String typeLabel = (String) arg[5];

        if (parentNode != null)
            insertNode(treeModel, parentNode, newNode);
        
        Type actualType = type.getCollectionType();
        String newPath = xPath + "/*"; 
        setNodeXPath(newNode, newPath);
        
        actualType.accept(this, createVisitInfo(newNode, 
                new NestedTreeNode(actualType.getName(), actualType), 
                                    newPath, recursionMap, label, typeLabel));
        return newPath;
    }

    /**
     * Visits Union Types
     *
     * @param type UnionType node to be visited
     * @param info tuple <NestedTreeNode, NestedTreeNode, String, AssociativeArray, String, String>
     * @return New xPath for this node
     */    
    public Object visit(UnionType type, Object info) {
        Object[] arg = (Object[]) info;
        NestedTreeNode parentNode = (NestedTreeNode) arg[0];
        NestedTreeNode newNode = (NestedTreeNode) arg[1];
        String xPath = (String) arg[2];
        AssociativeArray recursionMap = (AssociativeArray) arg[3];
        String label = (String) arg[4];
        String typeLabel = (String) arg[5];
        
        // Unions are inserted without a null check, so a union must never be the root.
        insertNode(treeModel, parentNode, newNode);
        NestedTreeNode fieldParent = newNode;
        // Union alternatives sit under the "#" segment. For example a field b of union path "/a"
        // gets the path "/a/#/b".
        setNodeXPath(newNode, xPath + "/#");
        
        AssociativeArray fields = null;
        
        String name = type.getName();
        if (typeLabel != null)
             newNode.setTypeLabel(typeLabel);
        else if (name != null && name.length() > 0)
             newNode.setTypeLabel(name);
        
        // visit all fields
        boolean has_fields = false;
        for (int i = 0, n = (fields = type.getFields()).size(); i < n; i++) {
            AtomicLabel fieldLabel = (AtomicLabel) fields.keyAt(i);
            Type fieldType = (Type) fields.elementAt(i);

            Object fieldInfo = createVisitInfo(fieldParent, 
                                                 new NestedTreeNode(fieldLabel.getName(), fieldType, fieldLabel.isOptional(), fieldLabel.isNullable(), fieldLabel.getMinOccurs(), fieldLabel.getMaxOccurs()), 
                                                 xPath + "/#/" + fieldLabel.getName(),
                                                 recursionMap,
                                                 fieldLabel.getName(),
                                                 null);            
                      
            if (fieldType.accept(this,fieldInfo) != null)
                has_fields = true;
        }

        // A union whose fields all returned null is taken out of the tree again.
        if (!has_fields) {
            fieldParent.removeFromParent();
        }

        return xPath;
    }

    /**
     * Visits Record Types
     *
     * @param type RecordType node to be visited
     * @param info tuple <NestedTreeNode, NestedTreeNode, String, AssociativeArray, String, String>
     * @return New xPath for this node
     */   
    public Object visit(RecordType type, Object info) {
        Object[] arg = (Object[]) info;
        NestedTreeNode parentNode = (NestedTreeNode) arg[0];
        NestedTreeNode newNode = (NestedTreeNode) arg[1];
        String xPath = (String) arg[2];
        AssociativeArray recursionMap = (AssociativeArray) arg[3];
        String label = (String) arg[4];
        String typeLabel = (String) arg[5];

        // Under a collection the path ends in "*", so the fields are attached straight to the set
        // node and the record node itself is not inserted.
        if (parentNode != null) {
            String lastLabel = getNthLastLabel(xPath, 1);
            String secondToLastLabel = getNthLastLabel(xPath, 2);
            
            /* If the last label in the xpath "*", that means we are under a 
             * collection. In the example tree structure below, this is to 
             * make sure we don't create an extra "Record" node in the tree
             * in between the "set" node and the "name" and "age" nodes.
             *
             * Example tree structure:
             *
             * - altema
             *   - hospital
             *     - doctor
             *       - name
             *       - age
             *         
             */
            
            if (!lastLabel.equals("*")) {
                insertNode(treeModel, parentNode, newNode);
                parentNode = newNode;
            
            }
        }

        setNodeXPath(newNode, xPath);

        String name = type.getName();
        if (typeLabel != null)
             newNode.setTypeLabel(typeLabel);
        else if (name != null && name.length() > 0)
             newNode.setTypeLabel(name);
        
        AssociativeArray fields = null;

        // visit all fields
        boolean has_fields = false;

        for (int i = 0, n = (fields = type.getFields()).size(); i < n; i++) {
            AtomicLabel fieldLabel = (AtomicLabel) fields.keyAt(i);
            Type fieldType = (Type) fields.elementAt(i);
            
            Object fieldInfo = createVisitInfo(parentNode, 
                                                 new NestedTreeNode(fieldLabel.getName(), fieldType, fieldLabel.isOptional(), fieldLabel.isNullable(), fieldLabel.getMinOccurs(), fieldLabel.getMaxOccurs()), 
                                                 xPath + "/" + fieldLabel.getName(),
                                                 recursionMap,
                                                 fieldLabel.getName(),
                                                 null);

            if (fieldType.accept(this, fieldInfo) != null)
                has_fields = true;
        }

        // With no fields, parentNode is removed. Under a collection that is the set node itself,
        // not the record node; a root record has no parent node to remove.
        if (!has_fields && parentNode != null)
            parentNode.removeFromParent();

        return xPath;
    }


    
    //
    //  Helper Methods:
    //


    protected String getNthLastLabel(String path, int n) {
        // n counts from the end and starts at 1; zero or a negative value gives null.
        if (n <= 0)
            return null;
        
        String remaining = path;
        String lastLabel = remaining;
        
        while (n > 0) {
            int slashIndex = remaining.lastIndexOf("/");
            // If the path runs out before n labels are found, the first label is returned. For
            // example "a/b" with n = 3 gives "a", and "a/b/c" with n = 2 gives "b".
            lastLabel = remaining.substring(slashIndex + 1);
            
            // We've gotten to the last label and removed it, leaving nothing remaining.
            if (slashIndex < 0)
                 return lastLabel;
            
            remaining = remaining.substring(0, slashIndex);
            n--;
        }
        
        return lastLabel;
    }
    
    /**
     * The slot order here must match the unpacking done in every visit method.
     */
    protected Object[] createVisitInfo(NestedTreeNode parentNode, NestedTreeNode newNode, String xPath, AssociativeArray recursionMap, String label, String typeLabel) {
        Object[] arg = new Object[6];
        arg[0] = parentNode;
        arg[1] = newNode;
        arg[2] = xPath;
        arg[3] = recursionMap;
        arg[4] = label;
        arg[5] = typeLabel;
        return arg;
    }

}
