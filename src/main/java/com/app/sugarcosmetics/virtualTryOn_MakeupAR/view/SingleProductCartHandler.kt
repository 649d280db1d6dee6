/*
 * Adds one product to the bag through the activity's cart view model and observes the reply with a
 * SingleProductCartObserver, which gets the catalog product and variants for tracking.
 */
package com.app.sugarcosmetics.virtualTryOn_MakeupAR.view

import com.app.sugarcosmetics.entity.addtocart.SingleProduct
import com.app.sugarcosmetics.entity.home.Variants
import com.app.sugarcosmetics.entity.product.Product
import com.app.sugarcosmetics.sugar_customs.SugarHttpHandler

class SingleProductCartHandler(
    private var activity: VTOLookActivity,
    product: SingleProduct,
    private var catalogProduct: Product,
    private var variants: Variants
) :
    SugarHttpHandler(activity) {

    /**
     * Set in init from the constructor argument; it is the payload execute sends.
     */
    private var product: SingleProduct

    init {
        this.product = product
    }

    override fun execute() {
        // A null LiveData from addSingleProductToCart means no observer is attached.
        activity.cartViewModel.addSingleProductToCart(product)
            ?.observe(activity, SingleProductCartObserver(activity, this, catalogProduct, variants))
    }
}
