/*
 * Keeps the process-wide analytics state in static fields that the trackers read and that the init
 * and terminate paths replace under lock. Config pairs an app key with a server URL and hands out
 * one shared engine. Logger passes log calls straight on to q.
 */
package com.renvivel.uma;

import android.content.Context;

/**
 * The SDK's usage analytics (UMA): its state, shared by its trackers. The events go to the
 * analytics engine (com.microsoft.clarity.eu.d), one for the process.
 */
public final class Uma {
    /** Log lines of the analytics. */
    static final Logger logger = new Logger();
    /** Guards the switch of the tracker on init and terminate. */
    static final Object lock = new Object();
    /** Debug builds fail on misuse instead of ignoring it. */
    static volatile boolean debug;
    /**
     * Read through getContext; volatile, so a value stored by one thread is seen by others without
     * taking lock.
     */
    static volatile Context appContext;
    /** The tracker in force: no-op until init has run, TERMINATED after terminate. */
    static volatile Tracker tracker = Tracker.NO_OP;

    private Uma() {
    }

    static Context getContext() {
        return appContext;
    }

    /** Where the events go: the app's key and the analytics server. */
    static final class Config {
        /**
         * Built once, when Config is first used, and returned by every getTracker call.
         */
        private static final com.microsoft.clarity.eu.d ENGINE = new com.microsoft.clarity.eu.d();

        final String appKey;
        final String serverUrl;

        Config(String appKey, String serverUrl) {
            this.appKey = appKey;
            this.serverUrl = serverUrl;
        }

        /** The analytics engine of the process. */
        static com.microsoft.clarity.eu.d getTracker() {
            return ENGINE;
        }
    }

    /**
     * Each method passes its arguments unchanged to q and adds nothing of its own.
     */
    static final class Logger {
        void info(String tag, String message) {
            com.microsoft.clarity.rp.q.h(tag, message);
        }

        void warn(String tag, String message) {
            com.microsoft.clarity.rp.q.o(tag, message);
        }

        void error(String tag, String message, Throwable throwable) {
            com.microsoft.clarity.rp.q.f(tag, message, throwable);
        }
    }
}
