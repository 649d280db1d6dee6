/*
 * Records a yes/no result in a shared string reference: k writes "no" and w writes "yes", and both
 * ignore the label they receive.
 */
package com.app.sugarcosmetics.productscreen.activity

import com.microsoft.clarity.j5.b
import kotlin.jvm.internal.Ref

class ResultFlagListener(private val position: Ref.ObjectRef<String>) : b.a {
    override fun k(detectedLabel: String) {
        this.position.element = "no"
    }

    override fun w(detectedLabel: String) {
        this.position.element = "yes"
    }
}
