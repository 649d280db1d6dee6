/*
 * Routes an initialization error to PerfectLib.onInitFailed: accept casts the received object to
 * Throwable and passes it along with the source captured by create.
 */
package com.renvivel.perfectlib;

final class PerfectErrorConsumer implements com.microsoft.clarity.ht.d {
    private final com.microsoft.clarity.vs.d source;
    private PerfectErrorConsumer(com.microsoft.clarity.vs.d source) {
        this.source = source;
    }
    public static com.microsoft.clarity.ht.d create(com.microsoft.clarity.vs.d source) {
        return new PerfectErrorConsumer(source);
    }

    @Override
    public final void accept(Object obj) {
        PerfectLib.onInitFailed(this.source, (Throwable) obj);
    }
}
