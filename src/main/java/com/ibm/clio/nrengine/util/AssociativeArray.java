package com.ibm.clio.nrengine.util;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * An ordered list of key/value pairs with positional access. Keys are unique (compared with
 * equals); the order is the order of insertion.
 */
public class AssociativeArray implements Serializable, Cloneable {

    private static final long serialVersionUID = 1L;

    private ArrayList keys;
    /**
     * These are parallel lists, so entry i is keys[i] -> values[i]; every change must keep their
     * sizes equal.
     */
    private ArrayList values;

    public AssociativeArray() {
        this(10);
    }

    public AssociativeArray(int capacity) {
        keys = new ArrayList(capacity);
        values = new ArrayList(capacity);
    }

    public int size() {
        return keys.size();
    }

    public boolean isEmpty() {
        return keys.isEmpty();
    }

    public Object keyAt(int i) {
        return keys.get(i);
    }

    public Object elementAt(int i) {
        return values.get(i);
    }

    /** The value stored under key, or null (also for a null key). */
    public Object getElement(Object key) {
        int i = indexOfKey(key);
        return i < 0 ? null : values.get(i);
    }

    public boolean containsKey(Object key) {
        return indexOfKey(key) >= 0;
    }

    /** The position of the first entry whose value equals value, or -1. */
    public int getElementPosition(Object value) {
        for (int i = 0; i < values.size(); i++) {
            Object v = values.get(i);
            // Unlike key lookup, this matches a null value and uses equals.
            if (v == null ? value == null : v.equals(value))
                return i;
        }
        return -1;
    }

    public void addElement(Object key, Object value) throws DuplicateException {
        // indexOfKey never finds a null key, so a null key passes this check every time.
        if (containsKey(key))
            throw new DuplicateException("Duplicate key: " + key);
        keys.add(key);
        values.add(value);
    }

    /** Adds the pair, or replaces the value of an existing key in its place. */
    public void forceAddElement(Object key, Object value) {
        int i = indexOfKey(key);
        // Replacing keeps the entry's position, so the order stays that of first insertion.
        if (i < 0) {
            keys.add(key);
            values.add(value);
        } else {
            values.set(i, value);
        }
    }

    /** Renames the key at position i, keeping its value and place. */
    public void setKeyAt(int i, Object key) throws DuplicateException {
        int j = indexOfKey(key);
        // Renaming an entry to its own current key is allowed, because then j == i.
        if (j >= 0 && j != i)
            throw new DuplicateException("Duplicate key: " + key);
        keys.set(i, key);
    }

    public void removeElement(Object key) {
        int i = indexOfKey(key);
        if (i >= 0) {
            // Both lists drop index i, so later entries shift down together and stay paired.
            keys.remove(i);
            values.remove(i);
        }
    }

    /** A shallow copy: the keys and values themselves are shared. */
    public Object clone() {
        // Built with new rather than super.clone(), so a subclass's clone is a plain
        // AssociativeArray.
        AssociativeArray copy = new AssociativeArray(keys.size());
        copy.keys.addAll(keys);
        copy.values.addAll(values);
        return copy;
    }

    public String toString() {
        StringBuffer buf = new StringBuffer("{");
        for (int i = 0; i < keys.size(); i++) {
            if (i > 0)
                buf.append(", ");
            buf.append(keys.get(i)).append('=').append(values.get(i));
        }
        return buf.append('}').toString();
    }

    private int indexOfKey(Object key) {
        // A null key is treated as absent instead of being searched for.
        return key == null ? -1 : keys.indexOf(key);
    }
}
