/*
 * Fetches the cart count for one CartQuantity through the home fragment's cart view model. It then
 * attaches a CartCountObserver to the returned result, bound to the activity's lifecycle.
 */
package com.app.sugarcosmetics.homescreen.view.fragments

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import com.app.sugarcosmetics.entity.addtocart.CartQuantity
import com.app.sugarcosmetics.sugar_customs.SugarHttpHandler

class CartCountByQuantityHandler(private val homeFragment: HomeFragment_V2, private val cartQuantity: CartQuantity, fragmentActivity: FragmentActivity?)
    : SugarHttpHandler(fragmentActivity as AppCompatActivity) {

    /**
     * If getCartCount returns null, no observer is attached and nothing further happens.
     */
    override fun execute() {
        (homeFragment.cartViewModel.getCartCount(cartQuantity))
                ?.observe(homeFragment.activity as AppCompatActivity, CartCountObserver(this, homeFragment, homeFragment.activity))
    }

    override fun onPreExecute() {
    }
}
