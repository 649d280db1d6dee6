/*
 * Shared two-argument consumer that casts its inputs to a HashMap and a LookInfoEntry and passes
 * them to ContentPreloader.access$5200 in that order.
 */
package com.renvivel.perfectlib;

import java.util.HashMap;

final class PreloadEntryConsumer implements com.microsoft.clarity.ht.b {
   private static final PreloadEntryConsumer INSTANCE = new PreloadEntryConsumer();

   private PreloadEntryConsumer() {
   }

   public static com.microsoft.clarity.ht.b getInstance() {
      return INSTANCE;
   }

   @Override
   public final void accept(Object result, Object entry) {
      ContentPreloader.access$5200((HashMap)result, (ContentPreloader.LookInfo.LookInfoEntry)entry);
   }
}
