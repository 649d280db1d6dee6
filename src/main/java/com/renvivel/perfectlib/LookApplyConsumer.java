/*
 * On accept, runs LookHandler.clearSyncTask with the captured handler and request. The object
 * given to accept is ignored, so any arriving value acts only as a trigger.
 */
package com.renvivel.perfectlib;

final class LookApplyConsumer implements com.microsoft.clarity.ht.d {
    private final LookHandler handler;

    private final com.microsoft.clarity.eq.a request;

    private LookApplyConsumer(LookHandler lookHandler, com.microsoft.clarity.eq.a loggingService) {
        this.handler = lookHandler;
        this.request = loggingService;
    }

    public static com.microsoft.clarity.ht.d create(LookHandler lookHandler, com.microsoft.clarity.eq.a loggingService) {
        return new LookApplyConsumer(lookHandler, loggingService);
    }

    /**
     * Because the argument is unused, even a null value still triggers clearSyncTask.
     */
    public final void accept(Object object) {
        LookHandler.clearSyncTask(this.handler, this.request);
    }
}
