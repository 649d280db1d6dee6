/*
 * Forwards a camera-permission denial to the WishListActivity's onCameraDenied handler.
 */
package com.app.sugarcosmetics.wishlist

internal class CameraDeniedCallback(private val activity: WishListActivity) : Function0<Unit> {
    override fun invoke() {
        activity.onCameraDenied()
    }
}
