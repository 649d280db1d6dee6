package com.app.sugarcosmetics.productscreen.fragments

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import com.app.sugarcosmetics.R
import com.app.sugarcosmetics.entity.wishlist.WishList
import com.app.sugarcosmetics.sugar_customs.SugarHttpHandler

/**
 * Sends the remove-from-wishlist request for one item; the activity must be an AppCompatActivity
 * or construction throws.
 */
class RemoveWishListHandler(
    private val fragment: ProductFragment,
    private val wishList: WishList,
    activity: FragmentActivity?
) : SugarHttpHandler(
    activity as AppCompatActivity,
    containerViewId = R.id.root
) {

    override fun execute() {
        val liveData = fragment.wishlistViewModel.removeFromWishlist(wishList)
        // Observed with the fragment as lifecycle owner, so the observer is removed once the
        // fragment is destroyed.
        liveData?.observe(
            fragment,
            RemoveWishListObserver(this, fragment, wishList, fragment.activity)
        )
    }
}
