package com.app.sugarcosmetics.collections

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import com.app.sugarcosmetics.entity.wishlist.WishList
import com.app.sugarcosmetics.sugar_customs.SugarHttpHandler

/**
 * Sends the add-to-wishlist request and observes its result with
 * [WishlistAddObserver].
 */
class WishlistAddHandler(
    private val fragment: SelectShadesDialogFragment,
    private val wishList: WishList?,
    activity: FragmentActivity,
) : SugarHttpHandler(activity as AppCompatActivity) {

    /**
     * The observer is tied to the hosting activity's lifecycle rather than the dialog's, so the
     * result is still delivered after the dialog's own lifecycle has ended.
     */
    override fun execute() {
        // Nothing is observed when the request yields no LiveData.
        fragment.viewModel.addToWishlist(wishList)?.observe(
            fragment.requireActivity() as AppCompatActivity,
            WishlistAddObserver(this, wishList, fragment, fragment.requireActivity()),
        )
    }
}
