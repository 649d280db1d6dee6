/*
 * Asks for looks by GUID with an update flag, which the one-argument constructor sets to false. It
 * builds the result itself as a list of vq.b instead of going through ip.a.b.n.
 */
package com.microsoft.clarity.vr;

import com.renvivel.perfectlib.ymk.kernelctrl.networkmanager.NetworkManager;

/**
 * The metadata of looks by GUID.
 */
public final class s extends com.microsoft.clarity.np.w {
    private final java.util.List lookGuids;
    private final boolean update;

    public s(java.util.List lookGuids) {
        this(lookGuids, false);
    }

    public s(java.util.List lookGuids, boolean update) {
        this.lookGuids = lookGuids;
        this.update = update;
    }

    @Override
    protected String url() {
        return NetworkManager.ServiceUrls.getMakeupItemByGuidsUrl();
    }

    @Override
    protected void params(com.microsoft.clarity.rp.n params) {
        NetworkManager.addCommonParams(params);
        params.a("guids", android.text.TextUtils.join(",", lookGuids));
        // Sent as the text "true" or "false".
        params.a("update", String.valueOf(update));
    }

    @Override
    protected Object parse(String body) throws Exception {
        return looks(body);
    }

    private static java.util.List looks(String body) throws Exception {
        // Only the looks array is read: a body without it gives an empty list, and a body that is
        // not JSON throws.
        final org.json.JSONArray array = new org.json.JSONObject(body).optJSONArray("looks");
        final java.util.List<com.microsoft.clarity.vq.b> looks = new java.util.ArrayList<>();
        for (int i = 0; array != null && i < array.length(); i++) {
            // One bad entry fails the whole parse, because vq.b's constructor throws on a
            // malformed lastModified or on an element without id.
            looks.add(new com.microsoft.clarity.vq.b(array.getJSONObject(i)));
        }
        return looks;
    }
}
