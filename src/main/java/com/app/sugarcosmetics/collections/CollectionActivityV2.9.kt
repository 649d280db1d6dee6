package com.app.sugarcosmetics.collections

import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.os.SystemClock
import android.view.View
import android.widget.Button
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.app.sugarcosmetics.R
import com.app.sugarcosmetics.constants.Constants
import com.app.sugarcosmetics.customview.SugarDialogFragment
import com.app.sugarcosmetics.entity.addtocart.SingleBulkBuyProduct
import com.app.sugarcosmetics.entity.addtocart.SingleProduct
import com.app.sugarcosmetics.entity.collection.Banner
import com.app.sugarcosmetics.entity.collection.CategoryData
import com.app.sugarcosmetics.entity.collection.CollectionInput
import com.app.sugarcosmetics.entity.collection.CollectionResponse
import com.app.sugarcosmetics.entity.collection.Result
import com.app.sugarcosmetics.entity.collection.Sorting
import com.app.sugarcosmetics.entity.notifyme.NotifyProduct
import com.app.sugarcosmetics.entity.product.Product
import com.app.sugarcosmetics.entity.wishlist.WishList
import com.app.sugarcosmetics.local_storage.SugarPreferencesUser
import com.app.sugarcosmetics.AppStore
import com.app.sugarcosmetics.ItemStore
import com.app.sugarcosmetics.sugar_customs.SugarActivity
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.microsoft.clarity.analytics.AnalyticsEvents
import com.microsoft.clarity.analytics.AnalyticsTracker
import com.microsoft.clarity.analytics.ProductTracker
import com.microsoft.clarity.analytics.TrafficTracker
import com.microsoft.clarity.collections.CollectionAdapterV2
import com.microsoft.clarity.collections.CollectionBannerAdapter
import com.microsoft.clarity.collections.CollectionListAdapter
import com.microsoft.clarity.databinding.ActivityCollectionNewV3Binding
import com.microsoft.clarity.jx.k
import com.microsoft.clarity.listeners.ProductCardListener
import com.microsoft.clarity.listeners.ProductListListener
import com.microsoft.clarity.listeners.ProductSelectionListener
import com.microsoft.clarity.navigation.ActivityNavigator
import com.microsoft.clarity.user.UserSession
import com.microsoft.clarity.w1.n
import com.microsoft.clarity.w1.o
import kotlinx.coroutines.CoroutineScope

/**
 * Screen that lists a collection's products and dispatches every click on it through a single
 * onClick, choosing the branch by view id and, for the card button, by its current label text.
 */
class CollectionActivityV2 : SugarActivity(), View.OnClickListener,
    ProductCardListener, ProductListListener, ProductSelectionListener, AnalyticsEvents.Listener,
    CompoundButton.OnCheckedChangeListener, CoroutineScope {
    private var collectionResponse: CollectionResponse? = null
    private var collectionInput: CollectionInput? = null
    private var selectedSorting: Sorting? = null
    private lateinit var activityCollectionNewV3Binding: ActivityCollectionNewV3Binding
    private var collectionId: Long? = null
    private var isPageLoading: Boolean = false
    private var analyticsKey: String? = null
    private var adapter: CollectionListAdapter? = null
    private var bottomSheetDialog: BottomSheetDialog? = null
    private var price: Int? = null
    private var discount: Int? = null
    private var discountedPrice: Int? = null
    private var lastClickTime: Long = 0L
    private var countDownTimer: CountDownTimer? = null
    private var bannerAdapter: CollectionBannerAdapter? = null
    private val viewModelLazy: k<*>
    private val sharedViewModelLazy: k<*>
    private var filterLiveData: n<Int?>
    private var bannerState: n<Int?>
    private var filterHashMap: HashMap<String?, ArrayList<String>> = HashMap()
    private var selectedFilterKey: String? = null
    private var selectedFilterLabel: String? = null
    private val selectedFilterValues: ArrayList<String> = ArrayList()
    private var lastSubCategory: String? = null
    private val variantPosition: n<Int?>
    private var productCount: n<Int?>
    private var bulkBuyProducts2: ArrayList<SingleBulkBuyProduct>? = ArrayList()
    private var totalPrice: Double? = null
    private val cartObserver: o<Boolean?>

    override fun onClick(v: View?) {
        if (v == null) return
        when (v.id) {
            R.id.button_add_bulk_buy -> {
                // The bulk add starts only when at least one product has been gathered, by "select
                // all" or otherwise; an empty or null list does nothing.
                if (!bulkBuyProducts2.isNullOrEmpty()) {
                    BulkBuyAddToCartHandler(this).start()
                }
            }

            R.id.button_select_all -> {
                val collectionAdapter = activityCollectionNewV3Binding.collection.adapter as CollectionAdapterV2
                bulkBuyProducts2?.clear()
                val results = collectionAdapter.getResults()
                if (results != null) {
                    // The list is rebuilt from every adapter result, so tapping "select all" twice
                    // leaves one entry per product rather than duplicates. Each entry takes the
                    // first variant, and getting that variant throws if a product has an empty
                    // variants list.
                    bulkBuyProducts2!!.addAll(results.map { result ->
                        val productId = result.product_json?.id?.toLong()
                        val variantId = result.product_json?.variants?.get(0)?.id
                        SingleBulkBuyProduct(productId, variantId, null, null, collectionId, 0)
                    })
                }
                val resultsToSelect = collectionAdapter.getResults()
                if (resultsToSelect != null) {
                    // The selected flag is set on the adapter's own result objects, which are then
                    // redrawn by notifyDataSetChanged so every card shows as selected.
                    resultsToSelect.map { it.selected = true }
                }
                collectionAdapter.notifyDataSetChanged()
            }

            // One view id serves several card actions; the branch is chosen by comparing the label
            // with string resources, so changing any of those strings or the label the adapter
            // sets changes which action runs.
            R.id.button -> {
                val textView = v as AppCompatTextView
                val buttonText = textView.text.toString()
                if (buttonText == textView.resources.getString(R.string.title_add_to_cart_collection)) {
                    val result = textView.getTag(R.string.tag_collection) as? Result
                    // Price, discount and discounted price are kept in fields from the tapped
                    // card's tags before the add, so the cart flow can read them later; a missing
                    // tag stores null.
                    price = textView.getTag(R.string.tag_cv_price) as Int?
                    discount = textView.getTag(R.string.tag_cv_discount) as Int?
                    discountedPrice = textView.getTag(R.string.tag_cv_discounted_price) as Int?
                    val itemImage = textView.getTag(R.string.tag_collection_item_image) as? AppCompatImageView
                    val productJson = result?.product_json
                    val productId = productJson?.id?.toLong()
                    val variantId = productJson?.variants?.get(0)?.id
                    val product = SingleProduct(productId, variantId, null, null, collectionId, 0)
                    // Without the card image tag the product is not added at all, even though the
                    // product itself was resolved.
                    if (itemImage != null) {
                        addProductToCart(product, productJson, result, false, itemImage)
                    }
                } else if (buttonText == textView.resources.getString(R.string.title_select_shade_collection)) {
                    // Ignore repeated taps within one second
                    if (SystemClock.elapsedRealtime() - lastClickTime < 1000L) {
                        return
                    }
                    lastClickTime = SystemClock.elapsedRealtime()
                    val result = textView.getTag(R.string.tag_collection) as? Result
                    val productJson = result?.product_json
                    ProductTracker.trackCardButtonTapped(
                        this, "select_shade", "product_collection_screen",
                        "collection_card_button_tapped"
                    )
                    // When the flag is not exactly true, including null, the tap opens the
                    // in-place variant picker instead of the product detail screen.
                    if (AppStore.isPdpRedirectEnabled() == true) {
                        val bundle = Bundle()
                        // The cast to String throws if the title view holds a non-String
                        // CharSequence such as a spanned text.
                        bundle.putString(Constants.collection_Name, activityCollectionNewV3Binding.textViewTitle.text as String)
                        bundle.putString("id", productJson?.id.toString())
                        bundle.putString(Constants.source_Screen_Name, "collection screen")
                        // The collection id is only put in the bundle when one is known, so the
                        // detail screen may get no collection id.
                        collectionId?.let { bundle.putLong(Constants.collection_ID, it) }
                        ActivityNavigator.openProductDetail(
                            this, productJson?.handle,
                            Constants.RequestCode.collectionActivity, bundle
                        )
                    } else {
                        openVariantSelection(textView)
                    }
                } else if (buttonText == textView.resources.getString(R.string.title_select_value_collection)) {
                    val result = textView.getTag(R.string.tag_collection) as? Result
                    val productJson = result?.product_json
                    ProductTracker.trackCardButtonTapped(
                        this, "select_value", "product_collection_screen",
                        "collection_card_button_tapped"
                    )
                    if (AppStore.isPdpRedirectEnabled() == true) {
                        val bundle = Bundle()
                        bundle.putString(Constants.collection_Name, activityCollectionNewV3Binding.textViewTitle.text as String)
                        bundle.putString("id", productJson?.id.toString())
                        bundle.putString(Constants.source_Screen_Name, "collection screen")
                        collectionId?.let { bundle.putLong(Constants.collection_ID, it) }
                        ActivityNavigator.openProductDetail(
                            this, productJson?.handle,
                            Constants.RequestCode.collectionActivity, bundle
                        )
                    } else {
                        openVariantSelection(textView)
                    }
                } else if (buttonText == textView.resources.getString(R.string.title_choose_product_collection)) {
                    val result = textView.getTag(R.string.tag_collection) as? Result
                    val productJson = result?.product_json
                    ProductTracker.trackCardButtonTapped(
                        this, "choose_products", "product_collection_screen",
                        "collection_card_button_tapped"
                    )
                    if (AppStore.isPdpRedirectEnabled() == true) {
                        val bundle = Bundle()
                        bundle.putString(Constants.collection_Name, activityCollectionNewV3Binding.textViewTitle.text as String)
                        bundle.putString("id", productJson?.id.toString())
                        bundle.putString(Constants.source_Screen_Name, "collection screen")
                        collectionId?.let { bundle.putLong(Constants.collection_ID, it) }
                        ActivityNavigator.openProductDetail(
                            this, productJson?.handle,
                            Constants.RequestCode.collectionActivity, bundle
                        )
                    } else {
                        openVariantSelection(textView)
                    }
                } else if (buttonText == textView.resources.getString(R.string.title_shop_now_collection)) {
                    click(textView)
                } else if (buttonText == textView.resources.getString(R.string.title_notify_me)) {
                    // Notify-me needs a stored user for the email; without one a dialog is shown
                    // and its positive button leads to login.
                    val userObject = SugarPreferencesUser.getUserObject(this)
                    if (userObject != null) {
                        val result = textView.getTag(R.string.tag_collection) as? Result
                        val productJson = result?.product_json
                        val title = productJson?.title
                        val handle = productJson?.handle
                        val productId = productJson?.id?.toLong()
                        val email = userObject.email
                        val notifyProduct = NotifyProduct(title, handle, productId, email, null)
                        NotifyMeHandler(this, notifyProduct, productJson, v).start()
                    } else {
                        val message = resources.getString(R.string.title_login_for_notify_me)
                        SugarDialogFragment.show(this, message)
                        SugarDialogFragment.setPositiveClickListener(object : SugarDialogFragment.DialogClickListener {
                            override fun onButtonClick(view: View) {
                                val bundle = Bundle()
                                bundle.putString(Constants.source_Screen_Name, "collection screen")
                                ActivityNavigator.openLogin(this@CollectionActivityV2, null, bundle)
                                SugarDialogFragment.dismissDialog()
                            }
                        })
                        SugarDialogFragment.setNegativeClickListener(NotifyMeDialogCancelListener())
                    }
                } else if (buttonText == textView.resources.getString(R.string.title_view_item_collection)) {
                    click(v)
                }
            }

            R.id.button_add_to_cart_preOrder -> {
                val textView = v as AppCompatTextView
                // Pre-order cards keep their result and image under their own tag keys, separate
                // from the regular add-to-cart button, and the add is flagged as pre-order.
                val result = textView.getTag(R.string.tag_collection_preOrder) as? Result
                val itemImage = textView.getTag(R.string.tag_collection_preOrder_item_image) as? AppCompatImageView
                val productJson = result?.product_json
                val productId = productJson?.id?.toLong()
                val variantId = productJson?.variants?.get(0)?.id
                val product = SingleProduct(productId, variantId, null, null, collectionId)
                if (itemImage != null) {
                    addProductToCart(product, productJson, result, true, itemImage)
                }
            }

            R.id.button_sort -> {
                showSortDialogBox()
            }

            R.id.button_filter -> {
                val bundle = Bundle()
                val bundleKeys = Constants.Bundle
                // The filter screen gets the collection title, the available and selected facets,
                // and the applied flag when the response has one. Its result comes back under
                // filterRequestCode.
                bundle.putString(bundleKeys.collectionResponse, collectionResponse?.resbody?.collection?.title)
                bundle.putParcelableArrayList(bundleKeys.textFacets, collectionResponse?.resbody?.filter_list)
                collectionResponse?.resbody?.is_filter_applied?.let {
                    bundle.putBoolean(bundleKeys.isCollectionFilterApplied, it)
                }
                bundle.putParcelableArrayList(
                    bundleKeys.selectedTextFacets,
                    collectionResponse?.resbody?.selected_filter_list
                )
                ActivityNavigator.openFilter(this, bundle, Constants.RequestCode.filterRequestCode)
            }

            R.id.root_main -> {
                println("CollectionActivityV2 Root_Main Clicked")
                click(v)
            }

            R.id.root_static_page -> {
                val staticPage = v.getTag(R.string.tag_adapter_static_page) as String?
                val bundle = Bundle()
                bundle.putString(Constants.source_Screen_Name, "collection screen")
                ActivityNavigator.openStaticPage(this, staticPage, bundle)
            }

            R.id.root_banner -> {
                val banner = v.getTag(R.string.tag_banner) as Banner?
                val position = v.getTag(R.string.tag_position) as Int?
                TrafficTracker.trackBannerClicked(this, position.toString(), banner?.handle.toString())
                // This bundle is built and then dropped, so a banner tap only records the
                // analytics event.
                Bundle().putString(Constants.source_Screen_Name, "collection screen")
            }

            R.id.content_add_to_cart -> {
                AnalyticsTracker.trackCartOpened(this, "collection")
                ActivityNavigator.openCart(this)
            }

            R.id.image_view_wish_list -> {
                println("Login ImageView Wishlist")
                UserSession.checkLogin(this, object : UserSession.LoginCallback {
                    override fun onLoginRequired(message: String?) {
                        println("Login ImageView Wishlist in Login")
                        val bsDialog = BottomSheetDialog(
                            this@CollectionActivityV2,
                            R.style.ThemeOverlay_Demo_BottomSheetDialog
                        )
                        bsDialog.setContentView(R.layout.bottomsheet_pdp_confirmation)
                        val cancelButton: View? = bsDialog.findViewById<Button>(R.id.bs_pdp_cancel)
                        val doneButton: View? = bsDialog.findViewById<Button>(R.id.bs_pdp_done)
                        val messageView = bsDialog.findViewById<TextView>(R.id.bs_pdp_msg)
                        val imageView = bsDialog.findViewById<ImageView>(R.id.bs_pdp_image)
                        messageView?.text = this@CollectionActivityV2.resources
                            .getString(R.string.title_login_for_addtowishlist)
                        cancelButton?.setOnClickListener { bsDialog.dismiss() }
                        doneButton?.setOnClickListener {
                            val bundle = Bundle()
                            bundle.putString(Constants.source_Screen_Name, "collection screen")
                            ActivityNavigator.openLogin(
                                this@CollectionActivityV2,
                                Constants.RequestCode.collectionActivity,
                                bundle
                            )
                            bsDialog.dismiss()
                        }
                        bsDialog.show()
                    }

                    override fun onLoggedIn(message: String?) {
                        println("Login ImageView Wishlist in Login")
                        val product = v.getTag(R.string.tag_wish_list) as com.app.sugarcosmetics.entity.home.Product?
                        updatePrice(v.getTag(R.string.tag_cv_price) as Int?)
                        updateDiscount(v.getTag(R.string.tag_cv_discount) as Int?)
                        updateDiscountedPrice(v.getTag(R.string.tag_cv_discounted_price) as Int?)
                        val variant = product?.variants?.get(0)
                        val result = v.getTag(R.string.tag_collection) as Result?
                        val productId = product?.id?.toLong()
                        val variantId = variant?.id
                        val wishList = WishList(productId, variantId)
                        // The item is matched by comparing the product and variant ids as strings,
                        // so a null id compares as "null".
                        val wishlistItem = ItemStore.getItems()?.firstOrNull { item ->
                            item.product_id == product?.id.toString() && item.variant_id == variant?.id.toString()
                        }
                        // Already wishlisted only when both ids are present
                        val isInWishList = !wishlistItem?.product_id.isNullOrEmpty() &&
                                !wishlistItem?.variant_id.isNullOrEmpty()
                        // The wishlist button toggles: a match with both ids present removes the
                        // item, and anything else adds it.
                        if (isInWishList) {
                            removeFromWishList(wishList, v)
                        } else {
                            addToWishList(wishList, v)
                        }
                    }
                })
            }

            R.id.snackbar_action -> {
                ActivityNavigator.openCart(this)
            }

            R.id.btn_vto_try_on -> {
                val result = v.getTag(R.string.tag_collection) as? Result
                openVirtualTryOn(result?.product_json)
            }

            R.id.navigation_search -> {
                val bundle = Bundle()
                bundle.putString(Constants.source_Screen_Name, "collection screen")
                ActivityNavigator.openSearch(this, bundle)
            }

            R.id.navigation_wishList -> {
                UserSession.checkLogin(this, object : UserSession.LoginCallback {
                    override fun onLoginRequired(message: String?) {
                        val bsDialog = BottomSheetDialog(
                            this@CollectionActivityV2,
                            R.style.ThemeOverlay_Demo_BottomSheetDialog
                        )
                        bsDialog.setContentView(R.layout.bottomsheet_pdp_confirmation)
                        val cancelButton: View? = bsDialog.findViewById<Button>(R.id.bs_pdp_cancel)
                        val doneButton: View? = bsDialog.findViewById<Button>(R.id.bs_pdp_done)
                        val messageView = bsDialog.findViewById<TextView>(R.id.bs_pdp_msg)
                        val imageView = bsDialog.findViewById<ImageView>(R.id.bs_pdp_image)
                        messageView?.text = this@CollectionActivityV2.resources
                            .getString(R.string.title_login_for_wishlist)
                        cancelButton?.setOnClickListener { bsDialog.dismiss() }
                        doneButton?.setOnClickListener {
                            val bundle = Bundle()
                            bundle.putString(Constants.source_Screen_Name, "collection screen")
                            ActivityNavigator.openLogin(
                                this@CollectionActivityV2,
                                Constants.RequestCode.collectionActivity,
                                bundle
                            )
                            bsDialog.dismiss()
                        }
                        bsDialog.show()
                    }

                    override fun onLoggedIn(message: String?) {
                        ActivityNavigator.openWishList(
                            this@CollectionActivityV2,
                            Constants.RequestCode.collectionActivity
                        )
                    }
                })
            }

            R.id.layout_subcategory -> {
                val data = v.getTag(R.string.tag_collection_subcategory) as? CategoryData
                val position = v.getTag(R.string.tag_collection_subcategory_position) as? Int
                bannerState.setValue(position)
                // The last path segment of the subcategory URL becomes the key loaded; a null
                // segment is stored as the text "null".
                val subCategorySegment: String? = Uri.parse(data?.url).lastPathSegment
                lastSubCategory = subCategorySegment.toString()
                val text = data?.text?.trim()

                // The "All" chip reloads the whole collection, using the analytics key first and
                // then the last path segment of the launching intent's data.
                if (!text.equals("All")) {
                    loadSubCategory(lastSubCategory)
                    println("SubCat3: $lastSubCategory")
                    trackSubCategory(lastSubCategory)
                } else {
                    val key = analyticsKey
                    if (key != null) {
                        loadSubCategory(key)
                        println("SubCat4: $analyticsKey")
                        trackSubCategory(analyticsKey)
                    } else {
                        val lastPathSegment = intent?.data?.lastPathSegment
                        loadSubCategory(lastPathSegment)
                        println("SubCat5: $lastPathSegment")
                        trackSubCategory(lastPathSegment)
                    }
                    activityCollectionNewV3Binding.collection.scrollToPosition(0)
                }
            }

            // selectedFilterValues is never cleared here, so each apply adds the stored selections
            // on top of earlier ones, and that same list is stored under whichever key was tapped
            // last.
            R.id.button_apply_filter -> {
                val filterKey = v.getTag(R.string.tag_collection_selected_scrolling_filter_key) as? String
                val filterLabel = v.getTag(R.string.tag_collection_selected_scrolling_filter_label) as? String
                // A missing tag becomes the text "null", which is then used as the map key.
                selectedFilterKey = filterKey.toString()
                selectedFilterLabel = filterLabel.toString()
                val selectedFilters = AppStore.getSelectedFilters()
                if (selectedFilters != null) {
                    selectedFilterValues.addAll(selectedFilters)
                }
                filterHashMap.put(selectedFilterKey, selectedFilterValues)
                collectionInput?.filter = filterHashMap
                // Paging restarts at skip 0 and the list scrolls to the top, so results for the
                // new filter replace what was shown instead of being appended.
                collectionInput?.skip = 0
                activityCollectionNewV3Binding.collection.scrollToPosition(0)
                getViewModel().fetchCollection(collectionInput)
            }

            R.id.layout_sort_main -> {
                println("Sorting Called")

                val tag = v.getTag(R.string.tag_clicked_sort) as? Sorting
                val sortPosition = v.getTag(R.string.tag_clicked_sort_position) as? Int

                // The sort is rebuilt as selected from the tapped row's key and label;
                // sortPosition is read but not used.
                val sorting = Sorting(true, tag?.sorting_key, tag?.sorting_label)
                selectedSorting = sorting
                applySorting(sorting)

                // Setting skip back to 0 restarts paging for the new sort order. The second scroll
                // after the fetch keeps the view at the top as the new results arrive.
                collectionInput?.skip = 0
                activityCollectionNewV3Binding.collection.scrollToPosition(0)
                getViewModel().fetchCollection(collectionInput)
                activityCollectionNewV3Binding.collection.scrollToPosition(0)
                bottomSheetDialog?.dismiss()
            }

            // "View more" opens the same filter screen with the same bundle as the filter button.
            R.id.tv_view_more -> {
                val bundle = Bundle()
                val bundleKeys = Constants.Bundle
                bundle.putString(bundleKeys.collectionResponse, collectionResponse?.resbody?.collection?.title)
                bundle.putParcelableArrayList(bundleKeys.textFacets, collectionResponse?.resbody?.filter_list)
                collectionResponse?.resbody?.is_filter_applied?.let {
                    bundle.putBoolean(bundleKeys.isCollectionFilterApplied, it)
                }
                bundle.putParcelableArrayList(
                    bundleKeys.selectedTextFacets,
                    collectionResponse?.resbody?.selected_filter_list
                )
                ActivityNavigator.openFilter(this, bundle, Constants.RequestCode.filterRequestCode)
            }

            R.id.collection_btn_vto -> {
                val result = v.getTag(R.string.tag_collection) as? Result
                val productId = result?.product_json?.id?.toLong()
                val variants = result?.product_json?.variants
                val sugarType = result?.product_json?.sugar_type
                val title = result?.product_json?.title
                val handle = result?.product_json?.handle
                val tags = result?.product_json?.tags
                val product = Product(
                    id = productId,
                    title = title,
                    handle = handle,
                    tags = tags,
                    variants = variants,
                    sugar_type = sugarType
                )
                // The user counts as logged in whenever a customer id exists.
                val isLoggedIn = UserSession.getCustomerId() != null
                AnalyticsTracker.trackTryOnClicked(
                    "Collection Screen",
                    isLoggedIn = isLoggedIn,
                    productName = product.title,
                    variantName = product.variants?.get(0)?.title,
                    productId = product.id.toString(),
                    sugarType = product.sugar_type.toString(),
                    productTitle = product.title,
                    images = product.images
                )
                val map = HashMap<String, String>()
                map["handle"] = product.handle.toString()
                map["id"] = product.id.toString()
                // With no customer id this puts the text "null" in the map.
                map["customerId"] = UserSession.getCustomerId().toString()
                // The product is kept in AppStore before the try-on handler starts.
                AppStore.setProduct(product)
                TryOnProductHandler(this, map, result).start()
            }
        }
    }
}
