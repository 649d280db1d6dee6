/*
 * Sends a notify-me request for a product through the activity's filterHashMap() object and
 * observes the reply with NotifyMeObserver, passing along the product and clicked view.
 */
package com.app.sugarcosmetics.collections

import android.view.View
import com.app.sugarcosmetics.entity.home.Product
import com.app.sugarcosmetics.entity.notifyme.NotifyProduct
import com.app.sugarcosmetics.sugar_customs.SugarHttpHandler

class NotifyMeHandler(private val activity: CollectionActivityV2, private val notifyProduct: NotifyProduct,
        private val product: Product?, private val view: View):
        SugarHttpHandler(activity) {
        override fun execute() {
            // A null result attaches no observer.
            activity.filterHashMap().notifyProduct(notifyProduct)
                    ?.observe(activity, NotifyMeObserver(activity, this, product, view))
        }
}
