/*
 * Single shared function that casts each input to VtoSetting and returns whatever
 * ImageProcessor.mapVtoSetting produces for it.
 */
package com.renvivel.perfectlib;

final class VtoSettingMapper9 implements com.microsoft.clarity.ht.e {
    private static final VtoSettingMapper9 INSTANCE = new VtoSettingMapper9();
    private VtoSettingMapper9() {
    }
    public static com.microsoft.clarity.ht.e getInstance() {
        return INSTANCE;
    }

    @Override
    public final Object apply(Object obj) {
        return ImageProcessor.mapVtoSetting((VtoSetting) obj);
    }
}
