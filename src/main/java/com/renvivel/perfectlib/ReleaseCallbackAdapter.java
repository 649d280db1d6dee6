/*
 * Adapts a PerfectLib.ReleaseCallback: method a calls its onReleased, while onSuccess and
 * onFailure are empty, so results and failures trigger no callback.
 */
package com.renvivel.perfectlib;

class ReleaseCallbackAdapter extends com.microsoft.clarity.jp.a {
    private PerfectLib.ReleaseCallback callback;

    ReleaseCallbackAdapter(final PerfectLib.ReleaseCallback callback) {
        this.callback = callback;
    }

    @Override
    public void a() {
        callback.onReleased();
    }

    @Override
    public void onSuccess( Object o) {
    }

    @Override
    public void onFailure( Throwable throwable) {
    }
}
