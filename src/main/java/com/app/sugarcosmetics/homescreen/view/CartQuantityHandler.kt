/*
 * Asks the server for the cart count through the analyticsViewModel's cart_Quantity and publishes
 * the result to the activity's callbackRegistry as a string. Success and fail replies are handled
 * differently. Only success also updates the bag count, and only success clamps counts that are
 * not positive to "0". The loading and null hooks are overridden with empty bodies, so those
 * events do nothing here.
 */
package com.app.sugarcosmetics.homescreen.view

import com.app.sugarcosmetics.entity.CartCountReponse
import com.app.sugarcosmetics.entity.Resbody
import com.app.sugarcosmetics.entity.addtocart.CartQuantity
import com.app.sugarcosmetics.sugar_customs.SugarBlockingUiNetworkObserver
import com.app.sugarcosmetics.sugar_customs.SugarHttpHandler
import com.app.sugarcosmetics.sugar_customs.SugarResponse

class CartQuantityHandler(
    private val activity: HomeScreenActivity,
    private val quantity: CartQuantity
) : SugarHttpHandler(activity) {

    override fun execute() {
        activity.analyticsViewModel
            .cart_Quantity(quantity)
            ?.observe(activity, CartCountObserver(activity, this))
    }

    class CartCountObserver(
        private val activity: HomeScreenActivity,
        handler: CartQuantityHandler
    ) : SugarBlockingUiNetworkObserver<SugarResponse>(activity, handler) {

        override fun loadingBeforeResponse() {}
        override fun responseIsNull() {}

        /**
         * A fail response still carries a count; it is published as-is, or "0" when absent.
         */
        override fun responseIsOkWithFailFromSugarServer(response: SugarResponse?) {
            // For example, a fail reply with count -1 publishes "-1", while a missing count
            // publishes "0"; the bag count is left unchanged.
            val count = (response as CartCountReponse?)?.resbody?.cartCount
            if (count != null) {
                activity.callbackRegistry.setValue(count.toString())
            } else {
                activity.callbackRegistry.setValue("0")
            }
        }

        override fun responseIsOkWithSuccessFromSugarServer(response: SugarResponse?) {
            updateCartCount((response as CartCountReponse?)?.resbody)
        }

        /**
         * For example, count 3 publishes "3" and a bag count of 3.0; count 0 publishes "0" and
         * 0.0, and a null count publishes "0" but passes null as the bag count.
         */
        private fun updateCartCount(resbody: Resbody?) {
            val count = resbody?.cartCount
            if (count != null && count > 0) {
                activity.callbackRegistry.setValue(count.toString())
            } else {
                activity.callbackRegistry.setValue("0")
            }
            HomeScreenActivity.updateBagCountFromActivity(activity, count?.toDouble())
        }
    }
}
