/*
 * Overrides only onCloseClicked, dismissing the quantity sheet; other QuantityClickListener
 * callbacks keep the base class's behavior.
 */
package com.app.sugarcosmetics.cartscreen2

import com.app.sugarcosmetics.homescreen.view.fragments.CartQuantityBottomSheetDialogFragment

class QuantitySheetDismissListener(private val fragment: CartQuantityBottomSheetDialogFragment) :
    CartQuantityBottomSheetDialogFragment.QuantityClickListener() {
    override fun onCloseClicked() {
        fragment.dismiss()
    }

}
