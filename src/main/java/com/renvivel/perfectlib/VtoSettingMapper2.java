/*
 * A stateless mapper shared as one instance. It casts each input to VtoSetting and returns
 * ImageProcessor.access$66700 applied to it; it differs from VtoSettingConverter only in that
 * static method.
 */
package com.renvivel.perfectlib;

final class VtoSettingMapper2 implements com.microsoft.clarity.ht.e {
    private static final VtoSettingMapper2 instance = new VtoSettingMapper2();

    public static com.microsoft.clarity.ht.e getInstance() {
        return instance;
    }

    private VtoSettingMapper2() {
    }

    @Override // com.microsoft.clarity.ht.e
    public final Object apply(Object obj) {
        return ImageProcessor.access$66700((VtoSetting) obj);
    }
}
