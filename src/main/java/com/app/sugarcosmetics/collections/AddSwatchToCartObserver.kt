/*
 * Handles the server's reply to adding a chosen swatch to the cart. AddSwatchToCartTask attaches
 * it to the response it gets from the view model. The base class routes the reply to one of two
 * handlers, and each first runs the base class's own handling. A fail reply has its message passed
 * on. A success reply plays a sound, updates the dialog's bag when it is showing, sets the bag
 * quantity, makes three analytics calls and trims the shared wishlist id cache in
 * AppStore.ItemStore. All product and variant data comes from the dialog fragment.
 */
package com.app.sugarcosmetics.collections

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity

import com.app.sugarcosmetics.AppStore
import com.app.sugarcosmetics.constants.Constants
import com.app.sugarcosmetics.entity.addtocart.ProductWithSwatches
import com.app.sugarcosmetics.entity.wishlist.CustomerWishlistIdsResponse
import com.app.sugarcosmetics.sugar_customs.SugarBlockingUiNetworkObserver
import com.app.sugarcosmetics.sugar_customs.SugarResponse
import com.microsoft.clarity.j5.d
import com.microsoft.clarity.k5.b
import com.microsoft.clarity.q5.h
import com.microsoft.clarity.q5.i

/**
 * The activity is cast to AppCompatActivity before the superclass is built, so a null activity or
 * one of another type throws here. The task and the "addSwatchToLootCart" tag go to the base
 * class.
 */
class AddSwatchToCartObserver(
    private val task: AddSwatchToCartTask,
    private val fragment: SelectShadesDialogFragment,
    private val swatches: ProductWithSwatches,
    activity: FragmentActivity?
) : SugarBlockingUiNetworkObserver<SugarResponse>(activity as AppCompatActivity, task, "addSwatchToLootCart") {

    override fun responseIsOkWithFailFromSugarServer(sugarResponse: SugarResponse?) {
        handleFailure(sugarResponse as com.app.sugarcosmetics.entity.ProductAddToCartResponse)
    }

    override fun responseIsOkWithSuccessFromSugarServer(sugarResponse: SugarResponse?) {
        // The cast is to a nullable type, so a null reply reaches handleSuccess, which reads it
        // only through safe calls.
        handleSuccess(sugarResponse as com.app.sugarcosmetics.entity.ProductAddToCartResponse?)
    }

    private fun handleSuccess(response: com.app.sugarcosmetics.entity.ProductAddToCartResponse?) {
        // The base class's success handling runs before the sound, the bag update and the
        // analytics below.
        super.responseIsOkWithSuccessFromSugarServer(response)
        // Any exception in this block is swallowed, such as price not being a Double, so the
        // sound, the bag update and the analytics still run.
        try {
            if (fragment.getProduct() != null) {
                val pTracker = com.microsoft.clarity.q5.b
                val pName = fragment.getProduct()?.title
                val pId = fragment.getProduct()?.product_id
                val price = fragment.getProduct()?.price
                val pType = fragment.getProduct()?.product_type
                pTracker.d(
                    appCompatActivity,
                    pName.toString(),
                    pId.toString(),
                    price as Double,
                    pType.toString()
                )
            }
        } catch (e: Exception) {
        }
        // MediaPlayer.create returns null when it cannot build the player, and the safe calls
        // below then skip playback.
        val playAddToBag = android.media.MediaPlayer.create(
            task.context,
            com.app.sugarcosmetics.R.raw.loot_addtobag
        )
        playAddToBag?.setVolume(0.5f, 0.5f)
        playAddToBag?.start()
        // Only a visible bag gets the new invoice total and the product, and only then is the
        // dialog dismissed and its coupon, free event and swatch selection cleared.
        if (fragment.isBagVisible()) {
            fragment.getBagTotal()?.value = response?.invoice?.total
            fragment.updateBag(response,fragment.getProduct())
            fragment.dismiss()
            fragment.clearCoupon(null)
            fragment.clearFreeEvent(null)
            fragment.clearSwatchSelection(null)
        }

        //Step 2. Set bag quantity
        fragment.setBagQuantity(response?.bag_quantity)

        //Step 4. Raise analytics event
        val mValue = fragment.getProduct()?.title
        val mVSelectedV = fragment.getSelectedVariant()?.title
        val mProdId = fragment.getProduct()?.product_id
        val mVariantType = fragment.getProduct()?.product_type
        val mVPrice = fragment.getSelectedVariant()?.price
        fragment.setSelectedVariant(fragment.getSelectedVariant())
        val mVSKU = d.f(fragment.getProduct()?.sugar_type)
        val price = fragment.getProduct()?.variants?.size
        val mCompAtPrice = fragment.getDiscountedPrice(
            fragment.getSelectedVariant()?.compare_at_price
        )
        val prodRating = fragment.getProduct()?.rating?.average
        val prodReviewCount = fragment.getProduct()?.rating?.count
        val mProdTags = fragment.getProduct()?.tags
        val imageCount = fragment.getProduct()?.images?.size
        // With 3 images, the src of images 0, 1 and 2 is added in order, and a null src is stored
        // as the text "null".
        val mProdImg = ArrayList<String>()
        // A null image list makes imageCount null, which skips this loop.
        if (imageCount != null && imageCount != 0) {
            for (i in 0 until imageCount!!) {
                val prodImgList = fragment.getProduct()?.images?.get(i)?.src

                mProdImg.add(prodImgList.toString())
            }
        }
        // The dispatch label and date come from the first variant in the list, not from the
        // selected variant.
        val mRedeemPoint = fragment.getProduct()?.variants?.get(0)?.dispatch_label
        val mdispatch_date = fragment.getProduct()?.variants?.get(0)?.dispatch_date
        // A null dispatch date gives false without calling isDispatchDateValid.
        val mdispatch_valid_date =    mdispatch_date?.let { fragment.isDispatchDateValid(it) } ?: false

        val puserDetails = com.microsoft.clarity.j5.b.c()
        // The three calls below get the same product fields under "product screen". The second
        // call also gets dispatch data, the variant id and list context, and the third gets the
        // activity and the variant SKU.
        i.Z0(
            puserDetails,
            "product screen",
            mValue,
            mVSelectedV,
            mProdId,
            mVariantType,
            mVPrice,
            mVSKU,
            mCompAtPrice,
            mProdImg,
            prodRating,
            prodReviewCount,
            mProdTags,
            Constants.featureName
        )


        val variantID = fragment.getSelectedVariant()?.id
        i.j(
            "product screen",
            mValue,
            mVSelectedV,
            mProdId,
            mVariantType,
            mVPrice,
            mVSKU,
            mCompAtPrice,
            mProdImg,
            prodRating,
            prodReviewCount,
            mProdTags,
            mdispatch_valid_date,
            mRedeemPoint,
            variantID,
            listPosition = fragment.getListPosition(),
            pageNumber = fragment.getPageNumber(),
            memberState = fragment.getCvData()?.memberState,
            collectionName = null,
            sourceScreen = fragment.getSourceScreen()
        )


        h.i(
            fragment.requireActivity() as AppCompatActivity,
            "product screen",
            mValue,
            mVSelectedV,
            mProdId,
            mVariantType,
            mVPrice,
            mVSKU,
            mCompAtPrice,
            mProdImg,
            prodRating,
            prodReviewCount,
            mProdTags,
            sku = fragment.getSelectedVariant()?.sku
        )


        // Remove the added product from the cached wishlist ids
        val items = AppStore.ItemStore.items
        // This stays null when the cache is null, which leaves the cache untouched.
        var initial: ArrayList<CustomerWishlistIdsResponse.WishlistItem>? = null
        if (items != null) {
            initial = ArrayList()
            for (item in items) {
                // An item is kept only if both ids differ, with ids compared as strings. For a
                // swatch with product 10 and variant 20, item (10, 21) is dropped, (11, 20) is
                // dropped and (11, 21) is kept.
                if (item.product_id != swatches.product_id.toString()
                    && item.variant_id != swatches.variant_id.toString()
                ) {
                    initial.add(item)
                }
            }
        }
        // When the cache was null, initial stays null and the cache is left as it is.
        if (initial != null) {
            // The shared cache is replaced by the new list rather than changed in place.
            AppStore.ItemStore.items = initial as ArrayList<CustomerWishlistIdsResponse.WishlistItem>
        }
    }

    private fun handleFailure(response: com.app.sugarcosmetics.entity.ProductAddToCartResponse?) {
        // The base class's failure handling runs first. The message is converted with toString, so
        // a null message is passed on as the text "null".
        super.responseIsOkWithFailFromSugarServer()
        b(fragment.requireActivity() as AppCompatActivity).a(response?.message.toString())
    }
}
