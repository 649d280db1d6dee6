/*
 * Click listener for a permission dialog's confirm button: it dismisses the dialog held in the
 * shared reference, then runs the supplied callback.
 */
package com.app.sugarcosmetics.wishlist

import android.view.View
import com.app.sugarcosmetics.review.PermissionDialogFragment
import kotlin.jvm.internal.Ref

class WishListPermissionConfirmListener(
    private val dialogPermission:Ref.ObjectRef<Any?>,
    private val onConfirm: () -> Unit
) : View.OnClickListener {
    override fun onClick(view: View?) {
        (dialogPermission.element as PermissionDialogFragment).dismiss()
        onConfirm()
    }
}
