/*
 * Tests the schema editor on po.xsd shredded into relational tables inside a visible ChocGUI,
 * driving it as a user would, by selecting tree nodes, clicking popup or menu items and answering
 * the modal dialogs they open. Each test then checks the target RelationalSchema, the mappings in
 * ChocMapState, the tree nodes and the nickname DDL from getNicknameQueries. All Swing work goes
 * through edt, which blocks until the event thread has run it and rethrows its failure. Popup
 * actions go through run, which posts them with invokeLater so the test thread can find and answer
 * each modal dialog they open. select must come before an item click, because the items act on the
 * current tree selection.
 */
package com.ibm.clio.chocolate.schemaEditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.ibm.clio.chocolate.ChocModel;
import com.ibm.clio.chocolate.engine.ChocVC;
import com.ibm.clio.chocolate.gui.ChocGUI;
import com.ibm.clio.gui.ClioTreeTable;
import com.ibm.clio.gui.NestedTreeNode;
import com.ibm.clio.nrengine.filters.XPathEngineOld;
import com.ibm.clio.schemaconverter.datamodels.relational.RelationalAttribute;
import com.ibm.clio.schemaconverter.datamodels.relational.RelationalSchema;

import java.awt.Button;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.TreeSet;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JTextField;
import javax.swing.MenuElement;
import javax.swing.SwingUtilities;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;

/**
 * The schema editor's jobs on po.xsd shredded in a shown ChocGUI, each through what its popup item
 * or mouse press does, checked on the target schema and the nickname DDL.
 */
public class SchemaEditingTest {

    /**
     * Real XPath prefix of every target node; tests append the table and column, e.g. T +
     * "item_NN/quantity".
     */
    private static final String T = "/Relational_purchaseOrder/";

    /**
     * Set anew before each test by shred, on the event thread, and read by the helpers below.
     */
    private ChocModel model;
    private ChocGUI gui;
    private SchemaEditor editor;

    @Before
    public void shred() throws Throwable {
        // Loading and shredding are asserted here (true and 0), so a broken setup fails every test
        // at once rather than later.
        edt(() -> {
            model = new ChocModel();
            gui = new ChocGUI(model, false);
            assertTrue(gui.loadSourceSchema(getClass().getResource("/schemas/po.xsd"), "purchaseOrder", null));
            assertEquals(0, gui.shred(null));
            // The window is sized and shown so the trees have real rows, bounds and a visible
            // rectangle for press and lineRows to use.
            gui.setSize(1000, 1000);
            gui.setVisible(true);
            editor = model.getSchemaEditor();
            return null;
        });
        // An empty task queued behind everything setVisible posted; once it returns, those earlier
        // events have been handled.
        edt(() -> null);
    }

    @After
    public void close() throws Throwable {
        // Each test gets a fresh GUI, so the old one is disposed on the event thread.
        edt(() -> {
            gui.dispose();
            return null;
        });
    }

    @AfterClass
    public static void clean() {
        // Saving writes this file into the working directory; it is removed once, after all tests.
        new File("Relational_purchaseOrder.xsd").delete();
    }

    /**
     * Browsing only draws lines: it is checked pixel by pixel against the mapped rows and must
     * leave the DDL unchanged.
     */
    @Test
    public void browseDrawsTheMappingsOfClickedNodesOnTheirRows() throws Throwable {
        String ddl = ddl();
        // One press on a target column draws its mapping, so the line ends on the quantity row on
        // both sides.
        press(target(), T + "item_NN/quantity");
        assertEquals(rows(source(), "/purchaseOrder/item/quantity"), lineRows(source()));
        assertEquals(rows(target(), T + "item_NN/quantity"), lineRows(target()));
        // A second press adds to the drawn mappings instead of replacing them, so both rows are
        // expected on each side.
        press(source(), "/purchaseOrder/item/productName");
        assertEquals(rows(source(), "/purchaseOrder/item/quantity", "/purchaseOrder/item/productName"), lineRows(source()));
        assertEquals(rows(target(), T + "item_NN/quantity", T + "item_NN/productName"), lineRows(target()));

        // collapsing shipTo moves the rows below it; its hidden leaves' lines end on its row
        edt(() -> {
            // The collapse alone draws nothing new, so showVCs is then given every mapping to draw
            // all of them.
            source().getTree().collapsePath(new TreePath(node(source(), "/purchaseOrder/shipTo").getPath()));
            editor.showVCs(model.getChocMapState().getChocolateVCs());
            return null;
        });
        // Every mapping's target and first source path; rows() maps those hidden under shipTo to
        // shipTo's own row.
        List<String> targets = new ArrayList<String>(), sources = new ArrayList<String>();
        for (Object vc : model.getChocMapState().getChocolateVCs()) {
            targets.add(((ChocVC) vc).getTargetPath());
            sources.add((String) ((ChocVC) vc).getSourcePaths().elementAt(0));
        }
        // Shredding po.xsd yields 15 mappings; deleteMapping… relies on the same count (15 minus 1
        // is 14).
        assertEquals(15, targets.size());
        assertEquals(rows(target(), targets.toArray(new String[0])), lineRows(target()));
        assertEquals(rows(source(), sources.toArray(new String[0])), lineRows(source()));
        assertEquals(ddl, ddl());
    }

    @Test
    public void pressBelowTheLastRowIsIgnored() throws Throwable {
        // The press is 5 pixels below the last row, so it hits no node; any exception would be
        // rethrown by edt.
        String ddl = ddl();
        for (ClioTreeTable table : new ClioTreeTable[] { source(), target() })
            edt(() -> {
                table.dispatchEvent(new MouseEvent(table, MouseEvent.MOUSE_PRESSED, System.currentTimeMillis(), MouseEvent.BUTTON1_DOWN_MASK,
                    10, table.getRowCount() * table.getRowHeight() + 5, 1, false, MouseEvent.BUTTON1));
                return null;
            });
        assertEquals(ddl, ddl());
    }

    @Test
    public void createMappingStoresRealPathsAndTheSourceType() throws Throwable {
        // Both columns are freed first, because Create Mapping into a column that already has a
        // mapping is refused.
        for (String column : new String[] { "quantity", "partNum" }) {
            select(target(), T + "item_NN/" + column);
            // No answers are passed, so run fails if Delete Mapping opens a dialog here.
            run(() -> item("Delete Mapping").doClick());
        }
        assertFalse(ddl().contains("quantity"));
        for (String[] map : new String[][] { { "/purchaseOrder/item/quantity", "quantity" }, { "/purchaseOrder/item/@partNum", "partNum" } }) {
            select(source(), map[0]);
            select(target(), T + "item_NN/" + map[1]);
            // Create Mapping opens one dialog, answered with OK; the stored paths must be real
            // XPaths on both sides.
            run(() -> item("Create Mapping").doClick(), ok());
            ChocVC vc = (ChocVC) model.getChocMapState().getIncomingVCs(T + "item_NN/" + map[1]).elementAt(0);
            assertEquals(T + "item_NN/" + map[1], vc.getTargetPath());
            assertEquals(map[0], vc.getSourcePaths().elementAt(0));
            assertEquals(map[0], attribute("item_NN/" + map[1]).getSourceXPath());
        }
        // No qualifier is set, yet the DDL shows INTEGER for quantity, and paths come out relative
        // to the item row ('./quantity/text()', './@partNum').
        assertNull(attribute("item_NN/quantity").getTypeQualifier());
        assertTrue(ddl().contains("\tquantity\tINTEGER\t OPTIONS(XPATH './quantity/text()')"));
        assertTrue(ddl().contains("\tpartNum\tVARCHAR(48)\t OPTIONS(XPATH './@partNum')"));
        // a second mapping into the same column is refused
        select(source(), "/purchaseOrder/item/productName");
        // partNum is still selected on the target side, so the new source maps into an occupied
        // column and the count stays 1.
        run(() -> item("Create Mapping").doClick(), ok());
        assertEquals(1, model.getChocMapState().getIncomingVCs(T + "item_NN/partNum").size());
    }

    @Test
    public void deleteMappingTakesTheColumnOutAndDeleteAllEveryNickname() throws Throwable {
        // Removing the mapping drops the column from the nickname and the view, whose SELECT then
        // lists partNum, quantity.
        select(target(), T + "item_NN/productName");
        run(() -> item("Delete Mapping").doClick());
        assertTrue(model.getChocMapState().getIncomingVCs(T + "item_NN/productName").isEmpty());
        assertFalse(ddl().contains("productName"));
        assertTrue(ddl().contains("SELECT item.partNum, item.quantity,"));
        // productName is still selected but has no mapping left; this time a dialog opens and is
        // answered with OK, and 15 - 1 = 14 mappings remain.
        run(() -> item("Delete Mapping").doClick(), ok());
        assertEquals(14, model.getChocMapState().getChocolateVCs().size());
        // Delete all opens no dialog and leaves the DDL empty, but all 5 tables of the target
        // schema stay.
        run(() -> item("Delete all Mappings").doClick());
        assertTrue(model.getChocMapState().getChocolateVCs().isEmpty());
        assertEquals("", ddl());
        assertEquals(5, model.getTargetSchema().getNumRelations());
    }

    @Test
    public void deleteRemovesAColumnOrATableWithItsMappingsAndTheParentKey() throws Throwable {
        // Deleting a column asks for confirmation, then removes the attribute, its tree node and
        // its DDL column.
        select(target(), T + "item_NN/USPrice");
        run(() -> item("Delete").doClick(), ok());
        assertNull(attribute("item_NN/USPrice"));
        assertNull(node(target(), T + "item_NN/USPrice"));
        assertFalse(ddl().contains("USPrice"));
        // keyword_NN is item_NN's only child table here, so deleting it also removes item_NN's
        // artificial key and its item_NN_ID column.
        select(target(), T + "keyword_NN");
        run(() -> item("Delete").doClick(), ok());
        RelationalSchema rs = model.getTargetSchema();
        assertNull(rs.getRelationalTable("keyword_NN"));
        assertNull(rs.getRelationalTable("item_NN").getArtificialPK());
        assertNull(node(target(), T + "keyword_NN"));
        // The first child of the root holds the tables: 5 before, 4 after the delete.
        assertEquals(4, ((TreeNode) target().getTreeTableModel().getMyRoot().getChildAt(0)).getChildCount());
        assertTrue(model.getChocMapState().getIncomingVCsForTable(T + "keyword_NN").isEmpty());
        assertFalse(ddl().contains("keyword"));
        assertFalse(ddl().contains("item_NN_ID"));
    }

    @Test
    public void deleteATopLevelTableMakesItsChildTablesTopLevel() throws Throwable {
        // purchaseOrder_NN is the top table, so item_NN loses its foreign key column and becomes
        // top level, with the absolute row path '//item'.
        select(target(), T + "purchaseOrder_NN");
        run(() -> item("Delete").doClick(), ok());
        RelationalSchema rs = model.getTargetSchema();
        assertNull(rs.getRelationalTable("purchaseOrder_NN"));
        assertNull(rs.getRelationalTable("item_NN").getArtificialFK());
        assertNull(node(target(), T + "item_NN/purchaseOrder_NN_FID"));
        String ddl = ddl();
        assertTrue(ddl.contains("\titem_NN_ID\tVARCHAR(16)\t OPTIONS(PRIMARY_KEY 'YES'))\n  FOR SERVER xml_server\n  OPTIONS(XPATH '//item');"));
        assertFalse(ddl.contains("purchaseOrder_NN"));
    }

    @Test
    public void renameAColumnAndThenItsTableWithTheKeysOfTheChildTable() throws Throwable {
        // The column is renamed in place, so its target XPath follows the new name.
        select(target(), T + "item_NN/quantity");
        run(() -> item("Rename").doClick(), ok("qty"));
        assertEquals(T + "item_NN/qty", attribute("item_NN/qty").getTargetXPath());
        // Renaming to "line" gives line_NN; the child's foreign key, the table's own key column,
        // the nickname and the view follow, while column order and mappings stay.
        select(target(), T + "item_NN");
        run(() -> item("Rename").doClick(), ok("line"));
        RelationalSchema rs = model.getTargetSchema();
        assertNull(rs.getRelationalTable("item_NN"));
        assertEquals("line_NN_FID", rs.getRelationalTable("keyword_NN").getArtificialFK().getName());
        assertNotNull(node(target(), T + "line_NN/line_NN_ID"));
        String ddl = ddl();
        assertTrue(ddl.contains("CREATE NICKNAME line_NN(\n\tpartNum\tVARCHAR(48)\t OPTIONS(XPATH './@partNum'),\n\tproductName"));
        assertTrue(ddl.contains("\tqty\tINTEGER\t OPTIONS(XPATH './quantity/text()'),\n\tUSPrice"));
        assertTrue(ddl.contains("\tline_NN_FID\tVARCHAR(16)\t OPTIONS(FOREIGN_KEY 'LINE_NN')"));
        assertTrue(ddl.contains("CREATE VIEW line AS"));
        assertFalse(ddl.contains("item_NN"));
    }

    @Test
    public void enterOnOkRenamesATableAsTheButtonDoes() throws Throwable {
        // Enter on the OK button must do what clicking it does, so the outcome is checked against
        // the Rename test's.
        select(target(), T + "item_NN");
        run(() -> item("Rename").doClick(), w -> {
            // The second text field of the Rename dialog is the one that takes the new name.
            JTextField name = fields(w, JTextField.class).get(1);
            name.setText("line");
            ((KeyListener) w).keyReleased(new KeyEvent(name, KeyEvent.KEY_RELEASED, 0, 0, KeyEvent.VK_E, 'e'));
            for (Component c : fields(w, Button.class))
                if ("OK".equals(((Button) c).getLabel()))
                    ((KeyListener) w).keyPressed(new KeyEvent(c, KeyEvent.KEY_PRESSED, 0, 0, KeyEvent.VK_ENTER, '\n'));
        });
        assertNull(model.getTargetSchema().getRelationalTable("item_NN"));
        assertEquals("line_NN_FID", model.getTargetSchema().getRelationalTable("keyword_NN").getArtificialFK().getName());
    }

    @Test
    public void renameATableLeavesTheMappingsOfATableWhoseNameStartsWithIt() throws Throwable {
        // With "_" as suffix, tables become purchaseOrder_, purchaseOrder_part_ and so on, so one
        // table name starts with another.
        run(() -> item(gui.getJMenuBar(), "Assign suffixes...").doClick(), ok("_"));
        select(target(), T + "purchaseOrder_");
        run(() -> item("Rename").doClick(), ok("order"));
        String ddl = ddl();
        // Only the renamed table's own references change: purchaseOrder_part_ keeps its name and
        // its child's purchaseOrder_part__FID, while item's key becomes order__FID.
        assertTrue(ddl.contains("CREATE NICKNAME purchaseOrder_part_(\n\tpart_id\tINTEGER\t OPTIONS(XPATH './@id'),"));
        assertTrue(ddl.contains("\tpurchaseOrder_part__FID\tVARCHAR(16)\t OPTIONS(FOREIGN_KEY 'PURCHASEORDER_PART_'))"));
        assertTrue(ddl.contains("\torder__FID\tVARCHAR(16)\t OPTIONS(FOREIGN_KEY 'ORDER_'))\n  FOR SERVER xml_server\n  OPTIONS(XPATH './item');"));
    }

    @Test
    public void insertedAttributeIsEmittedOnceMapped() throws Throwable {
        // A new string column is VARCHAR(48) but stays out of the DDL until a mapping feeds it.
        select(target(), T + "purchaseOrder_part_NN");
        run(() -> item("Insert attribute").doClick(), ok("note", "string"));
        assertEquals("VARCHAR(48)", attribute("purchaseOrder_part_NN/note").getNicknameTypeForDDL());
        assertFalse(ddl().contains("note"));
        select(source(), "/purchaseOrder/part/part/@id");
        select(target(), T + "purchaseOrder_part_NN/note");
        run(() -> item("Create Mapping").doClick(), ok());
        // Once mapped from @id, the column is emitted as INTEGER, relative to the table's
        // './part/part' row path.
        assertTrue(ddl().contains("\tnote\tINTEGER\t OPTIONS(XPATH './@id'))\n  FOR SERVER xml_server\n  OPTIONS(XPATH './part/part')"));
    }

    @Test
    public void insertedTableShowsAsATableAndTakesColumns() throws Throwable {
        // Inserting at the schema node creates pub_NN, which must be a non-leaf so it shows as a
        // table even with no columns.
        select(target(), "/Relational_purchaseOrder");
        run(() -> item("Insert table").doClick(), ok("pub"));
        assertEquals(T + "pub_NN", model.getTargetSchema().getRelationalTable("pub_NN").getTablePath());
        NestedTreeNode record = node(target(), T + "pub_NN");
        assertFalse(target().getTreeTableModel().isLeaf(record));
        edt(() -> {
            // The parent is expanded so the new table has a row before it is selected.
            target().getTree().expandPath(new TreePath(record.getPath()).getParentPath());
            return null;
        });
        select(target(), T + "pub_NN");
        run(() -> item("Insert attribute").doClick(), ok("title", "string"));
        select(source(), "/purchaseOrder/item/productName");
        select(target(), T + "pub_NN/title");
        run(() -> item("Create Mapping").doClick(), ok());
        // The new table's nickname starts with the document column, followed by the mapped title.
        assertTrue(ddl().contains("CREATE NICKNAME pub_NN(\n\tdocument VARCHAR(48) OPTIONS(DOCUMENT 'FILE'),\n"
            + "\ttitle\tVARCHAR(48)\t OPTIONS(XPATH './item/productName/text()'))"));
    }

    @Test
    public void changeTypeOffersTheQualifierToCharacterTypesOnly() throws Throwable {
        // part_id is not a character column, so the qualifier field (index 1) is disabled and the
        // dialog is cancelled.
        select(target(), T + "purchaseOrder_NN/part_id");
        run(() -> item("Change type").doClick(), w -> {
            assertFalse(fields(w, JTextField.class).get(1).isEnabled());
            press(w, "Cancel");
        });
        select(target(), T + "purchaseOrder_NN/shipTo_name");
        run(() -> item("Change type").doClick(), w -> {
            assertTrue(fields(w, JTextField.class).get(1).isEnabled());
            // The enabled inputs take "CHAR" and then "20" in order, giving CHAR(20) in the
            // attribute and the DDL.
            ok("CHAR", "20").answer(w);
        });
        assertEquals("CHAR(20)", attribute("purchaseOrder_NN/shipTo_name").getNicknameTypeForDDL());
        assertTrue(ddl().contains("\tshipTo_name\tCHAR(20)\t OPTIONS(XPATH './shipTo/name/text()'),"));
    }

    @Test
    public void saveModifiedSchemaWritesTheEditedTarget() throws Throwable {
        // The test expects this file to exist after the table delete; it is removed so what is
        // read back comes only from Save.
        File saved = new File("Relational_purchaseOrder.xsd");
        select(target(), T + "keyword_NN");
        run(() -> item("Delete").doClick(), ok());
        assertTrue(saved.delete());
        run(() -> item("Save modified schema").doClick(), ok());
        String xsd = new String(Files.readAllBytes(saved.toPath()), "UTF-8");
        assertTrue(xsd.contains("\"item_NN\""));
        assertFalse(xsd.contains("keyword_NN"));
        // Saving also marks the schema state as saved.
        assertTrue(model.getSchemaState().isSaved());
    }

    @Test
    public void mergeTablesMovesTheChildColumnsAndMappingsIntoTheParent() throws Throwable {
        // Both tables are selected at once, parent first, with the tree column selected as a click
        // would leave it.
        edt(() -> {
            target().getTree().setSelectionPaths(new TreePath[] { new TreePath(node(target(), T + "purchaseOrder_part_NN").getPath()),
                new TreePath(node(target(), T + "purchaseOrder_part_part_NN").getPath()) });
            target().setColumnSelectionInterval(0, 0);
            return null;
        });
        // Merge opens no dialog; the child's part_id clashes with the parent's, so it arrives as
        // part_id1 with its mapping.
        run(() -> item("Merge tables").doClick());
        RelationalSchema rs = model.getTargetSchema();
        assertNull(rs.getRelationalTable("purchaseOrder_part_part_NN"));
        // With no child table left, the parent's artificial key is removed.
        assertEquals("/purchaseOrder/part/part/part/@id", attribute("purchaseOrder_part_NN/part_id1").getSourceXPath());
        assertNull(rs.getRelationalTable("purchaseOrder_part_NN").getArtificialPK());
        assertFalse(ddl().contains("part_part"));
        // the moved mapping follows a later rename of the parent
        select(target(), T + "purchaseOrder_part_NN");
        // After renaming the parent, part_id1 keeps its mapping, rewritten relative to the
        // parent's row as './part/@id'.
        run(() -> item("Rename").doClick(), ok("piece"));
        assertTrue(ddl().contains("CREATE NICKNAME piece_NN(\n\tpart_id\tINTEGER\t OPTIONS(XPATH './@id'),\n"
            + "\tpurchaseOrder_NN_FID\tVARCHAR(16)\t OPTIONS(FOREIGN_KEY 'PURCHASEORDER_NN'),\n\tpart_id1\tINTEGER\t OPTIONS(XPATH './part/@id'))"));
    }

    @Test
    public void internalStateMenuPrintsTheMappingsAndTheObjects() throws Throwable {
        // The DDL is built once on the event thread before the menu items print.
        ddl();
        // stdout is captured with autoflush and restored in finally, so a failing click cannot
        // leave it redirected.
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true));
        try {
            run(() -> item("Show all VCs").doClick());
            run(() -> item("Show target schema").doClick());
        } finally {
            System.setOut(out);
        }
        String text = printed.toString();
        // The mappings are printed first under their heading; the schema dump includes tables,
        // nicknames and views.
        assertTrue(text.contains("The current Mappingstate:\nVC\t" + T + "purchaseOrder_NN/shipTo_country"));
        assertTrue(text.contains("Table: keyword_NN"));
        assertTrue(text.contains("CREATE NICKNAME item_NN("));
        assertTrue(text.contains("CREATE VIEW keyword AS"));
    }

    // --- driving the editor ---

    interface Answer {
        /**
         * Called on the event thread with the showing dialog; it must close that dialog, or run
         * fails.
         */
        void answer(Window dialog) throws Exception;
    }

    private ClioTreeTable source() {
        return editor.getSourceTree();
    }

    private ClioTreeTable target() {
        return editor.getTargetTree();
    }

    /**
     * Computed on the event thread, from the same engine the GUI uses, so it reflects every edit
     * so far.
     */
    private String ddl() throws Throwable {
        return edt(() -> model.getChocolateEngine().getNicknameQueries(model));
    }

    /**
     * Null once the column or table is deleted, which the tests assert.
     */
    private RelationalAttribute attribute(String path) {
        return model.getTargetSchema().getRelationalAttribute(T + path);
    }

    /** The first node, in tree order, whose real XPath is path. */
    private static NestedTreeNode node(ClioTreeTable table, String path) {
        // Compares the real XPath, so index steps in node paths do not matter; null when nothing
        // matches, which the tests use to check removal.
        Enumeration<TreeNode> nodes = table.getTreeTableModel().getMyRoot().preorderEnumeration();
        while (nodes.hasMoreElements()) {
            NestedTreeNode n = (NestedTreeNode) nodes.nextElement();
            if (path.equals(XPathEngineOld.getRealXPath(n.getXPath())))
                return n;
        }
        return null;
    }

    /** The rows of the nodes of paths, or of their nearest shown ancestors. */
    private static TreeSet<Integer> rows(ClioTreeTable table, String... paths) {
        // A sorted set, so duplicates collapse and the result compares directly with lineRows.
        TreeSet<Integer> rows = new TreeSet<Integer>();
        for (String path : paths) {
            TreePath p = new TreePath(node(table, path).getPath());
            // A row below 0 means the path is hidden, so it climbs; e.g. with shipTo collapsed,
            // shipTo's name leaf maps to shipTo's row.
            while (table.getTree().getRowForPath(p) < 0)
                p = p.getParentPath();
            rows.add(table.getTree().getRowForPath(p));
        }
        return rows;
    }

    private void select(ClioTreeTable table, String path) throws Throwable {
        // Sets the tree selection and selects column 0, so the popup items act on this node.
        edt(() -> {
            table.getTree().setSelectionPath(new TreePath(node(table, path).getPath()));
            table.setColumnSelectionInterval(0, 0);
            return null;
        });
    }

    /** A left mouse press and release on the label of the node of path. */
    private void press(ClioTreeTable table, String path) throws Throwable {
        edt(() -> {
            // Presses at the center of the node's label bounds, then releases, as a left click
            // does.
            Rectangle r = table.getTree().getPathBounds(new TreePath(node(table, path).getPath()));
            for (int id : new int[] { MouseEvent.MOUSE_PRESSED, MouseEvent.MOUSE_RELEASED })
                table.dispatchEvent(new MouseEvent(table, id, System.currentTimeMillis(), MouseEvent.BUTTON1_DOWN_MASK,
                    r.x + r.width / 2, r.y + r.height / 2, 1, false, MouseEvent.BUTTON1));
            return null;
        });
    }

    /**
     * The rows of table at whose line end (where SchemaViewer puts it) the painted editor shows
     * a correspondence line.
     */
    private TreeSet<Integer> lineRows(ClioTreeTable table) throws Throwable {
        return edt(() -> {
            // The editor is painted into an offscreen image the size of the editor, so its lines
            // can be read back as pixels.
            BufferedImage image = new BufferedImage(editor.getWidth(), editor.getHeight(), BufferedImage.TYPE_INT_RGB);
            editor.paint(image.getGraphics());
            editor.paint(image.getGraphics());
            TreeSet<Integer> rows = new TreeSet<Integer>();
            Rectangle view = table.getVisibleRect();
            // Only rows fully inside the visible area are checked; others cannot show a line end.
            for (int row = 0; row < table.getRowCount(); row++) {
                Rectangle cell = table.getCellRect(row, 0, true);
                if (cell.y < view.y || cell.y + cell.height > view.y + view.height)
                    continue;
                boolean left = table == source();
                // The line end is the right edge for the source side and 25 pixels in from the
                // left for the target side, converted to editor coordinates.
                Point end = SwingUtilities.convertPoint(table, left ? view.x + view.width : view.x + 25, cell.y + cell.height / 2, editor);
                // Three pixels around the row's middle are tried, e.g. y 47 to 49 for a row at y
                // 40 of height 16, and only pure blue counts.
                for (int dy = -1; dy <= 1; dy++)
                    if ((image.getRGB(end.x, end.y + dy) & 0xffffff) == 0x0000ff)
                        rows.add(row);
            }
            return rows;
        });
    }

    private JMenuItem item(String label) {
        // Searches the editor's popup menu; a missing label gives null and a NullPointerException
        // at doClick.
        return item(editor.popUp, label);
    }

    private static JMenuItem item(MenuElement menu, String label) {
        // Depth first through submenus, returning the first item whose text matches exactly.
        for (MenuElement e : menu.getSubElements()) {
            if (e instanceof JMenuItem && label.equals(((JMenuItem) e).getText()))
                return (JMenuItem) e;
            JMenuItem found = item(e, label);
            if (found != null)
                return found;
        }
        return null;
    }

    /** Fills the dialog's enabled inputs in order with values (a combo takes the item), then presses OK. */
    private static Answer ok(String... values) {
        // i counts values used; disabled inputs are skipped, as is every input once all values are
        // used, so ok() only presses OK.
        return w -> {
            int i = 0;
            for (Component c : fields(w, Component.class)) {
                if (i == values.length || !c.isEnabled())
                    continue;
                // A combo takes the value as its selected item; a text field counts only if
                // editable.
                if (c instanceof JComboBox)
                    ((JComboBox) c).setSelectedItem(values[i++]);
                else if (c instanceof JTextField && ((JTextField) c).isEditable()) {
                    ((JTextField) c).setText(values[i++]);
                    // Listeners get a key release after setText, since they check the text on
                    // typing.
                    for (KeyListener l : c.getKeyListeners())
                        l.keyReleased(new KeyEvent(c, KeyEvent.KEY_RELEASED, 0, 0, KeyEvent.VK_A, 'a'));
                }
            }
            press(w, "OK");
        };
    }

    /**
     * AWT Buttons have no doClick, so their listeners get the ActionEvent directly; Swing buttons
     * are clicked. Every matching button is pressed.
     */
    private static void press(Window w, String label) {
        for (Component c : fields(w, Component.class)) {
            if (c instanceof Button && label.equals(((Button) c).getLabel()))
                for (ActionListener l : c.getListeners(ActionListener.class))
                    l.actionPerformed(new ActionEvent(c, ActionEvent.ACTION_PERFORMED, label));
            if (c instanceof AbstractButton && label.equals(((AbstractButton) c).getText()))
                ((AbstractButton) c).doClick();
        }
    }

    @SuppressWarnings("unchecked")
    private static <C> List<C> fields(Container in, Class<C> type) {
        List<C> found = new ArrayList<C>();
        for (Component c : in.getComponents()) {
            if (type.isInstance(c) && (type != Component.class || !(c instanceof Container) || c instanceof JComboBox
                || c instanceof JTextField || c instanceof AbstractButton || c instanceof Button))
                found.add((C) c);
            // Combos are not searched inside, so their own editor field and arrow button are not
            // counted as inputs.
            if (c instanceof Container && !(c instanceof JComboBox))
                found.addAll(fields((Container) c, type));
        }
        return found;
    }

    /**
     * Runs action on the event thread as a menu item would; each modal dialog it opens gets the
     * next answer, and no dialog may be left over.
     */
    private void run(Runnable action, Answer... answers) throws Throwable {
        // The latch counts down only when the action returns, which a modal dialog delays until it
        // closes.
        CountDownLatch done = new CountDownLatch(1);
        Throwable[] failure = new Throwable[1];
        SwingUtilities.invokeLater(() -> {
            try {
                action.run();
            } catch (Throwable t) {
                failure[0] = t;
            } finally {
                done.countDown();
            }
        });
        for (Answer answer : answers) {
            Window dialog = null;
            // Waits up to 500 × 10 ms, 5 seconds, for a dialog to show.
            for (int i = 0; i < 500 && dialog == null; i++) {
                dialog = showingDialog();
                if (dialog == null)
                    Thread.sleep(10);
            }
            assertNotNull("no dialog", dialog);
            Window w = dialog;
            // Answered on the event thread; invokeAndWait still runs while the modal dialog pumps
            // events.
            edt(() -> {
                answer.answer(w);
                return null;
            });
            // Waits up to 5 seconds for that dialog to close, so the next answer cannot meet it
            // again.
            for (int i = 0; i < 500 && w.isShowing(); i++)
                Thread.sleep(10);
        }
        // A timed-out action or any dialog left showing fails the test with its labels, after
        // disposing it so later tests are not blocked.
        if (!done.await(5, TimeUnit.SECONDS) || showingDialog() != null) {
            Window w = showingDialog();
            StringBuilder text = new StringBuilder("left open:");
            for (JLabel l : w == null ? new ArrayList<JLabel>() : fields(w, JLabel.class))
                text.append(' ').append(l.getText());
            if (w != null)
                edt(() -> {
                    w.dispose();
                    return null;
                });
            throw new AssertionError(text);
        }
        // The action's own failure is rethrown only once no dialog is left open.
        if (failure[0] != null)
            throw failure[0];
        // Flushes what the action queued before the test reads the state.
        edt(() -> null);
    }

    private static Window showingDialog() {
        // Returns the first showing dialog of any kind in the application.
        for (Window w : Window.getWindows())
            if (w instanceof Dialog && w.isShowing())
                return w;
        return null;
    }

    /**
     * The callable's exception is kept and rethrown as is, instead of the
     * InvocationTargetException invokeAndWait would wrap it in, so assertion errors report
     * unchanged.
     */
    private static <V> V edt(Callable<V> c) throws Throwable {
        Object[] result = new Object[1];
        Throwable[] failure = new Throwable[1];
        SwingUtilities.invokeAndWait(() -> {
            try {
                result[0] = c.call();
            } catch (Throwable t) {
                failure[0] = t;
            }
        });
        if (failure[0] != null)
            throw failure[0];
        @SuppressWarnings("unchecked")
        V v = (V) result[0];
        return v;
    }
}
