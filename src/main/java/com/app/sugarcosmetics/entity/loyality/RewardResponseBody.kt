/*
 * Wraps an optional Resbody as the payload of a SugarResponse.
 */
package com.app.sugarcosmetics.entity.loyality

import com.app.sugarcosmetics.sugar_customs.SugarResponse

data class RewardResponseBody(
    val resbody: Resbody?
) : SugarResponse()
