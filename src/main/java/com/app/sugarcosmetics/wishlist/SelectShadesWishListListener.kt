/*
 * Reloads the wish list whenever the shade dialog reports a wish-list result, whatever the
 * response holds.
 */
package com.app.sugarcosmetics.wishlist

import com.app.sugarcosmetics.collections.SelectShadesDialogFragment
import com.app.sugarcosmetics.entity.wishlist.WishListResponse

class SelectShadesWishListListener(
    private val activity: WishListActivity
) : SelectShadesDialogFragment.WishListResultListener {

    override fun onResult(response: WishListResponse?) {
        activity.refreshWishList()
    }
}
