/*
 * Subcategory reply whose required Resbody is non-null; other members come from SugarResponse.
 */
package com.app.sugarcosmetics.entity.collection

import com.app.sugarcosmetics.sugar_customs.SugarResponse

data class CollectionSubCategory(
    val resbody: Resbody
): SugarResponse()
