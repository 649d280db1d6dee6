/*
 * Derives a new VtoSetting for each item: it starts a builder from the captured setting, sets the
 * product GUID from the item's a() and the SKU GUID from its c(), and builds.
 */
package com.renvivel.perfectlib;

final class VtoSettingFactory implements com.microsoft.clarity.ht.e {
    private final VtoSetting _setting;

    private VtoSettingFactory(VtoSetting vtoSetting) {
        this._setting = vtoSetting;
    }

    public static com.microsoft.clarity.ht.e create(VtoSetting vtoSetting) {
        return new VtoSettingFactory(vtoSetting);
    }

    @Override // com.microsoft.clarity.ht.e
    public final Object apply(Object obj) {
        VtoSetting vtoSetting = this._setting;
        com.microsoft.clarity.nq.a.a_2 item = (com.microsoft.clarity.nq.a.a_2) obj;
        return VtoSetting.builder(vtoSetting).setProductGuid(item.a()).setSkuGuid(item.c()).build();
    }
}
