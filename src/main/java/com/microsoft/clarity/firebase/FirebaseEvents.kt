/*
 * Passes the add-to-cart details unchanged to q5.b.d. The nullable activity is handed on as
 * received, so any null handling happens there.
 */
package com.microsoft.clarity.firebase

import android.app.Activity

/** Analytics events by name, handing on to the app's purchase tracker (q5.b). */
object FirebaseEvents {
    @JvmStatic
    fun logAddToCart(activity: Activity?, title: String, productId: String, price: Double, productType: String) =
        com.microsoft.clarity.q5.b.d(activity, title, productId, price, productType)
}
