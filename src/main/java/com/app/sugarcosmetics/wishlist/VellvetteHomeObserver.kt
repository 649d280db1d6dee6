/*
 * Handles the Vellvette home response: success stores the resbody in the activity's LiveData, and
 * failure passes the server message to b(activity).a.
 */
package com.app.sugarcosmetics.wishlist

import android.widget.RelativeLayout
import com.app.sugarcosmetics.entity.VellvetteMasterResponse
import com.app.sugarcosmetics.sugar_customs.SugarNonBlockingUiNetworkObserver
import com.app.sugarcosmetics.sugar_customs.SugarResponse
import com.microsoft.clarity.k5.b

class VellvetteHomeObserver(
    private val activity: WishListActivity,
    handler: VellvetteHomeHandler,
    layout: RelativeLayout
) : SugarNonBlockingUiNetworkObserver<SugarResponse>(layout, activity, handler) {
    override fun responseIsOkWithSuccessFromSugarServer(response: SugarResponse?) {
        handleSuccessResponse(response as VellvetteMasterResponse?)
    }

    fun handleSuccessResponse(response: VellvetteMasterResponse?) {
        // Base success handling runs first, and the body is also printed to standard output.
        super.responseIsOkWithSuccessFromSugarServer(response)
        println("Vellvette Home: ${response?.resbody}")
        // A null resbody leaves the LiveData's current value unchanged. Setting value directly is
        // allowed here because LiveData calls its observers on the main thread.
        response?.resbody?.let {
            activity.getVellvetteResponse().value = it
        }
    }

    override fun responseIsOkWithFailFromSugarServer(response: SugarResponse?) {
        // A null response passes through the cast as null; the base failure handling still runs
        // and nothing else follows.
        handleFailResponse(response=response as VellvetteMasterResponse?)
    }
    fun handleFailResponse(response: VellvetteMasterResponse?) {
        super.responseIsOkWithFailFromSugarServer(response)
        response?.message?.let {
            b(activity).a(it.toString())
        }
    }
}
