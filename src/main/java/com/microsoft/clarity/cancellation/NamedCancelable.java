/*
 * A subclass that only passes its name to eq.a; EMPTY is one shared instance, made once when the
 * class loads.
 */
package com.microsoft.clarity.cancellation;

/** The try-on SDK's named cancelable task (eq.a) under its readable name. */
public class NamedCancelable extends com.microsoft.clarity.eq.a {
    /** Nothing to cancel. */
    public static final NamedCancelable EMPTY = new NamedCancelable("EMPTY");

    public NamedCancelable(String name) {
        super(name);
    }
}
