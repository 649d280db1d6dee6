/*
 * Relays the gift card dialog's removal and bag-quantity callbacks to the search screen for the
 * stored search result.
 */
package com.app.sugarcosmetics.searchscreen

import com.app.sugarcosmetics.collections.GiftCardDialogFragment
import com.app.sugarcosmetics.entity.search.Results
import com.app.sugarcosmetics.entity.wishlist.RemoveWishListResponse

class GiftCardRemoveListener(private val activity: UpdateSearchScreenActivity, private val results: Results?)  : GiftCardDialogFragment.ClickListener {
    override fun onRemoved(response: RemoveWishListResponse?) {
        activity.onCartUpdated(results)
    }

    override fun onBagQuantityChanged(quantity: String?) {
        // Parses the quantity text as a Double: null passes through as null, and non-numeric text
        // throws NumberFormatException.
        activity.updatePrice(quantity?.toDouble())
    }

}
