/*
 * Has the same eleven nullable image fields as Image, but as a distinct type, so a value of one
 * cannot be passed where the other is expected.
 */
package com.app.sugarcosmetics.entity.updatesearch

data class Images(
        val id: Long?,
        val product_id: Long?,
        val position: Long?,
        val created_at: String?,
        val updated_at: String?,
        val alt: String?,
        val width: Long?,
        val height: Long?,
        val src: String?,
        val variant_ids: List<Long>?,
        val admin_graphql_api_id: String?
)
