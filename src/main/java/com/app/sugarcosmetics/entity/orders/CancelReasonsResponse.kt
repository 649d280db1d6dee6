package com.app.sugarcosmetics.entity.orders

import com.app.sugarcosmetics.sugar_customs.SugarResponse

/** The reasons a customer may give for cancelling an order. */
data class CancelReasonsResponse(val resbody: ArrayList<String>? = null) : SugarResponse()
