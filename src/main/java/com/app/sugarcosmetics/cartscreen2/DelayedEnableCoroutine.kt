/*
 * Waits two seconds without blocking, then enables the cart layout's action button.
 */
package com.app.sugarcosmetics.cartscreen2

import kotlinx.coroutines.delay

suspend fun delayedEnableCoroutine(cartActivity: CartActivityV2) {
    delay(timeMillis = 2000)
    cartActivity.binding.includedLayout.actionButton.isEnabled = true
}
