/*
 * On click, closes the permission dialog held in the shared reference; the cast throws unless the
 * reference already holds a PermissionDialogFragment.
 */
package com.app.sugarcosmetics.orderscreen

import android.view.View
import com.app.sugarcosmetics.review.PermissionDialogFragment
import kotlin.jvm.internal.Ref

class DismissClickListener(
    private val dialogHolder: Ref.ObjectRef<*>
) : View.OnClickListener {
    override fun onClick(v: View) {
        val fragment = dialogHolder.element
        val permissionDialog = fragment as PermissionDialogFragment
        permissionDialog.dismiss()
    }
}
