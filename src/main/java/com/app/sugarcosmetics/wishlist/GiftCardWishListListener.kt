/*
 * Reloads the wish list when the gift-card dialog reports success, whatever the response holds.
 */
package com.app.sugarcosmetics.wishlist

import com.app.sugarcosmetics.collections.GiftCardDialogFragment
import com.app.sugarcosmetics.entity.wishlist.WishListResponse

class GiftCardWishListListener(
    private val activity: WishListActivity
) : GiftCardDialogFragment.WishlistCallback {

    override fun onSuccess(response: WishListResponse?) {
        activity.refreshWishList()
    }
}
