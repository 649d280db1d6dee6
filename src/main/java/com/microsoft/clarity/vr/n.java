/*
 * Calls the store-item-by-GUID URL with the common parameters and the GUIDs comma-joined under
 * guids, and parses the answer into or.a through ip.a.b.n. The collection is kept by reference and
 * read only when params runs.
 */
package com.microsoft.clarity.vr;

import com.renvivel.perfectlib.ymk.kernelctrl.networkmanager.NetworkManager;

/**
 * The metadata of background SKUs.
 */
public final class n extends com.microsoft.clarity.np.w {
    private final java.util.Collection guids;

    public n(java.util.Collection guids) {
        this.guids = guids;
    }

    @Override
    protected String url() {
        return NetworkManager.ServiceUrls.getStoreItemByGuidUrl();
    }

    @Override
    protected void params(com.microsoft.clarity.rp.n params) {
        NetworkManager.addCommonParams(params);
        params.a("guids", android.text.TextUtils.join(",", guids));
    }

    @Override
    protected Object parse(String body) throws Exception {
        return com.microsoft.clarity.ip.a.b.n(body, com.microsoft.clarity.or.a.class);
    }
}
