/*
 * On done, dismisses the quantity sheet first and then hands the product and the quantity string,
 * unparsed, to activity.updateProductQuantity.
 */
package com.app.sugarcosmetics.cartscreen2

import com.app.sugarcosmetics.entity.product.Product
import com.app.sugarcosmetics.homescreen.view.fragments.CartQuantityBottomSheetDialogFragment

class QuantityUpdateListener(
    private val fragment: CartQuantityBottomSheetDialogFragment,
    private val activity: CartActivityV2,
    private val product: Product,
) : CartQuantityBottomSheetDialogFragment.QuantityClickListener() {
    override fun onDoneClicked(quantity: String?) {
        fragment.dismiss()
        // A null quantity only closes the sheet.
        if (quantity != null) {
            activity.updateProductQuantity(product, quantity)
        }
    }

}
