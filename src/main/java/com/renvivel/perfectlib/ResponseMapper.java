/*
 * Maps each rp.s value passed to apply through ContentLoader.queryMetadataForSku, placing the np.t
 * source and string captured at creation before it, and returns the result.
 */
package com.renvivel.perfectlib;

final class ResponseMapper implements com.microsoft.clarity.ht.e {
    private final com.microsoft.clarity.np.t source;
    private final String text;

    private ResponseMapper(com.microsoft.clarity.np.t source, String text) {
        this.source = source;
        this.text = text;
    }

    public static com.microsoft.clarity.ht.e create(com.microsoft.clarity.np.t source, String text) {
        return new ResponseMapper(source, text);
    }

    @Override
    public final Object apply(Object obj) {
        // The string is fixed per mapper, so every call reuses it.
        return ContentLoader.queryMetadataForSku(this.source, this.text, (com.microsoft.clarity.rp.s) obj);
    }
}
