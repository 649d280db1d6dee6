/*
 * Hands a camera PermissionRequest to WishListActivity.onCameraShowRationale, which can then
 * proceed with or cancel that request.
 */
package com.app.sugarcosmetics.wishlist

import permissions.dispatcher.PermissionRequest

internal class CameraRationaleCallback(private val activity: WishListActivity):
    Function1<PermissionRequest, Unit> {
    override fun invoke(request: PermissionRequest) {
        activity.onCameraShowRationale(request)
    }
}
