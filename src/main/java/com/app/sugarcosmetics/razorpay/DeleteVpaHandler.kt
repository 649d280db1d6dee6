/*
 * Sends a request to delete one saved VPA through the view model; JustPayVpaObserver takes the
 * returned list and updates the activity.
 */
package com.app.sugarcosmetics.razorpay

import com.app.sugarcosmetics.entity.placedorder.DeleteVpa
import com.app.sugarcosmetics.sugar_customs.SugarHttpHandler

class DeleteVpaHandler(private val activity: RazorPayActivityNew, private val vpa: DeleteVpa) : SugarHttpHandler() {
    override fun execute() {
        activity.viewModel.deleteVpa(vpa)?.observe(activity, JustPayVpaObserver(activity,this))
    }
}
