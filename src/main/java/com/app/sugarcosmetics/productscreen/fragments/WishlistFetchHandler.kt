/*
 * Requests the customer's wishlist ids with a default SugarRequest and attaches a
 * WishlistFetchObserver, which stores the ids and refreshes the fragment's wishlist state.
 */
package com.app.sugarcosmetics.productscreen.fragments

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import com.app.sugarcosmetics.sugar_customs.SugarHttpHandler
import com.app.sugarcosmetics.sugar_customs.SugarRequest

class WishlistFetchHandler(
    private val fragment: ProductFragment,
    activity: FragmentActivity
) : SugarHttpHandler(
    activity as AppCompatActivity
) {
    override fun execute() {
        // A null LiveData skips observation entirely.
        fragment.homeViewModel.getWishlistIds(SugarRequest())?.observe(
            fragment.requireActivity() as AppCompatActivity,
            WishlistFetchObserver(this,fragment,fragment.requireActivity())
        )
    }
}
