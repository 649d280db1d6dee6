/*
 * On a successful reply, runs the base non-blocking observer's success handling and then shows a
 * long toast confirming the reset.
 */
package com.app.sugarcosmetics.virtualTryOn_MakeupAR.view

import android.widget.RelativeLayout
import android.widget.Toast

import com.app.sugarcosmetics.sugar_customs.SugarNonBlockingUiNetworkObserver
import com.app.sugarcosmetics.sugar_customs.SugarResponse

class ResetDataObserver(private var activity: VTOLookActivity, handler:  ResetDataHandler, layout:  RelativeLayout) : SugarNonBlockingUiNetworkObserver<SugarResponse>(
    layout, activity, handler) {

    override fun responseIsOkWithSuccessFromSugarServer(response: SugarResponse?) {
        // The base handling runs before the toast; failure replies go to the base class, since no
        // failure override exists here.
        super.responseIsOkWithSuccessFromSugarServer(response)
        Toast.makeText(activity,"Data Reset Successfully",Toast.LENGTH_LONG).show()

    }
}
