/*
 * Relays the choose-items dialog's wishlist result to the search screen by refreshing the stored
 * result; the content of the response is not read.
 */
package com.app.sugarcosmetics.searchscreen

import com.app.sugarcosmetics.collections.ChooseProductItemsDialogFragment
import com.app.sugarcosmetics.entity.search.Results
import com.app.sugarcosmetics.entity.wishlist.WishListResponse

class ChooseItemsWishlistListener(private val activity: UpdateSearchScreenActivity, private val results: Results?) :  ChooseProductItemsDialogFragment.WishListResultListener  {
    override fun onWishListResult(response: WishListResponse?) {
        activity.refreshSearchItem(results)
    }
}
