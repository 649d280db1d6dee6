/*
 * An ApplyCallback whose onFailure and onSuccess both do nothing, so passing it drops both the
 * bitmap and the error.
 */
package com.renvivel.perfectlib;

import android.graphics.Bitmap;

class EmptyApplyCallback2 implements VtoApplier.ApplyCallback {
    @Override // com.renvivel.perfectlib.VtoApplier.ApplyCallback
    public void onFailure(Throwable th) {
    }

    @Override // com.renvivel.perfectlib.VtoApplier.ApplyCallback
    public void onSuccess(Bitmap bitmap) {
    }
}
