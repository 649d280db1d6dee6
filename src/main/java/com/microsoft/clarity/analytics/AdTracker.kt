/*
 * Forwards the ad network's add-to-cart event, with all five arguments unchanged, to
 * com.microsoft.clarity.q5.b.d.
 */
package com.microsoft.clarity.analytics

import android.app.Activity

/** The ad network's events, handing on to the app's purchase tracker (q5.b). */
object AdTracker {
    @JvmStatic
    fun logAddToCartEvent(activity: Activity?, title: String, productId: String, price: Double, productType: String) =
        com.microsoft.clarity.q5.b.d(activity, title, productId, price, productType)
}
