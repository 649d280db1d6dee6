/*
 * Publishes a successful loot banner reply to the activity's helper value, but only when the
 * reply's statusId is 1.
 */
package com.app.sugarcosmetics.paymentscreen

import android.widget.ProgressBar
import com.app.sugarcosmetics.entity.homeV2.LootBannerResponse
import com.app.sugarcosmetics.sugar_customs.SugarNonBlockingUiNetworkObserver
import com.app.sugarcosmetics.sugar_customs.SugarResponse

class LootBannerObserver(private val activity: OrderPlacedActivity, handler: LootBannerHandler, progressBar: ProgressBar?): SugarNonBlockingUiNetworkObserver<SugarResponse>(progressBar,activity,handler) {

    /**
     * Fail replies get only the base observer's handling.
     */
    override fun responseIsOkWithFailFromSugarServer(response: SugarResponse?) {
        super.responseIsOkWithFailFromSugarServer(response)
    }

    override fun responseIsOkWithSuccessFromSugarServer(response: SugarResponse?) {
        super.responseIsOkWithSuccessFromSugarServer(response)
        (response as LootBannerResponse?)?.let {
            // Only statusId 1 is published; for example a reply with statusId 0 leaves the
            // helper's value unchanged.
            if(it.statusId == 1) {
                // The whole response is assigned; a null helper skips the write.
                activity.getHelper()?.value = it
            }
        }
    }

}
