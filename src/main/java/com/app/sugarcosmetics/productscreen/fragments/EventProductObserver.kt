/*
 * Handles a successful free event answer: it stores the body in AppStore, then shows the product
 * while the event runs or hides the Y view once the event is over.
 */
package com.app.sugarcosmetics.productscreen.fragments

import android.view.View
import android.widget.RelativeLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import com.app.sugarcosmetics.AppStore
import com.app.sugarcosmetics.entity.freeproduct.FreeEventProductResponse
import com.app.sugarcosmetics.sugar_customs.SugarNonBlockingUiNetworkObserver
import com.app.sugarcosmetics.sugar_customs.SugarResponse

// Shows the free event product while the event runs and hides its icon once the event is over.
internal class EventProductObserver(
    handler: EventProductHandler,
    private val fragment: ProductFragment,
    layout: RelativeLayout,
    activity: FragmentActivity
) : SugarNonBlockingUiNetworkObserver<SugarResponse>(layout, activity as AppCompatActivity, handler) {

    override fun responseIsOkWithSuccessFromSugarServer(response: SugarResponse?) {
        handleEventProductResponse(response as FreeEventProductResponse?)
    }

    fun handleEventProductResponse(response: FreeEventProductResponse?) {
        // Base success handling runs first, before any of this observer's own steps.
        super.responseIsOkWithSuccessFromSugarServer(response)
        val body = response?.resbody
        // The store happens even when the body is null, so an empty answer clears any earlier free
        // event product.
        AppStore.accessor.freeEventProduct = body
        if (body == null) return
        if (!body.isEventOver) {
            fragment.showFreeEventProduct(body)
        } else {
            // Y may be null here, so the safe call skips hiding when the binding has no such view.
            fragment.fragmentProductBinding.Y?.visibility = View.GONE
        }
    }
}
