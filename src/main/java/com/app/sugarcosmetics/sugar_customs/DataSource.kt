/*
 * Forwards each of the three load calls unchanged to the PaginationCallback given at construction.
 * When that callback is null, the calls do nothing and the given callbacks are never invoked here.
 */
package com.app.sugarcosmetics.sugar_customs

import com.microsoft.clarity.g2.f

class DataSource<Key : Any, Value : Any>(
    private val paginationCallback: PaginationCallback<Key, Value>?
) : f<Key, Value>() {

    override fun loadBefore(params: f.f_2<Key>, callback: f.a<Key, Value>) {
        paginationCallback?.loadBefore(params, callback)
    }

    override fun loadAfter(params: f.f_2<Key>, callback: f.a<Key, Value>) {
        paginationCallback?.loadAfter(params, callback)
    }

    override fun loadInitial(params: f.e<Key>, callback: f.c<Key, Value>) {
        paginationCallback?.loadInitial(params, callback)
    }
}
