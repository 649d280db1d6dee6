/*
 * Runs an add-to-cart request for a kit through the fragment's view model, passing this handler,
 * the kit and the bundle flag to a KitAddToCartObserver.
 */
package com.app.sugarcosmetics.productscreen.fragments

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import com.app.sugarcosmetics.R
import com.app.sugarcosmetics.entity.addtocart.ProductWithKit
import com.app.sugarcosmetics.sugar_customs.SugarHttpHandler

class AddToCartRequestHandler(
    private val fragment: ProductFragment,
    private val kit: ProductWithKit,
    private val isBundleIncluded: Boolean,
    activity: FragmentActivity?
) : SugarHttpHandler(activity as AppCompatActivity, R.id.root) {

    override fun execute() {
        // Nothing is observed when addToCart returns null; otherwise the observer follows the
        // activity's lifecycle.
        fragment.viewModel.addToCart(kit)?.observe(
            fragment.activity as AppCompatActivity,
            KitAddToCartObserver(
                this,
                fragment,
               kit,
                isBundleIncluded,
                fragment.activity
            )
        )
    }
}
