/*
 * Response wrapper whose only field is an optional FetchCardResponseBody.
 */
package com.app.sugarcosmetics.entity.razorpay

import com.app.sugarcosmetics.sugar_customs.SugarResponse

data class DefaultPaymentTokenResponse(val resbody : FetchCardResponseBody ?) : SugarResponse() {
}
