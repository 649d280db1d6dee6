/*
 * Sends one add-to-cart request from the home fragment: execute passes singleProduct to the cart
 * view model and hands the result to an AddProductToCartObserver built from this handler, product
 * and fragment.
 */
package com.app.sugarcosmetics.homescreen.view.fragments

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import com.app.sugarcosmetics.R
import com.app.sugarcosmetics.entity.addtocart.SingleProduct
import com.app.sugarcosmetics.entity.product.Product
import com.app.sugarcosmetics.sugar_customs.SugarHttpHandler

class AddProductToCartHandler(
    val fragment: HomeFragment_V2,
    val singleProduct: SingleProduct,
    val product: Product,activity: FragmentActivity
) : SugarHttpHandler(
    activity = activity as AppCompatActivity, root = R.id.root
) {
    override fun execute() {
        // Nothing is observed if addToCart returns null, and the fragment itself is the lifecycle
        // owner.
        fragment.cartViewModel.addToCart(singleProduct)?.observe(
            fragment, AddProductToCartObserver(
                handler = this,
                product = product,
                fragment = fragment,
                activity = fragment.activity
            )
        )
    }
}
