/*
 * Supplies CreationExtras for view model creation. invoke returns the producer's result when a
 * producer was given, otherwise the activity's defaultViewModelCreationExtras. The producer is
 * called again on every invoke, and nothing is cached.
 */
package com.app.sugarcosmetics.orderscreen

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

      class CreationExtrasFetcher:() -> CreationExtras {

        private var extrasProducer:(() -> CreationExtras)?=null
        private var activity:ComponentActivity

        constructor(setExtra:(() -> CreationExtras)?, orderDetailScreenActivity:ComponentActivity){
            this.extrasProducer=setExtra
            this.activity=orderDetailScreenActivity
        }

        override fun invoke(): CreationExtras {
            return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
        }
    }
