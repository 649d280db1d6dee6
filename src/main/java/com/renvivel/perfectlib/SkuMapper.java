package com.renvivel.perfectlib;

/**
 * Stateless, so one shared instance is reused.
 */
final class SkuMapper implements com.microsoft.clarity.os.a {
    private static final SkuMapper INSTANCE = new SkuMapper();
    private SkuMapper() {
    }
    public static com.microsoft.clarity.os.a instance() {
        return INSTANCE;
    }
    @Override
    public final Object apply(Object object) {
        // A non-mr.b.a input throws ClassCastException.
        return SkuHandler.access$7900((com.microsoft.clarity.mr.b.a)object);
    }
}
