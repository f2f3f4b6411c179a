package com.ibm.clio.nrengine;

/**
 * The engine's log: the events reported so far.
 */
public class Log {

    private EventManager events;

    Log(EventManager events) {
        this.events = events;
    }

    public void clearLog() {
        events.clear();
    }
}
