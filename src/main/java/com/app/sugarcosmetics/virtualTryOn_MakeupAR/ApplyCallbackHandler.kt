/*
 * Hides the activity's W view after a makeup application with one VtoSetting, whether it succeeds
 * or fails, and logs failures with the setting and throwable.
 */
package com.app.sugarcosmetics.virtualTryOn_MakeupAR

import android.graphics.Bitmap
import android.util.Log
import android.view.View
import com.renvivel.perfectlib.VtoApplier
import com.renvivel.perfectlib.VtoSetting

/**
 * Handle success and failure results from the PerfectLib makeup application
 */
class ApplyCallbackHandler(private val fragment: VTOShadesMakeupARActivity.LifecycleFragment, private val setting: VtoSetting) : VtoApplier.ApplyCallback {
    /**
     * Nothing is hidden if the fragment's activity is null or of another type.
     */
    override fun onSuccess(bitmap: Bitmap) {
        (fragment.activity as? VTOShadesMakeupARActivity)?.binding?.W?.visibility = View.GONE

        // Log tag and message are built but not logged
        fragment.cameraSession!!.activity.logTag
        StringBuilder().append("[apply] onSuccess vtoSetting=").append(setting)
    }

    override fun onFailure(throwable: Throwable) {
        (fragment.activity as? VTOShadesMakeupARActivity)?.binding?.W?.visibility = View.GONE

        // cameraSession is force-unwrapped, so a null session throws here instead of logging.
        Log.e(fragment.cameraSession!!.activity.logTag, "[apply] onFailure vtoSetting=" + setting, throwable)
    }
}
