package com.app.sugarcosmetics.homescreen.view.fragments

import com.microsoft.clarity.j5.b
import kotlin.jvm.internal.Ref

// Writes "no" or "yes" into the shared holder, depending on which callback fires
class ConsentCallback(private val result: Ref.ObjectRef<String>): b.a {
    /**
     * The argument is ignored; only which callback fires decides the value, and a later call
     * overwrites an earlier one.
     */
    override fun k(value: String?) {
        result.element = "no"
    }

    override fun w(value: String?) {
        result.element = "yes"
    }
}
