/*
 * Runnable that, when run, hands its stored list callback to TagHandler.access$19700. Constructing
 * it starts nothing.
 */
package com.renvivel.perfectlib;

final class ListTagsTask implements Runnable {
   private final TagHandler.ListTagsCallback callback;

   private ListTagsTask(TagHandler.ListTagsCallback callback) {
      this.callback = callback;
   }

   public static Runnable create(TagHandler.ListTagsCallback callback) {
      return new ListTagsTask(callback);
   }

   @Override
   public final void run() {
      TagHandler.access$19700(this.callback);
   }
}
