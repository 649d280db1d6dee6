/*
 * Requests the free-event product and attaches a FreeEventObserver to the returned LiveData, so
 * the response is handled only while the activity's lifecycle allows.
 */
package com.app.sugarcosmetics.collections

import com.app.sugarcosmetics.entity.freeproduct.FreeEventProductRequest
import com.app.sugarcosmetics.sugar_customs.SugarHttpHandler

class FreeProductHandler(
    private val activity: CollectionActivityV2,
    private val request: FreeEventProductRequest
) : SugarHttpHandler(activity) {

    override fun execute() {

        val freeEventProductLiveData =
            activity.freeEventViewModel.fetchFreeEventProduct(request)

        // If the view model returns null, nothing is observed and no response is ever handled.
        freeEventProductLiveData?.observe(
            activity,
            FreeEventObserver(activity, this)
        )
    }

}
