/*
 * Uses the same look-list URL as vr.r but adds type nail, and parses the body into lr.a via
 * ip.a.b.n. Unlike vr.r, it never writes the result to the shared a.c.
 */
package com.microsoft.clarity.vr;

import com.renvivel.perfectlib.ymk.kernelctrl.networkmanager.NetworkManager;

/**
 * The server's list of nail looks; with the digest of the stored list the server answers 304 when it did not change.
 */
public final class t extends com.microsoft.clarity.np.w {
    private final String messageDigest;

    public t(String messageDigest) {
        this.messageDigest = messageDigest;
    }

    @Override
    protected String url() {
        return NetworkManager.ServiceUrls.getLookListUrl();
    }

    @Override
    protected void params(com.microsoft.clarity.rp.n params) {
        NetworkManager.addCommonParams(params);
        params.a("type", "nail");
        params.a("messageDigest", messageDigest);
    }

    @Override
    protected Object parse(String body) throws Exception {
        return com.microsoft.clarity.ip.a.b.n(body, com.microsoft.clarity.lr.a.class);
    }
}
