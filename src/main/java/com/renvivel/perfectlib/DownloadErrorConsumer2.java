/*
 * Error callback bound to one LookInfo and its DownloadCallback; each Throwable it receives is
 * passed with both to LookHandler.onDownloadFailure.
 */
package com.renvivel.perfectlib;

final class DownloadErrorConsumer2 implements com.microsoft.clarity.ht.d
{

private DownloadErrorConsumer2(LookInfo info, LookHandler.DownloadCallback callback) {
    super();
    this.info = info;
    this.callback = callback;
}

public static com.microsoft.clarity.ht.d create(LookInfo info, LookHandler.DownloadCallback callback) {
    return new DownloadErrorConsumer2(info, callback);
}

@Override
public final void accept(Object t) {
    // A non-Throwable argument fails the cast before the handler runs.
    LookHandler.onDownloadFailure(info, callback, (Throwable) t);
}

private final LookInfo info;

private final LookHandler.DownloadCallback callback;

}
