/*
 * Handles the server's answer to a gift-card add-to-cart request that CartHandler starts. On
 * success, it reads product and variant fields from the dialog fragment at the moment the response
 * arrives and passes them to several calls. It refreshes customer data when flagged, updates the
 * fragment's state and UI if the fragment is attached, and then prunes the shared AppStore
 * wishlist item cache. On failure, it shows the server's message in a Snackbar anchored to the
 * dialog's binding.
 */
package com.app.sugarcosmetics.collections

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
 * Holds the dialog fragment and the card so that both server outcomes can reach the dialog's UI,
 * and the card supplies the ids used to prune the wishlist cache.
 */
class AddToCartObserver(
    cartHandler: CartHandler,
    private val fragment: GiftCardDialogFragment,
    private val card: ProductWithGiftCard,
    activity: FragmentActivity
) : SugarBlockingUiNetworkObserver<SugarResponse>(activity as AppCompatActivity, cartHandler) {

    override fun responseIsOkWithSuccessFromSugarServer(response: SugarResponse?) {
        // Casts for field access: a null response passes, but a non-null response of another type
        // throws.
        response as ProductAddToCartResponse?
        super.responseIsOkWithSuccessFromSugarServer(response)
        try {
                // Wrapped in try so that any failure here, such as the Double cast of a null
                // price, is ignored and the remaining steps still run.
                b.d(
                    appCompatActivity,
                    fragment.product?.title.toString(),
                    fragment.product?.product_id.toString(),
                    fragment.product?.price as Double,
                    fragment.product?.product_type.toString()
                )
        } catch (e: Exception) {
        }
        com.microsoft.clarity.g8.b.i(fragment.requireActivity() as AppCompatActivity)
        fragment.updateBagQuantity(response?.bag_quantity)
        val product = fragment.product
        val productTitle = product?.title
        val variantTitle = fragment.selectedVariant?.title
        val productId = product?.product_id
        val productType = product?.product_type
        val price = fragment.selectedVariant?.price
        val sugarType = d.a.f(product?.sugar_type)
        val cp = fragment.selectedVariant?.compare_at_price
        val compareAtPrice =  fragment.parseCompareAtPrice(cp)
        val averageRating = product?.rating?.average
        val count = product?.rating?.count
        val tags = product?.tags
        val imageLinks = arrayListOf<String>()
        product?.images?.forEach {
            imageLinks.add(it.src.toString())
        }
        // Customer data is fetched again only when the server reports isCvAdded as true.
        if (response?.isCvAdded == true){
            fragment.fetchCustomerData()
        }
        i.j(
            fragment.pageUrl,
            productTitle,
            variantTitle,
            productId,
            productType,
            price,
            sugarType,
            compareAtPrice,
            imageLinks,
            averageRating,
            count,
            tags,
            false,
            "",
            fragment.selectedVariant?.id,
            isGiftCard = "yes"
        )
        h.i(
            fragment.activity as AppCompatActivity,
            "product screen",
            productTitle, variantTitle, productId,
            productType, price,
            sugarType,
            compareAtPrice,
            imageLinks, averageRating, count,tags, productSkuId =  fragment.selectedVariant?.sku)

        // These dialog updates run only while the fragment is attached, and the wishlist cache
        // below is pruned either way.
        if (fragment.isAdded) {
            fragment.wishlistState?.value = response?.invoice?.total
            fragment.cartState?.value = response?.invoice?.isFreeShipping
            fragment.showAddToCartPopup(response, product)
            fragment.dismiss()
            fragment.imagePagerAdapter = null
            fragment.addToCartListener?.onAddToCart(response)
            fragment.bottomSheetDialogGiftCardBinding.I.C.setText("")
            fragment.bottomSheetDialogGiftCardBinding.I.D.setText("")
        }

        // Drop the added product from the cached wishlist ids
        if(AppStore.ItemStore.items !=null){
            // The filter keeps only items whose product_id and variant_id both differ from the
            // card's ids, so an item matching either one is dropped.
            AppStore.ItemStore.items = AppStore.ItemStore.items!!.filter {
                it.product_id != card.product_id.toString()
                        && it.variant_id != card.variant_id.toString()
            } as ArrayList<CustomerWishlistIdsResponse.WishlistItem>
        }
    }

    override fun responseIsOkWithFailFromSugarServer(response: SugarResponse?) {
        response as ProductAddToCartResponse?
        super.responseIsOkWithFailFromSugarServer()
        // A null response or null message becomes the text "null" through toString.
        val message = response?.message.toString()
        Snackbar.make(
                fragment.bottomSheetDialogGiftCardBinding.B,
                message,
                Snackbar.LENGTH_LONG
            ).show()
    }

}
