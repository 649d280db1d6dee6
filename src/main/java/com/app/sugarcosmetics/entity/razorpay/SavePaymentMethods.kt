/*
 * Holds one nullable title; a plain data class with no parceling.
 */
package com.app.sugarcosmetics.entity.razorpay

data class SavePaymentMethods(
    var title:String?
)
