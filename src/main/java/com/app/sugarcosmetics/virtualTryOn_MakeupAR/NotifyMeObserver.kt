/*
 * Handles the server's reply to a notify-me request for one product and variant. Each outcome hook
 * first runs the base class handling, then casts the reply to NotifyProductResponse. On success
 * the message goes to d, and product and variant details plus price and member state go to h and
 * i. On failure only the message goes to d.
 */
package com.app.sugarcosmetics.virtualTryOn_MakeupAR

import com.app.sugarcosmetics.entity.home.Variants
import com.app.sugarcosmetics.entity.notifyme.NotifyProductResponse
import com.app.sugarcosmetics.entity.product.Product
import com.app.sugarcosmetics.sugar_customs.SugarBlockingUiNetworkObserver
import com.app.sugarcosmetics.sugar_customs.SugarResponse
import com.microsoft.clarity.k5.d
import com.microsoft.clarity.q5.h
import com.microsoft.clarity.q5.i

/**
 * When Product notify request successful, fire corresponding event
 */
class NotifyMeObserver(
    private val activity: VTOShadesMakeupARActivity,
    handler: NotifyMeHandler,
    private val product: Product?,
    private val variants: Variants?
) :
    SugarBlockingUiNetworkObserver<SugarResponse>(activity, handler) {

    /**
     * Perform action when notifyMe Product success
     */
    override fun responseIsOkWithSuccessFromSugarServer(response: SugarResponse?) {
        super.responseIsOkWithSuccessFromSugarServer()
        // The cast accepts null, so a null reply still reaches onNotifyMeSucceeded, where every
        // field read is null-checked.
        onNotifyMeSucceeded(response as NotifyProductResponse?)
    }

    /**
     * Perform action when notifyMe Product failed
     */
    override fun responseIsOkWithFailFromSugarServer(response: SugarResponse?) {
        super.responseIsOkWithFailFromSugarServer()
        onNotifyMeFailed(response as NotifyProductResponse?)
    }

    /**
     * When NotifyMe request successful
     */
    private fun onNotifyMeSucceeded(response: NotifyProductResponse?) {
        println("NotifyMe Product: " + response?.message)

        // A null response or message is passed on as the text "null" by toString().
        d(activity).a(response?.message.toString())
        // h.a0 and i.I0 get the same screen name and titles, either of which may be null.
        h.a0(
            activity, "product_detail_screen",
            product?.title, variants?.title
        )
        i.I0(
            activity, "product_detail_screen",
            product?.title, variants?.title
        )

        // An empty or null image list yields the text "null".
        i.y0(
            appCompatActivity, "product_collection_screen",
            product?.title,
            variants?.title, product?.id, product?.product_type,
            variants?.images?.getOrNull(0).toString(),
            variants?.price, product?.handle,
            variants?.variant_id, variants?.sku,
            activity.cvPrice, activity.cvDiscountPercent,
            activity.memberLiveData?.value?.cv?.memberState
        )
        // Takes the same leading arguments as the call above, but not the handle, variant id, sku,
        // CV price or member state.
        h.V(
            appCompatActivity, "product_collection_screen",
            product?.title,
            variants?.title, product?.id, product?.product_type,
            variants?.images?.getOrNull(0).toString(),
            variants?.price
        )
    }

    /**
     * When NotifyMe Request failed
     */
    private fun onNotifyMeFailed(response: NotifyProductResponse?) {
        d(activity).a(response?.message.toString())
    }
}
