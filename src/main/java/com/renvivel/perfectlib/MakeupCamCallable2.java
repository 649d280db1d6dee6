/*
 * Keeps a MakeupCam and four flags, passes them in a fixed order to the static
 * MakeupCam.capturePicture when call runs, and returns that call's result as the Callable's value.
 */
package com.renvivel.perfectlib;

import java.util.concurrent.Callable;

/**
 * Defers MakeupCam.capturePicture with four boolean options until call runs.
 */
final class MakeupCamCallable2 implements Callable {

    private final MakeupCam camera;

    private final boolean loadFromCache;

    private final boolean allowDownload;

    private final boolean clearFirst;

    private final boolean withPreview;

    private MakeupCamCallable2(
            final MakeupCam camera,
            final boolean loadFromCache,
            final boolean allowDownload,
            final boolean clearFirst,
            final boolean withPreview) {
        this.camera = camera;
        this.loadFromCache = loadFromCache;
        this.allowDownload = allowDownload;
        this.clearFirst = clearFirst;
        this.withPreview = withPreview;
    }

    public static Callable create(
            final MakeupCam camera,
            final boolean loadFromCache,
            final boolean allowDownload,
            final boolean clearFirst,
            final boolean withPreview) {
        return new MakeupCamCallable2(
                camera, loadFromCache, allowDownload, clearFirst, withPreview);
    }

    @Override
    public final Object call() {
        // The four booleans are positional (loadFromCache, allowDownload, clearFirst,
        // withPreview), in the same order as create's parameters; swapping two at a call site
        // still compiles, so check the order when changing either side.
        return MakeupCam.capturePicture(
                camera, loadFromCache, allowDownload, clearFirst, withPreview);
    }
}
