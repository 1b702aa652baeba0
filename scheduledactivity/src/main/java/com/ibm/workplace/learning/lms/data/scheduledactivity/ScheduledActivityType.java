/*
 * Fixed set of activity kinds: each constant puts itself into a static table under its value, and
 * fromValue looks text up there, returning that same instance or throwing
 * IllegalArgumentException.
 */
package com.ibm.workplace.learning.lms.data.scheduledactivity;

import java.util.HashMap;

/**
 * ScheduledActivityType enumeration: what kind of activity is scheduled. Written and read as its
 * value.
 */
public class ScheduledActivityType {
    /**
     * Declared before the constants because static fields initialize in text order; placed below
     * them, the constructors would call put on a null map.
     */
    private static final HashMap table = new HashMap();

    public static final ScheduledActivityType CLASSROOM = new ScheduledActivityType("CLASSROOM");
    public static final ScheduledActivityType LAB = new ScheduledActivityType("LAB");
    public static final ScheduledActivityType ONLINE = new ScheduledActivityType("ONLINE");

    private final String value;

    protected ScheduledActivityType(String value) {
        this.value = value;
        table.put(value, this);
    }

    public String getValue() {
        return value;
    }

    public static ScheduledActivityType fromValue(String value) {
        ScheduledActivityType type = (ScheduledActivityType) table.get(value);
        if (type == null) {
            throw new IllegalArgumentException("unknown ScheduledActivityType " + value);
        }
        return type;
    }

    public String toString() {
        return value;
    }
}
