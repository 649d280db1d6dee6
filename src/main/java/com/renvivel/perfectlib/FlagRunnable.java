/*
 * Captures a boolean at creation and, when run, passes it to PerfectLib.logPreviewModeEnd; the
 * value stays fixed for the object's life.
 */
package com.renvivel.perfectlib;

final class FlagRunnable implements com.microsoft.clarity.ht.a {
    private final boolean enabled;

    private FlagRunnable(boolean enabled) {
        this.enabled = enabled;
    }

    public static com.microsoft.clarity.ht.a create(boolean flag) {
        return new FlagRunnable(flag);
    }

    @Override
    public final void run() {
        PerfectLib.logPreviewModeEnd(this.enabled);
    }
}
