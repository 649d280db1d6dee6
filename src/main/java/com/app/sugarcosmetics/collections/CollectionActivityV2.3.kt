package com.app.sugarcosmetics.collections

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.CompoundButton
import androidx.activity.viewModels
import com.app.sugarcosmetics.R
import com.app.sugarcosmetics.constants.Constants
import com.app.sugarcosmetics.entity.ProductAddToCartResponse
import com.app.sugarcosmetics.entity.collection.CollectionInput
import com.app.sugarcosmetics.entity.collection.CollectionResponse
import com.app.sugarcosmetics.entity.collection.ScrollingFilter
import com.app.sugarcosmetics.entity.collection.Sorting
import com.app.sugarcosmetics.entity.collection.TextFacets
import com.app.sugarcosmetics.entity.freeproduct.FreeEventProductRequest
import com.app.sugarcosmetics.entity.product.Product
import com.app.sugarcosmetics.sugar_customs.SugarActivity
import com.app.sugarcosmetics.virtualTryOn_MakeupAR.VTOShadesMakeupARActivity
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.microsoft.clarity.g5.d0
import com.microsoft.clarity.g5.f0
import com.microsoft.clarity.g5.r0
import com.microsoft.clarity.g5.w0
import com.microsoft.clarity.k5.d
import com.microsoft.clarity.n8.r
import com.microsoft.clarity.p5.lf
import com.microsoft.clarity.p5.w
import com.microsoft.clarity.q5.f
import com.microsoft.clarity.q5.i
import com.microsoft.clarity.v3.b
import com.microsoft.clarity.v3.c
import com.microsoft.clarity.w1.n
import com.microsoft.clarity.w1.o
import java.util.ArrayList
import java.util.HashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope

class CollectionActivityV2 : SugarActivity(), View.OnClickListener, com.microsoft.clarity.v3.e, c,
    b, f.c, CompoundButton.OnCheckedChangeListener,
    CoroutineScope by MainScope() {
    private lateinit var activityCollectionNewV3Binding: w
    private lateinit var adapter: r0
    private var collectionResponse: CollectionResponse? = null
    private var collectionInput: CollectionInput? = null
    private var maxQuantity: Long = 0
    private var selectedSorting: Sorting? = null
    private var textFacets: TextFacets? = null
    private var searchQuery: String? = null
    private var collectionId: Long? = null
    private var lastSubCategory: String? = null
    private var previousSortKey: String? = null
    private var adapter2: d0? = null
    private var bannerAdapter: f0? = null
    private var scrollingFilter: ScrollingFilter? = null
    private var filterItems: ArrayList<*>? = null
    private var cartProducts: ArrayList<*>? = null
    private var bottomSheetDialog: BottomSheetDialog? = null

    private var sortPosition: Int = 0
    private var minPrice: Int? = null
    private var discount: Int? = null
    private var currentValue: Int? = null
    private var countdownMillis: Long = 0
    private var lastClickTime: Long = 0
    private var countDownTimer: CountDownTimer? = null
    private var selectedTag: String? = null
    private var product: Product? = null

    private val collectionViewModel: w0 by viewModels()
    
    private val bagViewModel: com.microsoft.clarity.j7.c by viewModels()
    
    private val filterViewModel: r by viewModels()
    
    private val filterViewModelLazy: com.microsoft.clarity.g6.i by viewModels()
    
    private val adapterDelegate: com.microsoft.clarity.f5.j by viewModels()
    
    private val vtoShadesViewModel: com.microsoft.clarity.r5.a by viewModels()
    
    private var filterLiveData = n<Any?>()

    /**
     * The camera is the only permission asked for before opening the try-on screen.
     */
    private var cameraPermissions: Array<String>? = arrayOf("android.permission.CAMERA")
    private var loading = true
    /**
     * The launcher is registered as a field so it exists before the activity starts, as the result
     * API requires.
     */
    private val permissionLauncher =
        registerForActivityResult(com.microsoft.clarity.i.b()) { map ->
            handleCameraPermissionResult(this, map)
        }
    
    private fun fetchFreeEventProducts() {
        val fetchFreeEventProductRequest = FreeEventProductRequest()
        FreeProductLayoutHandler(this, fetchFreeEventProductRequest).start()
    }

    private fun showAddToCartBottomSheet(productAddToCartResponse: ProductAddToCartResponse?, product: com.app.sugarcosmetics.entity.home.Product? ) {

        // Logs the raw response to standard output each time an add-to-cart result arrives.
        println("CollectionPage Bottomsheet: $productAddToCartResponse")
        
        // Check if gift product nudge exists and is not new_cycle
        productAddToCartResponse?.giftProductNudge?.productBanner?.let { productBanner ->
            val customerStatus = productBanner.customer_status
            // A banner whose customer status contains "new_cycle", or has no status, falls through
            // to the bottom sheet instead of the banner.
            if (customerStatus != null && !customerStatus.contains("new_cycle")) {
                // Show the free product banner instead of the bottom sheet
                showFreeProductBanner(productBanner)
                return
            }
        }
        
        val dialog = BottomSheetDialog(this, R.style.AppBottomSheetDialogTheme)
        val bottomSheetBinding = lf.U(layoutInflater, null, false)
        dialog.setContentView(bottomSheetBinding!!.a())

        // Everything below, including dialog.show(), runs only when the auto-apply popup flag is
        // true; otherwise the dialog is built but never shown.
        if (productAddToCartResponse?.triggerAutoApplyPopup == true) {
            val isDataPresent = com.microsoft.clarity.j5.b.c() != null
          
            // Both events record whether stored data exists at the time of the popup, checked
            // separately for each.
            i.S0(
                "Collection Screen",
                isDataPresent,
                product?.title,
                product?.variants?.get(0)?.title,
                product?.id,
                product?.product_type,
                product?.sugar_type.toString(),
                product?.images
            )

            i.G0(
                "Collection Page",
                com.microsoft.clarity.j5.b.c() != null,
                product?.title,
                product?.variants?.get(0)?.title,
                product?.id,
                product?.variants?.get(0)?.id.toString(),
                product?.product_type,
                "type"+product?.sugar_type,
                product?.image?.src,
                "Success",
                productAddToCartResponse.invoice.discount_code,
                productAddToCartResponse.collectionUrl?.substring( productAddToCartResponse.collectionUrl!!.lastIndexOf("/")+1 ),
                productAddToCartResponse.collectionUrl,
                productAddToCartResponse.itemsLeft?.let { 3 - it },
                com.microsoft.clarity.j5.b.c()
            )
            
            productAddToCartResponse.heading?.let {
                bottomSheetBinding.S.text = productAddToCartResponse.heading
                bottomSheetBinding.S.visibility = View.VISIBLE
            } ?: run {
                bottomSheetBinding.S.visibility = View.GONE
            }

            if (productAddToCartResponse.invoice.isFreeShipping) {
                bottomSheetBinding.I.visibility = View.VISIBLE
                bottomSheetBinding.J.setBackgroundColor(Color.parseColor("#FFFB94"))

                Glide.with(this)
                    .load(R.raw.free_shipping_anim)
                    .into(bottomSheetBinding.F)

            } else {
                bottomSheetBinding.I.visibility = View.GONE
            }

            bottomSheetBinding.D.setOnClickListener { view ->
                dismissBottomSheet(dialog, view)
            }

            bottomSheetBinding.C.setOnClickListener { view ->
                onAddToCartConfirmed(productAddToCartResponse,dialog,this, view)
            }

            dialog.setOnDismissListener { dialog ->
                onDialogDismissed(productAddToCartResponse, dialog)
            }


            productAddToCartResponse.let {
                // An itemsLeft of 0 or a missing collection URL turns the primary button into "Go
                // To Bag" and hides the secondary button.
                if (productAddToCartResponse.itemsLeft != 0 && productAddToCartResponse.collectionUrl != null) {
                    bottomSheetBinding.B.setOnClickListener { view ->
                        handleAddMore(productAddToCartResponse,this, dialog, view)
                    }
                    bottomSheetBinding.C.visibility = View.VISIBLE

                    // The noun follows the count, so 1 gives "Add 1 more item" and 2 gives "Add 2
                    // more items".
                    bottomSheetBinding.B.text = "Add " + productAddToCartResponse.itemsLeft + " more " +
                            if (productAddToCartResponse.itemsLeft == 1) "item" else "items"

                } else {
                    // No items left to add or no collection URL: offer going to the bag instead
                    bottomSheetBinding.B.setOnClickListener { view ->
                        goToBag(productAddToCartResponse,dialog,this, view)
                    }
                    bottomSheetBinding.B.text = "Go To Bag"
                    bottomSheetBinding.C.visibility = View.GONE
                }
            }

            // Format the offertext with highlighted "Free" text
            if (productAddToCartResponse.offerText != null) {
                val offerText = productAddToCartResponse.offerText
                val bagTotalText = offerText + "\n\nBag Total: ₹" + productAddToCartResponse.invoice.total

                // Find the position of "Free" in the text
                val freeIndex = bagTotalText.indexOf("Free", 0, ignoreCase = true)

                // The offer text comes first, so a match at index 0 means "Free" opens the text;
                // that case is not coloured and takes the branch below.
                if (freeIndex > 0) {
                    val spannableString = SpannableString(bagTotalText)

                    // Apply green color to "Free" text only
                    spannableString.setSpan(
                        ForegroundColorSpan(Color.parseColor("#2D8C00")),
                        freeIndex,
                        freeIndex + "Free".length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )

                    bottomSheetBinding.P.text = spannableString
                    bottomSheetBinding.P.visibility = View.VISIBLE
                } else {
                    // Handle case when "Free" not found or offerText empty or whitespace
                    val formattedText = if (offerText.isNullOrEmpty() || offerText.isNullOrBlank()) {
                        "Bag Total: ₹" + productAddToCartResponse.invoice.total
                    } else {
                        bagTotalText
                    }
                    bottomSheetBinding.P.text = formattedText
                    bottomSheetBinding.P.visibility = View.VISIBLE
                }
            } else {
                // Without offer text the total is set but hidden
                val totalText = "Bag Total: ₹" + productAddToCartResponse.invoice.total
                bottomSheetBinding.P.text = totalText
                bottomSheetBinding.P.visibility = View.GONE
            }

            dialog.show()
        }
    }

    /**
     * These live values start with defined defaults so observers get a value on their first
     * delivery.
     */
    private var hasLoadedLiveData = n<Boolean?>(true)
    private var hasLoaded = false
    private var currentPage: Int? = 0
    private var bulkBuyProducts = ArrayList<Any?>()
    private var bannerState = n<Int?>(0)
    private var wishlistCountLiveData = n<Int?>(0)
    private var isEmptyLiveData = n<Boolean?>(false)
    private var filterHashMap = HashMap<String, ArrayList<String>?>()
    private var appliedFilterMap = HashMap<String, ArrayList<String>?>()
    private var isRefreshingLiveData = n<Boolean?>(false)
    private var bannerCountLiveData = n<Int?>(0)
    private var collectionTitle: String = ""
    private var collectionSubtitle: String = ""
    private val bannerList = ArrayList<Any?>()
    private var analyticsKey = ""
    private val cvResponseLiveData = n<Any?>()
    private var categoryFilters = n<Any?>()

    /**
     * Runs during construction, before onCreate, with this activity passed in twice.
     */
    init {
        f.c.a(this).c(this).b()
    }

    private var bulkBuyProducts2 = ArrayList<Any?>()
    private var totalPrice: Double? = 0.0
    /**
     * The observer assumes a non-null id; a null emission throws here.
     */
    private val cartObserver = o<Long?> { id ->
        setSelectedId(id!!)
    }

    /**
     * A null loading value throws here for the same reason.
     */
    private val filterLauncher = o<Boolean?> { value ->
        onLoadingChanged(value!!)
    }

    private fun applyFiltersFromIntent(intent: Intent?) {
        val extras = intent?.extras
        if (extras != null) {

            // This cast throws if the extras carry no "filterHashMap" entry or one of another
            // type, because a null or mismatched value cannot become a non-null HashMap.
            filterHashMap = extras.getSerializable("filterHashMap") as HashMap<String, ArrayList<String>?>

            // sortPosition takes the number of filter keys in the map, not the number of selected
            // values, so a map with "shade" and "finish" keys gives 2.
            sortPosition = filterHashMap.size

            val productTypeList = extras.getStringArrayList(Constants.Bundle.productTypeList)
            val featureList = extras.getStringArrayList(Constants.Bundle.featureList)
            val finishList = extras.getStringArrayList(Constants.Bundle.finishList)
            val formulationList = extras.getStringArrayList(Constants.Bundle.formulationList)
            val productShadeList = extras.getStringArrayList(Constants.Bundle.productShadeList)
            val productConcernList = extras.getStringArrayList(Constants.Bundle.productConcernList)

            val appliedFilters = ArrayList<String?>()

            productTypeList?.let { appliedFilters.addAll(it) }
            featureList?.let { appliedFilters.addAll(it) }
            // Every selected value from the six facet lists counts separately, so two shades and
            // one finish show "Filters (3)"; sortPosition above counts filter keys instead.
            finishList?.let { appliedFilters.addAll(it) }
            formulationList?.let { appliedFilters.addAll(it) }
            productShadeList?.let { appliedFilters.addAll(it) }
            productConcernList?.let { appliedFilters.addAll(it) }

            val size2 = appliedFilters.size

            if (size2 > 0) {
                // Get length of appliedfilter and append
                val filterCount = appliedFilters.size
                activityCollectionNewV3Binding.r0.text = "Filters ($filterCount)"
            } else {
                activityCollectionNewV3Binding.r0.text  = "Filter"
            }

            // Apply the filters to the collection input and reload from the first page
            if (collectionInput != null) {
                // These facets are built from the same lists that are counted above, but only the
                // filter map is set on collectionInput before the reload.
                val textFacets = TextFacets(
                    productTypeList,
                    featureList,
                    finishList,
                    null,
                    formulationList,
                    productShadeList,
                    productConcernList
                )
                collectionInput?.filter = filterHashMap
                // Resetting skip to 0 makes the reload start from the first page, so results
                // already paged in under the old filters are not mixed with the new ones.
                collectionInput?.skip = 0
                collectionViewModel.u(collectionInput)
            }
        }
    }

    private fun dismissBottomSheet(bottomSheetDialog: BottomSheetDialog, view: View?) {
        bottomSheetDialog.dismiss()
    }

    private fun handleCameraPermissionResult(
        activity: CollectionActivityV2,
        map: Map<String, Boolean>,
    ) {
        // All permissions must be true
        map.let {
            for (entry in it.entries) {
                // The first denied permission ends handling, so the try-on screen opens only when
                // every entry in the result is granted.
                if (entry.value != true) {
                    // The rationale dialog appears only while loading is true and the platform
                    // says no rationale should be shown; any other denial shows the short message
                    // instead.
                    if (activity.loading && !com.microsoft.clarity.g0.a.i(
                            activity,
                            "android.permission.CAMERA"
                        )
                    ) {
                        println("RequestRationalDone!")
                        activity.showCameraPermissionDialog2()
                    } else {
                        d(activity).a(
                            "Camera permission is required to proceed further"
                        )
                    }
                    return   // stop processing further
                }
            }
        }

        // If all permissions are granted -> proceed
        val intent = Intent(this, VTOShadesMakeupARActivity::class.java).apply {
            putExtra("selectedVariant", selectedTag)
            val bundle = Bundle()
            bundle.putParcelable("product", product)
            putExtras(bundle)
        }
        activity.startActivity(intent)
    }

}
