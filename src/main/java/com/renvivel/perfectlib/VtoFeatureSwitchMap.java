/*
 * Builds one int table indexed by is.a ordinals that assigns the case numbers 1 to 16 to sixteen
 * named constants; the static initializer fills it once, on first use of the class.
 */
package com.renvivel.perfectlib;

abstract class VtoFeatureSwitchMap {
    /**
     * The length follows the enum's value count at run time, and slots for unlisted constants stay
     * 0: SKIN_SMOOTHER and TEETH_WHITENER read 0 here, while HAIR_DYE reads 5.
     */
    static final int[] $SwitchMap$com$microsoft$clarity$is$a = new int[com.microsoft.clarity.is.a.values().length];

    static {
        // Each assignment has its own try: if a listed constant is missing from the enum at run
        // time, its lookup throws NoSuchFieldError, the catch skips only that slot, and the
        // remaining entries are still filled.
        try {
            // These numbers belong to this table alone. Here 1 means SKIN_TONER, whereas the is.a
            // table in MakeupTypeSwitchMap uses 1 for SKIN_SMOOTHER, so values from the two tables
            // must not be mixed.
            $SwitchMap$com$microsoft$clarity$is$a[com.microsoft.clarity.is.a.SKIN_TONER.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $SwitchMap$com$microsoft$clarity$is$a[com.microsoft.clarity.is.a.EYE_CONTACT.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $SwitchMap$com$microsoft$clarity$is$a[com.microsoft.clarity.is.a.EYE_WEAR.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $SwitchMap$com$microsoft$clarity$is$a[com.microsoft.clarity.is.a.HAIR_BAND.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $SwitchMap$com$microsoft$clarity$is$a[com.microsoft.clarity.is.a.HAIR_DYE.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $SwitchMap$com$microsoft$clarity$is$a[com.microsoft.clarity.is.a.FACE_CONTOUR.ordinal()] = 6;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $SwitchMap$com$microsoft$clarity$is$a[com.microsoft.clarity.is.a.LIP_LINER.ordinal()] = 7;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $SwitchMap$com$microsoft$clarity$is$a[com.microsoft.clarity.is.a.EYE_SHADOW.ordinal()] = 8;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $SwitchMap$com$microsoft$clarity$is$a[com.microsoft.clarity.is.a.EYE_LINES.ordinal()] = 9;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $SwitchMap$com$microsoft$clarity$is$a[com.microsoft.clarity.is.a.BRONZER.ordinal()] = 10;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $SwitchMap$com$microsoft$clarity$is$a[com.microsoft.clarity.is.a.CONCEALER.ordinal()] = 11;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $SwitchMap$com$microsoft$clarity$is$a[com.microsoft.clarity.is.a.EYE_BROW.ordinal()] = 12;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            // FACE_ART and FACE_ART_LAYER_2 get separate numbers, 13 and 14, so the table tells
            // the two apart.
            $SwitchMap$com$microsoft$clarity$is$a[com.microsoft.clarity.is.a.FACE_ART.ordinal()] = 13;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $SwitchMap$com$microsoft$clarity$is$a[com.microsoft.clarity.is.a.FACE_ART_LAYER_2.ordinal()] = 14;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $SwitchMap$com$microsoft$clarity$is$a[com.microsoft.clarity.is.a.NECKLACE.ordinal()] = 15;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $SwitchMap$com$microsoft$clarity$is$a[com.microsoft.clarity.is.a.EARRINGS.ordinal()] = 16;
        } catch (NoSuchFieldError ignored) {
        }
    }
}
