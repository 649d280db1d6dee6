/*
 * Response wrapper holding an optional LastPaymentDetails in resbody, which is null by default.
 */
package com.app.sugarcosmetics.entity.razorpay

import com.app.sugarcosmetics.sugar_customs.SugarResponse

data class LastPaymentModel(
    val resbody: LastPaymentDetails? = null
) : SugarResponse()
