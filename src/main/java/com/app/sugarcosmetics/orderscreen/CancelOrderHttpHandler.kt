/*
 * Sends an order-cancellation request and attaches a CancelOrderResponseObserver to its reply.
 * execute first pulls the order id, status, packages status, total and COD flag from the
 * OrderStatusResponse, and the reason text from Reason. It hands these to two helpers, then asks
 * the activity's store view model to cancel the order. The returned LiveData is observed on the
 * activity's lifecycle, and the observer gets the extracted values and the Resbody for the success
 * path.
 */
package com.app.sugarcosmetics.orderscreen

import com.app.sugarcosmetics.entity.orders.OrderCancelRequest
import com.app.sugarcosmetics.entity.orders.OrderStatusResponse
import com.app.sugarcosmetics.entity.orders.Reason
import com.app.sugarcosmetics.entity.orders.Resbody
import com.app.sugarcosmetics.sugar_customs.SugarHttpHandler
import com.microsoft.clarity.q5.h
import com.microsoft.clarity.q5.i

      class CancelOrderHttpHandler constructor(private val response: OrderStatusResponse?,
                                               private val reason: Reason?,
                                               private val activity: OrderDetailActivity,
                                               private val resbody: Resbody?) : SugarHttpHandler() {

        override fun execute() {

            // Every value is read through safe calls, so a null response or reason gives nulls
            // here instead of an exception, and the request is still built with them.
            val orderNo: Long? = response?.resbody?.orderId
            val cancellationReason: String? = reason?.cancellationReason
            val cod: Boolean? = response?.resbody?.cod
            val orderStatus: String? = response?.resbody?.orderStatus
            val shippingPackagesStatus: String? = response?.resbody?.shippingPackagesStatus
            val orderTotalPrice: Double? = response?.resbody?.orderTotalPrice
            // Maps the COD flag to a label: true gives "cod", false gives "prepaid", and a null
            // flag (for example, no response) gives null.
            val paymentType: String? = when (cod) {
                true -> "cod"
                false -> "prepaid"
                else -> null
            }
            val giftCard: Boolean? = response?.resbody?.giftCard
            h.a_6.p(
                    activity, orderNo, orderStatus, shippingPackagesStatus, cancellationReason,
                paymentType
            )
            i.a_6.K(
                    activity, orderNo, orderStatus, shippingPackagesStatus, cancellationReason,
                paymentType
            )
            val requestPayload= OrderCancelRequest(orderNo, cancellationReason)
            // If the view model is null or cancelOrder returns null, nothing is observed and the
            // reply is never handled.
            val liveData= activity.getStoreViewModel()?.cancelOrder(requestPayload)
            if (liveData != null) {
                val observerInstance = CancelOrderResponseObserver(activity,
                        this,
                        resbody,
                        orderStatus,
                        shippingPackagesStatus,
                        cancellationReason,
                        orderTotalPrice,
                        cod)
                liveData.observe(activity, observerInstance)
            }
        }
    }
