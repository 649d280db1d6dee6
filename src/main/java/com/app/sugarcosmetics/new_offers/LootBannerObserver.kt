/*
 * Lets the base observer handle each loot-banner outcome. On success it also reacts to statusId 1
 * by cancelling any running fragment timer and publishing the response into the fragment's
 * bannerData.
 */
package com.app.sugarcosmetics.new_offers

import android.widget.ProgressBar
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import com.app.sugarcosmetics.entity.homeV2.LootBannerResponse
import com.app.sugarcosmetics.sugar_customs.SugarNonBlockingUiNetworkObserver

class LootBannerObserver(
    handler: LootBannerHandler,
    private val fragment: OffersFragment,
    bar: ProgressBar?,
    activity: FragmentActivity?
) : SugarNonBlockingUiNetworkObserver<LootBannerResponse>(bar, activity as AppCompatActivity, handler) {
    override fun responseIsOkWithFailFromSugarServer(response: LootBannerResponse?) {
        handleFailResponse(response)
    }

    private fun handleFailResponse(reponse: LootBannerResponse?) {
        super.responseIsOkWithFailFromSugarServer(reponse)
    }

    override fun responseIsOkWithSuccessFromSugarServer(response: LootBannerResponse?) {
        handleSuccessResponse(response)
    }

    private fun handleSuccessResponse(reponse: LootBannerResponse?) {
        super.responseIsOkWithSuccessFromSugarServer(reponse)

        // Only statusId 1 acts. For example, 1 stops the timer and sets bannerData, while 0 or a
        // null statusId leaves both alone. A null bannerData skips just the publish.
        reponse?.statusId?.let{
            if (it == 1) {
                    if (fragment.timer != null) {
                        fragment.timer?.cancel()
                    }
                    fragment.bannerData?.value = reponse

            }
        }


    }
}
