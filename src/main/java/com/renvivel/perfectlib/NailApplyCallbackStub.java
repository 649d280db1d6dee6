/*
 * Implements NailVtoApplier.ApplyCallback with empty bodies, so both failure and success are
 * ignored unless a subclass overrides them.
 */
package com.renvivel.perfectlib;

import android.graphics.Bitmap;

class NailApplyCallbackStub implements NailVtoApplier.ApplyCallback {

    @Override
    public void onFailure(final Throwable throwable) {
    }

    @Override
    public void onSuccess(final Bitmap bitmap) {
    }
}
