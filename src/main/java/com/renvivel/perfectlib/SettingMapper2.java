/*
 * One-argument mapper bound to a VtoSetting: each input is cast to a_2 and passed with that
 * setting to EffectCompositor.access$49200, whose return value becomes the output.
 */
package com.renvivel.perfectlib;

final class SettingMapper2 implements com.microsoft.clarity.ht.e {
    private final VtoSetting setting;

    private SettingMapper2(VtoSetting vtoSetting) {
        this.setting = vtoSetting;
    }

    public static com.microsoft.clarity.ht.e create(VtoSetting vtoSetting) {
        return new SettingMapper2(vtoSetting);
    }

    @Override // com.microsoft.clarity.ht.e
    public final Object apply(Object obj) {
        return EffectCompositor.access$49200(this.setting, (com.microsoft.clarity.nq.a.a_2) obj);
    }
}
