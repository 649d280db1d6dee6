/*
 * Handles the reply to a notify-me request by showing the server message and, on success, passing
 * the product and its first variant's details to several calls tagged "product_collection_screen".
 * The product and view come from NotifyMeHandler.
 */
package com.app.sugarcosmetics.collections

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.app.sugarcosmetics.R
import com.app.sugarcosmetics.entity.home.Product
import com.app.sugarcosmetics.entity.notifyme.NotifyProductResponse
import com.app.sugarcosmetics.sugar_customs.SugarBlockingUiNetworkObserver
import com.app.sugarcosmetics.sugar_customs.SugarResponse
import com.microsoft.clarity.g8.d
import com.microsoft.clarity.k5.b
import com.microsoft.clarity.q5.h
import com.microsoft.clarity.q5.i

class NotifyMeObserver(private val activity: CollectionActivityV2, notifyMeHandler: NotifyMeHandler,
    private val product: Product?, private val view: View):
    SugarBlockingUiNetworkObserver<SugarResponse>(
        activity, notifyMeHandler
    ) {
    /**
     * Both paths expect a NotifyProductResponse; any other response type makes the cast throw.
     */
    override fun responseIsOkWithSuccessFromSugarServer(response: SugarResponse?) {
        onNotifySuccess(response = response as NotifyProductResponse)
    }

    override fun responseIsOkWithFailFromSugarServer(response: SugarResponse?) {
        onNotifyFail(response = response as NotifyProductResponse)
    }

    private fun onNotifySuccess(response: NotifyProductResponse?) {
        // Runs the base success handling before the message and product calls.
        super.responseIsOkWithSuccessFromSugarServer()
        b(activity).a(response?.message.toString())
        // Title and variant title are null when the product is null; every variant field is read
        // from the first variant.
        val title = product?.title
        val variant_title  = product?.variants?.get(0)?.title

        h.a0(activity, "product_collection_screen", title,variant_title)
        i.I0(activity, "product_collection_screen", title, variant_title)

        // The view must be an AppCompatTextView whose price and discount tags hold Int values or
        // nothing, or the casts throw; memberState comes from the activity's current products data
        // and may be null.
        i.y0(
            appCompatActivity,
            "product_collection_screen",
            title,
            variant_title,
            product?.id?.let { d.g(it) },
            product?.product_type,
            product?.image?.src.toString(),
            product?.variants?.get(0)?.price,
            product?.handle,
            product?.variants?.get(0)?.variant_id,
            product?.variants?.get(0)?.sku,
            (view as AppCompatTextView).getTag(R.string.tag_cv_price) as Int?,
            (view as AppCompatTextView).getTag(R.string.tag_cv_discount) as Int?,
            activity.getProductsLiveData()?.value?.cv?.memberState,
        )
        // Takes the same leading product fields as the call above, without the price tags or
        // member state.
        h.V(
            appCompatActivity,
            "product_collection_screen",
            title,
            variant_title,
            product?.id?.let { d.g(it) },
            product?.product_type,
            product?.image?.src.toString(),
            product?.variants?.get(0)?.price,
        )
    }

    private fun onNotifyFail(response: NotifyProductResponse?) {
        // Failure runs the base failure handling and shows only the server message, with no
        // product calls.
        super.responseIsOkWithFailFromSugarServer()
        b(activity).a(response?.message.toString())
    }
}
