/*
 * Holds two swipe threshold constants, each set to 100.
 */
package com.app.sugarcosmetics.sugar_customs

object Constant {
    const val SWIPE_THRESHOLD = 100
    const val SWIPE_VELOCITY_THRESHOLD = 100
}
