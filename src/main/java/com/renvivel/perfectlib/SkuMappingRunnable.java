/*
 * run passes the captured SkuHandler and request to the static SkuHandler.access$70900, so the
 * handler is supplied as an argument rather than used as the call target.
 */
package com.renvivel.perfectlib;

final class SkuMappingRunnable implements com.microsoft.clarity.ht.a {
    private final SkuHandler handler;
    private final com.microsoft.clarity.eq.a request;

    private SkuMappingRunnable(SkuHandler handler, com.microsoft.clarity.eq.a request) {
        this.handler = handler;
        this.request = request;
    }

    public static com.microsoft.clarity.ht.a create(SkuHandler handler, com.microsoft.clarity.eq.a request) {
        return new SkuMappingRunnable(handler, request);
    }

    @Override
    public final void run() {
        SkuHandler.access$70900(this.handler, this.request);
    }
}
