/*
 * Request payload with one optional token_id string, which defaults to null when omitted.
 */
package com.app.sugarcosmetics.entity.razorpay

import com.app.sugarcosmetics.sugar_customs.SugarRequest

class FetchCardRequest(
    val token_id: String? = null
) : SugarRequest()
