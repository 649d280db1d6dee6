/*
 * Relays selection and removal events from the buy-the-look bottom sheet to the try-on activity,
 * closing the sheet when a selection is confirmed or nothing is left applied.
 */
package com.app.sugarcosmetics.virtualTryOn_MakeupAR.view

import com.app.sugarcosmetics.entity.Vto.VTOCategoryHelper
import com.app.sugarcosmetics.entity.Vto.VTOLookDataHelper

class BottomsheetListener(
    private var activity: VTOLookActivity,
    private var bottomsheet: BuyTheLookVTOBottomsheet
) : BuyTheLookVTOBottomsheet.BuyTheLookClickListener {
    override fun onSelectionChanged(vtoApplyListApplied: ArrayList<VTOCategoryHelper>) {
        bottomsheet.dismiss()

        activity.applySelectedLooks(vtoApplyListApplied)
    }

    override fun onItemRemoved(vtoRemoveObj: VTOCategoryHelper, vtoApplyListApplied: ArrayList<VTOCategoryHelper>) {
        // The removal helper is built from the removed entry's positions and url, with null in its
        // fifth slot.
        activity.removeVtoLook(
            VTOLookDataHelper(
                vtoRemoveObj.categoryPosition,
                vtoRemoveObj.text, vtoRemoveObj.productPosition,
                vtoRemoveObj.variantPosition,
                null,
                vtoRemoveObj.url
            )
        )

        val vtoLookDataHelper = activity.getVtoLookDataLiveData().value

        // If the category shown now is the one removed, variant 0 is selected.
        if (vtoLookDataHelper?.categoryPosition == vtoRemoveObj.categoryPosition) {
            activity.selectVariant(0)
        }

        // Once the applied list is empty, the applied-looks view is set to 0 and the sheet closes.
        if (vtoApplyListApplied.size < 1) {
            activity.updateAppliedLooksView(0)
            bottomsheet.dismiss()
        }
    }
}
