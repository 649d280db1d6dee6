/*
 * Action that calls onReleased on the captured PhotoMakeup.ReleaseCallback when run. A null
 * callback would fail only at run time, with NullPointerException, not at creation.
 */
package com.renvivel.perfectlib;

final class ReleaseRunnable implements com.microsoft.clarity.ht.a {
    private final PhotoMakeup.ReleaseCallback callback;

    private ReleaseRunnable(PhotoMakeup.ReleaseCallback releaseCallback) {
        this.callback = releaseCallback;
    }

    public static com.microsoft.clarity.ht.a create(PhotoMakeup.ReleaseCallback releaseCallback) {
        return new ReleaseRunnable(releaseCallback);
    }

    @Override // com.microsoft.clarity.ht.a
    public final void run() {
        this.callback.onReleased();
    }
}
