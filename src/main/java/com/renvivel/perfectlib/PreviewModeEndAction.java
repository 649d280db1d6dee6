/*
 * Each instance carries one enable flag fixed at creation, and every run passes that same flag to
 * PerfectLib.logPreviewModeEnd, so enabling and disabling each need their own instance.
 */
package com.renvivel.perfectlib;

/**
 * Logs the end of a preview mode switch, whether it succeeded or failed.
 */
final class PreviewModeEndAction implements com.microsoft.clarity.ht.a {
    private final boolean isEnable;

    private PreviewModeEndAction(boolean isEnable) {
        this.isEnable = isEnable;
    }

    public static com.microsoft.clarity.ht.a create(boolean isEnable) {
        return new PreviewModeEndAction(isEnable);
    }

    @Override
    public final void run() {
        PerfectLib.logPreviewModeEnd(isEnable);
    }
}
