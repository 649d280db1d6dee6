/*
 * Sends the content type and the stored digest, each exactly as given at construction, after the
 * common parameters, and parses the body into pr.a via ip.a.b.n; parse lets that call's exceptions
 * through.
 */
package com.microsoft.clarity.vr;

import com.renvivel.perfectlib.ymk.kernelctrl.networkmanager.NetworkManager;

/**
 * The tags of one content type; the stored digest lets the server answer 304 when they did not change.
 */
public final class p extends com.microsoft.clarity.np.w {
    private final String type;
    private final String messageDigest;

    public p(String type, String messageDigest) {
        this.type = type;
        this.messageDigest = messageDigest;
    }

    @Override
    protected String url() {
        return NetworkManager.ServiceUrls.getGenericTagUrl();
    }

    @Override
    protected void params(com.microsoft.clarity.rp.n params) {
        NetworkManager.addCommonParams(params);
        params.a("type", type);
        // The digest comes from the caller, and this class neither computes a new one nor stores
        // an answer's digest.
        params.a("messageDigest", messageDigest);
    }

    @Override
    protected Object parse(String body) throws Exception {
        return com.microsoft.clarity.ip.a.b.n(body, com.microsoft.clarity.pr.a.class);
    }
}
