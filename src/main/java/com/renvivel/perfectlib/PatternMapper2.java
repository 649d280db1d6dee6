package com.renvivel.perfectlib;

/**
 * Stateless mapper that converts a hair dye colour into a pattern value through
 * VtoPattern.PatternMajor.
 */
final class PatternMapper2 implements com.microsoft.clarity.os.a {
    private static final PatternMapper2 INSTANCE = new PatternMapper2();

    private PatternMapper2() {
    }

    public static com.microsoft.clarity.os.a getInstance() {
        return INSTANCE;
    }

    @Override // com.microsoft.clarity.os.a
    public final Object apply(Object obj) {
        // The input must be a MakeupPatterns.HairDyeColor; any other type fails on the cast.
        return VtoPattern.PatternMajor.toColor((com.renvivel.perfectlib.makeupcam.camera.MakeupPatterns.HairDyeColor) obj);
    }
}
