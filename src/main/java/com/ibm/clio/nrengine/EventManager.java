package com.ibm.clio.nrengine;

import java.util.Collection;
import java.util.Vector;

/**
 * The events (EngineExceptions) reported to an engine, in order.
 */
public class EventManager {

    private Vector events = new Vector();

    public void add(EngineException e) {
        events.add(e);
    }

    public Collection getEvents() {
        return events;
    }

    public void clear() {
        events.clear();
    }
}
