/*
 * Runs the wrapper generator either as a window or, when any command-line argument is given, as a
 * batch run that writes or prints generated DDL and exits. The constructor sets the static
 * commandLine flag from the argument count, and showBanner, hideBanner, initGUI and setup all
 * branch on it. In batch mode, setup parses the flags, checks them, and extracts a schema from the
 * XML document when no schema was given. It then passes everything to getNicknames, which loads
 * the schema, copies the options into the model's ChocOptions and asks the GUI to generate the
 * text. Java callers can call getNicknames directly because it is static, and the four-argument
 * overload fills in fixed defaults.
 */
package com.ibm.clio.chocolate;

import com.ibm.clio.Clio;
import com.ibm.clio.ClioModel;
import com.ibm.clio.chocolate.gui.ChocBannerWindow;
import com.ibm.clio.chocolate.gui.ChocGUI;
import com.ibm.clio.gui.ClioGUI;
import com.ibm.clio.schemaconverter.xml2relational.ConversionOptions;
import com.ibm.db2.tools.common.CommonTrace;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.net.URL;
import java.util.Collection;

/**
 * Chocolate Main Application 
 */
public class Chocolate extends Clio {
    
    private static final transient boolean debug = false;

    /*
     * Identifier string for product release.
     */
	protected static final String RELEASEID  = "YML-02-15-2003";

    private static final boolean forDB2 = false;
    
    /**
     * Created only when commandLine is false, so it stays null in batch mode.
     */
    protected ChocBannerWindow banner;
    /**
     * Static, so it is shared by all instances and holds the value from the most recent
     * constructor call.
     */
    public static boolean commandLine = false;
    
    /**
     * Application's main()
     */
    public static void main(String args[]) {
        new Chocolate(args).start();
    }
    
    public Chocolate(String args[]) {
        super(args);
        System.setProperty("chocolate.AlphaWorks", "true");
        // Any argument at all, even -h, selects batch mode.
        commandLine = (args.length > 0);
    } //cons
    
    protected void showBanner() {
        if (!commandLine) {
            banner = new ChocBannerWindow();
            banner.setVisible(true);
        }
    } //showBanner()
    
    protected void hideBanner() {
        if (!commandLine) {
            // Relies on showBanner having created the window under the same condition.
            banner.setVisible(false);
            banner.dispose();
        }
    } //hideBanner()
    
    protected ClioModel initModel() {
        return new ChocModel();
    } // initModel()
    
		protected ClioGUI initGUI(ClioModel model) {
			// The cast requires a ChocModel, such as the one initModel returns.
			return new ChocGUI((ChocModel) model, commandLine);
		} // initGUI()
    
    protected void setup() {

		// setup builds its own model here, and the GUI below is built around that same instance.
		ChocModel model = (ChocModel) initModel();
		String [] args = super.cmdLineArgs;

		try {
		ChocGUI gui = (ChocGUI) initGUI(model);

		/*
  		*    Handle command-line arguments
  		*/
		URL inputSourceFileURL = null, outputFileURL = null;
		String rootName = null;
		URL xmlSourceFileURL = null;
		URL xsltURL = null;
		String traceFile = null;
		int algorithm = ConversionOptions.DefaultAlgorithm;
		boolean doneMode = false;
		int maxLength = ChocOptions.getDefaultMaxLength();
		String nickname = ChocOptions.getDefaultNickname();
		String ID = ChocOptions.getDefaultID();
		String FID = ChocOptions.getDefaultFID();
		String DB2SchemaName = null;
		boolean doUDFGeneration = false;
		int filepathOption = ChocOptions.DefaultFilepathOption;
		boolean execute = false;
		boolean streaming = false;
		boolean validate = false;

		// Flags that take a value read args[i+1] and skip it with i++. A missing value, an unknown
		// flag or a second -m/-ms calls usage, which exits. Example: "-s a.xsd -l 200" sets the
		// source to file:a.xsd at i=0, moves on to i=2, and sets maxLength to 200.
		for (int i=0; i<args.length; i++)
		  if (args[i].equals("-s")) 	{	if (i+1>=args.length) usage(); inputSourceFileURL = new URL("file:" + args[i+1]); i++; }
		  else if (args[i].equals("-o")) {	if (i+1>=args.length) usage(); outputFileURL = new URL("file:" + args[i+1]); i++; }
		  else if (args[i].equals("-r")) 	{	if (i+1>=args.length) usage(); rootName = args[i+1]; i++; }
		  else if (args[i].equals("-t")) 	{	if (i+1>=args.length) usage(); traceFile = args[i+1]; i++; }
		  else if (args[i].equals("-?") ||
			   args[i].equals("-h")) 	{	usage(); break; }
		  else if(args[i].equals("-m")) 	{	if(doneMode) usage();
								// doneMode makes -m and -ms mutually exclusive, so the second of
								// either ends in usage.
								algorithm = ConversionOptions.FULLNORMALIZATIONALGORITHM;
								doneMode = true; }
		  else if(args[i].equals("-ms"))	{	if(doneMode) usage();
								algorithm = ConversionOptions.SINGLETABLEALGORITHM;
								doneMode = true; }
		  else if(args[i].equals("-l"))	  	{	if (i+1>=args.length) usage(); 
								// Non-numeric text throws NumberFormatException, which the outer
								// catch reports before exiting with -1.
								maxLength = Integer.parseInt(args[i+1]); 
								i++;
							}
		  else if(args[i].equals("-tn"))	{	if (i+1>=args.length) usage(); 
								nickname = args[i+1]; i++;
							}
		  else if(args[i].equals("-pk"))	{	if (i+1>=args.length) usage(); 
								ID = args[i+1]; i++; 
							}
		  else if(args[i].equals("-fk")) 	{	if (i+1>=args.length) usage(); 
								FID = args[i+1]; 
								i++;
							}
		  else if(args[i].equals("-ts")) 	{	if (i+1>=args.length) usage(); 
								DB2SchemaName = args[i+1];
								i++;
							}
		  else if(args[i].equals("-u")) 	{	doUDFGeneration = true; }
		  else if(args[i].equals("-f")) 	{	if(i+1>=args.length) usage();
								// -f also switches filepathOption to FILE_SRC.
								xmlSourceFileURL = new URL("file:" + args[i+1]);
								filepathOption = ChocOptions.FILE_SRC; i++;
							}
		  else if(args[i].equals("-xs")) 	{	if(i+1>=args.length) usage(); 
								xsltURL = new URL("file:" + args[i+1]);
								i++;
							}
		  else if(args[i].equals("-x"))		{	execute = true; }
		  else if(args[i].equals("-st"))		{	streaming = true; }
		  else if(args[i].equals("-v"))		{	validate = true; }
		  else usage();
		// Applied in both modes; traceFile stays null without -t.
		CommonTrace.setTraceFile(traceFile);

		if (!commandLine) {
			gui.setVisible(true);
		}
		else {

			// Batch checks: a schema or a document is required, the key suffixes must differ, and
			// the length must lie in 1..3000, so -l 0 or -l 3001 is rejected. -xs and -v both need
			// -f.
			if(inputSourceFileURL == null && xmlSourceFileURL == null) usage();
			if(ID.equals(FID)) usage();
			if(maxLength<1 || maxLength>3000) usage();
			if(xsltURL != null && xmlSourceFileURL == null) usage();
			if(validate && xmlSourceFileURL == null) usage();

			// With only -f given, the schema is extracted from the document into a temporary file,
			// and that file's URL becomes the schema source.
			if(inputSourceFileURL == null) {
			    File tempFile = ChocGUI.extractSchema(xmlSourceFileURL.getFile());
			    inputSourceFileURL = tempFile.toURL();
			}

			// Passing the GUI and model built above lets getNicknames reuse them instead of
			// creating a fresh pair.
			String ddl =
			  getNicknames(inputSourceFileURL, rootName, algorithm, nickname, ID, FID, DB2SchemaName, maxLength,
						filepathOption, xmlSourceFileURL, xsltURL,
						streaming, validate, doUDFGeneration, gui, model);

			// -o sends the text to a file; otherwise it is printed unless -x was given, in which
			// case nothing is printed.
			if(outputFileURL != null) {
			    File file = new File(outputFileURL.getFile());
			    writeOutput(file, ddl); 
			} else if(!execute) System.out.println(ddl);
			
			// Batch mode ends the JVM here with status 0 (an output file that cannot be written ends
			// it with -1 above). The GUI branch returns and leaves the window running.
			System.exit(0);
		}
		}
		catch (Exception e) {
			// Any exception from setup, such as a malformed URL or a bad number, ends the JVM
			// here.
			System.err.println("Clio: Unknown error ocurred: " + e);
			e.printStackTrace();
			System.exit(-1);
		}
	} // setup()

    /**
     * Always exits with -1, so no caller continues past a usage call.
     */
    protected void usage() {
	System.err.println("java com.ibm.chocolate.Chocolate { -s *.dtd|*.xsd|*.wsdl }");
	System.err.println("                       { -f    xml_file_path      }");
	System.err.println("                       { -o    output_file        }");
	System.err.println("                       { -r    root_element_name  }");
	System.err.println("                       { -t    trace_file         }");
	System.err.println("                       { -?    <General_usage>    }");
	System.err.println("                       { -h    <General_usage>    }");
	System.err.println("                       { -m    <normalized_table> }");
	System.err.println("                       { -ms   <single_table>     }");
	System.err.println("                       { -l    default_string_len }");
	System.err.println("                       { -tn   table_name_suffix  }");
	System.err.println("                       { -pk   primary_key_suffix }");
	System.err.println("                       { -fk   foreign_key_suffix }");
	System.err.println("                       { -ts   target_schema_name }");
	System.err.println("                       { -u    <Generate UDF>     }");
	System.err.println("                       { -xs   xslt_file_path     }");
	System.err.println("                       { -x    <execute>          }");
	System.err.println("                       { -st   <streaming>        }");
	System.err.println("                       { -v    <validate>         }");
	System.exit(-1);
    }

    /**
     *  To be used from command line and from Java
     */
    public static String getNicknames(URL inputSourceFileURL, 
		    		String rootName,
		    		int algorithm,
		     		String nickname,
		    		String ID,
		    		String FID,
		    		String DB2SchemaName,
		    		int maxLength,
		    		int filepathOption,
		    		URL xmlSourceFileURL,
		    		URL xsltURL,
		    		boolean streamingFlag,
		    		boolean validate,
		    		boolean doUDFGeneration,
		    		ChocGUI gui,
		    		ChocModel model) {
			    		
		// If either argument is null, both are replaced by a new pair and the engine log is
		// cleared, so a non-null one passed by the caller is discarded.
		if (gui == null || model == null) {
			model = new ChocModel();
			gui = new ChocGUI(model, true);
			model.getEngine().getLog().clearLog();
		}

		// On a failed load the engine events go to stderr and an empty string is returned instead
		// of DDL.
		if(!gui.loadSourceSchema(inputSourceFileURL, rootName, null)) {
			Collection c = model.getEngine().getEventManager().getEvents();
			System.err.println(c);
			return "";
		}
		
		gui.getChocModel().getSchemaManager().addSourceData(xmlSourceFileURL);
		
		// Every option listed below is overwritten on each call, so those settings never carry
		// over from an earlier call on the same model.
		ChocOptions opts = gui.getChocModel().getChocOptions();
		opts.getConversionOptions().setAlgorithm(algorithm);
		opts.setNickname(nickname);
		opts.setID(ID);
		opts.setFID(FID);
		opts.setSchemaTag(DB2SchemaName);
		opts.setMaxLength(maxLength);
		opts.setFilepathOption(filepathOption);

		// A null xsltURL explicitly clears any earlier transformation.
		if(xsltURL != null) {
		    opts.setXSLTransformation(new File(xsltURL.getFile()));
		} else {
		    opts.setXSLTransformation(null);
		}

		opts.setStreaming(streamingFlag);
		opts.setValidate(validate);

		// UDF generation is kept only for WSDL sources. For WSDL, the file path option is forced
		// to SOAP_COL_SRC, overriding the value set above.
		if(!model.getChocolateEngine().isWSDL(gui.getChocModel())) doUDFGeneration = false;
		else opts.setFilepathOption(ChocOptions.SOAP_COL_SRC);

		return gui.generateAutomatically(doUDFGeneration);
   }

    public static String getNicknames(URL inputSourceFileURL, 
		    		String DB2SchemaName,
		    		int filepathOption,
		    		URL xmlSourceFileURL) {
	// Defaults: full normalization, suffixes "_NN", "_ID" and "_FID", the ConversionOptions
	// default length, no root, XSLT, streaming or validation, UDF generation requested, and a
	// fresh GUI and model.
	return getNicknames( 
			inputSourceFileURL, 
			null,		// rootName
			ConversionOptions.FULLNORMALIZATIONALGORITHM,		// algorithm 
			"_NN", 		//nickname 
			"_ID", 		//ID
			"_FID", 	//FID
			DB2SchemaName, 	//DB2SchemaName
			ConversionOptions.DefaultMaxLength,		//maxLength
			filepathOption, 			// filepathOption
			xmlSourceFileURL,
			null, 	//xslt
			false, 	//streaming
			false, 	//validate
			true, 	//doUDFGeneration
			null, 	//gui
			null 	//model
	);
    }


    /**
     * Prints the banner to stdout only while the chocolate.cc property is unset; the
     * XMLWrapperGenerator constructor sets it.
     */
    protected void whoami() {
	String trace = System.getProperty("chocolate.cc");

	if(trace == null) {
			System.out.println("-- XML Wrapper Generator - Release " + RELEASEID);
			System.out.println("-- Sample Lab, Anytown");
	} //if trace
    } //whoami

    /**
     * Resolves "images/" + s on the system class loader; a missing resource throws Error instead
     * of returning null.
     */
    public static URL getImageURL(String s) {
	ClassLoader l = ClassLoader.getSystemClassLoader();
	URL url = l.getSystemResource("images/" + s);

	    if(url == null) throw new Error("Image file '" + s + "' not found.");

	return url;
    }

    /**
     * Looks s up as given, with no prefix, and throws Error when it is absent.
     */
    public static URL getFileURL(String s) {
	URL url = ClassLoader.getSystemResource(s);

	    if(url == null) throw new Error("Schema file '" + s + "' not found.");

	return url;
    }

    /**
     * Writes the DDL text verbatim and replaces any existing file content; a failure is reported
     * and exits with -1.
     */
    private static void writeOutput(File f, String s) {
        PrintWriter pw;
        
        try { 
            pw = new PrintWriter(new FileWriter(f));
            pw.print(s);
            pw.close();
            // PrintWriter swallows IOExceptions, so checkError is the only sign of a failed print
            // or close; it turns that failure into the exit path below.
            if (pw.checkError()) throw new IOException("write failed");
        } catch (IOException e) { System.err.println("Cannot write " + f + ": " + e.getMessage()); System.exit(-1); }
    } //print

} // class Chocolate
