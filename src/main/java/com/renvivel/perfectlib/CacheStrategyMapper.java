/*
 * Fixes a download cache strategy, an image source, a session and options when it is created. Each
 * String given to apply is then turned into a result by ContentLoader.downloadSkuSetItem.
 */
package com.renvivel.perfectlib;

final class CacheStrategyMapper implements com.microsoft.clarity.ht.e {
    private final DownloadCacheStrategy strategy;
    private final Configuration.ImageSource source;
    private final com.microsoft.clarity.eq.a session;
    private final com.microsoft.clarity.np.s.c options;

    private CacheStrategyMapper(
            DownloadCacheStrategy strategy, Configuration.ImageSource source, com.microsoft.clarity.eq.a session, com.microsoft.clarity.np.s.c options
    ) {
        this.strategy = strategy;
        this.source = source;
        this.session = session;
        this.options = options;
    }

    public static com.microsoft.clarity.ht.e create(
            DownloadCacheStrategy strategy, Configuration.ImageSource source, com.microsoft.clarity.eq.a session, com.microsoft.clarity.np.s.c options
    ) {
        return new CacheStrategyMapper(strategy, source, session, options);
    }

    @Override
    public final Object apply(Object obj) {
        // The input string is cast and passed as the last argument, after the four fixed values.
        // Every call on one mapper reuses those same four values, so only the string changes from
        // item to item.
        return ContentLoader.downloadSkuSetItem(this.strategy, this.source, this.session, this.options, (String) obj);
    }
}
