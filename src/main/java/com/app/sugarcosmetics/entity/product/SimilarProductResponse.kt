/*
 * Wraps the list of similar products returned as a SugarResponse body.
 */
package com.app.sugarcosmetics.entity.product

import com.app.sugarcosmetics.sugar_customs.SugarResponse

data class SimilarProductResponse(
    val resbody: ArrayList<SimilarProduct>
) : SugarResponse()
