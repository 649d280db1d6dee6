/*
 * Supplies the store-item list URL and the parameters for SKU sets: the common parameters first,
 * then type skuset and the GUIDs joined with commas. parse hands the body to ip.a.b.n with mr.b.
 */
package com.microsoft.clarity.vr;

import com.renvivel.perfectlib.ymk.kernelctrl.networkmanager.NetworkManager;

/**
 * The SKU sets of the asked GUIDs.
 */
public final class m extends com.microsoft.clarity.np.w {
    private final java.util.Collection skuSetGuids;

    public m(java.util.Collection skuSetGuids) {
        this.skuSetGuids = skuSetGuids;
    }

    @Override
    protected String url() {
        return NetworkManager.ServiceUrls.getGenericStoreItemListUrl();
    }

    @Override
    protected void params(com.microsoft.clarity.rp.n params) {
        NetworkManager.addCommonParams(params);
        params.a("type", "skuset");
        // The join happens when params runs, not at construction: {g1, g2} gives "g1,g2", and a
        // null collection throws.
        params.a("guids", android.text.TextUtils.join(",", skuSetGuids));
    }

    @Override
    protected Object parse(String body) {
        return com.microsoft.clarity.ip.a.b.n(body, com.microsoft.clarity.mr.b.class);
    }
}
