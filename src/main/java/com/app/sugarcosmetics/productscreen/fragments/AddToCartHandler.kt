/*
 * Handles an add-to-cart request: execute asks the fragment's cartViewModel to add the quantity
 * and observes the result with a CartCountObserver. onPreExecute does nothing.
 */
package com.app.sugarcosmetics.productscreen.fragments

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import com.app.sugarcosmetics.R
import com.app.sugarcosmetics.entity.addtocart.CartQuantity
import com.app.sugarcosmetics.sugar_customs.SugarHttpHandler

class AddToCartHandler(
    private val fragment: ProductFragment,
    private val quantity: CartQuantity,
    activity: FragmentActivity?
) : SugarHttpHandler(
    activity as AppCompatActivity,
    containerViewId = R.id.root
) {
    override fun onPreExecute() {
        /* NOP */
    }

    override fun execute() {
        val liveData = fragment.cartViewModel.addToCart(quantity)
        // If addToCart returns null, nothing is observed. Binding to viewLifecycleOwner stops
        // observation when the fragment's view is destroyed, and it needs a view to exist when
        // execute runs.
        liveData?.observe(
            fragment.viewLifecycleOwner,
            CartCountObserver(this, fragment, fragment.activity)
        )
    }
}
