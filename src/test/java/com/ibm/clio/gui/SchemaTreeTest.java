package com.ibm.clio.gui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.ibm.clio.ClioModel;
import com.ibm.clio.db.SchemaManager;
import com.ibm.clio.db.SchemaWrapper;
import com.ibm.clio.schemaconverter.datamodels.relational.SchemaWriter;
import com.ibm.clio.schemaconverter.xml2relational.ConversionOptions;
import com.ibm.clio.schemaconverter.xml2relational.SchemaGenerator;

import java.io.File;
import java.lang.reflect.InvocationTargetException;

import javax.swing.SwingUtilities;
import javax.swing.tree.TreePath;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The target tree built through SchemaDisplayVisitor from the relational schema derived from
 * po.xsd: its shape, the XPath map (display and real paths), rows, removal and renaming.
 */
public class SchemaTreeTest {

    /**
     * ITEMS is the display path of the set that holds the item_NN record and ITEM that record
     * itself; the same record is also reachable by the real path SCHEMA/item_NN.
     */
    private static final String SCHEMA = "/Relational_purchaseOrder";
    private static final String ITEMS = SCHEMA + "/dummy3/*";
    private static final String ITEM = ITEMS + "/item_NN";

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private TargetTreeTable table;
    private NestedTreeNode root;

    @Before
    public void build() throws Throwable {
        ClioModel model = new ClioModel();
        SchemaManager sm = model.getSchemaManager();
        SchemaWrapper source = sm.addXMLSchema(getClass().getResource("/schemas/po.xsd").getPath());
        // The root is fixed before the source is registered, and the generated target is then
        // named after it, Relational_purchaseOrder.
        source.setRootName("purchaseOrder");
        sm.registerSourceSchema(source, null);
        File target = tmp.newFile("target.xsd");
        // Writes the target schema generated from the registered source into the temporary folder,
        // then loads it through a TARGET session line.
        SchemaWriter.writeFile(target, new SchemaGenerator(model, new ConversionOptions()).generateTargetSchema(0));
        sm.reloadSchema("TARGET\tXML\t" + target + "\t" + target);
        // The anonymous subclass replaces the listener setup methods with empty bodies, so the
        // table is built without mouse and expansion listeners; it is assigned inside the lambda,
        // which finishes on the event thread before build continues.
        edt(() -> table = new TargetTreeTable(model, new TargetTreeTableModel(model), new NestedTreeCellRenderer(model, 2), null) {
            protected void setMouseListener() {
            }

            protected void setTreeExpansionListener() {
            }
        });
        root = table.getTreeTableModel().getMyRoot();
    }

    @Test
    public void oneSetPerTableAndPathsOfBothFormsMap() throws Throwable {
        edt(() -> {
            NestedTreeNode schema = (NestedTreeNode) root.getChildAt(0);
            assertEquals(SCHEMA, schema.getXPath());
            for (int i = 0; i < schema.getChildCount(); i++) {
                NestedTreeNode set = (NestedTreeNode) schema.getChildAt(i), record = (NestedTreeNode) set.getChildAt(0);
                assertTrue(set.getXPath(), set.isSetNode() && set.getXPath().endsWith("/*") && record.isRecordNode());
                assertEquals(record.toChocolate(), set.getTypeLabel());
                assertEquals(record.getChildCount(), record.getLeafCount());
            }
            NestedTreeNode item = table.getNodeForXPath(ITEM);
            assertEquals("item_NN", item.toChocolate());
            assertSame(item, table.getNodeForXPath(ITEMS).getChildAt(0));
            // Real paths leave out the set step, so SCHEMA/item_NN and SCHEMA/item_NN/partNum
            // reach the same nodes as their display forms.
            assertSame(item, table.getNodeForXPath(SCHEMA + "/item_NN"));
            assertSame(schema, table.getNodeForXPath(SCHEMA));
            assertSame(table.getNodeForXPath(ITEM + "/partNum"), table.getNodeForXPath(SCHEMA + "/item_NN/partNum"));
        });
    }

    @Test
    public void displayAndRealPathsReachOneRowAndHiddenNodesTheirAncestors() throws Throwable {
        edt(() -> {
            int row = table.getRowForXPath(ITEM + "/partNum");
            assertSame(table.getNodeForXPath(ITEM + "/partNum"), table.getValueAt(row, 0));
            assertEquals(row, table.getRowForXPath(SCHEMA + "/item_NN/partNum"));
            // After item_NN is collapsed, its partNum child has no visible row and the lookup
            // falls back to the row of the item_NN ancestor; a quoted constant is not a path and
            // gives -1.
            table.getTree().collapsePath(new TreePath(table.getNodeForXPath(ITEM).getPath()));
            assertEquals(table.getRowForXPath(ITEM), table.getRowForXPath(SCHEMA + "/item_NN/partNum"));
            assertEquals(-1, table.getRowForXPath("\"a constant\""));
        });
    }

    @Test
    public void removeInnerNodeTakesItsSubtreeOutOfTreeAndMap() throws Throwable {
        edt(() -> {
            NestedTreeNode schema = (NestedTreeNode) root.getChildAt(0);
            int tables = schema.getChildCount();
            // Removing the set takes its table out of the schema node and every path below it out
            // of the map in both forms, while other tables stay; removing the same path again
            // changes nothing.
            table.removeInnerNode(root, ITEMS);
            assertEquals(tables - 1, schema.getChildCount());
            assertNull(table.getNodeForXPath(ITEM + "/partNum"));
            assertNull(table.getNodeForXPath(SCHEMA + "/item_NN"));
            assertNotNull(table.getNodeForXPath(SCHEMA + "/purchaseOrder_NN/orderDate"));
            table.removeInnerNode(root, ITEMS);
            assertEquals(tables - 1, schema.getChildCount());
        });
    }

    @Test
    public void renameNodeMovesThePathsBelowAndTheSetLabel() throws Throwable {
        edt(() -> {
            NestedTreeNode item = table.getNodeForXPath(ITEM);
            String renamed = ITEMS + "/lineItem";
            // Renaming returns the renamed node, updates the parent set's type label and rekeys
            // the paths below it under both forms; renaming an old path that no longer exists
            // returns null.
            assertSame(item, table.renameNode(root, ITEM, renamed));
            assertEquals("lineItem", item.toChocolate());
            assertEquals("lineItem", ((NestedTreeNode) item.getParent()).getTypeLabel());
            assertSame(item, table.getNodeForXPath(renamed + "/partNum").getParent());
            assertSame(item, table.getNodeForXPath(SCHEMA + "/lineItem"));
            assertNull(table.getNodeForXPath(ITEM + "/partNum"));
            assertNull(table.renameNode(root, ITEM, renamed));
        });
    }

    /**
     * Runs r on the Swing event dispatch thread and waits. A throwable raised inside r, including
     * an assertion failure, is unwrapped from InvocationTargetException and rethrown, so JUnit
     * reports the original failure.
     */
    private static void edt(Runnable r) throws Throwable {
        try {
            SwingUtilities.invokeAndWait(r);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
    }
}
