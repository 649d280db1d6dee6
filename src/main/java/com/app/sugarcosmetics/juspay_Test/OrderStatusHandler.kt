/*
 * Sends params to the checkout ViewModel's lootToThankYou call and attaches OrderStatusObserver to
 * the returned LiveData, tied to the activity's lifecycle.
 */
package com.app.sugarcosmetics.juspay_Test

import androidx.lifecycle.LiveData
import com.app.sugarcosmetics.entity.placedorder.LootThankyouResponse
import com.app.sugarcosmetics.sugar_customs.SugarHttpHandler
import java.util.HashMap

class OrderStatusHandler(private val activity: JusPayStatusActivity, private val params: HashMap<String, Any>):
    SugarHttpHandler() {

    override fun execute() {
        val vm = JusPayStatusActivity.accessCheckoutViewModel(activity)
        val observable: LiveData<LootThankyouResponse?>? = vm.lootToThankYou(params)
        // A null LiveData means no observer is attached, so no response is ever handled.
        observable?.observe(activity, OrderStatusObserver(activity, this))
    }
}
