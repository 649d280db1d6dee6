/*
 * Sends the add-to-cart request for one kit. execute passes the kit to the wishlist view model's l
 * and attaches an AddToCartResponseHandler to whatever it returns, handing over this handler too.
 */
package com.app.sugarcosmetics.collections

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity

import com.app.sugarcosmetics.R
import com.app.sugarcosmetics.entity.addtocart.ProductWithKit
import com.app.sugarcosmetics.sugar_customs.SugarHttpHandler

class AddToCartHandler(
    private val fragment: ChooseProductItemsDialogFragment,
    private val kit: ProductWithKit,
    private val isBundleIncluded: Boolean, activity: FragmentActivity
) : SugarHttpHandler(activity as AppCompatActivity, R.id.root) {
    override fun execute() {
        // If l returns null, no observer is registered and nothing further happens.
        fragment.wishlistViewModel.l(kit)?.observe(
            fragment.requireActivity() as AppCompatActivity,
            AddToCartResponseHandler(fragment, kit, isBundleIncluded, this, fragment.requireActivity())
        )
    }
}
