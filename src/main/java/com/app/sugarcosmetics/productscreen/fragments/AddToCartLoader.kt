/*
 * Adds one product to the cart through the fragment's view model and observes the returned data
 * with an AddToCartObserver tied to the fragment's lifecycle. The loader passes itself to that
 * observer as its handler.
 */
package com.app.sugarcosmetics.productscreen.fragments

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import com.app.sugarcosmetics.R
import com.app.sugarcosmetics.entity.addtocart.SingleProduct
import com.app.sugarcosmetics.entity.product.RecentlyViewedProduct
import com.app.sugarcosmetics.sugar_customs.SugarHttpHandler

class AddToCartLoader(
    private val fragment: ProductFragment,
    private val singleProduct:SingleProduct,
    private val product: RecentlyViewedProduct?,
    activity:FragmentActivity
) : SugarHttpHandler(activity as AppCompatActivity,R.id.root) {

    override fun execute() {
        // If addToCart returns null, nothing is observed and no observer is created.
        fragment.productScreenViewModel.addToCart(singleProduct)?.observe(
            fragment,
            AddToCartObserver(this,product,fragment,fragment.activity)
        )
    }
}
