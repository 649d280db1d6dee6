package com.app.sugarcosmetics.cartscreen2

import com.app.sugarcosmetics.R
import com.app.sugarcosmetics.entity.addtocart.ProductWithGiftCard
import com.app.sugarcosmetics.entity.product.Product
import com.app.sugarcosmetics.sugar_customs.SugarHttpHandler

/**
 * Task which is responsible to make the api call to remove gift card from cart
 */
internal class RemoveGiftCardTask(
    private val activity: CartActivityV2,
    private val card: ProductWithGiftCard,
    private val product : Product
) : SugarHttpHandler(activity, R.id.fragment_cart_holder) {

    /**
     * Removes the card through the repository; if u returns null, no observer is attached and
     * nothing follows.
     */
    override fun execute() {
        activity.cartRepository.u(card)?.observe(
            activity,
            RemoveGiftCardObserver(
                activity,
                this ,
                product
            )
        )

    }
}
