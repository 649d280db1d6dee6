/*
 * A function object that returns the held ComponentActivity's defaultViewModelProviderFactory on
 * every call. The activity is fixed at construction.
 */
package com.app.sugarcosmetics.orderscreen

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

    class ViewModelFactorySupplier:() -> ViewModelProvider.Factory {

        private val activity:ComponentActivity

        constructor (mActivity:ComponentActivity){
            this.activity=mActivity
        }

        override fun invoke()=activity.defaultViewModelProviderFactory
    }
