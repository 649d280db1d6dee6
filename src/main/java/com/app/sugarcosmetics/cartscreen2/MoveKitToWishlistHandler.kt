/*
 * Sends a kit-to-wishlist move through the activity's wishlistRepository. It observes the result
 * with a MoveKitToWishlistObserver, which also gets the kit and the product for the success step.
 * The base handler receives R.id.fragment_cart_holder.
 */
package com.app.sugarcosmetics.cartscreen2

import com.app.sugarcosmetics.R
import com.app.sugarcosmetics.entity.product.Product
import com.app.sugarcosmetics.entity.wishlist_v2.WishListProductWithKit
import com.app.sugarcosmetics.sugar_customs.SugarHttpHandler

internal class MoveKitToWishlistHandler(
    private val activity: CartActivityV2,
    private val kit: WishListProductWithKit,
    private val product: Product?
) : SugarHttpHandler(
    activity, R.id.fragment_cart_holder
) {
    override fun execute() {
        activity.wishlistRepository.moveKitToWishlist(kit)
            ?.observe(activity, MoveKitToWishlistObserver(activity, this, kit, product))
    }
}
