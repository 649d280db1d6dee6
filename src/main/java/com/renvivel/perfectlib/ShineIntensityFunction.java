/*
 * A single stateless instance casts the color reference and returns
 * ContentLoader.getColorReferenceShineIntensity of it. Input of any other type fails with
 * ClassCastException.
 */
package com.renvivel.perfectlib;

/**
 * Takes the shine intensity of a color reference.
 */
final class ShineIntensityFunction implements com.microsoft.clarity.os.a {
    private static final ShineIntensityFunction INSTANCE = new ShineIntensityFunction();

    private ShineIntensityFunction() {
    }

    static com.microsoft.clarity.os.a getInstance() {
        return INSTANCE;
    }

    @Override
    public final Object apply(Object value) {
        return ContentLoader.getColorReferenceShineIntensity((com.microsoft.clarity.br.e.a) value);
    }
}
