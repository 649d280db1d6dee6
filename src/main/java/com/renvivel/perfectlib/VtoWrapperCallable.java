/*
 * Keeps a MakeupSettings and returns EffectCompositor.access$66600 of it when call runs, so the
 * work happens later on whichever thread invokes call.
 */
package com.renvivel.perfectlib;

import com.renvivel.perfectlib.makeupcam.camera.MakeupSettings;

import java.util.concurrent.Callable;

final class VtoWrapperCallable implements Callable {
    private final MakeupSettings makeupSettings;

    private VtoWrapperCallable(MakeupSettings makeupSettings) {
        this.makeupSettings = makeupSettings;
    }

    public static Callable create(MakeupSettings makeupSettings) {
        return new VtoWrapperCallable(makeupSettings);
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        return EffectCompositor.access$66600(makeupSettings);
    }
}
