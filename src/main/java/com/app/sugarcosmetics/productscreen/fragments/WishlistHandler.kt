/*
 * Starts an add-to-wishlist request from the product fragment. execute() hands the wishlist entry
 * to the fragment's wishlist view model and, when a result stream comes back, attaches a
 * WishlistObserver that holds this handler. The activity must be a non-null AppCompatActivity, or
 * construction throws.
 */
package com.app.sugarcosmetics.productscreen.fragments

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import com.app.sugarcosmetics.R
import com.app.sugarcosmetics.entity.wishlist.WishList
import com.app.sugarcosmetics.sugar_customs.SugarHttpHandler

class WishlistHandler(
    private val fragment: ProductFragment,
    private val wishlist: WishList?,
    activity: FragmentActivity?) : SugarHttpHandler(activity as AppCompatActivity, R.id.root) {
    override fun execute() {
        val wishlistViewModel = getWishlistViewModel(fragment)
        val subscriptionLiveData = wishlistViewModel.addToWishlist(wishlist)
        // The observer follows the fragment's lifecycle, so it is removed once the fragment
        // is destroyed.
        subscriptionLiveData?.observe(fragment, WishlistObserver(wishlist, fragment, fragment.activity, this@WishlistHandler))
    }

}
