/*
 * Stand-in for the DB2 tools tracing class (com.ibm.db2.tools.common.CommonTrace), which cannot be
 * had here. Only the members the project calls. Tracing is off by default; setTraceFile(...) switches
 * it on, and then every entry, value and exit is written as one line.
 */
package com.ibm.db2.tools.common;

import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.Arrays;

public class CommonTrace {

    private static PrintWriter out;

    private final String where;

    private CommonTrace(String where) {
        this.where = where;
    }

    /** Sends the trace to the named file ("-" for standard error); null switches tracing off. */
    public static synchronized void setTraceFile(String fileName) {
        if (out != null)
            out.flush();
        if (fileName == null) {
            out = null;
        } else if (fileName.equals("-")) {
            out = new PrintWriter(System.err, true);
        } else {
            try {
                out = new PrintWriter(new FileWriter(fileName, true), true);
            } catch (IOException e) {
                System.err.println("Trace file " + fileName + ": " + e.getMessage());
                out = null;
            }
        }
    }

    public static boolean isTrace() {
        return out != null;
    }

    public static CommonTrace create(String pkg, String cls, Object thisObj, String method) {
        return create(pkg, cls, thisObj, method, new Object[0]);
    }

    public static CommonTrace create(String pkg, String cls, Object thisObj, String method, Object[] args) {
        CommonTrace trace = new CommonTrace(pkg + "." + cls + "." + method);
        line("> " + trace.where + " " + Arrays.deepToString(args)
                + (thisObj == null ? "" : " this=" + System.identityHashCode(thisObj)));
        return trace;
    }

    public static CommonTrace create(String pkg, String cls, String method, Object[] args) {
        return create(pkg, cls, null, method, args);
    }

    public static void exit(CommonTrace trace) {
        if (trace != null)
            line("< " + trace.where);
    }

    public static void exit(CommonTrace trace, Object result) {
        if (trace != null)
            line("< " + trace.where + " = " + result);
    }

    public static void write(CommonTrace trace, Object value) {
        if (trace != null)
            line("  " + trace.where + ": " + value);
    }

    private static synchronized void line(String text) {
        if (out != null)
            out.println(text);
    }
}
