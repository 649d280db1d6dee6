/*
 * Mutable holder for one search reply, pairing results and facet data with the applied text-facet
 * filters and a UI status; every field is nullable and defaults to null.
 */
package com.app.sugarcosmetics.entity.search

import com.app.sugarcosmetics.constants.Constants
import com.app.sugarcosmetics.entity.collection.SelectedTextFacets

data class SearchResponse(
    var query: Query? = null,
    var results: ArrayList<Results>? = null,
    var textFacets: TextFacets? = null,
    var textFacetFilters: SelectedTextFacets? = null,
    var numericFacets: NumericFacets? = null,
    var responseTime: Int? = null,
    var totalHits: Int? = null,
    var uniqueId: String? = null,
    var stats: Stats? = null,
    var statusForUI: Constants.Status? = null
)
