package com.ibm.clio.chocolate;

import com.ibm.clio.schemaconverter.xml2relational.ConversionOptions;
import com.ibm.db2.tools.common.CommonTrace;

import java.io.File;

/**
 *	Container for Chocolate options. Includes a ConversionOptions object. User Defined schema Chocolate schema export
 */
public class ChocOptions
{
	private ConversionOptions conOptions;
	// output Schema tag: null "default", or some value like "T9"

	private int _filepathOption;
	// options how to access the tuples in a file
	/**
	 * none......
	 */
	public final static int NONE_SRC = 0;
	/**
	 * the documents correspond to an entire file.
	 */
	public final static int FILE_SRC = 1;
	/**
	 * an entire directory of documents correspond to single tuple.
	 */
	public final static int DIR_SRC = 2;
	/**
	 * one column has a fixed Filepath name in all tuples.
	 */
	public final static int FILE_COL_SRC = 3;
	/**
	 * one column has a fixed Directory name in all tuples.
	 */
	public final static int DIR_COL_SRC = 4;
	/**
	 * one column has a SOAP request in all tuples.
	 */
	public final static int SOAP_COL_SRC = 5;
	/**
	 * one column has an URI in all tuples.
	 */
	public final static int URI_COL_SRC = 6;
	/**
	 * each column has its own Filepath name.
	 */
	public final static int COLUMN_COL_SRC = 7;
	/**
	 * for Gui
	 */
	public final static int MaxOptions = 8;

	/**
	 * Public and mutable; only instances created after a change pick up a new value.
	 */
	public static int DefaultFilepathOption = FILE_COL_SRC;

	private boolean streaming;

	private boolean validate;

	private String xmlSourceFileURL;

	private File xslTransformation;
	/**
	 * default: false
	 */
	public static final boolean DEFAULT_STREAMING = false;
	/**
	 * default: false
	 */
	public static final boolean DEFAULT_VALIDATE = false;

	// if any default values were changed
	private boolean dirty;

	/**
	 * Constructor
	 */
	public ChocOptions()
	{
		CommonTrace bt = null;
		if (CommonTrace.isTrace()) bt = CommonTrace.create("com.ibm.clio.chocolate", "ChocOptions", this, "ChocOptions() ", new Object[0]);

		// Defaults come first, so the null tag set below overrides any default tag.
		conOptions = new ConversionOptions();
		conOptions.setDefaults();
		setDefaults();
		setSchemaTag(null);
		// A new instance always starts dirty, even though every value is a default.
		dirty = true;
		CommonTrace.exit(bt, this);
	}

	/**
	 * sets new default values
	 */
	private void setDefaults()
	{
		// xmlSourceFileURL and the dirty flag are not touched here.
		_filepathOption = DefaultFilepathOption;
		xslTransformation = null;
		streaming = DEFAULT_STREAMING;
		validate = DEFAULT_VALIDATE;
	}

/**
 * @return tag prepended to all generated object names
 */
	public String getSchemaTag()
	{
		return conOptions.getSchemaTag();
	}

	/**
	 * @param tag, String prepended to all generated object names
	 */
	public void setSchemaTag(String tag)
	{
		conOptions.setSchemaTag(tag);
		dirty = true;
	}

	/**
	 * @return default nickname prefix
	 */
	public static String getDefaultNickname()
	{
		return "_NN";
	}

	/**
	 * @return nickname prefix
	 */
	public String getNickname()
	{
		return conOptions.getNickname();
	}

	/**
	 * @param s
	 *            nickname prefix
	 */
	public void setNickname(String s)
	{
		conOptions.setNickname(s);
		dirty = true;
	}

	/**
	 * add one to count of columns in my ddl
	 */
	public void incrementDummyCounter()
	{
		// Unlike the prefix setters, counting does not set the dirty flag.
		conOptions.incrementDummyCounter();
	}

	/**
	 * @return count of columns in my ddl
	 */
	public int getDummyCounter()
	{
		return conOptions.getDummyCounter();
	}

	/**
	 * @return default ID prefix
	 */
	public static String getDefaultID()
	{
		return "_ID";
	}

	/**
	 * @return the current ID (prefix)
	 */
	public String getID()
	{
		return conOptions.getID();
	}

	/**
	 * set new ID
	 */
	public void setID(String s)
	{
		conOptions.setID(s);
		dirty = true;
	}

	/**
	 * @return default FID prefix
	 */
	public static String getDefaultFID()
	{
		return "_FID";
	}

	/**
	 * @return current FID prefix
	 */
	public String getFID()
	{
		return conOptions.getFID();
	}

	public void setFID(String s)
	{
		conOptions.setFID(s);
		dirty = true;
	}
	
/**
 * set maxlength
 * @param i new maxlength
 */
	public void setMaxLength(int i)
	{
		conOptions.setMaxLength(i);
		dirty = true;
	}
/**
 * @return maximum column length
 */
	public int getMaxLength()
	{
		return conOptions.getMaxLength();
	}
	/**
	 * @return default MaxLength
	 */
	public static int getDefaultMaxLength()
	{
		return ConversionOptions.DefaultMaxLength;
	}

	// set a new filepathOption
	public void setFilepathOption(int i)
	{
		// Only 0 to MaxOptions-1 (0..7) is accepted. Other values are ignored, and the dirty flag
		// stays as it was.
		if (i < MaxOptions && i > -1)
		{
			_filepathOption = i;
			dirty = true;
		}
	}

	/**
	 * @return the filepath option
	 */
	public int getFilepathOptions()
	{
		return _filepathOption;
	}

	/**
	 * @return dirty flag
	 */
	public boolean isDirty()
	{
		return dirty;
	}

	/**
	 * set dirty flag to false
	 */
	public void unDirty()
	{
		dirty = false;
	}

	/**
	 * set dirty flag to true
	 */
	public void makeDirty()
	{
		dirty = true;
	}

	public ConversionOptions getConversionOptions()
	{
		return conOptions;
	}


	public boolean isStreaming()
	{
		return streaming;
	}

	public void setStreaming(boolean streaming)
	{
		this.streaming = streaming;
		dirty = true;
	}

	public File getXSLTransformation()
	{
		return xslTransformation;
	}

	public void setXSLTransformation(File transformation)
	{
		// Unlike most setters, this leaves the dirty flag unchanged; the same holds for
		// setXMLSourceFileURL and setValidate.
		this.xslTransformation = transformation;
	}

	public String getXMLSourceFileURL()
	{
		return xmlSourceFileURL;
	}

	public void setXMLSourceFileURL(String xmlSourceFileURL)
	{
		this.xmlSourceFileURL = xmlSourceFileURL;
	}

	public boolean isValidate()
	{
		return validate;
	}

	public void setValidate(boolean validate)
	{
		this.validate = validate;
	}

	/**
	 * does my filepath uses the columns option?
	 * @return true/false
	 */
	public boolean needsDocColumn()
	{
		// Relies on constant order: every option above DIR_SRC (3 to 7) takes documents from a
		// column. A new non-column option would have to go below it.
		if (_filepathOption > DIR_SRC) return true;
		return false;
	}

	/**
	 * @return abbreviation of current source option or null
	 */
	public String getSrcString()
	{
		// Options without a document column give null, and so does any value outside the
		// constants.
		switch (_filepathOption)
		{
			case COLUMN_COL_SRC :
				return "COLUMN";
			case FILE_COL_SRC :
				return "FILE";
			case URI_COL_SRC :
				return "URI";
			case SOAP_COL_SRC :
				return "SOAP";
			case DIR_COL_SRC :
				return "DIRECTORY";
			case FILE_SRC :
			case DIR_SRC :
			case NONE_SRC :
				return null;
		}
		return null;
	}

	/**
	 * @return a long description of the content of this object
	 */
	public String toString()
	{
		StringBuffer sb = new StringBuffer();
		// Shows the conversion options, filepath option, streaming, validate and dirty. The XSL
		// file and source URL are left out.
		sb.append("ConversionOptions: " + conOptions.toString() + "\n");
		sb.append("_filepathOption: " + _filepathOption + "\n");
		sb.append("streaming: " + streaming + "\n");
		sb.append("validate: " + validate + "\n");
		sb.append("dirty: " + dirty + "\n");
		return sb.toString();
	}

}
