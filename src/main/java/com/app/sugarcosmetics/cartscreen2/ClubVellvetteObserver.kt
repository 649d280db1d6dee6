/*
 * Forwards club data to CartActivityV2. A successful response, after base handling, has its
 * sections and its whole body relayed to the activity.
 */
package com.app.sugarcosmetics.cartscreen2

import android.widget.RelativeLayout
import com.app.sugarcosmetics.entity.clubvellvette.ClubVellvetteResponseData
import com.app.sugarcosmetics.sugar_customs.SugarNonBlockingUiNetworkObserver
import com.app.sugarcosmetics.sugar_customs.SugarResponse

class ClubVellvetteObserver(
    private val cartActivity: CartActivityV2,
    private val pdpLayout: RelativeLayout,
    private val handler: PdpDataHandler
) : SugarNonBlockingUiNetworkObserver<SugarResponse>(
    pdpLayout,
    cartActivity,
    handler
) {

    override fun responseIsOkWithSuccessFromSugarServer(response: SugarResponse?) {
        // The cast passes null or a ClubVellvetteResponseData; other subtypes throw.
        handleClubVellvetteData(response as ClubVellvetteResponseData?)
    }

    private fun handleClubVellvetteData(response: ClubVellvetteResponseData?) {
        super.responseIsOkWithSuccessFromSugarServer(response)
        // Nothing is relayed when the response or its resbody is null.
        response?.resbody?.let { resBody ->
            cartActivity.relayClubVellvette(resBody.sections, resBody)
        }
    }
}
