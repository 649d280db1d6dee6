/*
 * Starts the home fragment's cart call. execute gets the owner's cart view model through the
 * static HomeFragment_V2 accessor, takes the result of v for singleProduct, and observes it with
 * an AddToCartResponseObserver bound to the activity's lifecycle.
 */
package com.app.sugarcosmetics.homescreen.view.fragments

import androidx.appcompat.app.AppCompatActivity
import com.app.sugarcosmetics.R
import com.app.sugarcosmetics.entity.addtocart.SingleProduct
import com.app.sugarcosmetics.entity.home.Product
import com.app.sugarcosmetics.sugar_customs.SugarHttpHandler

class AddToCartHandler(private val activity: AppCompatActivity, private val owner: HomeFragment_V2, private val singleProduct: SingleProduct?,
                       private val product: Product?
                       ) : SugarHttpHandler(activity, R.id.fragment_home) {

    override fun execute() {
        // If the view model or the result of v is null, nothing is observed. This handler is
        // passed to the observer, which hands it to its base class.
        HomeFragment_V2.getCartViewModel(owner)?.v(singleProduct)?.observe(this@AddToCartHandler.activity, AddToCartResponseObserver(this@AddToCartHandler.activity,
            this, product, owner, singleProduct))
    }
}
