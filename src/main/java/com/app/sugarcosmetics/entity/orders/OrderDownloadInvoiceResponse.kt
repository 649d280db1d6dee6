package com.app.sugarcosmetics.entity.orders

import com.app.sugarcosmetics.sugar_customs.SugarResponse

/** An order's invoice: the PDF as Base64 text. */
data class OrderDownloadInvoiceResponse(val data: String? = null) : SugarResponse()
