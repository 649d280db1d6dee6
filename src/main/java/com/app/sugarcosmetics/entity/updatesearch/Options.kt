/*
 * Describes one named product option with its product id, position and list of values.
 */
package com.app.sugarcosmetics.entity.updatesearch

data class Options(
        val id: Long?,
        val product_id: Long?,
        val name: String?,
        val position: Long?,
        val values: List<String>?
)
