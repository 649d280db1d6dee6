/*
 * Groups several separate calls, each a fresh request returned through live(): notify-me for a
 * product, the loot banner and timer, offers, and wishlist ids. Several methods are aliases, so
 * one request can be made under two or three names.
 */
package com.microsoft.clarity.g6

import androidx.lifecycle.ViewModel
import com.app.sugarcosmetics.entity.new_offer.OfferRequest
import com.app.sugarcosmetics.entity.notifyme.NotifyProduct
import com.app.sugarcosmetics.sugar_customs.SugarRequest
import com.microsoft.clarity.network.api
import com.microsoft.clarity.network.live
import com.microsoft.clarity.network.own
import com.microsoft.clarity.network.query

/** The minute-loot and offers view model: loot banner and timer, offers for you, wishlist ids. */
class i : ViewModel() {

    fun w(product: NotifyProduct?) = api().notifyMe(product.own()).live()

    /** The minute-loot banner. */
    fun q() = api().lootBanner(SugarRequest().own()).live()

    /**
     * Each alias makes a new banner request on every call; nothing is cached.
     */
    fun getLootBanner() = q()

    fun fetchLootBanner() = q()

    /** The loot countdown of the customer (customer_id, device_id). */
    fun fetchLootTimer(params: Map<*, *>?) = api().lootTimer(params.query()).live()

    /** The offers for the customer. */
    fun m() = api().offers(OfferRequest()).live()

    fun getForYouOffers() = m()

    fun fetchWishlistIds(request: SugarRequest?) = api().wishlistIds(request.own()).live()

    fun fetchCustomerWishlistIds(request: SugarRequest?) = fetchWishlistIds(request)
}
