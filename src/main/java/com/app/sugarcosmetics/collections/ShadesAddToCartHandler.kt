/*
 * Runs the add-to-cart request for the shade selection dialog as a SugarHttpHandler step. execute
 * asks the dialog's view model to add the product, then watches the returned LiveData with
 * ShadesAddToCartObserver, which gets this handler and the product.
 */
package com.app.sugarcosmetics.collections

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import com.app.sugarcosmetics.entity.addtocart.SingleProduct
import com.app.sugarcosmetics.entity.product.SimilarProduct
import com.app.sugarcosmetics.sugar_customs.SugarHttpHandler

class ShadesAddToCartHandler(
    private val fragment: SelectShadesDialogFragment,
    private val singleProduct: SingleProduct,
    private val product: SimilarProduct?,
    private val requireActivity: FragmentActivity
) :
    SugarHttpHandler(requireActivity as AppCompatActivity) {

    override fun execute() {
        // The observer is bound to the activity's lifecycle, not the dialog's. If addToCart
        // returns null, the safe call skips observing.
        fragment.getViewModel().addToCart(singleProduct)?.observe(
            fragment.requireActivity() as AppCompatActivity,
            ShadesAddToCartObserver(this, fragment, product, fragment.requireActivity())
        )
    }
}
