/*
 * Handles the vellvette master response, with the base observer's handling running first on both
 * paths. On success it pushes resbody to the activity's products LiveData, but only when
 * resbody.cv is active. On failure it passes any server message, as text, to k5.b built from the
 * activity.
 */
package com.app.sugarcosmetics.collections

import android.widget.RelativeLayout
import com.app.sugarcosmetics.entity.VellvetteMasterResponse
import com.app.sugarcosmetics.sugar_customs.SugarNonBlockingUiNetworkObserver
import com.app.sugarcosmetics.sugar_customs.SugarResponse

class VellvetteObserver(
    private val activity: CollectionActivityV2,
    handler: VellvetteHandler,
    viewGroup: RelativeLayout
) : SugarNonBlockingUiNetworkObserver<SugarResponse>(viewGroup, activity, handler) {

    override fun responseIsOkWithSuccessFromSugarServer(response: SugarResponse?) {
        handleVellvetteSuccess(response as VellvetteMasterResponse?)
    }

    override fun responseIsOkWithFailFromSugarServer(response: SugarResponse?) {
        handleVellvetteFailure(response as VellvetteMasterResponse?)
    }

    fun handleVellvetteSuccess(
        vellvetteResponse: VellvetteMasterResponse?
    ) {

        super.responseIsOkWithSuccessFromSugarServer(vellvetteResponse)

        println("Vellvette Home: ${vellvetteResponse?.resbody}")

        if (vellvetteResponse?.resbody != null) {
            vellvetteResponse.resbody?.cv?.let {

                // active is nullable, so both false and null skip the update. For example,
                // cv.active = null leaves the products LiveData unchanged.
                if (it.active == true) {
                    val productsLiveData = activity.getProductsLiveData()
                    // The whole resbody is published, not just cv.
                    productsLiveData?.value = vellvetteResponse.resbody
                }
            }
        }
    }

    fun handleVellvetteFailure(
        vellvetteResponse: VellvetteMasterResponse?
    ) {

        super.responseIsOkWithFailFromSugarServer(vellvetteResponse)

        // A null message skips the call entirely.
        vellvetteResponse?.message?.let { message ->
            com.microsoft.clarity.k5.b(activity).a(message.toString())
        }

    }
}
