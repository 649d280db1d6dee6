/*
 * Ignores the emitted response and, each time it fires, calls TagHandler.access$68500 with the
 * handler and guid captured at creation.
 */
package com.renvivel.perfectlib;

final class TagConsumer implements com.microsoft.clarity.ht.d {
    private final com.microsoft.clarity.rq.f handler;
    private final String guid;

    private TagConsumer(final com.microsoft.clarity.rq.f handler, final String guid) {
        this.handler = handler;
        this.guid = guid;
    }

    public static com.microsoft.clarity.ht.d create(final com.microsoft.clarity.rq.f handler, final String guid) {
        return new TagConsumer(handler, guid);
    }

    @Override
    public final void accept(final Object response) {
        TagHandler.access$68500(handler, guid);
    }
}
