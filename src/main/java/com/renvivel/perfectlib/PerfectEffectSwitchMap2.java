/*
 * Builds a table once, at class load, from each PerfectEffect ordinal to a small code: RING gets
 * 1, BRACELET 2, WATCH 3, and every other constant 0.
 */
package com.renvivel.perfectlib;

abstract class PerfectEffectSwitchMap2 {
    /**
     * Sized from values().length, so every ordinal indexes within range, and slots left unset keep
     * Java's default of 0.
     */
    static final int[] $SwitchMap$com$renvivel$perfectlib$PerfectEffect = new int[PerfectEffect.values().length];

    // Constants missing at runtime are skipped.
    static {
        try {
            $SwitchMap$com$renvivel$perfectlib$PerfectEffect[PerfectEffect.RING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$renvivel$perfectlib$PerfectEffect[PerfectEffect.BRACELET.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$renvivel$perfectlib$PerfectEffect[PerfectEffect.WATCH.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
    }
}
