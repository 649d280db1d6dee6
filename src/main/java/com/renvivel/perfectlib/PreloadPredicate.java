/*
 * Shared stateless test that casts each input to SkuContent.Component and returns
 * ContentPreloader's boolean verdict on it; other input types fail the cast.
 */
package com.renvivel.perfectlib;

final class PreloadPredicate implements com.microsoft.clarity.os.f {
   private static final PreloadPredicate INSTANCE = new PreloadPredicate();

   private PreloadPredicate() {
   }

   public static com.microsoft.clarity.os.f getInstance() {
      return INSTANCE;
   }

   public final boolean apply(Object input) {
      return ContentPreloader.access$42600((SkuContent.Component)input);
   }
}
