/*
 * Closes the cancel dialog, then hands the activity and order response to the activity's static
 * order-status helper; no reason is read from the view.
 */
package com.app.sugarcosmetics.orderscreen

import android.view.View
import com.app.sugarcosmetics.entity.orders.OrderStatusResponse

class CancelWithoutReasonListener(
    private val activity: OrderDetailActivity,
    private val response: OrderStatusResponse
) : OrderCancelDialogFragment.ActionListener {
    override fun onAction(v: View?) {
        OrderCancelDialogFragment.dismiss()
        OrderDetailActivity.invokeTrackOrderStatus(activity, response)
    }
}
