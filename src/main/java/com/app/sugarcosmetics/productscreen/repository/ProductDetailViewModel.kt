/*
 * Sends the product page's requests and exposes each answer as LiveData. Every public method picks
 * one endpoint of the service returned by api(). It hands send a lambda that builds the call, plus
 * the answer class that SugarCallback reads. send creates the LiveData, starts the call with a
 * callback that writes both success and failure answers into it, and returns it at once, so
 * callers observe it for the later answer. query turns loose maps into string-keyed parameter maps
 * for the product and review-eligibility calls.
 */
package com.app.sugarcosmetics.productscreen.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.app.sugarcosmetics.entity.CartCountReponse
import com.app.sugarcosmetics.entity.ProductAddToCartResponse
import com.app.sugarcosmetics.entity.ProductScreenResponse
import com.app.sugarcosmetics.entity.VellvetteMasterResponse
import com.app.sugarcosmetics.entity.addtocart.CartQuantity
import com.app.sugarcosmetics.entity.addtocart.ProductWithGiftCard
import com.app.sugarcosmetics.entity.addtocart.ProductWithKit
import com.app.sugarcosmetics.entity.addtocart.ProductWithSwatches
import com.app.sugarcosmetics.entity.addtocart.SingleProduct
import com.app.sugarcosmetics.entity.product.DeliveryCheckResponse
import com.app.sugarcosmetics.entity.product.PincodeReq
import com.app.sugarcosmetics.entity.notifyme.NotifyProduct
import com.app.sugarcosmetics.entity.notifyme.NotifyProductResponse
import com.app.sugarcosmetics.entity.product.RecentlyViewedProductResponse
import com.app.sugarcosmetics.entity.product.SimilarProductResponse
import com.app.sugarcosmetics.entity.review.DeleteReviewResponse
import com.app.sugarcosmetics.entity.review.RatingRequestV2
import com.app.sugarcosmetics.entity.review.RatingResponse
import com.app.sugarcosmetics.entity.orders.CustomerOrderRatingRequest
import com.app.sugarcosmetics.entity.homeV2.LootBannerResponse
import com.app.sugarcosmetics.entity.wishlist.CustomerWishlistIdsResponse
import com.app.sugarcosmetics.entity.wishlist.RemoveWishListResponse
import com.app.sugarcosmetics.entity.wishlist.WishList
import com.app.sugarcosmetics.entity.wishlist.WishListResponse
import com.app.sugarcosmetics.sugar_customs.SugarCallback
import com.app.sugarcosmetics.sugar_customs.SugarNetworkLiveData
import com.app.sugarcosmetics.sugar_customs.SugarRequest
import com.app.sugarcosmetics.sugar_customs.SugarResponse
import com.microsoft.clarity.i5.c
import com.microsoft.clarity.i5.e
import com.microsoft.clarity.i5.g
import com.microsoft.clarity.network.own

/**
 * The product page's view model: each call sends one request of the page (product, cart, reviews,
 * review eligibility) and answers with a LiveData that starts in LOADING and then holds the
 * server's answer, or the failed answer.
 */
class ProductDetailViewModel : ViewModel() {

    /**
     * Called anew inside each request lambda, so every request asks for the service again.
     */
    private fun api(): g = c.a_6.h(this, g::class.java)

    /**
     * Both outcomes write the same LiveData, so an observer can tell success from failure only by
     * the answer's own content; a null answer is stored as null.
     */
    private fun <T : SugarResponse> send(cls: Class<T>, call: () -> e<T>): LiveData<T?> {
        val data = SugarNetworkLiveData<T?>()
        try {
            call().C0(object : SugarCallback<T>(cls) {
                override fun response(t: T?) {
                    data.value = t
                }

                // The failed answer is posted the same way as a success instead of being dropped.
                override fun fail(t: T?) {
                    data.value = t
                }
            })
        } catch (ex: Exception) {
            // The call could not be built or sent: the LiveData stays in LOADING.
            ex.printStackTrace()
        }
        return data
    }

    /** The product of the given query (handle, or product and variant ids). */
    fun fetchProduct(map: Map<*, *>?): LiveData<ProductScreenResponse?> =
        send(ProductScreenResponse::class.java) { api().r(HashMap(), query(map)) }

    /** The product of one handle. */
    fun fetchProduct(handle: String): LiveData<ProductScreenResponse?> = fetchProduct(mapOf("handle" to handle))

    /** The club's (CV) master data for this customer. */
    fun fetchProduct(request: SugarRequest): LiveData<VellvetteMasterResponse?> =
        send(VellvetteMasterResponse::class.java) { api().vellvetteMaster(request) }

    /**
     * The HashMap passes through query, which drops null values before the request.
     */
    fun getProductByParams(params: HashMap<String, Any>): LiveData<ProductScreenResponse?> = fetchProduct(params)

    /** The products this handle's customer viewed lately. */
    fun getProductByHandle(handle: String): LiveData<RecentlyViewedProductResponse?> =
        send(RecentlyViewedProductResponse::class.java) { api().recentlyViewed(handle) }

    fun getSimilarProducts(productId: String): LiveData<SimilarProductResponse?> =
        send(SimilarProductResponse::class.java) { api().similarProducts(productId) }

    fun addSingleToCart(product: SingleProduct): LiveData<ProductAddToCartResponse?> =
        send(ProductAddToCartResponse::class.java) { api().addToCart(product.own()) }

    /**
     * S and addToCart(SingleProduct) forward to addSingleToCart; each call sends a separate
     * request with its own LiveData.
     */
    fun S(product: SingleProduct): LiveData<ProductAddToCartResponse?> = addSingleToCart(product)

    fun addToCart(product: SingleProduct): LiveData<ProductAddToCartResponse?> = addSingleToCart(product)

    fun addSwatchToCart(swatches: ProductWithSwatches?): LiveData<ProductAddToCartResponse?> =
        send(ProductAddToCartResponse::class.java) { api().addSwatchesToCart(swatches.own()) }

    /**
     * The addToCart overloads choose the endpoint by argument type, so a kit, a gift card or a
     * cart quantity each go to a different call.
     */
    fun addToCart(kit: ProductWithKit): LiveData<ProductAddToCartResponse?> =
        send(ProductAddToCartResponse::class.java) { api().addKitToCart(kit.own()) }

    fun addToCart(card: ProductWithGiftCard): LiveData<ProductAddToCartResponse?> =
        send(ProductAddToCartResponse::class.java) { api().addGiftCardToCart(card.own()) }

    /** The bag's item count. */
    fun addToCart(quantity: CartQuantity): LiveData<CartCountReponse?> =
        send(CartCountReponse::class.java) { api().cartCount(quantity.own()) }

    /** Whether the customer may review the product (the review eligibility check). */
    fun checkDelivery(params: Map<*, *>?): LiveData<DeliveryCheckResponse?> =
        send(DeliveryCheckResponse::class.java) { api().reviewEligibility(query(params).mapValues { it.value.toString() }) }

    /** The delivery estimate of a pincode for the product's dispatch date. */
    fun checkPincode(request: PincodeReq): LiveData<SugarResponse?> =
        send(SugarResponse::class.java) { api().productDeliveryCheck(request) }

    /** Asks to be told when the product (shade) is back in stock. */
    fun notifyMe(request: NotifyProduct): LiveData<NotifyProductResponse?> =
        send(NotifyProductResponse::class.java) { api().notifyMe(request) }

    /**
     * Every fetch returns a new LiveData, so observers of an earlier fetch do not see later
     * answers.
     */
    fun fetchReviews(request: RatingRequestV2): LiveData<RatingResponse?> =
        send(RatingResponse::class.java) { api().reviews(request) }

    /**
     * The request is wrapped with own() before sending, as in the cart and wishlist calls.
     */
    fun deleteReview(request: CustomerOrderRatingRequest): LiveData<DeleteReviewResponse?> =
        send(DeleteReviewResponse::class.java) { api().deleteReview(request.own()) }

    /** The customer's saved addresses. */
    fun getAddresses(customerId: String?): LiveData<com.app.sugarcosmetics.entity.address.GetAddresses?> =
        send(com.app.sugarcosmetics.entity.address.GetAddresses::class.java) { api().addresses(customerId) }

    /** The minute-loot banner running now, if any. */
    fun getLootBanner(): LiveData<LootBannerResponse?> =
        send(LootBannerResponse::class.java) { api().lootBanner(SugarRequest().own()) }

    /**
     * Wishlist ids, additions and removals each return their own LiveData; the local wishlist
     * store is not touched here.
     */
    fun getWishlistIds(request: SugarRequest): LiveData<CustomerWishlistIdsResponse?> =
        send(CustomerWishlistIdsResponse::class.java) { api().wishlistIds(request.own()) }

    fun addToWishlist(wishList: WishList?): LiveData<WishListResponse?> =
        send(WishListResponse::class.java) { api().addToWishlist(wishList.own()) }

    fun removeFromWishlist(wishList: WishList): LiveData<RemoveWishListResponse?> =
        send(RemoveWishListResponse::class.java) { api().removeFromWishlist(wishList.own()) }

    /**
     * Keys are turned into text, and entries with a null key or value are dropped; keys that give
     * the same text keep the last value met in iteration order.
     */
    private fun query(map: Map<*, *>?): Map<String, Any> {
        val query = HashMap<String, Any>()
        // Worked example: {"handle" to "lip", 5 to 3, "v" to null} gives {"handle": "lip", "5":
        // 3}.
        map?.forEach { (k, v) -> if (k != null && v != null) query[k.toString()] = v }
        return query
    }
}
