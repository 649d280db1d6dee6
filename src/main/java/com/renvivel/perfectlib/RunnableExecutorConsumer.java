/*
 * Takes each received Runnable and passes it to the d method of the b object captured at creation;
 * accept does nothing else with it.
 */
package com.renvivel.perfectlib;

final class RunnableExecutorConsumer implements com.microsoft.clarity.ht.d {

    private final com.microsoft.clarity.eq.b executor;

    private RunnableExecutorConsumer(final com.microsoft.clarity.eq.b executor) {
        this.executor = executor;
    }

    public static com.microsoft.clarity.ht.d create(final com.microsoft.clarity.eq.b executor) {
        return new RunnableExecutorConsumer(executor);
    }

    @Override
    public final void accept(final Object obj) {
        executor.d((Runnable) obj);
    }
}
