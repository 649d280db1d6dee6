/*
 * Handles the get-product reply after a product is tapped on the home screen. First it stores the
 * saved collection id on the home fragment and picks a variant. It then opens the shades, product
 * items or gift card dialog, chosen by the product's sugar_type, and wires each dialog to a
 * listener that sends bag quantity changes back to the fragment. If there is no variant, it hands
 * the product handle and a bundle to a.f0 with the collection activity request code instead.
 */
package com.app.sugarcosmetics.homescreen.view.fragments

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.app.sugarcosmetics.collections.ChooseProductItemsDialogFragment
import com.app.sugarcosmetics.collections.GiftCardDialogFragment
import com.app.sugarcosmetics.collections.SelectShadesDialogFragment
import com.app.sugarcosmetics.constants.Constants
import com.app.sugarcosmetics.entity.ProductScreenResponse
import com.app.sugarcosmetics.entity.product.Product
import com.app.sugarcosmetics.local_storage.SugarPreferences
import com.app.sugarcosmetics.sugar_customs.SugarBlockingUiNetworkObserver
import com.app.sugarcosmetics.sugar_customs.SugarResponse
import com.microsoft.clarity.j5.d
import com.microsoft.clarity.s4.a

/**
 * The third base argument is a fixed label for this request.
 */
class ProductResponseObserver(
    private val activity: AppCompatActivity,
    handler: CollectionProductHandler2,
    private val homeFragment: HomeFragment_V2
) : SugarBlockingUiNetworkObserver<SugarResponse>(activity, handler, "CollectionPage_GetProduct") {

    /**
     * The fragment must be attached, because requireContext and the activity casts throw
     * otherwise.
     */
    fun showProductChooser(response: ProductScreenResponse?) {
        super.responseIsOkWithSuccessFromSugarServer(response)
        val product: Product? = response?.resbody
        // The id is read from preferences and set on the fragment first, so the items and gift
        // card branches below can read it back with getCollectionId.
        val collectionId =
            SugarPreferences.getCollectionId(homeFragment.requireContext())
        homeFragment.setCollectionId(collectionId)

        // Prefer the selected variant, else the first one
        val variant =
            product?.variants?.firstOrNull { it.isSelected == true } ?: product?.variants?.firstOrNull()
        if (variant != null) {
            // If sugar_type matches none of the three values, no dialog opens and nothing else
            // happens.
            when (product?.sugar_type) {
                d.d() -> {
                    // The bag quantity is the text of binding.u0; if the binding or its text is
                    // null, toString yields the string "null".
                    val shadesInfoDialog = SelectShadesDialogFragment.newInstance(product,
                        variant, homeFragment.binding?.u0?.text.toString(),
                        "home screen",null)
                    val arg = Bundle().apply {
                        putString(Constants.source_Screen_Name, "home screen")
                        putParcelable(Constants.Bundle.product, product)
                        putParcelable(Constants.Intent.clicked_Variant, variant)
                        putString(
                            Constants.Intent.bag_Quantity,
                            homeFragment.binding?.u0?.text.toString()
                        )
                        putString(Constants.Bundle.handle, null)
                    }
                    // The listener is set after show is called, and SelectShadesListener routes
                    // this dialog's quantity updates to updateBagQuantity.
                    if (!shadesInfoDialog.isAdded) shadesInfoDialog.show(activity.supportFragmentManager, "javaClass")
                    shadesInfoDialog.setWishlistActionListener(
                        SelectShadesListener(
                            homeFragment
                        )
                    )
                }
                d.c() -> {
                    // Unlike the shades dialog, this one also receives the collection id stored
                    // above.
                    val itemsDialog = ChooseProductItemsDialogFragment.getInstance(product,
                        variant, homeFragment.binding?.u0?.text.toString(), "home screen",null,
                        homeFragment.getCollectionId())
                    val arg = Bundle().apply {
                        putString(Constants.source_Screen_Name, "home screen")
                        putParcelable(Constants.Bundle.product, product)
                        putParcelable(Constants.Intent.clicked_Variant, variant)
                        putString(
                            Constants.Intent.bag_Quantity,
                            homeFragment.binding?.u0?.text.toString()
                        )
                        putString(Constants.Bundle.handle, null)
                        homeFragment.getCollectionId()?.toLong()
                            ?.let { putLong(Constants.collection_ID, it) }
                    }
                    if (!itemsDialog.isAdded) itemsDialog.show(activity.supportFragmentManager, "javaClass")
                    // Bag quantity changes from this dialog reach the fragment through
                    // ChooseProductItemsListener.
                    itemsDialog.setWishListActionListener(
                        ChooseProductItemsListener(
                            homeFragment
                        )
                    )
                }
                d.a() -> {
                    // The gift card dialog gets the same arguments as the items dialog, including
                    // the collection id.
                    val giftCardDialog = GiftCardDialogFragment.newInstance(product,
                        variant, homeFragment.binding?.u0?.text.toString(), "home screen",null,
                        homeFragment.getCollectionId())
                    val arg = Bundle().apply {
                        putString(Constants.source_Screen_Name, "home screen")
                        putParcelable(Constants.Bundle.product, product)
                        putParcelable(Constants.Intent.clicked_Variant, variant)
                        putString(
                            Constants.Intent.bag_Quantity,
                            homeFragment.binding?.u0?.text.toString()
                        )
                        putString(Constants.Bundle.handle, null)
                        homeFragment.getCollectionId()?.toLong()
                            ?.let { putLong(Constants.collection_ID, it) }
                    }
                    if (!giftCardDialog.isAdded) giftCardDialog.show(activity.supportFragmentManager, "javaClass")
                    // GiftCardListener forwards this dialog's quantity changes to the fragment.
                    giftCardDialog.setBagClickListener(
                        GiftCardListener(
                            homeFragment
                        )
                    )
                }
            }

        } else {
            // With no variant to preselect, the product's title, the source screen and the id go
            // into a bundle; a null product id becomes the string "null".
            val productArgs = Bundle().apply {
                putString(Constants.collection_Name, product?.title)
                putString(Constants.source_Screen_Name, "home screen")
                putString("id", product?.product_id.toString())
            }
            // The cast throws if the fragment's activity is not an AppCompatActivity; a null
            // handle is passed on as null.
            a.f0((homeFragment.activity as AppCompatActivity),product?.handle,
                    Constants.RequestCode.collectionActivity, productArgs)
        }
    }

    /**
     * Only the success case is overridden here, and the cast throws for any non-null response that
     * is not a ProductScreenResponse.
     */
    override fun responseIsOkWithSuccessFromSugarServer(response: SugarResponse?) {
        showProductChooser(response as ProductScreenResponse?)
    }
}
