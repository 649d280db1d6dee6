/*
 * Handles the product-details response fetched for a wish-list item and opens the matching picker
 * dialog for that product. responseIsOkWithSuccessFromSugarServer casts the response and hands it
 * to showVariantDialog. That method first runs the base success handling, refreshes the activity's
 * collection id from SugarPreferences and picks the variant to preselect. The product's sugar_type
 * then chooses one of three dialogs. Each dialog receives the product, variant, shade count,
 * source screen name and item handle, and gets listeners constructed with the activity. When there
 * is no variant to preselect, control returns to the activity through click with the original
 * view.
 */
package com.app.sugarcosmetics.wishlist

import android.os.Bundle
import android.view.View
import com.app.sugarcosmetics.collections.ChooseProductItemsDialogFragment
import com.app.sugarcosmetics.collections.GiftCardDialogFragment
import com.app.sugarcosmetics.collections.SelectShadesDialogFragment
import com.app.sugarcosmetics.constants.Constants
import com.app.sugarcosmetics.entity.ProductScreenResponse
import com.app.sugarcosmetics.entity.wishlist.GetWishListResponseBody
import com.app.sugarcosmetics.local_storage.SugarPreferences
import com.app.sugarcosmetics.sugar_customs.SugarBlockingUiNetworkObserver
import com.app.sugarcosmetics.sugar_customs.SugarResponse
import com.microsoft.clarity.j5.d

/**
 * body supplies the handle passed to each dialog; view is used only for the fallback click.
 */
class ProductResponseObserver(
    private val activity: WishListActivity,
    handler: ProductFetchHandler,
    private val body: GetWishListResponseBody?,
    private val view: View
) : SugarBlockingUiNetworkObserver<SugarResponse>(activity, handler, "CollectionPage_GetProduct") {
    fun showVariantDialog(response: ProductScreenResponse?) {
        // Base success handling runs before any dialog is built.
        super.responseIsOkWithSuccessFromSugarServer(response)
        val product = response?.resbody
        // This must run before the branches below, because the choose-product and gift-card
        // dialogs read getCollectionId when they are created.
        activity.setCollectionId(SugarPreferences.getCollectionId(activity))
        // A variant with isSelected true wins, and a null isSelected counts as not selected;
        // otherwise the first variant is used. For example, variants [A(false), B(true)] picks B,
        // [A, B] with no selection picks A, and a null variants list gives null.
        val clickedVariant =
            response?.resbody?.variants?.firstOrNull { it.isSelected == true }?: product?.variants?.get(0)
        if (clickedVariant != null) {
            val sugarType = product?.sugar_type
            // The product's sugar type decides which picker dialog is shown
            when (sugarType) {
                // A sugar_type that matches none of the three branches shows no dialog and does
                // not fall back to click.
                d.a.d() -> {
                    // The shade count is the current text of the binding's S, so whatever is on
                    // screen at this moment is what the dialog receives.
                    val shadeCount = activity.activityWishListBinding.S.text.toString()
                    val dialogFragment = SelectShadesDialogFragment.newInstance(product,clickedVariant,shadeCount,"wishlist screen",body?.handle)
                    val args = Bundle()
                    args.putString(Constants.source_Screen_Name,"wishlist screen")
                    args.putParcelable(Constants.Bundle.product, product)
                    args.putParcelable(Constants.Intent.clicked_Variant, clickedVariant)
                    args.putString(Constants.Intent.bag_Quantity,activity.activityWishListBinding.S.text.toString())
                    args.putString(Constants.Bundle.handle, body?.handle)
                    if (!dialogFragment.isAdded) {
                        dialogFragment.show(activity.supportFragmentManager, "javaClass")
                    }
                    // The listeners are set after show, and each is constructed with the activity.
                    dialogFragment.setWishlistActionListener(SelectShadesRemoveListener(activity))
                    dialogFragment.setWishListResultListener(SelectShadesWishListListener(activity))
                }
                d.a.c() -> {
                    val shadeCount = activity.activityWishListBinding.S.text.toString()
                    // Unlike the shade dialog, this one also receives the collection id refreshed
                    // above.
                    val dialogFragment = ChooseProductItemsDialogFragment.createInstance( product,clickedVariant,shadeCount,"wishlist screen",body?.handle,activity.getCollectionId())
                    val args = Bundle()
                    args.putString(Constants.source_Screen_Name,"wishlist screen")
                    args.putParcelable(Constants.Bundle.product, product)
                    args.putParcelable(Constants.Intent.clicked_Variant, clickedVariant)
                    args.putString(Constants.Intent.bag_Quantity,activity.activityWishListBinding.S.text.toString())
                    args.putString(Constants.Bundle.handle, body?.handle)
                    activity.getCollectionId()?.let {
                        args.putLong(Constants.collection_ID, it.toLong())
                    }
                    if (!dialogFragment.isAdded) {
                        dialogFragment.show(activity.supportFragmentManager, "javaClass")
                    }
                    dialogFragment.setWishListActionListener(ChooseProductRemoveListener(activity))
                    dialogFragment.setWishListResultListener(ChooseProductWishListListener(activity))
                }
                d.a.a() -> {
                    val shadeCount = activity.activityWishListBinding.S.text.toString()
                    // Like the choose-product dialog, this one also receives the collection id
                    // refreshed above.
                    val dialogFragment = GiftCardDialogFragment.newInstance( product,clickedVariant,shadeCount,"wishlist screen",body?.handle,activity.getCollectionId())
                    val args = Bundle()
                    args.putString(Constants.source_Screen_Name,"wishlist screen")
                    args.putParcelable(Constants.Bundle.product, product)
                    args.putParcelable(Constants.Intent.clicked_Variant, clickedVariant)
                    args.putString(Constants.Intent.bag_Quantity,activity.activityWishListBinding.S.text.toString())
                    args.putString(Constants.Bundle.handle, body?.handle)
                    activity.getCollectionId()?.let {
                        args.putLong(Constants.collection_ID, it.toLong())
                    }
                    if (!dialogFragment.isAdded) {
                        dialogFragment.show(activity.supportFragmentManager, "javaClass")
                    }
                    dialogFragment.setBagClickListener(GiftCardRemoveListener(activity))
                    dialogFragment.setWishlistListener(GiftCardWishListListener(activity))
                }
            }
        } else {
            // With no variant to preselect, the activity handles the original view through click
            // instead of a dialog.
            activity.click(view)
        }
    }

    override fun responseIsOkWithSuccessFromSugarServer(response: SugarResponse?) {
        // The cast expects a ProductScreenResponse. A null response stays null, so clickedVariant
        // becomes null and click(view) runs.
        showVariantDialog(response=response as ProductScreenResponse?)
    }


}
