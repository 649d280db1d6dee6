/*
 * A function object that takes a PermissionRequest. Its invoke passes the request through
 * showCameraRationale to invokeShowPermissionDialog, together with the stored OrderDetailActivity,
 * and does nothing else with it.
 */
package com.app.sugarcosmetics.orderscreen

import permissions.dispatcher.PermissionRequest

   class CameraRationaleHandler constructor(private val receiver: OrderDetailActivity):
        (PermissionRequest) -> Unit {

        override fun invoke(p0: PermissionRequest) {
            showCameraRationale(p0)
        }

        fun showCameraRationale(p0: PermissionRequest) {
            invokeShowPermissionDialog(receiver, p0)
        }
    }
