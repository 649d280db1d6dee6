package com.app.sugarcosmetics.entity.offers

/** One offer: its title, coupon code, description and terms. */
data class OfferResBody(
    val title: String? = null,
    val code: String? = null,
    val description: String? = null,
    val tnc: String? = null
)
