/*
 * Handles the server's answer to adding a gift card to the cart. A failed answer shows the
 * server's message in a snackbar anchored on the add-to-cart button. A successful answer first
 * runs the base success handling and then drops the card's product from the stored wishlist. It
 * then logs analytics, copies product and variant details from the fragment's binding into the
 * fragment and sends two tracking calls. Last, if the fragment is ready, it publishes the cart
 * total and free-shipping flag and hands the answer and card to onAddToCartResult.
 */
package com.app.sugarcosmetics.productscreen.fragments

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity

import com.app.sugarcosmetics.AppStore
import com.app.sugarcosmetics.entity.ProductAddToCartResponse
import com.app.sugarcosmetics.entity.addtocart.ProductWithGiftCard
import com.app.sugarcosmetics.entity.wishlist.CustomerWishlistIdsResponse
import com.app.sugarcosmetics.sugar_customs.SugarBlockingUiNetworkObserver
import com.app.sugarcosmetics.sugar_customs.SugarResponse
import com.google.android.material.snackbar.Snackbar
import com.microsoft.clarity.j5.d
import com.microsoft.clarity.q5.b
import com.microsoft.clarity.q5.h
import com.microsoft.clarity.q5.i

/**
 * The activity is cast without a null check, so a fragment that is already detached, with a null
 * activity, fails here.
 */
class GiftCardAddToCartObserver(handler: AddToCartHandler2, private val fragment: ProductFragment, private val card: ProductWithGiftCard, activity: FragmentActivity?) : SugarBlockingUiNetworkObserver<SugarResponse>(
    activity as AppCompatActivity, handler) {

    /**
     * The text comes from the answer's message, so a failure answer without a message also shows
     * "null".
     */
    private fun showAddToCartFailure(response: ProductAddToCartResponse?) {
        responseIsOkWithFailFromSugarServer()
        Snackbar.make(
                fragment.getBinding().buttonAddToCart, response?.message.toString(), Snackbar.LENGTH_LONG
            ).show()
    }

    override fun responseIsOkWithFailFromSugarServer(response: SugarResponse?) {
        // The cast assumes the server response is a ProductAddToCartResponse; a null response
        // gives a snackbar with the text "null".
        showAddToCartFailure(response as ProductAddToCartResponse?)
    }

    override fun responseIsOkWithSuccessFromSugarServer(response: SugarResponse?) {
        onAddToCartSuccess(response as ProductAddToCartResponse?)
    }

    private fun onAddToCartSuccess(response: ProductAddToCartResponse?) {
        // Base success handling runs before the wishlist, analytics and fragment updates.
        super.responseIsOkWithSuccessFromSugarServer(response)
        // Keep only wishlist entries that match neither the added product nor its variant
        val wishlist = AppStore.ItemStore.instance.getItems()
        // Worked example: wishlist entries with product ids 11, 12 and 13 and a card with
        // product_id 12 leave 11 and 13 in tempList.
        val tempList = arrayListOf<CustomerWishlistIdsResponse.WishlistItem>()
        // A store that holds no list is left as it is; an empty list leaves the store empty.
        for (i in wishlist.orEmpty()) {
            // Ids are compared as strings, so a null product_id or variant_id on the card becomes
            // "null" and matches only entries holding that text.
            if (i.product_id == card.product_id.toString() || i.variant_id == card.variant_id.toString()) {
                continue
            }
            tempList.add(i)
        }
        if (wishlist != null) AppStore.ItemStore.instance.setItems(tempList)

        try {
            // Any exception, including a null price, is swallowed so that analytics failures never
            // stop the rest of the success path.
            b.d(appCompatActivity, fragment.getProduct()?.title.toString(), fragment.getProduct()?.product_id.toString(), fragment.getProduct()?.price!! , fragment.getProduct()?.product_type.toString())
        }
        catch (e : Exception) {}

        // The fragment is told of the success before the bag quantity and tracking details are
        // set.
        fragment.addToCartSucceeded(response)
        com.microsoft.clarity.g8.b.i(fragment.activity as AppCompatActivity)
        // bag_quantity is widened to Double; a null response or null quantity stores null.
        val bagQuantity = response?.let { response1 -> response1.bag_quantity?.toDouble() }
        fragment.bagQuantity  = bagQuantity
        val product = fragment.getBinding().T()
        val productTitle = product?.title
        val variantTitle = fragment.getBinding().V()?.title
        // Tracking receives product.id, while setProductId below receives product_id, so the two
        // may carry different ids.
        val productID = product?.id
        val productType = product?.product_type
        val variantPrice = fragment.getBinding().V()?.price

        val sugarType = d.f(product?.sugar_type)
        val compareAtPrice = fragment.formatPrice(fragment.getBinding().V()?.compare_at_price)


        val rating = product?.rating?.average


        val ratingCount = product?.rating?.count

        val tags = product?.tags

        val imagesList = product?.images

        // Each src is stored as text, so a missing src adds "null" and the list keeps one entry
        // per image.
        val images = java.util.ArrayList<String>()
        // Iterates indices but re-reads images from the binding each time, so both reads must see
        // the same product.
        for (i in imagesList?.indices?.toList().orEmpty()) {
            images.add(fragment.getBinding().T()?.images?.get(i)?.src.toString())
        }

        // Only an explicit true hides the view; false or null leave cvVisibility unchanged.
        if (response?.isCvAdded == true) {
            fragment.cvVisibility = View.GONE }



        // These setters read the binding again instead of reusing the locals above, so they match
        // the tracked values only while the binding is unchanged.
        fragment.setProductTitle(product?.title)
        fragment.setVariantTitle(fragment.getBinding().V()?.title)
        fragment.setProductId(product?.product_id)
        fragment.setProductType(product?.product_type)
        fragment.setVariantPrice(fragment.getBinding().V()?.price)
        fragment.setSugarType(d.f(product?.sugar_type))
        fragment.setCompareAtPrice(fragment.formatPrice(fragment.getBinding().V()?.compare_at_price))
        fragment.setRating(product?.rating?.average)
        fragment.setRatingCount(product?.rating?.count)
        // Tags are stored as text here but passed unconverted to the tracking calls, so null
        // becomes "null" only in the fragment.
        fragment.setTags(product?.tags.toString())
        fragment.setImages(images)

        // This is never changed before the call below, so that call always receives false.
        var isVideoReady = false

        i.j("product screen", productTitle, variantTitle, productID, productType,
            variantPrice, sugarType, compareAtPrice, images, rating, ratingCount,
            tags, isVideoReady,"", fragment.getBinding().V()?.id)

        h.i(
            fragment.activity as AppCompatActivity, "product screen",
            productTitle, variantTitle, productID, productType,
            variantPrice, sugarType, compareAtPrice, images, rating,
            ratingCount, tags, sku = fragment.getBinding().V()?.sku
        )

        // Live data and the result callback are updated only while the fragment reports itself
        // ready, avoiding updates to a torn-down screen.
        if (fragment.isFragmentReady()) {
            // A null LiveData on the fragment skips that update without error.
            fragment.cartTotal?.value = response?.invoice?.total
            fragment.freeShippingLiveData?.value  = response?.invoice?.isFreeShipping
            // Receives the answer and the original card as the last step of the success path.
            fragment.onAddToCartResult(response, card)
        }
    }
}
