/*
 * Submits a draft order through the activity's cartViewModel and routes the placed-order response.
 * A failure passes the server message to b(cartActivity).a. On success, q5.b.b0 is called first,
 * then the whole response is put into a bundle. The bundle goes to MinuteLootStatusActivity when
 * AppGlobals.trialActive is true, and to a.W otherwise.
 */
package com.app.sugarcosmetics.cartscreen2

import com.app.sugarcosmetics.R
import com.app.sugarcosmetics.entity.DraftOrder
import com.app.sugarcosmetics.sugar_customs.SugarHttpHandler
import android.content.Intent
import android.os.Bundle
import com.app.sugarcosmetics.MinuteLoot.MinuteLootStatusActivity
import com.app.sugarcosmetics.constants.Constants
import com.app.sugarcosmetics.AppStore as AppGlobals
import com.app.sugarcosmetics.entity.placedorder.PlacedOrderDetailsResponse
import com.app.sugarcosmetics.sugar_customs.SugarBlockingUiNetworkObserver
import com.microsoft.clarity.k5.b
import com.microsoft.clarity.s4.a

class DraftOrderRequest(
    private val cartActivity: CartActivityV2,
    private val draftOrder: DraftOrder
): SugarHttpHandler(cartActivity, R.id.fragment_cart_holder){
    override fun execute() {
        // The LiveData comes from cartViewModel.o, and a null result leaves the request without an
        // observer.
        val liveData = cartActivity.cartViewModel.o(draftOrder)
        liveData?.observe(cartActivity, DraftOrderObserver(cartActivity, this))
    }

    /**
     * Nested so that it can be built only with its own DraftOrderRequest, and "draftOrder" is the
     * call name given to the blocking parent.
     */
    class DraftOrderObserver(
        private val cartActivity: CartActivityV2,
        request: DraftOrderRequest
    ) :
        SugarBlockingUiNetworkObserver<PlacedOrderDetailsResponse>(cartActivity, request, "draftOrder") {
        override fun responseIsOkWithCartQuantityIsOutOfRange(response: PlacedOrderDetailsResponse?) {
            super.responseIsOkWithCartQuantityIsOutOfRange(response)
        }


        override fun responseIsOkWithFailFromSugarServer(response: PlacedOrderDetailsResponse?) {
            super.responseIsOkWithFailFromSugarServer()
            // A null message turns into the text "null" through toString before it reaches
            // b(...).a.
            b(cartActivity).a(response?.message.toString())
        }

        override fun responseIsOkWithSuccessFromSugarServer(response: PlacedOrderDetailsResponse?) {
            super.responseIsOkWithSuccessFromSugarServer(response)
            com.microsoft.clarity.q5.b.b0(cartActivity)
            val bundle = Bundle()
            AppGlobals.TAG("FreeDraftOrder: ${response?.resbody?.freeEventProducts}")
            // The entire PlacedOrderDetailsResponse is parcelled under the placedOrder key, so the
            // next screen reads it from there.
            bundle.putParcelable(Constants.Bundle.placedOrder, response)

            // The explicit comparison with true means a null trial flag takes the a.W branch.
            if (AppGlobals.trialActive == true) {
                val freeProductPlacedOrderIntent = Intent(cartActivity, MinuteLootStatusActivity::class.java)
                freeProductPlacedOrderIntent.putExtras(bundle)
                // The free-product screen also gets a fixed lootContentType string alongside the
                // order bundle.
                freeProductPlacedOrderIntent.putExtra(Constants.Intent.lootContentType, "8")
                cartActivity.startActivity(freeProductPlacedOrderIntent)
            } else {
                a.W(cartActivity, bundle)
            }
        }

    }
}
