/*
 * Runs the cart-quantity request. Execute passes a fresh CartQuantity to cartViewModel.o and
 * observes the result with a CartDetailObserver, which receives this handler, q0 and the activity.
 */
package com.app.sugarcosmetics.homescreen.view.fragments

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import com.app.sugarcosmetics.R
import com.app.sugarcosmetics.entity.addtocart.CartQuantity
import com.app.sugarcosmetics.sugar_customs.SugarHttpHandler

internal class CartQuantityHandler(
    private val fragment: HomeFragment_V2,
    activity:FragmentActivity?
) : SugarHttpHandler(activity as AppCompatActivity, R.id.fragment_home) {


    override fun execute(){
        // Observing with viewLifecycleOwner ties the observer to the fragment's view, so it is
        // dropped once that view is destroyed.
        fragment.cartViewModel.o(CartQuantity())?.observe(fragment.viewLifecycleOwner,
            CartDetailObserver(this,fragment,fragment.binding?.q0,fragment.activity)
        )

    }

}
