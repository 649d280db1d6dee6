/*
 * A no-argument function object whose invoke, through handleCameraNeverAskAgain, passes the stored
 * OrderDetailActivity to invokeOnPermissionDenied.
 */
package com.app.sugarcosmetics.orderscreen

      class CameraNeverAskAgainHandler constructor(private val receiver: OrderDetailActivity)
        : () -> Unit {

        override fun invoke() {
            handleCameraNeverAskAgain()
        }

        fun handleCameraNeverAskAgain() {
            invokeOnPermissionDenied(receiver)
        }
    }
