/*
 * Every call to format makes a new factory with its own counter.
 */
package com.microsoft.clarity.threading;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/** Names the threads of the try-on SDK's executors: the given name and a running number. */
public final class ThreadNames {
    private ThreadNames() {
    }

    public static ThreadFactory format(String name) {
        // Two factories built with the same name both start at 1, so each yields worker-1,
        // worker-2 and so on.
        final AtomicInteger count = new AtomicInteger();
        return runnable -> {
            final Thread thread = new Thread(runnable, name + "-" + count.incrementAndGet());
            // Daemon threads do not keep the JVM alive on their own.
            thread.setDaemon(true);
            return thread;
        };
    }
}
