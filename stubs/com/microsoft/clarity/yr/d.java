package com.microsoft.clarity.yr;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the try-on SDK's usage-event tracker, which sends events to the SDK maker's
 * analytics server. Events are queued while tracking runs and dropped, with a log line, on each
 * flush; nothing leaves the device.
 */
public final class d {
    /** Whether events are logged at all; the init response may switch it off. */
    public static volatile boolean c = true;
    /** The app's user id that events carry. */
    public static volatile String e_3;

    private static final List<String> queue = new ArrayList<>();
    private static boolean started;

    private d() {
    }

    /** Stops tracking; queued events are dropped. */
    public static synchronized void a() {
        started = false;
        queue.clear();
    }

    /** Starts tracking for the app. */
    public static synchronized void b(Context context) {
        started = true;
    }

    /** Flushes the queue. */
    public static synchronized void d() {
        if (!queue.isEmpty()) {
            com.microsoft.clarity.rp.q.c("EventTracker", "drop " + queue.size() + " events, no analytics server");
            queue.clear();
        }
    }

    static synchronized void add(String event) {
        if (started && c) {
            queue.add(event);
        }
    }
}
