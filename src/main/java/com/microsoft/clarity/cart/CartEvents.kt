/*
 * Sends a "Cart Updated" event tagged with the activity's simple class name, or with null when
 * there is no activity.
 */
package com.microsoft.clarity.cart

import android.app.Activity
import com.microsoft.clarity.q5.track

/** Bag events for the marketing SDK. */
object CartEvents {
    @JvmStatic
    fun onAddToCart(activity: Activity?) = track("Cart Updated", activity?.javaClass?.simpleName)
}
