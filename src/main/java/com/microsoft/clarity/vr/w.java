/*
 * Sends the SKU GUIDs comma-joined under guids, after the common parameters, and parses the answer
 * into or.f via ip.a.b.n. vr.n uses the same key but a different URL and target class.
 */
package com.microsoft.clarity.vr;

import com.renvivel.perfectlib.ymk.kernelctrl.networkmanager.NetworkManager;

/**
 * The metadata of SKUs by GUID.
 */
public final class w extends com.microsoft.clarity.np.w {
    private final java.util.Collection skuGuids;

    public w(java.util.Collection skuGuids) {
        this.skuGuids = skuGuids;
    }

    @Override
    protected String url() {
        return NetworkManager.ServiceUrls.getSkuByGuidsUrl();
    }

    @Override
    protected void params(com.microsoft.clarity.rp.n params) {
        NetworkManager.addCommonParams(params);
        params.a("guids", android.text.TextUtils.join(",", skuGuids));
    }

    @Override
    protected Object parse(String body) {
        return com.microsoft.clarity.ip.a.b.n(body, com.microsoft.clarity.or.f.class);
    }
}
