/*
 * Packages a deque, one map entry and a collection so that CameraController.processEntry can run
 * wherever a Callable is accepted; call passes the three stored references unchanged and returns
 * whatever processEntry returns.
 */
package com.renvivel.perfectlib.makeupcam.camera;

import java.util.Collection;
import java.util.Deque;
import java.util.Map;
import java.util.concurrent.Callable;

/**
 * Runs {@link CameraController#processEntry} for one entry.
 */
final class CallableTask implements Callable {
    private final Deque queue;

    private final Map.Entry entry;

    private final Collection items;

    private CallableTask(final Deque switches, final Map.Entry entry, final Collection patterns) {
        queue = switches;
        this.entry = entry;
        items = patterns;
    }

    public static Callable create(final Deque switches, final Map.Entry entry, final Collection patterns) {
        return new CallableTask(switches, entry, patterns);
    }

    @Override
    public final Object call() {
        return CameraController.processEntry(queue, entry, items);
    }
}
