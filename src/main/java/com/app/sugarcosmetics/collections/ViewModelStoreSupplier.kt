/*
 * Supplies a ViewModelStore lazily: each invocation passes the held owner to m.a and returns that
 * result's viewModelStore.
 */
package com.app.sugarcosmetics.collections

import androidx.lifecycle.ViewModelStore
import com.microsoft.clarity.jx.k
import com.microsoft.clarity.s1.m

class ViewModelStoreSupplier(private val owner: k<out com.microsoft.clarity.w1.w>) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = m.a(owner).viewModelStore
}
