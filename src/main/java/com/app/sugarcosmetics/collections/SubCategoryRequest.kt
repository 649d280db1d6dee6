/*
 * execute observes getSubCategories for the handle, which may itself be null. On success, Observer
 * passes the body's categoryData to setupBannerList.
 */
package com.app.sugarcosmetics.collections

import com.app.sugarcosmetics.entity.collection.CollectionSubCategory
import com.app.sugarcosmetics.sugar_customs.SugarHttpHandler
import com.app.sugarcosmetics.sugar_customs.SugarNonBlockingUiNetworkObserver

/** Fetches the sub-categories of a collection handle and shows them as the chips above the grid. */
class SubCategoryRequest(
    private val activity: CollectionActivityV2,
    private val handle: String?
) : SugarHttpHandler(activity) {
    override fun execute() {
        activity.getViewModel().getSubCategories(handle).observe(activity, Observer(activity, this))
    }

    class Observer(private val activity: CollectionActivityV2, handler: SugarHttpHandler) :
        SugarNonBlockingUiNetworkObserver<CollectionSubCategory>(null, activity, handler) {
        override fun responseIsOkWithSuccessFromSugarServer(response: CollectionSubCategory?) {
            super.responseIsOkWithSuccessFromSugarServer(response)
            // A missing response or body still calls setupBannerList, with null.
            activity.setupBannerList(response?.resbody?.categoryData)
        }
    }
}
