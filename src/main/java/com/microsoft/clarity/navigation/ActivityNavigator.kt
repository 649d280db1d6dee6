/*
 * Static methods, callable from Java, that open screens. Two forward to a, and one starts the
 * address screen itself by class name.
 */
package com.microsoft.clarity.navigation

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.microsoft.clarity.s4.a

/** Screen navigation under the names the address screens call; the app's navigation helper (s4.a) opens them. */
object ActivityNavigator {
    /** The address form, with the located address (addressList) when there is one. */
    @JvmStatic
    fun launchAddressListActivity(activity: Activity, bundle: Bundle?) {
        // The target is named by a string, so nothing links it at compile time; a wrong name fails
        // only when startActivity runs, with ActivityNotFoundException.
        val intent = Intent().setClassName(activity, "com.app.sugarcosmetics.addresscreen.AddressActivity")
        // A null bundle starts the screen with no extras.
        if (bundle != null) intent.putExtras(bundle)
        activity.startActivity(intent)
    }

    /** The address form, for a result (the address added). */
    @JvmStatic
    fun launchAddressListActivityForResult(activity: Activity, requestCode: Int, bundle: Bundle?) = a.o(activity, requestCode, bundle)

    /** A screen by its name (Constants.Activity); the review form's "shop now" opens the home. */
    @JvmStatic
    fun openActivity(activity: Activity, screen: String?) = a.F(activity, screen)
}
