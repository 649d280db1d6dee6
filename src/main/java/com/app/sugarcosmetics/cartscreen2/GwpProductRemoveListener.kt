/*
 * On click, dismisses the delete dialog and reads the Product stored in productView's tag. It
 * builds a RemoveGWPProduct from that Product and passes both to CartActivityV2.applyGwpRemoval.
 */
package com.app.sugarcosmetics.cartscreen2

import android.view.View
import com.app.sugarcosmetics.R
import com.app.sugarcosmetics.customview.SugarDeleteProductDialogFragment
import com.app.sugarcosmetics.entity.addtocart.RemoveGWPProduct
import com.app.sugarcosmetics.entity.product.Product

class GwpProductRemoveListener(
    private val productView: View,
    private val activity: CartActivityV2,
) :
    SugarDeleteProductDialogFragment.ClickListener {
    override fun onClick(view: View?) {
        SugarDeleteProductDialogFragment.dismissDialog()
        // The tag must hold a Product under tag_clicked_gwp_product; otherwise the cast throws,
        // after the dialog is already dismissed.
        val clicked = productView.getTag(R.string.tag_clicked_gwp_product) as Product
        // Uses the first variant's id, or null when variants is null; an empty variants list
        // throws. The last argument is always 1.
        val product =
            RemoveGWPProduct(clicked.id,
                clicked.variants?.get(0)?.id,
                clicked.quantity,
                clicked.product_options_giftcard,
                clicked.product_options_kit,
                1)
        CartActivityV2.applyGwpRemoval(activity, clicked, product)
    }

}
