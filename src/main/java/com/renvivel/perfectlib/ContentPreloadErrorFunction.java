/*
 * Maps a Throwable to the value ContentPreloader returns for it; one shared instance is enough
 * because the class keeps no state.
 */
package com.renvivel.perfectlib;

final class ContentPreloadErrorFunction implements com.microsoft.clarity.ht.e {
   private static final ContentPreloadErrorFunction INSTANCE = new ContentPreloadErrorFunction();

   private ContentPreloadErrorFunction() {
   }

   public static com.microsoft.clarity.ht.e getInstance() {
      return INSTANCE;
   }

   public final Object apply(Object input) {
      return ContentPreloader.access$27900((Throwable)input);
   }
}
