/*
 * Turns a failure for one named preload into the value returned by
 * ContentPreloader.suppressPreloadError, using the preloader and name kept at creation.
 */
package com.renvivel.perfectlib;

final class PreloadErrorMapper implements com.microsoft.clarity.ht.e {

  private final ContentPreloader preloader;

  private final String name;

  private PreloadErrorMapper(ContentPreloader preloader, String name) {
    this.preloader = preloader;
    this.name = name;
  }

  public static com.microsoft.clarity.ht.e create(ContentPreloader preloader, String name) {
    return new PreloadErrorMapper(preloader, name);
  }

  /**
   * The incoming object must be a Throwable, or the cast fails.
   */
  @Override
  public final Object apply(Object error) {
    return ContentPreloader.suppressPreloadError(preloader, name, (Throwable) error);
  }
}
