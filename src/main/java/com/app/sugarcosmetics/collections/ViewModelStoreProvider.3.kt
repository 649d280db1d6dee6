/*
 * Returns the viewModelStore of the value m.a obtains from the lazy, looked up again every time
 * the function is invoked.
 */
package com.app.sugarcosmetics.collections

import androidx.lifecycle.ViewModelStore
import com.microsoft.clarity.s1.m
import com.microsoft.clarity.w1.w

class ViewModelStoreProvider(val lazy: Lazy<w>) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        val viewModelStore = m.a(this@ViewModelStoreProvider.lazy).viewModelStore
        return viewModelStore
    }
}
