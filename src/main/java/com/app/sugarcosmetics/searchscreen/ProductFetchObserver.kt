/*
 * Handles a successful product fetch started from a search result. ProductFetchObserver passes
 * values from the Results item to i.V1 and picks a variant. By the product's sugar_type it then
 * opens one of three dialogs, whose listeners hold the activity and the Results, and with no
 * variant it opens the product from the tapped view instead. TryOnProductObserver handles the
 * fetch run by ProductFetchTask: it stores the fetched product on the activity, then starts the
 * try-on screen, asks for the camera, or shows the permission sheet. Kotlin chooses between the
 * constructor and the same-named top-level function by the handler argument's type.
 */
package com.app.sugarcosmetics.searchscreen

import android.os.Bundle
import android.view.View
import com.app.sugarcosmetics.collections.ChooseProductItemsDialogFragment
import com.app.sugarcosmetics.collections.GiftCardDialogFragment
import com.app.sugarcosmetics.collections.SelectShadesDialogFragment
import com.app.sugarcosmetics.constants.Constants
import com.app.sugarcosmetics.entity.ProductScreenResponse
import com.app.sugarcosmetics.entity.search.Results
import com.app.sugarcosmetics.local_storage.SugarPreferences
import com.app.sugarcosmetics.sugar_customs.SugarBlockingUiNetworkObserver
import com.microsoft.clarity.j5.d
import com.microsoft.clarity.q5.i
import android.content.Intent
import com.app.sugarcosmetics.entity.home.Variants
import com.app.sugarcosmetics.sugar_customs.SugarResponse
import com.app.sugarcosmetics.virtualTryOn_MakeupAR.VTOShadesMakeupARActivity
import com.microsoft.clarity.j5.b

/**
 * Keeps the activity, the tapped Results and its view for use when the response arrives; the
 * handler and the string "CollectionPage_GetProduct" go only to the base class.
 */
class ProductFetchObserver constructor(
    private val activity: UpdateSearchScreenActivity,
    handler: ProductFetchHandler,
    private val results: Results?,
    private val view: View?
) :
    SugarBlockingUiNetworkObserver<ProductScreenResponse>(
        activity,
        handler,
        "CollectionPage_GetProduct"
    ) {
    /**
     * Reached through responseIsOkWithSuccessFromSugarServer. It calls super's version first so
     * the base class's own handling runs; calling the overridden method on this would loop
     * straight back here.
     */
    fun handleProductResponse(response: ProductScreenResponse?) {

        super.responseIsOkWithSuccessFromSugarServer(response)
        val product = response?.resbody

        // The tracking values come from the search result, not the fetched product;
        // an empty variant list gives a null variant title.
        i.V1(
            "search screen",
            results?.handle,
            results?.title,
            results?.variants?.firstOrNull()?.title,
            results?.id,
            results?.product_type,
            results?.price?.toDouble(),
            d.f(product?.sugar_type),
            results?.discounted_price?.toDouble(), "type " + product?.sugar_type
        )
        // Read from preferences on every response, so the choose-items and gift card dialogs below
        // receive the current collection id.
        activity.collectionId = SugarPreferences.getCollectionId(activity)
        // Prefer the variant flagged as selected, otherwise fall back to the first one
        val variants =
            if (response?.resbody?.variants?.firstOrNull { it.isSelected == true } != null) {
                // Both searches run over the same list and give the same variant. Example:
                // variants [A selected=false, B selected=true, C selected=true] give B; with none
                // flagged true, a null isSelected included, the else branch gives A.
                response?.resbody?.variants?.firstOrNull { it.isSelected == true }
            } else {
                // An empty or null variant list gives null and falls through
                // to opening the product directly.
                product?.variants?.firstOrNull()
            }

        // A non-null variant always leads to the sugar_type check below. Only a missing variant
        // calls openProductFromView with the tapped view.
        if (variants != null) {
            val sugarType = product?.sugar_type
            // The when has no else branch: a sugar_type equal to none of d.d(), d.c() or d.a()
            // shows no dialog and does not fall back to openProductFromView either.
            when (sugarType) {
                d.d() -> {
                    // Unlike the other two dialogs, this one gets no collection id. The bag
                    // quantity is read as text from the bag layout at this moment.
                    val responseDialogFragment = SelectShadesDialogFragment.newInstance(
                        product,
                        variants,
                        activity.binding.bagLayout.textBagQuantity.text.toString(),
                        "search screen",
                        results?.handle,
                    )
                    val bundle = Bundle().apply {
                        putString(
                            Constants.source_Screen_Name,
                            "search screen"
                        )
                        putParcelable(
                            Constants.Bundle.product,
                            product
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
                            results?.handle
                        )
                    }
                    responseDialogFragment.apply {
                        // FragmentManager throws when a fragment that is already added is added
                        // again, so show runs only while isAdded is false.
                        if (!isAdded) {
                            show(
                                this@ProductFetchObserver.activity.supportFragmentManager,
                                "javaClass"
                            )
                        }
                        // DialogFragment.show commits its transaction to run later, so listeners
                        // set right after it are in place before the dialog is created. Each
                        // listener holds the activity and the Results.
                        setWishlistActionListener(SelectShadesRemoveListener(this@ProductFetchObserver.activity, results))
                        setWishListResultListener(SelectShadesWishlistListener(this@ProductFetchObserver.activity, results))
                        setAddToCartListener(SelectShadesCartListener(this@ProductFetchObserver.activity, results))
                    }
                }

                d.c() -> {

                    // Same flow as the shades dialog, except that this dialog also receives
                    // activity.collectionId, which may be null.
                    val sugarResponseDialogFragment = ChooseProductItemsDialogFragment.createInstance(
                        product,
                        variants,
                        activity.binding.bagLayout.textBagQuantity.text.toString(),
                        "search screen",
                        results?.handle,
                        activity.collectionId
                    )
                    val bundle = Bundle().apply {
                        putString(
                            Constants.source_Screen_Name,
                            "search screen"
                        )
                        putParcelable(
                            Constants.Bundle.product,
                            product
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
                            results?.handle
                        )
                        activity.collectionId?.let { it1 -> putLong(Constants.collection_ID, it1.toLong()) }
                    }
                    sugarResponseDialogFragment.apply {
                        if (!isAdded) {
                            show(
                                this@ProductFetchObserver.activity.supportFragmentManager,
                                "javaClass"
                            )
                        }
                        setWishListActionListener(
                            ChooseItemsRemoveListener(this@ProductFetchObserver.activity, results)
                        )
                        setWishListResultListener(
                            ChooseItemsWishlistListener(this@ProductFetchObserver.activity, results)
                        )
                        setAddToCartResultListener(
                            ChooseItemsCartListener(this@ProductFetchObserver.activity, results)
                        )
                    }
                }
                d.a() -> {
                    val giftCardFragment  = GiftCardDialogFragment.newInstance(
                        product,
                        variants,
                        activity.binding.bagLayout.textBagQuantity.text.toString(),
                        "search screen",
                        results?.handle,
                        activity.collectionId
                    )
                    val bundle = Bundle().apply {
                        putString(Constants.source_Screen_Name, "search screen")
                        putParcelable(Constants.Bundle.product, product)
                        putParcelable(Constants.Intent.clicked_Variant, variants)
                        putString(Constants.Intent.bag_Quantity, activity.binding.bagLayout.textBagQuantity.text.toString())
                        putString(Constants.Bundle.handle, results?.handle)
                        activity.collectionId?.let {
                            putLong(Constants.collection_ID, it.toLong())
                        }
                    }
                    giftCardFragment.apply {
                        if (!isAdded) {
                            show(this@ProductFetchObserver.activity.supportFragmentManager, "javaClass")
                        }
                        setBagClickListener(GiftCardRemoveListener(this@ProductFetchObserver.activity, results))
                        setWishlistListener(GiftCardWishlistListener(this@ProductFetchObserver.activity, results))
                        setAddToCartListener(GiftCardCartListener(this@ProductFetchObserver.activity, results))
                    }
                }
            }
        } else activity.openProductFromView(
            view
        )
    }

    /**
     * Success responses are handled by handleProductResponse.
     */
    override fun responseIsOkWithSuccessFromSugarServer(response: ProductScreenResponse?) {
        handleProductResponse(response)
    }
}

/** The try-on's observer of the product fetch (ProductFetchTask), under the name its task calls. */
fun ProductFetchObserver(activity: UpdateSearchScreenActivity, handler: ProductFetchTask, results: Results?, secondResults: Results) =
    TryOnProductObserver(activity, handler, results, secondResults)

/**
 * Observes the fetch run by ProductFetchTask. results feeds the i.o2 values, and secondResults,
 * which cannot be null, feeds the i.t2 values.
 */
class TryOnProductObserver(
    private val activity: UpdateSearchScreenActivity,
    blockingUiNetworkHandler: ProductFetchTask,
    private val results: Results?,
    private val secondResults: Results
) : SugarBlockingUiNetworkObserver<SugarResponse>(
    activity,
    blockingUiNetworkHandler,
    "CollectionPage_GetProduct"
) {

    // The cast throws ClassCastException for a non-null response that is not a
    // ProductScreenResponse. A null response stays null, and the later reads through ?. then give
    // null.
    override fun responseIsOkWithSuccessFromSugarServer(response: SugarResponse?) {
        super.responseIsOkWithSuccessFromSugarServer(response)
        val productScreenResponse = response as ProductScreenResponse?
        val variants: List<Variants?>? = productScreenResponse ?. resbody?.variants
        // Only a variant flagged isSelected == true is chosen, with no fallback to the first one
        // as in ProductFetchObserver. Example: [A false, B true] gives B; [A false, B null] gives
        // null.
        var selectedVariants: Variants? = null
        if (variants != null) {
            for (variant in variants) {
                if (variant ?. isSelected == true) {
                    selectedVariants = variant
                    break
                }
            }
        }
        // Stored on the activity before the permission check, so the product is set in all three
        // branches below.
        activity.updateSelectedProduct(
            productScreenResponse?.resbody
        )
        // There are three outcomes. With camera permission, i.o2 and i.t2 run and the try-on
        // screen starts. If the permission can still be requested, only the launcher runs.
        // Otherwise i.o2 runs and the permission sheet is shown.
        if (activity.hasCameraPermission()) {
            val loginStauts =
                b.a.c() != null
            i.o2(
                "Home Screen",
                null,
                loginStauts,
                results?.title,
                selectedVariants?.title,
                results ?. id . toString(),
                null,
                productScreenResponse ?. resbody ?. sugar_type.toString(),
                null,
                true,
                "Search Screen"
            )

            val loginForVTO =
                b.a.c() != null
            // Takes the title, first variant title and id from secondResults, but sugar_type and
            // images from the fetched product.
            i.t2(
                "Home Screen",
                null,
                loginForVTO,
                secondResults.title,
                secondResults.variants?.get(0)?.title,
                secondResults.id.toString(),
                null,
                productScreenResponse?.resbody?.sugar_type.toString(),
                secondResults.title,
                productScreenResponse?.resbody?.images
            )
            val intent = Intent(activity, VTOShadesMakeupARActivity::class.java)
            // Kotlin's toString on null returns the text "null", so with no selected variant this
            // extra holds that text rather than being absent.
            intent.putExtra("selectedVariant", selectedVariants?.id.toString())
            val bundle = Bundle()
            // The whole fetched product goes in as a Parcelable under "product"; putExtras copies
            // the bundle's entries into the intent.
            bundle.putParcelable("product", productScreenResponse?.resbody)
            intent.putExtras(bundle)
            activity.startActivity(intent)
        } else if (activity.canRequestCameraPermission()) activity.cameraPermissionLauncher.launch(
            activity.cameraPermissions
        ) else {
            val loginForVTO =
                b.a.c() != null
            i.o2(
                "Home Screen",
                null,
                loginForVTO,
                results?.title,
                selectedVariants?.title,
                results ?. id . toString(),
                null,
                productScreenResponse ?. resbody ?. sugar_type.toString(),
                null,
                true,
                "Search Screen"
            )
            // Reached only when the permission is not granted and can no longer be requested.
            activity.showPermissionSheet()
        }
    }

}
