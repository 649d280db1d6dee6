/*
 * Sends a gift-card product to the product fragment's view model to add it to the cart, and
 * watches the returned result with a gift-card observer bound to the fragment's lifecycle.
 */
package com.app.sugarcosmetics.productscreen.fragments

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity

import com.app.sugarcosmetics.R
import com.app.sugarcosmetics.entity.addtocart.ProductWithGiftCard
import com.app.sugarcosmetics.sugar_customs.SugarHttpHandler

class AddToCartHandler2( private val fragment: ProductFragment, private val card: ProductWithGiftCard, activity: FragmentActivity) :
        SugarHttpHandler(activity as AppCompatActivity, R.id.root) {
    override fun execute() {
            // If addToCart returns null, no observer is attached and nothing more happens.
            fragment.viewModel.addToCart(card)?.observe (
                fragment, GiftCardAddToCartObserver(this, fragment, card ,  fragment.activity)
            )
        }
}
