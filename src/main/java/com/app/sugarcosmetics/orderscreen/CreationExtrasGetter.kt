/*
 * Gives the same result as CreationExtrasFetcher: on each invoke it returns the producer's
 * CreationExtras, or the activity's defaultViewModelCreationExtras when no producer was passed in.
 */
package com.app.sugarcosmetics.orderscreen

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

      class CreationExtrasGetter:() -> CreationExtras {

        private var extrasProducer:(() -> CreationExtras)?=null
        private var activity:ComponentActivity

        constructor(producer:(() -> CreationExtras)?,
                    mActivity:ComponentActivity){
            this.extrasProducer=producer
            this.activity=mActivity
        }

        override fun invoke(): CreationExtras {
            return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
        }
    }
