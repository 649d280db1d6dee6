/*
 * Carries a non-null Resbody as the body of a SugarResponse, unlike CategoryResponse's nullable
 * list.
 */
package com.app.sugarcosmetics.entity.category

import com.app.sugarcosmetics.sugar_customs.SugarResponse

data class CategoryV2Response(
    val resbody: Resbody
) : SugarResponse()
