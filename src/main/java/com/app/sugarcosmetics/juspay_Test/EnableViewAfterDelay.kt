package com.app.sugarcosmetics.juspay_Test

import kotlinx.coroutines.delay

/**
 * Turns the button back on after 2000 ms; if the binding is gone, nothing happens.
 */
internal suspend fun JusPayStatusActivity.enableViewAfterDelay() {
    delay(2000)
    JusPayStatusActivity.getBinding(this)?.I?.isEnabled = true
}
