/*
 * Makes the same fetchFreeEventProduct request as FreeEventProductTask, but observes the result
 * with FreeEventProductLayoutObserver and the activity's loading layout. The activity's own
 * handler then renders an active event.
 */
package com.app.sugarcosmetics.cartscreen2

import com.app.sugarcosmetics.entity.freeproduct.FreeEventProductRequest
import com.app.sugarcosmetics.sugar_customs.SugarHttpHandler

internal class FreeEventProductWithLayoutTask(
    private val cartActivity: CartActivityV2,
    private val request: FreeEventProductRequest,
) : SugarHttpHandler(cartActivity) {

    override fun execute() {
        cartActivity.wishlistAdapter
            .fetchFreeEventProduct(request)
            ?.observe(
                cartActivity,
                FreeEventProductLayoutObserver(
                    cartActivity,
                    this,
                    cartActivity.binding.loadingLayout
                )
            )
    }
}
