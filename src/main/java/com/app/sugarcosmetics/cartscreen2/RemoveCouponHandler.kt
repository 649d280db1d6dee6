/*
 * On execute, this handler asks the coupon repository to remove the discount. It sends the result
 * to RemoveCouponObserver along with the coupon code, so the observer can report which code was
 * removed.
 */
package com.app.sugarcosmetics.cartscreen2

import com.app.sugarcosmetics.R
import com.app.sugarcosmetics.entity.addtocart.Discount
import com.app.sugarcosmetics.sugar_customs.SugarHttpHandler

internal class RemoveCouponHandler(
    private val activity: CartActivityV2,
    private val discount: Discount,
    private val couponCode: String?,
) : SugarHttpHandler(activity, R.id.fragment_cart_holder) {
    override fun execute() {
        // A null LiveData means no observer is attached.
        activity.couponRepository.removeDiscount(discount)?.observe(
            activity, RemoveCouponObserver(
                activity, this, couponCode
            )
        )
    }
}
