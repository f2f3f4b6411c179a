/*
 * Drives the main window as a user would: loading the library schema, pressing 2.Shred and 4.Done,
 * choosing menu items, filling option dialogs and file choosers, and comparing the shown DDL with
 * the batch getNicknames output for the same settings. Menu commands are queued with invokeLater
 * so a modal dialog they open does not block the test thread, which then polls the open windows
 * for that dialog and acts on it through invokeAndWait. Empty invokeAndWait calls let queued
 * event-thread work finish before asserting. Sessions are saved, reopened in a fresh window and
 * compared by tree rows, mapping state, DDL and painted pixels.
 */
package com.ibm.clio.chocolate.gui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ibm.clio.chocolate.ChocModel;
import com.ibm.clio.chocolate.Chocolate;
import com.ibm.clio.chocolate.schemaEditor.SchemaEditor;
import com.ibm.clio.db.SchemaWrapper;
import com.ibm.clio.gui.ClioTreeTable;
import com.ibm.clio.gui.JWorkingDialog;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.awt.image.BufferedImage;
import java.io.File;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import org.junit.AfterClass;
import org.junit.Test;

/** The main window, driven through its own menus, buttons and dialogs. */
public class ChocGUITest {

    /**
     * Absolute, since it is put into file: URLs and the status text; TARGET stays relative because
     * the window writes it into the working directory.
     */
    static final File XSD = new File("library.xsd").getAbsoluteFile();
    static final File TARGET = new File("Relational_library.xsd");
    static final File XML = new File("src/test/resources/documents/library.xml").getAbsoluteFile();

    @AfterClass
    public static void removeTargetSchemas() {
        // Removes the Relational_ files and the names matching choc…xsd left in the working
        // directory.
        for (File f : new File(".").listFiles((d, n) -> n.startsWith("Relational_") || n.matches("choc.*\\.xsd")))
            f.delete();
    }

    /**
     * Polls every 50 ms up to tenths*2 times, so tenths counts tenths of a second: 100 gives 200
     * polls, 10 seconds; the final check is returned rather than failing.
     */
    static boolean await(BooleanSupplier condition, int tenths) throws Exception {
        for (int i = 0; i < tenths * 2 && !condition.getAsBoolean(); i++)
            Thread.sleep(50);
        return condition.getAsBoolean();
    }

    static void waitFor(BooleanSupplier condition) throws Exception {
        // Fails the test if the condition is still false after 10 seconds.
        assertTrue(await(condition, 100));
    }

    /** A window with library.xsd loaded and shredded by its 2.Shred button. */
    static ChocGUI shredded(ChocGUI gui) throws Exception {
        // Both optional arguments are null; true means the schema loaded.
        assertTrue(gui.loadSourceSchema(new URL("file:" + XSD), null, null));
        return shred(gui);
    }

    /**
     * Presses 2.Shred and waits for its thread, which hides the working dialog off the event
     * thread after enabling 4.Done (and may fail doing so).
     */
    static ChocGUI shred(ChocGUI gui) throws Exception {
        assertTrue(gui.shredButton.isEnabled());
        gui.shredButton.doClick();
        // Done is enabled by the shred thread, so its state shows shredding has finished.
        waitFor(() -> gui.doneButton.isEnabled());
        // Waits at most 2 seconds for the working dialog to go and ignores the result, since
        // hiding it may fail.
        await(() -> Arrays.stream(Window.getWindows()).noneMatch(w -> w instanceof JWorkingDialog && w.isDisplayable()), 20);
        return gui;
    }

    /** The nickname DDL shown after 4.Done. */
    static String statements(ChocGUI gui) throws Exception {
        // Done runs on the event thread; tab 1 then holds the statements, with nickname DDL in
        // sql[0], CREATE TABLE in sql[1] and WSDL-only text in sql[2].
        SwingUtilities.invokeAndWait(() -> gui.doneButton.doClick());
        assertEquals(1, gui.tabs.getSelectedIndex());
        return gui.sql[0].getText();
    }

    static String batch(String nn, String id, String fid) {
        try {
            // Every argument but the three suffixes is fixed, so equality with the window's DDL
            // shows its defaults produce the same output; the checked exception is wrapped so the
            // call fits in an expression.
            return Chocolate.getNicknames(new URL("file:" + XSD), null, 0, nn, id, fid, null, 48, 3, null, null, false,
                    false, false, null, null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /** Chooses the menu item from the event queue, so a modal dialog it opens does not block. */
    static void menu(ChocGUI gui, String text) {
        // Searches every menu on the bar for an item with exactly this text; getItem returns null
        // for separators.
        for (int i = 0; i < gui.getJMenuBar().getMenuCount(); i++) {
            JMenu m = gui.getJMenuBar().getMenu(i);
            for (int j = 0; j < m.getItemCount(); j++) {
                JMenuItem item = m.getItem(j);
                if (item != null && item.getText().equals(text)) {
                    // invokeLater returns at once, leaving the item's command, and any modal
                    // dialog it opens, to the event thread.
                    SwingUtilities.invokeLater(item::doClick);
                    return;
                }
            }
        }
        // No such item: the error names the text that was looked for.
        throw new AssertionError(text);
    }

    /** The showing dialog of the given type, once it is up. */
    static <T extends Window> T dialog(Class<T> type) throws Exception {
        List<T> found = new ArrayList<>();
        // Each poll collects every showing window of that type; the list may gain repeats, and
        // only the first is used.
        waitFor(() -> {
            for (Window w : Window.getWindows())
                if (type.isInstance(w) && w.isShowing())
                    found.add(type.cast(w));
            return !found.isEmpty();
        });
        return found.get(0);
    }

    /**
     * Depth-first over the component tree, returning the first match or null.
     */
    static <T> T find(Container c, Class<T> type) {
        for (Component child : c.getComponents()) {
            if (type.isInstance(child))
                return type.cast(child);
            if (child instanceof Container) {
                T t = find((Container) child, type);
                if (t != null)
                    return t;
            }
        }
        return null;
    }

    /** Answers the option pane now showing. */
    static void answer(Object value) throws Exception {
        // Setting the pane's value closes its dialog as pressing the button would.
        JOptionPane pane = find(dialog(JDialog.class), JOptionPane.class);
        SwingUtilities.invokeAndWait(() -> pane.setValue(value));
        SwingUtilities.invokeAndWait(() -> {}); // after the menu command ends
    }

    /** Picks file in the file chooser now showing. */
    static void choose(File file) throws Exception {
        JFileChooser jfc = find(dialog(JDialog.class), JFileChooser.class);
        SwingUtilities.invokeAndWait(() -> {
            // approveSelection acts as the Open button, ending the chooser's modal loop with this
            // file.
            jfc.setSelectedFile(file);
            jfc.approveSelection();
        });
    }

    static void ok(Window dialog, Object okButton) throws Exception {
        // Calls the dialog's own actionPerformed with the OK button as source, so the dialog must
        // be an ActionListener.
        SwingUtilities.invokeAndWait(() -> ((java.awt.event.ActionListener) dialog)
                .actionPerformed(new ActionEvent(okButton, ActionEvent.ACTION_PERFORMED, "OK")));
        SwingUtilities.invokeAndWait(() -> assertFalse(dialog.isShowing())); // after the menu command ends
    }

    /** Each row's node and, as the renderer shows them, its Source XPath cells. */
    static List<String> rows(ClioTreeTable tree) throws Exception {
        // Each row reads as the node, then every other column as the renderer shows it, joined by
        // " | ", as in isbn | /library/book/@isbn; renderers are called on the event thread.
        List<String> rows = new ArrayList<>();
        SwingUtilities.invokeAndWait(() -> {
            for (int i = 0; i < tree.getRowCount(); i++) {
                String row = String.valueOf(tree.getValueAt(i, 0));
                for (int c = 1; c < tree.getColumnCount(); c++)
                    row += " | " + ((JLabel) tree.prepareRenderer(tree.getCellRenderer(i, c), i, c)).getText();
                rows.add(row);
            }
        });
        return rows;
    }

    /** The schema editor of gui painted in its shown window: trees, columns and mapping lines. */
    static int[] picture(ChocGUI gui) throws Exception {
        // A one-element holder, so the event-thread lambda can hand the pixels back.
        int[][] pixels = new int[1][];
        SwingUtilities.invokeAndWait(() -> {
            gui.tabs.setSelectedIndex(0);
            gui.setVisible(true);
        });
        // Three empty round trips let the resize and the tables' row updates run before painting.
        for (int i = 0; i < 3; i++)
            SwingUtilities.invokeAndWait(() -> {}); // resized, tables told of their rows
        SwingUtilities.invokeAndWait(() -> {
            SchemaEditor editor = gui.getCurrentSchemaEditor();
            // The image is the size of the editor, so pictures from two windows compare pixel by
            // pixel.
            BufferedImage image = new BufferedImage(editor.getWidth(), editor.getHeight(), BufferedImage.TYPE_INT_RGB);
            editor.paint(image.getGraphics());
            editor.paint(image.getGraphics()); // with the lines the renderers asked for
            // All pixels row by row; the window is disposed once they are taken.
            pixels[0] = image.getRGB(0, 0, image.getWidth(), image.getHeight(), null, 0, image.getWidth());
            gui.dispose();
        });
        return pixels[0];
    }

    @Test
    public void loadShredAndStatementsEqualBatch() throws Exception {
        ChocGUI gui = shredded(new ChocGUI(new ChocModel(), true));
        // The status bar names the loaded file, and shredding disables 2.Shred.
        assertEquals("Source File: " + XSD.getPath(), gui.status.getText());
        assertFalse(gui.shredButton.isEnabled());
        assertTrue(rows(gui.getCurrentSchemaEditor().getTargetTree()).toString().contains("author_NN"));
        String ddl = statements(gui);
        assertEquals(batch("_NN", "_ID", "_FID"), ddl);
        // sql[1] holds CREATE TABLE statements; sql[2] holds only a note, as this is no WSDL.
        assertTrue(gui.sql[1].getText().contains("CREATE TABLE author_NN("));
        assertTrue(gui.sql[2].getText().contains("only generated for WSDL"));
    }

    @Test
    public void optionDialogsChangeStatements() throws Exception {
        ChocGUI gui = new ChocGUI(new ChocModel(), true);
        assertTrue(gui.loadSourceSchema(new URL("file:" + XSD), null, null));
        // Suffixes are set after loading but before shredding, so shred picks them up.
        menu(gui, "Assign suffixes...");
        Dlg_Nickname names = dialog(Dlg_Nickname.class);
        names.nicknameField.setText("_T");
        names.IDField.setText("_K");
        names.FIDField.setText("_F");
        ok(names, names.OkBtn);
        shred(gui);
        String ddl = statements(gui);
        assertEquals(batch("_T", "_K", "_F"), ddl);

        // With statements already shown, the new length updates sql[0] without pressing 4.Done
        // again.
        menu(gui, "VARCHAR length...");
        Dlg_VarcharLength length = dialog(Dlg_VarcharLength.class);
        length.slider.setValue(100);
        ok(length, length.OkBtn);
        assertTrue(gui.sql[0].getText().contains("document VARCHAR(100) OPTIONS(DOCUMENT 'FILE')"));

        menu(gui, "XML Source option");
        Dlg_XMLSourceOptions source = dialog(Dlg_XMLSourceOptions.class);
        // The seventh source option is the one that turns DOCUMENT 'FILE' into DOCUMENT 'URI' in
        // the DDL.
        source.option[6].setState(true);
        ok(source, source.OkBtn);
        assertTrue(gui.sql[0].getText().contains("document VARCHAR(100) OPTIONS(DOCUMENT 'URI')"));

        menu(gui, "Assign DB2 schema...");
        Dlg_SchemaTag tag = dialog(Dlg_SchemaTag.class);
        // Ticking schema and entering T9 qualifies every nickname, including those in the view's
        // FROM clause.
        tag.schema.setSelected(true);
        tag.schemaTag.setText("T9");
        ok(tag, tag.OkBtn);
        assertTrue(gui.sql[0].getText().contains("CREATE NICKNAME T9.book_T("));
        assertTrue(gui.sql[0].getText().contains("FROM   T9.author_T author, T9.book_T book"));
    }

    @Test
    public void enterOnOkRenamesTheShreddedTablesToo() throws Exception {
        ChocGUI gui = shredded(new ChocGUI(new ChocModel(), true));
        menu(gui, "Assign suffixes...");
        Dlg_Nickname names = dialog(Dlg_Nickname.class);
        names.nicknameField.setText("_T");
        names.IDField.setText("_K");
        // Enter pressed on OK, after shredding, must apply the suffixes like a click and rename
        // the existing tables; FID is untouched and stays _FID.
        SwingUtilities.invokeAndWait(() -> names.keyPressed(new KeyEvent(names.OkBtn, KeyEvent.KEY_PRESSED, 0, 0, KeyEvent.VK_ENTER, '\n')));
        SwingUtilities.invokeAndWait(() -> assertFalse(names.isShowing()));
        assertEquals(batch("_T", "_K", "_FID"), statements(gui));
    }

    @Test
    public void createTableKeysWithOtherSuffixes() throws Exception {
        // Suffixes are set before anything is loaded: nickname b without an underscore and foreign
        // key _FK, while the ID suffix stays _ID.
        ChocGUI gui = new ChocGUI(new ChocModel(), true);
        menu(gui, "Assign suffixes...");
        Dlg_Nickname names = dialog(Dlg_Nickname.class);
        names.nicknameField.setText("b");
        names.FIDField.setText("_FK");
        ok(names, names.OkBtn);
        statements(shredded(gui));
        String tables = gui.sql[1].getText();
        // Both key columns are NOT NULL VARCHAR(16), and the foreign key references bookb.
        assertTrue(tables.contains("\n\tbookb_ID\tVARCHAR(16) NOT NULL,"));
        assertTrue(tables.contains("\n\tbookb_FK\tVARCHAR(16) NOT NULL,"));
        assertTrue(tables.contains("FOREIGN KEY (bookb_FK) REFERENCES bookb)"));
    }

    @Test
    public void saveTargetLeavesFile() throws Exception {
        ChocGUI gui = shredded(new ChocGUI(new ChocModel(), true));
        // Deleted first, so its existence afterwards proves the save wrote it.
        TARGET.delete();
        menu(gui, ChocGUI.SAVETARGET);
        answer(JOptionPane.OK_OPTION);
        assertTrue(TARGET.exists());
        // The saved target schema holds a keyref named after the foreign key column.
        assertTrue(new String(java.nio.file.Files.readAllBytes(TARGET.toPath())).contains("<xs:keyref name=\"author_NN_FID\""));
    }

    @Test
    public void deleteTargetThenShredAgain() throws Exception {
        ChocGUI gui = shredded(new ChocGUI(new ChocModel(), true));
        String ddl = statements(gui);
        menu(gui, ChocGUI.SCRATCHTARGET);
        // After discarding the target, 2.Shred is enabled again, 4.Done disabled, the target tree
        // empty and sql[0] cleared; shredding anew gives the same DDL.
        answer(JOptionPane.YES_OPTION);
        assertTrue(gui.shredButton.isEnabled());
        assertFalse(gui.doneButton.isEnabled());
        assertEquals(0, gui.getCurrentSchemaEditor().getTargetTree().getRowCount());
        assertEquals("", gui.sql[0].getText());
        assertEquals(ddl, statements(shred(gui)));
    }

    /** Saves the session of gui and opens it in a new window, which must show and say the same. */
    static ChocGUI reopen(ChocGUI gui) throws Exception {
        String ddl = statements(gui);
        File session = File.createTempFile("choc", ".session");
        session.deleteOnExit();
        menu(gui, "Save session");
        choose(session);
        // Saving runs asynchronously, so this waits for both the data file and a non-empty
        // session.
        waitFor(() -> new File("Relational_library.dat").exists() && session.length() > 0);

        ChocGUI opened = new ChocGUI(new ChocModel(), true);
        menu(opened, "Open saved session");
        choose(session);
        // Opening a session restores a shredded state: 4.Done is enabled and 2.Shred is not.
        waitFor(() -> opened.doneButton.isEnabled());
        assertFalse(opened.shredButton.isEnabled());
        assertEquals(rows(gui.getCurrentSchemaEditor().getSourceTree()), rows(opened.getCurrentSchemaEditor().getSourceTree()));
        assertEquals(rows(gui.getCurrentSchemaEditor().getTargetTree()), rows(opened.getCurrentSchemaEditor().getTargetTree()));
        assertEquals(gui.getChocModel().getChocMapState().getChocolateVCs().toString(),
                opened.getChocModel().getChocMapState().getChocolateVCs().toString());
        assertEquals(ddl, statements(opened));
        // The painted editors must match pixel for pixel, mapping lines included.
        assertArrayEquals(picture(gui), picture(opened));
        return opened;
    }

    @Test
    public void sessionSavedAndOpenedAgain() throws Exception {
        ChocGUI opened = reopen(shredded(new ChocGUI(new ChocModel(), true)));
        assertTrue(rows(opened.getCurrentSchemaEditor().getTargetTree()).contains("isbn | /library/book/@isbn"));

        // a schema extracted from a document in the window stays for its sessions
        ChocGUI gui = new ChocGUI(new ChocModel(), true);
        // Loading a document through the menu extracts a schema from it, after which 2.Shred
        // becomes enabled.
        menu(gui, ChocGUI.LOADSOURCE);
        choose(XML);
        waitFor(() -> gui.shredButton.isEnabled());
        String source = ((SchemaWrapper) gui.getChocModel().getSchemaManager().getSourceSchemas().get(0)).getFile();
        assertEquals(new File("").getAbsoluteFile(), new File(source).getParentFile()); // not a temporary file
        opened = reopen(shred(gui));
        // The reopened target tree shows the note's kind attribute as note_kind with its source
        // XPath.
        assertTrue(rows(opened.getCurrentSchemaEditor().getTargetTree()).contains("note_kind | /library/book/note/@kind"));
    }
}
