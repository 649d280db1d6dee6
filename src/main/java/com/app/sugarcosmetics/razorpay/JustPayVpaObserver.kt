/*
 * Handles the reply to a VPA deletion without blocking the UI. On success the activity's saved VPA
 * list is replaced by the list the server returns and the loader is hidden. On failure only the
 * base observer's handling runs.
 */
package com.app.sugarcosmetics.razorpay

import com.app.sugarcosmetics.entity.placedorder.JustPayResponse
import com.app.sugarcosmetics.sugar_customs.SugarNonBlockingUiNetworkObserver
import com.app.sugarcosmetics.sugar_customs.SugarResponse

class JustPayVpaObserver(private val activity: RazorPayActivityNew, handler: DeleteVpaHandler) : SugarNonBlockingUiNetworkObserver<SugarResponse>(null, activity, handler) {
    override fun responseIsOkWithSuccessFromSugarServer(response: SugarResponse?) {
        onJustPaySuccess(response as JustPayResponse?)

    }

    override fun responseIsOkWithFailFromSugarServer(response: SugarResponse?) {
        onJustPayFailure(response as JustPayResponse?)
    }

    private fun onJustPayFailure(response: JustPayResponse?) {
        super.responseIsOkWithFailFromSugarServer(response)
    }

    private fun onJustPaySuccess(response: JustPayResponse?) {
        // When resbody is null the old list is neither cleared nor replaced, but the loader is
        // still hidden below.
        response?.resbody?.let {
            val arr = activity.getVpaList()
            arr?.clear()
            activity.setVpaList(it)
        }
        activity.hideLoader()
    }
}
