/*
 * Returns the viewModelStore of the owner that m.a resolves from vmProducer, resolving it again on
 * every invoke with no caching here.
 */
package com.app.sugarcosmetics.homescreen.view.fragments

import androidx.lifecycle.ViewModelStore
import com.microsoft.clarity.jx.k
import com.microsoft.clarity.s1.m

class ViewModelStoreProvider(private val vmProducer: k<out androidx.lifecycle.ViewModelStoreOwner>) :
    () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        return m.a(vmProducer).viewModelStore
    }

}
