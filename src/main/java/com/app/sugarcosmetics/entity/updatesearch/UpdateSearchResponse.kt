/*
 * Extends SugarResponse with a nullable Resbody that holds the update-search data.
 */
package com.app.sugarcosmetics.entity.updatesearch

import com.app.sugarcosmetics.sugar_customs.SugarResponse

data class UpdateSearchResponse(
    val resbody: Resbody?
) : SugarResponse()
