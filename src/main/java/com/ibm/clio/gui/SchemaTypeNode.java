package com.ibm.clio.gui;

import com.ibm.clio.db.SchemaWrapper;
import com.ibm.clio.nrengine.syntax.types.Type;

/**
 * The node of a loaded schema, below the invisible root of a schema tree.
 */
public class SchemaTypeNode extends NestedTreeNode {

    private static final long serialVersionUID = 1L;

    private SchemaWrapper schema;

    public SchemaTypeNode(String name, Type rootType, SchemaWrapper schema) {
        super(name, rootType);
        this.schema = schema;
    }

    /**
     * Keeps toGUI from adding ":r" to the schema's label when its root type is a record.
     */
    public boolean isSchemaNode() {
        return true;
    }

    public SchemaWrapper getSchema() {
        return schema;
    }
}
