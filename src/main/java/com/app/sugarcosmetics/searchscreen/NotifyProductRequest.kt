/*
 * Sends a notify-me request for a product from the search screen. It hands the reply to a
 * NotifyProductResponseObserver, passing itself in as the request.
 */
package com.app.sugarcosmetics.searchscreen

import android.view.View
import com.app.sugarcosmetics.entity.home.Product
import com.app.sugarcosmetics.entity.notifyme.NotifyProduct
import com.app.sugarcosmetics.sugar_customs.SugarHttpHandler

class NotifyProductRequest(
    private val activity: UpdateSearchScreenActivity,
    private val notifyProduct: NotifyProduct,
    private val product: Product?,
    private val view: View
) : SugarHttpHandler(activity) {

    /**
     * If notifyProduct returns null, nothing is observed and no observer runs.
     */
    override fun execute() {
        (activity.cartViewModel).notifyProduct(notifyProduct)
            ?.observe(activity, NotifyProductResponseObserver(activity, this, product, view))
    }
}
