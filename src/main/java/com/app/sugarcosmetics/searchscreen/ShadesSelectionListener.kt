/*
 * Relays the shades dialog's wishlist callbacks to the search screen: onMessage parses the bag
 * quantity text to a Double for updateBagCount, and onRemoved re-runs the current query's search.
 */
package com.app.sugarcosmetics.searchscreen

import com.app.sugarcosmetics.collections.SelectShadesDialogFragment
import com.app.sugarcosmetics.entity.wishlist.RemoveWishListResponse

class ShadesSelectionListener(
    private val activity: UpdateSearchScreenActivity
) :
    SelectShadesDialogFragment.WishlistActionListener {
    override fun onMessage(response: String?) {
        activity.updateBagCount(response?.toDouble()
        )
    }

    override fun onRemoved(response: RemoveWishListResponse?) {
        activity.searchViewModel.searchProducts(activity.query)
    }

}
