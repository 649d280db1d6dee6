/*
 * Looks up the device advertising id off the main thread, first checking that Google Play services
 * are available.
 */
package com.app.sugarcosmetics.entity.guest_checkout

import android.content.Context
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AdvertisingInfo(val context: Context) {
    /**
     * Built once from the application context, and start() is called on it again at every lookup.
     */
    private val adInfo: AdvertisingIdClient = AdvertisingIdClient(context.applicationContext)

    // Returns null when Google Play services are not available on the device
    suspend fun getAdvertisingId(): String? = withContext(Dispatchers.IO) {
        return@withContext if (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS) {
            // start() and reading info are blocking calls, which is why the whole body runs on
            // Dispatchers.IO.
            adInfo.start()
            val reference = adInfo.info
            reference.id
        } else {
            null
        }
    }
}
