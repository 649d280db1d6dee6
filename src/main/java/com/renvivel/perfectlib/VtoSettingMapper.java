/*
 * Mapper bound to a VtoSetting that casts each input to nq.a.a_2 and returns
 * NailVtoHelper.access$67400 for the setting and that value.
 */
package com.renvivel.perfectlib;

final class VtoSettingMapper implements com.microsoft.clarity.ht.e
{

private VtoSettingMapper(VtoSetting setting) {
    super();
    this.setting = setting;
}

public static com.microsoft.clarity.ht.e create(VtoSetting setting) {
    return new VtoSettingMapper(setting);
}

@Override
public final Object apply(Object t) {
    return NailVtoHelper.access$67400(setting, (com.microsoft.clarity.nq.a.a_2) t);
}

private final VtoSetting setting;

}
