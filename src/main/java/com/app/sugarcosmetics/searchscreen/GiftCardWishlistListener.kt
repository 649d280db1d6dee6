/*
 * Relays the gift card dialog's wishlist success to the search screen by refreshing the stored
 * result; the content of the response is not read.
 */
package com.app.sugarcosmetics.searchscreen

import com.app.sugarcosmetics.collections.GiftCardDialogFragment
import com.app.sugarcosmetics.entity.search.Results
import com.app.sugarcosmetics.entity.wishlist.WishListResponse

class GiftCardWishlistListener(private val activity: UpdateSearchScreenActivity, private val results: Results?)  : GiftCardDialogFragment.WishlistCallback {

    override fun onSuccess(response: WishListResponse?) {
        activity.refreshSearchItem(results)
    }
}
