/*
 * Handles the product details returned for a ShadesPanelRequest on the collection screen. When a
 * variant can be picked, it opens ChooseProductItemsDialogFragment with the product, that variant,
 * the bag count text from the binding's s0, the collection handle and the free product id.
 * Otherwise it builds a bundle and hands the product handle to s4.a.f0 with the collection
 * activity request code. The blocking base observer is keyed by the loader id below.
 */
package com.app.sugarcosmetics.collections

import android.os.Bundle
import com.app.sugarcosmetics.constants.Constants
import com.app.sugarcosmetics.entity.ProductScreenResponse
import com.app.sugarcosmetics.entity.collection.Result
import com.app.sugarcosmetics.entity.product.Product
import com.app.sugarcosmetics.sugar_customs.SugarBlockingUiNetworkObserver
import com.app.sugarcosmetics.sugar_customs.SugarResponse

class ProductScreenObserver(
    private val activity: CollectionActivityV2,
    request: ShadesPanelRequest,
    private val result: Result?
) : SugarBlockingUiNetworkObserver<SugarResponse>(
    activity,
    request,
    loaderProviderId
) {

    /**
     * Holds the id that the blocking base observer receives for this request.
     */
    companion object {
        private const val loaderProviderId = "CollectionPage_GetProduct"
    }

    override fun responseIsOkWithSuccessFromSugarServer(response: SugarResponse?) {

        // The cast requires the response to be a ProductScreenResponse or null.
        handleProductResponse(response as ProductScreenResponse?)
    }

    fun handleProductResponse(productScreenResponse: ProductScreenResponse?) {
        // The base success handling runs before any dialog or navigation work.
        super.responseIsOkWithSuccessFromSugarServer(productScreenResponse)
        val product: Product? = productScreenResponse?.resbody
        println("Product sugar option"+productScreenResponse?.resbody?.sugar_options)

        // prefer the selected variant, otherwise fall back to the first one
        val selectedVariant = productScreenResponse?.resbody?.variants?.find { it.isSelected == true }
            ?: product?.variants?.getOrNull(0)

        // For example, variants [A, B(selected)] give B, and [A, B] with none selected give A.
        // Null or empty variants give null and take the else path.
        if (selectedVariant != null) {

            // The bag count is read from s0's current text at the moment the response arrives.
            val bottomSheet = ChooseProductItemsDialogFragment.createInstance(
                product, selectedVariant, CollectionActivityV2.getBinding(activity).s0.text.toString(),
                "collection screen",
                result?.collection_handle, activity.getFreeProductId()
            ).apply {

                val bundle = Bundle().apply {
                    putString(Constants.source_Screen_Name, "collection screen")

                    putParcelable(Constants.Bundle.product, product)
                    putParcelable(
                        Constants.Intent.clicked_Variant,
                        selectedVariant
                    )
                    putString(
                        Constants.Intent.bag_Quantity,
                        CollectionActivityV2.getBinding(this@ProductScreenObserver.activity).s0.text.toString()
                    )
                    putString(
                        Constants.Bundle.handle,
                        result?.collection_handle
                    )

                    this@ProductScreenObserver.activity.getFreeProductId()?.let { putLong(Constants.collection_ID, it.toLong()) }


                }

                // The chooser is created just above, so isAdded is false here and show always
                // runs.
                if (!isAdded) {
                    show(this@ProductScreenObserver.activity.supportFragmentManager, "javaClass")
                }
            }

            // Both listeners call back into the activity, either to refresh the collection and
            // product page or to update the bag quantity.
            bottomSheet.setWishListActionListener(ProductItemsRemoveListener(activity))
            bottomSheet.setWishListResultListener(ProductItemsDialogCallback(activity))

        } else {

            // Without a variant, the product handle, the request code and this bundle go to
            // s4.a.f0 instead of the chooser.
            val bundle = Bundle().apply {
                putString(
                    Constants.collection_Name,
                    CollectionActivityV2.getBinding(activity).H.text as String
                )
                // product?.id.toString() yields the text "null" when the product or its id is
                // null.
                putString("id", product?.id.toString())
                putString(
                    Constants.source_Screen_Name,
                    "collection screen"
                )
                // The free product id is added only when the activity has one.
                activity.getFreeProductId()?.let { putLong(Constants.collection_ID, it.toLong()) }
            }
            com.microsoft.clarity.s4.a.f0(
                activity, product?.handle, Constants.RequestCode.collectionActivity,
                bundle
            )
        }
    }
}
