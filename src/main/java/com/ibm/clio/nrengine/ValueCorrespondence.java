package com.ibm.clio.nrengine;

import java.util.Vector;

/**
 * A correspondence: the target element gets its value from the source paths. It keeps the paths
 * as the caller gave them and as the engine internalized them (the schema tree's display paths).
 */
public class ValueCorrespondence {

    private Vector sourcePaths;
    private Vector internalSourcePaths;
    private String targetPath;
    private String internalTargetPath;
    private String notes;

    public ValueCorrespondence(Vector sourcePaths, Vector internalSourcePaths, String targetPath,
            String internalTargetPath, String notes) {
        this.sourcePaths = sourcePaths;
        this.internalSourcePaths = internalSourcePaths;
        this.targetPath = targetPath;
        this.internalTargetPath = internalTargetPath;
        this.notes = notes;
    }

    /** The source paths as the caller gave them. */
    public Vector getSourcePaths() {
        return sourcePaths;
    }

    public String getTargetPath() {
        return targetPath;
    }

    public void setTargetPath(String targetPath) {
        this.targetPath = targetPath;
    }

    /**
     * The line of a mapping file: VC, target, notes, number of sources, sources, split by tabs,
     * with tab, newline, carriage return and backslash escaped. Engine.createCorrespondence(String)
     * reads it.
     */
    public String toFile() {
        StringBuffer buf = new StringBuffer("VC\t").append(escape(getTargetPath())).append('\t')
            .append(escape(notes == null ? "" : notes)).append('\t').append(sourcePaths.size());
        for (int i = 0; i < sourcePaths.size(); i++)
            buf.append('\t').append(escape(String.valueOf(sourcePaths.elementAt(i))));
        return buf.toString();
    }

    private static String escape(String s) {
        StringBuffer buf = new StringBuffer();
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            if (c == '\\')
                buf.append("\\\\");
            else if (c == '\t')
                buf.append("\\t");
            else if (c == '\n')
                buf.append("\\n");
            else if (c == '\r')
                buf.append("\\r");
            else
                buf.append(c);
        }
        return buf.toString();
    }

    static String unescape(String s) {
        StringBuffer buf = new StringBuffer();
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            if (c == '\\' && i + 1 < s.length()) {
                c = s.charAt(++i);
                buf.append(c == 't' ? '\t' : c == 'n' ? '\n' : c == 'r' ? '\r' : c);
            } else {
                buf.append(c);
            }
        }
        return buf.toString();
    }
}
