/*
 * The value received is ignored. Apply returns LookHandler.onLookDownloaded for the metadata fixed
 * at creation, so the chain's upstream result is replaced by that call's result.
 */
package com.renvivel.perfectlib;

/**
 * Keeps the time of a downloaded look.
 */
final class SaveUpdateTimeFunction implements com.microsoft.clarity.ht.e {
    private final com.microsoft.clarity.vq.b metadata;

    private SaveUpdateTimeFunction(com.microsoft.clarity.vq.b metadata) {
        this.metadata = metadata;
    }

    static com.microsoft.clarity.ht.e create(com.microsoft.clarity.vq.b metadata) {
        return new SaveUpdateTimeFunction(metadata);
    }

    @Override
    public final Object apply(Object value) throws Exception {
        return LookHandler.onLookDownloaded(metadata);
    }
}
