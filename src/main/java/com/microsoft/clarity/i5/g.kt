package com.microsoft.clarity.i5

import com.app.sugarcosmetics.entity.referral.ReferralMappingRequest
import com.app.sugarcosmetics.entity.referral.ReferralMappingResponse
import com.app.sugarcosmetics.entity.refreshtoken.RefreshTokenMainRequest
import com.app.sugarcosmetics.entity.refreshtoken.RefreshTokenMainRespone
import com.app.sugarcosmetics.entity.ProductScreenResponse
import com.app.sugarcosmetics.entity.CartCountReponse
import com.app.sugarcosmetics.entity.ProductAddToCartResponse
import com.app.sugarcosmetics.entity.VellvetteMasterResponse
import com.app.sugarcosmetics.entity.addtocart.CartQuantity
import com.app.sugarcosmetics.entity.addtocart.ProductWithGiftCard
import com.app.sugarcosmetics.entity.addtocart.ProductWithKit
import com.app.sugarcosmetics.entity.addtocart.ProductWithSwatches
import com.app.sugarcosmetics.entity.addtocart.SingleProduct
import com.app.sugarcosmetics.entity.orders.CustomerOrderRatingRequest
import com.app.sugarcosmetics.entity.product.DeliveryCheckResponse
import com.app.sugarcosmetics.entity.product.RecentlyViewedProductResponse
import com.app.sugarcosmetics.entity.product.SimilarProductResponse
import com.app.sugarcosmetics.entity.review.DeleteReviewResponse
import com.app.sugarcosmetics.entity.review.RatingRequestV2
import com.app.sugarcosmetics.entity.review.RatingResponse
import com.app.sugarcosmetics.sugar_customs.SugarRequest
import com.app.sugarcosmetics.entity.product.ProductBundleResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

/** The app's API (Retrofit); each part adds the endpoints its screens call. */
interface g {
    @POST("customer/refresh-token")
    fun refreshToken(@Body request: RefreshTokenMainRequest): e<RefreshTokenMainRespone>

    @POST("referral/mapping")
    fun referralMapping(@Body request: ReferralMappingRequest): e<ReferralMappingResponse>

    // Product page and reviews

    /** One product, by the values of the query (handle, or product and variant ids). */
    @GET("products")
    fun r(@HeaderMap headers: Map<String, String>, @QueryMap query: Map<String, @JvmSuppressWildcards Any>): e<ProductScreenResponse>

    /** The products of a list of ids or handles (bundles). */
    @GET("products/bundle")
    fun J0(@Query("ids") request: String): e<ProductBundleResponse>

    @POST("customer/vellvette-master")
    fun vellvetteMaster(@Body request: SugarRequest): e<VellvetteMasterResponse>

    @GET("products/{handle}/recently-viewed")
    fun recentlyViewed(@Path("handle") handle: String): e<RecentlyViewedProductResponse>

    @GET("products/{id}/similar")
    fun similarProducts(@Path("id") productId: String): e<SimilarProductResponse>

    @POST("cart/add")
    fun addSingleToCart(@Body product: SingleProduct): e<ProductAddToCartResponse>

    @POST("cart/add-swatches")
    fun addSwatchesToCart(@Body swatches: ProductWithSwatches?): e<ProductAddToCartResponse>

    @POST("cart/add-kit")
    fun addKitToCart(@Body kit: ProductWithKit): e<ProductAddToCartResponse>

    @POST("cart/add-gift-card")
    fun addGiftCardToCart(@Body card: ProductWithGiftCard): e<ProductAddToCartResponse>

    @POST("cart/count")
    fun cartCount(@Body quantity: CartQuantity): e<CartCountReponse>

    @GET("reviews/eligibility")
    fun reviewEligibility(@QueryMap query: Map<String, @JvmSuppressWildcards Any>): e<DeliveryCheckResponse>

    @POST("reviews/product")
    fun productReviews(@Body request: RatingRequestV2): e<RatingResponse>

    @POST("reviews/delete")
    fun deleteReview(@Body request: CustomerOrderRatingRequest): e<DeleteReviewResponse>
}
