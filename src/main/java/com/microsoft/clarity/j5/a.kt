/*
 * Puts a fragment into an activity's container or removes it again by the tag it was added under.
 * Both commit with state loss allowed, so they still run after the activity's state is saved.
 */
package com.microsoft.clarity.j5

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

/** Shows and removes a fragment of an activity by tag. */
object a {
    @JvmStatic
    fun c(activity: AppCompatActivity, containerViewId: Int, fragment: Fragment?, tag: String?) {
        // A null fragment or a finishing activity means no transaction is begun.
        if (fragment == null || activity.isFinishing) return
        activity.supportFragmentManager.beginTransaction().replace(containerViewId, fragment, tag).commitAllowingStateLoss()
    }

    @JvmStatic
    fun b(activity: AppCompatActivity, tag: String?) {
        val fragment = activity.supportFragmentManager.findFragmentByTag(tag) ?: return
        activity.supportFragmentManager.beginTransaction().remove(fragment).commitAllowingStateLoss()
    }
}
