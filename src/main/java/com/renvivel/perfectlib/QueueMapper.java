/*
 * Binds a Queue and maps each ar.h input through MapUtils.fetchFromQueue with it. Every input seen
 * by one mapper uses the same queue object.
 */
package com.renvivel.perfectlib;

import java.util.Queue;

final class QueueMapper implements com.microsoft.clarity.os.a {
    private final Queue queue;

    private QueueMapper(Queue queue) {
        this.queue = queue;
    }

    public static com.microsoft.clarity.os.a create(Queue queue) {
        return new QueueMapper(queue);
    }

    @Override
    public final Object apply(Object obj) {
        return MapUtils.fetchFromQueue(this.queue, (com.microsoft.clarity.ar.h) obj);
    }
}
