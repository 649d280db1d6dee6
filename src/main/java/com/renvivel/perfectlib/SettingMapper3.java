/*
 * Stateless shared mapper that hands a VtoSetting to NailVtoHelper.access$65800 and returns its
 * result; an argument of any other type throws ClassCastException.
 */
package com.renvivel.perfectlib;

final class SettingMapper3 implements com.microsoft.clarity.ht.e {
    private static final SettingMapper3 INSTANCE = new SettingMapper3();

    private SettingMapper3() {}

    public static com.microsoft.clarity.ht.e create() {
        return INSTANCE;
    }

    @Override
    public final Object apply(Object setting) {
        return NailVtoHelper.access$65800((VtoSetting) setting);
    }
}
