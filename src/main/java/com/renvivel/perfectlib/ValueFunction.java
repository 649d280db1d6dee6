/*
 * apply casts its argument to MakeupPatterns.HairDyeColor and returns
 * ContentLoader.getColorIntensity for it. Unlike the other shared mappers here, it implements
 * com.microsoft.clarity.os.a.
 */
package com.renvivel.perfectlib;

/**
 * Stateless singleton giving the intensity of each hair dye color.
 */
final class ValueFunction implements com.microsoft.clarity.os.a {
    private static final ValueFunction instance = new ValueFunction();

    private ValueFunction() {
    }

    public static com.microsoft.clarity.os.a getInstance() {
        return instance;
    }

    @Override
    public final Object apply(Object value) {
        return ContentLoader.getColorIntensity((com.renvivel.perfectlib.makeupcam.camera.MakeupPatterns.HairDyeColor) value);
    }
}
