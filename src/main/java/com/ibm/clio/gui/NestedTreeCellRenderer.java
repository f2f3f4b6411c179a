/*
 * Renders one row of a schema tree by filling a single shared panel that holds an icon label, a
 * name label and a bracketed type label, then returning that panel. The same components serve
 * every row. The constructor lays out the panel and then calls initIcons, which subclasses
 * override to fill the icon fields. findSourcePath lets subclasses find which value correspondence
 * uses a node's XPath as a source.
 */
package com.ibm.clio.gui;

import com.ibm.clio.ClioModel;
import com.ibm.clio.nrengine.ValueCorrespondence;
import com.ibm.clio.nrengine.filters.XPathEngineOld;

import java.awt.Color;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.Font;
import java.util.Vector;

import javax.swing.Icon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTree;
import javax.swing.tree.TreeCellRenderer;

/**
 * Renders a schema tree row as a panel of an icon, the node's label and its type label. Side 1 is
 * the source tree, 2 the target tree; subclasses load the icons in initIcons().
 */
public class NestedTreeCellRenderer extends JLabel implements TreeCellRenderer {

    private static final long serialVersionUID = 1L;

    protected static final Font TREE_FONT = new Font("Dialog", Font.PLAIN, 12);
    protected static final Font TREE_BOLD_FONT = new Font("Dialog", Font.BOLD, 12);
    protected static final Font TREE_FIXED_FONT_ITALIC = new Font("Monospaced", Font.ITALIC, 12);
    protected static final Font TREE_FIXED_FONT_BOLD = new Font("Monospaced", Font.BOLD, 12);

    protected ClioModel model;
    protected int side;
    protected Icon mySchemaIcon, myRDBSchemaIcon, myXMLSchemaIcon, myCollectionIcon, myElementIcon, myAttributeIcon,
        myRecordIcon, myUnionIcon, mySourceElementIcon, myTargetElementIcon, myOptionalSignIcon;
    protected JPanel labelPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 2, 0));
    protected JLabel mainIcon = new JLabel();
    protected JLabel textLabel = new JLabel();
    protected JLabel typeLabel = new JLabel();
    protected Color selectedBackground = new Color(204, 204, 255);
    protected Color undefinedBackground = new Color(240, 240, 255);

    protected NestedTreeCellRenderer(ClioModel model, int side) {
        this.model = model;
        this.side = side;
        // Only the name label is opaque, so the selection color covers the name and not the icon
        // or type.
        textLabel.setOpaque(true);
        labelPanel.add(mainIcon);
        labelPanel.add(textLabel);
        labelPanel.add(typeLabel);
        // This runs before a subclass's own field initializers, so an override must not rely on
        // fields those initializers set.
        initIcons();
    }

    protected void initIcons() {
    }

    public Component getTreeCellRendererComponent(JTree tree, Object value, boolean selected, boolean expanded,
            boolean leaf, int row, boolean focus) {
        // The cast requires every node of the tree to be a NestedTreeNode.
        NestedTreeNode node = (NestedTreeNode) value;
        textLabel.setText(node.toGUI());
        textLabel.setBackground(selected ? selectedBackground : tree.getBackground());
        // A null type label shows nothing; a label of int shows as (int).
        typeLabel.setText(node.getTypeLabel() == null ? "" : "(" + node.getTypeLabel() + ")");
        return labelPanel;
    }

    /** The index of the first correspondence in vcs with a source path of the node of xpath, or -1. */
    protected int findSourcePath(String xpath, Vector vcs) {
        // The node's path and every source path both go through getRealXPath before the string
        // comparison, so both sides are compared in the same form.
        String real = XPathEngineOld.getRealXPath(xpath);
        // Scanning in order returns the lowest matching index, and an empty vector yields -1.
        for (int i = 0; i < vcs.size(); i++) {
            Vector sources = ((ValueCorrespondence) vcs.elementAt(i)).getSourcePaths();
            for (int j = 0; j < sources.size(); j++)
                if (XPathEngineOld.getRealXPath((String) sources.elementAt(j)).equals(real))
                    return i;
        }
        return -1;
    }
}
