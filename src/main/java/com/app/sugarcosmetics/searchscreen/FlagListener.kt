package com.app.sugarcosmetics.searchscreen

import com.microsoft.clarity.j5.b
import com.microsoft.clarity.zx.l0

// Stores the chosen answer ("yes" or "no") in the shared reference
class FlagListener(private val flagRef: l0<String>) : b.a {

    /**
     * k records "no" and w records "yes" in the shared reference.
     */
    override fun k(text: String?) {
        flagRef.a = "no"
    }
    override fun w(text: String?) {
        flagRef.a = "yes"
    }
}
