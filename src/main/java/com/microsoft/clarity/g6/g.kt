/*
 * Applies or removes a coupon by sending the discount through own(). Each call makes a fresh
 * request and returns through live().
 */
package com.microsoft.clarity.g6

import androidx.lifecycle.ViewModel
import com.app.sugarcosmetics.entity.addtocart.Discount
import com.microsoft.clarity.network.api
import com.microsoft.clarity.network.live
import com.microsoft.clarity.network.own

/** The bag's coupon view model: applies a coupon to the bag or takes it off; both answer the bag with its totals. */
class g : ViewModel() {
    fun applyCoupon(discount: Discount?) = api().applyCoupon(discount.own()).live()

    /**
     * Removal sends the same Discount shape that applying does.
     */
    fun removeDiscount(discount: Discount?) = api().removeCoupon(discount.own()).live()
}
