/*
 * Receives the outcome of a VtoApplier call: on success it resets the category entry at the
 * helper's position and republishes the category list, and on failure it only logs.
 */
package com.app.sugarcosmetics.virtualTryOn_MakeupAR.view

import android.graphics.Bitmap

import com.app.sugarcosmetics.AppStore
import com.app.sugarcosmetics.entity.Vto.VTOCategoryHelper
import com.app.sugarcosmetics.entity.Vto.VTOLookDataHelper
import com.renvivel.perfectlib.VtoApplier

class ClearEffectCallback(private val activity: VTOLookActivity, private val vtoLookDataHelper: VTOLookDataHelper) :
    VtoApplier.ApplyCallback {

    override fun onSuccess(bitmap: Bitmap?) {
        // The replacement keeps the old text, url and position and sets the other four constructor
        // arguments to null, null, 0 and 0; the returned bitmap is not used.
        activity.categoryList[vtoLookDataHelper.categoryPosition] = VTOCategoryHelper(
            activity.categoryList[vtoLookDataHelper.categoryPosition].text,
            activity.categoryList[vtoLookDataHelper.categoryPosition].url, null, null, 0, 0
            , vtoLookDataHelper.categoryPosition
        )
        // LiveData dispatches on every value assignment, so observers are notified even though the
        // same list reference is set again.
        activity.categoryLiveData.value = activity.categoryList
        activity.notifyCategoriesChanged()
    }

    override fun onFailure(throwable: Throwable?) {
        // The stack trace is printed; the message itself only carries the call's result
        AppStore.ignore("Clearing Effect Failed: ${throwable?.printStackTrace()}")
    }
}
