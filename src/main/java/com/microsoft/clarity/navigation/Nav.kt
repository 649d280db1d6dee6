/*
 * Static navigation calls, callable from Java, for the loot screens; every one except the
 * collection screen forwards to a.
 */
package com.microsoft.clarity.navigation

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.microsoft.clarity.s4.a

/** The navigation of the loot screens: the app's navigation helper (s4.a) under the names they call. */
object Nav {
    @JvmStatic
    fun goHome(activity: Activity) = a.I(activity)

    @JvmStatic
    fun openOrderHistoryActivityForProfile(activity: Activity, extras: Bundle?) = a.X(activity, extras)

    /** A collection by its handle, for a result. */
    @JvmStatic
    fun openCollectionActivity(activity: Activity, handle: String?, requestCode: Int, bundle: Bundle?) {
        // The handle becomes the path of the intent's data: "abc" gives /collections/abc, and a
        // null handle gives /collections/.
        val intent = Intent().setClassName(activity, "com.app.sugarcosmetics.collections.CollectionActivityV2")
            .setData(Uri.parse("/collections/${handle.orEmpty()}"))
        if (bundle != null) intent.putExtras(bundle)
        // The opened screen's result reaches the caller's onActivityResult with this request code.
        activity.startActivityForResult(intent, requestCode)
    }

    /** The bag. */
    @JvmStatic
    fun navigateToMyBagFragment(activity: Activity) = a.v(activity)
}
