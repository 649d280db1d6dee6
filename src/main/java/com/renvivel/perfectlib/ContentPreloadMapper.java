/*
 * Maps each ar.t value through ContentPreloader.preloadContent, using the preloader captured when
 * the mapper was created.
 */
package com.renvivel.perfectlib;

final class ContentPreloadMapper implements com.microsoft.clarity.ht.e {
  private final ContentPreloader preloader;

  private ContentPreloadMapper(ContentPreloader preloader) {
    this.preloader = preloader;
  }

  public static com.microsoft.clarity.ht.e create(ContentPreloader preloader) {
    return new ContentPreloadMapper(preloader);
  }

  @Override
  public final Object apply(Object arg) {
    // The input is cast to ar.t, and the preloader is passed explicitly to the static method.
    return ContentPreloader.preloadContent(preloader, (com.microsoft.clarity.ar.t) arg);
  }
}
