/*
 * Sends one featureType, after the common parameters, to the product-mapping URL and parses the
 * body into nr.a via ip.a.b.n. The type string is sent exactly as it was passed to the
 * constructor.
 */
package com.microsoft.clarity.vr;

import com.renvivel.perfectlib.ymk.kernelctrl.networkmanager.NetworkManager;

/**
 * The product mapping of one SKU type.
 */
public final class v extends com.microsoft.clarity.np.w {
    private final String featureType;

    public v(String featureType) {
        this.featureType = featureType;
    }

    @Override
    protected String url() {
        return NetworkManager.ServiceUrls.getProductMappingUrl();
    }

    @Override
    protected void params(com.microsoft.clarity.rp.n params) {
        NetworkManager.addCommonParams(params);
        params.a("featureType", featureType);
    }

    @Override
    protected Object parse(String body) throws Exception {
        return com.microsoft.clarity.ip.a.b.n(body, com.microsoft.clarity.nr.a.class);
    }
}
