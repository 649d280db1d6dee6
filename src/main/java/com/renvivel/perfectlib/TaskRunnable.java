/*
 * Wraps an eq.g task so that its c() method runs whenever this Runnable runs. Each run calls c()
 * again on the same task.
 */
package com.renvivel.perfectlib;

final class TaskRunnable implements Runnable {
    private final com.microsoft.clarity.eq.g task;

    private TaskRunnable(com.microsoft.clarity.eq.g task) {
        this.task = task;
    }

    public static Runnable create(com.microsoft.clarity.eq.g task) {
        return new TaskRunnable(task);
    }

    @Override
    public final void run() {
        this.task.c();
    }
}
