/*
 * Runs the same free-event product request, but FreeProductLayoutObserver observes the response
 * and receives the binding's S RelativeLayout as the view group its non-blocking base works with.
 */
package com.app.sugarcosmetics.collections

import com.app.sugarcosmetics.entity.freeproduct.FreeEventProductRequest
import com.app.sugarcosmetics.sugar_customs.SugarHttpHandler

class FreeProductLayoutHandler(
    private val activity: CollectionActivityV2,
    private val request: FreeEventProductRequest
) : SugarHttpHandler(activity) {

    override fun execute() {

        val freeEventProductLiveData =
            activity.freeEventViewModel.fetchFreeEventProduct(request)

        // S must be a RelativeLayout because FreeProductLayoutObserver takes one as its view
        // group.
        val layout = CollectionActivityV2
            .getBinding(activity).S

        freeEventProductLiveData?.observe(
            activity,
            FreeProductLayoutObserver(
                activity,
                this,
                layout
            )
        )
    }

}
