package com.renvivel.perfectlib;

/**
 * Consumer that passes each e.b result, with the kept owner, to ContentLoader.
 */
final class VtoResultConsumer implements com.microsoft.clarity.ht.d {
   private final com.microsoft.clarity.np.t owner;

   private VtoResultConsumer(com.microsoft.clarity.np.t owner) {
      this.owner = owner;
   }

   public static com.microsoft.clarity.ht.d of(com.microsoft.clarity.np.t owner) {
      return new VtoResultConsumer(owner);
   }

   public final void accept(Object input) {
      ContentLoader.access$68600(this.owner, (com.microsoft.clarity.np.e.b)input);
   }
}
