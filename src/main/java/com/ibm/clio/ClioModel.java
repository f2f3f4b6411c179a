/*
 * Holds one mapping session's engine, schema manager, mapping state and frame, each reached
 * through a getter. The constructor builds them by calling initEngine, setSchemaManager and
 * createMappingState in that order. A subclass that overrides these hooks has them run before its
 * own field initializers and constructor body.
 */
package com.ibm.clio;

import com.ibm.clio.db.SchemaManager;
import com.ibm.clio.gui.ClioFrame;
import com.ibm.clio.mappings.MappingState;
import com.ibm.clio.nrengine.Engine;
import com.ibm.clio.nrengine.EngineOptions;

/**
 * The model of a mapping session: the engine, the loaded schemas and the mapping state.
 * Subclasses replace the parts through the hooks the constructor calls.
 */
public class ClioModel {

    protected Engine _clioEngine;
    protected SchemaManager _schemaMgr;
    private MappingState mappingState;
    private ClioFrame frame;

    /**
     * The engine must exist first: the SchemaManager and MappingState receive this model, and the
     * SchemaManager calls getEngine on it when it loads or registers schemas.
     */
    public ClioModel() {
        initEngine();
        setSchemaManager();
        mappingState = createMappingState();
    }

    protected void initEngine() {
        _clioEngine = new Engine(new EngineOptions());
    }

    protected void setSchemaManager() {
        _schemaMgr = new SchemaManager(this, true);
    }

    protected MappingState createMappingState() {
        return new MappingState(this);
    }

    public Engine getEngine() {
        return _clioEngine;
    }

    public SchemaManager getSchemaManager() {
        return _schemaMgr;
    }

    public MappingState getMappingState() {
        return mappingState;
    }

    protected void setMappingState(MappingState mappingState) {
        this.mappingState = mappingState;
    }

    public void setFrame(ClioFrame frame) {
        this.frame = frame;
    }

    public ClioFrame getFrame() {
        return frame;
    }

    /**
     * Always false here; a subclass may override it.
     */
    public boolean isStateUpdating() {
        return false;
    }
}
