/*
 * Receives the invoice download reply without a progress bar, since null is passed to the base
 * class, and casts each reply before routing it to a typed handler. On success it stores the
 * base64 data and a file name on the activity and pushes both into the activity's LiveData. It
 * also shows the invoice button only for delivered orders.
 */
package com.app.sugarcosmetics.orderscreen

import android.view.View
import com.app.sugarcosmetics.entity.orders.OrderDownloadInvoiceResponse
import com.app.sugarcosmetics.sugar_customs.SugarNonBlockingUiNetworkObserver
import com.app.sugarcosmetics.sugar_customs.SugarResponse

      class InvoiceResponseObserver constructor(private val activity: OrderDetailActivity,
                                                httpHandler: InvoiceHttpHandler
      ) :SugarNonBlockingUiNetworkObserver<SugarResponse>(null,activity,httpHandler){

          fun onInvoiceFailed(invoice: OrderDownloadInvoiceResponse?) {
          }

          fun onInvoiceSuccess(invoice: OrderDownloadInvoiceResponse?) {
              super.responseIsOkWithSuccessFromSugarServer(invoice)
              invoice?.let {

                  activity.setPdfBase64(invoice?.data.toString())
                  // The file name is "Invoice_" followed by the order number, so with no order
                  // resbody it becomes "Invoice_null".
                  activity.setPdfFileName("Invoice_${activity.getOrderResbody()?.order_number}")
                  activity.getPdfLiveData().value= invoice.data.toString()
                  activity.getCancelLiveData().value= "Invoice_${activity.getOrderResbody()?.order_number}"
                  // equals on a nullable String is null-safe, so a missing status compares false
                  // and the button is hidden. The match is exact and case-sensitive, so
                  // "Delivered" also hides it.
                  if( activity.getOrderResbody()?.order_status.equals("DELIVERED")){
                      activity.binding?.invoiceButton?.visibility = View.VISIBLE
                  }else{
                      activity.binding?.invoiceButton?.visibility = View.GONE
                  }
              }

          }

          override fun responseIsOkWithFailFromSugarServer(p0: SugarResponse?) {
              onInvoiceFailed(p0 as OrderDownloadInvoiceResponse?)
          }

          override fun responseIsOkWithSuccessFromSugarServer(p0: SugarResponse?) {
              // A reply of any type other than OrderDownloadInvoiceResponse throws
              // ClassCastException here, while null passes through.
              onInvoiceSuccess(p0 as OrderDownloadInvoiceResponse?)
          }
      }
