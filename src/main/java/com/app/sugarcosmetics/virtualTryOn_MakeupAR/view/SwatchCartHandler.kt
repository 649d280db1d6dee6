/*
 * Adds a product with swatches to the bag through the activity's cart view model and observes the
 * reply with a SwatchCartObserver carrying the product and variants for tracking.
 */
package com.app.sugarcosmetics.virtualTryOn_MakeupAR.view

import com.app.sugarcosmetics.entity.addtocart.ProductWithSwatches
import com.app.sugarcosmetics.entity.home.Variants
import com.app.sugarcosmetics.entity.product.Product
import com.app.sugarcosmetics.sugar_customs.SugarHttpHandler

class SwatchCartHandler(
    private var activity: VTOLookActivity,
    swatches: ProductWithSwatches,
    private var product: Product,
    private var variants: Variants
) :
    SugarHttpHandler(activity) {

    /**
     * Set in init from the swatches argument; it is the payload execute sends.
     */
    private var products: ProductWithSwatches

    init {
        this.products = swatches
    }

    override fun execute() {
        // If addSwatchesToCart returns null, no observer is attached.
        activity.cartViewModel.addSwatchesToCart(products)
            ?.observe(activity, SwatchCartObserver(activity, this, product, variants))
    }
}
