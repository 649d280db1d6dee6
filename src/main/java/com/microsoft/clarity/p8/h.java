/*
 * Collects tracked events in the public events list in call order; i appends one Event per call,
 * keeping the type, payload and group id.
 */
package com.microsoft.clarity.p8;

import com.microsoft.clarity.g10.u;

import java.util.ArrayList;
import java.util.List;

/** The StorylyView's event tracker: records each event with its payload and group id. */
public class h {
    /** One tracked event. */
    public static final class Event {
        public final a type;
        public final u payload;
        public final String groupId;

        Event(a type, u payload, String groupId) {
            this.type = type;
            this.payload = payload;
            this.groupId = groupId;
        }
    }

    public final List<Event> events = new ArrayList<>();

    /** Tracks an event (the arguments not given are left out, as the mask tells). */
    public static void i(h tracker, a type, Object group, Object story, Object component, Object extra,
                         u payload, Object params, String groupId, int mask) {
        // Nothing is deduplicated: each call adds an entry, even when it repeats an earlier event,
        // so events grows with every call.
        tracker.events.add(new Event(type, payload, groupId));
    }
}
