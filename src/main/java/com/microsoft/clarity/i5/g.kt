/*
 * Declares the app's HTTP calls for Retrofit, each mapped to a path relative to the client's base
 * URL. @Body objects are serialized by the client's converter, a null @Query value is left out of
 * the URL, and each @QueryMap entry becomes one parameter. The suspend streaming calls return the
 * whole retrofit2.Response, so an HTTP error arrives as a Response whose isSuccessful is false
 * rather than as an exception. The other calls return e<T>, built by e.Factory. Several paths are
 * declared more than once with different body types, and Kotlin picks the overload from the
 * argument's static type.
 */
package com.microsoft.clarity.i5

import com.app.sugarcosmetics.entity.CartCountReponse
import com.app.sugarcosmetics.entity.CustomerCare
import com.app.sugarcosmetics.entity.addtocart.Discount
import com.app.sugarcosmetics.entity.BulkProductAddToCartResponse
import com.app.sugarcosmetics.entity.Vto.VTOBulkBuyRequest
import com.app.sugarcosmetics.entity.Vto.VTOBuyTheLookSyncRequest
import com.app.sugarcosmetics.entity.Vto.VTOBuyTheLookSyncResponse
import com.app.sugarcosmetics.entity.Vto.VTOLookDataResponse
import com.app.sugarcosmetics.entity.forgetpassword.ForgetPasswordInput
import com.app.sugarcosmetics.entity.forgetpassword.ForgetPasswordResponse
import com.app.sugarcosmetics.entity.offers.Offers
import com.app.sugarcosmetics.entity.orders.CustomerOrderRatingResponse
import com.app.sugarcosmetics.entity.review.RatingRequestV2
import com.app.sugarcosmetics.entity.review.RatingResponse
import com.app.sugarcosmetics.entity.review.UpdateReviewRequest
import com.app.sugarcosmetics.entity.collection.CollectionInput
import com.app.sugarcosmetics.entity.collection.CollectionResponse
import com.app.sugarcosmetics.entity.search.Query as SearchQuery
import com.app.sugarcosmetics.entity.search.SearchResponse
import com.app.sugarcosmetics.entity.updatesearch.DeleteSearchResponse
import com.app.sugarcosmetics.entity.updatesearch.PostSearchRequest
import com.app.sugarcosmetics.entity.updatesearch.PostSearchResponse
import com.app.sugarcosmetics.entity.review.ReviewRequest
import com.app.sugarcosmetics.entity.review.ReviewResponse
import com.app.sugarcosmetics.entity.address.AddressV2
import com.app.sugarcosmetics.entity.address.CreateAddressReponse
import com.app.sugarcosmetics.entity.address.DeleteAddress
import com.app.sugarcosmetics.entity.address.GetAddresses
import com.app.sugarcosmetics.entity.address.PincodeResponse
import com.app.sugarcosmetics.entity.categoriesV3.CategoriesV3Data
import com.app.sugarcosmetics.entity.freeproduct.FreeEventProductRequest
import com.app.sugarcosmetics.entity.freeproduct.FreeEventProductResponse
import com.app.sugarcosmetics.entity.logout.LogOutRequest
import com.app.sugarcosmetics.entity.logout.LogOutResponse
import com.app.sugarcosmetics.entity.orders.CancelReasonsResponse
import com.app.sugarcosmetics.entity.orders.OrdersResponse
import com.app.sugarcosmetics.entity.pincode.PincodeVerifyResponse
import com.app.sugarcosmetics.entity.razorpay.DeleteCardResponse
import com.app.sugarcosmetics.entity.razorpay.FetchCardMainResponse
import com.app.sugarcosmetics.entity.razorpay.FetchCardRequest
import com.app.sugarcosmetics.entity.userprofile.EditUserProfileRequest
import com.app.sugarcosmetics.entity.userprofile.EditUserProfileResponse
import com.app.sugarcosmetics.entity.userprofile.UserProfileResponse
import com.app.sugarcosmetics.entity.category.CategoryResponse
import com.app.sugarcosmetics.entity.CartDetailResponse
import com.app.sugarcosmetics.entity.DraftOrder
import com.app.sugarcosmetics.entity.GuestDraftOrder
import com.app.sugarcosmetics.entity.ProductAddToCartResponse
import com.app.sugarcosmetics.entity.ProductScreenResponse
import com.app.sugarcosmetics.entity.VellvetteMasterResponse
import com.app.sugarcosmetics.entity.addtocart.CartQuantity
import com.app.sugarcosmetics.entity.addtocart.ProductWithGiftCard
import com.app.sugarcosmetics.entity.addtocart.ProductWithKit
import com.app.sugarcosmetics.entity.addtocart.ProductWithSwatches
import com.app.sugarcosmetics.entity.addtocart.SingleProduct
import com.app.sugarcosmetics.entity.homeV2.LootBannerResponse
import com.app.sugarcosmetics.entity.juspay.JusPayDraftOrderData
import com.app.sugarcosmetics.entity.login.LoginRequest
import com.app.sugarcosmetics.entity.login.LoginResponse
import com.app.sugarcosmetics.entity.login.OtpUserRegister
import com.app.sugarcosmetics.entity.login.OtpUserRegisterV2
import com.app.sugarcosmetics.entity.login.RegistrationRequest
import com.app.sugarcosmetics.entity.login.RegistrationResponse
import com.app.sugarcosmetics.entity.loot.LootTimerResponse
import com.app.sugarcosmetics.entity.new_offer.OfferRequest
import com.app.sugarcosmetics.entity.new_offer.ResponseDTO
import com.app.sugarcosmetics.entity.notifyme.NotifyProduct
import com.app.sugarcosmetics.entity.notifyme.NotifyProductResponse
import com.app.sugarcosmetics.entity.orders.CustomerOrderRatingRequest
import com.app.sugarcosmetics.entity.otp.MapUserWithPhoneNo
import com.app.sugarcosmetics.entity.otp.MapUserWithPhoneNoResponseBody
import com.app.sugarcosmetics.entity.otp.MapUserWithPhoneNoV2
import com.app.sugarcosmetics.entity.otp.SendOtp
import com.app.sugarcosmetics.entity.otp.SendOtpResponseBody
import com.app.sugarcosmetics.entity.otp.VerifyOTPResponse
import com.app.sugarcosmetics.entity.otp.VerifyOtpRequest
import com.app.sugarcosmetics.entity.placedorder.CheckSumResponse
import com.app.sugarcosmetics.entity.placedorder.JustPayVerifySignatureResbody
import com.app.sugarcosmetics.entity.placedorder.JustPayVpa
import com.app.sugarcosmetics.entity.placedorder.JustpayDraftOrderResponse
import com.app.sugarcosmetics.entity.placedorder.PaytmResponse
import com.app.sugarcosmetics.entity.placedorder.PlacedOrderDetailsResponse
import com.app.sugarcosmetics.entity.product.DeliveryCheckResponse
import com.app.sugarcosmetics.entity.product.RecentlyViewedProductResponse
import com.app.sugarcosmetics.entity.razorpay.LastPaymentDetails
import com.app.sugarcosmetics.entity.razorpay.LastPaymentModel
import com.app.sugarcosmetics.entity.referral.FetchReferralRequest
import com.app.sugarcosmetics.entity.referral.FetchReferralResponse
import com.app.sugarcosmetics.entity.referral.ReferralCodeRequest
import com.app.sugarcosmetics.entity.referral.ReferralCodeResponse
import com.app.sugarcosmetics.entity.referral.ReferralRequest
import com.app.sugarcosmetics.entity.referral.UpdateUpiRequest
import com.app.sugarcosmetics.entity.referral.UpdateUpiResponse
import com.app.sugarcosmetics.entity.review.DeleteReviewResponse
import com.app.sugarcosmetics.entity.truecaller.VerifyTruecallerUserRequest
import com.app.sugarcosmetics.entity.urlredirect.RedirectDTO
import com.app.sugarcosmetics.entity.urlredirect.Url
import com.app.sugarcosmetics.entity.wishlist.CustomerWishlistIdsResponse
import com.app.sugarcosmetics.entity.wishlist.GetWishListResponse
import com.app.sugarcosmetics.entity.wishlist.RemoveWishListResponse
import com.app.sugarcosmetics.entity.wishlist.WishList
import com.app.sugarcosmetics.entity.wishlist.WishListResponse
import com.app.sugarcosmetics.sugar_customs.SugarRequest
import com.app.sugarcosmetics.sugar_customs.SugarResponse
import com.app.sugarcosmetics.entity.referral.ReferralMappingRequest
import com.app.sugarcosmetics.entity.referral.ReferralMappingResponse
import com.app.sugarcosmetics.entity.refreshtoken.RefreshTokenMainRequest
import com.app.sugarcosmetics.entity.refreshtoken.RefreshTokenMainRespone
import com.app.sugarcosmetics.entity.product.SimilarProductResponse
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
    // Streaming (short videos): suspend calls answering the whole HTTP response, see y7.a
    @retrofit2.http.GET("streaming/categories")
    suspend fun streamingCategories(): retrofit2.Response<com.app.sugarcosmetics.entity.sugar_streaming.SugarStreamingCategoriesResponse>

    /**
     * Sends the categories the user picked; the answer is the generic SugarResponse that most
     * write calls here use.
     */
    @retrofit2.http.POST("streaming/categories/preferred")
    suspend fun streamingPreferredCategories(@retrofit2.http.Body request: com.app.sugarcosmetics.entity.sugar_streaming.PostSelectedCategoriesRequest): retrofit2.Response<com.app.sugarcosmetics.sugar_customs.SugarResponse>

    /**
     * The customer's feed; customerId "42" requests streaming/feed?customer_id=42.
     */
    @retrofit2.http.GET("streaming/feed")
    suspend fun streamingUserFeed(@retrofit2.http.Query("customer_id") customerId: String): retrofit2.Response<com.app.sugarcosmetics.entity.sugar_streaming.SugarStreamingUserFeedResponse>

    /**
     * One category's feed for the customer; both parameters are non-null strings, sent as category
     * and customer_id.
     */
    @retrofit2.http.GET("streaming/feed/category")
    suspend fun streamingCategoryFeed(@retrofit2.http.Query("category") category: String, @retrofit2.http.Query("customer_id") customerId: String): retrofit2.Response<com.app.sugarcosmetics.entity.sugar_streaming.FeedResponse>

    /**
     * Feed entries after the video whose id is sent as videoId.
     */
    @retrofit2.http.GET("streaming/feed/after")
    suspend fun streamingFeedAfter(@retrofit2.http.Query("videoId") videoId: String): retrofit2.Response<com.app.sugarcosmetics.entity.sugar_streaming.FeedResponse>

    /**
     * The customer's saved videos, decoded as SavedVideoResponse.
     */
    @retrofit2.http.GET("streaming/saved")
    suspend fun streamingSavedVideos(@retrofit2.http.Query("customer_id") customerId: String): retrofit2.Response<com.app.sugarcosmetics.entity.sugar_streaming.SavedVideoResponse>

    /**
     * One video's data, looked up by videoId.
     */
    @retrofit2.http.GET("streaming/video")
    suspend fun streamingVideo(@retrofit2.http.Query("videoId") videoId: String): retrofit2.Response<com.app.sugarcosmetics.entity.sugar_streaming.VideoDataResponse>

    /**
     * Saves a video as described by SaveVideoRequest.
     */
    @retrofit2.http.POST("streaming/video/save")
    suspend fun streamingSaveVideo(@retrofit2.http.Body request: com.app.sugarcosmetics.entity.sugar_streaming.SaveVideoRequest): retrofit2.Response<com.app.sugarcosmetics.sugar_customs.SugarResponse>

    /**
     * Records a like on a video.
     */
    @retrofit2.http.POST("streaming/video/like")
    suspend fun streamingLikeVideo(@retrofit2.http.Body request: com.app.sugarcosmetics.entity.sugar_streaming.VideoAddLikeRequest): retrofit2.Response<com.app.sugarcosmetics.sugar_customs.SugarResponse>

    /**
     * Records a view of a video; as with the other streaming writes, a failed status comes back
     * inside the Response.
     */
    @retrofit2.http.POST("streaming/video/view")
    suspend fun streamingViewVideo(@retrofit2.http.Body request: com.app.sugarcosmetics.entity.sugar_streaming.AddViewRequest): retrofit2.Response<com.app.sugarcosmetics.sugar_customs.SugarResponse>

    /**
     * The likes of one video, by videoId.
     */
    @retrofit2.http.GET("streaming/video/likes")
    suspend fun streamingVideoLikes(@retrofit2.http.Query("videoId") videoId: String): retrofit2.Response<com.app.sugarcosmetics.entity.sugar_streaming.LikesResponse>

    /**
     * Each map entry becomes one query parameter under its own key, so mapOf("videoId" to "v1",
     * "page" to 2) requests ?videoId=v1&page=2. Retrofit rejects a null key or value in a
     * QueryMap.
     */
    @retrofit2.http.GET("streaming/comments")
    suspend fun streamingComments(@retrofit2.http.QueryMap query: Map<String, @JvmSuppressWildcards Any?>): retrofit2.Response<com.app.sugarcosmetics.entity.sugar_streaming.CommentResponse>

    /**
     * Replies to a comment, with the same map-to-parameter rule as streamingComments.
     */
    @retrofit2.http.GET("streaming/replies")
    suspend fun streamingReplies(@retrofit2.http.QueryMap query: Map<String, @JvmSuppressWildcards Any?>): retrofit2.Response<com.app.sugarcosmetics.entity.sugar_streaming.RepliesResponse>

    /**
     * Adds a comment built from CommentRequest.
     */
    @retrofit2.http.POST("streaming/comments")
    suspend fun streamingAddComment(@retrofit2.http.Body request: com.app.sugarcosmetics.entity.sugar_streaming.CommentRequest): retrofit2.Response<com.app.sugarcosmetics.sugar_customs.SugarResponse>

    /**
     * Likes a comment.
     */
    @retrofit2.http.POST("streaming/comments/like")
    suspend fun streamingLikeComment(@retrofit2.http.Body request: com.app.sugarcosmetics.entity.sugar_streaming.AddLikeRequest): retrofit2.Response<com.app.sugarcosmetics.sugar_customs.SugarResponse>

    /**
     * Likes a reply, on a path separate from comment likes.
     */
    @retrofit2.http.POST("streaming/replies/like")
    suspend fun streamingLikeReply(@retrofit2.http.Body request: com.app.sugarcosmetics.entity.sugar_streaming.AddLikeReplyRequest): retrofit2.Response<com.app.sugarcosmetics.sugar_customs.SugarResponse>

    /**
     * Posts a reply to a comment.
     */
    @retrofit2.http.POST("streaming/comments/reply")
    suspend fun streamingReply(@retrofit2.http.Body request: com.app.sugarcosmetics.entity.sugar_streaming.ReplyToCommentRequest): retrofit2.Response<com.app.sugarcosmetics.sugar_customs.SugarResponse>

    /**
     * Deletes a comment.
     */
    @retrofit2.http.POST("streaming/comments/delete")
    suspend fun streamingDeleteComment(@retrofit2.http.Body request: com.app.sugarcosmetics.entity.sugar_streaming.DeleteCommentRequest): retrofit2.Response<com.app.sugarcosmetics.sugar_customs.SugarResponse>

    /**
     * Deletes a reply, on a path separate from comment deletion.
     */
    @retrofit2.http.POST("streaming/replies/delete")
    suspend fun streamingDeleteReply(@retrofit2.http.Body request: com.app.sugarcosmetics.entity.sugar_streaming.DeleteReplyRequest): retrofit2.Response<com.app.sugarcosmetics.sugar_customs.SugarResponse>

    /**
     * Token refresh. As an e call it can also run through execute(), which blocks the calling
     * thread until the answer arrives.
     */
    @POST("customer/refresh-token")
    fun refreshToken(@Body request: RefreshTokenMainRequest): e<RefreshTokenMainRespone>

    /**
     * Posts a referral mapping request.
     */
    @POST("referral/mapping")
    fun referralMapping(@Body request: ReferralMappingRequest): e<ReferralMappingResponse>

    // Product page and reviews

    /** One product, by the values of the query (handle, or product and variant ids). */
    @GET("product")
    fun r(@HeaderMap headers: Map<String, String>, @QueryMap query: Map<String, @JvmSuppressWildcards Any>): e<ProductScreenResponse>

    /** The short videos of one product, by its handle (the player opened from the product page). */
    @GET("streaming/product")
    fun productVideos(@Query("handle") handle: String?): e<com.app.sugarcosmetics.entity.product.VideoCarousel>

    /** The products of a list of ids or handles (bundles). */
    @GET("products/bundle")
    fun J0(@Query("ids") request: String): e<ProductBundleResponse>

    /**
     * Products similar to one product; the id goes into the path, URL-encoded by Retrofit.
     */
    @GET("products/{id}/similar")
    fun similarProducts(@Path("id") productId: String): e<SimilarProductResponse>

    // Bag: every kind of product is added through cart/add (its sugar_product_type tells them apart).
    @POST("cart/add")
    fun addToCart(@Body request: SingleProduct?): e<ProductAddToCartResponse>

    /**
     * The same cart/add path with a swatches body; the overload is chosen at compile time from the
     * argument's type.
     */
    @POST("cart/add")
    fun addSwatchesToCart(@Body request: ProductWithSwatches?): e<ProductAddToCartResponse>

    /**
     * cart/add with a kit body.
     */
    @POST("cart/add")
    fun addKitToCart(@Body request: ProductWithKit?): e<ProductAddToCartResponse>

    /**
     * cart/add with a gift card body; all four add overloads decode ProductAddToCartResponse.
     */
    @POST("cart/add")
    fun addGiftCardToCart(@Body request: ProductWithGiftCard?): e<ProductAddToCartResponse>

    // A line set to a quantity; the answer is the bag with its totals.
    @POST("cart/update")
    fun updateCart(@Body request: SingleProduct?): e<CartDetailResponse>

    /**
     * cart/update with a swatches line.
     */
    @POST("cart/update")
    fun updateCart(@Body request: ProductWithSwatches?): e<CartDetailResponse>

    /**
     * cart/update with a kit line.
     */
    @POST("cart/update")
    fun updateCart(@Body request: ProductWithKit?): e<CartDetailResponse>

    /**
     * cart/update with a gift card line; every update overload decodes the whole bag as
     * CartDetailResponse.
     */
    @POST("cart/update")
    fun updateCart(@Body request: ProductWithGiftCard?): e<CartDetailResponse>

    /**
     * Applies the coupon in Discount; the answer decodes as the bag's CartDetailResponse.
     */
    @POST("cart/coupon/apply")
    fun applyCoupon(@Body request: Discount?): e<CartDetailResponse>

    /**
     * Removes a coupon and answers with the bag, like applyCoupon.
     */
    @POST("cart/coupon/remove")
    fun removeCoupon(@Body request: Discount?): e<CartDetailResponse>

    /**
     * The bag's item count for the CartQuantity that is sent.
     */
    @POST("cart/count")
    fun cartCount(@Body request: CartQuantity?): e<CartCountReponse>

    /**
     * The full bag, for the same CartQuantity body that cartCount takes.
     */
    @POST("cart/detail")
    fun cartDetail(@Body request: CartQuantity?): e<CartDetailResponse>

    // Catalogue
    @GET("product")
    fun product(@QueryMap params: Map<String, String>): e<ProductScreenResponse>

    /**
     * The category list.
     */
    @POST("categories")
    fun categories(@Body request: SugarRequest?): e<CategoryResponse>

    /**
     * Customer-care data.
     */
    @POST("customer-care")
    fun customerCare(@Body request: SugarRequest?): e<CustomerCare>

    /**
     * Registers a notify-me request for a product.
     */
    @POST("product/notify-me")
    fun notifyMe(@Body request: NotifyProduct?): e<NotifyProductResponse>

    /**
     * Recently viewed products of a profile; a null profileId drops the parameter from the URL.
     */
    @GET("product/recently-viewed")
    fun recentlyViewed(@Query("profile_id") profileId: String?): e<RecentlyViewedProductResponse>

    /**
     * Resolves a URL into a RedirectDTO.
     */
    @POST("url/redirect")
    fun redirect(@Body request: Url?): e<RedirectDTO>

    // Reviews
    @GET("review/eligibility")
    fun reviewEligibility(@QueryMap params: Map<String, String>): e<DeliveryCheckResponse>

    /**
     * Deletes the review identified by a CustomerOrderRatingRequest.
     */
    @POST("review/delete")
    fun deleteReview(@Body request: CustomerOrderRatingRequest?): e<DeleteReviewResponse>

    // Wishlist
    @POST("wishlist")
    fun wishlist(@Body request: SugarRequest?): e<GetWishListResponse>

    /**
     * Only the wishlist's ids, as CustomerWishlistIdsResponse, beside the full list that
     * wishlist() returns.
     */
    @POST("wishlist/ids")
    fun wishlistIds(@Body request: SugarRequest?): e<CustomerWishlistIdsResponse>

    /**
     * Adds a WishList item.
     */
    @POST("wishlist/add")
    fun addToWishlist(@Body request: WishList?): e<WishListResponse>

    /**
     * Removes a WishList item; its answer type differs from the add call's.
     */
    @POST("wishlist/remove")
    fun removeFromWishlist(@Body request: WishList?): e<RemoveWishListResponse>

    // Membership (Club Vellvette), minute loot, offers
    @POST("cv/master")
    fun vellvetteMaster(@Body request: SugarRequest?): e<VellvetteMasterResponse>

    /** The membership's page as a screen (page: where it shows, e.g. "pdp") shows it: sections, terms, shop button. */
    @POST("cv/page")
    fun vellvettePage(@Query("page") page: String?, @Body request: SugarRequest?): e<com.app.sugarcosmetics.entity.clubvellvette.ClubVellvetteResponseData>

    /**
     * The loot banner.
     */
    @POST("loot/banner")
    fun lootBanner(@Body request: SugarRequest?): e<LootBannerResponse>

    /**
     * The loot timer, with each map entry sent as a query parameter.
     */
    @GET("loot/timer")
    fun lootTimer(@QueryMap params: Map<String, String>): e<LootTimerResponse>

    /**
     * Offers for an OfferRequest, decoded as ResponseDTO.
     */
    @POST("offers")
    fun offers(@Body request: OfferRequest?): e<ResponseDTO>

    // Orders and payment
    @POST("order/draft")
    fun draftOrder(@Body request: DraftOrder?): e<JusPayDraftOrderData>

    /**
     * A guest draft order; both the body and the answer types differ from draftOrder's.
     */
    @POST("order/guest-draft")
    fun guestDraftOrder(@Body request: GuestDraftOrder?): e<JustpayDraftOrderResponse>

    /**
     * Places an order from the same DraftOrder type used for drafts.
     */
    @POST("order/place")
    fun placeOrder(@Body request: DraftOrder?): e<PlacedOrderDetailsResponse>

    /**
     * A checksum for a DraftOrder.
     */
    @POST("order/checksum")
    fun checksum(@Body request: DraftOrder?): e<CheckSumResponse>

    /**
     * Forwards a PaytmResponse and gets the placed order back.
     */
    @POST("payment/paytm-response")
    fun paytmResponse(@Body request: PaytmResponse?): e<PlacedOrderDetailsResponse>

    /**
     * Sends a payment signature for verification and answers with the placed order, like
     * paytmResponse.
     */
    @POST("payment/verify-signature")
    fun verifySignature(@Body request: JustPayVerifySignatureResbody?): e<PlacedOrderDetailsResponse>

    /**
     * Submits a VPA.
     */
    @POST("payment/vpa")
    fun submitVpa(@Body request: JustPayVpa?): e<SugarResponse>

    /**
     * The last payment for a LastPaymentDetails request.
     */
    @POST("payment/last")
    fun lastPayment(@Body request: LastPaymentDetails?): e<LastPaymentModel>

    // Payment status and the order's thank-you page
    @GET("payment/status")
    fun paymentStatus(@QueryMap params: Map<String, String>): e<com.app.sugarcosmetics.entity.juspay.JusPayStatusData>

    /**
     * The thank-you page of one receipt; a null receipt sends no parameter.
     */
    @GET("order/thank-you")
    fun thankYouPage(@Query("receipt") receipt: String?): e<com.app.sugarcosmetics.entity.placedorder.ThankyouPageResponse>

    /**
     * The loot thank-you page, with the map serialized as the body by the client's converter.
     */
    @POST("loot/thank-you")
    fun lootThankYou(@Body params: Map<String, @JvmSuppressWildcards Any>): e<com.app.sugarcosmetics.entity.placedorder.LootThankyouResponse>

    /**
     * Draft details sent as a map body, answered with SugarResponse.
     */
    @POST("order/draft-details")
    fun draftDetails(@Body params: Map<String, @JvmSuppressWildcards Any>): e<SugarResponse>

    /**
     * The cv status, decoded as CVThankYouResponse.
     */
    @POST("vellvette/status")
    fun cvStatus(@Body request: SugarRequest?): e<com.app.sugarcosmetics.entity.clubvellvette.CVThankYouResponse>

    // OTP login and sign-up
    @POST("otp/send")
    fun sendOtp(@Body request: SendOtp?): e<SendOtpResponseBody>

    /**
     * Resends an OTP, with the same body and answer types as sendOtp.
     */
    @POST("otp/resend")
    fun resendOtp(@Body request: SendOtp?): e<SendOtpResponseBody>

    /**
     * Verifies an OTP.
     */
    @POST("otp/verify")
    fun verifyOtp(@Body request: VerifyOtpRequest?): e<VerifyOTPResponse>

    /**
     * Login through the Truecaller verification request; it answers with the same type as
     * verifyOtp.
     */
    @POST("login/truecaller")
    fun verifyTruecaller(@Body request: VerifyTruecallerUserRequest?): e<VerifyOTPResponse>

    /**
     * Maps a user to a phone number.
     */
    @POST("customer/map-phone")
    fun mapPhone(@Body request: MapUserWithPhoneNo?): e<MapUserWithPhoneNoResponseBody>

    /**
     * The same path as mapPhone with the V2 body; only the method name differs, not the endpoint.
     */
    @POST("customer/map-phone")
    fun mapPhoneV2(@Body request: MapUserWithPhoneNoV2?): e<MapUserWithPhoneNoResponseBody>

    /**
     * Registers a user, answering with the same type as mapPhone.
     */
    @POST("customer/register")
    fun register(@Body request: OtpUserRegister?): e<MapUserWithPhoneNoResponseBody>

    /**
     * The same register path with the V2 body.
     */
    @POST("customer/register")
    fun registerV2(@Body request: OtpUserRegisterV2?): e<MapUserWithPhoneNoResponseBody>

    // Referral
    @POST("referral/code")
    fun referralCode(@Body request: ReferralCodeRequest?): e<ReferralCodeResponse>

    /**
     * Referral info for a ReferralRequest, with the same answer type as referralCode.
     */
    @POST("referral/info")
    fun referralInfo(@Body request: ReferralRequest?): e<ReferralCodeResponse>

    /**
     * Referral earnings.
     */
    @POST("referral/earnings")
    fun referralEarnings(@Body request: FetchReferralRequest?): e<FetchReferralResponse>

    /**
     * Updates UPI data from an UpdateUpiRequest.
     */
    @POST("referral/upi")
    fun updateUpi(@Body request: UpdateUpiRequest?): e<UpdateUpiResponse>
    // Account: profile, addresses, logout
    @GET("customer/profile")
    fun profile(@Query("phone") phone: String?, @Query("customer_id") customerId: String?): e<UserProfileResponse>

    /**
     * Edits the profile: the changes go in the body and customer_id in the query.
     */
    @POST("customer/profile")
    fun editProfile(@Body request: EditUserProfileRequest?, @Query("customer_id") customerId: String?): e<EditUserProfileResponse>

    /**
     * Logs the customer out.
     */
    @POST("customer/logout")
    fun logout(@Body request: LogOutRequest?): e<LogOutResponse>

    /**
     * Deletes the account, taking the same LogOutRequest body as logout.
     */
    @POST("customer/delete")
    fun deleteAccount(@Body request: LogOutRequest?): e<SugarResponse>

    /**
     * The customer's address list.
     */
    @GET("address/list")
    fun addresses(@Query("customer_id") customerId: String?): e<GetAddresses>

    /**
     * Saves an address; the customer id goes in the query, not in the body.
     */
    @POST("address/save")
    fun saveAddress(@Body address: AddressV2?, @Query("customer_id") customerId: String?): e<CreateAddressReponse>

    /**
     * Deletes an address, answering with the same type as saveAddress.
     */
    @POST("address/delete")
    fun deleteAddress(@Body address: DeleteAddress?, @Query("customer_id") customerId: String?): e<CreateAddressReponse>

    /**
     * Looks up a pincode.
     */
    @GET("pincode")
    fun pincode(@Query("pincode") pincode: String?): e<PincodeResponse>

    /**
     * Whether a pincode is serviceable, as PincodeVerifyResponse.
     */
    @GET("pincode/serviceability")
    fun pincodeServiceability(@Query("pincode") pincode: String?): e<PincodeVerifyResponse>

    // Orders after placing, saved cards, the free-gift event, the category tree
    @POST("order/last")
    fun lastOrder(@Body request: SugarRequest?): e<PlacedOrderDetailsResponse>

    /**
     * The reasons an order can be cancelled with.
     */
    @POST("order/cancel-reasons")
    fun cancelReasons(@Body request: SugarRequest?): e<CancelReasonsResponse>

    /**
     * Saved cards for a FetchCardRequest.
     */
    @POST("payment/cards")
    fun savedCards(@Body request: FetchCardRequest?): e<FetchCardMainResponse>

    /**
     * Deletes a card, using the same request type as savedCards.
     */
    @POST("payment/cards/delete")
    fun deleteCard(@Body request: FetchCardRequest?): e<DeleteCardResponse>

    /**
     * Products of the free event for a customer.
     */
    @POST("free-event")
    fun freeEvent(@Body request: FreeEventProductRequest?, @Query("customer_id") customerId: String?): e<FreeEventProductResponse>

    /**
     * The category tree on the v3 path.
     */
    @POST("categories/v3")
    fun categoryTree(@Body request: SugarRequest?): e<CategoriesV3Data>
    // E-mail login, reviews, coupons, the try-on look
    @POST("customer/forgot-password")
    fun forgotPassword(@Body request: ForgetPasswordInput?): e<ForgetPasswordResponse>

    /**
     * Login with a LoginRequest.
     */
    @POST("customer/login")
    fun login(@Body request: LoginRequest?): e<LoginResponse>

    /**
     * Sign-up with a RegistrationRequest.
     */
    @POST("customer/signup")
    fun signUp(@Body request: RegistrationRequest?): e<RegistrationResponse>

    /**
     * The review list for a RatingRequestV2.
     */
    @POST("review/list")
    fun reviews(@Body request: RatingRequestV2?): e<RatingResponse>

    /**
     * Updates a review, with customer_id in the query.
     */
    @POST("review/update")
    fun updateReview(@Body request: UpdateReviewRequest?, @Query("customer_id") customerId: String?): e<CustomerOrderRatingResponse>

    /**
     * Coupons for a customer.
     */
    @GET("coupons")
    fun coupons(@Query("customer_id") customerId: String?): e<Offers>

    /**
     * Try-on look data.
     */
    @POST("vto/look-data")
    fun vtoLookData(@Body request: SugarRequest?): e<VTOLookDataResponse>

    /**
     * Reads the buy-the-look state for a customer and device; the POST on the same path below
     * writes it.
     */
    @GET("vto/buy-the-look")
    fun buyTheLook(@Query("customer_id") customerId: String?, @Query("device_id") deviceId: String?): e<VTOBuyTheLookSyncResponse>

    /**
     * Syncs buy-the-look; customer_id and device_id are query parameters, each dropped when null.
     */
    @POST("vto/buy-the-look")
    fun syncBuyTheLook(
        @Body request: VTOBuyTheLookSyncRequest?, @Query("customer_id") customerId: String?, @Query("device_id") deviceId: String?
    ): e<VTOBuyTheLookSyncResponse>

    /**
     * Adds several products at once. It shares cart/add-bulk with addBulkBuyToCart, which sends a
     * map body and no query.
     */
    @POST("cart/add-bulk")
    fun addBulkToCart(
        @Body request: VTOBulkBuyRequest?, @Query("customer_id") customerId: String?, @Query("device_id") deviceId: String?
    ): e<BulkProductAddToCartResponse>
    /** A page of the customer's orders of one kind (customer_id, order_from, page, limit). */
    @GET("orders")
    fun orders(@QueryMap params: Map<String, String>): e<OrdersResponse>

    /**
     * Submits a review, with customer_id in the query.
     */
    @POST("review/submit")
    fun submitReview(@Body request: ReviewRequest?, @Query("customer_id") customerId: String?): e<ReviewResponse>

    // Search: the search service's answer has no envelope of its own.
    @POST("search")
    fun search(@Body query: SearchQuery?): e<SearchResponse>

    /**
     * Saves a search to the history.
     */
    @POST("search/history")
    fun postSearch(@Body request: PostSearchRequest?): e<PostSearchResponse>

    /**
     * Deletes the search history.
     */
    @POST("search/history/delete")
    fun deleteSearches(@Body request: SugarRequest?): e<DeleteSearchResponse>

    /** The search screen's landing: recent and trending searches, hot picks, the wishlist or bestsellers. */
    @POST("search/screen")
    fun searchScreen(@Body request: SugarRequest?): e<com.app.sugarcosmetics.entity.updatesearch.UpdateSearchResponse>

    /** The sections shown when a search finds nothing. */
    @POST("search/empty")
    fun emptySearch(@Body body: com.app.sugarcosmetics.entity.search.EmptySearchBody?): e<com.app.sugarcosmetics.entity.search.EmptySearchResponse>

    /** A page (skip, count) of a collection's products, sorted and filtered. */
    @POST("collection")
    fun collection(@Body input: CollectionInput?): e<CollectionResponse>

    // A collection's sub-categories (the chips above the grid)
    @GET("collection/sub-categories")
    fun collectionSubCategories(@Query("handle") handle: String?): e<com.app.sugarcosmetics.entity.collection.CollectionSubCategory>

    /**
     * The map-bodied bulk add: the caller chooses the body's keys, and unlike addBulkToCart no
     * customer or device query is sent.
     */
    @POST("cart/add-bulk")
    fun addBulkBuyToCart(@Body request: Map<String, @JvmSuppressWildcards Any?>): e<BulkProductAddToCartResponse>

    // The bag screen: taking lines out (one line, the out-of-stock ones), the free
    // gift of an offer, the bag's bestsellers, the customer's addresses, pincode and delivery estimate.
    @POST("cart/remove")
    fun removeFromCart(@Body request: SingleProduct?): e<CartDetailResponse>

    /**
     * cart/remove with a swatches line.
     */
    @POST("cart/remove")
    fun removeFromCart(@Body request: ProductWithSwatches?): e<CartDetailResponse>

    /**
     * cart/remove with a kit line.
     */
    @POST("cart/remove")
    fun removeFromCart(@Body request: ProductWithKit?): e<CartDetailResponse>

    /**
     * cart/remove with a gift card line.
     */
    @POST("cart/remove")
    fun removeFromCart(@Body request: ProductWithGiftCard?): e<CartDetailResponse>

    /**
     * Removes a RemoveGWPProduct line through the same cart/remove path.
     */
    @POST("cart/remove")
    fun removeFromCart(@Body request: com.app.sugarcosmetics.entity.addtocart.RemoveGWPProduct?): e<CartDetailResponse>

    /**
     * Removes the lines listed in RemoveOOS.
     */
    @POST("cart/remove-oos")
    fun removeOutOfStock(@Body request: com.app.sugarcosmetics.entity.removeOOS.RemoveOOS?): e<CartDetailResponse>

    /**
     * Applies a GiftWithProducts choice and answers with the bag.
     */
    @POST("cart/gwp/apply")
    fun applyGwp(@Body request: com.app.sugarcosmetics.entity.addtocart.GiftWithProducts?): e<CartDetailResponse>

    /**
     * The bestsellers shown with the bag.
     */
    @POST("cart/bestsellers")
    fun cartBestsellers(@Body request: SugarRequest?): e<com.app.sugarcosmetics.entity.homeV2.CartBestsellerResponse>

    /**
     * Addresses requested with a SugarRequest body, unlike addresses(), which takes customer_id in
     * the query; both decode GetAddresses.
     */
    @POST("customer/addresses")
    fun customerAddresses(@Body request: SugarRequest?): e<com.app.sugarcosmetics.entity.address.GetAddresses>

    /**
     * Here the pincode is a Long, sent as its decimal text; null leaves it out.
     */
    @GET("pincode/verify")
    fun verifyPincode(@Query("pincode") pincode: Long?): e<com.app.sugarcosmetics.entity.pincode.PincodeVerifyResponse>

    /**
     * A delivery estimate for an EstimatedDeliveryRequest.
     */
    @POST("delivery/estimate")
    fun estimatedDelivery(@Body request: com.app.sugarcosmetics.entity.cart.EstimatedDeliveryRequest?): e<SugarResponse>


    // One order: its status now, cancelling it, its invoice; the membership's offer shown with it.
    @POST("order/status")
    fun orderStatus(@Body request: com.app.sugarcosmetics.entity.orders.OrderStatusRequest?): e<com.app.sugarcosmetics.entity.orders.OrderStatusResponse>

    /**
     * Cancels an order.
     */
    @POST("order/cancel")
    fun cancelOrder(@Body request: com.app.sugarcosmetics.entity.orders.OrderCancelRequest?): e<SugarResponse>

    /**
     * Requests an invoice with a map body.
     */
    @POST("order/invoice")
    fun orderInvoice(@Body request: Map<String, @JvmSuppressWildcards Any?>): e<com.app.sugarcosmetics.entity.orders.OrderDownloadInvoiceResponse>

    /**
     * The same answer type as vellvettePage, read with a GET and only the page query.
     */
    @GET("cv/data")
    fun clubVellvetteData(@Query("page") page: String?): e<com.app.sugarcosmetics.entity.clubvellvette.ClubVellvetteResponseData>
    // Home
    @POST("home")
    fun home(@Body request: SugarRequest?): e<com.app.sugarcosmetics.entity.HomeMainResponseBodyV2>

    /**
     * A landing page by handle, decoded with the same type as home.
     */
    @GET("landing")
    fun landing(@Query("handle") handle: String?): e<com.app.sugarcosmetics.entity.HomeMainResponseBodyV2>

    // The order-placed page: a PIN code's shipping details, a placed order's membership savings
    @GET("pincode/shipping-details")
    fun shippingDetails(@Query("pincode") pincode: String?): e<com.app.sugarcosmetics.entity.pincode.ShippingDetailsResponse>

    /**
     * The cv savings of a placed order, sent as a map body.
     */
    @POST("order/cv-savings")
    fun placedOrderCv(@Body params: Map<String, @JvmSuppressWildcards Any>): e<com.app.sugarcosmetics.entity.placedorder.PlacedOrderCvResponse>

    // The product page: the delivery estimate of a pincode for the product's dispatch date
    @POST("product/delivery-check")
    fun productDeliveryCheck(@Body request: com.app.sugarcosmetics.entity.product.PincodeReq?): e<SugarResponse>
}
