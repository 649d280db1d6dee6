/*
 * Asks the activity's cartRepository to remove a product-with-kit entry. It observes the result
 * with a RemoveProductWithKitObserver that receives the product for the success step. The base
 * handler gets R.id.fragment_cart_holder.
 */
package com.app.sugarcosmetics.cartscreen2

import com.app.sugarcosmetics.R
import com.app.sugarcosmetics.entity.addtocart.ProductWithKit
import com.app.sugarcosmetics.entity.product.Product
import com.app.sugarcosmetics.sugar_customs.SugarHttpHandler

class RemoveProductWithKitHandler(
    private val activity: CartActivityV2,
    private val kit: ProductWithKit,
    private val product: Product?
) : SugarHttpHandler(
    activity, R.id.fragment_cart_holder
) {

    override fun execute() {
        activity.cartRepository.removeProductWithKit(kit)
            ?.observe(activity, RemoveProductWithKitObserver(activity, this, product))
    }
}
