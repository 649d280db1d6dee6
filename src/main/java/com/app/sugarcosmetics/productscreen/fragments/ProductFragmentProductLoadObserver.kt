/*
 * Turns a product response into the matching picker dialog. After the base success handling, it
 * picks a variant and takes a handle from the clicked item. It then branches on the product's
 * sugar_type to a shade, combo or gift card dialog, each wired to a callback that wraps the
 * fragment. A product with no variant opens the web product page instead.
 */
package com.app.sugarcosmetics.productscreen.fragments

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.app.sugarcosmetics.collections.ChooseProductItemsDialogFragment
import com.app.sugarcosmetics.collections.GiftCardDialogFragment
import com.app.sugarcosmetics.collections.SelectShadesDialogFragment
import com.app.sugarcosmetics.constants.Constants
import com.app.sugarcosmetics.entity.ProductScreenResponse
import com.app.sugarcosmetics.entity.product.RecentlyViewedProduct
import com.app.sugarcosmetics.entity.product.SimilarProduct
import com.app.sugarcosmetics.local_storage.SugarPreferences
import com.app.sugarcosmetics.sugar_customs.SugarBlockingUiNetworkObserver
import com.app.sugarcosmetics.sugar_customs.SugarResponse
import com.microsoft.clarity.navigation.NavigationHelper
import com.microsoft.clarity.product.ProductTypes

/**
 * Binds the blocking UI base observer to the activity, the handler that issued the request, and a
 * fixed tag.
 */
class ProductFragmentProductLoadObserver(
    private val activity: AppCompatActivity,
    handler: ProductFragmentProductHandler,
    private val fragment: ProductFragment,
    private val item: Any?,
) :
    SugarBlockingUiNetworkObserver<SugarResponse>(
        activity,
        handler,
        "CollectionPage_GetProduct"
    ) {
    fun handleProductResponse(productScreenResponse: ProductScreenResponse?) {
        // The base class's success handling runs before any dialog is built.
        super.responseIsOkWithSuccessFromSugarServer(productScreenResponse)
        val product = productScreenResponse?.resbody
        // The fragment's collection id is refreshed from preferences on every loaded product,
        // before the dialogs read fragment state.
        fragment.collectionId = SugarPreferences.getCollectionId(fragment.requireContext())
        // Prefer the selected variant, otherwise fall back to the first one
        val variant =
            productScreenResponse?.resbody?.variants?.find { it.isSelected == true }
                ?: product?.variants?.firstOrNull()
        // The handle comes only from a RecentlyViewedProduct or SimilarProduct item; any other
        // item, or null, gives a null handle.
        variant?.let { variantItem ->
            val handle = when (item) {
                is RecentlyViewedProduct -> item.handle
                is SimilarProduct -> item.handle
                else -> null
            }
            // sugar_type is compared against the ProductTypes values. Any other type, or a null
            // product, falls to the else branch and shows nothing.
            when (product?.sugar_type) {

                ProductTypes.shadeProductType() -> {
                    // The bag quantity is the text of bagCountView. When that view is null,
                    // calling toString() on the null text yields the literal string "null".
                    val selectShadesDialogFragment = SelectShadesDialogFragment.newInstance(
                        product, variantItem, fragment.bagCountView?.text.toString(),
                        fragment.getSourceScreenName(), handle
                    )
                    val bundle = Bundle()
                    bundle.putString(Constants.source_Screen_Name, fragment.getSourceScreenName())
                    bundle.putParcelable(Constants.Bundle.product, product)
                    bundle.putParcelable(Constants.Intent.clicked_Variant, variantItem)
                    bundle.putString(
                        Constants.Intent.bag_Quantity,
                        fragment.bagCountView?.text.toString()
                    )
                    bundle.putString(com.app.sugarcosmetics.constants.Constants.Bundle.handle, handle)
                    // The dialog is shown on the activity's fragment manager, not the fragment's
                    // child manager.
                    if (selectShadesDialogFragment.isAdded.not()) {
                        selectShadesDialogFragment.show(
                            activity.supportFragmentManager,
                            "javaClass"
                        )
                    }
                    // The shade callback is attached right after show() is called on the dialog.
                    selectShadesDialogFragment.setShadeDialogCallback(
                        ShadeDialogCallback(fragment)
                    )
                }

                ProductTypes.comboProductType() -> {
                    // Unlike the shade dialog, the combo dialog also receives the fragment's
                    // collectionIdNumber, which may be null.
                    val chooseProductItemsDialogFragment = ChooseProductItemsDialogFragment
                        .Factory
                        .createInstance(
                            product, variantItem, fragment.bagCountView?.text.toString(),
                            fragment.getSourceScreenName(), handle, fragment.collectionIdNumber
                        )
                    val bundle = Bundle()
                    bundle.putString(Constants.source_Screen_Name, fragment.getSourceScreenName())
                    bundle.putParcelable(Constants.Bundle.product, product)
                    bundle.putParcelable(Constants.Intent.clicked_Variant, variantItem)
                    bundle.putString(
                        Constants.Intent.bag_Quantity,
                        fragment.bagCountView?.text.toString()
                    )
                    bundle.putString(com.app.sugarcosmetics.constants.Constants.Bundle.handle, handle)
                    bundle.let { bundleOf ->
                        fragment.collectionIdNumber?.let {
                            bundleOf.putLong(
                                com.app.sugarcosmetics.constants.Constants.collection_ID,
                                it
                            )
                        }
                    }
                    if (chooseProductItemsDialogFragment.isAdded.not()) {
                        chooseProductItemsDialogFragment.show(
                            activity.supportFragmentManager,
                            "javaClass"
                        )
                    }
                    // The combo dialog's wishlist action listener is a ProductItemsDialogCallback
                    // wrapping the fragment.
                    chooseProductItemsDialogFragment.setWishListActionListener(
                        ProductItemsDialogCallback(
                            fragment
                        )
                    )
                }

                ProductTypes.giftCardProductType() -> {
                    // The gift card dialog takes the same arguments as the combo dialog, including
                    // collectionIdNumber.
                    val selectGiftCardShadesDialogFragment = GiftCardDialogFragment.newInstance(
                        product, variantItem, fragment.bagCountView?.text.toString(),
                        fragment.getSourceScreenName(), handle, fragment.collectionIdNumber
                    )
                    val bundle = Bundle()
                    bundle.putString(Constants.source_Screen_Name, fragment.getSourceScreenName())
                    bundle.putParcelable(Constants.Bundle.product, product)
                    bundle.putParcelable(Constants.Intent.clicked_Variant, variantItem)
                    bundle.putString(
                        Constants.Intent.bag_Quantity,
                        fragment.bagCountView?.text.toString()
                    )
                    bundle.putString(com.app.sugarcosmetics.constants.Constants.Bundle.handle, handle)
                    bundle.let { bundleOf ->
                        fragment.collectionIdNumber?.let {
                            bundleOf.putLong(
                                com.app.sugarcosmetics.constants.Constants.collection_ID,
                                it
                            )
                        }
                    }
                    if (selectGiftCardShadesDialogFragment.isAdded.not()) {
                        selectGiftCardShadesDialogFragment.show(
                            activity.supportFragmentManager,
                            "javaClass"
                        )
                    }
                    // Bag clicks in the gift card dialog go to a GiftCardDialogCallback wrapping
                    // the fragment.
                    selectGiftCardShadesDialogFragment.setBagClickListener(
                        GiftCardDialogCallback(
                            fragment
                        )
                    )
                }

                else ->
                    Unit
            }

        } ?: run {
            // This path is taken when the response, its resbody or its variants give no variant.
            val bundle = Bundle()
            bundle.putString(Constants.collection_Name, product?.title)
            bundle.putString(Constants.source_Screen_Name, "home screen")
            // A null product, or a null product_id, is stored as the string "null" because
            // toString() is called on a nullable value.
            bundle.putString("id", product?.product_id.toString())
            // The fragment must be attached here, because a null activity fails the cast to
            // AppCompatActivity.
            NavigationHelper.navigateToWebProduct(
                fragment.activity as AppCompatActivity, product?.handle,
                Constants.RequestCode.collectionActivity, bundle
            )
        }
    }

    override fun responseIsOkWithSuccessFromSugarServer(
        productScreenResponse: SugarResponse?
    ) {
        // A null response passes through. A non-null response of another SugarResponse type throws
        // a ClassCastException.
        handleProductResponse(productScreenResponse as ProductScreenResponse?)
    }
}
