/*
 * Handles out-of-stock removal when it follows an offer change: on success it rebinds the cart,
 * clears the applied tag, reloads state, shows the GWP sheet for the given list and resets offers.
 */
package com.app.sugarcosmetics.cartscreen2

import com.app.sugarcosmetics.R
import com.app.sugarcosmetics.entity.CartDetailResponse
import com.app.sugarcosmetics.sugar_customs.SugarBlockingUiNetworkObserver

class RemoveOosAfterCouponObserver(
    private val cartActivity: CartActivityV2,
    task: RemoveOosTask,
    private val list: ArrayList<*>
) : SugarBlockingUiNetworkObserver<CartDetailResponse>(cartActivity,task,"removeOOSFromCart"){
    override fun responseIsOkWithSuccessFromSugarServer(response: CartDetailResponse?) {
        super.responseIsOkWithSuccessFromSugarServer(response)
        cartActivity.bindCartResponse(response)
        // The tag is cleared before reloadCartState, so the reload sees the offer view as not
        // applied.
        cartActivity.binding.offerSection.applyView.setTag(R.string.tag_applied, false)
        cartActivity.reloadCartState()
        cartActivity.showGwpSheet(list)
        cartActivity.onOosRemovedWithOfferReset()
    }
}
