/*
 * Starts the free-event product request for the landing page and feeds its LiveData result to
 * FreeEventProductObserver, with the page as the lifecycle owner.
 */
package com.app.sugarcosmetics.landingscreen

import com.app.sugarcosmetics.entity.freeproduct.FreeEventProductRequest
import com.app.sugarcosmetics.sugar_customs.SugarHttpHandler

class FreeEventProductHandler2 : SugarHttpHandler {
    private val activity: LandingPageActivity
    private val request: FreeEventProductRequest

    constructor(
        activity: LandingPageActivity,
        request: FreeEventProductRequest
    ) : super(activity) {
        this.activity = activity
        this.request = request
    }

    override fun execute() {
        val liveData = activity.getPaymentHelperFor().fetchFreeEventProduct(request)
        // With null LiveData nothing is observed and no callback runs. The progress bar is the
        // binding's o0, which is null when there is no binding.
        liveData?.observe(activity,
            FreeEventProductObserver(
                activity, this, activity.getBinding()?.o0)
        )
    }
}
