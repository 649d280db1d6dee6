/*
 * Adapts an untyped producer lambda to Function0<w>, casting its result to w each call.
 */
package com.app.sugarcosmetics.productscreen.fragments

import com.microsoft.clarity.w1.w

class ProductFragmentLambdaWrapper2(private val producer: () -> Any) : Function0<w> {
    override operator fun invoke(): w = producer() as w
}
