/*
 * Runnable holding one np.t object. Running it passes that object to TagHandler.access$67900;
 * constructing it does nothing else.
 */
package com.renvivel.perfectlib;

final class TagTask implements Runnable {
   private final com.microsoft.clarity.np.t session;

   private TagTask(com.microsoft.clarity.np.t session) {
      this.session = session;
   }

   public static Runnable create(com.microsoft.clarity.np.t session) {
      return new TagTask(session);
   }

   @Override
   public final void run() {
      TagHandler.access$67900(this.session);
   }
}
