package com.app.sugarcosmetics.virtualTryOn_MakeupAR

import com.app.sugarcosmetics.entity.product.Product

/**
 * This Listener receives the selected variant index and updates the selected variant of the activity
 */

class VariantSelectionListener(private val activity: VTOShadesMakeupARActivity, private val product: Product?) :
    Function1<Int?, Unit> {

    /**
     * This is the Function1 entry point, so the listener can be passed wherever an (Int?) -> Unit
     * callback is expected.
     */
    override fun invoke(p1: Int?) {
        selectVariant(p1)
    }

    fun selectVariant(index: Int?) {
        println("index value: $index")

        try {
            // A null index, an out-of-range index or a missing list throws, and the catch below
            // swallows it. In that case the variant and shade callbacks are not run. A null
            // product sets the variant to null and still notifies.
            activity.selectedVariant = product?.variants?.get(index!!)
            activity.updateVariantDetails(activity.selectedVariant)
            activity.applyVtoSetting()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
