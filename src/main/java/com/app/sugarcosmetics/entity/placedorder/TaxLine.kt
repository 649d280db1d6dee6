/*
 * Holds one tax line for Gson, mapping the JSON keys price, rate and title.
 */
package com.app.sugarcosmetics.entity.placedorder

import com.google.gson.annotations.SerializedName

data class TaxLine(
    @SerializedName("price")
    val price: String? = null,

    @SerializedName("rate")
    val rate: Double? = null,

    @SerializedName("title")
    val title: String? = null
)
