/*
 * Keeps one double, named progress. On each call to a, it passes that double, with the given
 * callback cast to TagHandler.SyncServerCallback, to TagHandler.access$53400.
 */
package com.renvivel.perfectlib;

final class SyncServerCallbackAdapter implements com.microsoft.clarity.rp.l.a {
    private final double progress;

    private SyncServerCallbackAdapter(double progress) {
        this.progress = progress;
    }

    public static com.microsoft.clarity.rp.l.a create(double progress) {
        return new SyncServerCallbackAdapter(progress);
    }

    @Override // com.microsoft.clarity.rp.l.a
    public final void a(com.microsoft.clarity.rp.l.b callback) {
        // The callback must be a TagHandler.SyncServerCallback; any other b fails the cast.
        TagHandler.access$53400(progress, (TagHandler.SyncServerCallback) callback);
    }
}
