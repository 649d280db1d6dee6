/*
 * Ignores the incoming value and, on each accept call, passes the stored ImageProcessor and name
 * to ImageProcessor, so every call repeats the same step for that name.
 */
package com.renvivel.perfectlib;

final class ProcessorStringConsumer implements com.microsoft.clarity.ht.d {
   private final ImageProcessor owner;
   private final String name;

   private ProcessorStringConsumer(ImageProcessor owner, String name) {
      this.owner = owner;
      this.name = name;
   }

   public static com.microsoft.clarity.ht.d of(ImageProcessor owner, String name) {
      return new ProcessorStringConsumer(owner, name);
   }

   public final void accept(Object input) {
      ImageProcessor.access$66000(this.owner, this.name);
   }
}
