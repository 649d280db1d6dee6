/*
 * Packages one pattern group load as a Callable. Each call passes the captured PatternGroup,
 * MakeupSettings, CameraController, width and height to EffectCompositor.loadPatternGroup and
 * returns its result. All five values are fixed at construction, so repeated calls pass identical
 * arguments.
 */
package com.renvivel.perfectlib;

import com.renvivel.perfectlib.makeupcam.camera.CameraController;
import com.renvivel.perfectlib.makeupcam.camera.MakeupPatterns;
import com.renvivel.perfectlib.makeupcam.camera.MakeupSettings;

import java.util.concurrent.Callable;

final class PatternGroupLoadCallable implements Callable {
    public static Callable create(MakeupPatterns.PatternGroup patternGroup, MakeupSettings makeupSettings, CameraController cameraController, int width, int height) {
        return new PatternGroupLoadCallable(patternGroup, makeupSettings, cameraController, width, height);
    }

    private PatternGroupLoadCallable(MakeupPatterns.PatternGroup patternGroup, MakeupSettings makeupSettings, CameraController cameraController, int width, int height) {
        this.item = patternGroup;
        this.manager = makeupSettings;
        this.owner = cameraController;
        this.width = width;
        this.height = height;
    }

    @Override
    public final Object call() {
        // Width comes before height, and both are ints, so swapping them at the create call would
        // still compile.
        return EffectCompositor.loadPatternGroup(this.item, this.manager, this.owner, this.width, this.height);
    }

    private final MakeupPatterns.PatternGroup item;
    private final MakeupSettings manager;
    private final CameraController owner;
    private final int width;
    private final int height;
}
