/*
 * Holds the single integer search value returned as a delete-search response body.
 */
package com.app.sugarcosmetics.entity.updatesearch

data class DeleteSearch(val search: Int)
