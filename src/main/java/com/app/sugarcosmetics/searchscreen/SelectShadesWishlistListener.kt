/*
 * Relays the select-shades dialog's wishlist result to the search screen by refreshing the stored
 * search result; the response itself is not used.
 */
package com.app.sugarcosmetics.searchscreen

import com.app.sugarcosmetics.collections.SelectShadesDialogFragment
import com.app.sugarcosmetics.entity.search.Results
import com.app.sugarcosmetics.entity.wishlist.WishListResponse

class SelectShadesWishlistListener(private val activity: UpdateSearchScreenActivity, private val results: Results?) : SelectShadesDialogFragment.WishListResultListener {
    override fun onResult(response: WishListResponse?) {
        activity.refreshSearchItem(results)
    }
}
