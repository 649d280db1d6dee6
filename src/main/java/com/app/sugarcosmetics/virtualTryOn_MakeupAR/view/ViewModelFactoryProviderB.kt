/*
 * On each invocation hands back the activity's defaultViewModelProviderFactory, looked up when
 * called rather than when built.
 */
package com.app.sugarcosmetics.virtualTryOn_MakeupAR.view

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ViewModelFactoryProviderB(
private val activity: ComponentActivity
): () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return this.activity.defaultViewModelProviderFactory
    }
}
