/*
 * Binds a guid, a level and a config once, then for each loader component it receives calls
 * ContentLoader.access$5200 with all four. This lets one download setup be applied to every
 * component in a stream.
 */
package com.renvivel.perfectlib;

final class SkuDownloadMapper implements com.microsoft.clarity.ht.e {
    private final String guid;
    private final com.microsoft.clarity.np.s.c level;
    private final com.microsoft.clarity.eq.a config;

    private SkuDownloadMapper(final String guid, final com.microsoft.clarity.np.s.c level, final com.microsoft.clarity.eq.a config) {
        this.guid = guid;
        this.level = level;
        this.config = config;
    }

    public static com.microsoft.clarity.ht.e create(final String guid, final com.microsoft.clarity.np.s.c level, final com.microsoft.clarity.eq.a config) {
        return new SkuDownloadMapper(guid, level, config);
    }

    @Override
    public final Object apply(final Object component) {
        return ContentLoader.access$5200(guid, level, config, (SkuSetLoader.Component) component);
    }
}
