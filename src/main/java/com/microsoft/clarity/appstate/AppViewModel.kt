/*
 * Reads the bag's item count through api().cartCount and returns it as a Double.
 */
package com.microsoft.clarity.appstate

import androidx.lifecycle.ViewModel
import com.app.sugarcosmetics.entity.addtocart.CartQuantity
import com.microsoft.clarity.network.api
import com.microsoft.clarity.network.await
import com.microsoft.clarity.network.own

/** The app-wide state the try-on look screens read: the number of items in the bag. */
class AppViewModel : ViewModel() {
    /**
     * Gives null, not zero, when the awaited response, its resbody or its cartCount is missing.
     */
    suspend fun getBagQuantity(): Double? = api().cartCount(CartQuantity().own()).await()?.resbody?.cartCount?.toDouble()
}
