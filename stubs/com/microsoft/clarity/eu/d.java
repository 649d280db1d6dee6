package com.microsoft.clarity.eu;

import android.content.Context;

import java.util.Map;

/**
 * Stand-in for the usage-analytics engine behind the SDK's UMA tracker, which counts events and
 * sends them to the SDK maker's analytics server. Calls are logged; nothing is queued or sent.
 */
public class d {
    /** How many events the engine would queue before sending. */
    public static volatile int k = 10;

    private volatile boolean running;

    /** Starts the engine for the app. */
    public void c(Context context, com.microsoft.clarity.fu.a extraData) {
        running = true;
        com.microsoft.clarity.rp.q.c("UmaTracker", "start, no analytics server");
    }

    /** An event. */
    public void e(String eventType) {
        log(eventType);
    }

    /** An event with values. */
    public void g(String eventType, Map<String, String> values, int intValue, double doubleValue) {
        log(eventType + " " + values);
    }

    /** A user property. */
    public void f(String key, String value) {
        log(key + "=" + value);
    }

    /** The app went to the background. */
    public void i() {
        running = false;
    }

    /** The app came to the foreground. */
    public void b() {
        running = true;
    }

    /** The engine is shut down. */
    public void l() {
        running = false;
    }

    private void log(String event) {
        if (running) {
            com.microsoft.clarity.rp.q.n("UmaTracker", "drop event " + event);
        }
    }
}
