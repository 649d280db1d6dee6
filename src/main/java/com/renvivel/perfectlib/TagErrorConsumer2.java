/*
 * Error handler bound to a source and a string: accept casts each received error to Throwable and
 * passes it, after those two captured values, to TagHandler.access$68600.
 */
package com.renvivel.perfectlib;

final class TagErrorConsumer2 implements com.microsoft.clarity.ht.d {
   private final com.microsoft.clarity.rq.f source;
   private final String string;

   private TagErrorConsumer2(com.microsoft.clarity.rq.f source, String string) {
      this.source = source;
      this.string = string;
   }

   public static com.microsoft.clarity.ht.d create(com.microsoft.clarity.rq.f source, String string) {
      return new TagErrorConsumer2(source, string);
   }

   @Override
   public final void accept(Object error) {
      TagHandler.access$68600(this.source, this.string, (Throwable)error);
   }
}
