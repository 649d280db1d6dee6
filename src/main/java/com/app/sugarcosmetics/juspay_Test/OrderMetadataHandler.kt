/*
 * Posts the order metadata params through the checkout ViewModel. It observes the reply with
 * OrderMetadataObserver, forwarding the bundle so it can be used after success.
 */
package com.app.sugarcosmetics.juspay_Test

import android.os.Bundle
import com.app.sugarcosmetics.sugar_customs.SugarHttpHandler
import java.util.HashMap

class OrderMetadataHandler(private val activity: JusPayStatusActivity, private val params: HashMap<String, Any>, private val bundle: Bundle):
    SugarHttpHandler() {


    override fun execute() {
        val vm = JusPayStatusActivity.accessCheckoutViewModel(activity)
        val observable = vm.postOrderMetadata(params)
        // The returned LiveData is observed without a null check, bound to the activity's
        // lifecycle.
        observable.observe(activity, OrderMetadataObserver(activity, this, bundle))
    }
}
