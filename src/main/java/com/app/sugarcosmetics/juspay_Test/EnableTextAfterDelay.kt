/*
 * Suspends for two seconds, then enables binding view H if a binding exists.
 */
package com.app.sugarcosmetics.juspay_Test

import kotlinx.coroutines.delay

internal suspend fun JusPayStatusActivity.enableTextAfterDelay() {
    kotlinx.coroutines.delay(2000)
    JusPayStatusActivity.getBinding(this)?.H?.isEnabled = true
}
