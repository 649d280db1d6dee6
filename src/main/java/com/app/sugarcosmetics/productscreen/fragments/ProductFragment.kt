package com.app.sugarcosmetics.productscreen.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.viewModels
import com.app.sugarcosmetics.constants.Constants
import com.app.sugarcosmetics.entity.ProductScreenResponse
import com.app.sugarcosmetics.entity.VellvetteMasterResBody
import com.app.sugarcosmetics.entity.addtocart.CartQuantity
import com.app.sugarcosmetics.entity.homeV2.LootBannerResponse
import com.app.sugarcosmetics.entity.addtocart.SingleProduct
import com.app.sugarcosmetics.entity.home.Variants
import com.app.sugarcosmetics.entity.product.Product
import com.app.sugarcosmetics.entity.wishlist.WishList
import com.app.sugarcosmetics.entity.wishlist.CustomerWishlistIdsResponse
import com.app.sugarcosmetics.entity.freeproduct.FreeEventProduct
import com.app.sugarcosmetics.entity.freeproduct.FreeEventProductRequest
import com.app.sugarcosmetics.freeproduct.view.FreeProductEventBottomsheet
import com.app.sugarcosmetics.entity.notifyme.NotifyProduct
import com.app.sugarcosmetics.local_storage.SugarPreferencesUser
import com.app.sugarcosmetics.entity.product.SimilarProduct
import com.app.sugarcosmetics.entity.review.CustomerReview
import com.app.sugarcosmetics.entity.review.ReviewRequest
import com.app.sugarcosmetics.entity.review.RatingRequestV2
import com.app.sugarcosmetics.entity.review.RatingResponse
import com.app.sugarcosmetics.entity.review.ReviewStat
import com.app.sugarcosmetics.entity.review.ApprovedReviewResbody
import com.app.sugarcosmetics.entity.product.RecentlyViewedProduct
import kotlin.jvm.internal.Ref
import com.app.sugarcosmetics.productscreen.repository.ProductDetailViewModel
import com.bumptech.glide.Glide
import com.microsoft.clarity.p5.pe
import com.microsoft.clarity.w1.n
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity

import com.app.sugarcosmetics.AppStore.accessor as AppLogger
import com.app.sugarcosmetics.entity.ProductAddToCartResponse
import com.app.sugarcosmetics.R
import com.app.sugarcosmetics.entity.addtocart.ProductWithSwatches
import com.app.sugarcosmetics.entity.addtocart.ProductWithGiftCard
import com.app.sugarcosmetics.entity.addtocart.ProductWithKit
import com.app.sugarcosmetics.sugar_customs.SugarBlockingUiNetworkObserver
import com.app.sugarcosmetics.sugar_customs.SugarHttpHandler
import com.app.sugarcosmetics.sugar_customs.SugarResponse
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.snackbar.Snackbar
import com.microsoft.clarity.j5.d
import com.microsoft.clarity.q5.b
import com.microsoft.clarity.q5.h
import com.microsoft.clarity.q5.i

import java.util.ArrayList
import kotlin.math.roundToInt

/**
 * The product page: loads the product of the screen's handle, shows its images, variant and price,
 * and adds the selected variant to the bag. Hosted by ProductScreenActivity.
 */
@AndroidEntryPoint
class ProductFragment : Hilt_ProductFragment() {

    lateinit var fragmentProductBinding: pe

    /** The page's requests: product, cart, reviews and review eligibility. */
    val productViewModel: ProductDetailViewModel by viewModels()
    val cartViewModel: ProductDetailViewModel get() = productViewModel
    val viewModel: ProductDetailViewModel get() = productViewModel
    val productScreenViewModel: ProductDetailViewModel get() = productViewModel
    val homeViewModel: ProductDetailViewModel get() = productViewModel
    val reviewViewModel: ProductDetailViewModel get() = productViewModel
    val wishlistViewModel: ProductDetailViewModel get() = productViewModel
    val notifyMeViewModel: ProductDetailViewModel get() = productViewModel
    val addressViewModel: ProductDetailViewModel get() = productViewModel
    /** The free-gift event's requests. */
    val freeEventViewModel: com.microsoft.clarity.r5.a by viewModels()

    /** The time of the last accepted tap on the free-gift icon (taps closer together are ignored). */
    var lastClickTime: Long = 0

    @JvmName("getProductViewModelOf")
    fun getProductViewModel(): ProductDetailViewModel = productViewModel

    @JvmName("getDeliveryViewModelOf")
    fun getDeliveryViewModel(): ProductDetailViewModel = productViewModel

    @JvmName("getReviewViewModelOf")
    fun getReviewViewModel(): ProductDetailViewModel = productViewModel

    /** The running minute-loot banner, published by the banner request. */
    val lootBannerLiveData: n<LootBannerResponse?>? = n()

    /** The variant the customer reviews or deletes a review of (sku and ids as text). */
    var sku: String? = null
    /** The review the review form fills in and sends: the request of the product shown. */
    val review: ReviewRequest? get() = product?.let { ReviewRequest(product_id = it.product_id ?: it.id) }
    /** The customer's own review of the product, when the review list brought one. */
    private var customerReview: CustomerReview? = null
    val product: Product? get() = fragmentProductBinding.T()
    var reviewId: String? = null
    var variantId: String? = null

    private val selectedVariantLiveData = n<Variants?>()
    private val cartTotalLiveData = n<String?>()
    val freeShippingLiveData = n<Boolean?>()
    private val vellvetteMasterLiveData = n<VellvetteMasterResBody?>()

    /** The CV master data, when the product response asked for it (MasterConfiguration). */
    val masterConfigLiveData: n<VellvetteMasterResBody?>? get() = vellvetteMasterLiveData

    /** The variant shown and added to the bag; setting it re-binds price and button. */
    var selectedVariant: Variants?
        get() = selectedVariantLiveData.value
        set(value) {
            selectedVariantLiveData.value = value
        }

    /** The product screen's last response, kept for the review flow. */
    var productScreenResponse: ProductScreenResponse? = null

    /** Query values of the review list: customer, page size and offset. */
    val reviewParams = HashMap<String, String>()

    /** The bag's item count, shown in the app bar. */
    var bagQuantity: Double? = null
        set(value) {
            field = value
            fragmentProductBinding.i1.text = (value?.toInt() ?: 0).toString()
        }
    private var sourceScreen: String? = null
    private var contentLinkTransaction: Int? = null

    // Values of the last add-to-cart, as the events report them.
    var productTitle: String? = null
    var productType: String? = null
    var cartProductTitle: String? = null
    var cartVariantTitle: String? = null
    var cartProductId: Long? = null
    var cartProductType: String? = null
    var cartProductPrice: Double? = null
    var cartSugarType: String? = null
    var cartCompareAtPrice: Double? = null
    var cartRatingAverage: Double? = null
    var cartRatingCount: Int? = null
    var cartTags: String? = null
    var cartImages: ArrayList<String> = ArrayList()
    var cvDiscountAmount: Int? = null
    var cvDiscountPercentage: Int? = null
    var cvDiscountedPrice: Int? = null
    var cvSavedAmount: Int? = null
    private var trackedVariantTitle: String? = null
    private var trackedProductId: Long? = null
    private var trackedVariantPrice: Double? = null
    private var trackedSugarType: String? = null
    private var trackedOriginalPrice: Double? = null
    private var trackedAverageRating: Double? = null
    private var trackedRatingCount: Int? = null
    private var trackedTags: String? = null
    private var trackedImageUrls: ArrayList<String> = ArrayList()
    private var cvTagPrice: Int? = null
    private var cvTagDiscountAmount: Int? = null

    /** The image the product response crops into the top of the page. */
    val productBottomlock: View get() = fragmentProductBinding.h1

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        fragmentProductBinding = pe.T(inflater, container, false)
        return fragmentProductBinding.a()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        sourceScreen = arguments?.getString(Constants.source_Screen_Name)
        selectedVariantLiveData.observe(viewLifecycleOwner) { variant ->
            fragmentProductBinding.e0(variant)
            updatePrice(variant)
        }
        fragmentProductBinding.buttonAddToCart.setOnClickListener { addSelectedVariantToCart() }
        fragmentProductBinding.buttonNotifyMe.setOnClickListener { notifyMe() }
        fragmentProductBinding.buttonWishlist.setOnClickListener { toggleWishlist() }
        fragmentProductBinding.x0.buttonWriteReview.setOnClickListener { checkReviewEligibility(it) }
        fragmentProductBinding.x0.p1.setOnClickListener { applyPincode(fragmentProductBinding.x0.Q.text?.toString()) }
        fragmentProductBinding.buttonAllShades.setOnClickListener { openAllShades() }
        fragmentProductBinding.buttonShare.setOnClickListener { shareProduct() }
        fragmentProductBinding.buttonTryOn.setOnClickListener { openTryOn() }
        fragmentProductBinding.x0.buttonAllReviews.setOnClickListener { openAllReviews() }
        fragmentProductBinding.x0.y0.setOnClickListener { openReviewPhotos() }
        fragmentProductBinding.x0.buttonEditReview.setOnClickListener { editReview() }
        fragmentProductBinding.x0.buttonDeleteReview.setOnClickListener { deleteReview() }
        lootBannerLiveData?.observe(viewLifecycleOwner) { showLootBanner(it) }
        loadProduct()
        LootBannerFetchHandler(this, requireActivity()).start()
        FreeEventHandler(this, FreeEventProductRequest(), requireActivity()).start()
    }

    /** The bag count is asked for each time the page shows, as the other screens ask for it. */
    override fun onResume() {
        super.onResume()
        refreshCartCount()
    }

    /** A running free-gift event: a new gift cycle opens its products at once. */
    fun showFreeEventProduct(event: FreeEventProduct, isClicked: Boolean = false) {
        fragmentProductBinding.Y.visibility = View.VISIBLE
        if (isClicked && event.productBanner?.customer_status == "new_cycle") openFreeEventProduct()
    }

    /** The free-gift products of the running event; a picked one opens its own page. */
    fun openFreeEventProduct() {
        val sheet = FreeProductEventBottomsheet()
        sheet.setProductClickListener(object : FreeProductEventBottomsheet.ProductClickListener {
            override fun onProductClicked(product: Product?) {
                val bundle = Bundle()
                bundle.putString(Constants.source_Screen_Name, "product screen")
                com.microsoft.clarity.s4.a.f0(requireActivity(), product?.handle, Constants.RequestCode.productScreenActivity, bundle)
            }
        })
        if (!sheet.isAdded) sheet.show(childFragmentManager, "javaClass")
    }

    /**
     * The product is asked for by the handle the screen was opened with, or by its id and variant
     * when no handle came.
     */
    private fun loadProduct() {
        val map = HashMap<String, String>()
        val handle = arguments?.getString(Constants.Bundle.handle)
        if (handle != null) {
            map["handle"] = handle
        } else {
            arguments?.getString("id")?.let { map["product_id"] = it }
        }
        val variantId = arguments?.getLong(Constants.Bundle.variant_ID, 0) ?: 0
        if (variantId != 0L) map["variant_id"] = variantId.toString()
        ProductLoadHandler(this, map, sourceScreen ?: "product screen", activity).start()
    }

    /**
     * Adds the selected variant to the bag the way its kind goes in: a shade as a swatch, a gift
     * card with its options, a kit through its builder (or as it is, when its items are set), any
     * other product as one piece.
     */
    private fun addSelectedVariantToCart() {
        val product = fragmentProductBinding.T() ?: return
        val variant = selectedVariant ?: return
        val productId = product.product_id ?: product.id
        when (product.sugar_type) {
            SHADE_PRODUCT -> AddSwatchHandler(this, ProductWithSwatches(productId, variant.id, 1, product.sugar_type), activity).start()
            GIFT_CARD_PRODUCT -> AddToCartHandler2(this, ProductWithGiftCard(productId, variant.id, 1, product.sugar_type, product.product_options_giftcard), requireActivity()).start()
            KIT_PRODUCT -> if (product.sugar_options.isNullOrEmpty()) {
                AddToCartRequestHandler(this, ProductWithKit(productId, variant.id, 1, product.sugar_type, product.product_options_kit), true, activity).start()
            } else {
                openKitBuilder()
            }
            else -> AddToCartRequest(this, SingleProduct(productId, variant.id, 1, product.sugar_type), activity).start()
        }
    }

    /** The product's shades as chips; a picked chip becomes the selected variant. */
    fun showShades(product: Product) {
        val shades = fragmentProductBinding.layoutShades
        shades.removeAllViews()
        val variants = product.variants.orEmpty()
        variants.forEach { variant ->
            shades.addView(android.widget.TextView(requireContext()).apply {
                text = variant.title
                setPadding(16, 8, 16, 8)
                setOnClickListener { selectedVariant = variant }
            })
        }
        val visible = if (product.sugar_type == SHADE_PRODUCT && variants.isNotEmpty()) View.VISIBLE else View.GONE
        shades.visibility = visible
        fragmentProductBinding.buttonAllShades.visibility = visible
        if (product.sugar_type == KIT_PRODUCT && !product.sugar_options.isNullOrEmpty()) {
            fragmentProductBinding.buttonAddToCart.setText(R.string.title_build_kit_pdp)
        }
        fragmentProductBinding.buttonTryOn.visibility = if (isVirtualTryOnEnabled()) View.VISIBLE else View.GONE
    }

    /** All shades of the product, on their own screen; the picked one comes back as the result. */
    fun openAllShades() {
        val product = fragmentProductBinding.T() ?: return
        com.app.sugarcosmetics.productscreen.activity.SwatchesShadeActivity.ProductHolder.product = product
        val intent = android.content.Intent(requireContext(), com.app.sugarcosmetics.productscreen.activity.SwatchesShadeActivity::class.java)
            .putExtra(Constants.Activity.activityName, Constants.Activity.productScreenActivity)
            .putExtra(Constants.Intent.clicked_Variant, selectedVariant)
            .putExtra(Constants.Intent.bag_Quantity, bagQuantity ?: 0.0)
        requireActivity().startActivityForResult(intent, Constants.RequestCode.requestCode)
    }

    /** The kit's builder: the customer chooses each item of the kit, which then goes to the bag. */
    fun openKitBuilder() {
        val product = fragmentProductBinding.T() ?: return
        com.app.sugarcosmetics.productscreen.activity.ChooseProductActivity.setOptions(product.sugar_options)
        val intent = android.content.Intent(requireContext(), com.app.sugarcosmetics.productscreen.activity.ChooseProductActivity::class.java)
            .putExtra(Constants.Intent.productID, product.product_id ?: product.id ?: 0L)
            .putExtra(Constants.Intent.variantID, selectedVariant?.id ?: 0L)
            .putExtra(Constants.Intent.variant, selectedVariant)
            .putExtra(Constants.Intent.productName, product.title)
            .putExtra(Constants.Intent.productPrice, selectedVariant?.price ?: 0.0)
            .putExtra(Constants.Intent.sugarType, product.sugar_type ?: 0)
            .putExtra(Constants.Intent.bag_Quantity, bagQuantity ?: 0.0)
        requireActivity().startActivityForResult(intent, Constants.RequestCode.requestCode)
    }

    /** Shares the product's link through the share sheet. */
    fun shareProduct() {
        val product = fragmentProductBinding.T() ?: return
        val link = arguments?.getString(Constants.PRODUCT_SHARE_URL) ?: "https://sugarcosmetics.com/products/" + product.handle
        com.microsoft.clarity.s4.a.k(getString(R.string.title_share_product) + link, product.id?.toString(), requireActivity(),
            product.title, selectedVariant?.title, product.sugar_type?.toString(), selectedVariant?.price, product.product_type)
    }

    /** Every review of the product's shades, on their own screen. */
    fun openAllReviews() {
        val product = fragmentProductBinding.T() ?: return
        val intent = android.content.Intent(requireContext(), com.app.sugarcosmetics.review.activity.AllReviewActivity::class.java)
            .putExtra(Constants.Bundle.product, product)
            .putExtra(Constants.Bundle.variant, selectedVariant)
            .putExtra(Constants.Bundle.title, product.title)
            .putExtra(Constants.Bundle.sugarType, product.sugar_type ?: 0)
            .putExtra(Constants.Bundle.product_Id, product.product_id ?: product.id ?: 0L)
            .putExtra(Constants.Bundle.imageSrc, product.images?.firstOrNull()?.src)
            .putExtra(Constants.Bundle.review, review)
            .putExtra(Constants.Bundle.bag_Quantity, bagQuantity?.toInt() ?: 0)
            .putExtra("sku", selectedVariant?.sku)
            .putExtra("variant_id", selectedVariant?.id?.toString())
        requireActivity().startActivityForResult(intent, Constants.RequestCode.allReviewActivity)
    }

    /** The customer's own review, on the review edit form. */
    fun editReview() {
        val own = getCustomerReview() ?: return
        val bundle = Bundle()
        bundle.putString(Constants.Bundle.title, fragmentProductBinding.T()?.title)
        bundle.putParcelable(Constants.Bundle.variant, selectedVariant)
        bundle.putParcelable(Constants.Bundle.review, own)
        bundle.putString(Constants.source_Screen_Name, "product_screen")
        bundle.putString("sku", own.sku)
        bundle.putString("cdt_id", customerReviewCdtId)
        bundle.putString("variant_id", selectedVariant?.id?.toString())
        com.microsoft.clarity.s4.a.y(requireActivity(), bundle)
    }

    /** Takes the customer's own review of the product away. */
    fun deleteReview() {
        val own = getCustomerReview() ?: return
        sku = own.sku
        reviewId = own.review_id?.toString()
        ReviewRatingHandler(this, requireActivity()).start()
    }

    /** The photos of the product's reviews, as a grid. */
    fun openReviewPhotos() {
        val product = fragmentProductBinding.T() ?: return
        val skus = ArrayList(product.variants.orEmpty().mapNotNull { it.sku })
        val intent = android.content.Intent(requireContext(), com.app.sugarcosmetics.review.activity.AllPhotosActivity::class.java)
            .putExtra(Constants.Bundle.title, product.title)
            .putExtra(Constants.Bundle.sugarType, product.sugar_type ?: 0)
            .putExtra(Constants.Bundle.product_Id, product.product_id ?: product.id ?: 0L)
            .putExtra("sku", selectedVariant?.sku)
            .putStringArrayListExtra(Constants.Bundle.skuList, skus)
        startActivity(intent)
    }

    /** The one-product try-on: the product is fetched again and the answer opens the try-on. */
    fun openTryOn() {
        val product = fragmentProductBinding.T() ?: return
        val shown = Ref.ObjectRef<com.app.sugarcosmetics.entity.home.Product?>()
        shown.element = com.app.sugarcosmetics.entity.home.Product(id = (product.product_id ?: product.id)?.toString(), title = product.title,
            handle = product.handle, product_type = product.product_type, sugar_type = product.sugar_type)
        val map = HashMap<String, String?>()
        map["handle"] = product.handle
        ProductDetailHandler(this, map, shown, activity).start()
    }

    /** The try-on is offered while the remote config shows it. */
    fun isVirtualTryOnEnabled(): Boolean =
        com.google.firebase.remoteconfig.FirebaseRemoteConfig.getInstance().getBoolean(Constants.FirebaseRemoteConfig.VTO_VISIBILITY)

    /** The product as fetched again for the try-on. */
    fun setProductData(product: Product?) {
        if (product != null) fragmentProductBinding.c0(product)
    }

    fun isPurchasable(): Boolean = isPurchasable(selectedVariant)

    /** A shade that can't be bought: the shades are offered to pick another. */
    fun openProductItemsDialog() = openAllShades()

    val rootView: View get() = fragmentProductBinding.a()

    /** The add-to-bag step the try-on entry falls back to when the try-on is off. */
    val bottomSheetHelper = AddToBagSheet()

    inner class AddToBagSheet {
        fun show(anchor: View) = addSelectedVariantToCart()
    }

    /** The running minute-loot offer: its banner and the time left, counted down each second. */
    private var lootTimer: android.os.CountDownTimer? = null

    fun showLootBanner(response: LootBannerResponse?) {
        val banner = response?.resbody?.banner_details ?: return
        val card = fragmentProductBinding.layoutLootBanner
        card.visibility = View.VISIBLE
        banner.banner_img?.let { Glide.with(this).load(it).into(fragmentProductBinding.imageLootBanner) }
        val remaining = Ref.ObjectRef<Long>()
        remaining.element = (banner.last_time ?: 0L) - (banner.current_time ?: 0L)
        updateCountdown(fragmentProductBinding.lootTimer, remaining.element, banner)
        lootTimer?.cancel()
        lootTimer = ProductFragmentCountdownTimer(remaining, this, fragmentProductBinding.lootTimer, banner).start()
    }

    /** Shows the time left as days, hours, minutes and seconds, two digits each. */
    fun updateCountdown(binding: com.microsoft.clarity.p5.mg, remaining: Long, banner: com.app.sugarcosmetics.entity.homeV2.LootBanner) {
        val seconds = (if (remaining > 0) remaining else 0L) / 1000
        binding.B.text = String.format(Locale.ROOT, "%02d", seconds / 86400)
        binding.D.text = String.format(Locale.ROOT, "%02d", seconds % 86400 / 3600)
        binding.F.text = String.format(Locale.ROOT, "%02d", seconds % 3600 / 60)
        binding.H.text = String.format(Locale.ROOT, "%02d", seconds % 60)
    }

    /** The offer's time is over: its banner goes. */
    fun onCountdownFinished(binding: com.microsoft.clarity.p5.mg, remaining: Long, banner: com.app.sugarcosmetics.entity.homeV2.LootBanner) {
        if (remaining <= 0) fragmentProductBinding.layoutLootBanner.visibility = View.GONE
    }

    override fun onDestroyView() {
        lootTimer?.cancel()
        super.onDestroyView()
    }

    /**
     * Asks whether the customer may review the selected variant; the answer opens the review form
     * (the variant travels on the clicked view's tag).
     */
    private fun checkReviewEligibility(view: View) {
        val variant = selectedVariant ?: return
        sku = variant.sku
        variantId = variant.id?.toString()
        view.setTag(R.string.tag_variant, variant)
        val params = Ref.ObjectRef<HashMap<String, String?>>()
        params.element = hashMapOf("sku" to variant.sku, "customer_id" to com.microsoft.clarity.j5.b.c())
        DeliveryCheckHandler(this, params, view, activity).start()
    }

    /** The selected variant holder, which the screen sets from a shade picked elsewhere. */
    fun selectedVariant(): n<Variants?> = selectedVariantLiveData

    fun updateBagQuantity(quantity: Double?) {
        bagQuantity = quantity
    }

    fun updateCartCount(quantity: Double?) = updateBagQuantity(quantity)

    fun updateBagCount(quantity: Double?) = updateBagQuantity(quantity)

    /** The bag quantity as the kit and gift-card sheets report it. */
    fun updateBagDiscount(quantity: Double?) = updateBagQuantity(quantity)

    /** The handle the page was opened with. */
    fun getProductHandle(): String? = arguments?.getString(Constants.Bundle.handle)

    /** Stores the response and binds the product with its selected (or first) variant. */
    fun onProductLoaded(response: ProductScreenResponse?) {
        productScreenResponse = response
        val product = response?.resbody ?: return
        fragmentProductBinding.c0(product)
        fragmentProductBinding.f1.text = product.title
        selectedVariant = product.variants?.firstOrNull { it.isSelected == true } ?: product.variants?.firstOrNull()
        showShades(product)
        if (com.microsoft.clarity.j5.b.c() != null) activity?.let { WishlistFetchHandler(this, it).start() }
        // A signed-in customer's delivery is checked at once for the pincode of their default address.
        com.microsoft.clarity.j5.b.c()?.let { customer -> AddressFetchHandler(this, customer, requireActivity()).start() }
    }

    /** The selected variant's dispatch date, which the delivery check is asked for. */
    val sessionToken: String? get() = selectedVariant?.dispatch_date

    /**
     * Checks delivery to a six-digit pincode; any other entry shows the field's error instead. An
     * empty field (a customer without a default address) is left as it is.
     */
    fun applyPincode(pincode: String?) {
        val pin = pincode?.trim()
        if (pin.isNullOrEmpty()) return
        if (pin == null || !pin.matches(Regex("[1-9][0-9]{5}"))) {
            fragmentProductBinding.x0.z0.visibility = View.VISIBLE
            return
        }
        PincodeHandler(this, pin, activity).start()
    }

    private var similarProducts = ArrayList<SimilarProduct>()

    fun updateSimilarProducts(products: ArrayList<SimilarProduct>) {
        similarProducts = products
    }

    fun similarProductList(): ArrayList<SimilarProduct> = similarProducts

    /** Lists the similar products by title; the section shows only when there is one. */
    fun showSimilarProducts(products: ArrayList<SimilarProduct>) {
        val section = fragmentProductBinding.x0.layoutSimilarProducts
        section.removeAllViews()
        products.forEach { item ->
            section.addView(android.widget.TextView(requireContext()).apply {
                text = item.title
                setOnClickListener { addSimilarToCart(item) }
            })
        }
        section.visibility = if (products.isEmpty()) View.GONE else View.VISIBLE
    }

    /** A similar product picked from the list goes into the bag as one piece of its variant. */
    fun addSimilarToCart(item: SimilarProduct) {
        isSimilarFlow = true
        ProductFragmentSimilarAddToCartHandler(this, SingleProduct(item.product_id, item.variant_id, quantity, item.sugar_type), item, activity).start()
    }

    /** Set while a similar product is being added, so its answer updates the bag totals. */
    var isSimilarFlow = false
    var quantity: Int = 1
    val maxQuantity: Double? get() = stockQuantity
    val totalLiveData: n<String?>? get() = cartTotalLiveData
    val shippingLiveData: n<Boolean?>? get() = freeShippingLiveData
    val cvLiveData: n<VellvetteMasterResBody?>? get() = vellvetteMasterLiveData
    fun getSourceLabel(): String? = sourceScreen

    /** The similar product is in the bag: the flow ends and the customer is told. */
    fun handleSimilarAddToCart(response: ProductAddToCartResponse?, similarProduct: SimilarProduct?) {
        isSimilarFlow = false
        Snackbar.make(fragmentProductBinding.E, response?.message.toString(), Snackbar.LENGTH_SHORT).show()
    }

    fun cropProductImage(view: View, response: ProductScreenResponse?) {
        val src = response?.resbody?.images?.firstOrNull()?.src ?: return
        Glide.with(this).load(src).into(view as android.widget.ImageView)
    }

    /** Shows the variant's title and its price, with the compare-at price and the discount. */
    fun updatePrice(variant: Variants?) {
        fragmentProductBinding.g1.text = variant?.title
        fragmentProductBinding.b1.text = variant?.price?.let { "₹" + it.roundToInt() } ?: ""
        val compareAt = parsePrice(variant?.compare_at_price)
        val discount = discountPercent(variant?.price, compareAt)
        if (discount != null) {
            fragmentProductBinding.U0.text = "₹" + compareAt!!.roundToInt()
            fragmentProductBinding.Z0.text = "$discount% Off"
            fragmentProductBinding.U0.visibility = View.VISIBLE
            fragmentProductBinding.Z0.visibility = View.VISIBLE
        } else {
            fragmentProductBinding.U0.visibility = View.GONE
            fragmentProductBinding.Z0.visibility = View.GONE
        }
        fragmentProductBinding.buttonAddToCart.isEnabled = variant != null && isPurchasable(variant)
        fragmentProductBinding.buttonNotifyMe.visibility = if (variant != null && !isPurchasable(variant)) View.VISIBLE else View.GONE
        fragmentProductBinding.buttonWishlist.setText(if (variant?.isWishlisted == true) R.string.title_wishlisted_pdp else R.string.title_add_to_wishlist_pdp)
    }

    /** The customer's wished ids (product and variant), once fetched. */
    val wishlistIdsLiveData: n<ArrayList<CustomerWishlistIdsResponse.WishlistItem>?>? = n()

    /** Marks the product's shades that stand in the wished ids, and shows the selected one's state. */
    fun refreshWishlistState(variant: Variants?) {
        val ids = wishlistIdsLiveData?.value.orEmpty().map { it.variant_id }
        fragmentProductBinding.T()?.variants?.forEach { it.isWishlisted = it.id?.toString() in ids }
        selectedVariant = fragmentProductBinding.T()?.variants?.find { it.id == variant?.id } ?: variant
    }

    /** Adds the selected shade to the wishlist, or takes it out when it is there; a guest is asked to log in. */
    private fun toggleWishlist() {
        val product = fragmentProductBinding.T() ?: return
        val variant = selectedVariant ?: return
        val wishList = WishList(product.id, variant.id)
        com.microsoft.clarity.j5.b.m(requireContext(), object : com.microsoft.clarity.j5.b.a {
            override fun k(message: String) {
                val bsDialog = BottomSheetDialog(requireContext(), R.style.ThemeOverlay_Demo_BottomSheetDialog)
                bsDialog.setContentView(R.layout.bottomsheet_pdp_confirmation)
                bsDialog.findViewById<TextView>(R.id.bs_pdp_msg)?.text = getString(R.string.title_login_for_addtowishlist)
                bsDialog.findViewById<Button>(R.id.bs_pdp_cancel)?.setOnClickListener { bsDialog.dismiss() }
                bsDialog.findViewById<Button>(R.id.bs_pdp_done)?.setOnClickListener {
                    val bundle = Bundle()
                    bundle.putString(Constants.source_Screen_Name, "product screen")
                    com.microsoft.clarity.s4.a.N(requireActivity(), Constants.RequestCode.productScreenActivity, bundle)
                    bsDialog.dismiss()
                }
                bsDialog.show()
            }

            override fun w(message: String) {
                if (variant.isWishlisted == true) RemoveWishListHandler(this@ProductFragment, wishList, activity).start()
                else WishlistHandler(this@ProductFragment, wishList, activity).start()
            }
        })
    }

    /** The CV figures of the selected shade under the names the wishlist observers use. */
    var discountPercent: Int?
        get() = cvDiscountPercentage
        set(value) { cvDiscountPercentage = value }
    var cvAmount: Int?
        get() = cvDiscountAmount
        set(value) { cvDiscountAmount = value }
    /** The price after the CV discount. */
    var discountAmount: Int?
        get() = cvDiscountedPrice
        set(value) { cvDiscountedPrice = value }
    val cashbackPercent: Int? get() = cvDiscountPercentage
    val cashbackAmount: Int? get() = cvDiscountAmount
    val masterConfig: n<VellvetteMasterResBody?>? get() = vellvetteMasterLiveData
    val vellvetteMaster: n<VellvetteMasterResBody?>? get() = vellvetteMasterLiveData
    val cartQuantity: Double? get() = bagQuantity
    val stockQuantity: Double? get() = selectedVariant?.inventory_quantity

    @JvmName("putDiscountPercent")
    fun setDiscountPercent(percent: Int?) {
        discountPercent = percent
    }

    fun setCvPriceOff(price: Int?) {
        cvDiscountedPrice = price
    }

    fun setSavings(amount: Int?) {
        cvSavedAmount = amount
    }

    fun checkDispatchDate(dispatchDate: String): Boolean = isDispatchDateValid(dispatchDate)

    /** Coins of the customer's rewards that lower the price, when the page knows them. */
    var rewardCoins: Int? = null

    /** The screen the page was opened from, as the events report it. */
    val analyticsSource: String? get() = sourceScreen

    @get:JvmName("vellvetteMasterDataLive")
    val vellvetteMasterData: n<VellvetteMasterResBody?>? get() = vellvetteMasterLiveData

    /** A signed-in customer asks to be told when the selected shade is back; others are asked to log in. */
    private fun notifyMe() {
        val product = fragmentProductBinding.T() ?: return
        val variant = selectedVariant
        val user = SugarPreferencesUser.getUserObject(requireContext())
        if (user == null) {
            com.microsoft.clarity.k5.d(activity).a(getString(R.string.title_login_for_notify_me))
            return
        }
        NotifyProductHandler(this, NotifyProduct(product.title, product.handle, product.id, user.email, variant?.title), product, variant, requireActivity()).start()
    }

    /** A variant is bought only while it is in stock or can be pre-ordered for a coming date. */
    fun isPurchasable(variant: Variants?): Boolean {
        if ((variant?.inventory_quantity ?: 0.0) > 0) return true
        val dispatchDate = variant?.dispatch_date ?: return false
        return isDispatchDateValid(dispatchDate)
    }

    fun bindTagsWithVariants(tags: String?, variants: ArrayList<Variants>?) {
        trackedTags = tags
    }

    fun bindTags(tags: String?) {
        trackedTags = tags
    }

    fun onProductIdLoaded(productId: String) {
        trackedProductId = productId.toLongOrNull()
    }

    /** Asks for the products similar to the one shown. */
    /** Asks for the products similar to the one shown, and for the products this profile viewed lately. */
    fun loadRecommendations(customerId: String?, sessionId: String?, source: String) {
        val product = fragmentProductBinding.T() ?: return
        val host = activity ?: return
        SimilarProductsLoader((product.product_id ?: product.id)?.toString(), this, host).start()
        ProductFragmentRecentlyViewedHandler(customerId ?: sessionId, this, host).start()
    }

    /** The products of the recently viewed card. */
    var recentlyViewed = ArrayList<RecentlyViewedProduct>()

    /** Lists the recently viewed products by title in their card. */
    fun bindRecentlyViewed(products: ArrayList<RecentlyViewedProduct>) {
        val items = fragmentProductBinding.layoutRecentlyViewed.layoutRecentlyViewedItems
        items.removeAllViews()
        products.forEach { item ->
            items.addView(android.widget.TextView(requireContext()).apply {
                text = item.title
                setOnClickListener { addRecentlyViewedToCart(item) }
            })
        }
    }

    /** A recently viewed product picked from its card goes into the bag as one piece of its variant. */
    fun addRecentlyViewedToCart(item: RecentlyViewedProduct) {
        AddToCartLoader(this, SingleProduct(item.product_id, item.variant_id, 1, item.sugar_type), item, requireActivity()).start()
    }

    /** The bag holds the club membership now: the CV price row is no longer offered. */
    fun handleCvAdded(transaction: Int) {
        setContentLinktransaction(transaction)
        cvVisibility = View.GONE
    }

    fun pdpVariant(): Long? = selectedVariant?.id

    fun btmVariantId(): Long? = null

    fun trackingExtra(): String? = sourceScreen

    fun shouldUpdateCartSummary(): Boolean = shouldShowCartSummary()

    fun onProductAddedToCart(response: ProductAddToCartResponse?, product: RecentlyViewedProduct?) {
        Snackbar.make(fragmentProductBinding.E, "${product?.title} added to bag", Snackbar.LENGTH_SHORT).show()
    }

    fun setupProductViews() {
        fragmentProductBinding.E.visibility = View.VISIBLE
    }

    fun setupSimpleProduct(product: Product?, source: String) {
        fragmentProductBinding.g1.visibility = View.GONE
    }

    fun setupShadeProduct(product: Product?, source: String) {
        fragmentProductBinding.g1.visibility = View.VISIBLE
    }

    fun setupVariantProduct(product: Product?, source: String) {
        fragmentProductBinding.g1.visibility = View.VISIBLE
    }

    fun setupComboProduct(product: Product?, source: String) {
        fragmentProductBinding.g1.visibility = View.VISIBLE
    }

    fun bindProductDetails(product: Product?) {
        trackedImageUrls = ArrayList(product?.images?.mapNotNull { it.src } ?: emptyList())
    }

    /** Asks for the reviews of the product's variants (their skus). */
    fun loadReviews(request: RatingRequestV2) {
        fragmentProductBinding.x0.L0.visibility = View.VISIBLE
        ReviewRequestHandler(this, request, activity).start()
    }

    fun getBinding(): pe = fragmentProductBinding

    private var ratingResponse: RatingResponse? = null
    private var reviewProductId: Long? = null
    private var reviewImageList = ArrayList<String>()
    private var customerReviewTitle: String? = null
    private var customerReviewDescription: String? = null
    private var customerReviewCdtId: String? = null

    /** The photos of the product's reviews. */
    val reviewImages = ArrayList<String>()

    fun setReviewResponse(response: RatingResponse?) {
        ratingResponse = response
    }

    fun setReviewProductId(id: Long?) {
        reviewProductId = id
    }

    fun setReviewImageList(images: ArrayList<String>) {
        reviewImageList = ArrayList(images)
    }

    /** The average and the number of reviews above the list. */
    fun showReviewSummary(count: Int, average: Double, stats: List<ReviewStat>?) {
        fragmentProductBinding.x0.textReviewSummary.text = String.format(Locale.ROOT, "%.1f", average) + " · " + count + " Reviews"
    }

    /** Lists the reviews of the page by title and text. */
    fun bindReviewData(body: ApprovedReviewResbody) {
        val list = fragmentProductBinding.x0.reviewList
        list.removeAllViews()
        body.reviews?.forEach { row ->
            list.addView(android.widget.TextView(requireContext()).apply { text = listOfNotNull(row.title, row.description).joinToString("\n") })
        }
    }

    fun setCustomerReview(customerReview: CustomerReview?) {
        this.customerReview = customerReview
    }

    fun getCustomerReview(): CustomerReview? = customerReview

    @JvmName("putReviewId")
    fun setReviewId(id: String?) {
        reviewId = id
    }

    fun setReviewTitle(title: String?) {
        customerReviewTitle = title
    }

    fun setReviewDescription(description: String?) {
        customerReviewDescription = description
    }

    fun setCdtId(id: String?) {
        customerReviewCdtId = id
    }

    fun showFaqs(faqs: String) {
        fragmentProductBinding.x0.C0.visibility = View.VISIBLE
    }

    fun setupFaqView() {
    }

    fun requestMasterConfig(source: Int) {
    }

    fun productDetails(): Product? = fragmentProductBinding.T()

    fun currentProduct(): Product? = fragmentProductBinding.T()

    /** A price given as text, or null when it is missing or not a number. */
    fun parsePrice(price: String?): Double? = price?.toDoubleOrNull()

    /**
     * A dispatch date (yyyy-MM-dd, with or without a time) counts when it is today or later.
     */
    fun isDispatchDateValid(dispatchDate: String): Boolean {
        val date = dispatchDate.split("T")[0]
        val today = SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(Date())
        return date >= today
    }

    fun isInStock(dispatchDate: String): Boolean = isDispatchDateValid(dispatchDate)

    /** The CV discount of the selected variant, in percent. */
    fun discount(): Int? = cvDiscountPercentage

    fun vellvetteMasterData(): n<VellvetteMasterResBody?>? = vellvetteMasterLiveData

    fun getVellvetteMasterData(): n<VellvetteMasterResBody?>? = vellvetteMasterLiveData

    fun positionInList(): Int? = null

    fun shouldUpdateCart(): Boolean = isAdded

    fun shouldShowCartSummary(): Boolean = isAdded

    fun cartTotal(): n<String?>? = cartTotalLiveData

    fun freeShipping(): n<Boolean?>? = freeShippingLiveData

    fun cartTotalState(): n<String?>? = cartTotalLiveData

    fun freeShippingState(): n<Boolean?>? = freeShippingLiveData

    fun addedVariantState(): n<Variants?> = selectedVariantLiveData

    fun onProductAddedToCart(response: ProductAddToCartResponse?, product: Product?) {
        showAddedToCart(response, product)
    }

    /** Tells the shopper the bag took the product. */
    fun showAddedToCart(response: ProductAddToCartResponse?, product: Product?) {
        Snackbar.make(fragmentProductBinding.E, "${product?.title} added to bag", Snackbar.LENGTH_SHORT).show()
    }

    fun setContentLinktransaction(value: Int) {
        contentLinkTransaction = value
    }

    @JvmName("trackProductTitle")
    fun setProductTitle(title: String?) {
        productTitle = title
    }

    fun setVariantTitle(title: String?) {
        trackedVariantTitle = title
    }

    fun setProductId(id: Long?) {
        trackedProductId = id
    }

    @JvmName("trackProductType")
    fun setProductType(type: String?) {
        productType = type
    }

    fun setVariantPrice(price: Double?) {
        trackedVariantPrice = price
    }

    fun setSugarType(type: String?) {
        trackedSugarType = type
    }

    fun setOriginalPrice(price: Double?) {
        trackedOriginalPrice = price
    }

    fun setAverageRating(rating: Double?) {
        trackedAverageRating = rating
    }

    fun setRatingCount(count: Int?) {
        trackedRatingCount = count
    }

    fun setProductTags(tags: String?) {
        trackedTags = tags
    }

    fun setImageUrls(urls: ArrayList<String>) {
        trackedImageUrls = urls
    }

    @JvmName("trackCvDiscountAmount")
    fun setCvDiscountAmount(amount: Int?) {
        cvDiscountAmount = amount
    }

    @JvmName("trackCvDiscountPercentage")
    fun setCvDiscountPercentage(percentage: Int?) {
        cvDiscountPercentage = percentage
    }

    fun setCvTagPrice(price: Int?) {
        cvTagPrice = price
    }

    fun setCvTagDiscountAmount(amount: Int?) {
        cvTagDiscountAmount = amount
    }

    /** The product's tags, where a "CV_DISCOUNT:<percent>" tag may stand. */
    fun getTagString(): String? = fragmentProductBinding.T()?.tags

    /** The selected variant's price, the base of a CV tag discount. */
    fun getFinalPrice(): Double? = selectedVariant?.price

    /** The selected variant's compare-at price. */
    fun getTotalAmount(): Double? = parsePrice(selectedVariant?.compare_at_price)

    fun getSelectedQuantity(): Int = 1

    fun getTrackingSource(): String? = sourceScreen

    // The members the swatch, gift-card and kit add-to-bag observers read and write.

    @JvmName("boundProduct")
    fun getProduct(): Product? = fragmentProductBinding.T()

    fun sourceScreenName(): String? = sourceScreen

    @JvmName("trackPrice")
    fun setPrice(price: Double?) = setVariantPrice(price)

    @JvmName("trackCompareAtPrice")
    fun setCompareAtPrice(price: Double?) = setOriginalPrice(price)

    @JvmName("trackRating")
    fun setRating(rating: Double?) = setAverageRating(rating)

    @JvmName("trackTags")
    fun setTags(tags: String?) = setProductTags(tags)

    @JvmName("trackImages")
    fun setImages(urls: ArrayList<String>) = setImageUrls(urls)

    fun calculateCompareAtPrice(price: String?): Double? = parsePrice(price)

    fun formatPrice(price: String?): Double? = parsePrice(price)

    fun calculateSlashedPrice(price: String?): Double? = parsePrice(price)

    fun setCvSavings(amount: Int?) = setCvDiscountAmount(amount)

    fun setCvDiscountPercent(percent: Int?) = setCvDiscountPercentage(percent)

    /** The product's tags, where a "CV_DISCOUNT:<percent>" tag may stand. */
    fun getCvDiscountText(): String? = getTagString()

    /** The selected shade's price, the base of a CV tag discount. */
    fun getCvBasePrice(): Double? = getFinalPrice()

    fun getCvCompareAtPrice(): String? = selectedVariant?.compare_at_price

    fun setCvPriceValue(price: Int) = setCvTagPrice(price)

    fun setDiscountedPrice(amount: Int?) = setCvTagDiscountAmount(amount)

    fun getBrandName(): String? = sourceScreen

    fun getCategoryName(): String? = fragmentProductBinding.T()?.product_type

    fun getLoyaltyPoints(): Int = getSelectedQuantity()

    fun getMasterResLive(): n<VellvetteMasterResBody?>? = vellvetteMasterLiveData

    fun getFeatureStatus(): String? = sourceScreen

    val isCartUpdateRequired: Boolean get() = shouldShowCartSummary()

    val invoiceTotalLiveData: n<String?>? get() = cartTotalLiveData

    val cartTotal: n<String?>? get() = cartTotalLiveData

    fun getCartLiveData(): n<Variants?> = selectedVariantLiveData

    fun notifyCartUpdated(response: ProductAddToCartResponse?, product: Product?) = showAddedToCart(response, product)

    /** The last add-to-bag answer, as the events report it. */
    var lastAddToCartResponse: ProductAddToCartResponse? = null

    fun addToCartSucceeded(response: ProductAddToCartResponse?) {
        lastAddToCartResponse = response
    }

    /** The CV price row, hidden once the bag holds the club membership. */
    var cvVisibility: Int
        get() = fragmentProductBinding.v0.visibility
        set(value) {
            fragmentProductBinding.v0.visibility = value
        }

    fun isFragmentReady(): Boolean = isAdded

    fun onAddToCartResult(response: ProductAddToCartResponse?, card: ProductWithGiftCard) = showAddedToCart(response, fragmentProductBinding.T())

    fun updateCvStatus(value: Int) = setContentLinktransaction(value)

    @set:JvmName("variantTitleSet")
    var variantTitle: String?
        get() = trackedVariantTitle
        set(value) { trackedVariantTitle = value }

    @set:JvmName("productIdSet")
    var productId: Long?
        get() = trackedProductId
        set(value) { trackedProductId = value }

    var price: Double?
        get() = trackedVariantPrice
        @JvmName("priceSet") set(value) { trackedVariantPrice = value }

    var productTypeName: String?
        get() = trackedSugarType
        set(value) { trackedSugarType = value }

    var slashedPrice: Double?
        get() = trackedOriginalPrice
        set(value) { trackedOriginalPrice = value }

    var averageRating: Double?
        get() = trackedAverageRating
        @JvmName("averageRatingSet") set(value) { trackedAverageRating = value }

    @set:JvmName("ratingCountSet")
    var ratingCount: Int?
        get() = trackedRatingCount
        set(value) { trackedRatingCount = value }

    var tags: String?
        get() = trackedTags
        @JvmName("tagsSet") set(value) { trackedTags = value }

    var images: ArrayList<String>
        get() = trackedImageUrls
        @JvmName("imagesSet") set(value) { trackedImageUrls = value }

    fun getAvailableStock(): Double? = stockQuantity

    val masterLiveData: n<VellvetteMasterResBody?>? get() = vellvetteMasterLiveData

    fun getSourceCategory(): String? = arguments?.getString(Constants.collection_Name)

    val isAddToCartEnabled: Boolean get() = isAdded

    val variantsLiveData: n<Variants?> get() = selectedVariantLiveData

    fun handleCartUpdate(response: ProductAddToCartResponse?, kit: ProductWithKit) = showAddedToCart(response, fragmentProductBinding.T())

    /** Asks the bag for its item count. */
    fun refreshCartCount() {
        AddToCartHandler(this, CartQuantity(), activity).start()
    }

    companion object {
        /** The product kinds (sugar_type) whose bag adds differ. */
        const val SHADE_PRODUCT = 1
        const val KIT_PRODUCT = 2
        const val GIFT_CARD_PRODUCT = 3

        @JvmStatic
        fun getViewModel(fragment: ProductFragment): ProductDetailViewModel = fragment.productViewModel

        /** Whether a variant with this dispatch date ships now (today or a later date listed). */
        @JvmStatic
        fun isDispatchToday(fragment: ProductFragment, dispatchDate: String): Boolean = fragment.isDispatchDateValid(dispatchDate)

        /** The discount of a price against its compare-at price, in whole percent, or null without one. */
        @JvmStatic
        fun discountPercent(price: Double?, compareAt: Double?): Int? {
            if (price == null || compareAt == null || compareAt <= price) return null
            return ((compareAt - price) / compareAt * 100).roundToInt()
        }
    }


    /**
     * Adds the given swatches to the cart through the view model. On success it updates the cart
     * count, the tracked product fields, the CV discount values and the cart summary, and on
     * failure it shows a snackbar.
     */
    private inner class AddSwatchesToCartTask(activity: FragmentActivity?, private val swatches: ProductWithSwatches?) : SugarHttpHandler(activity as AppCompatActivity, R.id.root) {

        override fun execute() {

            productViewModel.addSwatchToCart(swatches)?.observe(this@ProductFragment, object : SugarBlockingUiNetworkObserver<SugarResponse>(this@ProductFragment.activity as AppCompatActivity, this@AddSwatchesToCartTask, "addSwatchToCart") {

                override fun responseIsOkWithSuccessFromSugarServer(response: SugarResponse?) {

                    val addToCartResponse = response as ProductAddToCartResponse?

                    super.responseIsOkWithSuccessFromSugarServer(addToCartResponse)

                    // Any exception from this event, including the cast failing when price is
                    // null, is swallowed. A failure here never stops the cart count and screen
                    // updates below.
                    try {
                        b.d(
                          appCompatActivity,
                          "${currentProduct()?.title}",
                          "${currentProduct()?.product_id}",
                          currentProduct()?.price as Double,
                          "${currentProduct()?.product_type}"
                        )
                    } catch (ex: Exception){

                    }

                    com.microsoft.clarity.g8.b.i(this@ProductFragment.activity as AppCompatActivity)
                    updateCartCount(addToCartResponse?.bag_quantity?.toDouble())
                    val product = fragmentProductBinding.T()
                    val title = product?.title
                    val variantTitle = fragmentProductBinding.V()?.title
                    val id = product?.id
                    val productType = product?.product_type
                    val variantPrice = fragmentProductBinding.V()?.price
                    val sugarType = d.f(product?.sugar_type)
                    var orginalPrice = parsePrice(fragmentProductBinding.V()?.compare_at_price)
                    var avgRate = product?.rating?.average
                    var totalRate = product?.rating?.count
                    var tags = product?.tags
                    var no_of_images : Int? = product?.images?.size

                    var image_array = ArrayList<String>()
                    // An empty image list gives -1. Since 0..-1 is an empty range, no URLs are
                    // added to the list.
                    val lastImageIndex = no_of_images?.minus(1)

                    // Content link transaction 7 is recorded only when the response reports that a
                    // CV was added.
                    if(addToCartResponse?.isCvAdded == true){

                        setContentLinktransaction(7)

                    }

                    if (lastImageIndex != null) {
                        for(index in 0..lastImageIndex){
                            image_array.add("${fragmentProductBinding.T()?.images?.get(index)?.src}")
                        }
                    }
                    // Only the first variant's dispatch data decides stock and delivery. This
                    // throws if variants is non-null but empty.
                    val deliveryLabel = fragmentProductBinding.T()?.variants?.get(0)?.dispatch_label
                    val deliveryDate = fragmentProductBinding.T()?.variants?.get(0)?.dispatch_date
                    // A product with no dispatch date is treated as out of stock, which sends it
                    // to the empty-label event branch below.
                    val product_Is_InStock = if (deliveryDate != null) isInStock(deliveryDate) else false

                    setProductTitle(product?.title)
                    setVariantTitle(fragmentProductBinding.V()?.title)
                    setProductId(product?.product_id)
                    setProductType(product?.product_type)
                    setVariantPrice(fragmentProductBinding.V()?.price)
                    setSugarType(d.f(product?.sugar_type))
                    setOriginalPrice(parsePrice(fragmentProductBinding.V()?.compare_at_price))
                    setAverageRating(fragmentProductBinding.T()?.rating?.average)
                    setRatingCount(fragmentProductBinding.T()?.rating?.count)
                    setProductTags("${fragmentProductBinding.T()?.tags}")
                    setImageUrls(image_array)

                    var cvDiscountPercentage : Int? = null

                    if(fragmentProductBinding.V()?.cv_price != null){
                        println("cv_pf 7")
                        var sellingPrice = fragmentProductBinding.V()?.price
                        // If compare_at_price parses as a number, it replaces the price as the
                        // base. The CV discount is then measured from the price before any sale,
                        // e.g. a compare_at of 600 and a cv_price of 450 give 25% and 150.
                        fragmentProductBinding.V()?.compare_at_price?.toDoubleOrNull()?.let { sellingPrice = it }
                        // When sellingPrice is null, discountPercentage stays null. A selling
                        // price of 0.0 divides to Infinity, and roundToInt then returns
                        // Int.MAX_VALUE instead of throwing.
                        var discountPercentage = sellingPrice?.let { (100.0 - fragmentProductBinding.V()?.cv_price!!.div(it) * 100).roundToInt() }
                        var discountAmount = sellingPrice?.let { it.minus(fragmentProductBinding.V()?.cv_price!!).roundToInt() }
                        setCvDiscountAmount(discountAmount)
                        setCvDiscountPercentage(discountPercentage)
                        cvDiscountPercentage = discountPercentage
                    }else{
                        // The CV discount comes from a "CV_DISCOUNT:<percent>" product tag
                        if(getTagString() != null){
                            var tag_list = getTagString().toString().split(",")
                            var cv_discount_from_tag = tag_list.find { it.contains("CV_DISCOUNT:") }
                            if(cv_discount_from_tag != null){
                                val finalPrice = getFinalPrice()
                                // Only the first run of digits in the tag is read, so a tag like
                                // "CV_DISCOUNT:12.5" yields 12. If the tag has no digits, the
                                // whole tag branch is skipped.
                                var discountPercentage = Regex("\\d+").find(cv_discount_from_tag)?.value?.toDoubleOrNull()
                                if(discountPercentage != null){
                                    AppLogger.log("Yes, CV_DISCOUNT $discountPercentage found")
                                    var totalAmount = getTotalAmount()
                                    if (finalPrice != null) {
                                        // The tag percent is applied to the final price and
                                        // rounded, e.g. "CV_DISCOUNT:15" on 499.0 gives 74.85,
                                        // which rounds to 75. That leaves a tag price of 424 and a
                                        // tag discount amount of 499 - 424 = 75.
                                        val discountPrice = finalPrice.times(discountPercentage.div(100)).roundToInt()
                                        val actualPice = getFinalPrice()?.minus(discountPrice)?.roundToInt()
                                        if(actualPice != null){
                                            setCvTagPrice(actualPice)
                                            setCvTagDiscountAmount(getFinalPrice()?.let { it.toInt() - actualPice })
                                        }

                                        // Fallback share of the tag discount against this item's
                                        // own final price, e.g. a discount of 50 on 500 gives 10.
                                        // It is used only when the total amount is null.
                                        cvDiscountPercentage = (discountPrice / finalPrice * 100).roundToInt()
                                        if (totalAmount != null) {
                                            // When a total amount is known, this value replaces
                                            // the one above. The integer part of (total - final +
                                            // discount) is divided by total, so the result depends
                                            // on the type getTotalAmount() returns.
                                            cvDiscountPercentage = ((totalAmount - finalPrice + discountPrice).roundToInt() / totalAmount * 100).roundToInt()
                                        }
                                    }
                                }
                            }
                        }
                    }

                    // The delivery label is reported only for in-stock products that have a
                    // non-empty label. Every other case sends "" and also fires the second,
                    // activity-bound event.
                    if(!deliveryLabel.isNullOrEmpty() && product_Is_InStock){
                        i.j(i.a_6,"product screen",title,variantTitle,id,productType,variantPrice,sugarType,orginalPrice,image_array,avgRate,totalRate,tags,product_Is_InStock,deliveryLabel,fragmentProductBinding.V()?.id,null,null,getSelectedQuantity(),cvDiscountPercentage,getVellvetteMasterData()?.value?.cv?.memberState,null,getTrackingSource(),null,null,12681216,null)
                    }else{
                        i.j(i.a_6,"product screen",title,variantTitle,id,productType,variantPrice,sugarType,orginalPrice,image_array,avgRate,totalRate,tags,product_Is_InStock,"",fragmentProductBinding.V()?.id,null,null,getSelectedQuantity(),cvDiscountPercentage,getVellvetteMasterData()?.value?.cv?.memberState,null,getTrackingSource(),null,null,12681216,null)
                        h.i(h.a_6, this@ProductFragment.activity as AppCompatActivity, "product screen", title, variantTitle, id, productType, variantPrice, sugarType, orginalPrice, image_array, avgRate, totalRate, tags, null, fragmentProductBinding.V()?.sku, 8192, null)
                    }

                    // The cart summary state is written before showAddedToCart runs, so whatever
                    // that call shows reads the total, free-shipping flag and variant from this
                    // response.
                    if (shouldShowCartSummary()) {
                        cartTotalState()?.value = addToCartResponse?.invoice?.total
                        freeShippingState()?.value = addToCartResponse?.invoice?.isFreeShipping
                        addedVariantState().value = fragmentProductBinding.V()
                        showAddedToCart(addToCartResponse, product)
                    }
                }

                // A failed server result only shows the server's message. The cart count, events
                // and summary state are left unchanged.
                override fun responseIsOkWithFailFromSugarServer(response: SugarResponse?) {

                    val addToCartResponse = response as ProductAddToCartResponse?
                    showAddToCartMessage(addToCartResponse)
                }

                private fun showAddToCartMessage(response: ProductAddToCartResponse?) {

                    // The base failure handling runs before the snackbar is shown. A null message
                    // is displayed as the literal text "null".
                    super.responseIsOkWithFailFromSugarServer()

                    val message = "${response?.message}"

                    Snackbar.make(fragmentProductBinding.E, message, Snackbar.LENGTH_LONG).show()
                }
            })
        }
    }

}

/** The view model the wishlist calls of the page go through. */
fun getWishlistViewModel(fragment: ProductFragment): ProductDetailViewModel = fragment.productViewModel

/** The page's binding, as its request observers reach it. */
fun getBinding(fragment: ProductFragment): pe = fragment.fragmentProductBinding

/** The view model the page's delivery check goes through. */
fun getPincodeViewModel(fragment: ProductFragment): ProductDetailViewModel = fragment.productViewModel

fun getSelectedVariant(fragment: ProductFragment): Variants? = fragment.selectedVariant

fun setSelectedVariant(fragment: ProductFragment, variant: Variants?) {
    fragment.selectedVariant = variant
}

/** The shade's name as the wishlist events report it. */
fun buildVariantLabel(fragment: ProductFragment, variant: Variants?): String? = variant?.title

fun isDispatchDateValid(fragment: ProductFragment, dispatchDate: String): Boolean = fragment.isDispatchDateValid(dispatchDate)
