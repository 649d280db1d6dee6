/*
 * Captures a look-download callback and an int so that, whenever the Runnable is run,
 * LookHandler.access$5200 receives both. The int is fixed at creation and is not read again at run
 * time.
 */
package com.renvivel.perfectlib;

final class DownloadLooksRunnable2 implements Runnable {
    private final LookHandler.DownloadLooksCallback callback;
    private final int index;

    private DownloadLooksRunnable2(LookHandler.DownloadLooksCallback downloadLooksCallback, int i) {
        this.callback = downloadLooksCallback;
        this.index = i;
    }

    public static Runnable create(LookHandler.DownloadLooksCallback downloadLooksCallback, int i) {
        return new DownloadLooksRunnable2(downloadLooksCallback, i);
    }

    @Override // java.lang.Runnable
    public final void run() {
        LookHandler.access$5200(this.callback, this.index);
    }
}
