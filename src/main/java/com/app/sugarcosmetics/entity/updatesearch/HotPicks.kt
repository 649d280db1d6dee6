/*
 * Holds a hot-pick entry's product text, image URL and link, each of which may be null.
 */
package com.app.sugarcosmetics.entity.updatesearch

data class HotPicks(val product_text: String?, val imageURL: String?, val link: String?)
