/*
 * For each ArResultQuery.Entry it receives, calls ArResultHandler.access$7300 with the request,
 * config and listener fixed at creation, and returns that call's result.
 */
package com.renvivel.perfectlib;

final class ChainedResultMapper implements com.microsoft.clarity.ht.e {
    private final com.microsoft.clarity.eq.a listener;
    private final com.microsoft.clarity.ar.t request;
    private final com.microsoft.clarity.np.s.c config;

    private ChainedResultMapper(com.microsoft.clarity.ar.t request, com.microsoft.clarity.np.s.c config,
            com.microsoft.clarity.eq.a listener) {
        this.request = request;
        this.config = config;
        this.listener = listener;
    }

    public static com.microsoft.clarity.ht.e create(com.microsoft.clarity.ar.t request,
            com.microsoft.clarity.np.s.c config, com.microsoft.clarity.eq.a listener) {
        return new ChainedResultMapper(request, config, listener);
    }

    @Override
    public final Object apply(Object obj) {
        // The captured values come first, in the order request, config, listener. The entry goes
        // last, and any other non-null type fails the cast.
        return ArResultHandler.access$7300(this.request, this.config, this.listener, (ArResultQuery.Entry) obj);
    }
}
