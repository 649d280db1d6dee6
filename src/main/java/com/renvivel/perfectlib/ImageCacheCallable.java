/*
 * Captures everything ContentLoader.downloadSkuSetItem needs and runs that download only when call
 * is invoked, returning its result. create fixes the key, cache strategy, image source, request
 * and observer, so calling call more than once repeats the same download with the same arguments.
 */
package com.renvivel.perfectlib;

import java.util.concurrent.Callable;

/*package*/ final class ImageCacheCallable implements Callable {
  private final String key;
  private final DownloadCacheStrategy cacheStrategy;
  private final Configuration.ImageSource imageSource;
  private final com.microsoft.clarity.eq.a request;
  private final com.microsoft.clarity.np.s.c observer;

  private ImageCacheCallable(final String key, final DownloadCacheStrategy cacheStrategy, final Configuration.ImageSource imageSource, final com.microsoft.clarity.eq.a request, final com.microsoft.clarity.np.s.c observer) {
    this.key = key;
    this.cacheStrategy = cacheStrategy;
    this.imageSource = imageSource;
    this.request = request;
    this.observer = observer;
  }

  public static Callable create(String key, DownloadCacheStrategy cacheStrategy, Configuration.ImageSource imageSource, com.microsoft.clarity.eq.a request, com.microsoft.clarity.np.s.c observer) {
    return new ImageCacheCallable(key, cacheStrategy, imageSource, request, observer);
  }

  @Override
  public final Object call() {
    // The key is passed last here although create takes it first; keep both argument orders
    // matched when changing either signature.
    return ContentLoader.downloadSkuSetItem(cacheStrategy, imageSource, request, observer, key);
  }
}
