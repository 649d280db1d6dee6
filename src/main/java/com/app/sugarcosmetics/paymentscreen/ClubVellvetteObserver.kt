/*
 * Shows club Vellvette benefits once the server replies with success, after the base observer's
 * own success handling has run.
 */
package com.app.sugarcosmetics.paymentscreen

import com.app.sugarcosmetics.entity.clubvellvette.ClubVellvetteResponseData
import com.app.sugarcosmetics.sugar_customs.SugarNonBlockingUiNetworkObserver
import com.app.sugarcosmetics.sugar_customs.SugarResponse

/**
 * A null progress bar goes to the base observer, so this request shows none.
 */
class ClubVellvetteObserver(private val activity: OrderPlacedActivity, handler: ClubVellvetteHandler): SugarNonBlockingUiNetworkObserver<SugarResponse>(null,activity,handler) {

    override fun responseIsOkWithSuccessFromSugarServer(response: SugarResponse?) {
        super.responseIsOkWithSuccessFromSugarServer(response)
        // The cast accepts null; a response of another type would throw ClassCastException.
        val data = response as ClubVellvetteResponseData?
        data?.resbody?.let {
            // Runs only when resbody is non-null, passing its sections and the whole body.
            OrderPlacedActivity.showClubVellvetteBenefitsFor(activity, it.sections, it)
        }
    }

}
