/*
 * Wraps a draft-order body as the optional resbody of a SugarResponse.
 */
package com.app.sugarcosmetics.entity.placedorder

import com.app.sugarcosmetics.sugar_customs.SugarResponse

data class JustpayDraftOrderResponse(
    val resbody: JustpayDraftOrderResbody?
) : SugarResponse()
