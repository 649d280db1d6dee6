/*
 * Adapts a Kotlin lambda into a LiveData Observer, calling it with every value passed to
 * onChanged.
 */
package com.app.sugarcosmetics.sugar_streaming.activity

import androidx.lifecycle.Observer

class FunctionObserver<T>(private val function: (T) -> Unit) : Observer<T> {
    override fun onChanged(value: T) {
        function(value)
    }
}
