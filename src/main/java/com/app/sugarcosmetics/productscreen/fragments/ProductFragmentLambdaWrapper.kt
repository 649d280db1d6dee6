/*
 * Wraps an untyped producer as a Function0<w>, casting each produced value to w on invoke.
 */
package com.app.sugarcosmetics.productscreen.fragments

import com.microsoft.clarity.w1.w

class ProductFragmentLambdaWrapper(private val producer: () -> Any) : Function0<w> {
    override operator fun invoke(): w = producer() as w
}
