/*
 * Wraps a ComponentActivity as a function that returns that activity's default ViewModelProvider
 * factory on each call.
 */
package com.app.sugarcosmetics.cartscreen2

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class CartViewModelFactoryAlt(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {
    override fun invoke() = activity.defaultViewModelProviderFactory
}
