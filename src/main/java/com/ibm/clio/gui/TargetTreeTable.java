package com.ibm.clio.gui;

import com.ibm.clio.ClioModel;
import com.ibm.clio.db.SchemaWrapper;
import com.ibm.clio.nrengine.syntax.types.Type;
import com.ibm.clio.nrengine.util.AssociativeArray;

import java.util.Iterator;

import javax.swing.tree.DefaultTreeModel;

/**
 * The tree-table of the target schemas. For a relational schema the tree is: schema, a set per
 * table (path ending in "*", type label the table name), the table's record, its columns.
 */
public abstract class TargetTreeTable extends ClioTreeTable {

    private static final long serialVersionUID = 1L;

    protected TargetTreeTable(ClioModel model, TargetTreeTableModel treeTableModel, NestedTreeCellRenderer renderer,
            SchemaViewer viewer) {
        super(model, treeTableModel, renderer, 2, viewer);
    }

    protected void initTreeFromModelAux(ClioModel model) {
        NestedTreeNode root = getTreeTableModel().getMyRoot();
        root.removeAllChildren();
        // nodes go in through a model nobody listens to; the tree reloads once at the end
        DefaultTreeModel quiet = new DefaultTreeModel(root);
        Iterator it = model.getSchemaManager().getTargetSchemas().iterator();
        while (it.hasNext()) {
            SchemaWrapper schema = (SchemaWrapper) it.next();
            String name = (String) schema.getSchema().keyAt(0);
            Type type = (Type) schema.getSchema().elementAt(0);
            type.accept(new SchemaDisplayVisitor(model.getEngine(), "/" + name, root, quiet),
                new Object[] {root, new SchemaTypeNode(name, type, schema), "/" + name, new AssociativeArray(), null, null});
        }
        getTreeTableModel().reload();
        updateMap(root);
    }
}
