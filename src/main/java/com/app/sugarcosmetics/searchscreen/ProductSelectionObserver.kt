/*
 * Handles a successful product fetch started for a Product item. It passes that Product's own
 * values to i.V1, picks a variant of the fetched product, and by sugar_type opens the shades,
 * choose-items or gift card dialog. Each dialog gets a single listener that updates the bag count
 * and re-runs the search for activity.query after a wishlist removal. With no variant it calls
 * openProductByHandle with the fetched product's handle.
 */
package com.app.sugarcosmetics.searchscreen

import android.os.Bundle
import com.app.sugarcosmetics.collections.ChooseProductItemsDialogFragment
import com.app.sugarcosmetics.collections.GiftCardDialogFragment
import com.app.sugarcosmetics.collections.SelectShadesDialogFragment
import com.app.sugarcosmetics.constants.Constants
import com.app.sugarcosmetics.entity.ProductScreenResponse
import com.app.sugarcosmetics.entity.home.Product
import com.app.sugarcosmetics.local_storage.SugarPreferences
import com.app.sugarcosmetics.sugar_customs.SugarBlockingUiNetworkObserver
import com.microsoft.clarity.j5.d
import com.microsoft.clarity.q5.i

/**
 * Keeps the activity and the Product the fetch was made for; the ProductSearchHandler goes only to
 * the base class.
 */
class ProductSelectionObserver constructor(
    private val activity: UpdateSearchScreenActivity,
    handler: ProductSearchHandler,
    private val product: Product?
) : SugarBlockingUiNetworkObserver<ProductScreenResponse>(
    activity,
    handler,
    "CollectionPage_GetProduct"
){
    /**
     * Reached through responseIsOkWithSuccessFromSugarServer. Super's version runs first, since
     * calling the override on this would recurse.
     */
    fun handleProductResponse(response: ProductScreenResponse?) {

        super.responseIsOkWithSuccessFromSugarServer(response)
        val productResponse  = response?.resbody
        // Every value except sugar_type comes from the Product passed in, not the fetched one. The
        // price comes from its first variant, and the next Double comes from that variant's
        // compare_at_price.
        i.V1(
            "search screen",
            product?.handle,
            product?.title,
            product?.variants?.get(0)?.title,
            product?.id?.toLong(),
            product?.product_type,
            product?.variants?.get(0)?.price,
            d.f(productResponse?.sugar_type),
            product?.variants?.get(0)?.compare_at_price?.toDouble() , "type " + productResponse?.sugar_type
        )
        // Read from preferences on each response, before the choose-items and gift card dialogs
        // pass it on.
        activity.collectionId = SugarPreferences.getCollectionId(activity)
        // Prefer the variant flagged as selected, otherwise fall back to the first one
        val variants =
            if (response?.resbody?.variants?.firstOrNull { it.isSelected == true } != null) {
                // Example: variants [A false, B true] give B; [A false, B null] give A through the
                // else branch, because null is not true.
                response?.resbody?.variants?.firstOrNull { it.isSelected == true }
            } else {
                productResponse?.variants?.get(0)
            }
        // A null variant skips the dialogs and calls openProductByHandle with the fetched
        // product's handle, not the Product's.
        if (variants != null) {
            val sugarType = productResponse?.sugar_type
            // A sugar_type matching none of d.d(), d.c() or d.a() falls through every branch, so
            // no dialog opens and no fallback runs.
            when {
                sugarType == d.d() -> {
                    // Only this dialog is built without the collection id.
                    val responseDialogFragment = SelectShadesDialogFragment.newInstance(
                        productResponse,
                        variants,
                        activity.binding.bagLayout.textBagQuantity.text.toString(),
                        "search screen",
                        product?.handle
                    )
                    val bundle = Bundle().apply {
                        putString(
                            Constants.source_Screen_Name,
                            "search screen"
                        )
                        putParcelable(
                            Constants.Bundle.product,
                            productResponse
                        )
                        putParcelable(
                            Constants.Intent.clicked_Variant,
                            variants
                        )
                        putString(
                            Constants.Intent.bag_Quantity,
                            activity.binding.bagLayout.textBagQuantity.text.toString()
                        )
                        putString(
                            Constants.Bundle.handle,
                            product?.handle
                        )
                    }
                    responseDialogFragment.apply {
                        // show runs only while the fragment is not added, since FragmentManager
                        // throws when the same fragment is added twice.
                        if (!isAdded) {
                            show(
                                this@ProductSelectionObserver.activity.supportFragmentManager,
                                "javaClass"
                            )
                        }
                        // Unlike in ProductFetchObserver, only a wishlist action listener is set.
                        // ShadesSelectionListener updates the bag count and re-runs the search on
                        // removal.
                        setWishlistActionListener(ShadesSelectionListener(this@ProductSelectionObserver.activity))
                    }
                }

                sugarType == d.c() -> {

                    // Same arguments as the shades dialog, plus activity.collectionId, which may
                    // be null.
                    val sugarResponseDialogFragment = ChooseProductItemsDialogFragment.createInstance(
                        productResponse,
                        variants,
                        activity.binding.bagLayout.textBagQuantity.text.toString(),
                        "search screen",
                        product?.handle,
                        activity.collectionId
                    )
                    val bundle = Bundle().apply {
                        putString(
                            Constants.source_Screen_Name,
                            "search screen"
                        )
                        putParcelable(
                            Constants.Bundle.product,
                            productResponse
                        )
                        putParcelable(
                            Constants.Intent.clicked_Variant,
                            variants
                        )
                        putString(
                            Constants.Intent.bag_Quantity,
                            activity.binding.bagLayout.textBagQuantity.text.toString()
                        )
                        putString(
                            Constants.Bundle.handle,
                            product?.handle
                        )
                        activity.collectionId?.let { it1 -> putLong(Constants.collection_ID, it1.toLong()) }
                    }
                    sugarResponseDialogFragment.apply {
                        if (!isAdded) {
                            show(
                                this@ProductSelectionObserver.activity.supportFragmentManager,
                                "javaClass"
                            )
                        }
                        // ChooseProductItemsSelectionListener reports bag changes to
                        // updateBagCount and re-runs the search for activity.query after a
                        // wishlist removal.
                        setWishListActionListener(
                            ChooseProductItemsSelectionListener(this@ProductSelectionObserver.activity)
                        )
                    }
                }

                sugarType == d.a() -> {
                    // Built with the same six arguments as the choose-items dialog.
                    val responseDialogFragment = GiftCardDialogFragment.newInstance(
                        productResponse,
                        variants,
                        activity.binding.bagLayout.textBagQuantity.text.toString(),
                        "search screen",
                        product?.handle,
                        activity.collectionId
                    )
                    val bundle = Bundle().apply {
                        putString(Constants.source_Screen_Name, "search screen")
                        putParcelable(Constants.Bundle.product, productResponse)
                        putParcelable(Constants.Intent.clicked_Variant, variants)
                        putString(Constants.Intent.bag_Quantity, activity.binding.bagLayout.textBagQuantity.text.toString())
                        putString(Constants.Bundle.handle, product?.handle)
                        activity.collectionId?.let {
                            putLong(Constants.collection_ID, it.toLong())
                        }
                    }
                    responseDialogFragment.apply {
                        if (!isAdded) {
                            show(this@ProductSelectionObserver.activity.supportFragmentManager, "javaClass")
                        }
                        // The gift card dialog's single listener goes in through
                        // setBagClickListener, and GiftCardSelectionListener acts like the other
                        // two.
                        setBagClickListener(GiftCardSelectionListener(this@ProductSelectionObserver.activity))
                    }
                }
            }

        } else activity.openProductByHandle(
            productResponse?.handle
        )
    }

    /**
     * Success responses are handled by handleProductResponse.
     */
    override fun responseIsOkWithSuccessFromSugarServer(response: ProductScreenResponse?) {
        handleProductResponse(response)
    }
}
