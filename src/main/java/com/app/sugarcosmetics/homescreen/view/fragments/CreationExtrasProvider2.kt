/*
 * Supplies the CreationExtras for creating a view model. A supplied extras function takes
 * priority. Without one, it uses the lazily resolved owner's default extras when that owner offers
 * them, and otherwise CreationExtras.Empty.
 */
package com.app.sugarcosmetics.homescreen.view.fragments

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

internal class CreationExtrasProvider2(
    private val extrasProvider: (() -> CreationExtras)?,
    private val ownerLazy: Lazy<ViewModelStoreOwner>
) :
    kotlin.jvm.functions.Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        // The owner Lazy is read only on this fallback path, so a supplied extras function never
        // forces the owner to be resolved.
        return extrasProvider?.invoke() ?: run {
            val owner = ownerLazy.value
            (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                ?: CreationExtras.Empty
        }
    }
}
