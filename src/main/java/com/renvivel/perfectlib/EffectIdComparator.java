/*
 * Orders EffectId values by a rule that depends on one MakeupSettings. compare casts both
 * arguments to EffectId and delegates to EffectCompositor.access$69800, passing the settings
 * first.
 */
package com.renvivel.perfectlib;

import com.renvivel.perfectlib.makeupcam.camera.MakeupSettings;

import java.util.Comparator;

final class EffectIdComparator implements Comparator {
    private final MakeupSettings source;

    public static Comparator create(MakeupSettings makeupSettings) {
        return new EffectIdComparator(makeupSettings);
    }

    private EffectIdComparator(MakeupSettings makeupSettings) {
        this.source = makeupSettings;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        // Sorting a collection that holds anything other than EffectId values or null with this
        // comparator throws ClassCastException.
        return EffectCompositor.access$69800(this.source, (EffectId) obj, (EffectId) obj2);
    }
}
