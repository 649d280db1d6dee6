/*
 * On each accept, calls LookHandler.resetSyncTask with the handler and request captured at
 * creation. The accepted value is ignored; its arrival only triggers the call.
 */
package com.renvivel.perfectlib;

final class LookHandlerConsumer implements com.microsoft.clarity.ht.d {
    public static com.microsoft.clarity.ht.d create(LookHandler lookHandler, com.microsoft.clarity.eq.a request) {
        return new LookHandlerConsumer(lookHandler, request);
    }

    private LookHandlerConsumer(LookHandler lookHandler, com.microsoft.clarity.eq.a request) {
        this.handler = lookHandler;
        this.request = request;
    }

    @Override
    public final void accept(Object object) {
        LookHandler.resetSyncTask(this.handler, this.request);
    }

    private final LookHandler handler;
    private final com.microsoft.clarity.eq.a request;
}
