/*
 * Maps each input, cast to a_2, through ImageProcessor.applyVtoSetting with the VtoSetting
 * captured at creation passed first, and returns that call's result.
 */
package com.renvivel.perfectlib;

final class VtoSettingFunction2 implements com.microsoft.clarity.ht.e {

    private final VtoSetting setting;

    private VtoSettingFunction2(final VtoSetting setting) {
        this.setting = setting;
    }

    public static com.microsoft.clarity.ht.e create(final VtoSetting setting) {
        return new VtoSettingFunction2(setting);
    }

    @Override
    public final Object apply(final Object obj) {
        return ImageProcessor.applyVtoSetting(setting, (com.microsoft.clarity.nq.a.a_2) obj);
    }
}
