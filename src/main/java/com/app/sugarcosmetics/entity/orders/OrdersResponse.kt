/*
 * Response holding a Resbody list and a settable statusForUI, both null by default, on top of
 * SugarResponse.
 */
package com.app.sugarcosmetics.entity.orders

import com.app.sugarcosmetics.constants.Constants
import com.app.sugarcosmetics.sugar_customs.SugarResponse

data class OrdersResponse(
    val resbody: ArrayList<Resbody>? = null,
    var statusForUI: Constants.Status?= null
) : SugarResponse()
