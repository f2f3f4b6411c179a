package com.ibm.clio.chocolate;

import com.ibm.clio.ClioModel;
import com.ibm.clio.chocolate.engine.ChocEngine;
import com.ibm.clio.chocolate.engine.ChocMappingState;
import com.ibm.clio.chocolate.engine.ChocSchemaState;
import com.ibm.clio.chocolate.engine.ChocVC;
import com.ibm.clio.chocolate.engine.ddl.ChocNickname;
import com.ibm.clio.chocolate.engine.ddl.ChocView;
import com.ibm.clio.chocolate.gui.ChocFrame;
import com.ibm.clio.chocolate.schemaEditor.SchemaEditor;
import com.ibm.clio.db.SchemaManager;
import com.ibm.clio.db.SchemaWrapper;
import com.ibm.clio.nrengine.util.AssociativeArray;
import com.ibm.clio.schemaconverter.datamodels.relational.RelationalSchema;
import com.ibm.clio.schemaconverter.datamodels.relational.SchemaWriter;
import com.ibm.clio.schemaconverter.xml2relational.ConversionOptions;
import com.ibm.clio.schemaconverter.xml2relational.SchemaGenerator;
import com.ibm.db2.tools.common.CommonTrace;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.InputStreamReader;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.PrintWriter;
import java.util.Vector;

import javax.swing.JOptionPane;

/**
 * Extended ClioModel class, includes schema generator, Chocolate mapping state and chocolate options.
 * Executes specific loading of Chocolate mappings
 */
public class ChocModel extends ClioModel
{
	/**
	 * Compile-time constant; nothing in this class reads it.
	 */
	private final static transient boolean debug = false;

	SchemaGenerator _schemaGenerator;
	ChocSchemaState schemaState;
	ChocOptions _chocolateOptions;
	ConversionOptions _conversionOptions;
	ChocFrame _guiChocolateFrame;

	/**
	 * Filled only while loadState runs. It is recreated there before parsing, and its
	 * correspondences are added to the mapping state only after the target schema is loaded.
	 */
	transient Vector mustAddVC;
	
	private Vector nicknames;
	private Vector views;
	private Vector contextViews;

	private boolean stateUpdating = false;

	/**
	 * Constructor
	 */
	public ChocModel()
	{
		super();
		CommonTrace bt = null;
		if (CommonTrace.isTrace()) bt = CommonTrace.create("com.ibm.clio.chocolate", "ChocModel", this, "ChocModel()");

		// The generator and the options share the same ConversionOptions object, so later
		// ChocOptions setters reach the generator without rebuilding it.
		schemaState = new ChocSchemaState(this);
		_chocolateOptions = new ChocOptions();
		_schemaGenerator = new SchemaGenerator(this, _chocolateOptions.getConversionOptions());
		_guiChocolateFrame = null;

		nicknames = new Vector();
		views = new Vector();
		contextViews = new Vector();

		CommonTrace.exit(bt);
	}
	
	/**
	 * @return schema generator 
	 */
	public SchemaGenerator getSchemaGenerator()
	{
		return _schemaGenerator;
	}

	/**
	 * @return chocolate schema state
	 */
	public ChocSchemaState getSchemaState()
	{
		return schemaState;
	}

	/**
	 * @return target schema
	 */
	public RelationalSchema getTargetSchema()
	{
		return schemaState.getTargetSchema();
	}

	/**
	 * creates Mapping state for ChocEngine
	 */
	protected com.ibm.clio.mappings.MappingState createMappingState()
	{
		return new ChocMappingState(this);
	}

	/**
	 * @return the ChocMappingState of this Chocolate Model
	 */
	public ChocMappingState getChocMapState()
	{
		// Every setMappingState call in this class passes a ChocMappingState, which keeps this
		// cast valid.
		return (ChocMappingState) super.getMappingState();
	}

	/**
	 * @return Chocolate options
	 */
	public ChocOptions getChocOptions()
	{
		return _chocolateOptions;
	}
//	 ---------------------------------------------------------------------------------------
//	 for GUI
	/**
	 * @return the Schema Editor of this Chocolate Model
	 */
	public SchemaEditor getSchemaEditor()
	{
		// Needs setFrame to have run first; until then the frame is null.
		return _guiChocolateFrame.getCurrentSchemaEditor();
	}

	/** 
	 * define ChocolateFrame (implements ClioFrame)
	 * @param cgf the frame
	 */
	public void setFrame(com.ibm.clio.gui.ClioFrame cgf)
	{
		// The superclass sees the frame first; the cast then throws for any frame that is not a
		// ChocFrame.
		super.setFrame(cgf);
		_guiChocolateFrame = (ChocFrame) cgf;
	}
//	 ---------------------------------------------------------------------------------------

	/**
	 * creates chocolate engine
	 */
	protected void initEngine()
	{
		super._clioEngine = new ChocEngine();
	}

	/**
	 * @return chocolate engine
	 */
	public ChocEngine getChocolateEngine()
	{
		return (ChocEngine) super._clioEngine;
	}

	/**
	 * @return state updating 
	 */
	public synchronized boolean isStateUpdating()
	{
		return stateUpdating;
	}

	/**
	 * @param stateUpdating The state updating - equivalent to clio model
	 */
	public synchronized void setStateUpdating(boolean stateUpdating)
	{
		this.stateUpdating = stateUpdating;
	}

	/**
	 * @return new ChocMappingState
	 */
	private ChocMappingState createChocolateMappingState()
	{
		return new ChocMappingState(this);
	}
	
	/**
	 * @return new ChocSchemaState
	 */
	private ChocSchemaState createChocolateSchemaState()
	{
		return new ChocSchemaState(this);
	}

	/**
	 * set schemaState
	 * @param schemaState
	 */
	private void setSchemaState(ChocSchemaState schemaState)
	{
		this.schemaState = schemaState;
	}

	/**
	 * @see com.ibm.clio.ClioModel#setSchemaManager()
	 */
	protected void setSchemaManager()
	{
		super._schemaMgr = new SchemaManager(this, true);
	}

	/**
	 * deleted current mapping, sets all attributes to a new empty value
	 */
	public void scratchTarget()
	{
		// remember the source schema file so it can be reloaded after the reset
		SchemaWrapper sw = (SchemaWrapper) getSchemaManager().getSourceSchemas().elementAt(0);
		String sourceSchemaFile = sw.getFile();

		// reset
		setMappingState(createChocolateMappingState());
		setSchemaState(createChocolateSchemaState()); // empty all cache objects and maps.
		// The new generator is built from the current conversion options, not from the ones the
		// old generator started with.
		_schemaGenerator = new SchemaGenerator(this, _chocolateOptions.getConversionOptions());
		super._schemaMgr.refreshModel(this, true);
		_guiChocolateFrame.resetModel(this);
		_guiChocolateFrame.updateSchemas(2);

		try
		{
			// Same tab-separated layout that saveState writes for the source, minus its trailing
			// root name. A failure is only printed, so the model stays reset with no source
			// reloaded.
			getSchemaManager().reloadSchema("SOURCE\tXML\t" + sourceSchemaFile + "\t" + sourceSchemaFile);
		}
		catch (Exception e)
		{
			System.out.println(e);
		}
	}

	/**
	 * Overwrite loadMap to include ChocolateMappingState
	 * 
	 * @param file - this file must contain a chocolate mapping
	 */
	public void loadState(File file) throws java.io.IOException, java.lang.ClassNotFoundException
	{
		// make sure we have a new mapping state to start off with
		setMappingState(createChocolateMappingState());
		setSchemaState(createChocolateSchemaState()); // empty all cache objects and maps.
		super._schemaMgr.refreshModel(this, true);
		mustAddVC = new Vector();
		getMappingState().setDirtyFlag(false);

		FileInputStream fis = new FileInputStream(file);
		BufferedReader br = new BufferedReader(new InputStreamReader(fis)); // open file and scanner
		int i = 1;
		String line = br.readLine();
		while (line != null)
		{
			line = line.trim();
			if (line.length() != 0)
			{ // to handle empty lines
				try
				{
					// loadParseLine reads further lines itself and returns the index of the last
					// line it consumed. The +1 below then counts the next readLine.
					i = loadParseLine(br, line, i);
				}
				catch (Exception e)
				{
					// A bad line is reported and skipped, and loading continues with the next
					// line.
					System.err.println("Parse Error reading state from " + file.getName() + ".");
					e.printStackTrace();
				}
			}
			line = br.readLine();
			i = i + 1;
		}

		br.close /* throws IOException */();
		fis.close /* throws IOException */();

		// load schema for mapping first: the target tree shows its types
		String schemaFileNameMap = ((SchemaWrapper) getSchemaManager().getTargetSchemas().elementAt(0)).getSchemaName() + ".dat";
		FileInputStream fis2 = new FileInputStream(schemaFileNameMap);
		ObjectInputStream ois = new ObjectInputStream(fis2);
		RelationalSchema s = (RelationalSchema) ois.readObject();
		getSchemaState().setTargetSchema(s);

/* add VC's to viewPanel */
		getSchemaEditor().updateModel(this);
		// Correspondences are drawn only after the target schema is set and the editor refreshed,
		// so they attach to the loaded trees.
		for (int x = 0; x < mustAddVC.size(); x++)
		{
			ChocVC vc = (ChocVC) mustAddVC.elementAt(x);
			getChocMapState().addChocolateVC(vc);
			getSchemaEditor().drawCorrespondence(vc);
		}

		AssociativeArray roots = getEngine().getInternalEngine().getContext().collectSchemaRoots(2, 0);
		// Only a warning; the load is kept either way.
		if (!((SchemaWrapper) super._schemaMgr.getTargetSchemas().elementAt(0)).isRelationalSchema())
		{
			JOptionPane.showMessageDialog(null, "WARNING: Target schema is not relational!" + roots.keyAt(0), "", JOptionPane.WARNING_MESSAGE);
		}
	}

	/**
	 * Writes the session that loadState reads: the schemas, the value correspondences and, into
	 * &lt;target schema name&gt;.dat in the working directory, the relational target schema,
	 * whose XSD is written again so the target tree shows its changes.
	 *
	 * @param file - the session file
	 */
	public void saveState(File file) throws java.io.IOException
	{
		// Section order and headers must match the commands that loadParseLine recognises. After
		// cover:, the cover manager takes over the rest of the file.
		PrintWriter pw = new PrintWriter(new FileWriter(file));
		pw.println("@@_// Chocolate session");
		pw.println("@@_date: " + new java.util.Date());
		pw.println("@@_schema:");
		SchemaWrapper source = (SchemaWrapper) getSchemaManager().getSourceSchemas().elementAt(0);
		// The fifth field is the source schema's first root key; the TARGET line has no such
		// field.
		pw.println("SOURCE\tXML\t" + source.getFile() + "\t" + source.getFile() + "\t" + source.getSchema().keyAt(0));
		SchemaWrapper target = (SchemaWrapper) getSchemaManager().getTargetSchemas().elementAt(0);
		// The XSD is rewritten before its TARGET line, so a reload picks up edits to the target.
		SchemaWriter.writeFile(new File(target.getFile()), getSchemaState().getTargetSchema());
		pw.println("TARGET\tXML\t" + target.getFile() + "\t" + target.getFile());
		pw.println("@@_value correspondences:");
		Vector vcs = getChocMapState().getChocolateVCs();
		for (int x = 0; x < vcs.size(); x++)
			pw.println(((ChocVC) vcs.elementAt(x)).toFile());
		pw.println("@@_cover:");
		pw.close();

		// Serialized copy of the target schema; loadState reads it back under this same name.
		ObjectOutputStream oos = new ObjectOutputStream(new FileOutputStream(target.getSchemaName() + ".dat"));
		oos.writeObject(getSchemaState().getTargetSchema());
		oos.close();
	}

	/**
	 * parse Line and create objects (for a Chocolate Mapping) that should be created by parsing these lines
	 * 
	 * @param reader
	 *            current BufferedReader, reading line/position in line should not be touched
	 * @param line
	 *            current line
	 * @param lineIndex
	 *            to keep track of how many lines are read
	 * @return lineNumber
	 */
	protected int loadParseLine(BufferedReader reader, String line, int lineIndex) throws Exception
	{
		// Lines outside a section that lack this prefix are ignored. A section ends at the first
		// line whose trimmed form starts with the prefix.
		String token = "@@_";
		int tokenLen = token.length();
		if (line.startsWith(token))
		{
			String command = line.substring(tokenLen);
			if (command.startsWith("//"))
			{
				return lineIndex;
			}
			else if (command.startsWith("date:"))
			{
				// we don't need to process this
				return lineIndex;
			}
			else if (command.startsWith("schema:"))
			{
				// read lines of schemae
				String aLine = reader.readLine();
				// Counts the line just read, including the header that ends the section.
				lineIndex += 1;
				while (aLine != null && !aLine.trim().startsWith(token))
				{
					getSchemaManager().reloadSchema(aLine);
					aLine = reader.readLine();
					lineIndex += 1;
				}
				// parse the unparsed line
				if (aLine != null) lineIndex = loadParseLine(reader, aLine, lineIndex);
				return lineIndex;
			}
			else if (command.startsWith("value correspondences:"))
			{
				// read line of value correspondences
				String aLine = reader.readLine();
				lineIndex += 1;
				while (aLine != null && !aLine.trim().startsWith(token))
				{
					// One correspondence per line, kept aside until the whole file is read.
					ChocVC amap = (ChocVC) getEngine().createCorrespondence(aLine);
					mustAddVC.add(amap); // added to the mapping state once the whole file is read
					aLine = reader.readLine();
					lineIndex += 1;
				}
				// parse the unparsed line
				if (aLine != null) lineIndex = loadParseLine(reader, aLine, lineIndex);
				return lineIndex;
			}
			else if (command.startsWith("cover:"))
			{
				// chocolate cover
				return getEngine().getCoverManager().fromFile(reader, lineIndex);
			}
			else
			{
				// The caller catches this, so an unknown header skips only that line.
				throw new Exception("Unknown command '" + command + "' at line " + lineIndex + ".");
			}
		}
		return lineIndex;
	}

	/**
	 * Adds the given source data to the schema manager and sets the file path option to FILE_SRC.
	 * 
	 * @param sourceData
	 */
	public void assignSourceData(File sourceData)
	{
		CommonTrace bt = null;
		if (CommonTrace.isTrace()) bt = CommonTrace.create("com.ibm.clio.chocolate", "ChocModel", this, "assignSourceData(File source)", new Object[] { sourceData });
		getSchemaManager().addSourceData(sourceData);
		getChocOptions().setFilepathOption(ChocOptions.FILE_SRC);
		getChocOptions().makeDirty();
		CommonTrace.exit(bt, ChocOptions.FILE_SRC);
	}
	
/**
 * Adds this nickname to model
 * @param nn
 */
	public void addChocNickname(ChocNickname nn)
	{
		nicknames.add(nn);
	}
	
/**
 * returns vector of ChocolateNicknames	
 * @return Vector my nicknames
 */
	public Vector getChocNicknames()
	{
		return nicknames;
	}

	
	/**
	 * returns specified chocolateNickname 
	 * @param name of the Chocolate Nickname
	 * @return choc nick name if it is in the model, else null.
	 */
	public ChocNickname getChocNickname(String name)
	{
		CommonTrace bt = null;
		if (CommonTrace.isTrace()) bt = CommonTrace.create("com.ibm.clio.chocolate", "ChocModel", this, "getChocNickname(String name) ", new Object[] { name });

		// Linear scan that returns the first match, so duplicate names shadow later entries.
		for (int i = 0; i < nicknames.size(); i++)
		{
			ChocNickname nn = (ChocNickname) nicknames.elementAt(i);
			if (nn.getName().equals(name))
			{
				CommonTrace.exit(bt, nn);
				return nn;
			}
		}
		CommonTrace.exit(bt, null);
		return null;
	}
	
	/**
	 * add a chocolateView to my model
	 * @param view The chocolate view
	 */
	public void addChocView(ChocView view)
	{
		views.add(view);
	}
	
	/**
	 * add a contextview to my model
	 * @param view The contextview
	 */
	public void addContextView(ChocView view)
	{
		contextViews.add(view);
	}

	/**
	 * @return my chocolateviews
	 */
	public Vector getChocViews()
	{
		// Returns the live vector, so a caller's changes alter the model.
		return views;
	}
	
	/**
	 * @return my contextviews
	 */
	public Vector getContextViews()
	{
		return contextViews;
	}
	
	/**
	 * for scratch target
	 */
	public void resetNicknamesAndViews()
	{
		// New vectors replace the old ones; vectors handed out earlier keep their old contents.
		nicknames = new Vector();
		contextViews = new Vector();
		views = new Vector();
	}
	
	public String dump()
	{
		return "ChocolateModel: "
			+ "targetSchema = "
			+ this.getTargetSchema().toString()
			+ ", VCs = "
			+ this.getChocMapState().getChocolateVCs().toString();
	}

}
