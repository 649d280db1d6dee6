/*
 * Wraps a nullable list of Category entries as the body of a SugarResponse.
 */
package com.app.sugarcosmetics.entity.category

import com.app.sugarcosmetics.sugar_customs.SugarResponse
import java.util.ArrayList

data class CategoryResponse(
    val resbody: ArrayList<Category>?
) : SugarResponse()
