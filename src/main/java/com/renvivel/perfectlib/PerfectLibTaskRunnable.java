/*
 * Keeps a d action and hands it to PerfectLib.onReleased when run is called. Creating the object
 * does nothing, so the release handling waits until run.
 */
package com.renvivel.perfectlib;

final class PerfectLibTaskRunnable implements com.microsoft.clarity.ht.a {
    private final com.microsoft.clarity.vs.d action;

    private PerfectLibTaskRunnable(com.microsoft.clarity.vs.d action) {
        this.action = action;
    }

    public static com.microsoft.clarity.ht.a create(com.microsoft.clarity.vs.d action) {
        return new PerfectLibTaskRunnable(action);
    }

    @Override // com.microsoft.clarity.ht.a
    public final void run() {
        PerfectLib.onReleased(action);
    }
}
