/*
 * Shared stateless mapper that returns EffectCompositor.settingToParameters's result for each
 * VtoSetting. Any other input type throws ClassCastException at the cast.
 */
package com.renvivel.perfectlib;

final class VtoSettingMapper3 implements com.microsoft.clarity.ht.e {
    public static com.microsoft.clarity.ht.e getInstance() {
        return INSTANCE;
    }

    private VtoSettingMapper3() {
    }

    @Override
    public final Object apply(Object object) {
        return EffectCompositor.settingToParameters((VtoSetting)object);
    }

    private static final VtoSettingMapper3 INSTANCE = new VtoSettingMapper3();
}
