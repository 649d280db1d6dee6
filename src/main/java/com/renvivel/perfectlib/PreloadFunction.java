/*
 * Maps each String key to the result of preload on the captured ContentPreloader, so a sequence of
 * keys is turned into preload results one at a time.
 */
package com.renvivel.perfectlib;

final class PreloadFunction implements com.microsoft.clarity.ht.e {
    private final ContentPreloader _source;

    private PreloadFunction(ContentPreloader contentPreloader) {
        this._source = contentPreloader;
    }

    public static com.microsoft.clarity.ht.e create(ContentPreloader contentPreloader) {
        return new PreloadFunction(contentPreloader);
    }

    @Override // com.microsoft.clarity.ht.e
    public final Object apply(Object obj) {
        return this._source.preload((String) obj);
    }
}
