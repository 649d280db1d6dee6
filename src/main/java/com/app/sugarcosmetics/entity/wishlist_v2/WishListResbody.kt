/*
 * Holds one product record of a wishlist response. Every field, including the image and the
 * variant list, is nullable, so absent values stay null instead of failing construction.
 */
package com.app.sugarcosmetics.entity.wishlist_v2

data class WishListResbody (
    val id: Int?,
    val title: String?,
    val body_html: String?,
    val vendor: String?,
    val product_type: String?,
    val created_at: String?,
    val handle: String?,
    val updated_at: String?,
    val published_at: String?,
    val template_suffix: String?,
    val published_scope: String?,
    val tags: String?,
    val admin_graphql_api_id: String?,
    val image: Image?,
    val variants: ArrayList<Variants>?)
