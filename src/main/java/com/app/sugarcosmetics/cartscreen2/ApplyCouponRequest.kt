/*
 * Starts the coupon-apply call by asking the activity's coupon repository to apply a Discount,
 * then observes the returned LiveData with an ApplyCouponObserver bound to the activity's
 * lifecycle.
 */
package com.app.sugarcosmetics.cartscreen2

import com.app.sugarcosmetics.R
import com.app.sugarcosmetics.entity.addtocart.Discount
import com.app.sugarcosmetics.entity.promotion.Resbody
import com.app.sugarcosmetics.sugar_customs.SugarHttpHandler

class ApplyCouponRequest(
    private val cartActivity: CartActivityV2,
    private val discount: Discount,
    private val couponCode: String?,
    private val resbody: Resbody?
) :
    SugarHttpHandler(cartActivity, R.id.fragment_cart_holder) {
    override fun execute() {

        val liveData = cartActivity.couponRepository.applyCoupon(discount)
        // The coupon code and Resbody are forwarded unchanged for the observer's success handling,
        // and a null LiveData means nothing is observed.
        liveData?.observe(cartActivity, ApplyCouponObserver(cartActivity, this, couponCode, resbody))
    }
}
