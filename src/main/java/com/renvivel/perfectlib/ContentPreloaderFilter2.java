/*
 * Predicate bound to one ContentPreloader: test casts each item to FunStickerTemplate and returns
 * the boolean that ContentPreloader.access$41400 gives for that preloader and template.
 */
package com.renvivel.perfectlib;

final class ContentPreloaderFilter2 implements com.microsoft.clarity.ht.f {
   private final ContentPreloader preloader;

   private ContentPreloaderFilter2(ContentPreloader preloader) {
      this.preloader = preloader;
   }

   public static com.microsoft.clarity.ht.f create(ContentPreloader preloader) {
      return new ContentPreloaderFilter2(preloader);
   }

   @Override
   public final boolean test(Object template) {
      return ContentPreloader.access$41400(this.preloader, (com.renvivel.perfectlib.ContentPreloader.FunStickerMetadata.FunStickerTemplate)template);
   }
}
