/*
 * Relays download progress to a NailVtoApplier.DownloadAndApplyCallback: method a receives a
 * progress value and passes it straight to downloadProgress without scaling or range checks.
 */
package com.renvivel.perfectlib;

final class NailDownloadProgressListener implements com.microsoft.clarity.np.t {
   private final NailVtoApplier.DownloadAndApplyCallback callback;

   private NailDownloadProgressListener(NailVtoApplier.DownloadAndApplyCallback callback) {
      this.callback = callback;
   }

   public static com.microsoft.clarity.np.t create(NailVtoApplier.DownloadAndApplyCallback callback) {
      return new NailDownloadProgressListener(callback);
   }

   @Override
   public final void a(double progress) {
      this.callback.downloadProgress(progress);
   }
}
