/*
 * Sends a notify-me request for a product from the landing page and observes the result with
 * LandingNotifyProductObserver. That observer also receives the product and the tapped view, which
 * it needs for its follow-up call on success.
 */
package com.app.sugarcosmetics.landingscreen

import android.view.View
import com.app.sugarcosmetics.entity.notifyme.NotifyProduct
import com.app.sugarcosmetics.entity.product.Product
import com.app.sugarcosmetics.sugar_customs.SugarHttpHandler

class NotifyProductHandler : SugarHttpHandler {

    private val activity: LandingPageActivity
    private val notifyProduct: NotifyProduct
    private val product: Product
    private val view: View
    constructor(
        activity: LandingPageActivity,
        notifyProduct: NotifyProduct,
        product: Product,
        view: View
    ) : super(activity) {

        this.activity = activity
        this.notifyProduct = notifyProduct
        this.product = product
        this.view = view
    }

    override fun execute() {
        val liveData = activity.getCartFeatureFor().notifyMe(notifyProduct)
        // With null LiveData no observer is attached and no callback runs; with the page as
        // lifecycle owner, delivery stops once the page is destroyed.
        liveData?.observe(activity, LandingNotifyProductObserver(activity, this, product, view))
    }
}
