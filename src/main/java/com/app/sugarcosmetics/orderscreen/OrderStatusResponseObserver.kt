/*
 * Handles a successful order status reply behind the blocking UI. The override casts the generic
 * response and calls the typed overload. That overload lets the base class run first, reports the
 * status, packages status, payment type and gift card flag to a helper, and then shows the order
 * status dialog with the new response and the Resbody from OrderStatusHttpHandler.
 */
package com.app.sugarcosmetics.orderscreen

import com.app.sugarcosmetics.entity.orders.OrderStatusResponse
import com.app.sugarcosmetics.entity.orders.Resbody
import com.app.sugarcosmetics.sugar_customs.SugarBlockingUiNetworkObserver
import com.app.sugarcosmetics.sugar_customs.SugarResponse
import com.microsoft.clarity.q5.h

      class OrderStatusResponseObserver constructor(
              private val activity: OrderDetailActivity,
              httpHandler: OrderStatusHttpHandler,
              private val resbody: Resbody?
      ) :SugarBlockingUiNetworkObserver<SugarResponse>(activity, httpHandler){
          fun responseIsOkWithSuccessFromSugarServer(newResponse: OrderStatusResponse?) {
              super.responseIsOkWithSuccessFromSugarServer(newResponse)
              val orderStatus: String? = newResponse?.resbody?.orderStatus
              val shippingPackagesStatus: String? = newResponse?.resbody?.shippingPackagesStatus
              val cod: Boolean? = newResponse?.resbody?.cod
              // Same mapping as in CancelOrderHttpHandler: true gives "cod", false gives
              // "prepaid", and null stays null.
              val paymentType: String? = when (cod) {
                  true -> "cod"
                  false -> "prepaid"
                  else -> null
              }
              val giftCard: Boolean? = newResponse?.resbody?.giftCard
              h.a_6.o(
                      appCompatActivity, orderStatus, shippingPackagesStatus,
                      paymentType, giftCard
              )
              val dynamicProductName= resbody?.name
              val paymentGateWay= resbody?.gateway
              invokeShowOrderStatusDialog(activity, newResponse, resbody)
          }

          override fun responseIsOkWithSuccessFromSugarServer(p0: SugarResponse?) {
              // The cast gives the static type OrderStatusResponse?, so Kotlin calls the typed
              // overload rather than this override, and there is no recursion. A reply of another
              // type throws ClassCastException.
              responseIsOkWithSuccessFromSugarServer(p0 as OrderStatusResponse?)
          }
      }
