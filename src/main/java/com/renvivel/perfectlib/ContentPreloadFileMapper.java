/*
 * Ignores its input and returns ContentPreloader.copyFile for the loader and cache directory
 * captured at creation.
 */
package com.renvivel.perfectlib;

import java.io.File;

final class ContentPreloadFileMapper implements com.microsoft.clarity.ht.e {
  private final com.microsoft.clarity.vq.b loader;
  private final File cacheDir;

  private ContentPreloadFileMapper(com.microsoft.clarity.vq.b loader, File cacheDir) {
    this.loader = loader;
    this.cacheDir = cacheDir;
  }

  public static com.microsoft.clarity.ht.e create(com.microsoft.clarity.vq.b loader, File cacheDir) {
    return new ContentPreloadFileMapper(loader, cacheDir);
  }

  @Override
  public final Object apply(Object arg) {
    // The arg parameter is unused, so the copy depends only on the captured loader and directory.
    return ContentPreloader.copyFile(loader, cacheDir);
  }
}
