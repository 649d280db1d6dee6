/*
 * Exposes the checkout calls as LiveData: each function gets the endpoint from api() and turns its
 * call into LiveData with live(). G, H and createDraftOrder send the same draft-order request
 * under three names, and verifyPaymentStatus is checkPaymentStatus under another name.
 */
package com.microsoft.clarity.h6

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.app.sugarcosmetics.entity.placedorder.LootThankyouResponse
import com.app.sugarcosmetics.entity.DraftOrder
import com.microsoft.clarity.network.api
import com.microsoft.clarity.network.live
import com.microsoft.clarity.network.query

/** The checkout view model of the address and loot screens: drafts the order for payment. */
class a1 : ViewModel() {
    /**
     * The order is passed through as given, null included. H and createDraftOrder delegate here,
     * so a change to G changes all three.
     */
    fun G(order: DraftOrder?) = api().draftOrder(order).live()

    fun H(order: DraftOrder?) = G(order)

    fun createDraftOrder(order: DraftOrder?) = G(order)

    /** The payment's status at the gateway, by receipt (the loot order's). */
    fun checkPaymentStatus(params: HashMap<*, *>?) = api().paymentStatus(params.query()).live()

    /** The payment's status at the gateway, by receipt (the bag's and the membership's order). */
    fun verifyPaymentStatus(params: HashMap<*, *>?) = checkPaymentStatus(params)

    /** The placed order of a paid draft, by its receipt. */
    fun getThankYouPage(receipt: String) = api().thankYouPage(receipt).live()

    /**
     * Suppresses the unchecked-cast warning for relabelling live()'s LiveData as the nullable
     * LootThankyouResponse type that observers read.
     */
    @Suppress("UNCHECKED_CAST")
    fun lootToThankYou(params: HashMap<String, Any>): LiveData<LootThankyouResponse?> =
        api().lootThankYou(params).live() as LiveData<LootThankyouResponse?>

    /** Keeps an unpaid draft (customer and receipt) as a cash-on-delivery order. */
    fun postOrderMetadata(params: HashMap<String, Any>) = api().draftDetails(params).live()
}
