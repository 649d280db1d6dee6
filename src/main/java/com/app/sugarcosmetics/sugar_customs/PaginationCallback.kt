/*
 * Abstract target of DataSource's three load calls, receiving their params and callbacks
 * unchanged, plus a generic postValue hook.
 */
package com.app.sugarcosmetics.sugar_customs

import com.microsoft.clarity.g2.f

abstract class PaginationCallback<Key : Any, Value : Any> {
    abstract fun <Input> postValue(input: Input)
    abstract fun loadBefore(params: f.f_2<Key>, callback: f.a<Key, Value>)
    abstract fun loadAfter(params: f.f_2<Key>, callback: f.a<Key, Value>)
    abstract fun loadInitial(params: f.e<Key>, callback: f.c<Key, Value>)
}
