/*
 * Sends only the SKU type, after the common parameters, to the SKU-GUIDs-by-type URL and parses
 * the body into or.b via ip.a.b.n; this parse declares no checked exception.
 */
package com.microsoft.clarity.vr;

import com.renvivel.perfectlib.ymk.kernelctrl.networkmanager.NetworkManager;

/**
 * The GUIDs of the server's SKUs of one type, each with the time it last changed.
 */
public final class q extends com.microsoft.clarity.np.w {
    private final String type;

    public q(String type) {
        this.type = type;
    }

    @Override
    protected String url() {
        return NetworkManager.ServiceUrls.getSkuGuidsByTypeUrl();
    }

    @Override
    protected void params(com.microsoft.clarity.rp.n params) {
        NetworkManager.addCommonParams(params);
        params.a("type", type);
    }

    @Override
    protected Object parse(String body) {
        return com.microsoft.clarity.ip.a.b.n(body, com.microsoft.clarity.or.b.class);
    }
}
