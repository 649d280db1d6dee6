package com.renvivel.perfectlib;

import android.graphics.Bitmap;

/**
 * Callback whose methods do nothing; both success and failure are dropped.
 */
class NoOpApplyCallback implements BraceletVtoApplier.ApplyCallback {
    NoOpApplyCallback() {
    }

    @Override
    public void onSuccess(Bitmap bitmap) {
    }

    @Override
    public void onFailure(Throwable throwable) {
    }
}
