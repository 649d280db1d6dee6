/*
 * Ends a screen that was opened for a result, handing the caller a result code and optional
 * extras.
 */
package com.microsoft.clarity.navigation

import android.app.Activity
import android.content.Intent
import android.os.Bundle

/** Going back from a screen opened for a result. */
object Routes {
    /** Ends the screen with the result code and the bundle as the result's extras. */
    @JvmStatic
    fun back(activity: Activity, bundle: Bundle?, resultCode: Int) {
        // An Intent is always set, even with no bundle, so the caller receives non-null data.
        val data = Intent()
        if (bundle != null) data.putExtras(bundle)
        activity.setResult(resultCode, data)
        activity.finish()
    }
}
