/*
 * Shared stateless predicate that keeps ExtraEvents whose isActive() is true.
 */
package com.renvivel.perfectlib.makeupcam.camera;

final class EnabledPredicate implements com.microsoft.clarity.os.f {
    private final static EnabledPredicate instance = new EnabledPredicate();

    private EnabledPredicate() {
    }

    @Override
    public final boolean apply(Object value) {
        // Any value that is not an ExtraEvent throws ClassCastException.
        return ((FunStickerTemplate.ExtraEvent)value).isActive();
    }

    public static com.microsoft.clarity.os.f getInstance() {
        return instance;
    }
}
