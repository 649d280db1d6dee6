/*
 * Each create call builds a new DataSource on the same PaginationCallback and keeps only the
 * latest one in dataSource, replacing the earlier reference.
 */
package com.app.sugarcosmetics.sugar_customs

import com.microsoft.clarity.g2.d

class DataSourceFactory<Key : Any, Value : Any>(
    private val paginationCallback: PaginationCallback<Key, Value>?
) : d.b<Key, Value>() {
    var dataSource: DataSource<Key, Value>? = null

    override fun create(): DataSource<Key, Value> {
        dataSource = DataSource(paginationCallback)
        return dataSource as DataSource<Key, Value>
    }
}
