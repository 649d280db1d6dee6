/*
 * Handles a successful cancellation reply behind the blocking-UI base class. It receives values
 * that CancelOrderHttpHandler has already extracted and passes the order total, reason and the
 * Resbody's gateway to two helpers. It then tells the user: a toast for COD orders, or a
 * single-button dialog showing the server message for all others.
 */
package com.app.sugarcosmetics.orderscreen

import android.view.View
import com.app.sugarcosmetics.constants.Constants
import com.app.sugarcosmetics.customview.SugarSingleButtonDialogFragment
import com.app.sugarcosmetics.entity.orders.Resbody
import com.app.sugarcosmetics.sugar_customs.SugarBlockingUiNetworkObserver
import com.app.sugarcosmetics.sugar_customs.SugarResponse
import com.microsoft.clarity.q5.h
import com.microsoft.clarity.q5.i

      class CancelOrderResponseObserver constructor(private val activity: OrderDetailActivity,
                                                    httpHandler: CancelOrderHttpHandler,
                                                    private val resbody: Resbody?,
                                                    private val orderStatus: String?,
                                                    private val shippingPackagesStatus: String?,
                                                    private val cancellationReason: String?,
                                                    private val orderTotalPrice: Double?,
                                                    private val cod: Boolean?
        ) :  SugarBlockingUiNetworkObserver<SugarResponse>(activity, httpHandler){

        override fun responseIsOkWithSuccessFromSugarServer(response: SugarResponse?) {
            val dynamicProductName= resbody?.name
            // paymentType here is the Resbody's gateway, not the "cod"/"prepaid" label that
            // CancelOrderHttpHandler builds, so the two helpers below can receive a gateway name
            // or null.
            val paymentType= resbody?.gateway
            i.a_6.M0(appCompatActivity, orderTotalPrice, cancellationReason, paymentType)
            h.a_6.d0(appCompatActivity, orderTotalPrice, cancellationReason, paymentType)
            // COD orders only get a toast; other orders get a dialog with the server message
            if(cod==true){
                super.responseIsOkWithSuccessFromSugarServerWithToastMessage(response)
            }else{
                // Reached when cod is false or null, so an order with an unknown payment type is
                // treated like a prepaid one.
                super.responseIsOkWithSuccessFromSugarServer()
                // Calling toString on a null message or a null response gives the text "null", so
                // the dialog is still shown with that text.
                SugarSingleButtonDialogFragment.showWithContent(activity,response?.message.toString())
                // Sets the dialog's only button to "Ok" and attaches an OkButtonListener bound to
                // this activity.
                SugarSingleButtonDialogFragment.showWithClickListener(OkButtonListener(activity),"Ok")
            }
            // Hides the status view (the cancel and track buttons) in both branches, after the user
            // has been told; the status line then shows the order cancelled.
            activity.binding?.includedLayout?.statusView?.visibility = View.GONE
            activity.binding?.includedLayout?.textStatus?.text = Constants.OrderStatus.CANCEL

        }
    }
