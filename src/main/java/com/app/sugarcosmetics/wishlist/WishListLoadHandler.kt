/*
 * execute requests removal of the item through the activity's ViewModel and observes the returned
 * LiveData with the activity as lifecycle owner, handing this handler, body and item to
 * RemoveWishListObserver.
 */
package com.app.sugarcosmetics.wishlist

import com.app.sugarcosmetics.entity.wishlist.GetWishListResponseBody
import com.app.sugarcosmetics.entity.wishlist.WishList
import com.app.sugarcosmetics.sugar_customs.SugarHttpHandler

class WishListLoadHandler(private val activity: WishListActivity,
                          private val wishList: WishList,
                          private val body: GetWishListResponseBody?) :
    SugarHttpHandler(activity) {
    override fun execute() {
        activity.getViewModel().removeWishList(wishList)?.observe(activity, RemoveWishListObserver(activity, this,body,wishList))

    }
}
