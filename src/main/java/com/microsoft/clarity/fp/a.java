/*
 * A throwable made only to capture a stack trace, with a fixed message.
 */
package com.microsoft.clarity.fp;

/**
 * Logged with a warning to show where it was raised; it is never thrown.
 */
public class a extends Throwable {
    public a() {
        super("call site");
    }
}
