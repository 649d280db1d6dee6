/*
 * Checks whether either location provider is switched on and, if not, opens the system location
 * settings. c starts the settings screen and returns nothing, so the caller must check b again
 * afterwards.
 */
package com.microsoft.clarity.g8

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.provider.Settings

/** The device's location setting, as the address forms check it before asking for the current place. */
object g {
    /** Whether location (GPS or network) is switched on. */
    @JvmStatic
    fun b(context: Context): Boolean {
        val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // Either provider is enough: with GPS off and network on, this still returns true.
        return manager.isProviderEnabled(LocationManager.GPS_PROVIDER) || manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
    }

    /** Opens the location settings so that the customer can switch location on. */
    @JvmStatic
    fun c(activity: Activity) = activity.startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
}
