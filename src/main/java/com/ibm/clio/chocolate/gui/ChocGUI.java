/*
 * Builds the main window: a schema editor tab, a Statements tab of three read-only DDL panes, a
 * toolbar, menus and a status line. Every button and menu item goes through command(), which
 * handles session, option, dialog and DDL commands itself and passes the rest to
 * GuiActionListener. Loading registers a source schema with the SchemaManager and enables
 * shredding; shred() then generates the relational target, writes it as an XSD, reloads it as the
 * target and draws the initial mappings. loadSourceSchema(URL, ...) and generateAutomatically
 * follow the same path without dialogs, and extractSchema infers an XSD from an XML document
 * through a Shape tree.
 */
package com.ibm.clio.chocolate.gui;

import com.ibm.clio.chocolate.ChocModel;
import com.ibm.clio.chocolate.engine.ChocEngine;
import com.ibm.clio.chocolate.schemaEditor.SchemaEditor;
import com.ibm.clio.chocolate.support.ChocResources;
import com.ibm.clio.db.SchemaWrapper;
import com.ibm.clio.gui.ClioFrame;
import com.ibm.clio.gui.ClioGUI;
import com.ibm.clio.gui.JWorkingDialog;
import com.ibm.clio.nrengine.EngineCallBackInterface;
import com.ibm.clio.nrengine.EngineException;
import com.ibm.clio.schemaconverter.datamodels.relational.RelationalSchema;
import com.ibm.clio.schemaconverter.datamodels.relational.SchemaWriter;
import com.ibm.db2.tools.wrapperTools.model.DiscoveryException;

import java.awt.BorderLayout;
import java.awt.Font;
import java.awt.Toolkit;
import java.awt.datatransfer.StringSelection;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InvalidClassException;
import java.io.PrintWriter;
import java.net.URL;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.swing.AbstractButton;
import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTextArea;
import javax.swing.JToolBar;
import javax.swing.filechooser.FileNameExtensionFilter;
import javax.xml.XMLConstants;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Attr;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

/**
 * Main frame of the program. In batch mode it stays hidden but still holds the schema editor,
 * which the mapping generation reads.
 */
public class ChocGUI extends ClioGUI implements ChocFrame, ClioFrame {

    /**
     * Resource labels used as action commands: toolbar buttons carry them, and command() and
     * GuiActionListener compare event commands against them.
     */
    public static final String LOADSOURCE = ChocResources.getString(ChocResources.CHOC_LOAD_SOURCE_SCHEMA);
    public static final String FULLNORMALIZATION = ChocResources.getString(ChocResources.CHOC_SHRED_FULL);
    public static final String ASSIGNDATA = ChocResources.getString(ChocResources.CHOC_ASSIGN_DATA);
    public static final String ASSIGNXSL = ChocResources.getString(ChocResources.CHOC_ASSIGN_XSL);
    public static final String SAVETARGET = ChocResources.getString(ChocResources.CHOC_SAVE_TARGET);
    public static final String SCRATCHTARGET = ChocResources.getString(ChocResources.CHOC_SCRATCH_TARGET);
    public static final String GOTONICKNAMES = ChocResources.getString(ChocResources.CHOC_GOTO_NICKNAMES);

    ChocModel model;
    SchemaEditor editor;
    JTabbedPane tabs = new JTabbedPane();
    JButton shredButton = new JButton(ChocResources.getString(ChocResources.CHOC_SHRED));
    JButton doneButton = new JButton(ChocResources.getString(ChocResources.CHOC_DONE));
    JLabel status = new JLabel(), dataStatus = new JLabel();
    /** The panes of the Statements tab: nicknames and views, tables, UDFs. */
    JTabbedPane statements = new JTabbedPane();
    /**
     * The index matches the pane order of statements, which currentSql relies on: 0 nicknames and
     * views, 1 tables, 2 UDFs.
     */
    JTextArea[] sql = { new JTextArea(), new JTextArea(), new JTextArea() };
    GuiActionListener actions;
    /**
     * One shared listener, so every button and menu item built by button() and item() reaches
     * command().
     */
    ActionListener dispatch = e -> command(e);
    /**
     * dir is the last directory used by choose(); sqlFile is set after a successful DDL save and
     * reused by later plain saves.
     */
    File dir = new File("."), sqlFile;

    public ChocGUI(ChocModel model, boolean commandLine) {
	setTitle(ChocResources.getString(ChocResources.CHOC_TITLE));
	this.model = model;
	model.setFrame(this);
	actions = new GuiActionListener(model, this);
	editor = new SchemaEditor(model);
	tabs.addTab(ChocResources.getString(ChocResources.CHOC_SCHEMA_EDITOR_TAB), editor);
	statements.addTab("Nicknames", new JScrollPane(sql[0]));
	statements.addTab(ChocResources.getString(ChocResources.CHOC_TABLES_DDL), new JScrollPane(sql[1]));
	statements.addTab(ChocResources.getString(ChocResources.CHOC_UDF_DDL), new JScrollPane(sql[2]));
	JPanel sqlButtons = new JPanel();
	// The resource ids from the refresh button to the save-as button must be consecutive; with a
	// null command, each button's label is its action command.
	for (int i = ChocResources.CHOC_REFRESH_BUTTON; i <= ChocResources.CHOC_SAVE_DDL_AS_BUTTON; i++)
	    sqlButtons.add(button(i, null));
	JPanel sqlPanel = new JPanel(new BorderLayout());
	sqlPanel.add(statements);
	sqlPanel.add(sqlButtons, BorderLayout.SOUTH);
	for (int i = 0; i < sql.length; i++) {
	    sql[i].setEditable(false);
	    sql[i].setFont(new Font(Font.MONOSPACED, Font.PLAIN, 12));
	}
	tabs.addTab(ChocResources.getString(ChocResources.CHOC_STATEMENTS_TAB), sqlPanel);
	// Index 1 is the Statements tab, so switching to it regenerates the DDL.
	tabs.addChangeListener(e -> {
	    if (tabs.getSelectedIndex() == 1)
		refreshStatements();
	});

	JToolBar toolbar = new JToolBar(ChocResources.getString(ChocResources.CHOC_TOOLBAR_NAME));
	toolbar.add(button(ChocResources.CHOC_LOAD, LOADSOURCE));
	// These two buttons send FULLNORMALIZATION and GOTONICKNAMES rather than their labels; both
	// start disabled until loading or shredding enables them.
	toolbar.add(button(shredButton, FULLNORMALIZATION));
	toolbar.add(button(ChocResources.CHOC_DATA, ASSIGNDATA));
	toolbar.add(button(doneButton, GOTONICKNAMES));
	toolbar.addSeparator();
	toolbar.add(button(ChocResources.CHOC_SHOW_MAPPINGS_BUTTON, null));
	shredButton.setEnabled(false);
	doneButton.setEnabled(false);
	JPanel statusLine = new JPanel(new BorderLayout());
	statusLine.add(status);
	statusLine.add(dataStatus, BorderLayout.EAST);
	getContentPane().add(toolbar, BorderLayout.NORTH);
	getContentPane().add(tabs);
	getContentPane().add(statusLine, BorderLayout.SOUTH);
	updateStatus();

	JMenu schemas = menu(ChocResources.CHOC_SCHEMAS_MENU);
	// Walks the consecutive ids from load source to save session. The single-table and
	// future-strategies items and a separator go before the assign-data item, and a separator goes
	// before save target and before open session.
	for (int i = ChocResources.CHOC_LOAD_SOURCE_SCHEMA; i <= ChocResources.CHOC_SAVE_SESSION; i++) {
	    if (i == ChocResources.CHOC_ASSIGN_DATA) {
		item(schemas, ChocResources.CHOC_SINGLE_TABLE);
		item(schemas, ChocResources.CHOC_FUTURE_STRATEGIES).setEnabled(false);
		schemas.addSeparator();
	    } else if (i == ChocResources.CHOC_SAVE_TARGET || i == ChocResources.CHOC_OPEN_SESSION)
		schemas.addSeparator();
	    // nothing in the program draws the target as a graph
	    item(schemas, i).setEnabled(i != ChocResources.CHOC_VIEW_GRAPH);
	}
	JMenu options = menu(ChocResources.CHOC_OPTIONS);
	item(options, ChocResources.CHOC_VARCHAR);
	item(options, ChocResources.CHOC_XML_SOURCE_MENU);
	item(options, ChocResources.CHOC_ASSIGN_SUFFIXES_MENU);
	item(options, ChocResources.CHOC_ASSIGN_SCHEMA);
	JMenu help = menu(ChocResources.COMMON_HELP_BUTTON);
	// there is no help content
	item(help, ChocResources.CHOC_HELP_CONTENTS_MENU).setEnabled(false);
	// The mnemonic comes from the first character of a separate resource string and replaces the
	// one item() set.
	help.getItem(0).setMnemonic(ChocResources.getString(ChocResources.CHOC_HELP_CONTENTS_MENU_MENM).charAt(0));
	item(help, ChocResources.CHOC_ABOUT_MENU);

	// Only the interactive frame ends the program when it is closed.
	if (!commandLine)
	    setDefaultCloseOperation(EXIT_ON_CLOSE);
	// not packed: a displayable frame would keep a batch or API run from ending
	setSize(editor.getWidth() + 20, editor.getHeight() + 150);
    }

    /**
     * The menu bar is created on the first call, and menus appear in the order of the calls.
     */
    private JMenu menu(int text) {
	JMenu menu = new JMenu(ChocResources.getString(text));
	menu.setMnemonic(ChocResources.getMnemonicCode(text));
	if (getJMenuBar() == null)
	    setJMenuBar(new JMenuBar());
	getJMenuBar().add(menu);
	return menu;
    }

    private JMenuItem item(JMenu menu, int text) {
	JMenuItem item = new JMenuItem(ChocResources.getString(text));
	item.setMnemonic(ChocResources.getMnemonicCode(text));
	item.addActionListener(dispatch);
	return menu.add(item);
    }

    private JButton button(int text, String command) {
	return button(new JButton(ChocResources.getString(text)), command);
    }

    /** command: the action command when it differs from the label */
    private JButton button(JButton button, String command) {
	if (command != null)
	    button.setActionCommand(command);
	button.addActionListener(dispatch);
	return button;
    }

    /**
     * A menu item without an explicit action command uses its text, so commands are matched
     * against the resource label.
     */
    private static boolean is(String command, int text) {
	return command.equals(ChocResources.getString(text));
    }

    /**
     * Runs a command of the menus, toolbar and Statements tab; the seven commands of
     * GuiActionListener go to it.
     */
    private void command(ActionEvent evt) {
	// single marks the single-table strategy; source and target record whether those schemas are
	// loaded now.
	String c = evt.getActionCommand();
	boolean single = is(c, ChocResources.CHOC_SINGLE_TABLE);
	boolean source = !model.getSchemaManager().getSourceSchemas().isEmpty();
	boolean target = !model.getSchemaManager().getTargetSchemas().isEmpty();
	if (c.equals(FULLNORMALIZATION) || single) {
	    // Shredding needs a source and no target. For example, with a source and a target already
	    // loaded, the message is the target-exists one.
	    if (!source || target) {
		error(ChocResources.getString(source ? ChocResources.CHOC_TARGET_EXISTS : ChocResources.CHOC_NO_SOURCE_SCHEMA), c);
		return;
	    }
	    // Algorithm 1 is the single-table strategy and 0 full normalization. The event is then
	    // resent as FULLNORMALIZATION, so GuiActionListener runs the same shred for either menu
	    // choice.
	    model.getChocOptions().getConversionOptions().setAlgorithm(single ? 1 : 0);
	    actions.actionPerformed(new ActionEvent(evt.getSource(), evt.getID(), FULLNORMALIZATION));
	} else if (!target && (c.equals(SAVETARGET) || is(c, ChocResources.CHOC_SAVE_SESSION)))
	    error(ChocResources.getString(ChocResources.CHOC_NO_TARGET_SCHEMA), c);
	else if (is(c, ChocResources.CHOC_SHOW_MAPPINGS_BUTTON))
	    editor.showVCs(model.getChocMapState().getChocolateVCs());
	else if (is(c, ChocResources.CHOC_OPEN_SESSION))
	    openSession(choose(c, false));
	else if (is(c, ChocResources.CHOC_SAVE_SESSION))
	    saveSession(choose(c, true));
	else if (is(c, ChocResources.CHOC_VARCHAR))
	    new Dlg_VarcharLength(this).setVisible(true);
	else if (is(c, ChocResources.CHOC_XML_SOURCE_MENU))
	    new Dlg_XMLSourceOptions(this).setVisible(true);
	else if (is(c, ChocResources.CHOC_ASSIGN_SUFFIXES_MENU))
	    new Dlg_Nickname(this, 0).setVisible(true);
	else if (is(c, ChocResources.CHOC_ASSIGN_SCHEMA))
	    new Dlg_SchemaTag(this).setVisible(true);
	else if (is(c, ChocResources.CHOC_ABOUT_MENU))
	    new Dlg_AboutChoc(this).setVisible(true);
	else if (is(c, ChocResources.CHOC_REFRESH_BUTTON))
	    refreshStatements();
	else if (is(c, ChocResources.CHOC_COPY_CLIPBOARD_BUTTON))
	    Toolkit.getDefaultToolkit().getSystemClipboard().setContents(new StringSelection(currentSql().getText()), null);
	else if (is(c, ChocResources.CHOC_SAVE_DDL_BUTTON) && sqlFile != null)
	    saveSql(sqlFile);
	else if (is(c, ChocResources.CHOC_SAVE_DDL_BUTTON) || is(c, ChocResources.CHOC_SAVE_DDL_AS_BUTTON))
	    saveSql(choose(c, true));
	else
	    actions.actionPerformed(evt);
	// Runs after every command, so the status line and a shown Statements tab reflect what the
	// command changed.
	updateStatus();
	if (tabs.getSelectedIndex() == 1)
	    refreshStatements();
    }

    private void error(String message, String title) {
	JOptionPane.showMessageDialog(this, message, title, JOptionPane.ERROR_MESSAGE);
    }

    /** @return the file chosen in an open or save dialog, null when cancelled */
    private File choose(String title, boolean save, String... extensions) {
	// The chooser opens in the last directory; the extensions, for example "xsd, dtd, wsdl, xml",
	// form both the filter description and the filter.
	JFileChooser jfc = new JFileChooser(dir);
	jfc.setDialogTitle(title);
	if (extensions.length > 0)
	    jfc.setFileFilter(new FileNameExtensionFilter(String.join(", ", extensions), extensions));
	int answer = save ? jfc.showSaveDialog(this) : jfc.showOpenDialog(this);
	// The directory is remembered even when the dialog is cancelled.
	dir = jfc.getCurrentDirectory();
	return answer == JFileChooser.APPROVE_OPTION ? jfc.getSelectedFile() : null;
    }

    /** The status line: the source schema and the XML document it describes. */
    void updateStatus() {
	// Only the first source schema is shown; the data label shows the source document path or the
	// no-source text.
	List sources = model.getSchemaManager().getSourceSchemas();
	status.setText(sources.isEmpty() ? ChocResources.getString(ChocResources.CHOC_NO_SOURCE_STATUS)
		: ChocResources.getString(ChocResources.CHOC_SOURCE_STATUS, ((SchemaWrapper) sources.get(0)).getFile()));
	File data = model.getSchemaManager().getSourceData();
	dataStatus.setText(data == null ? ChocResources.getString(ChocResources.CHOC_NO_SOURCE) : data.getPath());
    }

    public ChocModel getChocModel() {
	return model;
    }

    public SchemaEditor getCurrentSchemaEditor() {
	return editor;
    }

    /** Takes the model after its target was deleted: shredding is offered again. */
    public void resetModel(ChocModel cmodel) {
	model = cmodel;
	shredButton.setEnabled(true);
	doneButton.setEnabled(false);
    }

    /**
     * @param mode 1 rebuilds the source tree, 2 the target tree
     */
    public void updateSchemas(int mode) {
	// Any mode other than 1 rebuilds the target tree.
	if (mode == 1)
	    editor.updateModel(model);
	else
	    editor.updateTarget(model);
    }

    void gotoFirstPanel() {
	tabs.setSelectedIndex(0);
    }

    /**
     * Asks for a schema (or an XML document to extract one from) and, for several roots, the
     * root, and loads it as the source schema. A target schema is deleted first, after asking.
     */
    void loadSourceSchema() {
	// With a target present, SCRATCHTARGET goes to GuiActionListener; if the target is still there
	// afterwards, the user kept it and loading stops.
	if (!model.getSchemaManager().getTargetSchemas().isEmpty()) {
	    actions.actionPerformed(new ActionEvent(this, ActionEvent.ACTION_PERFORMED, SCRATCHTARGET));
	    if (!model.getSchemaManager().getTargetSchemas().isEmpty())
		return;
	}
	File file = choose(LOADSOURCE, false, "xsd", "dtd", "wsdl", "xml");
	if (file == null)
	    return;
	if (!file.exists()) {
	    error(ChocResources.getString(ChocResources.CHOC_FILE_NOT_FOUND, file.getPath()), LOADSOURCE);
	    return;
	}
	// A name ending in .xml, in any case, is treated as a document whose schema is extracted
	// first.
	boolean document = file.getName().toLowerCase().endsWith(".xml");
	status.setText(ChocResources.getString(document ? ChocResources.CHOC_EXTRACTING : ChocResources.CHOC_LOADING));
	// Painted at once because the following load runs on the event thread and would delay the
	// repaint until it ended.
	status.paintImmediately(status.getVisibleRect());
	// Events are cleared so that, on failure, the thrown message lists only this load's events.
	model.getEngine().getEventManager().clear();
	try {
	    // an extracted schema stays in the working directory, beside Relational_<root>.xsd, for sessions
	    String path = document ? extractSchema(file.getPath(), new File("").getAbsoluteFile()).getAbsolutePath()
		    : file.getPath();
	    SchemaWrapper sw = model.getSchemaManager().addXMLSchema(path);
	    // The root is asked for only with two or more roots; with fewer, null lets the private
	    // loadSourceSchema take the first root, if any.
	    Object root = sw.getRootNames().size() < 2 ? null
		    : JOptionPane.showInputDialog(this, ChocResources.getString(ChocResources.CHOC_SELECT_ROOT),
			    ChocResources.getString(ChocResources.CHOC_MULTIPLE_ROOTS), JOptionPane.QUESTION_MESSAGE, null,
			    sw.getRootNames().toArray(), sw.getRootNames().get(0));
	    // A cancelled root dialog returns null and abandons the load.
	    if (sw.getRootNames().size() > 1 && root == null)
		return;
	    if (!loadSourceSchema(sw, (String) root, null))
		throw new Exception(model.getEngine().getEventManager().getEvents().toString());
	} catch (Exception e) {
	    error(e.getMessage(), LOADSOURCE);
	}
    }

    /** Shows the Statements tab with the nickname and view DDL; command() fills it. */
    void gotoNicknames() {
	statements.setSelectedIndex(0);
	tabs.setSelectedIndex(1);
    }

    /** Fills the Statements tab from the engine, which regenerates what has changed. */
    void refreshStatements() {
	// Without a target all three panes are emptied; the caret is set to 0 so each pane shows its
	// start.
	ChocEngine engine = model.getChocolateEngine();
	try {
	    boolean target = !model.getSchemaManager().getTargetSchemas().isEmpty();
	    String[] texts = { target ? engine.getNicknameIntro() + engine.getNicknameQueries(model) : "",
		    target ? engine.getCreateTableStmts(model) : "", target ? engine.getUDFIntro() + engine.getUDFStatement(model) : "" };
	    for (int i = 0; i < sql.length; i++) {
		sql[i].setText(texts[i]);
		sql[i].setCaretPosition(0);
	    }
	} catch (DiscoveryException e) {
	    error(e.getMessage(), ChocResources.getString(ChocResources.CHOC_STATEMENTS_TAB));
	}
    }

    JTextArea currentSql() {
	// Follows the pane selected in statements, so copy and save act on the visible DDL.
	return sql[statements.getSelectedIndex()];
    }

    /** Writes the statements of the shown pane into file, which later saves reuse. */
    void saveSql(File file) {
	if (file == null)
	    return;
	try {
	    // Writes UTF-8 and replaces an existing file; sqlFile is kept only after a successful
	    // write.
	    Files.writeString(file.toPath(), currentSql().getText());
	    sqlFile = file;
	} catch (IOException e) {
	    error(e.toString(), ChocResources.getString(ChocResources.CHOC_SAVE_DDL_BUTTON));
	}
    }

    /** Opens a session saved by saveSession. */
    void openSession(File file) {
	if (file == null)
	    return;
	String title = ChocResources.getString(ChocResources.CHOC_OPEN_SESSION);
	try {
	    if (!file.exists())
		throw new FileNotFoundException(file.getPath());
	    // loadState built the trees before it added the mappings, so they are redrawn as after a
	    // shred.
	    model.loadState(file);
	    // loadState built the trees before it added the mappings: redrawn as after a shred
	    updateSchemas(2);
	    editor.drawVCs(model.getChocMapState().getChocolateVCs());
	} catch (FileNotFoundException e) {
	    error(ChocResources.getString(ChocResources.CHOC_FILE_NOT_FOUND, e.getMessage()), title);
	} catch (InvalidClassException | ClassNotFoundException e) {
	    error(ChocResources.getString(ChocResources.CHOC_FILE_INVALID), title);
	} catch (IOException e) {
	    error(e.toString(), title);
	}
	// The buttons are reset from whatever schemas the model holds, even after a failed open: shred
	// needs a source and no target, done needs a target.
	boolean target = !model.getSchemaManager().getTargetSchemas().isEmpty();
	shredButton.setEnabled(!target && !model.getSchemaManager().getSourceSchemas().isEmpty());
	doneButton.setEnabled(target);
	editor.repaint();
    }

    /** Saves the session: the schemas, the mappings and the target schema beside them. */
    void saveSession(File file) {
	if (file == null)
	    return;
	try {
	    model.saveState(file);
	} catch (IOException e) {
	    error(e.toString(), ChocResources.getString(ChocResources.CHOC_SAVE_SESSION));
	}
    }

    /**
     * Loads the schema at url as the source schema, with root as its root when given.
     * @return false when loading fails; the reason is then among the engine's events
     */
    public boolean loadSourceSchema(URL url, String root, EngineCallBackInterface callback) {
	try {
	    // addXMLSchema has already added any EngineException to the engine's events, so false is
	    // enough here.
	    return loadSourceSchema(model.getSchemaManager().addXMLSchema(url.getFile()), root, callback);
	} catch (EngineException e) {
	    return false;
	}
    }

    private boolean loadSourceSchema(SchemaWrapper sw, String root, EngineCallBackInterface callback) {
	try {
	    // With no root given, the first root is taken. With no roots at all, setRootName is
	    // skipped, the schema stays empty and registration returns FATAL.
	    if (root == null && !sw.getRootNames().isEmpty())
		root = (String) sw.getRootNames().get(0);
	    if (root != null)
		sw.setRootName(root);
	    // Only FATAL counts as failure; the tree is rebuilt and shredding enabled only on success.
	    if (model.getSchemaManager().registerSourceSchema(sw, callback) == EngineException.FATAL)
		return false;
	} catch (EngineException e) {
	    return false;
	}
	updateSchemas(1);
	shredButton.setEnabled(true);
	return true;
    }

    /**
     * Derives the relational target schema from the source schema with the chosen algorithm and
     * maps every target column to its source.
     * @return the severity of the failure, 0 on success
     */
    public int shred(JWorkingDialog dialog) {
	try {
	    // The target is written as <name>.xsd in the working directory. The reload line's fifth
	    // field is that name, which reloadSchema uses as the root.
	    RelationalSchema rs = model.getSchemaGenerator().generateTargetSchema(
		    model.getChocOptions().getConversionOptions().getAlgorithm());
	    model.getSchemaState().setTargetSchema(rs);
	    String target = new File(rs.getName() + ".xsd").getAbsolutePath();
	    SchemaWriter.writeFile(new File(target), rs);
	    model.getSchemaManager().reloadSchema("TARGET\tXML\t" + target + "\t" + target + "\t" + rs.getName());
	} catch (EngineException e) {
	    // The severity of an EngineException is returned as is; any other exception is added to
	    // the events as FATAL.
	    return e.getSeverity();
	} catch (Exception e) {
	    model.getEngine().getEventManager().add(new EngineException(e.toString(), "", EngineException.FATAL));
	    return EngineException.FATAL;
	}
	// Mappings are generated only once the target schema is registered.
	model.getChocMapState().generateInitialMapping(model);
	updateSchemas(2);
	editor.drawVCs(model.getChocMapState().getChocolateVCs());
	return 0;
    }

    /**
     * Shreds and returns the nickname DDL, followed by the UDF DDL when doUDF is set.
     */
    public String generateAutomatically(boolean doUDF) {
	// Only FATAL aborts, so DDL is still produced after lesser failures; no working dialog is
	// passed.
	if (shred(null) == EngineException.FATAL)
	    return "";
	ChocEngine engine = model.getChocolateEngine();
	try {
	    String ddl = engine.getNicknameIntro() + engine.getNicknameQueries(model);
	    if (doUDF)
		ddl += engine.getUDFIntro() + engine.getUDFStatement(model);
	    return ddl;
	} catch (DiscoveryException e) {
	    // A discovery failure goes to standard error and yields an empty string.
	    System.err.println(e);
	    return "";
	}
    }

    /**
     * Infers an XML schema from the document at xmlPath: a child seen more than once in one
     * parent repeats, one missing from some parent is optional, and so are attributes.
     * @return a temporary .xsd file holding one global element for the document element
     */
    public static File extractSchema(String xmlPath) throws Exception {
	File f = extractSchema(xmlPath, null);
	// The temporary schema is deleted when the JVM exits.
	f.deleteOnExit();
	return f;
    }

    /**
     * Infers an XML schema from the document at xmlPath into a new file choc&lt;number&gt;.xsd.
     * @param dir the directory of that file, null for the temporary directory
     */
    public static File extractSchema(String xmlPath, File dir) throws Exception {
	DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
	// Namespace awareness makes getLocalName return the element and attribute names that Shape
	// relies on.
	dbf.setNamespaceAware(true);
	Element root = dbf.newDocumentBuilder().parse(new File(xmlPath)).getDocumentElement();
	Shape shape = new Shape();
	shape.add(root);
	StringBuilder xsd = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n"
		+ "<xs:schema xmlns:xs=\"http://www.w3.org/2001/XMLSchema\">\n");
	// The document element is written with no occurrence attributes.
	shape.write(xsd, root.getLocalName(), "");
	xsd.append("</xs:schema>\n");
	// With a null dir the system temporary directory is used; the name is choc, a generated
	// number, then .xsd.
	File f = File.createTempFile("choc", ".xsd", dir);
	// UTF-8 matches the encoding the declaration names.
	PrintWriter pw = new PrintWriter(f, "UTF-8");
	pw.print(xsd);
	pw.close();
	return f;
    }

    /** What all elements of one path have shown: children, attributes, text. */
    private static class Shape {
	/**
	 * seen counts the elements merged into this shape; text becomes true once any of them has
	 * non-blank text.
	 */
	int seen;
	boolean text;
	Map<String, Shape> children = new LinkedHashMap<String, Shape>();
	/**
	 * maxCount holds the most occurrences of a child name within one parent, parentsWith the
	 * number of parents having it at least once, and attributes the number of elements carrying
	 * each attribute.
	 */
	Map<String, Integer> maxCount = new HashMap<String, Integer>();
	Map<String, Integer> parentsWith = new HashMap<String, Integer>();
	Map<String, Integer> attributes = new LinkedHashMap<String, Integer>();

	void add(Element e) {
	    seen++;
	    NamedNodeMap atts = e.getAttributes();
	    for (int i = 0; i < atts.getLength(); i++) {
		Attr a = (Attr) atts.item(i);
		String ns = a.getNamespaceURI();
		// Namespace declarations and xsi attributes are skipped, so they never become schema
		// attributes.
		if (!XMLConstants.XMLNS_ATTRIBUTE_NS_URI.equals(ns) && !XMLConstants.W3C_XML_SCHEMA_INSTANCE_NS_URI.equals(ns))
		    attributes.merge(a.getLocalName(), 1, Integer::sum);
	    }
	    Map<String, Integer> counts = new HashMap<String, Integer>();
	    for (Node n = e.getFirstChild(); n != null; n = n.getNextSibling()) {
		if (n instanceof Element) {
		    String name = n.getLocalName();
		    // All children with one name under this shape merge into one Shape; the LinkedHashMap
		    // keeps their first-seen order for the sequence.
		    children.computeIfAbsent(name, k -> new Shape()).add((Element) n);
		    counts.merge(name, 1, Integer::sum);
		} else if (n.getNodeType() == Node.TEXT_NODE || n.getNodeType() == Node.CDATA_SECTION_NODE) {
		    text |= n.getNodeValue().trim().length() > 0;
		}
	    }
	    // Counts are folded in per parent. For example, <a><b/><b/></a> and <a/> give seen 2,
	    // maxCount b 2 and parentsWith b 1, so b gets minOccurs 0 and maxOccurs unbounded.
	    for (Map.Entry<String, Integer> c : counts.entrySet()) {
		maxCount.merge(c.getKey(), c.getValue(), Math::max);
		parentsWith.merge(c.getKey(), 1, Integer::sum);
	    }
	}

	void write(StringBuilder xsd, String name, String occurs) {
	    xsd.append("<xs:element name=\"").append(name).append('"').append(occurs);
	    // With no children or attributes the element is a plain string, even when it was always
	    // empty.
	    if (children.isEmpty() && attributes.isEmpty()) {
		xsd.append(" type=\"xs:string\"/>\n");
		return;
	    }
	    // Mixed content is declared only when both text and children were seen.
	    xsd.append(">\n<xs:complexType").append(text && !children.isEmpty() ? " mixed=\"true\">\n" : ">\n");
	    // Text with attributes but no children becomes a string extension that holds the
	    // attributes.
	    if (children.isEmpty() && text) {
		xsd.append("<xs:simpleContent>\n<xs:extension base=\"xs:string\">\n");
	    } else if (!children.isEmpty()) {
		xsd.append("<xs:sequence>\n");
		for (Map.Entry<String, Shape> c : children.entrySet())
		    c.getValue().write(xsd, c.getKey(), (parentsWith.get(c.getKey()) < seen ? " minOccurs=\"0\"" : "")
			    + (maxCount.get(c.getKey()) > 1 ? " maxOccurs=\"unbounded\"" : ""));
		xsd.append("</xs:sequence>\n");
	    }
	    // An attribute is required only when every element had it. For example, on 2 of 3 elements
	    // it is optional.
	    for (Map.Entry<String, Integer> a : attributes.entrySet())
		xsd.append("<xs:attribute name=\"").append(a.getKey()).append("\" type=\"xs:string\" use=\"")
			.append(a.getValue() < seen ? "optional" : "required").append("\"/>\n");
	    if (children.isEmpty() && text)
		xsd.append("</xs:extension>\n</xs:simpleContent>\n");
	    xsd.append("</xs:complexType>\n</xs:element>\n");
	}
    }
}
