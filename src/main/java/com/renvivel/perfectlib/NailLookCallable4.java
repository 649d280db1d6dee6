/*
 * Shared stateless task whose call returns NailLookHandler.queryNeedToUpdate's result; instance()
 * hands out the same object each time.
 */
package com.renvivel.perfectlib;

import java.util.concurrent.Callable;

final class NailLookCallable4 implements Callable {
   private static final NailLookCallable4 INSTANCE = new NailLookCallable4();

   private NailLookCallable4() {
   }

   public static Callable instance() {
      return INSTANCE;
   }

   @Override
   public final Object call() {
      return NailLookHandler.queryNeedToUpdate();
   }
}
