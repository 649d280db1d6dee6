/*
 * Two names for the same call to a.x, passing the activity, the link and the bundle.
 */
package com.microsoft.clarity.navigation

import android.app.Activity
import android.os.Bundle
import com.microsoft.clarity.s4.a

/** Opens an app link (product, collection, page, else the browser) through the app's navigation helper (s4.a). */
object UrlNavigator {
    @JvmStatic
    fun navigateToUrl(activity: Activity, url: String?, bundle: Bundle?) = a.x(activity, url, bundle)

    fun openUrl(activity: Activity, url: String?, bundle: Bundle?) = a.x(activity, url, bundle)
}
