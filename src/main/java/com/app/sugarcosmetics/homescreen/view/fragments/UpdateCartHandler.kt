/*
 * Sends a cart quantity update through the fragment's wishlist view model and observes the result
 * with MyAccountFragment.CartCountObserver. The lifecycle owner is the activity rather than the
 * fragment.
 */
package com.app.sugarcosmetics.homescreen.view.fragments

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import com.app.sugarcosmetics.entity.addtocart.CartQuantity
import com.app.sugarcosmetics.sugar_customs.SugarHttpHandler

class UpdateCartHandler(
    private val fragment: MyAccountFragment,
    private val quantity: CartQuantity,
    activity: FragmentActivity?
) : SugarHttpHandler(activity as AppCompatActivity) {
    /**
     * The empty override means the base onPreExecute behavior is skipped for this request.
     */
    override fun onPreExecute() {
    }

    override fun execute() {
        val response = fragment.peekWishlistViewModel().updateCart(quantity)
        response?.observe(
            fragment.activity as AppCompatActivity,
            MyAccountFragment.CartCountObserver(fragment, this, fragment.activity)
        )
    }
}
