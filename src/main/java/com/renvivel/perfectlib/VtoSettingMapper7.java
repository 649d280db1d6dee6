/*
 * Stateless shared mapping that converts each VtoSetting into the value returned by
 * EffectCompositor.toEffectIdFromSetting; inputs of another type fail the cast.
 */
package com.renvivel.perfectlib;

final class VtoSettingMapper7 implements com.microsoft.clarity.ht.e {

    private static final VtoSettingMapper7 INSTANCE = new VtoSettingMapper7();

    private VtoSettingMapper7() {
    }

    public static com.microsoft.clarity.ht.e getInstance() {
        return INSTANCE;
    }

    @Override
    public final Object apply(final Object obj) {
        return EffectCompositor.toEffectIdFromSetting((VtoSetting) obj);
    }
}
