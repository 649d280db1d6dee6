/*
 * Each factory has its own counter, so threads are numbered from 1 per factory, e.g. b("Worker")
 * gives Worker#1, Worker#2.
 */
package com.microsoft.clarity.ep;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Thread factories whose threads carry the given name and a running number.
 */
public final class b {
    private b() {
    }

    public static ThreadFactory b(final String name) {
        final AtomicInteger count = new AtomicInteger();
        return runnable -> {
            final Thread thread = new Thread(runnable, name + "#" + count.incrementAndGet());
            // Daemon threads do not keep the JVM alive at exit.
            thread.setDaemon(true);
            return thread;
        };
    }
}
