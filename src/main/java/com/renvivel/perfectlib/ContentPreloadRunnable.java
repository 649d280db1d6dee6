/*
 * A single shared instance with no state whose run invokes a static ContentPreloader method;
 * getInstance always returns that same object.
 */
package com.renvivel.perfectlib;

/*package*/ final class ContentPreloadRunnable implements com.microsoft.clarity.ht.a {
  private static final ContentPreloadRunnable instance = new ContentPreloadRunnable();

  private ContentPreloadRunnable() {
  }

  public static com.microsoft.clarity.ht.a getInstance() {
    return instance;
  }

  public final void run() {
    ContentPreloader.access$67300();
  }
}
