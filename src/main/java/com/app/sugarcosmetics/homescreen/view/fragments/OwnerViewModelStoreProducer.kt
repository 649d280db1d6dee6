package com.app.sugarcosmetics.homescreen.view.fragments

import androidx.lifecycle.ViewModelStore
import com.microsoft.clarity.jx.k
import com.microsoft.clarity.s1.m
import com.microsoft.clarity.w1.w

/**
 * Supplies the [ViewModelStore] of the lazily resolved store owner [owner].
 */
class OwnerViewModelStoreProducer(private val owner: k<w>) : () -> ViewModelStore {
    /**
     * The owner is resolved on each call, not at construction, so the store is fetched only once a
     * view model is requested.
     */
    override fun invoke(): ViewModelStore = m.a(owner).viewModelStore
 }
