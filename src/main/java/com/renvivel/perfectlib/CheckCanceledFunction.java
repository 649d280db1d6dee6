/*
 * Per-task function object: it captures the task at creation and, on apply, hands the list and
 * that task to LookHandler.checkCanceled, which makes the decision.
 */
package com.renvivel.perfectlib;

/**
 * Emits the metadata of the looks unless the task was cancelled.
 */
final class CheckCanceledFunction implements com.microsoft.clarity.ht.e {
    private final com.microsoft.clarity.eq.a task;

    private CheckCanceledFunction(com.microsoft.clarity.eq.a task) {
        this.task = task;
    }

    static com.microsoft.clarity.ht.e create(com.microsoft.clarity.eq.a task) {
        return new CheckCanceledFunction(task);
    }

    @Override
    public final Object apply(Object value) throws Exception {
        // An input that is not a List throws ClassCastException before the check runs.
        return LookHandler.checkCanceled(task, (java.util.List) value);
    }
}
