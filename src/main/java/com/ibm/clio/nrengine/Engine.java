package com.ibm.clio.nrengine;

import com.ibm.clio.nrengine.syntax.types.Type;
import com.ibm.clio.nrengine.syntax.types.TypeVariable;

import java.util.Vector;

/**
 * The mapping engine: it holds the registered schemas and makes value correspondences between
 * their paths. Schemas are registered with registerSchema(side, rootName, rootType).
 */
public class Engine {

    private static Engine current;

    private EngineOptions options;
    private IEngine internalEngine;
    private EventManager eventManager = new EventManager();
    private Log log = new Log(eventManager);
    private CoverManager coverManager = new CoverManager();

    public Engine(EngineOptions options) {
        this.options = options;
        internalEngine = new IEngine(this);
        current = this;
    }

    /** Reports e to the engine made last; with no engine it is thrown. */
    public static void LOG(EngineException e) throws EngineException {
        if (current == null)
            throw e;
        current.eventManager.add(e);
    }

    public IEngine getInternalEngine() {
        return internalEngine;
    }

    public EngineOptions getOptions() {
        return options;
    }

    public EventManager getEventManager() {
        return eventManager;
    }

    public Log getLog() {
        return log;
    }

    public CoverManager getCoverManager() {
        return coverManager;
    }

    /** Makes rootType the schema rooted at rootName on side (1 source, 2 target). */
    public void registerSchema(int side, String rootName, Type rootType) {
        internalEngine.getContext().register(side, rootName, rootType);
    }

    /** Forgets the schemas of side, or of both sides and all bindings when side is 0. */
    public void clearSchemas(int side) {
        internalEngine.getContext().clear(side);
    }

    /** The type tv stands for: always the same instance; tv itself when it is unbound. */
    public Type expandType(TypeVariable tv) {
        return internalEngine.getContext().expand(tv);
    }

    public ValueCorrespondence createCorrespondence(Vector sourcePaths, String targetPath, String notes) {
        return new ValueCorrespondence(sourcePaths, internalize(sourcePaths, 1), targetPath,
            internalize(targetPath, 2), notes);
    }

    /** The correspondence of a line that ValueCorrespondence.toFile() wrote. */
    public ValueCorrespondence createCorrespondence(String line) {
        String[] parts = line.trim().split("\t", -1);
        if (parts.length < 4 || !parts[0].equals("VC")
                || parts.length != 4 + Integer.parseInt(parts[3]))
            throw new IllegalArgumentException("Not a value correspondence: " + line);
        Vector sourcePaths = new Vector();
        for (int i = 4; i < parts.length; i++)
            sourcePaths.add(ValueCorrespondence.unescape(parts[i]));
        String notes = ValueCorrespondence.unescape(parts[2]);
        return createCorrespondence(sourcePaths, ValueCorrespondence.unescape(parts[1]),
            notes.length() == 0 ? null : notes);
    }

    /** The display paths of real paths on side; see internalize(String, int). */
    protected Vector internalize(Vector paths, int side) {
        Vector result = new Vector(paths.size());
        for (int i = 0; i < paths.size(); i++)
            result.add(internalize((String) paths.elementAt(i), side));
        return result;
    }

    /**
     * The display path of a real path on side: the dummy, "*" and "#" steps the schema tree
     * shows are put in. A path that does not resolve comes back unchanged.
     */
    protected String internalize(String path, int side) {
        if (path == null)
            return null;
        StringBuffer display = new StringBuffer();
        return internalEngine.find(path, side, display) == null ? path : display.toString();
    }

    protected boolean shouldCompile() {
        return true;
    }

    protected boolean shouldConsiderKeyReferences() {
        return true;
    }
}
