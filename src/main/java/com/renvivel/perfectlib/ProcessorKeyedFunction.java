/*
 * Binds an ImageProcessor, an index and a string key, and for each source passed to its single
 * method returns what ImageProcessor builds from all four. Keeping the index and key fixed lets
 * one instance be created per index and key pair, each producing results for that pair only.
 */
package com.renvivel.perfectlib;

final class ProcessorKeyedFunction implements com.microsoft.clarity.dt.k {
   private final ImageProcessor owner;
   private final int index;
   private final String key;

   private ProcessorKeyedFunction(ImageProcessor owner, int index, String key) {
      this.owner = owner;
      this.index = index;
      this.key = key;
   }

   public static com.microsoft.clarity.dt.k of(ImageProcessor owner, int index, String key) {
      return new ProcessorKeyedFunction(owner, index, key);
   }

   public final com.microsoft.clarity.dt.j a(com.microsoft.clarity.dt.h source) {
      return ImageProcessor.access$70800(this.owner, this.index, this.key, source);
   }
}
