/*
 * For each item it receives, calls ContentLoader.downloadMatchedLook with a request, an owner, a
 * DownloadCacheStrategy and a Configuration.ImageSource captured at creation, followed by the item
 * itself.
 */
package com.renvivel.perfectlib;

final class ImageLoadFunction implements com.microsoft.clarity.ht.e {
    private final com.microsoft.clarity.eq.a request;
    private final com.microsoft.clarity.np.t owner;
    /**
     * The strategy and source chosen at create apply to every item this instance processes. A new
     * instance is needed to vary them.
     */
    private final DownloadCacheStrategy strategy;
    private final Configuration.ImageSource source;

    private ImageLoadFunction(com.microsoft.clarity.eq.a request, com.microsoft.clarity.np.t owner, DownloadCacheStrategy strategy, Configuration.ImageSource source) {
        this.request = request;
        this.owner = owner;
        this.strategy = strategy;
        this.source = source;
    }

    public static com.microsoft.clarity.ht.e create(com.microsoft.clarity.eq.a request, com.microsoft.clarity.np.t owner, DownloadCacheStrategy strategy, Configuration.ImageSource source) {
        return new ImageLoadFunction(request, owner, strategy, source);
    }

    /**
     * The item must be a com.microsoft.clarity.vq.b, or the cast fails before downloadMatchedLook
     * is reached.
     */
    @Override
    public final Object apply(Object item) {
        return ContentLoader.downloadMatchedLook(this.request, this.owner, this.strategy, this.source, (com.microsoft.clarity.vq.b) item);
    }
}
