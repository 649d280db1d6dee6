/*
 * Non-blocking observer for the club data request. The base class is given the progress bar, and a
 * successful generic response is cast to ClubVellvetteResponseData and passed to handleClubData.
 */
package com.app.sugarcosmetics.orderscreen

import android.widget.ProgressBar
import com.app.sugarcosmetics.entity.clubvellvette.ClubVellvetteResponseData
import com.app.sugarcosmetics.sugar_customs.SugarNonBlockingUiNetworkObserver
import com.app.sugarcosmetics.sugar_customs.SugarResponse

    class ClubVellvetteResponseObserver constructor(private val activity: OrderDetailActivity,
                                                    httpHandler: ClubVellvetteHttpHandler,
                                                    progressBar: ProgressBar?,)
        :SugarNonBlockingUiNetworkObserver<SugarResponse>(progressBar,activity,httpHandler){

        fun handleClubData(clubVellvetteResponse: ClubVellvetteResponseData?) {
            super.responseIsOkWithSuccessFromSugarServer(clubVellvetteResponse)
            // The sheet is shown only when both the response and its resbody are non-null. The
            // sections and the whole resbody are both passed on.
            clubVellvetteResponse?.resbody?.let { clubVellvetteResBody->
                invokeShowClubVellvetteSheet(activity, clubVellvetteResBody.sections, clubVellvetteResBody)
            }
        }

        override fun responseIsOkWithSuccessFromSugarServer(p0: SugarResponse?) {
            // A null response passes through the nullable cast, but a response of any other
            // SugarResponse subtype throws ClassCastException.
            handleClubData(p0 as ClubVellvetteResponseData?)
        }
    }
