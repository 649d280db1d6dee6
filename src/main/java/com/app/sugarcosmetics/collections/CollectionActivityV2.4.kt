package com.app.sugarcosmetics.collections

import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import androidx.activity.result.ActivityResultLauncher
import com.app.sugarcosmetics.AppStore
import com.app.sugarcosmetics.R
import com.app.sugarcosmetics.constants.Constants
import com.app.sugarcosmetics.entity.ProductAddToCartResponse
import com.app.sugarcosmetics.entity.collection.CollectionResponse
import com.app.sugarcosmetics.entity.collection.Result
import com.app.sugarcosmetics.entity.collection.ScrollingFilter
import com.app.sugarcosmetics.entity.collection.TextFacets
import com.app.sugarcosmetics.entity.freeproduct.FreeProductBanners
import com.app.sugarcosmetics.entity.product.Product
import com.app.sugarcosmetics.entity.wishlist.WishList
import com.app.sugarcosmetics.sugar_customs.SugarActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.microsoft.clarity.analytics.AnalyticsTracker
import com.microsoft.clarity.analytics.PagingController
import com.microsoft.clarity.callbacks.CallBack
import com.microsoft.clarity.callbacks.Checkout
import com.microsoft.clarity.callbacks.StickyHeaderHandler
import com.microsoft.clarity.collection.CollectionGridAdapter
import com.microsoft.clarity.collection.CollectionListAdapter
import com.microsoft.clarity.collection.CollectionViewModel
import com.microsoft.clarity.databinding.CollectionActivityV2Binding
import com.microsoft.clarity.databinding.FreeProductAlertBinding
import com.microsoft.clarity.delegate.CollectionAdapterDelegate
import com.microsoft.clarity.filter.FilterViewModel
import com.microsoft.clarity.navigation.Navigator
import com.microsoft.clarity.store.CouponStore
import com.microsoft.clarity.store.SugarTypes
import com.microsoft.clarity.vto.VtoViewModel
import com.microsoft.clarity.w1.n
import com.microsoft.clarity.w1.o
import kotlinx.coroutines.CoroutineScope

class CollectionActivityV2: SugarActivity(), View.OnClickListener, CallBack, Checkout, StickyHeaderHandler,
    PagingController.PagingListener, CompoundButton.OnCheckedChangeListener, CoroutineScope {

    private var collectionResponse: CollectionResponse? = null
    private var textFacets: TextFacets? = null
    private var binding: CollectionActivityV2Binding? = null
    private var lastSubCategory: String? = null
    private var previousSortKey: String? = null
    private var adapter: CollectionGridAdapter? = null
    private var scrollingFilter: ScrollingFilter? = null
    private var variants: ArrayList<Any>? = null
    private var filterItems: ArrayList<Any>? = null
    private var bottomSheetDialog: BottomSheetDialog? = null
    private var sortPosition: Int = 0
    private var lastClickTime: Long = 0
    private var product: Product? = null
    private var adapter2: CollectionListAdapter? = null
    private val collectionViewModelLazy: Lazy<CollectionViewModel>
    private val filterViewModelLazy: Lazy<FilterViewModel>
    private val adapterDelegateLazy: Lazy<CollectionAdapterDelegate>
    private val vtoViewModelLazy: Lazy<VtoViewModel>
    private var cameraPermissions: Array<String>? = null
    private val permissionLauncher: ActivityResultLauncher<Array<String>>
    private var currentPage: Int? = null
    private var isRefreshingLiveData: n? = null
    private var categoryFilters: n? = null
    private var filterHashMap: HashMap<String, Any>? = null
    private var appliedFilterMap: HashMap<String, Any>? = null
    private var isEmptyLiveData: n? = null
    private var bannerCountLiveData: n? = null
    private var collectionTitle: String? = null
    private var collectionSubtitle: String? = null
    private val bannerList: ArrayList<Any>
    private var analyticsKey: String? = null
    private val wishlistCountLiveData: n
    private var cvResponseLiveData: n? = null
    private val cartObserver: o<Any>

    private val collectionViewModel: CollectionViewModel
        get() = collectionViewModelLazy.value

    private val vtoViewModel: VtoViewModel
        get() = vtoViewModelLazy.value

    private val filterViewModel: FilterViewModel
        get() = filterViewModelLazy.value

    private val adapterDelegate: CollectionAdapterDelegate
        get() = adapterDelegateLazy.value

    private fun updateWishlist(list: WishList?, view: View?) {
        if (list != null) {
            // A null list skips the update entirely; the view may be null and is passed on as is.
            WishlistUpdateHandler(list, view).start()
        }
    }

    /**
     * The cta event is logged before the sheet closes, and the view-bag event after, then the cart
     * opens.
     */
    private fun onViewBagClicked(response: ProductAddToCartResponse, bsDialog: BottomSheetDialog) {
        val total = response.invoice.total
        AnalyticsTracker.trackFreeProductPopupCta(
            "Collection Page", total, CouponStore.appliedCoupon() != null, "Success",
            response.invoice.discount_code, CouponStore.appliedCoupon(),
            response.itemsLeft?.let { 3 - it }
        )
        bsDialog.dismiss()
        AnalyticsTracker.trackViewBagClicked(
            "collection screen",
            if (CouponStore.appliedCoupon() != null) "yes" else "no",
            "view bag"
        )
        Navigator.openCart(this)
    }

    private fun onProductClicked(view: View?) {
        // The clicked view must carry a Result under the collection tag; any other tag value or a
        // null view makes this a no-op.
        val result = view?.getTag(R.string.tag_collection) as? Result
        if (result != null) {
            val productJson = result.product_json
            println("Print collection " + result + " /n " + result.product_json)
            AnalyticsTracker.trackProductClicked(
                "collection screen",
                result.collection_handle,
                productJson?.title,
                productJson?.variants?.get(0)?.title,
                productJson?.product_id,
                productJson?.product_type,
                productJson?.variants?.get(0)?.price,
                SugarTypes.label(productJson?.sugar_type),
                productJson?.variants?.get(0)?.compare_at_price?.toDoubleOrNull(),
                "type " + productJson?.sugar_type
            )
            // Open the product screen that matches its sugar type
            when (productJson?.sugar_type) {
                SugarTypes.simpleType() -> openSimpleProduct(result)
                SugarTypes.variantType() -> openVariantProduct(result)
                SugarTypes.comboType() -> openComboProduct(result)
            }
        }
    }

    /**
     * The popup id is sent as null; the other values follow the cta events, with the coupon flag
     * given last.
     */
    private fun onFreeProductPopupDismissed(response: ProductAddToCartResponse) {
        AnalyticsTracker.trackFreeProductPopupDismissed(
            null, CouponStore.appliedCoupon(), "Collection Page", response.invoice.total,
            response.itemsLeft?.let { 3 - it },
            CouponStore.appliedCoupon() != null
        )
    }

    private fun onExploreCollectionClicked(response: ProductAddToCartResponse, bsDialog: BottomSheetDialog) {
        val total = response.invoice.total
        val couponApplied: Boolean = CouponStore.appliedCoupon() != null
        val discountCode = response.invoice.discount_code
        val coupon = CouponStore.appliedCoupon()
        val itemsLeft = response.itemsLeft?.let { 3 - it }
        // The collection handle is the last path segment of the collection url
        val handle = response.collectionUrl.substring(response.collectionUrl.lastIndexOf("/") + 1)
        AnalyticsTracker.trackFreeProductPopupExplore(
            "Collection Page", total, couponApplied, "Success", discountCode, coupon, itemsLeft,
            handle, response.collectionUrl
        )
        println("Collection Compare: " + intent?.data?.lastPathSegment + " && " + response.collectionUrl)
        bsDialog.dismiss()
        val handleFromCollectionUrl =
            response.collectionUrl.substring(response.collectionUrl.lastIndexOf("/") + 1)
        println("handleFromCollectionUrl: $handleFromCollectionUrl")
        // A null intent data gives a null current handle, which never equals the handle from the
        // url, so navigation then always happens.
        val currentHandle = intent?.data?.lastPathSegment
        // Only navigate when the popup points to a different collection than the one shown
        if (handleFromCollectionUrl != currentHandle) {
            val bundle = Bundle()
            bundle.putString(Constants.Source_Screen_Name, "collection screen")
            Navigator.openCollection(this, response.collectionUrl, bundle)
        }
    }

    /**
     * Does the same as onViewBagClicked: same events, same order, same cart target.
     */
    private fun onGoToBagClicked(response: ProductAddToCartResponse, bsDialog: BottomSheetDialog) {
        val total = response.invoice.total
        AnalyticsTracker.trackFreeProductPopupCta(
            "Collection Page", total, CouponStore.appliedCoupon() != null, "Success",
            response.invoice.discount_code, CouponStore.appliedCoupon(),
            response.itemsLeft?.let { 3 - it }
        )
        bsDialog.dismiss()
        AnalyticsTracker.trackViewBagClicked(
            "collection screen",
            if (CouponStore.appliedCoupon() != null) "yes" else "no",
            "view bag"
        )
        Navigator.openCart(this)
    }

    /**
     * Both images load into the sheet with corners rounded by the eight_dp dimension in pixels.
     * The background goes to a custom target instead of an ImageView.
     */
    private fun showFreeProductBannerSheet(banners: FreeProductBanners) {
        val sheetBinding = FreeProductAlertBinding.inflate(layoutInflater)
        val bsDialog = BottomSheetDialog(this, R.style.ThemeOverlay_Demo_BottomSheetDialog)
        bsDialog.setContentView(sheetBinding.root)
        sheetBinding.ctaButton.text = banners.cta
        Glide.with(bsDialog.context).load(banners.contentBanner)
            .apply(RequestOptions.bitmapTransform(RoundedCorners(resources.getDimensionPixelSize(R.dimen.eight_dp))))
            .placeholder(R.drawable.ic_placeholder).into(sheetBinding.contentBanner)
        Glide.with(bsDialog.context).load(banners.smBackgroundImg)
            .apply(RequestOptions.bitmapTransform(RoundedCorners(resources.getDimensionPixelSize(R.dimen.eight_dp))))
            .into(BannerBackgroundTarget(sheetBinding))
        // The viewed event fires when the sheet is built, before show() runs.
        AnalyticsTracker.trackFreeProductBannerViewed("collection screen", banners.customer_status)
        sheetBinding.ctaButton.setOnClickListener {
            AnalyticsTracker.trackFreeProductBannerClicked("collection screen", banners.customer_status)
            val customerStatus = banners.customer_status
            // The match ignores case and needs only to contain the marker; for any other status
            // the button just closes the sheet.
            if (customerStatus != null && customerStatus.contains("allProduct_OOS", true)) {
                Navigator.openShop(this)
            }
            // The sheet is dismissed after the shop is opened, on every path through this
            // listener.
            bsDialog.dismiss()
        }
        bsDialog.show()
    }

    private fun loadCollection(handle: String?) {
        println("Mesage 1")
        CollectionRequestHandler(handle).start()
    }

    private fun onCloseClicked(bsDialog: BottomSheetDialog) {
        bsDialog.dismiss()
    }

    private fun onAllowPermissionClicked(bsDialog: BottomSheetDialog) {
        // The launch uses whatever cameraPermissions holds at the time of the click; the sheet
        // closes after the request starts.
        permissionLauncher.launch(cameraPermissions)
        bsDialog.dismiss()
    }

    private fun refreshFreeProducts() {
        // The flag is cleared before the request starts so a new free product fetch counts as not
        // yet requested.
        AppStore.setFreeProductRequested(false)
        FreeProductRequestHandler().start()
    }

    private fun onCancelClicked(bsDialog: BottomSheetDialog) {
        bsDialog.dismiss()
    }

    private fun onReloadClicked(bsDialog: BottomSheetDialog) {
        // The reload starts before the dialog closes.
        reloadCollection()
        bsDialog.dismiss()
    }

    private fun parseCompareAtPrice(compareAtPrice: String?): Double? {
        if (compareAtPrice != null && compareAtPrice.trim().toString().length > 0) {
            return compareAtPrice.toDouble()
        }
        return null
    }
}
