/*
 * Handles the notify-me response. On either a server success or a server fail it passes the
 * response message to b(activity).a; on success it also passes product values, first-variant
 * values and two view tags to i.a_6.y0. The base hooks cast the response to NotifyProductResponse
 * and delegate to onNotifySuccess or onNotifyFailure.
 */
package com.app.sugarcosmetics.landingscreen

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.app.sugarcosmetics.R
import com.app.sugarcosmetics.entity.VellvetteMasterResBody
import com.app.sugarcosmetics.entity.notifyme.NotifyProductResponse
import com.app.sugarcosmetics.entity.product.Product
import com.app.sugarcosmetics.sugar_customs.SugarBlockingUiNetworkObserver
import com.app.sugarcosmetics.sugar_customs.SugarResponse
import com.microsoft.clarity.k5.b
import com.microsoft.clarity.q5.i

class LandingNotifyProductObserver : SugarBlockingUiNetworkObserver<SugarResponse> {

    private val activity: LandingPageActivity
    private val product: Product?
    private val view: View
    constructor(
        activity: LandingPageActivity,
        e: NotifyProductHandler,
        product: Product?,
        view: View
    ) : super(activity, e) {

        this.activity = activity
        this.product = product
        this.view = view
    }

    override fun responseIsOkWithFailFromSugarServer(sugarResponse: SugarResponse?) {
        // A response of another SugarResponse type fails this cast with ClassCastException; null
        // passes through.
        onNotifyFailure(sugarResponse as NotifyProductResponse?)
    }

    override fun responseIsOkWithSuccessFromSugarServer(sugarResponse: SugarResponse?) {
        onNotifySuccess(sugarResponse as NotifyProductResponse?)
    }

    fun onNotifySuccess(response: NotifyProductResponse?) {
        // The no-argument base overload runs first, and calling through super means it never loops
        // back into the override above.
        super.responseIsOkWithSuccessFromSugarServer()
        // A null response or a null message yields the text "null".
        b(activity).a(response?.message.toString())

        // Every variant value is taken from index 0, so an empty variants list throws there. The
        // view must be an AppCompatTextView whose tag_cv_price and tag_cv_discount tags hold Int
        // values, or the casts throw.
        i.a_6.y0(
            activity,
            "Landing screen",
            product?.title,
            product?.variants?.get(0)?.title,
            product?.id,
            product?.product_type,
            product?.image?.src,
            product?.variants?.get(0)?.price,
            product?.handle,
            product?.variants?.get(0)?.variant_id,
            product?.variants?.get(0)?.sku,
            (view as AppCompatTextView).getTag(R.string.tag_cv_price) as Int,
            view.getTag(R.string.tag_cv_discount) as Int,
            (activity.getVideoPlaylistFor()?.value as VellvetteMasterResBody?)?.cv?.memberState
        )
    }

    fun onNotifyFailure(response: NotifyProductResponse?) {
        // The failure path shows only the message and makes no i.a_6.y0 call.
        super.responseIsOkWithFailFromSugarServer()
        b(activity).a(response?.message.toString())
    }
}
