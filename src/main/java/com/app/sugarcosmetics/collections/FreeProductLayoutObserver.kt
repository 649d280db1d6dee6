/*
 * Handles a successful free-event product response on the collection screen. The base observer's
 * success handling runs first. The event data is then stored in AppStore, and the observer either
 * loads the event icon into the binding's L and refreshes the free-event banner, or hides L when
 * the event is over. The response is cast to FreeEventProductResponse, so any other SugarResponse
 * subtype throws ClassCastException.
 */
package com.app.sugarcosmetics.collections

import android.view.View
import android.widget.RelativeLayout
import com.app.sugarcosmetics.AppStore
import com.app.sugarcosmetics.R
import com.app.sugarcosmetics.entity.freeproduct.FreeEventProductResponse
import com.app.sugarcosmetics.sugar_customs.SugarNonBlockingUiNetworkObserver
import com.app.sugarcosmetics.sugar_customs.SugarResponse
import com.bumptech.glide.Glide

class FreeProductLayoutObserver(
    private val activity: CollectionActivityV2,
    handler: FreeProductLayoutHandler,
    viewGroup: RelativeLayout
) : SugarNonBlockingUiNetworkObserver<SugarResponse>(viewGroup, activity, handler) {

    override fun responseIsOkWithSuccessFromSugarServer(response: SugarResponse?) {
        showFreeEventProduct(response as FreeEventProductResponse?)
    }

    fun showFreeEventProduct(freeEventProductResponse: FreeEventProductResponse?) {
        super.responseIsOkWithSuccessFromSugarServer(freeEventProductResponse)

        val freeEventData = freeEventProductResponse?.resbody

        // This store happens before the null check, so AppStore receives the value whether or not
        // it is null.
        AppStore.accessor.setFreeEventProduct(freeEventData)

        // A null resbody leaves the image, the banner and L's visibility untouched.
        freeEventData?.let {

            if (!it.isEventOver) {

                val img = CollectionActivityV2.getBinding(activity).L
                img?.let { imageView ->

                    val url = it.icon

                    // skipMemoryCache bypasses Glide's in-memory cache for this icon, while the
                    // disk cache still applies.
                    Glide.with(activity)
                        .load(url)
                        .placeholder(R.drawable.ic_placeholder)
                        .skipMemoryCache(true)
                        .into(imageView)

                }

                // the second argument is left at its default value
                CollectionActivityV2.updateFreeEventBanner(activity, it)

            } else {
                // L is nullable, so when it is missing the hide step is simply skipped.
                CollectionActivityV2.getBinding(activity).L
                    ?.visibility = View.GONE
            }
        }
    }

}
