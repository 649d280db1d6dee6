/*
 * Runs each command immediately on the calling thread; execute returns once it finishes.
 */
package com.microsoft.clarity.ep;

import java.util.concurrent.Executor;

/**
 * Executors that run a task on whichever thread completes the work before it.
 */
public enum a implements Executor {
    ANY;

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
