/*
 * Returns, on each invoke, the viewModelStore of whatever m.a yields for the owner.
 */
package com.app.sugarcosmetics.collections

import androidx.lifecycle.ViewModelStore

import com.microsoft.clarity.jx.k
import com.microsoft.clarity.s1.m
import com.microsoft.clarity.yx.a

class ViewModelStoreGetter(
    private val owner: k<out com.microsoft.clarity.w1.w>
) : a<ViewModelStore> {

    override fun invoke(): ViewModelStore {
        return m.a(owner).viewModelStore
    }
}
