package com.app.sugarcosmetics.productscreen.fragments

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import com.app.sugarcosmetics.R
import com.app.sugarcosmetics.entity.wishlist.WishList
import com.app.sugarcosmetics.sugar_customs.SugarHttpHandler

/**
 * Starts the add-to-wishlist request and attaches the observer that handles its result.
 */
class WishlistHandler(
    private val fragment: ProductFragment,
    private val wishlist: WishList?,
    activity: FragmentActivity?) : SugarHttpHandler(activity as AppCompatActivity, R.id.root) {
    override fun execute() {
        val wishlistViewModel = getWishlistViewModel(fragment)
        val subscriptionLiveData = wishlistViewModel.addToWishlist(wishlist)
        // The observer follows the activity's lifecycle, not the fragment's, so it can still fire
        // after the fragment's view is gone.
        subscriptionLiveData?.observe(fragment.activity as AppCompatActivity, WishlistObserver(wishlist, fragment, fragment.activity, this@WishlistHandler))
    }

}
