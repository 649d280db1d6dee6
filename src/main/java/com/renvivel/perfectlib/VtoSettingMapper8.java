/*
 * One shared instance casts each input to VtoSetting and returns
 * EffectCompositor.buildSettingEffect for it; an input of any other type fails at the cast.
 */
package com.renvivel.perfectlib;

final class VtoSettingMapper8 implements com.microsoft.clarity.ht.e
{
    public static com.microsoft.clarity.ht.e instance()
    {
        return INSTANCE;
    }

    private VtoSettingMapper8() {}

    @Override
    public final Object apply(final Object arg0)
    {
        return EffectCompositor.buildSettingEffect((VtoSetting)arg0);
    }

    private static final VtoSettingMapper8 INSTANCE = new VtoSettingMapper8();
}
