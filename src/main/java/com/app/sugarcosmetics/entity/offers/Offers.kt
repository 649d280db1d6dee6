package com.app.sugarcosmetics.entity.offers

import com.app.sugarcosmetics.sugar_customs.SugarResponse

/** The offers open to the customer (the older offers page). */
data class Offers(val resbody: ArrayList<OfferResBody?>? = null) : SugarResponse()
