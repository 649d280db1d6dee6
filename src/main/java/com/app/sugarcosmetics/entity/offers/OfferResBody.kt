package com.app.sugarcosmetics.entity.offers

/** One offer: its title, coupon code, description, terms and the app link it opens. */
data class OfferResBody(
    val title: String? = null,
    val code: String? = null,
    val description: String? = null,
    val tnc: String? = null,
    val url: String? = null
)
