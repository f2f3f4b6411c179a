/*
 * Builds the graphical editor for the target schema on top of SchemaViewer. It places a source
 * tree table and a target tree table in a split pane, and stacks two transparent line panels above
 * them on higher layers. The target tree and the split pane share one popup listener. Its menu
 * sends schema operations to a shared OperationListener, saves the schema through the model's
 * schema state, and creates or deletes mappings. Resize events keep the overlay panels lined up
 * under the table headers. The target table gets one extra mapping column once the model holds any
 * VCs.
 */
package com.ibm.clio.chocolate.schemaEditor;

import com.ibm.clio.Clio;
import com.ibm.clio.ClioModel;
import com.ibm.clio.chocolate.ChocModel;
import com.ibm.clio.chocolate.engine.ddl.ChocNickname;
import com.ibm.clio.chocolate.engine.ddl.ChocView;
import com.ibm.clio.chocolate.gui.ChocMappingCellRenderer;
import com.ibm.clio.chocolate.gui.ChocPopupMenuListener;
import com.ibm.clio.gui.ClioPopupMenuItem;
import com.ibm.clio.gui.ClioTreeTable;
import com.ibm.clio.gui.HeaderRenderer;
import com.ibm.clio.gui.JDrawableSplitPane;
import com.ibm.clio.gui.LPMainLinesPanel;
import com.ibm.clio.gui.LPSuggLinesPanel;
import com.ibm.clio.gui.SchemaViewer;
import com.ibm.clio.gui.TreeTableModelAdapter;
import com.ibm.clio.nrengine.filters.XSDConstraintManager;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.ComponentOrientation;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentEvent;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JLayeredPane;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JTree;
import javax.swing.ScrollPaneConstants;
import javax.swing.border.BevelBorder;
import javax.swing.table.TableColumn;

/**
 * Graphical schema editor for the target schema, offering popup menus for
 * schema operations and for creating and deleting mappings.
 */

public class SchemaEditor extends SchemaViewer implements ActionListener {

    // debug mode
    private static final transient boolean debug = false;
    /**
     * Each flag is true when the system property is set to any value, for example by passing
     * -Dchocolate.Phase2 at startup. Phase2 hides the constraint, nesting and internal-state
     * entries; AlphaWorks hides those and also the merge-tables entry.
     */
    private boolean phase2Mode = System.getProperty("chocolate.Phase2") != null;
    private boolean alphaWorks = System.getProperty("chocolate.AlphaWorks") != null;

    protected static final String COLUMN_TITEL = "Source XPath";

    /** number of fixed left columns in the target table editor */
    protected static final int SCHEMA_COLUMNS = 1;

    protected JPopupMenu popUp;

    /**
     * Built only after the popup menu is complete, and registerAction must not run before it is
     * assigned.
     */
    ChocPopupMenuListener popUpListener;
    // Current activated element
    int lastFocusOn;

    protected JDrawableSplitPane splitPane;
    protected JPanel mainSVPanel;
    protected LPMainLinesPanel linesPanel;
    protected LPSuggLinesPanel suggLinesPanel;

    // targetViewer popup menu labels
    public static final String DELETE = "Delete";
    public static final String RENAME = "Rename";
    public static final String CHANGETYPE = "Change type";

    public static final String ADDATTRIBUTE = "Insert attribute";
    public static final String ADDTABLE = "Insert table";
    public static final String ADDCONSTRAINT = "Insert constraint";
    public static final String REMOVECONSTRAINT = "Remove constraint";
    public static final String MERGETABLES = "Merge tables";
    public static final String SPLITTABLE = "Split table";
    public static final String ADDNESTEDSET = "Insert nested set";
    public static final String UNNEST = "Un-nest";
    public static final String SAVESCHEMA = "Save modified schema";

    // mapping popup menu labels
    public static final String MAPADD = "Create Mapping";
    public static final String MAPDELALL = "Delete all Mappings";
    public static final String MAPDEL = "Delete Mapping";

    protected static final Color editorBackground = new Color(255, 255, 215);
    OperationListener opl;

    public static String getColumnTitel() {
	return COLUMN_TITEL;
    }

    /**
     * The constructor builds the GUI first, so registerAction can find the target tree and split
     * pane. It then fills the popup menu, wires the listeners and registers the mouse listener
     * last.
     */
    public SchemaEditor(ClioModel ch_model) {
	super.clioModel = ch_model;
	initSchemaEditorGUI();
	setSize(INIT_SV_SIZE);
	popUp = new JPopupMenu();
	ClioPopupMenuItem deleteItem = new ClioPopupMenuItem(DELETE);
	ClioPopupMenuItem renameItem = new ClioPopupMenuItem(RENAME);
	ClioPopupMenuItem addAttributeItem = new ClioPopupMenuItem(ADDATTRIBUTE);
	ClioPopupMenuItem addTableItem = new ClioPopupMenuItem(ADDTABLE);
	ClioPopupMenuItem addConstraintItem = new ClioPopupMenuItem(ADDCONSTRAINT);
	ClioPopupMenuItem removeConstraintItem = new ClioPopupMenuItem(REMOVECONSTRAINT);
	ClioPopupMenuItem mergeTablesItem = new ClioPopupMenuItem(MERGETABLES);
	ClioPopupMenuItem addNestedSetItem = new ClioPopupMenuItem(ADDNESTEDSET);
	ClioPopupMenuItem unnestItem = new ClioPopupMenuItem(UNNEST);
	ClioPopupMenuItem changeTypeItem = new ClioPopupMenuItem(CHANGETYPE);
	ClioPopupMenuItem saveSchemaItem = new ClioPopupMenuItem(SAVESCHEMA);
	popUp.add(deleteItem);
	popUp.add(renameItem);
	popUp.addSeparator();
	popUp.add(addAttributeItem);
	popUp.add(addTableItem);
	if (!phase2Mode && !alphaWorks) {
	    popUp.addSeparator();
	    popUp.add(addConstraintItem);
	    // Constraint, nested-set and un-nest items are shown but disabled; their listeners are
	    // still attached below.
	    addConstraintItem.setEnabled(false);
	    popUp.add(removeConstraintItem);
	    removeConstraintItem.setEnabled(false);
	}
	if (!alphaWorks) {
	    popUp.addSeparator();
	    popUp.add(mergeTablesItem);
	}
	if (!phase2Mode && !alphaWorks) {
	    popUp.addSeparator();
	    popUp.add(addNestedSetItem);
	    addNestedSetItem.setEnabled(false);
	    popUp.add(unnestItem);
	    unnestItem.setEnabled(false);
	}
	popUp.addSeparator();
	popUp.add(changeTypeItem);
	popUp.addSeparator();
	popUp.add(saveSchemaItem);

	// One listener instance serves every schema-operation item except save, which gets its own
	// handler.
	opl = new OperationListener(super.clioModel);

	deleteItem.addActionListener(opl);
	renameItem.addActionListener(opl);
	addAttributeItem.addActionListener(opl);
	addTableItem.addActionListener(opl);
	addConstraintItem.addActionListener(opl);
	removeConstraintItem.addActionListener(opl);
	mergeTablesItem.addActionListener(opl);
	addNestedSetItem.addActionListener(opl);
	unnestItem.addActionListener(opl);
	changeTypeItem.addActionListener(opl);

	saveSchemaItem.addActionListener(new java.awt.event.ActionListener() {
	    public void actionPerformed(java.awt.event.ActionEvent evt) {
		// The model is marked clean only after saveTargetSchema has returned the stored file name,
		// which is then shown to the user.
		String savedFileName = ((ChocModel) clioModel).getSchemaState().saveTargetSchema();
		((ChocModel) clioModel).getSchemaState().makeClean();
		String message = "The schema was stored as " + savedFileName;

		message(message);
	    }
	});

	JMenu internals = new JMenu("Internal State");
	JMenuItem showVCs = new JMenuItem("Show all VCs");
	showVCs.addActionListener(new java.awt.event.ActionListener() {
	    public void actionPerformed(java.awt.event.ActionEvent evt) {
		// Debug output goes to standard out, not to the GUI.
		System.out.println(((ChocModel) clioModel).getChocMapState().toString());
	    }
	});

	internals.add(showVCs);
	JMenuItem showTargetSchema = new JMenuItem("Show target schema");
	showTargetSchema.addActionListener(new java.awt.event.ActionListener() {
	    public void actionPerformed(java.awt.event.ActionEvent evt) {
		System.out.println(((ChocModel) clioModel).getSchemaState().getTargetSchema());
		ChocModel m = (ChocModel) clioModel;
		// The i-th nickname is printed with the i-th view, so the views vector must be at least as
		// long as the nicknames vector.
		for (int i = 0; i < m.getChocNicknames().size(); i++) {
		    System.out.println(((ChocNickname) m.getChocNicknames().elementAt(i)).toDDL() + "\n\n");
		    System.out.println(((ChocView) m.getChocViews().elementAt(i)).toDDL() + "\n\n");
		}
	    }
	});

	internals.add(showTargetSchema);
	// The separator is always added, but the internal-state submenu follows it only when neither
	// flag is set.
	popUp.add(new JSeparator());
	if (!phase2Mode && !alphaWorks) {
	    popUp.add(internals);
	}

	// To create mappings
	JMenu createMappings = new JMenu("Mappings");
	ChocCorrespondenceMaker cmaker = new ChocCorrespondenceMaker(
		clioModel);
	// To delete mappings
	ChocDeleteMapActionListener deletemap = new ChocDeleteMapActionListener(clioModel);
	// Creating menuitems for the above
	ClioPopupMenuItem makeMappings = new ClioPopupMenuItem(MAPADD);

	createMappings.add(makeMappings);
	makeMappings.addActionListener(cmaker);
	ClioPopupMenuItem delMappings = new ClioPopupMenuItem(MAPDEL);
	createMappings.add(delMappings);

	// Both the single and the delete-all items share one ChocDeleteMapActionListener.
	delMappings.addActionListener(deletemap);
	ClioPopupMenuItem delAllMappings = new ClioPopupMenuItem(
		MAPDELALL);
	createMappings.add(delAllMappings);
	delAllMappings.addActionListener(deletemap);
	popUp.add(createMappings);
	popUpListener = new ChocPopupMenuListener(popUp);
	registerAction();

	// Overrides the INIT_SV_SIZE set at the start of the constructor.
	setSize(950, 550);
    }

    /**
     * Left empty, so the inherited reference-line drawing for a focused element does nothing in
     * the editor.
     */
    @Override
    public void drawReferenceLinesFor(int lastFocusOn) {
    }

    /**
     * Left empty, so foreign keys are never drawn here whatever the draw flag is.
     */
    @Override
    public void drawForeignKeys(XSDConstraintManager cmgr, boolean draw) {
    }

    /**
     * Creates the JSplitPane with its elements.
     */
    protected void initSchemaEditorGUI() {
	JScrollPane leftScrollPane, rightScrollPane;
	BorderFactory.createEmptyBorder();

	// The main split pane to display the source and the target panels
	removeAll();
	// Removing this component listener first keeps resize and show callbacks, which touch
	// mainSVPanel and the line panels, from running while those fields are replaced. The listener
	// is added again at the end of this method.
	removeComponentListener(this);
	mainSVPanel = new JPanel(new BorderLayout());
	// With no layout manager, every child is placed by explicit setLocation and setSize calls here
	// and in componentResized and componentShown.
	setLayout(null);

	// create the two tree tables
	lastFocusOn = -1;
	// lastFocusOn is reset to -1 before the tree tables are recreated.
	super.leftPanel = createLeftPanel();
	super.rightPanel = createRightPanel();

	(leftScrollPane = new JScrollPane(super.leftPanel))
		.setComponentOrientation(ComponentOrientation.RIGHT_TO_LEFT);
	leftScrollPane
		.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
	leftScrollPane.getViewport().setBackground(editorBackground);
	leftScrollPane.setDoubleBuffered(true);

	(rightScrollPane = new JScrollPane(super.rightPanel))
		.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
	rightScrollPane.getViewport().setBackground(editorBackground);
	rightScrollPane.setDoubleBuffered(true);

	((ClioTreeTable) super.rightPanel).setRowSelectionAllowed(true);
	((ClioTreeTable) super.rightPanel).setSelectionBackground(editorBackground);

	/* Create a split pane with the two scroll panes in it. */
	// We need to have a JDrawableSplitPane so we can access some
	// internal elements.
	splitPane = createSplitPane(leftScrollPane, rightScrollPane);
	// The divider starts at 250 pixels in demo mode and at 330 otherwise.
	splitPane.setDividerLocation(Clio.inDemoMode ? 250
		: 330);
	splitPane.setBorder(BorderFactory.createBevelBorder(BevelBorder.LOWERED));
	splitPane.setVisible(true);

	mainSVPanel.add(splitPane, BorderLayout.CENTER);

	linesPanel = new LPMainLinesPanel(this);
	// Lines start 25 pixels in from the left edge of the drawing area.
	linesPanel.setLeftLineOffSet(25); // using this offset when
	// drawing lines.

	suggLinesPanel = new LPSuggLinesPanel(this);

	add(linesPanel);
	// The y offset of 26 is a starting guess for the header height; componentResized replaces it
	// with the measured header height plus one.
	linesPanel.setLocation(0, 26);
	add(suggLinesPanel);
	suggLinesPanel.setLocation(0, 26);

	// Mapping lines sit two layers above the tables and suggestion lines one layer above, so
	// mappings paint over suggestions. Both panels are non-opaque, so the tables underneath stay
	// visible.
	setLayer(linesPanel, JLayeredPane.DEFAULT_LAYER.intValue() + 2);
	setLayer(suggLinesPanel, JLayeredPane.DEFAULT_LAYER.intValue() + 1);
	linesPanel.setDoubleBuffered(true);
	linesPanel.setVisible(true);
	linesPanel.setOpaque(false);

	suggLinesPanel.setDoubleBuffered(true);
	suggLinesPanel.setVisible(true);
	suggLinesPanel.setOpaque(false);

	add(mainSVPanel);
	setLayer(mainSVPanel, JLayeredPane.DEFAULT_LAYER.intValue());

	mainSVPanel.setLocation(0, 0);
	mainSVPanel.setPreferredSize(INIT_SV_SIZE);
	mainSVPanel.setSize(INIT_SV_SIZE);
	mainSVPanel.setVisible(true);
	mainSVPanel.setDoubleBuffered(true);

	addComponentListener(this);
    }

    /**
     * Requires popUpListener and the target tree to exist, which the constructor ensures by
     * calling this last.
     */
    void registerAction() {
	getTargetTree().addMouseListener(popUpListener);
	getSplitPane().addMouseListener(popUpListener);
    }

    /**
     * Adjusts the number of displayed mapping columns of the target table:
     * surplus columns are removed, existing ones get their header reset and
     * missing ones are created.
     */
    @Override
    protected void adjustColumns() {
	// Skipped while the model is updating, so columns are never counted against a half-changed VC
	// list.
	if (clioModel.isStateUpdating())
	    return;

	// The target table shows at most one mapping column: 0 when there are no VCs, 1 otherwise.
	int newModelColumns = 0, i;

	// get the number of visible mapping columns
	newModelColumns = (((ChocModel) clioModel).getChocMapState()
		.getChocolateVCs().size() < 1) ? 0 : 1;

	// the first table column shows the schema tree itself
	int oldModelColumns = getTargetTree().getColumnCount() - 1;

	TableColumn column = null;
	// Remove unnecessary columns
	for (i = oldModelColumns; i > newModelColumns; i--)
	{
	    // Column 0 is the schema tree, so mapping columns live at indices 1 to oldModelColumns and
	    // are removed from the highest down. For example, with no VCs and two table columns, old
	    // is 1 and new is 0, so the column at index 1 is removed.
	    column = getTargetTree().getColumnModel().getColumn(i);
	    getTargetTree().removeColumn(column);
	}

	// create the new necessary columns and adjust the old ones
	for (i = 0; i < newModelColumns; i++) {
	    // Example: with 3 VCs and only the tree column, old is 0 and new is 1. At i = 0 a column
	    // with model index 1 is added, header1c is 0/2+1 = 1, and both renderers get index 0.
	    if (i >= oldModelColumns) {
		int header1c = i / 2 + 1;

		((TreeTableModelAdapter) getTargetTree().getModel())
			.addColumn(COLUMN_TITEL);

		// create a new column to the treeTable
		column = new TableColumn(i + 1);
		column.setPreferredWidth(300);

		column.setWidth(300);

		ChocMappingCellRenderer renderer = new ChocMappingCellRenderer(
			clioModel, header1c - 1);
		column.setCellRenderer(renderer);

		HeaderRenderer headerRenderer = new HeaderRenderer(clioModel,
			header1c - 1);
		column.setHeaderRenderer(headerRenderer);
		getTargetTree().addColumn(column);
	    } else {
		// the column is already there, simply adjust the columns header
		if (i % 2 == 1) {
		    continue;
		}
		// An existing column only has its header text reset to the fixed title.
		getTargetTree().getColumnModel().getColumn(i + 1)
			.setHeaderValue(COLUMN_TITEL);
	    }
	}
    }

    // update the GUI to reflect the results of this operation.
    public void updateTarget(ClioModel model) {
	// Delegates the refresh of the target view to the inherited updateTargetModel.
	super.updateTargetModel(model);
    }

    public void updateTargetPanel(String parent) {
    }

    public OperationListener getOpl() {
	return opl;
    }

    public JDrawableSplitPane getSplitPane() {
	return splitPane;
    }

    /**
     * Overlays start one pixel below the left table's header and are shortened by the header
     * height, so lines are not drawn over the headers. With a 24-pixel header and a 550-pixel
     * height, the panels sit at y 25 and are 526 pixels high.
     */
    public void componentResized(ComponentEvent e) {
	Dimension svsz = getSize();
	int offset = getSplitPane().getLeftTreeTable()
		.getTableHeader().getHeight();
	mainSVPanel.setSize(svsz);
	mainSVPanel.setPreferredSize(svsz);
	linesPanel.setLocation(0, offset + 1);
	linesPanel.setSize(svsz.width, svsz.height - offset);

	suggLinesPanel.setLocation(0, offset + 1);
	suggLinesPanel.setSize(svsz.width, svsz.height - offset);

    }

    /**
     * Unlike resizing, this gives the overlays the full size without moving them below the header.
     */
    public void componentShown(ComponentEvent e) {
	Dimension svsz = getSize();
	mainSVPanel.setSize(svsz);
	linesPanel.setSize(svsz);
	suggLinesPanel.setSize(svsz);
    }

    /**
     * Both factory methods cast clioModel to ChocModel, so the editor must be built with a
     * ChocModel.
     */
    protected ClioTreeTable createLeftPanel() {
	return new SESourceTreeTable((ChocModel) super.clioModel, this);
    };

    /**
     * The tentative line is erased first, then all drawn correspondences.
     */
    public void eraseAllLines() {
	eraseTentativeLine();
	eraseCorrespondences();
    }

    protected ClioTreeTable createRightPanel() {
	return new SETargetTreeTable((ChocModel) super.clioModel, this);
    };

    public LPMainLinesPanel getMainDrawPane() {
	return linesPanel;
    }

    /**
     * Highlights the given set of VCs after clearing the selection in both panels.
     */
    public void showVCs(Vector lines) {
	// deselect nodes in the panels!
	JTree ltTree = getSourceTree().getTree();
	// Clearing both tree selections before redrawing means only the given VCs stay highlighted.
	ltTree.getSelectionModel().setSelectionPath(null);
	ltTree = getTargetTree().getTree();
	ltTree.getSelectionModel().setSelectionPath(null);
	eraseCorrespondences();
	drawVCs(lines);
	this.repaint();
    }

    private void message(String text) {
	JOptionPane.showMessageDialog(this, text);
    }

    /**
     * The error argument becomes the dialog message and value becomes its title. The dialog is
     * centred on the target tree's root pane.
     */
    public void error(String error, String value) {
	JOptionPane.showMessageDialog
		(this.getTargetTree().getRootPane(),
			error, value, 
			JOptionPane.ERROR_MESSAGE);
    }

}
