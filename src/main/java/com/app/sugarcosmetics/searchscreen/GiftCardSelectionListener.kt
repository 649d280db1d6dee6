/*
 * Relays the gift card dialog's callbacks: the bag quantity text becomes a Double for
 * updateBagCount, with null staying null, and a removal re-runs searchProducts for activity.query.
 */
package com.app.sugarcosmetics.searchscreen

import com.app.sugarcosmetics.collections.GiftCardDialogFragment
import com.app.sugarcosmetics.entity.wishlist.RemoveWishListResponse

class GiftCardSelectionListener(private val activity: UpdateSearchScreenActivity) :
    GiftCardDialogFragment.ClickListener {
    override fun onBagQuantityChanged(response: String?) {
        activity.updateBagCount(response?.toDouble()
        )
    }

    override fun onRemoved(response: RemoveWishListResponse?) {
        activity.searchViewModel.searchProducts(activity.query)
    }

}
