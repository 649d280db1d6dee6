/*
 * Restores saved buy-the-look selections onto the try-on screen. For each synced entry it finds
 * the category with a matching url, resolves the product and variant ids to list indexes, and
 * overwrites that category's slot in the activity's apply list. If that category is the one shown
 * now, the live look data is updated and the pager or variant selector moves to match. After the
 * loop the apply list is republished, the category list is redrawn and the whole list is applied.
 */
package com.app.sugarcosmetics.virtualTryOn_MakeupAR.view

import com.app.sugarcosmetics.AppStore
import com.app.sugarcosmetics.entity.Vto.VTOBuyTheLookSyncResponse
import com.app.sugarcosmetics.entity.Vto.VTOCategoryHelper
import com.app.sugarcosmetics.sugar_customs.SugarNonBlockingUiNetworkObserver

class BuyTheLookSyncObserver(
    private var activity: VTOLookActivity,
    handler: BuyTheLookSyncHandler
) : SugarNonBlockingUiNetworkObserver<VTOBuyTheLookSyncResponse>(
    null,
    activity,
    handler
) {
    override fun responseIsOkWithSuccessFromSugarServer(response: VTOBuyTheLookSyncResponse?) {
        super.responseIsOkWithSuccessFromSugarServer(response)

        AppStore.ignore("VTOLookActivity Sync: ${response?.resbody}")

        // A null or empty body skips everything below, so the apply list and views stay unchanged.
        if (response?.resbody != null && response.resbody!!.size > 0) {
            val resbody = response.resbody!!

            for (syncedCategory in resbody) {
                // Stays -1 when no category url matches, and that entry is then skipped.
                var categoryPosition = -1
                var productPosition: Int? = null
                var variantPosition: Int? = null

                for (index in 0 until activity.getVtoCategoryList().size) {
                    val masterCategory = activity.getVtoCategoryList()[index]

                    if (masterCategory?.url == syncedCategory.url) {
                        categoryPosition = index
                        break
                    }
                }

                if (categoryPosition >= 0) {
                    // Entries lacking a product id or a variant id are not applied.
                    if (syncedCategory.productId != null && syncedCategory.variantId != null) {
                        productPosition = activity.getVtoCategoryList()[categoryPosition]?.products?.indexOfFirst {
                            // Ids are compared as strings, and indexOfFirst yields -1 when no
                            // product matches.
                            it?.id.toString() == syncedCategory.productId
                        }

                        if (productPosition != null && productPosition >= 0) {
                            // takeIf turns an unmatched variant index of -1 into null.
                            variantPosition = activity.getVtoCategoryList()[categoryPosition]?.products?.get(productPosition!!)?.variants?.indexOfFirst {
                                it.id.toString() == syncedCategory.variantId
                            }?.takeIf { it >= 0 }
                        }

                        // Positions fall back to 0 unless both product and variant were resolved
                        val applyHelper = VTOCategoryHelper(
                            activity.getVtoCategoryList()[categoryPosition]?.text,
                            activity.getVtoCategoryList()[categoryPosition]?.url,
                            syncedCategory.productId,
                            syncedCategory.variantId,
                            if (productPosition != null && variantPosition != null) productPosition!! else 0,
                            if (productPosition != null && variantPosition != null) variantPosition!! else 0,
                            categoryPosition
                        )

                        // set replaces rather than inserts, so the list must already hold one slot
                        // per category, which LookDataObserver fills.
                        activity.getVtoApplyList().set(categoryPosition, applyHelper)

                        AppStore.ignore("getBuyTheLook VTOApplyList: $productPosition $variantPosition")

                        val prevVTOLookData = activity.getVtoLookDataLiveData().value

                        // Only a fully resolved entry in the currently shown category touches the
                        // live look data and the views.
                        if (prevVTOLookData != null && categoryPosition == prevVTOLookData.categoryPosition &&
                            productPosition != null && variantPosition != null) {
                            var isSameVTOHelper = false
                            var vtoLookDataHelper = activity.getVtoLookDataLiveData().value

                            // When the shown product already matches, only the variant selector
                            // changes; otherwise the pager scrolls.
                            if (vtoLookDataHelper?.productPosition == productPosition) {
                                isSameVTOHelper = true
                            }

                            // The current live-data object is changed in place and reassigned
                            // below so that observers are notified.
                            vtoLookDataHelper?.categoryPosition = categoryPosition
                            vtoLookDataHelper?.categoryLabel = syncedCategory.text
                            vtoLookDataHelper?.categoryUrl = syncedCategory.url
                            vtoLookDataHelper?.productPosition = productPosition
                            vtoLookDataHelper?.variantPosition = variantPosition

                            AppStore.ignore("getBuyTheLook VTOApplyList vtoHelper: $vtoLookDataHelper")

                            // The pager moves only when it has more than productPosition items;
                            // for example, 3 items allow positions 0 to 2.
                            if (activity.getBinding().vtoProductViewPager.adapter != null &&
                                activity.getBinding().vtoProductViewPager.adapter!!.itemCount > productPosition!! && !isSameVTOHelper
                            ) {
                                activity.getBinding().vtoProductViewPager.setCurrentItem(productPosition!!, true)
                            }

                            if (isSameVTOHelper) {
                                activity.selectVariant(variantPosition!!)
                            }

                            activity.getVtoLookDataLiveData().value = vtoLookDataHelper
                        }
                    }
                }
            }

            // live data changed
            activity.getVtoApplyListLiveData().value = activity.getVtoApplyList()
            // Redraws every category row so they reflect the rewritten apply entries.
            activity.getBinding().vtoCategoryRecyclerView.adapter?.notifyDataSetChanged()

            AppStore.ignore("getBuyTheLook VTOApplyList: ${activity.getVtoApplyList()}")

            // Passes the full apply list, including entries this sync left untouched.
            activity.applyVtoList(activity.getVtoApplyList())

            AppStore.ignore("VTOLookActivity Sync 1: ${response.resbody}")
        }
    }
}
