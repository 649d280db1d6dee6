/*
 * Casts ownerProducer's result to w on every invoke; other types throw ClassCastException.
 */
package com.app.sugarcosmetics.homescreen.view.fragments

import com.microsoft.clarity.w1.w

class ViewModelOwnerProvider(private val ownerProducer: () -> Any) :
    () -> w {

    override fun invoke(): w {
        return ownerProducer() as w
    }

}
