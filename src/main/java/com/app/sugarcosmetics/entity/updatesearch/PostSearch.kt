/*
 * Wraps one non-null UserSearch, used as the PostSearchResponse body.
 */
package com.app.sugarcosmetics.entity.updatesearch

data class PostSearch(
    val userSearch: UserSearch
)
