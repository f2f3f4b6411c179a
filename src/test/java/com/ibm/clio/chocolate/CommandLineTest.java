/*
 * Runs the command-line entry point in a child JVM with this JVM's class path, inside a fresh
 * temporary folder, and checks its exit status and combined output. The flags covered set the
 * source schema or document, trace and output files, name suffixes, schema qualifier, VARCHAR
 * length, stylesheet, validation and streaming. Rejected argument sets end with status 255 and the
 * usage text, while an unknown root still ends with 0 and no DDL.
 */
package com.ibm.clio.chocolate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** The batch command line, run as its own process: Chocolate.main prints the DDL and exits. */
public class CommandLineTest {

    /**
     * Absolute, because the child runs in the temporary folder and a relative path would resolve
     * there.
     */
    static final String XSD = new File("library.xsd").getAbsolutePath();
    static final String XML = new File("src/test/resources/documents/library.xml").getAbsolutePath();

    @Rule
    public TemporaryFolder dir = new TemporaryFolder();

    /** @return exit status, then standard output and error together */
    Object[] run(String... args) throws Exception {
        // The child uses the same java binary and class path as the test JVM, with the main class
        // named by Chocolate.
        List<String> cmd = new ArrayList<>(Arrays.asList(System.getProperty("java.home") + "/bin/java",
                "-cp", System.getProperty("java.class.path"), Chocolate.class.getName()));
        cmd.addAll(Arrays.asList(args));
        // The working directory is the temporary folder, so files the child writes land there;
        // stderr is merged into stdout so the returned text holds both.
        Process p = new ProcessBuilder(cmd).directory(dir.getRoot()).redirectErrorStream(true).start();
        // All output is read before waitFor, since a child that filled the pipe buffer would
        // otherwise block and never exit.
        String out = new String(p.getInputStream().readAllBytes());
        return new Object[] { p.waitFor(), out };
    }

    @Test
    public void schemaGivesNormalizedDDL() throws Exception {
        File trace = new File(dir.getRoot(), "trace.txt");
        // -s names the schema and -t a trace file, which must be non-empty afterwards.
        Object[] r = run("-s", XSD, "-t", trace.getPath());
        String ddl = (String) r[1];
        assertEquals(0, r[0]);
        assertTrue(ddl.startsWith("-- XML Wrapper Generator"));
        // year comes out as INTEGER while isbn and title are VARCHAR(48), and the book_NN_ID key
        // column is VARCHAR(16).
        assertTrue(ddl.contains("CREATE NICKNAME book_NN(\n\tdocument VARCHAR(48) OPTIONS(DOCUMENT 'FILE'),\n"
                + "\tisbn\tVARCHAR(48)\t OPTIONS(XPATH './@isbn'),\n\ttitle\tVARCHAR(48)\t OPTIONS(XPATH './title/text()'),\n"
                + "\tyear\tINTEGER\t OPTIONS(XPATH './year/text()'),\n\tbook_NN_ID\tVARCHAR(16)\t OPTIONS(PRIMARY_KEY 'YES'))\n"
                + "  FOR SERVER xml_server\n  OPTIONS(XPATH '//book');"));
        // The child nickname for author holds a VARCHAR(16) foreign key naming BOOK_NN in upper
        // case, with an XPath relative to book.
        assertTrue(ddl.contains("\tbook_NN_FID\tVARCHAR(16)\t OPTIONS(FOREIGN_KEY 'BOOK_NN'))\n  FOR SERVER xml_server\n"
                + "  OPTIONS(XPATH './author');"));
        // The generated view joins author to book on the primary and foreign key pair.
        assertTrue(ddl.contains("FROM   author_NN author, book_NN book\n\tWHERE  book.book_NN_ID = author.book_NN_FID;"));
        assertTrue(new File(dir.getRoot(), "Relational_library.xsd").exists());
        assertTrue(trace.length() > 0);
    }

    @Test
    public void namesAndLengthToFile() throws Exception {
        File out = new File(dir.getRoot(), "out.sql");
        // With -o the DDL goes to the file, so standard output contains no CREATE; -tn, -pk, -fk,
        // -ts and -l set the suffixes, the qualifier T9 and length 100.
        Object[] r = run("-s", XSD, "-m", "-o", out.getPath(), "-tn", "_X", "-pk", "_K", "-fk", "_F", "-ts", "T9", "-l", "100");
        assertEquals(0, r[0]);
        assertFalse(((String) r[1]).contains("CREATE"));
        String ddl = new String(Files.readAllBytes(out.toPath()));
        assertTrue(ddl.contains("CREATE NICKNAME T9.book_X(\n\tdocument VARCHAR(100)"));
        assertTrue(ddl.contains("\ttitle\tVARCHAR(100)\t"));
        assertTrue(ddl.contains("\tbook_X_K\tVARCHAR(16)\t OPTIONS(PRIMARY_KEY 'YES')"));
        // The foreign-key option names the parent as BOOK_X, the upper-cased nickname carrying the
        // -tn suffix.
        assertTrue(ddl.contains("\tbook_X_F\tVARCHAR(16)\t OPTIONS(FOREIGN_KEY 'BOOK_X')"));
        assertTrue(ddl.contains("FROM   T9.author_X author, T9.book_X book"));
    }

    @Test
    public void documentAloneGivesExtractedSchema() throws Exception {
        // Only a document is given with -f, so a schema is extracted from it; -xs adds TRANSFORM
        // and -v adds VALIDATE 'YES'.
        Object[] r = run("-f", XML, "-xs", "t.xsl", "-v");
        String ddl = (String) r[1];
        assertEquals(0, r[0]);
        assertTrue(ddl.contains("  OPTIONS(XPATH '//book',\n\t FILE_PATH '" + XML + "',\n\t TRANSFORM 't.xsl',\n\t VALIDATE 'YES');"));
        assertTrue(ddl.contains("CREATE NICKNAME author_NN("));
        // With a file path source the nickname carries FILE_PATH instead of a DOCUMENT 'FILE'
        // column.
        assertFalse(ddl.contains("DOCUMENT 'FILE'"));
    }

    @Test
    public void streamingFlagReachesTheRootNickname() throws Exception {
        // -st adds STREAMING 'YES' to the root nickname's options.
        Object[] r = run("-s", XSD, "-st");
        assertEquals(0, r[0]);
        assertTrue(((String) r[1]).contains("  OPTIONS(XPATH '//book',\n\t STREAMING 'YES');"));
    }

    @Test
    public void unwritableOutputFileFails() throws Exception {
        // The output folder does not exist: status 255 and a message naming the path.
        Object[] r = run("-s", XSD, "-o", new File(dir.getRoot(), "nosuch/out.sql").getPath());
        assertEquals(255, r[0]);
        assertTrue(((String) r[1]).contains("nosuch"));
    }

    @Test
    public void usageExits() throws Exception {
        // Rejected sets: -s without a value, equal -pk and -fk suffixes, length 0, -xs with a
        // schema source, and -m together with -ms.
        String[][] wrong = { { "-s" }, { "-s", XSD, "-pk", "_X", "-fk", "_X" }, { "-s", XSD, "-l", "0" },
                { "-s", XSD, "-xs", "t.xsl" }, { "-s", XSD, "-m", "-ms" } };
        for (String[] args : wrong) {
            Object[] r = run(args);
            // The failing argument set is the assertion message, so a failure shows which one was
            // accepted.
            assertEquals(Arrays.toString(args), 255, r[0]);
            assertTrue(((String) r[1]).contains("{ -pk   primary_key_suffix }"));
        }
    }

    @Test
    public void rootNotInSchema() throws Exception {
        // An unknown root prints a message and no DDL yet still exits with 0.
        Object[] r = run("-s", XSD, "-r", "nosuch");
        assertEquals(0, r[0]);
        assertTrue(((String) r[1]).contains("<nosuch> is not a root element of the schema."));
        assertFalse(((String) r[1]).contains("CREATE"));
    }
}
