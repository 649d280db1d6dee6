/*
 * Requests the free event product through the wishlist adapter and, if a result is returned,
 * observes it with the banner observer, which receives this task and no loading layout.
 */
package com.app.sugarcosmetics.cartscreen2

import com.app.sugarcosmetics.entity.freeproduct.FreeEventProductRequest
import com.app.sugarcosmetics.sugar_customs.SugarHttpHandler

class FreeEventProductTask(
    private val cartActivity: CartActivityV2,
    private val request: FreeEventProductRequest,
) : SugarHttpHandler(cartActivity) {

    override fun execute() {
        cartActivity.wishlistAdapter
            .fetchFreeEventProduct(request)
            ?.observe(cartActivity, FreeEventProductBannerObserver(cartActivity, this))
    }
}
