/*
 * Returns the provider's result cast to w, and throws ClassCastException when it is not one.
 */
package com.app.sugarcosmetics.productscreen.fragments

import com.microsoft.clarity.w1.w

class ViewModelStoreProvider7(private val provider: ()->Any): ()-> w {
    override fun invoke(): w {
    return provider() as w
}
}
