/*
 * A Runnable that binds a listener and a download result at create time. When run, it passes
 * result.c() to listener.a. The value is read only when run executes, not when the Runnable is
 * created.
 */
package com.renvivel.perfectlib;

/**
 * Hands a download's progress to the listener.
 */
final class ListenerProgressRunnable implements Runnable {
    private final com.microsoft.clarity.np.t listener;
    private final com.microsoft.clarity.np.e.b result;

    private ListenerProgressRunnable(com.microsoft.clarity.np.t listener, com.microsoft.clarity.np.e.b result) {
        this.listener = listener;
        this.result = result;
    }

    static Runnable create(com.microsoft.clarity.np.t listener, com.microsoft.clarity.np.e.b result) {
        return new ListenerProgressRunnable(listener, result);
    }

    @Override
    public final void run() {
        listener.a(result.c());
    }
}
