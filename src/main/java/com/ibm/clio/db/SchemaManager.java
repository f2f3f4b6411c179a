package com.ibm.clio.db;

import com.ibm.clio.ClioModel;
import com.ibm.clio.nrengine.EngineCallBackInterface;
import com.ibm.clio.nrengine.EngineException;
import com.ibm.clio.nrengine.support.EngineResources;
import com.ibm.clio.nrengine.syntax.types.Type;

import java.io.File;
import java.net.URL;
import java.util.Hashtable;
import java.util.Vector;

/**
 * The schemas of a model: the source schema and the (relational) target schema, each registered
 * with the engine under its selected root, and the XML document the source describes.
 */
public class SchemaManager {

    private ClioModel model;
    /**
     * Each side holds at most one schema, since register replaces it.
     */
    private Vector sources = new Vector();
    private Vector targets = new Vector();
    private Hashtable roots = new Hashtable(); // file -> root last registered from it
    private File sourceData;

    public SchemaManager(ClioModel model, boolean unused) {
        this.model = model;
    }

    public Vector getSourceSchemas() {
        return sources;
    }

    public Vector getTargetSchemas() {
        return targets;
    }

    /** Reads a .xsd, .dtd or .wsdl file (a path or a file: URL); a bad file is reported and thrown. */
    public SchemaWrapper addXMLSchema(String path) throws EngineException {
        String name = path.toLowerCase();
        try {
            if (name.endsWith(".xsd") || name.endsWith(".dtd"))
                return new XMLSchemaWrapper(path);
            if (name.endsWith(".wsdl"))
                return new WSDLSchemaWrapper(path);
            // The text after the last dot, or the whole path when there is none.
            String type = path.substring(path.lastIndexOf('.') + 1);
            throw new EngineException(EngineResources.getString(EngineResources.ENG_UNKNOWN_TYPE, new Object[] { type, path }), "", EngineException.FATAL);
        } catch (EngineException e) {
            // Added to the events before rethrowing, so callers that only check a result still
            // find the reason.
            model.getEngine().getEventManager().add(e);
            throw e;
        }
    }

    /** Makes schema the source schema under its selected root; FATAL when no root is selected. */
    public int registerSourceSchema(SchemaWrapper schema, EngineCallBackInterface callback) {
        // An empty schema means no root was selected, so nothing is registered.
        if (schema.getSchema().size() == 0)
            return EngineException.FATAL;
        if (callback != null)
            callback.progressReport(EngineResources.getString(EngineResources.ENG_LOADING_SCHEMA, schema.getFile()));
        // Engine side 1 is the source, 2 the target.
        register(schema, sources, 1);
        // Remembered so that reloading this file without a root field picks the same root.
        roots.put(schema.getFile(), schema.getSchema().keyAt(0));
        return EngineException.MESSAGE;
    }

    private void register(SchemaWrapper schema, Vector side, int engineSide) {
        side.clear();
        side.add(schema);
        model.getEngine().clearSchemas(engineSide);
        // Registered under the root name with the type of that root's content.
        model.getEngine().registerSchema(engineSide, (String) schema.getSchema().keyAt(0), (Type) schema.getSchema().elementAt(0));
    }

    public void addSourceData(File data) {
        sourceData = data;
    }

    public void addSourceData(URL data) {
        sourceData = data == null ? null : new File(data.getFile());
    }

    public File getSourceData() {
        return sourceData;
    }

    /** Forgets both schemas, here and in the engine of model. */
    public void refreshModel(ClioModel model, boolean unused) {
        this.model = model;
        sources.clear();
        targets.clear();
        model.getEngine().clearSchemas(0);
    }

    /**
     * Loads and registers a schema from a saved line "SOURCE|TARGET \t XML|WSDL \t file \t file
     * [\t root]"; without a root, the root last registered from that file or the first root.
     * A TARGET schema is the relational schema the target XSD describes.
     */
    public void reloadSchema(String line) throws Exception {
        if (line.trim().length() == 0)
            return;
        String[] fields = line.split("\t");
        // The third field is the file and the fourth is not read. A line with fewer than three
        // fields fails here.
        SchemaWrapper schema = addXMLSchema(fields[2].trim());
        String root = fields.length > 4 ? fields[4].trim() : (String) roots.get(schema.getFile());
        if (root != null)
            schema.setRootName(root);
        // Flagged relational before registering, so getSchemaName gives its root name.
        if (fields[0].trim().equals("TARGET")) {
            schema.setRelationalSchema(true);
            register(schema, targets, 2);
        } else if (!fields[0].trim().equals("SOURCE") || registerSourceSchema(schema, null) == EngineException.FATAL)
            throw new EngineException(line, "", EngineException.FATAL);
    }
}
