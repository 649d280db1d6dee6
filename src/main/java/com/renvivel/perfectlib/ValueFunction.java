package com.renvivel.perfectlib;

/**
 * Stateless singleton converting one value type through the content loader.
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
        return ContentLoader.access$44500((com.microsoft.clarity.br.e.a) value);
    }
}
