/*
 * Each level forwards its tag and message unchanged to one rp.q method, with no filtering or
 * formatting of its own except in the extras form of debug.
 */
package com.microsoft.clarity.util;

import com.microsoft.clarity.logging.LogExtras;

/**
 * The cache cleaner's log calls, written through the SDK's logger.
 */
public final class Logger {
    private Logger() {
    }

    public static void debug(String tag, String message) {
        com.microsoft.clarity.rp.q.c(tag, message);
    }

    public static void debug(String tag, String message, LogExtras extras) {
        // String concatenation turns extras into text with toString, or into "null" when extras is
        // null, so they arrive inside the message rather than as a separate argument.
        com.microsoft.clarity.rp.q.c(tag, message + extras);
    }

    public static void info(String tag, String message) {
        com.microsoft.clarity.rp.q.h(tag, message);
    }

    public static void warn(String tag, String message) {
        com.microsoft.clarity.rp.q.o(tag, message);
    }

    public static void error(String tag, String message, Throwable throwable) {
        com.microsoft.clarity.rp.q.f(tag, message, throwable);
    }
}
