/*
 * Handles a successful free-event-product response for the cart screen. After the base success
 * handling, it stores the product in AppStore and then either shows the event icon with its image,
 * tap handler and optional banner, or hides it when the event is over. No loading layout is passed
 * to the base observer. Taps on the icon are throttled through the activity's lastClickTime before
 * the cart summary is refreshed.
 */
package com.app.sugarcosmetics.cartscreen2

import android.os.SystemClock
import android.view.View
import com.app.sugarcosmetics.AppStore
import com.app.sugarcosmetics.R
import com.app.sugarcosmetics.entity.freeproduct.FreeEventProductResponse
import com.app.sugarcosmetics.sugar_customs.SugarNonBlockingUiNetworkObserver
import com.app.sugarcosmetics.sugar_customs.SugarResponse
import com.bumptech.glide.Glide

internal class FreeEventProductBannerObserver(
    private val cartActivity: CartActivityV2,
    task: FreeEventProductTask,
) : SugarNonBlockingUiNetworkObserver<SugarResponse>(
    null, cartActivity, task
) {

    override fun responseIsOkWithSuccessFromSugarServer(response: SugarResponse?) {
        // A plain cast is used, so the response must be a FreeEventProductResponse or null.
        handleFreeEventProduct(response as FreeEventProductResponse?)
    }

    private fun handleFreeEventProduct(response: FreeEventProductResponse?) {
        super.responseIsOkWithSuccessFromSugarServer(response)
        val productData = response?.resbody
        // Assigned even when resbody is null, which clears any earlier product; with a null
        // product the icon's visibility is left as it was.
        AppStore.freeEventProduct = productData
        productData?.let { product ->
            if (!product.isEventOver) {
                cartActivity.binding.freeEventIcon?.run {
                    Glide.with(cartActivity)
                        .load(product.icon)
                        .d0(R.drawable.ic_placeholder)
                        .q0(true)
                        .into(this)
                }
                cartActivity.binding.freeEventIcon.visibility = View.VISIBLE
                cartActivity.binding.freeEventIcon.setOnClickListener { onBannerClick(cartActivity, it) }
                // The banner is shown only when the product carries a productBanner; the icon is
                // shown either way.
                product.productBanner?.let {
                    cartActivity.showProductBanner(product)
                }
            } else {
                cartActivity.binding.freeEventIcon.visibility = View.GONE
            }
        }
    }

    private fun onBannerClick(activity: CartActivityV2, view: View) {
        // Ignore taps that come too soon after the previous one
        if (SystemClock.elapsedRealtime() - activity.lastClickTime < AppStore.accessor.requestTimeoutMs)
            return
        // Example: with lastClickTime 10000 and a timeout of 1000 ms, a tap at 10500 is dropped,
        // while a tap at 11200 passes and becomes the new lastClickTime before the refresh.
        activity.lastClickTime = SystemClock.elapsedRealtime()
        activity.refreshCartSummary()
    }
}
