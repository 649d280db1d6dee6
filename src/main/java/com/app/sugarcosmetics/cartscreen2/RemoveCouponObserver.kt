/*
 * After a discount is removed successfully, this observer passes the coupon code and the
 * response's subtotal to i.F1 and h.v0, then asks the activity to reload the cart.
 */
package com.app.sugarcosmetics.cartscreen2

import com.app.sugarcosmetics.entity.CartDetailResponse
import com.app.sugarcosmetics.sugar_customs.SugarBlockingUiNetworkObserver
import com.microsoft.clarity.q5.h
import com.microsoft.clarity.q5.i

internal class RemoveCouponObserver(
    private val activity: CartActivityV2,
    handler: RemoveCouponHandler,
    private val couponCode: String?,
) : SugarBlockingUiNetworkObserver<CartDetailResponse>(activity, handler, "removeCouponCode") {

    override fun responseIsOkWithSuccessFromSugarServer(detailResponse: CartDetailResponse?) {
        super.responseIsOkWithSuccessFromSugarServer(detailResponse)


        // A missing body or invoice leaves subTotal null, so both calls receive null as the
        // amount.
        val subTotal = detailResponse?.resbody?.invoice?.subtotal

        i.F1(
            activity,
            couponCode,
            subTotal?.toDouble()
        )
        h.v0(activity,couponCode,subTotal?.toDouble())
        // The reload runs after both calls, so they see this response's subtotal rather than the
        // reloaded cart.
        activity.refreshCart()

    }

}
