package com.ibm.clio.nrengine;

import java.io.BufferedReader;
import java.io.IOException;

/**
 * Reads the cover section of a mapping file. Covers are only kept by an engine that compiles
 * mappings, so the section is skipped.
 */
public class CoverManager {

    /**
     * Skips the lines of the section up to the next "@@_" command, which is left unread, and
     * returns lineIndex plus the number of lines read.
     */
    public int fromFile(BufferedReader reader, int lineIndex) throws IOException {
        while (true) {
            reader.mark(1 << 20);
            String line = reader.readLine();
            if (line == null)
                return lineIndex;
            if (line.trim().startsWith("@@_")) {
                reader.reset();
                return lineIndex;
            }
            lineIndex++;
        }
    }
}
