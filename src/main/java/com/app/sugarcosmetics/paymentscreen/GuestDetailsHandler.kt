/*
 * Loads guest details from the activity's payment helper and observes them with a
 * GuestDetailsObserver, passing binding's l0, or null without a binding.
 */
package com.app.sugarcosmetics.paymentscreen

import com.app.sugarcosmetics.sugar_customs.SugarHttpHandler

class GuestDetailsHandler(private val activity: OrderPlacedActivity): SugarHttpHandler() {

    override fun execute() {
        OrderPlacedActivity.peekPaymentHelper(activity).getGuestDetails().observe(activity,GuestDetailsObserver(activity,this,activity.getBinding()?.l0))
    }

}
