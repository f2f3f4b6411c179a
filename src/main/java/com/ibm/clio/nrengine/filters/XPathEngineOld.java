package com.ibm.clio.nrengine.filters;

import java.util.StringTokenizer;

/**
 * Path rules of the engine.
 */
public class XPathEngineOld {

    /**
     * The real path of a display path: the steps that only the schema trees show - "*" (a set),
     * "#" (a union) and "dummyN" (a repeated or choice group) - are dropped, the others kept, and
     * a leading "/" stays. A real path comes back unchanged.
     */
    public static String getRealXPath(String path) {
        if (path == null)
            return null;
        StringBuffer buf = new StringBuffer();
        if (path.startsWith("/"))
            buf.append('/');
        StringTokenizer steps = new StringTokenizer(path, "/");
        boolean first = true;
        while (steps.hasMoreTokens()) {
            String step = steps.nextToken();
            if (step.equals("*") || step.equals("#") || step.startsWith("dummy"))
                continue;
            if (!first)
                buf.append('/');
            buf.append(step);
            first = false;
        }
        return buf.toString();
    }
}
