/*
 * Click listener that only dismisses the permission dialog held in the shared reference; the
 * element must be a PermissionDialogFragment when clicked.
 */
package com.app.sugarcosmetics.wishlist

import android.view.View
import com.app.sugarcosmetics.review.PermissionDialogFragment
import kotlin.jvm.internal.Ref

class WishListPermissionDismissListener(private val dialogPermission:Ref.ObjectRef<Any?>) : View.OnClickListener {
    override fun onClick(view: View?) {
        (dialogPermission.element as PermissionDialogFragment).dismiss()
    }
}
