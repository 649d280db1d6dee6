/*
 * Wraps one ar.a value so that a later run() hands it to ArResultHandler.access$45600; each create
 * call builds a new wrapper that holds only its own argument.
 */
package com.renvivel.perfectlib;

final class ActionRunnable implements com.microsoft.clarity.ht.a {
    private final com.microsoft.clarity.ar.a action;

    private ActionRunnable(com.microsoft.clarity.ar.a action) {
        this.action = action;
    }

    public static com.microsoft.clarity.ht.a create(com.microsoft.clarity.ar.a action) {
        return new ActionRunnable(action);
    }

    @Override
    public final void run() {
        ArResultHandler.access$45600(action);
    }
}
