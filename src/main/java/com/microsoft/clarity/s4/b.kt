/*
 * Every public entry calls show with a fixed back-stack choice, so the six differ only in that
 * boolean. The activity, container id, fragment and bundle pass through unchanged. Each call
 * builds a single replace transaction and commits it.
 */
package com.microsoft.clarity.s4

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

/**
 * The fragment helpers of the screens: each puts a fragment, with its arguments, in a container of
 * the activity; the steps of a flow (b, e, f) go on the back stack so back returns to the step
 * before.
 */
class b {
    companion object a {
        private fun show(activity: AppCompatActivity, containerId: Int, fragment: Fragment, bundle: Bundle?, step: Boolean) {
            // The bundle is set before the commit, so the fragment sees it when attached; a null
            // bundle leaves the fragment with no arguments.
            fragment.arguments = bundle
            // replace removes every fragment currently in the container before adding this one.
            val transaction = activity.supportFragmentManager.beginTransaction().replace(containerId, fragment)
            // The back-stack entry is named after the fragment's class simple name, so one back
            // press reverses this replace.
            if (step) transaction.addToBackStack(fragment.javaClass.simpleName)
            // commit schedules the transaction rather than running it at once; like any Android
            // commit, it throws if the activity has already saved its state.
            transaction.commit()
        }

        /** The first fragment of a screen. */
        @JvmStatic
        fun a(activity: AppCompatActivity, containerId: Int, fragment: Fragment, bundle: Bundle?) = show(activity, containerId, fragment, bundle, false)

        /** A next step of a flow (the OTP entry). */
        @JvmStatic
        fun b(activity: AppCompatActivity, containerId: Int, fragment: Fragment, bundle: Bundle?) = show(activity, containerId, fragment, bundle, true)

        /** The referral screen's fragment. */
        @JvmStatic
        fun c(activity: AppCompatActivity, containerId: Int, fragment: Fragment, bundle: Bundle?) = show(activity, containerId, fragment, bundle, false)

        /** The rewards screen's fragment. */
        @JvmStatic
        fun d(activity: AppCompatActivity, containerId: Int, fragment: Fragment, bundle: Bundle?) = show(activity, containerId, fragment, bundle, false)

        /** A next step of a flow (choosing the account to sign in to). */
        @JvmStatic
        fun e(activity: AppCompatActivity, containerId: Int, fragment: Fragment, bundle: Bundle?) = show(activity, containerId, fragment, bundle, true)

        /** A next step of a flow (signing up). */
        @JvmStatic
        fun f(activity: AppCompatActivity, containerId: Int, fragment: Fragment, bundle: Bundle?) = show(activity, containerId, fragment, bundle, true)
    }
}
