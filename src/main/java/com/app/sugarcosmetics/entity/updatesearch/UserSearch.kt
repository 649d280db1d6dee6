/*
 * Holds a customer id, its list of search texts, and createdAt/updatedAt strings.
 */
package com.app.sugarcosmetics.entity.updatesearch

data class UserSearch(
    val customer_id: Long?,
    val search_text: List<String>?,
    val createdAt: String?,
    val updatedAt: String?
)
