/*
 * A response wrapper whose resbody holds the EmptySearchSectionData entries.
 */
package com.app.sugarcosmetics.entity.search

import com.app.sugarcosmetics.sugar_customs.SugarResponse

data class EmptySearchResponse(
    val resbody:ArrayList<EmptySearchSectionData>
):SugarResponse()
