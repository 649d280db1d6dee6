/*
 * Stores an advertising ID in preferences only when the caller has none yet, reading it through
 * AdvertisingInfo.
 */
package com.app.sugarcosmetics.homescreen.view

import android.content.Context

import com.app.sugarcosmetics.entity.guest_checkout.AdvertisingInfo
import com.app.sugarcosmetics.local_storage.SugarPreferences

import java.io.IOException

internal suspend fun fetchAdvertisingIdInBackground(
    advertisingId: String?,
    appContext:    Context,
    activity:      HomeScreenActivity,
) {
    // A non-blank ID means nothing is fetched; a null or blank one triggers the lookup.
    if (!advertisingId.isNullOrBlank()) return
    try {
        val id = AdvertisingInfo(appContext).getAdvertisingId()
        if (id != null)
            SugarPreferences.putAdvertisingID(activity, id)
    } catch (e: IOException) {
        e.printStackTrace()
    }
}
