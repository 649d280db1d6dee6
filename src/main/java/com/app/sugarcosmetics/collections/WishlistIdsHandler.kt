/*
 * Fetches the customer's wishlist ids and observes them with WishlistIdsObserver, carrying tag so
 * the collection tag can be applied once the response arrives.
 */
package com.app.sugarcosmetics.collections

import com.app.sugarcosmetics.sugar_customs.SugarHttpHandler
import com.app.sugarcosmetics.sugar_customs.SugarRequest

class WishlistIdsHandler(
    private val activity: CollectionActivityV2,
    private val tag: String
) : SugarHttpHandler(activity) {

    override fun execute() {

        // A null LiveData means nothing is observed, so tag is never applied.
        activity.homeViewModel.fetchCustomerWishlistIds(
            SugarRequest()
        )?.observe(
            activity,
            WishlistIdsObserver(
                activity,
                this,
                tag
            )
        )
    }

}
