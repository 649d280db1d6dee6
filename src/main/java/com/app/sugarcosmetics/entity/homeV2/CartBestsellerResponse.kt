/*
 * A SugarResponse whose resbody is a list of Section objects and defaults to null.
 */
package com.app.sugarcosmetics.entity.homeV2

import com.app.sugarcosmetics.sugar_customs.SugarResponse

data class CartBestsellerResponse (
    val resbody: List<Section>? = null
) : SugarResponse()
