package com.ibm.clio.nrengine;

/**
 * A problem the engine or a schema reader reports: a message, the action that fixes it and a
 * severity (MESSAGE, FATAL or WARNING).
 */
public class EngineException extends Exception {

    public static final int MESSAGE = 0;
    public static final int FATAL = 1;
    public static final int WARNING = 2;

    private String action;
    private int severity;

    public EngineException(String message, String action, int severity) {
        super(message);
        this.action = action;
        this.severity = severity;
    }

    public int getSeverity() {
        return severity;
    }

    public String toString() {
        return getMessage() + (action == null || action.length() == 0 ? "" : " " + action);
    }
}
