/*
 * Holds a double. When its method a is invoked with a com.microsoft.clarity.rp.l.b, it casts that
 * argument to TagHandler.SyncServerCallback and passes both to TagHandler.access$68000.
 */
package com.renvivel.perfectlib;

final class SyncServerListener implements com.microsoft.clarity.rp.l.a {
    private final double value;

    private SyncServerListener(double d) {
        this.value = d;
    }

    public static com.microsoft.clarity.rp.l.a create(double d) {
        return new SyncServerListener(d);
    }

    @Override
    public final void a(com.microsoft.clarity.rp.l.b callback) {
        TagHandler.access$68000(this.value, (TagHandler.SyncServerCallback) callback);
    }
}
