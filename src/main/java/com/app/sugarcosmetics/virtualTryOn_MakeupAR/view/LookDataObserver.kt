/*
 * Builds the try-on category screen from the look data response. It stores the categories on the
 * activity, installs a horizontal category list, appends one placeholder apply entry per category
 * and fills the product pager from the first category's products. A null or empty body leaves the
 * screen untouched.
 */
package com.app.sugarcosmetics.virtualTryOn_MakeupAR.view

import androidx.recyclerview.widget.LinearLayoutManager
import com.app.sugarcosmetics.AppStore
import com.app.sugarcosmetics.entity.Vto.VTOCategoryHelper
import com.app.sugarcosmetics.entity.Vto.VTOLookDataResponse
import com.app.sugarcosmetics.local_storage.SugarPreferences
import com.app.sugarcosmetics.sugar_customs.SugarBlockingUiNetworkObserver
import com.microsoft.clarity.j8.b
import com.microsoft.clarity.j8.c
import com.microsoft.clarity.j8.g

class LookDataObserver(
    private var activity: VTOLookActivity,
    handler: LookDataHandler
) : SugarBlockingUiNetworkObserver<VTOLookDataResponse>(
    activity,
    handler,
    "VTOLookActivity"
) {
    override fun responseIsOkWithSuccessFromSugarServer(response: VTOLookDataResponse?) {
        super.responseIsOkWithSuccessFromSugarServer(response)

        response?.resbody?.let { resbody ->
            if (resbody.isEmpty()) {
                // Returning here skips all setup, so the category list and apply list stay as they
                // were.
                return
            }

            for (visualisation in resbody) {
                AppStore.ignore("VTO_CAT: ${visualisation?.text}")
            }

            activity.setVtoCategoryList(resbody)

            // This is the same list instance that the loop below fills, so the adapter receives it
            // before the entries exist.
            val vtoApplyListApplied = activity.getVtoApplyList()
            val vtoLookDataLiveData = activity.getVtoLookDataLiveData()
            val vtoApplyListLiveData = activity.getVtoApplyListLiveData()

            val categoryAdapter = b(
                activity,
                activity,
                resbody,
                vtoLookDataLiveData,
                vtoApplyListApplied,
                vtoApplyListLiveData
            )

            activity.getBinding().vtoCategoryRecyclerView.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
            activity.getBinding().vtoCategoryRecyclerView.adapter = categoryAdapter
            var index = 0

            // Each category gets a placeholder with null ids, positions 0 and its own index; for
            // example, the third category gets index 2, the slot BuyTheLookSyncObserver later
            // overwrites.
            for (filter in activity.getVtoCategoryList()) {
                val applyHelper = VTOCategoryHelper(
                    filter?.text,
                    filter?.url,
                    null,
                    null,
                    0,
                    0,
                    index
                )

                activity.getVtoApplyList().add(applyHelper)
                index++
            }

            activity.getBinding().vtoCategoryRecyclerView.addItemDecoration(c())
            // Runs only after the apply list has been filled.
            activity.onCategoriesLoaded()

            // Only the first category's products feed the pager; if they are null, the pager
            // adapter stays unset.
            if (resbody.get(0)?.products != null) {
                activity.getBinding().vtoProductViewPager.adapter = g(
                    resbody.get(0)?.products!!,
                    activity.getVtoCategoryList(),
                    activity.getVtoLookDataLiveData()
                )
            }

            if (SugarPreferences.showVTOTutorial(activity)) {
                activity.showVtoTutorial()
            }
        }
    }
}
