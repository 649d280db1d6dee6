/*
 * Reacts to a loaded free-event product response on the collection screen. The body is saved in
 * AppStore. While the event is running, binding view L shows the event icon, opens the free-event
 * products on tap and hands the data to the activity. An ended event hides L.
 */
package com.app.sugarcosmetics.collections

import android.os.SystemClock
import android.view.View
import com.app.sugarcosmetics.R
import com.app.sugarcosmetics.AppStore
import com.app.sugarcosmetics.entity.freeproduct.FreeEventProductResponse
import com.app.sugarcosmetics.sugar_customs.SugarNonBlockingUiNetworkObserver
import com.app.sugarcosmetics.sugar_customs.SugarResponse
import com.bumptech.glide.Glide

class FreeEventObserver(
    private val activity: CollectionActivityV2,
    handler: FreeProductHandler
) : SugarNonBlockingUiNetworkObserver<SugarResponse> (null,activity, handler) {

    override fun responseIsOkWithSuccessFromSugarServer(response: SugarResponse?) {
        onFreeEventProductLoaded(response as FreeEventProductResponse?)
    }

    fun onFreeEventProductLoaded(response: FreeEventProductResponse?) {
        super.responseIsOkWithSuccessFromSugarServer(response)
        val data = response?.resbody
        // Saved before the null check, so a null body is passed to the store too.
        AppStore.accessor.setFreeEventProduct(data)
        // A null body leaves L's visibility as it was.
        if (data != null) {
            if (!data.isEventOver) {
                activity.activityCollectionNewV3Binding.L.also {
                    Glide.with(activity)
                        .load(data.icon)
                        .placeholder(R.drawable.ic_placeholder)
                        .skipMemoryCache(true)
                        .into(it)
                }
                activity.activityCollectionNewV3Binding.L.visibility = View.VISIBLE
                activity.activityCollectionNewV3Binding.L.setOnClickListener {
                    // Ignore repeated taps within the click debounce interval
                    if (SystemClock.elapsedRealtime() - activity.lastClickTime < AppStore.accessor.requestTimeoutMs) {
                        return@setOnClickListener
                    }
                    // Updated only for accepted taps, so dropped taps do not extend the window.
                    activity.lastClickTime = SystemClock.elapsedRealtime()
                    activity.openFreeEventProducts()
                }
                activity.handleFreeEventProduct(data, true)
            } else {
                activity.activityCollectionNewV3Binding.L.visibility = View.GONE
            }
        }
    }

}
