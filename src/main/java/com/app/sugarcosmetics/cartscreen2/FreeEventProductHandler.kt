/*
 * Runs the free event product request through the activity's wishlistAdapter. When that call
 * returns a non-null source, this handler observes it with the activity as owner and a
 * FreeEventProductObserver bound to this handler.
 */
package com.app.sugarcosmetics.cartscreen2

import com.app.sugarcosmetics.entity.freeproduct.FreeEventProductRequest
import com.app.sugarcosmetics.sugar_customs.SugarHttpHandler

class FreeEventProductHandler(
    private val activity: CartActivityV2,
    private val request: FreeEventProductRequest
) : SugarHttpHandler(activity) {

    override fun execute() {
        activity.wishlistAdapter.fetchFreeEventProduct(request)
            ?.observe(activity, FreeEventProductObserver(activity, this))
    }
}
