/*
 * Handles the similar-products result started by SimilarProductsLoader, using a non-blocking
 * observer built with a null first argument. Server failures are ignored. On success, the list is
 * stored on ProductFragment, and only while the fragment is added is it displayed and its size
 * passed to two further calls.
 */
package com.app.sugarcosmetics.productscreen.fragments

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import com.app.sugarcosmetics.entity.product.SimilarProduct
import com.app.sugarcosmetics.entity.product.SimilarProductResponse
import com.app.sugarcosmetics.sugar_customs.SugarNonBlockingUiNetworkObserver
import com.microsoft.clarity.q5.h
import com.microsoft.clarity.q5.i

class SimilarProductsObserver(
    handler: SimilarProductsLoader,
    private val fragment: ProductFragment,
    activity: FragmentActivity,
) : SugarNonBlockingUiNetworkObserver<SimilarProductResponse>(null, activity as AppCompatActivity, handler) {

    // Failures are ignored for similar products.
    override fun responseIsOkWithFailFromSugarServer(resp: SimilarProductResponse?) {
    }

    override fun responseIsOkWithSuccessFromSugarServer(resp: SimilarProductResponse?) {
        super.responseIsOkWithSuccessFromSugarServer(resp)
        // A null body or a body of another type is skipped here.
        val similarProducts = resp?.resbody as? ArrayList<SimilarProduct> ?: return
        // The list is stored even when the fragment is no longer added, because the isAdded checks
        // only come after this line.
        fragment.updateSimilarProducts(similarProducts)
        if (fragment.isAdded) {
            // This shows similarProductList(), not the received list, so the display reflects
            // whatever updateSimilarProducts kept.
            fragment.showSimilarProducts(fragment.similarProductList())
        }
        // The isAdded check matters here because requireActivity() throws when the fragment is not
        // attached.
        if (fragment.isAdded) {
            i.a_6.X1(fragment.requireActivity() as AppCompatActivity, fragment.similarProductList().size)
            h.a_6.M0(fragment.requireActivity() as AppCompatActivity, fragment.similarProductList().size)
        }
    }

}
