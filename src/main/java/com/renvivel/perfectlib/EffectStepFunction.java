/*
 * Maps a MakeupPatterns.PatternGroup to the result of ImageProcessor.access$71100, adding the
 * ImageProcessor, an int index and a name captured at creation.
 */
package com.renvivel.perfectlib;

import com.renvivel.perfectlib.makeupcam.camera.MakeupPatterns;

final class EffectStepFunction implements com.microsoft.clarity.ht.e {
    private final ImageProcessor owner;
    private final int index;
    private final String name;


    private EffectStepFunction(ImageProcessor owner, int index, String name) {
        this.owner = owner;
        this.index = index;
        this.name = name;
    }

    public static com.microsoft.clarity.ht.e create(ImageProcessor owner, int index, String name) {
        return new EffectStepFunction(owner, index, name);
    }

    /**
     * The pattern group is the only input that varies per call, and it is passed last, after
     * owner, index and name.
     */
    @Override
    public final Object apply(Object patternGroup) {
        return ImageProcessor.access$71100(this.owner, this.index, this.name, (MakeupPatterns.PatternGroup) patternGroup);
    }
}
