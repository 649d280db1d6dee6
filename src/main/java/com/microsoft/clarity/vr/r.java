package com.microsoft.clarity.vr;

import com.renvivel.perfectlib.ymk.kernelctrl.networkmanager.NetworkManager;

/**
 * The server's list of makeup looks; with the digest of the stored list the server answers 304 when it did not change. The list of a sync is kept in c for the steps after it.
 */
public final class r extends com.microsoft.clarity.np.w {
    private final String messageDigest;
    private final boolean checkOnly;

    public r(String messageDigest, boolean checkOnly) {
        this.messageDigest = messageDigest;
        this.checkOnly = checkOnly;
    }

    @Override
    protected String url() {
        return NetworkManager.ServiceUrls.getLookListUrl();
    }

    @Override
    protected void params(com.microsoft.clarity.rp.n params) {
        NetworkManager.addCommonParams(params);
        params.a("messageDigest", messageDigest);
    }

    @Override
    protected Object parse(String body) throws Exception {
        return keep(com.microsoft.clarity.ip.a.b.n(body, com.microsoft.clarity.kr.c.class));
    }

    private Object keep(com.microsoft.clarity.kr.c list) {
        if (!checkOnly) {
            a.c.b(list);
        }
        return list;
    }
}
