/*
 * Maps a MakeupPatterns.PatternGroup to NailVtoHelper.buildPatternEffect's result. The helper, an
 * int index and a name string captured at creation are passed ahead of the group.
 */
package com.renvivel.perfectlib;

import com.renvivel.perfectlib.makeupcam.camera.MakeupPatterns;

final class NailPatternEffectMapper implements com.microsoft.clarity.ht.e {
    public static com.microsoft.clarity.ht.e create(NailVtoHelper nailVtoHelper, int index, String string) {
        return new NailPatternEffectMapper(nailVtoHelper, index, string);
    }

    private NailPatternEffectMapper(NailVtoHelper nailVtoHelper, int index, String string) {
        this.owner = nailVtoHelper;
        this.index = index;
        this.name = string;
    }

    @Override
    public final Object apply(Object object) {
        // Any other input type throws ClassCastException here. The captured index and name are the
        // same for every group this instance maps.
        return NailVtoHelper.buildPatternEffect(this.owner, this.index, this.name, (MakeupPatterns.PatternGroup)object);
    }

    private final NailVtoHelper owner;
    private final int index;
    private final String name;
}
