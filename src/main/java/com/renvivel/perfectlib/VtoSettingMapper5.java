/*
 * Stateless mapper that turns a VtoSetting into the result of ProductMappingUtility.mapIds on its
 * product and SKU GUIDs, chained through y with a value built by VtoSettingFactory.create.
 */
package com.renvivel.perfectlib;

final class VtoSettingMapper5 implements com.microsoft.clarity.ht.e {
    private static final VtoSettingMapper5 INSTANCE = new VtoSettingMapper5();

    private VtoSettingMapper5() {
    }

    public static com.microsoft.clarity.ht.e instance() {
        return INSTANCE;
    }

    @Override
    public final Object apply(Object obj) {
        VtoSetting vtoSetting = (VtoSetting) obj;
        // Java evaluates the factory value before y is called, so it is built on every apply.
        return ProductMappingUtility.mapIds(vtoSetting.productGuid, vtoSetting.skuGuid).y(VtoSettingFactory.create(vtoSetting));
    }
}
