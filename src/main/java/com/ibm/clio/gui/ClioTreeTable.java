package com.ibm.clio.gui;

import com.ibm.clio.ClioModel;
import com.ibm.clio.nrengine.filters.XPathEngineOld;

import java.util.Enumeration;
import java.util.Hashtable;

import javax.swing.JLabel;
import javax.swing.SwingUtilities;
import javax.swing.event.TableModelEvent;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;

/**
 * The tree-table of one side's schemas (1 source, 2 target). Nodes are found through a map from
 * their XPaths.
 */
public abstract class ClioTreeTable extends JTreeTable {

    private static final long serialVersionUID = 1L;

    protected ClioModel model;
    protected int tableSide;
    /** Display XPath -> node, and real XPath -> the first node (in tree order) having it. */
    protected Hashtable<String, NestedTreeNode> xpath2NodeTable = new Hashtable<String, NestedTreeNode>();

    protected ClioTreeTable(ClioModel model, TreeTableModel treeTableModel, NestedTreeCellRenderer renderer, int side,
            SchemaViewer viewer) {
        // Side 1 is the source; any other value is shown as the target.
        super(treeTableModel, side == 1 ? "Source" : "Target");
        this.model = model;
        tableSide = side;
        // This runs inside the constructor, before subclass field initializers.
        // initTreeFromModelAux must not rely on its own class's initialized fields.
        initTreeFromModel(model);
        // set once filled, and never asked for the hidden root: renderers may need the whole editor
        JLabel none = new JLabel();
        tree.setCellRenderer((t, value, selected, expanded, leaf, row, focus) -> value == t.getModel().getRoot()
            ? none : renderer.getTreeCellRendererComponent(t, value, selected, expanded, leaf, row, focus));
        setMouseListener();
        setTreeExpansionListener();
    }

    protected abstract void setMouseListener();

    protected abstract void setTreeExpansionListener();

    /** Puts the nodes of model's schemas of this side under the root and calls updateMap. */
    protected abstract void initTreeFromModelAux(ClioModel model);

    /** Fills the tree from model and opens all of it. */
    void initTreeFromModel(ClioModel model) {
        initTreeFromModelAux(model);
        tree.expandPath(new TreePath(getTreeTableModel().getRoot()));
        // getRowCount grows as rows open, so the loop also reaches the new rows and opens the
        // whole tree.
        for (int row = 0; row < tree.getRowCount(); row++)
            tree.expandRow(row);
    }

    /**
     * The rows have moved, and the table takes its new size before it paints: the whole viewer is
     * painted again, so the lines over the divider also end at the rows' new places.
     */
    public void tableChanged(TableModelEvent e) {
        super.tableChanged(e);
        SchemaViewer viewer = (SchemaViewer) SwingUtilities.getAncestorOfClass(SchemaViewer.class, this);
        // The viewer is absent until the table sits inside one.
        if (viewer != null)
            viewer.repaint();
    }

    public TreeTableModel getTreeTableModel() {
        return (TreeTableModel) tree.getModel();
    }

    protected void updateMap(NestedTreeNode root) {
        xpath2NodeTable.clear();
        // Display XPaths go in first, so a real XPath can never replace one of them. putIfAbsent
        // keeps the first node in preorder for each real XPath.
        for (int pass = 0; pass < 2; pass++) {
            Enumeration<TreeNode> nodes = root.preorderEnumeration();
            while (nodes.hasMoreElements()) {
                NestedTreeNode node = (NestedTreeNode) nodes.nextElement();
                // Nodes without an XPath, such as the root, are not mapped.
                if (node.getXPath() == null)
                    continue;
                if (pass == 0)
                    xpath2NodeTable.put(node.getXPath(), node);
                else
                    xpath2NodeTable.putIfAbsent(XPathEngineOld.getRealXPath(node.getXPath()), node);
            }
        }
    }

    /** The node of a display or real XPath, or null. */
    NestedTreeNode getNodeForXPath(String xpath) {
        if (xpath == null)
            return null;
        NestedTreeNode node = xpath2NodeTable.get(xpath);
        // An XPath that is not mapped as given is tried in its real form.
        return node != null ? node : xpath2NodeTable.get(XPathEngineOld.getRealXPath(xpath));
    }

    /** The row of the node of xpath or, when it is hidden, of its nearest visible ancestor; else -1. */
    int getRowForXPath(String xpath) {
        NestedTreeNode node = getNodeForXPath(xpath);
        if (node == null)
            return -1;
        TreePath path = new TreePath(node.getPath());
        int row;
        // getRowForPath gives -1 under a collapsed ancestor, so the loop climbs until a row is
        // visible. When even the root is not visible, the result is -1.
        while ((row = tree.getRowForPath(path)) < 0 && path.getParentPath() != null)
            path = path.getParentPath();
        return row;
    }

    public void removeLeafNode(String xpath) {
        removeInnerNode(getTreeTableModel().getMyRoot(), xpath);
    }

    /** Removes the node of xpath below root, with its subtree. */
    public void removeInnerNode(NestedTreeNode root, String xpath) {
        NestedTreeNode node = find(root, xpath);
        // The root has no parent and is never removed.
        if (node != null && node.getParent() != null) {
            getTreeTableModel().removeNodeFromParent(node);
            // The map is rebuilt because the removed subtree's XPaths must no longer resolve.
            updateMap(getTreeTableModel().getMyRoot());
        }
    }

    /**
     * Gives the node of oldXPath below root the path newXPath and the paths below it the new
     * prefix; a set whose type label was the old name takes the new one. Null when not found.
     */
    public NestedTreeNode renameNode(NestedTreeNode root, String oldXPath, String newXPath) {
        NestedTreeNode node = find(root, oldXPath);
        if (node == null)
            return null;
        Enumeration<TreeNode> nodes = node.preorderEnumeration();
        while (nodes.hasMoreElements()) {
            NestedTreeNode n = (NestedTreeNode) nodes.nextElement();
            // The descendants' XPaths take the new prefix too, so their map keys stay consistent
            // after the rebuild.
            if (n.getXPath() != null && n.getXPath().startsWith(oldXPath))
                n.setXPath(newXPath + n.getXPath().substring(oldXPath.length()));
        }
        NestedTreeNode parent = (NestedTreeNode) node.getParent();
        // The last step of the old path is compared with the parent's type label. With "/r/item",
        // a parent labelled "item" and new path "/r/entry", the label becomes "entry".
        if (parent != null && oldXPath.substring(oldXPath.lastIndexOf('/') + 1).equals(parent.getTypeLabel()))
            parent.setTypeLabel(newXPath.substring(newXPath.lastIndexOf('/') + 1));
        // Only this node is reported as changed; its descendants get no events of their own.
        getTreeTableModel().nodeChanged(node);
        updateMap(getTreeTableModel().getMyRoot());
        return node;
    }

    private static NestedTreeNode find(NestedTreeNode root, String xpath) {
        Enumeration<TreeNode> nodes = root.preorderEnumeration();
        while (nodes.hasMoreElements()) {
            NestedTreeNode node = (NestedTreeNode) nodes.nextElement();
            // The first match in preorder is returned.
            if (node.getXPath() != null && node.getXPath().equals(xpath))
                return node;
        }
        return null;
    }
}
