/*
 * Supplies a ViewModelStore on each call by passing the wrapped owner to m.a and reading
 * viewModelStore from the result.
 */
package com.app.sugarcosmetics.productscreen.fragments

import androidx.lifecycle.ViewModelStore

import com.microsoft.clarity.jx.k
import com.microsoft.clarity.s1.m

class ViewModelStoreProvider5(private val owner: k<out androidx.lifecycle.ViewModelStoreOwner>) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        return m.a(owner).viewModelStore
    }
}
