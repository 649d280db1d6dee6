/*
 * Hands every accepted value to LookHandler.postProgress together with the download callback
 * captured at creation, so one consumer serves a whole stream of values.
 */
package com.renvivel.perfectlib;

final class DownloadCallbackConsumer implements com.microsoft.clarity.ht.d {
    private final LookHandler.DownloadCallback callback;
    private DownloadCallbackConsumer(LookHandler.DownloadCallback callback) {
        this.callback = callback;
    }
    public static com.microsoft.clarity.ht.d create(LookHandler.DownloadCallback callback) {
        return new DownloadCallbackConsumer(callback);
    }
    @Override
    public final void accept(Object object) {
        // A value of the wrong type fails the cast before postProgress is reached.
        LookHandler.postProgress(callback, (com.microsoft.clarity.np.e.b)object);
    }
}
