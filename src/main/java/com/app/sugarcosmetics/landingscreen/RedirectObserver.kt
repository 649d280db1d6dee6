/*
 * Resolves a redirect for a banner URL. On success the reply's type and handle are stored on the
 * activity as the selected variant id and the page title. The banner is then opened with that id,
 * the original URL and the current search query. Failures get only the base handling.
 */
package com.app.sugarcosmetics.landingscreen

import com.app.sugarcosmetics.entity.urlredirect.RedirectDTO
import com.app.sugarcosmetics.entity.urlredirect.Url
import com.app.sugarcosmetics.sugar_customs.SugarBlockingUiNetworkObserver
import com.app.sugarcosmetics.sugar_customs.SugarResponse

internal class RedirectObserver(
    private val activity: LandingPageActivity, handler: RedirectHandler, private val url: Url
): SugarBlockingUiNetworkObserver<SugarResponse>(activity, handler) {
    override fun responseIsOkWithFailFromSugarServer(response: SugarResponse?) {
        handleFailure(response as RedirectDTO?)
    }

    fun handleFailure(response: RedirectDTO?) {
        super.responseIsOkWithFailFromSugarServer(response)
    }

    override fun responseIsOkWithSuccessFromSugarServer(response: SugarResponse?) {
        handleSuccess(response as RedirectDTO?)
    }

    fun handleSuccess(response: RedirectDTO?) {
        super.responseIsOkWithSuccessFromSugarServer(response)
        println("RedirectUrl : $response")
        // The id is set before openBannerUrl reads it back through getSelectedVariantId, so moving
        // this step after the open call would pass the previous value. A null body stores null for
        // both the id and the title.
        activity.setSelectedVariantId(response?.resbody?.type)
        activity.setPageTitle(response?.resbody?.handle)
        LandingPageActivity.openBannerUrl(activity, activity.getSelectedVariantId(), url, activity.getSearchQuery())
    }
}
