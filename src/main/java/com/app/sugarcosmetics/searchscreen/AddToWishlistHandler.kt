/*
 * Starts the add-to-wishlist request for one search result and sends the server's reply back to
 * the search screen through an AddToWishlistObserver.
 */
package com.app.sugarcosmetics.searchscreen

import com.app.sugarcosmetics.entity.search.Results
import com.app.sugarcosmetics.entity.wishlist.WishList
import com.app.sugarcosmetics.sugar_customs.SugarHttpHandler

class AddToWishlistHandler(private val activity: UpdateSearchScreenActivity, private val wishList: WishList?, private val results: Results?) :
    SugarHttpHandler(activity) {


    /**
     * The observer is tied to the activity's lifecycle, so replies stop once it is destroyed; if
     * addToWishList returns null, nothing is observed.
     */
    override fun execute() {
        val viewModel : WishListViewModel = activity.getWishlistViewModel()
        viewModel.addToWishList(wishList)?.observe(activity, AddToWishlistObserver(activity,this,wishList,results))
    }
}
