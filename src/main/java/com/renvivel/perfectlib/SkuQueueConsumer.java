/*
 * Holds a session, a SkuSetLoader and a Queue. For each accepted value it runs
 * SkuHandler.processSkuQueue with those three and ignores the value itself.
 */
package com.renvivel.perfectlib;

import java.util.Queue;

final class SkuQueueConsumer implements com.microsoft.clarity.ht.d {
    private final com.microsoft.clarity.eq.a session;
    private final SkuSetLoader handler;
    private final Queue queue;

    private SkuQueueConsumer(com.microsoft.clarity.eq.a session, SkuSetLoader handler, Queue queue) {
        this.session = session;
        this.handler = handler;
        this.queue = queue;
    }

    public static com.microsoft.clarity.ht.d create(
            com.microsoft.clarity.eq.a session, SkuSetLoader handler, Queue queue
    ) {
        return new SkuQueueConsumer(session, handler, queue);
    }

    @Override
    public final void accept(Object obj) {
        // The accepted object is dropped, so repeated calls all work on the same queue. The queue
        // reference is shared with whoever created this consumer, so changes made elsewhere are
        // seen here.
        SkuHandler.processSkuQueue(this.session, this.handler, this.queue);
    }
}
