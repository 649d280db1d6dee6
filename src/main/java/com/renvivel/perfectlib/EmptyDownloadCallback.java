/*
 * Implements the nail download-and-apply callback with empty bodies, so progress, failure and
 * success are all ignored.
 */
package com.renvivel.perfectlib;

import android.graphics.Bitmap;

class EmptyDownloadCallback implements NailVtoApplier.DownloadAndApplyCallback {
   @Override
   public void downloadProgress(double progress) {
   }

   @Override
   public void onFailure(Throwable error) {
   }

   @Override
   public void onSuccess(Bitmap bitmap) {
   }
}
