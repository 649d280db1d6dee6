/*
 * Tests each incoming value, cast to String, against a stored concurrent map by delegating to
 * ContentLoader, whose boolean result is returned unchanged.
 */
package com.renvivel.perfectlib;

import java.util.concurrent.ConcurrentHashMap;

final class CacheContainsPredicate implements com.microsoft.clarity.ht.f {
   private final ConcurrentHashMap map;

   private CacheContainsPredicate(ConcurrentHashMap map) {
      this.map = map;
   }

   public static com.microsoft.clarity.ht.f of(ConcurrentHashMap map) {
      return new CacheContainsPredicate(map);
   }

   public final boolean test(Object input) {
      // Input that is not a String throws ClassCastException rather than yielding false.
      return ContentLoader.access$7900(this.map, (String)input);
   }
}
