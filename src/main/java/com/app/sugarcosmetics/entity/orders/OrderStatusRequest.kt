package com.app.sugarcosmetics.entity.orders

import com.app.sugarcosmetics.sugar_customs.SugarRequest

/** Asks for the current status of one order. */
data class OrderStatusRequest(val orderId: String?) : SugarRequest()
