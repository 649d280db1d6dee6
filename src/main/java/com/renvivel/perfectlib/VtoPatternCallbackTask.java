/*
 * Runnable that, when run, calls VtoPattern.PatternEarrings.deliverEmptyPalettes with the
 * VtoObject.Callback captured by create.
 */
package com.renvivel.perfectlib;

final class VtoPatternCallbackTask implements Runnable {
    private final VtoObject.Callback callback;

    private VtoPatternCallbackTask(VtoObject.Callback callback) {
        this.callback = callback;
    }

    public static Runnable create(VtoObject.Callback callback) {
        return new VtoPatternCallbackTask(callback);
    }


    @Override
    public final void run() {
        VtoPattern.PatternEarrings.deliverEmptyPalettes(callback);
    }
}
