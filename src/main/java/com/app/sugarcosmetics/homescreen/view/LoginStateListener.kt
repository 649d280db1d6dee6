package com.app.sugarcosmetics.homescreen.view

import kotlin.jvm.internal.Ref

import com.microsoft.clarity.j5.b

/** Records whether the current user is a guest or logged in. */
class LoginStateListener(
    private val state: Ref.ObjectRef<String>,
) : b.a {
    /**
     * The event name is ignored; only which callback fired decides the stored state.
     */
    override fun k(eventName: String?) { state.element = "guest" }
    override fun w(eventName: String?) { state.element = "logged_in"  }
}
