/*
 * On execute, this handler asks the product repository to remove the given RemoveGWPProduct. It
 * observes the result with RemoveGwpObserver on the activity's lifecycle.
 */
package com.app.sugarcosmetics.cartscreen2

import com.app.sugarcosmetics.R
import com.app.sugarcosmetics.entity.addtocart.RemoveGWPProduct
import com.app.sugarcosmetics.sugar_customs.SugarHttpHandler

internal class RemoveGwpHandler(
    private val activity: CartActivityV2,
    private val product: RemoveGWPProduct,
) : SugarHttpHandler(activity, R.id.fragment_cart_holder) {
    override fun execute() {
        activity.productRepository.removeGwpProduct(product)?.observe(
            activity, RemoveGwpObserver(
                activity, this
            )
        )
    }
}
