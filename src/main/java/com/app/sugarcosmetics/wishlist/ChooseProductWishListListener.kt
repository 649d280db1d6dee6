/*
 * Reloads the wish list whenever the product dialog reports a wish-list result, whatever the
 * response holds.
 */
package com.app.sugarcosmetics.wishlist

import com.app.sugarcosmetics.collections.ChooseProductItemsDialogFragment
import com.app.sugarcosmetics.entity.wishlist.WishListResponse

class ChooseProductWishListListener(
    private val activity: WishListActivity
) : ChooseProductItemsDialogFragment.WishListResultListener {

    override fun onWishListResult(response: WishListResponse?) {
        activity.refreshWishList()
    }
}
