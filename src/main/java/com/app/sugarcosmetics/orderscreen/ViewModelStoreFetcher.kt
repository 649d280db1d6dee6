/*
 * Returns the stored ComponentActivity's viewModelStore whenever invoked, so view models kept
 * there follow that activity's lifetime.
 */
package com.app.sugarcosmetics.orderscreen

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

      class ViewModelStoreFetcher:() -> ViewModelStore {

        private val activity:ComponentActivity

        constructor (mActivity:ComponentActivity){
            this.activity=mActivity
        }

        override fun invoke()=activity.viewModelStore
    }
