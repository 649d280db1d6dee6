/*
 * Asks the funds ViewModel for the CV status and attaches CvStatusObserver to the result, passing
 * this handler on to the observer.
 */
package com.app.sugarcosmetics.juspay_Test

import com.app.sugarcosmetics.sugar_customs.SugarHttpHandler

class CvStatusHandler(private val activity: JusPayStatusActivity): SugarHttpHandler() {

    override fun execute() {
        val vm = JusPayStatusActivity.accessFundsViewModel(activity)
        val observable = vm.cvStatus()
        // If cvStatus returns null, no observer is attached and no response is handled.
        observable?.observe(activity, CvStatusObserver(activity, this))
    }
}
