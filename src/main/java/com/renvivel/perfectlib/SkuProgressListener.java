/*
 * Adapts a SyncServerCallback to the np.t interface: each value passed to a is forwarded unchanged
 * to the callback's progress method.
 */
package com.renvivel.perfectlib;

final class SkuProgressListener implements com.microsoft.clarity.np.t
{

private SkuProgressListener(SkuHandler.SyncServerCallback callback) {
    super();
    this.callback = callback;
}

public static com.microsoft.clarity.np.t create(SkuHandler.SyncServerCallback callback) {
    return new SkuProgressListener(callback);
}

@Override
public final void a(double d) {
    callback.progress(d);
}

private final SkuHandler.SyncServerCallback callback;

}
