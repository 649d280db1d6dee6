/*
 * A stateless mapper shared as one instance. It casts each input to VtoSetting and returns
 * ImageProcessor.access$43400 applied to it.
 */
package com.renvivel.perfectlib;

final class VtoSettingConverter implements com.microsoft.clarity.ht.e {
    private static final VtoSettingConverter instance = new VtoSettingConverter();

    public static com.microsoft.clarity.ht.e getInstance() {
        return instance;
    }

    private VtoSettingConverter() {
    }

    @Override // com.microsoft.clarity.ht.e
    public final Object apply(Object obj) {
        return ImageProcessor.access$43400((VtoSetting) obj);
    }
}
