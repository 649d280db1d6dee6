/*
 * Delivers each List it accepts to VtoPattern.PatternMajor.onPalettesLoaded with the stored
 * VtoObject.Callback, so one instance reports every list it receives to the same callback.
 */
package com.renvivel.perfectlib;

import java.util.List;

final class VtoPatternConsumer2 implements com.microsoft.clarity.ht.d {
    private final VtoObject.Callback callback;


    private VtoPatternConsumer2(VtoObject.Callback callback) {
        this.callback = callback;
    }

    public static com.microsoft.clarity.ht.d create(VtoObject.Callback callback) {
        return new VtoPatternConsumer2(callback);
    }

    @Override
    public final void accept(Object list) {
        VtoPattern.PatternMajor.onPalettesLoaded(this.callback, (List) list);
    }
}
