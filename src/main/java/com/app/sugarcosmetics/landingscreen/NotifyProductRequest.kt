/*
 * Starts a notify-me request. execute hands the NotifyProduct to the activity's cartFeature and
 * observes the result with a NotifyProductObserver. It passes along the product and the tapped
 * view, which the observer reads price and discount tags from.
 */
package com.app.sugarcosmetics.landingscreen

import android.view.View
import com.app.sugarcosmetics.entity.home.Product
import com.app.sugarcosmetics.entity.notifyme.NotifyProduct
import com.app.sugarcosmetics.sugar_customs.SugarHttpHandler

class NotifyProductRequest(
    private val activity: LandingPageActivity,
    private val notifyProduct: NotifyProduct,
    private val product: Product?,
    private val view: View
) : SugarHttpHandler(activity)
{
    override fun execute()
    {
        // A null result from notifyMe skips observe, so no reply handling takes place.
        activity.cartFeature.notifyMe(notifyProduct)?.observe(
            activity,
            NotifyProductObserver(activity, this, product, view)
        )
    }
}
