/*
 * Function object returning the ViewModelStore of a lazily resolved owner. The owner is created on
 * the first invoke and the same one is reused afterwards.
 */
package com.app.sugarcosmetics.homescreen.view.fragments

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

import kotlin.Lazy

class ViewModelStoreProvider5(private val ownerLazy: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore
{
    override fun invoke(): ViewModelStore = ownerLazy.value.viewModelStore
}
