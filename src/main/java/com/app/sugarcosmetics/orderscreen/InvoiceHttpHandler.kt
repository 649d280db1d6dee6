/*
 * Asks the activity's order view model to download an invoice using the given parameter map and
 * observes the reply with an InvoiceResponseObserver. If the view model or the LiveData is null,
 * nothing is observed.
 */
package com.app.sugarcosmetics.orderscreen

import com.app.sugarcosmetics.sugar_customs.SugarHttpHandler

      class InvoiceHttpHandler constructor(private val activity: OrderDetailActivity,
                                           private val map: Map<Any?, Any?>) : SugarHttpHandler(activity) {

          override fun execute() {
              val downloadInvoiceLiveData= activity.getOrderViewModel()?.downloadInvoice(map)
              downloadInvoiceLiveData?.observe(activity, InvoiceResponseObserver(activity,this))
          }
      }
