/*
 * Sends the SKU GUIDs under skuGuids, comma-joined in list order after the common parameters, and
 * parses the answer into or.c via ip.a.b.n. The list is kept by reference and read only when
 * params runs, so a null list throws at that point.
 */
package com.microsoft.clarity.vr;

import com.renvivel.perfectlib.ymk.kernelctrl.networkmanager.NetworkManager;

/**
 * The SKU (product) of each asked SKU item.
 */
public final class u extends com.microsoft.clarity.np.w {
    private final java.util.List skuGuids;

    public u(java.util.List skuGuids) {
        this.skuGuids = skuGuids;
    }

    @Override
    protected String url() {
        return NetworkManager.ServiceUrls.getProductGuidBySkuGuidUrl();
    }

    @Override
    protected void params(com.microsoft.clarity.rp.n params) {
        NetworkManager.addCommonParams(params);
        params.a("skuGuids", android.text.TextUtils.join(",", skuGuids));
    }

    @Override
    protected Object parse(String body) throws Exception {
        return com.microsoft.clarity.ip.a.b.n(body, com.microsoft.clarity.or.c.class);
    }
}
