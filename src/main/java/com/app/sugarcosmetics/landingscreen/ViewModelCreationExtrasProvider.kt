/*
 * Returns the initializer's value when an initializer is given. When initializer is null, it falls
 * back to the activity's defaultViewModelCreationExtras, which are read only then.
 */
package com.app.sugarcosmetics.landingscreen

import androidx.activity.ComponentActivity

internal class ViewModelCreationExtrasProvider(
    private val initializer: Function0<com.microsoft.clarity.x1.a>?,
    private val activity: ComponentActivity
) : Function0<com.microsoft.clarity.x1.a> {
    override fun invoke(): com.microsoft.clarity.x1.a = initializer?.invoke() ?: activity.defaultViewModelCreationExtras
}
