package com.app.sugarcosmetics.entity.orders

import com.app.sugarcosmetics.sugar_customs.SugarResponse

/** An order's status (whether it can still be cancelled, how it was paid). */
data class OrderStatusResponse(val resbody: OrderStatusResponseBody? = null) : SugarResponse()
