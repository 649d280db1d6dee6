/*
 * Uses the supplied initializer if present. Otherwise it returns the activity's
 * defaultViewModelCreationExtras, evaluated lazily on each invoke rather than at construction.
 */
package com.app.sugarcosmetics.landingscreen

import androidx.activity.ComponentActivity

internal class ViewModelCreationExtrasSupplier(
    private val initializer: Function0<com.microsoft.clarity.x1.a>?,
    private val activity: ComponentActivity
) : Function0<com.microsoft.clarity.x1.a> {
    override fun invoke(): com.microsoft.clarity.x1.a = initializer?.invoke() ?: activity.defaultViewModelCreationExtras
}
