/*
 * Sends the gift card to the wishlist view model's moveToWishlist and observes a non-null result
 * with MoveWishListGiftCardObserver. The request does not use product and variant; they are only
 * carried to the observer for its success handling.
 */
package com.app.sugarcosmetics.cartscreen2

import com.app.sugarcosmetics.R
import com.app.sugarcosmetics.entity.home.Variants
import com.app.sugarcosmetics.entity.product.Product
import com.app.sugarcosmetics.entity.wishlist_v2.WishListGiftCard
import com.app.sugarcosmetics.sugar_customs.SugarHttpHandler

internal class MoveWishListGiftCardTask(
    private val cartActivity: CartActivityV2,
    private val card: WishListGiftCard,
    private val product: Product,
    private val variant: Variants?,
) : SugarHttpHandler(cartActivity, R.id.fragment_cart_holder) {

    override fun execute() {
        cartActivity.wishlistViewModel.moveToWishlist(card)
            ?.observe(cartActivity, MoveWishListGiftCardObserver(cartActivity, this, card, product, variant))
    }
}
