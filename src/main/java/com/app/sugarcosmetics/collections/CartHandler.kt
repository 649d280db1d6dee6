/*
 * Starts a gift-card add-to-cart request by asking the fragment's view model for a result and
 * observing it, with the fragment as lifecycle owner, through an AddToCartObserver that gets this
 * handler.
 */
package com.app.sugarcosmetics.collections

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity

import com.app.sugarcosmetics.R
import com.app.sugarcosmetics.entity.addtocart.ProductWithGiftCard
import com.app.sugarcosmetics.sugar_customs.SugarHttpHandler

class CartHandler(
    private val fragment: GiftCardDialogFragment,
    private val card: ProductWithGiftCard,
    activity: FragmentActivity
) : SugarHttpHandler(activity as AppCompatActivity, R.id.root) {

    /**
     * If productAddToCart returns null, no observer is attached.
     */
    override fun execute() {
        fragment.viewModel.productAddToCart(card)?.observe(fragment, AddToCartObserver(this, fragment, card,
            fragment.requireActivity()))
    }
}
