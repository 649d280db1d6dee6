/*
 * Reads the viewModelStore of the value m.a gives for the lazy, afresh on each call, with nothing
 * cached here.
 */
package com.app.sugarcosmetics.collections

import androidx.lifecycle.ViewModelStore
import com.microsoft.clarity.s1.m
import com.microsoft.clarity.w1.w

class LazyOwnerViewModelStoreProvider(val lazy: Lazy<w>) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return m.a(this@LazyOwnerViewModelStoreProvider.lazy).viewModelStore
    }
}
