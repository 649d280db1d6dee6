/*
 * Stores one boolean and passes it to PerfectLib.savePreviewMode each time run is called, which
 * defers the save until the action fires.
 */
package com.renvivel.perfectlib;

final class PerfectLibFlagRunnable implements com.microsoft.clarity.ht.a {
    private final boolean flag;

    private PerfectLibFlagRunnable(boolean flag) {
        this.flag = flag;
    }

    public static com.microsoft.clarity.ht.a create(boolean flag) {
        return new PerfectLibFlagRunnable(flag);
    }

    @Override // com.microsoft.clarity.ht.a
    public final void run() {
        PerfectLib.savePreviewMode(flag);
    }
}
