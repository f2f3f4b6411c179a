package com.ibm.clio.nrengine.syntax.types;

/**
 * A collection of values of one member type.
 */
public abstract class CollectionType extends Type {

    private static final long serialVersionUID = 1L;

    private Type collectionType;

    protected CollectionType(Type collectionType) {
        this.collectionType = collectionType;
    }

    /** The member type (null while not yet known). */
    public Type getCollectionType() {
        return collectionType;
    }

    /**
     * Lets a collection made before its member type is known get that type later.
     */
    public void setCollectionType(Type collectionType) {
        this.collectionType = collectionType;
    }
}
