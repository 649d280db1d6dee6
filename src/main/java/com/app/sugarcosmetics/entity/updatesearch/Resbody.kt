/*
 * Holds the parts of the update-search body; each field is nullable and defaults to null, so any
 * part may be absent.
 */
package com.app.sugarcosmetics.entity.updatesearch

import com.app.sugarcosmetics.entity.homeV2.Section

data class Resbody(
    val userSearch: UserSearch? = null,
    val trendingSearches: List<TrendingSearches>? = null,
    val hotPicks : List<HotPicks>? = null,
    val wishlist : Wishlist? = null,
    val banners : List<Section>? = null
)
