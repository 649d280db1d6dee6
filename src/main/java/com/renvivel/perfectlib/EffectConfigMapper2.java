/*
 * Maps any incoming value to the result of ImageProcessor.access$71400, using the processor,
 * index, list and config captured at creation.
 */
package com.renvivel.perfectlib;

import java.util.List;

final class EffectConfigMapper2 implements com.microsoft.clarity.ht.e {
   private final ImageProcessor owner;
   private final int index;
   private final List items;
   private final EffectConfig config;

   private EffectConfigMapper2(ImageProcessor owner, int index, List items, EffectConfig config) {
      this.owner = owner;
      this.index = index;
      this.items = items;
      this.config = config;
   }

   public static com.microsoft.clarity.ht.e create(ImageProcessor owner, int index, List items, EffectConfig config) {
      return new EffectConfigMapper2(owner, index, items, config);
   }

   @Override
   public final Object apply(Object value) {
      // The argument passed to apply is ignored, so every call on one instance makes the same
      // delegate call whatever the input is.
      return ImageProcessor.access$71400(this.owner, this.index, this.items, this.config);
   }
}
