/*
 * Adapts a download-and-apply callback to np.t: each a(progress) call is forwarded unchanged to
 * the callback's downloadProgress.
 */
package com.renvivel.perfectlib;

final class ProgressForwarder implements com.microsoft.clarity.np.t {
   private final VtoApplier.DownloadAndApplyCallback callback;

   private ProgressForwarder(VtoApplier.DownloadAndApplyCallback callback) {
      this.callback = callback;
   }

   public static com.microsoft.clarity.np.t create(VtoApplier.DownloadAndApplyCallback callback) {
      return new ProgressForwarder(callback);
   }

   @Override
   public final void a(double progress) {
      // The value is passed as it is, with no scaling or range check.
      this.callback.downloadProgress(progress);
   }
}
