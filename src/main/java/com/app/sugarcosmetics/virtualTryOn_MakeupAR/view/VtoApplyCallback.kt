/*
 * Receives the outcome of applying a look: success calls onClearAllApplied and ignores the bitmap,
 * while failure logs the error under the activity's tag.
 */
package com.app.sugarcosmetics.virtualTryOn_MakeupAR.view

import android.graphics.Bitmap
import android.util.Log
import com.renvivel.perfectlib.VtoApplier

class VtoApplyCallback(private var activity: VTOLookActivity) : VtoApplier.ApplyCallback {
    override fun onSuccess(bitmap: Bitmap) {
        activity.onClearAllApplied()
    }

    override fun onFailure(e: Throwable) {
        Log.e(activity.getLogTag(), "[apply] onFailure", e)
    }
}
