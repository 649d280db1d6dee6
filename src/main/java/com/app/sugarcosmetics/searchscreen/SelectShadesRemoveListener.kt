/*
 * Relays the select-shades dialog's removal and price-message callbacks to the search screen for
 * the stored search result.
 */
package com.app.sugarcosmetics.searchscreen

import com.app.sugarcosmetics.collections.SelectShadesDialogFragment
import com.app.sugarcosmetics.entity.search.Results
import com.app.sugarcosmetics.entity.wishlist.RemoveWishListResponse

class SelectShadesRemoveListener(private val activity: UpdateSearchScreenActivity, private val results: Results?): SelectShadesDialogFragment.WishlistActionListener {

    override fun onRemoved(response: RemoveWishListResponse?) {
        activity.onCartUpdated(results)
    }

    override fun onMessage(price: String?) {
        // The message text is parsed as a price: "249.5" becomes 249.5, null stays null, and
        // non-numeric text throws NumberFormatException.
        activity.updatePrice(price?.toDouble())
    }

}
