/*
 * Captures a LookHandler and a list so that LookHandler.deleteLooksInternal can run on them later,
 * when this Runnable's run is called.
 */
package com.renvivel.perfectlib;

import java.util.List;

final class LookListRunnable implements Runnable {
   private final LookHandler handler;
   private final List items;

   private LookListRunnable(LookHandler handler, List items) {
      this.handler = handler;
      this.items = items;
   }

   public static Runnable create(LookHandler handler, List items) {
      return new LookListRunnable(handler, items);
   }

   @Override
   public final void run() {
      LookHandler.deleteLooksInternal(this.handler, this.items);
   }
}
