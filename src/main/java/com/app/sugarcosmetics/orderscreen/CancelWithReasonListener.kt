/*
 * Closes the cancel dialog, then asks the activity to request cancellation of this order, passing
 * the reason stored on the clicked view.
 */
package com.app.sugarcosmetics.orderscreen

import android.view.View
import com.app.sugarcosmetics.R
import com.app.sugarcosmetics.entity.orders.OrderStatusResponse
import com.app.sugarcosmetics.entity.orders.Reason
import com.app.sugarcosmetics.entity.orders.Resbody

class CancelWithReasonListener(
    private val activity: OrderDetailActivity,
    private val response: OrderStatusResponse,
    private val resbody: Resbody
) : OrderCancelDialogFragment.ActionListener {
    override fun onAction(v: View?) {
        OrderCancelDialogFragment.dismiss()
        // A null view or an absent tag gives a null reason, which is passed on as is.
        val selectedReason = v?.getTag(R.string.tag_selected_reason) as Reason?
        activity.requestOrderCancellation(response, selectedReason, resbody)
    }
}
