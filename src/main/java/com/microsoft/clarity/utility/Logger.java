/*
 * Each method forwards its tag, message and any throwable unchanged to one rp.q method, but the
 * method letters do not follow the level names: info here uses the same c that util.Logger's debug
 * uses.
 */
package com.microsoft.clarity.utility;

/**
 * The try-on SDK's logger under its readable name: hands each line on to the SDK's logger rp.q.
 */
public final class Logger {
    private Logger() {
    }

    public static void debug(String tag, String message, Throwable throwable) {
        com.microsoft.clarity.rp.q.d(tag, message, throwable);
    }

    public static void info(String tag, String message) {
        com.microsoft.clarity.rp.q.c(tag, message);
    }

    public static void warn(String tag, String message) {
        com.microsoft.clarity.rp.q.o(tag, message);
    }

    public static void error(String tag, String message) {
        com.microsoft.clarity.rp.q.e(tag, message);
    }

    public static void errorWithCause(String tag, String message, Throwable throwable) {
        com.microsoft.clarity.rp.q.f(tag, message, throwable);
    }
}
