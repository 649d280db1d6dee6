/*
 * Routes the reply to a notify-me request. The overrides cast the server response and send it to
 * handleFailure or handleSuccess, which each call the base no-argument handler and then pass the
 * message on.
 */
package com.app.sugarcosmetics.searchscreen

import android.view.View
import android.widget.TextView
import com.app.sugarcosmetics.R
import com.app.sugarcosmetics.entity.home.Product
import com.app.sugarcosmetics.entity.notifyme.NotifyProductResponse
import com.app.sugarcosmetics.sugar_customs.SugarBlockingUiNetworkObserver
import com.app.sugarcosmetics.sugar_customs.SugarResponse
import com.microsoft.clarity.k5.b
import com.microsoft.clarity.q5.i

class NotifyProductResponseObserver(
    private val activity: UpdateSearchScreenActivity,
    request: NotifyProductRequest,
    private val product: Product?,
    private val view: View
) : SugarBlockingUiNetworkObserver<SugarResponse>(activity, request) {
    fun handleFailure(response: NotifyProductResponse?) {
        super.responseIsOkWithFailFromSugarServer()
        // A null response or a null message reaches here as the text "null" through toString.
        b(activity).a(response?.message.toString())
    }

    fun handleSuccess(response: NotifyProductResponse?) {
        super.responseIsOkWithSuccessFromSugarServer()
        b(activity).a(response?.message.toString())

        // Reads the first variant, so an empty variants list throws. The view must be a TextView
        // with Int tags under both tag keys, or the casts throw.
        i.a_6.y0(
            activity,
            "search screen",
          product?.title,
            product?.variants?.get(0)?.title,
            product?.id?.toLong(),
            product?.product_type,
            product?.image?.src,
            product?.variants?.get(0)?.price,
            product?.handle,
            product?.variants?.get(0)?.variant_id,
            product?.variants?.get(0)?.sku,
            (view as TextView).getTag(R.string.tag_cv_price) as Int,
            view.getTag(R.string.tag_cv_discount) as Int,
            activity.cV?.value?.cv?.memberState
        )
    }

    /**
     * A response of any other SugarResponse subtype makes this cast throw.
     */
    override fun responseIsOkWithFailFromSugarServer(response: SugarResponse?) = handleFailure(response as NotifyProductResponse?)
    override fun responseIsOkWithSuccessFromSugarServer(response: SugarResponse?) = handleSuccess(response as NotifyProductResponse?)
}
