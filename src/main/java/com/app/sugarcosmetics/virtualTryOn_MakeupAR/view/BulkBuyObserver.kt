/*
 * Handles a successful bulk add-to-bag reply: the base observer's success handling runs first,
 * then the activity hides its progress indicator and updates its bag count.
 */
package com.app.sugarcosmetics.virtualTryOn_MakeupAR.view

import com.app.sugarcosmetics.entity.BulkProductAddToCartResponse
import com.app.sugarcosmetics.sugar_customs.SugarBlockingUiNetworkObserver
import com.app.sugarcosmetics.sugar_customs.SugarResponse

class BulkBuyObserver(private var activity: VTOLookActivity, handler: BulkBuyHandler) :
    SugarBlockingUiNetworkObserver<SugarResponse>(activity, handler) {

    override fun responseIsOkWithSuccessFromSugarServer(response: SugarResponse?) {
        // The cast only admits null or a BulkProductAddToCartResponse; a reply of another type
        // throws ClassCastException.
        onBulkAddToCartSuccess(response as BulkProductAddToCartResponse?)
    }

    fun onBulkAddToCartSuccess(response: BulkProductAddToCartResponse?) {
        // super reaches the base implementation directly, so this does not loop back into the
        // override above.
        super.responseIsOkWithSuccessFromSugarServer(response)
        activity.hideProgress()
        // A null response, resbody or bag_quantity passes null to updateBagCount.
        activity.updateBagCount(response?.resbody?.bag_quantity?.toDouble())
    }
}
