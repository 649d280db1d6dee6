/*
 * Fills two int tables, indexed by the ordinals of is.b and is.a, with case numbers; the static
 * initializer runs once, on first use of the class.
 */
package com.renvivel.perfectlib;

abstract class MakeupTypeSwitchMap {
    /**
     * HIGHLIGHT, CONTOUR and HIGHLIGHT_CONTOUR read 1, 2 and 3; any other constant reads 0.
     */
    static final int[] $SwitchMap$com$microsoft$clarity$is$b = new int[com.microsoft.clarity.is.b.values().length];
    static final int[] $SwitchMap$com$microsoft$clarity$is$a;

    static {
        // A constant missing at run time throws NoSuchFieldError, and the catch leaves only that
        // slot at 0.
        try {
            $SwitchMap$com$microsoft$clarity$is$b[com.microsoft.clarity.is.b.HIGHLIGHT.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $SwitchMap$com$microsoft$clarity$is$b[com.microsoft.clarity.is.b.CONTOUR.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $SwitchMap$com$microsoft$clarity$is$b[com.microsoft.clarity.is.b.HIGHLIGHT_CONTOUR.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$com$microsoft$clarity$is$a = new int[com.microsoft.clarity.is.a.values().length];
        try {
            $SwitchMap$com$microsoft$clarity$is$a[com.microsoft.clarity.is.a.SKIN_SMOOTHER.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $SwitchMap$com$microsoft$clarity$is$a[com.microsoft.clarity.is.a.TEETH_WHITENER.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
    }
}
