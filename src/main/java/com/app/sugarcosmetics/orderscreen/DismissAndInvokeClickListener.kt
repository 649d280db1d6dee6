/*
 * On click, closes the permission dialog held in the shared reference, then calls a() on the
 * stored object; the reference must already hold that dialog, or the cast throws.
 */
package com.app.sugarcosmetics.orderscreen

import android.view.View
import com.app.sugarcosmetics.review.PermissionDialogFragment
import com.microsoft.clarity.l20.a
import kotlin.jvm.internal.Ref

class DismissAndInvokeClickListener(
    private val dialogHolder: Ref.ObjectRef<*>,
    private val permissionRequest: a
) : View.OnClickListener {
    override fun onClick(v: View) {
        val fragment = dialogHolder.element
        val permissionDialog = fragment as PermissionDialogFragment
        permissionDialog.dismiss()
        permissionRequest.a()
    }
}
