/*
 * Returns the viewModelStore of m.a(ownerLazy) as a function object, usable wherever a store
 * supplier is expected.
 */
package com.app.sugarcosmetics.productscreen.fragments

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import com.microsoft.clarity.s1.m

class ViewModelStoreProvider6(private val ownerLazy: Lazy<ViewModelStoreOwner>):()-> ViewModelStore {
    public override fun invoke(): ViewModelStore {
        return m.a(ownerLazy).viewModelStore
    }
}
