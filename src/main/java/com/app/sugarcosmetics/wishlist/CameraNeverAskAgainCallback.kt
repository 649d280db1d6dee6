/*
 * Forwards the camera permission's never-ask-again outcome to
 * WishListActivity.onCameraNeverAskAgain.
 */
package com.app.sugarcosmetics.wishlist

internal class CameraNeverAskAgainCallback(private val activity: WishListActivity) : Function0<Unit> {
    override fun invoke() {
        activity.onCameraNeverAskAgain()
    }
}
