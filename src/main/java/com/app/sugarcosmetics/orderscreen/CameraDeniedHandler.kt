/*
 * A no-argument function object whose invoke, through handleCameraDenied, passes its stored
 * OrderDetailActivity to invokeOnPermissionGranted.
 */
package com.app.sugarcosmetics.orderscreen

       class CameraDeniedHandler constructor(private val receiver : OrderDetailActivity)
        : () -> Unit {

        override fun invoke() {
            handleCameraDenied()
        }

        fun handleCameraDenied() {
            invokeOnPermissionGranted(receiver)
        }
    }
