/*
 * Error handler for a download-and-apply request: accept casts the failure to Throwable and passes
 * it, after the captured string and VtoApplier.DownloadAndApplyCallback, to
 * ImageProcessor.access$65700, so the string stays attached to that error.
 */
package com.renvivel.perfectlib;

final class VtoDownloadErrorConsumer implements com.microsoft.clarity.ht.d {
   private final String string;
   private final VtoApplier.DownloadAndApplyCallback callback;

   private VtoDownloadErrorConsumer(String string, VtoApplier.DownloadAndApplyCallback callback) {
      this.string = string;
      this.callback = callback;
   }

   public static com.microsoft.clarity.ht.d create(String string, VtoApplier.DownloadAndApplyCallback callback) {
      return new VtoDownloadErrorConsumer(string, callback);
   }

   @Override
   public final void accept(Object error) {
      ImageProcessor.access$65700(this.string, this.callback, (Throwable)error);
   }
}
