/*
 * Maps an incoming Iterable through ContentLoader.findMatchedLook, using the listener and key
 * captured at creation.
 */
package com.renvivel.perfectlib;

final class IterableMapper2 implements com.microsoft.clarity.ht.e {
   private final com.microsoft.clarity.eq.a listener;
   private final String key;

   private IterableMapper2(com.microsoft.clarity.eq.a listener, String key) {
      this.listener = listener;
      this.key = key;
   }

   public static com.microsoft.clarity.ht.e create(com.microsoft.clarity.eq.a listener, String key) {
      return new IterableMapper2(listener, key);
   }

   @Override
   public final Object apply(Object items) {
      // Only the Iterable varies between calls; the listener and key stay fixed for this instance.
      return ContentLoader.findMatchedLook(this.listener, this.key, (Iterable)items);
   }
}
