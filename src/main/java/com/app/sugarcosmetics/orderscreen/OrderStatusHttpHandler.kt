/*
 * Fetches the status of one order. execute wraps the order id in an OrderStatusRequest, asks the
 * store view model for it and observes the LiveData with an OrderStatusResponseObserver, which
 * also receives the Resbody for later use. If the view model or LiveData is null, nothing is
 * observed.
 */
package com.app.sugarcosmetics.orderscreen

import com.app.sugarcosmetics.entity.orders.OrderStatusRequest
import com.app.sugarcosmetics.entity.orders.Resbody
import com.app.sugarcosmetics.sugar_customs.SugarHttpHandler

  class OrderStatusHttpHandler constructor(private val activity: OrderDetailActivity,
                                           private val orderId: String,
                                           private val resbody: Resbody?) : SugarHttpHandler() {

      override fun execute() {
          val requestPayload= OrderStatusRequest(orderId)
          val orderStatusLiveData= activity.getStoreViewModel()?.getOrderStatus(requestPayload)
          if (orderStatusLiveData != null) {
              val orderStatusResponseObserver = OrderStatusResponseObserver(activity, this, resbody)
              orderStatusLiveData.observe(activity, orderStatusResponseObserver)
          }
      }
  }
