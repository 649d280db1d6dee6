/*
 * Keeps a VtoSetting and maps each nq.a.a_2 input through EffectCompositor's processVtoEffect step
 * with it, returning that step's result.
 */
package com.renvivel.perfectlib;

final class SettingMapper implements com.microsoft.clarity.ht.e {
    private final VtoSetting setting;

    private SettingMapper(VtoSetting setting) {
        this.setting = setting;
    }

    public static com.microsoft.clarity.ht.e create(VtoSetting setting) {
        return new SettingMapper(setting);
    }

    @Override
    public final Object apply(Object obj) {
        return EffectCompositor.lambda$processVtoEffect$5(this.setting, (com.microsoft.clarity.nq.a.a_2) obj);
    }
}
