/*
 * Binds an ImageProcessor, an int type, a DownloadCacheStrategy and two further values at
 * creation. Each incoming value is cast to its expected input type and mapped by passing it, after
 * the five bound values, to ImageProcessor.access$69400.
 */
package com.renvivel.perfectlib;

final class DownloadCacheMapper implements com.microsoft.clarity.ht.e{
    private final ImageProcessor handler;
    private final int type;
    private final DownloadCacheStrategy cacheStrategy;
    private final com.microsoft.clarity.eq.a option;
    /**
     * Stored as pattern, though the constructor parameter is taskHandler; it is passed to
     * access$69400 as the second-to-last argument.
     */
    private final com.microsoft.clarity.np.t pattern;

    private DownloadCacheMapper(ImageProcessor handler, int type, DownloadCacheStrategy cacheStrategy, com.microsoft.clarity.eq.a option, com.microsoft.clarity.np.t taskHandler) {
        this.handler = handler;
        this.type = type;
        this.cacheStrategy = cacheStrategy;
        this.option = option;
        this.pattern = taskHandler;
    }

    public static com.microsoft.clarity.ht.e create(ImageProcessor handler, int type, DownloadCacheStrategy cacheStrategy, com.microsoft.clarity.eq.a option, com.microsoft.clarity.np.t taskHandler) {
        return new DownloadCacheMapper(handler, type, cacheStrategy, option, taskHandler);
    }

    @Override
    public final Object apply(Object o) {
        return ImageProcessor.access$69400(handler, type, cacheStrategy, option, pattern, (com.microsoft.clarity.xt.a)o);
    }
}
