/*
 * Two int arrays, indexed by enum ordinal, give each listed constant a case number starting at 1.
 * Constants not listed keep the array default of 0.
 */
package com.renvivel.perfectlib;

// Ordinal lookup tables for switch statements over these enums.
abstract class PerfectEffectSwitchMap {
    static final int[] $SwitchMap$com$microsoft$clarity$ar$t$e = new int[com.microsoft.clarity.ar.t.e.h().length];
    static final int[] $SwitchMap$com$renvivel$perfectlib$PerfectEffect;

    static {
        // A constant that is missing when this class initializes throws NoSuchFieldError. Catching
        // it per entry leaves that slot at 0 and still lets the remaining entries be filled.
        try {
            $SwitchMap$com$microsoft$clarity$ar$t$e[com.microsoft.clarity.ar.t.e.NOT_FOUND.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$com$microsoft$clarity$ar$t$e[com.microsoft.clarity.ar.t.e.NOT_SUPPORT.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        // The array is sized from PerfectEffect.values(), so every ordinal is a valid index. For
        // example, WATCH maps to 4, and any effect not listed maps to 0.
        $SwitchMap$com$renvivel$perfectlib$PerfectEffect = new int[PerfectEffect.values().length];
        try {
            $SwitchMap$com$renvivel$perfectlib$PerfectEffect[PerfectEffect.EARRINGS.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$com$renvivel$perfectlib$PerfectEffect[PerfectEffect.RING.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$com$renvivel$perfectlib$PerfectEffect[PerfectEffect.BRACELET.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$com$renvivel$perfectlib$PerfectEffect[PerfectEffect.WATCH.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {}
    }
}
