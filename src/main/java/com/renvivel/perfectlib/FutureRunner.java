/*
 * Adapts the captured task to Runnable: each execution of run makes exactly one call to the task's
 * f method.
 */
package com.renvivel.perfectlib;

final class FutureRunner implements Runnable {
    private final com.microsoft.clarity.fs.d task;
    private FutureRunner(com.microsoft.clarity.fs.d task) {
        this.task = task;
    }
    public static Runnable create(com.microsoft.clarity.fs.d task) {
        return new FutureRunner(task);
    }
    @Override
    public final void run() {
        task.f();
    }
}
