/*
 * Defers to the given block, calling it afresh on every invoke.
 */
package com.app.sugarcosmetics.collections

import com.microsoft.clarity.w1.w
import com.microsoft.clarity.yx.a

class ViewModelStoreOwnerProvider(
    private val block: () -> w
) : a<w> {

    override fun invoke(): w {
        return block()
    }
}
