/*
 * Captures a MakeupCam, four flags, a byte buffer and its width and height, then on call hands all
 * eight to MakeupCam.capturePictureByBuffer in the order received and returns its result. The four
 * flags are passed by position, so swapping them where of is called changes the capture without
 * any type error.
 */
package com.renvivel.perfectlib;

import java.util.concurrent.Callable;

final class CameraCaptureCallable implements Callable {
   private final MakeupCam cam;
   private final boolean flag1;
   private final boolean flag2;
   private final boolean flag3;
   private final boolean flag4;
   /**
    * The array reference is stored, not copied, so changes the caller makes to it before call runs
    * are seen by the capture.
    */
   private final byte[] data;
   private final int width;
   private final int height;

   private CameraCaptureCallable(MakeupCam cam, boolean flag1, boolean flag2, boolean flag3, boolean flag4, byte[] data, int width, int height) {
      this.cam = cam;
      this.flag1 = flag1;
      this.flag2 = flag2;
      this.flag3 = flag3;
      this.flag4 = flag4;
      this.data = data;
      this.width = width;
      this.height = height;
   }

   public static Callable of(MakeupCam cam, boolean flag1, boolean flag2, boolean flag3, boolean flag4, byte[] data, int width, int height) {
      return new CameraCaptureCallable(cam, flag1, flag2, flag3, flag4, data, width, height);
   }

   public final Object call() {
      return MakeupCam.capturePictureByBuffer(this.cam, this.flag1, this.flag2, this.flag3, this.flag4, this.data, this.width, this.height);
   }
}
