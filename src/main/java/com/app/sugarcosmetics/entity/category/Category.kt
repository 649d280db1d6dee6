/*
 * Holds one category entry's text, image and url, each of which may be null.
 */
package com.app.sugarcosmetics.entity.category

data class Category(
    val text: String?,
    val image: String?,
    val url: String?
)
