/*
 * Handles a fetched product for the landing page: it picks a variant and opens one of three picker
 * dialogs according to the product's sugar_type, or falls back to the collection screen.
 * ProductFetchHandler creates this observer and feeds it through LiveData. The base class calls
 * the success hook, which casts the response to ProductScreenResponse and runs onProductLoaded.
 * Each picker receives the text of binding field s0 as its bag quantity, plus a callback that
 * sends bag-quantity changes back to the page's updateBagQuantity.
 */
package com.app.sugarcosmetics.landingscreen

import android.os.Bundle
import android.view.View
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

class ProductFetchObserver : SugarBlockingUiNetworkObserver<SugarResponse>{

    /**
     * Passed to openCollectionScreen when no variant can be picked.
     */
    private val view: View
    /**
     * The landing page. The appCompatActivity used below is the base observer's member and
     * supplies the fragment manager.
     */
    private val activity: LandingPageActivity
    constructor(appCompatActivity: AppCompatActivity, handler: ProductFetchHandler, activity: LandingPageActivity, view: View) : super(
        appCompatActivity, handler, "CollectionPage_GetProduct"){
        this.activity  = activity
        this.view = view
    }

    override fun responseIsOkWithSuccessFromSugarServer(sugarResponse: SugarResponse?) {
        // A null response passes through as null; any other SugarResponse type fails the cast with
        // ClassCastException.
        onProductLoaded(sugarResponse as ProductScreenResponse?)
    }

    fun onProductLoaded(response: ProductScreenResponse?) {
        // Runs the base class's success handling first; calling through super keeps it from
        // re-entering the override above.
        super.responseIsOkWithSuccessFromSugarServer(response)
        val product: Product? = response?.resbody
        // The page, under a name the pickers' own "activity" does not hide inside run below.
        val activity: LandingPageActivity = this.activity
        // Runs on every successful load, before a variant is chosen, even when the response or its
        // body is null.
        activity.setTimeLimit(SugarPreferences.getCollectionId(activity))
        // The first variant flagged as selected wins, otherwise the first variant
        val selectedVarient = response?.resbody?.variants?.firstOrNull { it.isSelected == true }
            ?: product?.variants?.get(0)

        // Example: variants [A(isSelected=false), B(isSelected=true)] gives B, and with none
        // selected it gives A. A null isSelected counts as not selected. A null body or null
        // variants list gives null and leads to the collection screen, while an empty list makes
        // get(0) throw.
        if (selectedVarient != null) {
            // A non-null variant implies a non-null product. Only three sugar_type values open a
            // picker; any other value, including null, shows nothing.
            when (product?.sugar_type) {
                d.a.d() -> {

                    // The text of s0 is passed as the bag quantity; with a null binding, toString
                    // turns it into the text "null".
                    SelectShadesDialogFragment.newInstance(
                        product, selectedVarient, activity.getBinding()?.s0?.text.toString(),
                        "home screen",
                        null
                    ).run {
                        val bundle1 = Bundle()
                        bundle1.putString(Constants.source_Screen_Name, "home screen")
                        bundle1.putParcelable(Constants.Bundle.product, product)
                        bundle1.putParcelable(Constants.Intent.clicked_Variant, selectedVarient)
                        bundle1.putString(
                            Constants.Intent.bag_Quantity,
                            activity.getBinding()?.s0?.text.toString()
                        )
                        bundle1.putString(Constants.Bundle.handle, null)

                        // show is called only when this instance is not yet added, so the same
                        // dialog is never added twice.
                        if (this.isAdded.not()) {
                            this.show(appCompatActivity.supportFragmentManager, "javaClass")
                        }

                        // Bag-quantity messages from the shade picker reach the page's
                        // updateBagQuantity through this callback.
                        setWishlistActionListener(SelectShadesCallback(activity))
                    }
                }
                d.a.c() -> {

                    // Unlike the shade picker, this one also receives activity.lastProductId.
                    ChooseProductItemsDialogFragment.createInstance(
                        product, selectedVarient, activity.getBinding()?.s0?.text.toString(),
                        "home screen",
                        null, activity.lastProductId
                    ).run {
                        val bundle1 = Bundle()
                        bundle1.putString(Constants.source_Screen_Name,"home screen")
                        bundle1.putParcelable(Constants.Bundle.product, product)
                        bundle1.putParcelable(Constants.Intent.clicked_Variant, selectedVarient)
                        bundle1.putString(
                            Constants.Intent.bag_Quantity,
                            activity.getBinding()?.s0?.text.toString()
                        )
                        bundle1.putString(Constants.Bundle.handle, null)
                        val lastProduct = activity.lastProductId
                        if (lastProduct != null) {
                            bundle1.putLong(Constants.collection_ID, lastProduct.toLong())
                        }

                        if (this.isAdded.not()) {
                            this.show(appCompatActivity.supportFragmentManager, "javaClass")
                        }

                        // Quantity changes from this dialog go through ChooseProductItemsCallback
                        // to updateBagQuantity; wishlist removals are ignored there.
                        setWishListActionListener(ChooseProductItemsCallback(activity))
                    }
                }
                d.a.a() -> {
                    // Takes the same arguments as the choose-items picker, including
                    // lastProductId.
                    GiftCardDialogFragment.newInstance(
                        product, selectedVarient, activity.getBinding()?.s0?.text.toString(),
                        "home screen",
                        null, activity.lastProductId
                    ).run {
                        val bundle1 = Bundle()
                        bundle1.putString(Constants.source_Screen_Name,"home screen")
                        bundle1.putParcelable(Constants.Bundle.product, product)
                        bundle1.putParcelable(Constants.Intent.clicked_Variant, selectedVarient)
                        bundle1.putString(
                            Constants.Intent.bag_Quantity,
                            activity.getBinding()?.s0?.text.toString()
                        )
                        bundle1.putString(Constants.Bundle.handle, null)
                        val lastProduct = activity.lastProductId
                        if (lastProduct != null) {
                            bundle1.putLong(Constants.collection_ID, lastProduct.toLong())
                        }

                        if (this.isAdded.not()) {
                            this.show(appCompatActivity.supportFragmentManager, "javaClass")
                        }
                        // The gift-card dialog takes a bag click listener rather than a wishlist
                        // listener; GiftCardCallback forwards quantity changes in the same way.
                        setBagClickListener(GiftCardCallback(activity))
                    }
                }
            }
        } else {
            // Reached when no variant can be picked, e.g. for a null response, a null body or a
            // null variants list.
            activity.openCollectionScreen(view, appCompatActivity)
        }
    }
}
