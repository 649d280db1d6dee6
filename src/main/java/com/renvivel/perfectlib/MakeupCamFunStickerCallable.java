/*
 * Freezes eight arguments for a fun-sticker operation on an EffectCompositor so it can run later
 * as a Callable; call passes them unchanged, in constructor order, to
 * EffectCompositor.access$65700 and returns its result.
 */
package com.renvivel.perfectlib;

import java.util.List;
import java.util.concurrent.Callable;

final class MakeupCamFunStickerCallable implements Callable {
   private final EffectCompositor makeupCam;
   private final int width;
   private final boolean flag;
   private final List list;
   private final List list1;
   private final int index;
   private final int count;
   private final VtoApplier.FunStickerActionHintCallback callback;

   /**
    * Arguments are forwarded purely by position: width, flag, list, list1, index and count keep
    * their slots, so swapping list with list1 or index with count in create would pass them in the
    * wrong places without any error.
    */
   private MakeupCamFunStickerCallable(EffectCompositor makeupCam, int width, boolean flag, List list, List list1, int index, int count, VtoApplier.FunStickerActionHintCallback callback) {
      this.makeupCam = makeupCam;
      this.width = width;
      this.flag = flag;
      this.list = list;
      this.list1 = list1;
      this.index = index;
      this.count = count;
      this.callback = callback;
   }

   public static Callable create(EffectCompositor makeupCam, int width, boolean flag, List list, List list1, int index, int count, VtoApplier.FunStickerActionHintCallback callback) {
      return new MakeupCamFunStickerCallable(makeupCam, width, flag, list, list1, index, count, callback);
   }

   @Override
   public final Object call() {
      return EffectCompositor.access$65700(this.makeupCam, this.width, this.flag, this.list, this.list1, this.index, this.count, this.callback);
   }
}
