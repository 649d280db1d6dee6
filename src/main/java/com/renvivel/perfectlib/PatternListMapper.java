/*
 * Shared stateless function that converts a List of sub-palettes with
 * VtoPattern.SubPalette.toSubItems; the raw List cast does not check element types.
 */
package com.renvivel.perfectlib;

import java.util.List;

final class PatternListMapper implements com.microsoft.clarity.ht.e {
    private static final PatternListMapper INSTANCE = new PatternListMapper();

    private PatternListMapper() {}

    public static com.microsoft.clarity.ht.e create() {
        return INSTANCE;
    }

    @Override
    public final Object apply(Object subPalettes) {
        return VtoPattern.SubPalette.toSubItems((List) subPalettes);
    }
}
