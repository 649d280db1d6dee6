/*
 * Asks the cart view model to remove a wishlist item. When it gets a LiveData back, it observes it
 * with a RemoveWishListObserver built for the same fragment and item.
 */
package com.app.sugarcosmetics.collections

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import com.app.sugarcosmetics.entity.wishlist.WishList
import com.app.sugarcosmetics.sugar_customs.SugarHttpHandler

class RemoveWishListHandler(
    private val fragment: GiftCardDialogFragment,
    private val wishList: WishList,
    activity: FragmentActivity?
): SugarHttpHandler(activity as AppCompatActivity) {

    override fun execute() {
        val removeWishListLD =
            getCartViewModelOf(fragment).removeWishList(wishList)

        if (removeWishListLD != null) {
            // The activity, not the fragment, is the lifecycle owner, so observation lasts until
            // the activity is destroyed.
            removeWishListLD.observe(fragment.requireActivity() as AppCompatActivity,
                RemoveWishListObserver(this, fragment,wishList,
                    fragment.requireActivity()
                )
            )
        }
    }
}
