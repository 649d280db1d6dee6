/*
 * Shows the signed-in user's saved wishlist as a two-column grid. From each card the user can open
 * the product, add it to the cart, ask to be notified, remove it through a confirmation sheet, or
 * start virtual try-on once camera permission is granted. onCreate sets up the toolbar and click
 * listeners, then starts background handler classes that load the cart count, the wishlist and the
 * loot banners. Public methods such as bindWishList, updateBagCount and startTimer are what fill
 * the screen. When a minute-loot session is active, two global LiveData streams are observed with
 * observeForever, so they must be removed again in onDestroy. The remote-config callback sets the
 * stock threshold and the try-on visibility flag.
 */
package com.app.sugarcosmetics.wishlist

import android.Manifest
import android.animation.Animator
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.icu.text.SimpleDateFormat
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.text.Spannable
import android.text.SpannableString
import android.text.style.RelativeSizeSpan
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.app.sugarcosmetics.AppStore as AppState
import com.app.sugarcosmetics.MinuteLoot.MinuteLootActivity
import com.app.sugarcosmetics.MinuteLoot.MinuteLootOrderStatusActivity
import com.app.sugarcosmetics.R
import com.app.sugarcosmetics.constants.Constants
import com.app.sugarcosmetics.customview.SugarDialogFragment
import com.app.sugarcosmetics.entity.addtocart.CartQuantity
import com.app.sugarcosmetics.entity.addtocart.SingleProduct
import com.app.sugarcosmetics.entity.homeV2.LootBanner
import com.app.sugarcosmetics.entity.homeV2.LootBannerResponse
import com.app.sugarcosmetics.entity.notifyme.NotifyProduct
import com.app.sugarcosmetics.entity.product.Product
import com.app.sugarcosmetics.entity.wishlist.GetWishListResponseBody
import com.app.sugarcosmetics.entity.wishlist.WishList
import com.app.sugarcosmetics.entity.wishlist_v2.Variants
import com.app.sugarcosmetics.local_storage.SugarPreferences
import com.app.sugarcosmetics.local_storage.SugarPreferencesUser
import com.app.sugarcosmetics.local_storage.UserObject
import com.app.sugarcosmetics.review.PermissionDialogFragment
import com.app.sugarcosmetics.sugar_customs.SugarActivity
import com.app.sugarcosmetics.virtualTryOn_MakeupAR.VTOShadesMakeupARActivity
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.microsoft.clarity.g5.j0
import com.microsoft.clarity.g5.w0
import com.microsoft.clarity.n8.r
import com.microsoft.clarity.p5.cg
import com.microsoft.clarity.p5.mg
import com.microsoft.clarity.p5.p3
import com.microsoft.clarity.p5.q5
import com.microsoft.clarity.p5.u5
import com.microsoft.clarity.q5.f
import com.webengage.sdk.android.WebEngage
import permissions.dispatcher.PermissionRequest
import permissions.dispatcher.ktx.PermissionsRequester
import permissions.dispatcher.ktx.constructPermissionsRequest

import java.util.Date
import java.util.Locale

/**
 * Acts as the click listener for every card control through onClick. The tap, double-tap and
 * long-press callbacks all go to click, which opens the tagged product. Remote-config values
 * arrive through the overridden j.
 */
class WishListActivity : SugarActivity(), View.OnClickListener, com.microsoft.clarity.v3.e,
    com.microsoft.clarity.v3.c, com.microsoft.clarity.v3.b, f.c {
    /**
     * Assigned in onCreate by DataBindingUtil.setContentView. Reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: p3
    /**
     * Filled from the launching intent's extras in readSourceScreen. Back and Up check it for
     * "cart screen", and the banner analytics calls pass it on as the source.
     */
    var sourceScreenName: String? = null
    private var cameraPermissionRequester: PermissionsRequester? = null
    /**
     * Created lazily on first access and scoped to this activity through ViewModelProviders, so
     * the same instance is returned for the activity's lifetime, including across configuration
     * changes.
     */
    val storeViewModel: r by lazy { ViewModelProviders.of(this).get(r::class.java) }
    val cartViewModel: w0 by lazy { ViewModelProviders.of(this).get(w0::class.java) }
    val preferenceViewModel: com.microsoft.clarity.j7.c by lazy {
        ViewModelProviders.of(this).get(com.microsoft.clarity.j7.c::class.java)
    }
    val wishListViewModel: com.microsoft.clarity.f5.j by viewModels()
    val lootViewModel: com.microsoft.clarity.g6.i by viewModels()

    /**
     * Kept as a field so that the exact same instance can be handed to removeObserver in
     * stopObservingLoginState. LiveData matches observers by identity, so a new lambda there would
     * not unregister this one.
     */
    private val loginObserver = Observer<Boolean> {
        onLoginChanged(this, it)
    }
    /**
     * Forwards each Long time-left value from the global stream to onLootTimeout, which updates
     * the loot banner countdown.
     */
    private val outOfStockObserver = Observer<Long> {
        onLootTimeout(this, it)
    }

    /**
     * Observed with this activity's lifecycle in loadLootBanner. Only this class can replace the
     * reference, but callers holding it can still set values on the MutableLiveData.
     */
    var lootBannerLiveData: MutableLiveData<LootBannerResponse>? = MutableLiveData()
        private set
    /**
     * Starts as true and is handed to the grid adapter. j later overwrites it with the
     * remote-config try-on visibility flag.
     */
    var isVtoVisible = MutableLiveData(true)
    /**
     * Given the cached AppState cart data in onCreate when that data is not stale, and passed to
     * the adapter together with isVtoVisible.
     */
    private var cartCountState = MutableLiveData<com.app.sugarcosmetics.entity.BaseResponse<Int>>()
    /**
     * Read in processPermissionResult to fill the try-on intent and analytics. When it is null,
     * product?.id.toString() gives the literal string "null" rather than null.
     */
    var product: Product? = null

    /**
     * bindWishList builds a new adapter on every call. This flag makes sure the item decoration is
     * added only once, so spacing does not pile up when the list is bound again.
     */
    private var isItemDecorationAdded = false
    /**
     * The permission set handed to permissionLauncher. Its only entry is CAMERA.
     */
    var permissions = arrayOf(Manifest.permission.CAMERA)
        private set
    /**
     * Set by hasCameraPermission just before a launch: false when the system says a rationale
     * should be shown, otherwise true. processPermissionResult shows the settings sheet only while
     * this is true.
     */
    private var isCameraPermissionAllowed = true
    /**
     * Registered in a field initializer because registerForActivityResult must run before the
     * activity reaches STARTED. The map of grants it returns goes to processPermissionResult.
     */
    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
            processPermissionResult(result)
        }

    /**
     * Holds the banner countdown created by startTimer. Each call to startTimer replaces the
     * reference with a new timer.
     */
    private var countDownTimer : CountDownTimer? = null
    /**
     * Set from view tags when an add-to-cart or heart button is tapped. Outside code can read it
     * but cannot assign it.
     */
    var pricePlaceholder :Int ?= null
        private set
    var discountPlaceholder :Int? = null
        private set
    var discountedPricePlaceholder :Int? = null
        private set
    var timestamp :Long? = null
    /**
     * Stock threshold used by isStockAvailable. With the default of 0, any inventory of 1 or more
     * counts as in stock. j replaces it when remote config holds a non-blank value.
     */
    private var outOfStockQuantity = 0L

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        f.a(this).c(this).b()
        // Data binding must be in place before any binding field is touched below.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_wish_list)
        // Makes the binding's toolbar the action bar, so the home arrow enabled below arrives as
        // android.R.id.home in onOptionsItemSelected.
        setSupportActionBar(binding.P)

        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)

        // Temporary title. bindWishList replaces it with the item count once a non-null list is
        // bound.
        binding.T.text = "My Wishlist"
        // Only builds the permission requester with its callbacks. Nothing is asked of the user
        // here.
        requestCameraPermission()

        binding.E.setOnClickListener(this)
        binding.R.setOnClickListener {
            showLootBannerClick(this)
        }
        binding.C.setOnClickListener(this)
        binding.D.setOnClickListener(this)

        val cartQuantity = CartQuantity()
        // Starts a CartCountHandler with an empty CartQuantity.
        updateCartQuantity(cartQuantity)

        // Reuses the global cart data when it exists and is not marked stale. Otherwise
        // loadCartCount starts a fresh fetch.
        if (AppState.cartData != null && !AppState.isCartDataStale) {
            cartCountState.setValue(AppState.cartData)
        } else loadCartCount()
        loadWishList()
        readSourceScreen()
        loadBanners()
        loadLootBanner()
        // The loot observers are attached only when the flag is exactly true; a null or false
        // value skips them.
        if (AppState.isMinuteLootActive == true){
            observeLootEvents()
        }
    }

    fun loadWishList() {
        val handler = WishListFetchHandler(this)
        handler.start()
    }

    /**
     * Builds a new adapter on every call, with the shared cart and try-on LiveData, and lays items
     * out in a vertical two-column grid. Examples: a list of 1 gives "My Wishlist (1 Item)" and a
     * list of 3 gives "My Wishlist (3 Items)". A null list keeps the current title, and
     * submitList(null) empties the grid.
     */
    fun bindWishList(body: ArrayList<GetWishListResponseBody>?) {
        val adapter = com.microsoft.clarity.n8.o(
            this,
            cartCountState,
        isVtoVisible
        )
        binding.N.adapter = adapter
        binding.N.layoutManager = GridLayoutManager(this, 2, RecyclerView.VERTICAL, false)
        if (!isItemDecorationAdded) {
            binding.N.addItemDecoration(j0())
            this.isItemDecorationAdded = true
        }

        if (body != null) {
            val count = if (body.size == 1) " Item" else " Items"
            val title = "My Wishlist (" + "${body.size}" + count + ")"
            binding.T.text = title
        }
        adapter.submitList(body)
    }

    /**
     * Builds the requester with one callback per outcome: rationale, denial, never-ask-again and
     * granted. The request itself is sent elsewhere.
     */
    private fun requestCameraPermission() {
        cameraPermissionRequester = constructPermissionsRequest(
            Manifest.permission.CAMERA,
            onShowRationale = { request -> showRationale(request) },
            onPermissionDenied = { onCameraPermissionDenied() },
            onNeverAskAgain = { onCameraNeverAskAgain() },
            requiresPermission = { onCameraGranted() },
        )
    }

    /**
     * A null variant or a null inventory quantity means out of stock. The value goes through
     * Double and is then truncated to Int, so 2.9 becomes 2. The test is strictly greater than the
     * threshold: with a threshold of 2, a quantity of 2 is out of stock and 3 is in stock.
     */
    private fun isStockAvailable(variant: Variants?): Boolean {
        val v = variant?.inventory_quantity?.toDouble()?.toInt() ?: return false
        return v > outOfStockQuantity
    }

    /**
     * Turns isStockAvailable into the label "in stock" or "oos".
     */
    private fun stockStatus(variant: Variants?): String {
        return if (isStockAvailable(variant)) "in stock" else "oos"
    }

    /**
     * The scene root is found by id and cast to FrameLayout, so the layout must contain
     * content_add_to_cart_wishlist as a FrameLayout or the cast throws. When the 500 ms animation
     * ends, the cart icon shake is started.
     */
    fun showAddToCartAnimation(view: ImageView) {
        val sceneRoot = findViewById<View>(R.id.content_add_to_cart_wishlist) as FrameLayout
        com.microsoft.clarity.h5.a().k(this)
            .u(view)
            .s(500)
            .r(sceneRoot)
            .p(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(p0: Animator) {

                }

                override fun onAnimationEnd(p0: Animator) {
                    setCartIconAnimating(true)
                    // Stops the cart icon animation 2000 ms after it started, using the main
                    // looper because views may only be touched on the UI thread.
                    Handler(Looper.getMainLooper()).postDelayed({
                        setCartIconAnimating(false)
                    }, 2000L)
                }

                override fun onAnimationCancel(p0: Animator) {

                }

                override fun onAnimationStart(p0: Animator) {

                }

            })
            .v()
    }

    /**
     * Opens this package's app details page in system settings. It is reached from
     * showCameraSettingsSheet, after the system will no longer show the camera prompt.
     */
    fun openAppSettings() {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        intent.data = Uri.fromParts("package", packageName, null)
        startActivity(intent)
    }

    /**
     * Dispatches on the tapped view's id. The card data travels in view tags that the adapter sets
     * under R.string keys, so each branch reads the tag key that matches its view.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            // Card image, card body and root_main taps all pass the handle, the first variant id
            // and a bundle naming "wishlist screen" as the source to the same navigation call. An
            // empty variants list makes get(0) throw IndexOutOfBoundsException, while a null list
            // passes null.
            R.id.image_view_collection -> {
                val body = view?.getTag(R.string.tag_wish_list_item) as GetWishListResponseBody?
                println("WishlistAdapter: ${null as String?}")
                val handle = body?.handle
                val bundle = Bundle()
                bundle.putString(Constants.source_Screen_Name, "wishlist screen")
                com.microsoft.clarity.s4.a.b0(this, handle, body?.variants?.get(0)?.id, bundle)
            }
            R.id.root_vertical -> {
                val body = view?.getTag(R.string.tag_wish_list_item) as GetWishListResponseBody?
                println("WishlistAdapter: ${null as String?}")
                val handle = body?.handle
                val bundle = Bundle()
                bundle.putString(Constants.source_Screen_Name, "wishlist screen")
                com.microsoft.clarity.s4.a.b0(this, handle, body?.variants?.get(0)?.id, bundle)
            }
            // Copies the tagged item into a new body with vendor cleared. It builds a string map
            // of handle, id and customer id for WishListProductHandler. Because of toString, a
            // null field becomes the text "null" in the map.
            R.id.collection_btn_vto -> {
                val body = view?.getTag(R.string.tag_collection) as? GetWishListResponseBody
                val requestBody = GetWishListResponseBody(
                    id = body?.id,
                    title = body?.title,
                    vendor = null,
                    handle = body?.handle,
                    tags = body?.tags,
                    variants = body?.variants,
                    sugar_type = body?.sugar_type
                )
                val bodyMap = HashMap<String, Any?>()
                bodyMap["handle"] = requestBody.handle.toString()
                bodyMap["id"] = requestBody.id.toString()
                bodyMap["customerId"] = com.microsoft.clarity.j5.b.c().toString()
                WishListProductHandler(this, bodyMap, body, requestBody).start()
            }
            R.id.button_shop_now -> {
                com.microsoft.clarity.s4.a.F(this, Constants.Activity.homeScreenActivity)
            }
            R.id.content_add_to_cart_wishlist -> {
                com.microsoft.clarity.s4.a.v(this)
            }
            // The generic button's action is chosen by its visible text, compared with localized
            // string resources. The adapter has to set exactly one of these strings on the button
            // or nothing happens.
            R.id.button -> {
                val textView = view as TextView?
                val buttonText = textView?.text.toString()
                if (buttonText == textView?.resources?.getString(R.string.title_add_to_cart_collection)) {
                    val body = textView?.getTag(R.string.tag_wish_list_item) as? GetWishListResponseBody
                    val itemImage = textView?.getTag(R.string.tag_wish_list_item_image) as? AppCompatImageView
                    // These tags are cast with as Int, so the adapter must store Int values under
                    // them; a missing tag makes the cast throw.
                    pricePlaceholder = textView?.getTag(R.string.tag_cv_price) as Int
                    discountPlaceholder = textView.getTag(R.string.tag_cv_discount) as Int
                    discountPlaceholder = textView.getTag(R.string.tag_cv_discounted_price) as Int
                    val collectionId = SugarPreferences.getCollectionId(this)
                    val singleProduct = SingleProduct(
                        body?.id, body?.variants?.get(0)?.id, null, null, collectionId, 0
                    )
                    com.microsoft.clarity.q5.h.z(
                        this, "add_to_cart", "product_collection_screen",
                        "collection_card_button_tapped", body?.title
                    )
                    // The add is made only when the image tag exists, because addProductToCart
                    // needs an image view for the animation.
                    if (itemImage != null) {
                        addProductToCart(singleProduct, body, itemImage)
                    }
                } else if (buttonText == textView?.resources?.getString(R.string.title_select_shade_collection)) {
                    val body = textView?.getTag(R.string.tag_wish_list_item) as? GetWishListResponseBody
                    com.microsoft.clarity.q5.h.z(
                        this, "select_shade", "product_collection_screen",
                        "collection_card_button_tapped", body?.title
                    )
                    // While a minute-loot session is active, the shade, value and product choice
                    // buttons open the product through click instead of the add-to-cart attribute
                    // flow.
                    if (AppState.isMinuteLootActive == true) {
                        click(textView)
                    } else {
                        showCartAttributes(textView)
                    }
                } else if (buttonText == textView?.resources?.getString(R.string.title_select_value_collection)) {
                    val body = textView?.getTag(R.string.tag_wish_list_item) as? GetWishListResponseBody
                    com.microsoft.clarity.q5.h.z(
                        this, "select_value", "product_collection_screen",
                        "collection_card_button_tapped", body?.title
                    )
                    if (AppState.isMinuteLootActive == true) {
                        click(textView)
                    } else {
                        showCartAttributes(textView)
                    }
                } else if (buttonText == textView?.resources?.getString(R.string.title_choose_product_collection)) {
                    val body = textView?.getTag(R.string.tag_wish_list_item) as? GetWishListResponseBody
                    com.microsoft.clarity.q5.h.z(
                        this, "choose_products", "product_collection_screen",
                        "collection_card_button_tapped", body?.title
                    )
                    if (AppState.isMinuteLootActive == true) {
                        click(textView)
                    } else {
                        showCartAttributes(textView)
                    }
                } else if (buttonText == textView?.resources?.getString(R.string.title_shop_now_collection)) {
                    click(textView)
                } else if (buttonText == textView?.resources?.getString(R.string.title_notify_me)) {
                    // Notify-me needs a stored user, whose email goes into the request. Without
                    // one, a dialog offers to go to login and returns with the source marked as
                    // the wishlist screen.
                    val userObject: UserObject? = SugarPreferencesUser.getUserObject(this)
                    if (userObject != null) {
                        val body = textView?.getTag(R.string.tag_wish_list_item) as? GetWishListResponseBody
                        val notifyProduct = NotifyProduct(
                            body?.title, body?.handle, body?.id, userObject.email, null
                        )
                        WishListNotifyHandler(this, notifyProduct, body, textView).start()
                    } else {
                        val message = resources.getString(R.string.title_login_for_notify_me)
                        SugarDialogFragment.showMessage(this, message)
                        SugarDialogFragment.setOkButton(object : SugarDialogFragment.DialogClickListener {
                            override fun onButtonClick(view: View) {
                                val bundle = Bundle()
                                bundle.putString(Constants.source_Screen_Name, "wishlist screen")
                                com.microsoft.clarity.s4.a.N(this@WishListActivity, null, bundle)
                                SugarDialogFragment.dismissDialog()
                            }
                        })
                        SugarDialogFragment.setCancelButton(object : SugarDialogFragment.DialogClickListener {
                            override fun onButtonClick(view: View) {
                                SugarDialogFragment.dismissDialog()
                            }
                        })
                    }
                } else if (buttonText == textView?.resources?.getString(R.string.title_view_item_collection)) {
                    click(textView)
                }
            }
            // Same add-to-cart flow as the generic button, but it reads the pre-order tag keys for
            // the item and its image.
            R.id.button_add_to_cart_preOrder -> {
                val body = view?.getTag(R.string.tag_wishlist_preOrder) as? GetWishListResponseBody
                val itemImage = view?.getTag(R.string.tag_wishlist_preOrder_item_image) as? AppCompatImageView
                pricePlaceholder = view?.getTag(R.string.tag_cv_price) as Int
                discountPlaceholder = view.getTag(R.string.tag_cv_discount) as Int
                discountPlaceholder = view.getTag(R.string.tag_cv_discounted_price) as Int
                val collectionId = SugarPreferences.getCollectionId(this)
                val singleProduct = SingleProduct(
                    body?.id, body?.variants?.get(0)?.id, null, null, collectionId, 0
                )
                com.microsoft.clarity.q5.h.z(
                    this, "add_to_cart", "product_collection_screen",
                    "collection_card_button_tapped", body?.title
                )
                if (itemImage != null) {
                    addProductToCart(singleProduct, body, itemImage)
                }
            }
            R.id.root_main -> {
                val body = view?.getTag(R.string.tag_wish_list_item) as GetWishListResponseBody?
                println("WishlistAdapter: ${null as String?}")
                val handle = body?.handle
                val bundle = Bundle()
                bundle.putString(Constants.source_Screen_Name, "wishlist screen")
                com.microsoft.clarity.s4.a.b0(this, handle, body?.variants?.get(0)?.id, bundle)
            }
            // The heart button asks for confirmation in a bottom sheet. Done starts
            // WishListLoadHandler with the product id and first variant id; Cancel only closes the
            // sheet.
            R.id.image_view_wish_list -> {
                val tag = view?.getTag(R.string.tag_wish_list) as GetWishListResponseBody?
                val variant = tag?.variants?.get(0)
                pricePlaceholder = view?.getTag(R.string.tag_cv_price) as Int?
                discountPlaceholder = view?.getTag(R.string.tag_cv_discount) as Int?
                val wishList = WishList(tag?.id, variant?.id)
                val dialog = BottomSheetDialog(this, R.style.ThemeOverlay_Demo_BottomSheetDialog)
                dialog.setContentView(R.layout.bottomsheet_wishlist_confirmation)
                val cancel = dialog.findViewById<Button>(R.id.bs_wish_cancel)
                val done = dialog.findViewById<Button>(R.id.bs_wish_done)
                cancel?.setOnClickListener { dialog.dismiss() }
                done?.setOnClickListener {
                    showNotifyDetails(wishList, tag)
                    dialog.dismiss()
                }
                dialog.show()
            }
            // Opens try-on at once if the camera is already granted. Otherwise it launches the
            // request, and the outcome is handled in processPermissionResult.
            R.id.wishlist_btn_vto ->{
                println("Wishlist_btn_vto_clicked")
                if (hasCameraPermission()){
                    val intent = Intent(this,VTOShadesMakeupARActivity::class.java)
                    startActivity(intent)
                }else{
                    permissionLauncher.launch(permissions)
                }
            }
        }
    }

    override fun onLongPress(view: View?) {
        click(view)
    }

    override fun onDoubleTap(view: View?) {
        click(view)
    }

    override fun onTap(view: View?) {
        click(view)
    }
    /**
     * Does nothing when the view carries no wishlist tag. Otherwise it opens the item with its
     * handle, first variant id and the wishlist source bundle.
     */
    fun click(view: View?) {

        val product = view?.getTag(R.string.tag_wish_list_item) as GetWishListResponseBody?

        product?.let {
            val handle = it.handle
            val bundle = Bundle().also { bundle ->
                bundle.putString(Constants.source_Screen_Name, "wishlist screen")
            }
            com.microsoft.clarity.s4.a.b0(this, handle,
                product.variants?.get(0)?.id,bundle)
        }
    }

    /**
     * A null SingleProduct is ignored. Otherwise AddToCartTask gets the product, the image used
     * for the animation and the wishlist item.
     */
    private fun addProductToCart(
        singleProduct: SingleProduct?,
        body: GetWishListResponseBody?,
        view: AppCompatImageView
    ) {
        if (singleProduct != null) {
            AddToCartTask(this, singleProduct, view, body).start()
        }
    }

    /**
     * Fields are put into the map through string templates, so a null handle or id is sent as
     * "null". The customer id is added only when non-empty. The view is non-null here because
     * showCartAttributes only gets this far after reading a tag from it.
     */
    private fun addToCartRequest(body: GetWishListResponseBody?, view: View?) {
        val bodyMap = HashMap<String, String>()
        bodyMap["handle"] = "${body?.handle}"
        bodyMap["id"] = "${body?.id}"
        val customerId = com.microsoft.clarity.j5.b.c()
        if (!customerId.isNullOrEmpty())
            bodyMap["customerId"] = "${com.microsoft.clarity.j5.b.c()}"
        val handler = ProductFetchHandler(this, bodyMap,body,view!!)
        handler.start()
    }

    /**
     * Only a view tagged with a wishlist item goes on. It logs an event built from the first
     * variant's title, price and compare-at price, then requests the product details.
     */
    private fun showCartAttributes(view: View?) {

        val product = view?.getTag(R.string.tag_wish_list_item) as? GetWishListResponseBody
        if (product != null) {
            val shadeName = product.variants?.get(0)?.title
            val price = product.variants?.get(0)?.price
            val sugarType = com.microsoft.clarity.j5.d.f(product.sugar_type)
            val compareAtPrice = product.variants?.get(0)?.compare_at_price?.toDouble()
            com.microsoft.clarity.q5.i.V1(
                "wishlist screen", product.handle, product.title, shadeName, product.id,
                product.product_type, price, sugarType, compareAtPrice, "type ${product.sugar_type}"
            )
            addToCartRequest(product, view)
        }
    }

    fun parseCompareAtPrice(compareAtPrice: String?): Double? {
        if (compareAtPrice != null && compareAtPrice.trim().isNotEmpty()) {
            return compareAtPrice.toDouble()
        }
        return null
    }

    override fun onFailure() {

    }

    /**
     * Every way of leaving this screen reports RESULT_OK to the activity that started it.
     */
    override fun finish() {
        setResult(Activity.RESULT_OK)
        super.finish()
    }

    /**
     * The Up arrow does the same as Back: when the user came from the cart screen it makes the
     * extra call first, then finishes.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                if (sourceScreenName.equals("cart screen"))
                    com.microsoft.clarity.s4.a.b(this)
                finish()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onRestart() {
        super.onRestart()
        // Returning to this activity after it was stopped rebuilds it completely. onCreate runs
        // again, so the wishlist, cart count and banners are loaded again.
        recreate()
    }
    override fun onStart() {
        super.onStart()
        // Records a screen-navigation event each time the screen becomes visible, including after
        // recreate.
        WebEngage.get().analytics().screenNavigated("Wishlist Screen")
    }

    override fun onDestroy() {
        // The loot observers were added with observeForever, which is not tied to the lifecycle.
        // Without removing them here, the global LiveData would keep this activity alive.
        stopObservingLoginState()
        super.onDestroy()
    }

    private fun showNotifyDetails(body: WishList, response: GetWishListResponseBody?) {
        println("WishList : $body")
        val handler = WishListLoadHandler(this, body, response)
        handler.start()
    }

    /**
     * Clears the global loaded flag before LootBannerTask starts.
     */
    private fun loadBanners() {
        AppState.isLootBannerLoaded = false
        val handler = LootBannerTask(this)
        handler.start()
    }

    /**
     * OK calls proceed on the request, which continues to the system prompt. Cancel only closes
     * the dialog, and the request is left as it is.
     */
    fun showRationale(request: PermissionRequest) {
        var permissionDialog: PermissionDialogFragment? = null
        permissionDialog = PermissionDialogFragment()
        permissionDialog.setOkButtonListener {
            request.proceed()
            permissionDialog?.dismiss()
        }
        permissionDialog.setCancelButtonListener {
            permissionDialog?.dismiss()
        }
        supportFragmentManager?.let {
            permissionDialog?.show(it, "javaClass")
        }
    }

    /**
     * A prompt shown before the system dialog: ALLOW launches permissionLauncher, and DENY only
     * closes the sheet.
     */
    fun showPermissionSettingsSheet() {
        val builder = BottomSheetDialog(this, R.style.ThemeOverlay_Demo_BottomSheetDialog)
        builder.setContentView(R.layout.bottomsheet_requestpermission)
        val negative = builder.findViewById<Button>(R.id.bs_permission_cancel)
        val positive = builder.findViewById<Button>(R.id.bs_permission_done)
        val description = builder.findViewById<TextView>(R.id.bs_permission_msg)
        val title = builder.findViewById<TextView>(R.id.bs_permission_title)
        val imageView = builder.findViewById<ImageView>(R.id.bs_permission_image)
        imageView?.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_camera_permission))
        description?.text =
            "To use our virtual try-on feature and find the perfect look, please allow Lumora to access your camera."
        title?.text = "Allow Lumora to access the camera"
        negative?.text = "DENY"
        positive?.text = "ALLOW"
        negative?.setOnClickListener { builder.dismiss() }
        positive?.setOnClickListener {
            permissionLauncher.launch(permissions)
            builder.dismiss()
        }
        builder.show()
    }

    /**
     * Shown from processPermissionResult when the system will not show a rationale. SETTINGS opens
     * the app details page, where the camera can be enabled by hand.
     */
    fun showCameraSettingsSheet() {
        val builder = BottomSheetDialog(this, R.style.ThemeOverlay_Demo_BottomSheetDialog)
        builder.setContentView(R.layout.bottomsheet_requestpermission)
        val negative = builder.findViewById<Button>(R.id.bs_permission_cancel)
        val positive = builder.findViewById<Button>(R.id.bs_permission_done)
        val description = builder.findViewById<TextView>(R.id.bs_permission_msg)
        val title = builder.findViewById<TextView>(R.id.bs_permission_title)
        val imageView = builder.findViewById<ImageView>(R.id.bs_permission_image)
        imageView?.setImageDrawable(
            ContextCompat.getDrawable(
                this,
                R.drawable.ic_camera_permission_settings
            )
        )
        title?.text = "No Camera Access"
        description?.text =
            "To allow us to use your camera go to\n" + "Settings > Permissions > Camera > Allow"
        negative?.text = "NOT NOW"
        positive?.text = "SETTINGS"
        negative?.setOnClickListener { builder.dismiss() }
        positive?.setOnClickListener {
            this.openAppSettings()
            builder.dismiss()
        }
        builder.show()
    }

    fun onCameraPermissionDenied() {
        println()
    }

    fun onCameraNeverAskAgain() {
        println()
    }

    private fun onCameraGranted() {
        println("Open VTO")
    }

    /**
     * Splits the remaining time into two-digit fields. For example, 90061000 ms is 90061 s, which
     * gives 1 day, 1 hour, 1 minute and 1 second, shown as "01" four times. Zero or negative time
     * shows "00" in every field.
     */
    fun updateTimerLayout(timerLayout: mg, millis: Long) {
        val secondsRemaining = millis / 1000

        // Calculate days, hours, minutes, and seconds left
        val daysLeft = (secondsRemaining / (24 * 3600)).toInt()
        val hoursLeft = ((secondsRemaining % (24 * 3600)) / 3600).toInt()
        val minutesLeft = ((secondsRemaining % 3600) / 60).toInt()
        val secondsLeftInt = (secondsRemaining % 60).toInt()

        // Update countdown timer
        if (millis > 0) {
            timerLayout.B.text = pad(daysLeft)
            timerLayout.D.text = pad(hoursLeft)
            timerLayout.F.text = pad(minutesLeft)
            timerLayout.H.text = pad(secondsLeftInt)
        } else {
            timerLayout.B.text = "00"
            timerLayout.D.text = "00"
            timerLayout.F.text = "00"
            timerLayout.H.text = "00"
        }
    }

    /**
     * Pads single-digit numbers only: 7 becomes "07", while 12 and 123 are unchanged.
     */
    private fun pad(value: Int): String {
        val stringValue = value.toString()
        return if (stringValue.length == 1) "0$value" else stringValue
    }

    /**
     * The time is taken in seconds and turned into milliseconds, with one tick per second. A null
     * time throws at the !! operator. onFinish does not change the layout, so the digits stay at
     * the last tick.
     */
    fun startTimer(timerLayout: mg, time: Long?) {
        val remainingTime = time

        countDownTimer = object : CountDownTimer(remainingTime!! * 1000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                updateTimerLayout(timerLayout, millisUntilFinished)
            }

            override fun onFinish() {
            }
        }.start()
    }

    /**
     * binding.L is nullable, so the countdown is only drawn when the layout has the loot banner
     * view.
     */
    private fun onLootTimeout(
        activity: WishListActivity,
        timeLeft: Long
    ) {
        binding.L?.let {
            onLootTick(it, timeLeft)
        }
    }

    /**
     * Moves the timer view to the coordinates stored in AppState, but only when both are set. It
     * then stores the time left globally and writes the seconds with "Sec" drawn at 60% size.
     * Example: 10500 ms gives progress 10, the text "10\nSec" with "Sec" starting at index 3, and
     * the shake animation, which starts only when progress is exactly 10.
     */
    fun onLootTick(
        lootBannerBinding: cg,
        timeLeft: Long
    ) {
        val x = AppState
        if (x.lootTimerX != null && x.lootTimerY != null) {
            lootBannerBinding.C.translationX = x.lootTimerX!!
            lootBannerBinding.C.translationY = x.lootTimerY!!
        }
        lootBannerBinding.C.visibility = View.VISIBLE
        val mp = MediaPlayer.create(this, R.raw.loot_tick)
        mp.setVolume(0.2F, 0.2F)
        mp.release()
        val progress = (timeLeft / 1000).toInt()
        val animShake = AnimationUtils.loadAnimation(this, R.anim.shake)
       if (progress == 10)
           lootBannerBinding.D.startAnimation(animShake)
        x.lootTimeLeft = timeLeft
        println("progress: $progress")

            val timerText = "$progress\nSec"
            val spannableString = SpannableString(timerText)
            val secStartIndex = timerText.indexOf("Sec")
            spannableString.setSpan(
                RelativeSizeSpan(0.6f),
                secStartIndex,
                secStartIndex + "Sec".length,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )
            lootBannerBinding.B.text = spannableString
            lootBannerBinding.E.setProgress(progress)
    }

    /**
     * Same exit path as the Up arrow: an extra call when the user came from the cart screen, then
     * finish.
     */
    override fun onBackPressed() {
        if (sourceScreenName.equals("cart screen"))
            com.microsoft.clarity.s4.a.b(this)
        finish()
    }

    /**
     * The loot strip click passes only a source bundle naming the wishlist screen.
     */
    private fun showLootBannerClick(activity: WishListActivity) {
        val bundle = Bundle()
        bundle.putString(Constants.source_Screen_Name, "wishlist screen")
        com.microsoft.clarity.s4.a.o0(activity, bundle)
    }

    /**
     * Loads the shake animation on each call. Passing false clears any running animation on the
     * cart icon.
     */
    fun setCartIconAnimating(animate: Boolean) {
        val cartIcon = findViewById<View>(R.id.img_cart_wishlist_screen) as ImageView
        val shakeAnimation: Animation = AnimationUtils.loadAnimation(this, R.anim.cart_icon_anim)
        if (animate) {
            cartIcon.startAnimation(shakeAnimation)
        } else {
            cartIcon.clearAnimation()
        }
    }

    /**
     * A single denied entry ends the method: it may show the settings sheet, shows a message and
     * returns without opening try-on. The settings sheet appears only when
     * isCameraPermissionAllowed is true and the system no longer wants a rationale. If every entry
     * is granted, or the map is empty, the loop finishes and try-on opens.
     */
    private fun processPermissionResult(result: Map<String, Boolean>) {
        for ((_, value) in result) {
            if (value) continue

            if (isCameraPermissionAllowed &&
                !ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA)
            ) {
                println("RequestRationalDone!")
                showCameraSettingsSheet()
            }
            com.microsoft.clarity.k5.d(this).a("Camera permission is required to proceed further")
            return
        }

        val intent = Intent(this, VTOShadesMakeupARActivity::class.java)
        // The logged-in flag sent to analytics is true whenever the customer id call returns
        // non-null.
        val hasLoggedInUser = com.microsoft.clarity.j5.b.c() != null
        val productId: String? = product?.id.toString()
        val productType: String? = product?.sugar_type.toString()
        val productName: String? = product?.title
        val shadeName: String? = product?.variants?.get(0)?.title
        val imageURL = product?.images
        com.microsoft.clarity.q5.i.t2(
            "Product Screen",
            isLoggedIn = hasLoggedInUser,
            productName = productName,
            shadeName = shadeName,
            productId = productId,
            productType = productType,
            productTitle = product?.title,
            images = imageURL
        )
        val bundle = Bundle()
        // The current product, which may be null, is passed to the try-on screen under the key
        // "product".
        bundle.putParcelable("product", product)
        intent.putExtras(bundle)
        startActivity(intent)
    }

    /**
     * Reacts only to true values. It resets and hides the loot timer, clears the global loot
     * session and, when the banner view exists, stops both observers so this runs once. The order
     * status screen opens only if it has not been shown before. FLAG_ACTIVITY_SINGLE_TOP avoids a
     * second copy when that screen is already on top.
     */
    private fun onLoginChanged(activity: WishListActivity, isLoggedIn: Boolean) {
        isLoggedIn.let {
            if (it) {
                binding.L?.let { x ->
                    x.E.setProgress(0)
                    x.D.clearAnimation()
                    x.C.visibility = View.GONE
                }
                AppState.lootSession = null
                if (binding.L != null) {
                    stopObservingLoginState()
                    if (!AppState.isOrderStatusShown) {
                        val intent = Intent(this, MinuteLootOrderStatusActivity::class.java)
                        intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
                        startActivity(intent)
                    }
                }
            }
        }
    }

    /**
     * A quantity of 2.7 shows the badge "2". A null or non-positive quantity hides it. A value
     * between 0 and 1, such as 0.5, shows "0".
     */
    fun updateBagCount(bagQuantity: Double?) {
        if (bagQuantity != null && bagQuantity > 0.0) {
            binding.S?.text = bagQuantity.toInt().toString()
            binding.S?.setBackgroundResource(R.drawable.drawable_circle_content_badge_count)
            binding.S?.visibility = View.VISIBLE
        } else {
            binding.S?.visibility = View.GONE
        }
    }

    // Compares the date part of the dispatch date with today's date
    fun isDispatchDateUpcoming(dispatchDate: String): Boolean {
        // Keeps the part before 'T' and compares it as text with today's yyyy-MM-dd. Zero-padded
        // ISO dates sort the same way as text and as dates. A dispatch day equal to today counts
        // as upcoming.
        val dispatchDay = dispatchDate.split("T").toTypedArray()[0]
        val today: String = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date())!!
        return dispatchDay.compareTo(today.split(" ").toTypedArray()[0]) >= 0
    }

    /**
     * Besides returning the result, it updates isCameraPermissionAllowed when the camera is not
     * granted, so processPermissionResult can decide later whether to show the settings sheet.
     */
    fun hasCameraPermission(): Boolean {
        val granted = ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
        if (granted != PackageManager.PERMISSION_GRANTED) {
            isCameraPermissionAllowed = if (ActivityCompat.shouldShowRequestPermissionRationale(
                    this, Manifest.permission.CAMERA)){
                println("RequestRationalDone Here")
                false
            } else true
            return false
        }
        return true
    }

    fun observeLootEvents() {
        observeLoginState()
    }

    /**
     * observeForever keeps both observers active whatever the lifecycle state, so each call needs
     * a matching stopObservingLoginState.
     */
    fun observeLoginState() {
        com.microsoft.clarity.o4.a.c().observeForever(outOfStockObserver)
        com.microsoft.clarity.o4.a.d().observeForever(loginObserver)
    }

    private fun readSourceScreen() {
        sourceScreenName = intent.extras?.getString(Constants.source_Screen_Name)
    }

    /**
     * LiveData ignores removeObserver for an observer that is not registered, so onDestroy can
     * still call this after onLoginChanged already has.
     */
    fun stopObservingLoginState() {
        com.microsoft.clarity.o4.a.d().removeObserver(loginObserver)
        com.microsoft.clarity.o4.a.c().removeObserver(outOfStockObserver)
    }

    /**
     * Observed with this activity as the lifecycle owner, so this observer is removed on destroy
     * without a manual call.
     */
    fun loadLootBanner() {
        lootBannerLiveData?.let {
            it.observe(this) { lootbanner ->
                showLootBanner(lootbanner)
            }
        }
    }

    /**
     * Returns early if the response, body or banner details are missing. The container is cleared
     * before content_type is checked, so a null content type, or types "7" and others, leave it
     * empty. Types "5" and "6" inflate different layouts and report positions 2 and 3
     * respectively.
     */
    private fun showLootBanner(lootBanner: LootBannerResponse?) {
        println("Product Print Print Print")
        val banner = lootBanner?.resbody?.banner_details ?: return
        binding.Q.removeAllViewsInLayout()
        when (banner.content_type ?: return) {
            "5" -> {
                binding.Q.visibility = View.VISIBLE
                val viewBinding = q5.T(
                    LayoutInflater.from(this),
                    binding.Q, false
                )
                binding.Q.addView(viewBinding.B)
                binding.Q.setOnClickListener {
                    openLootBanner("5", 2, banner)
                }
                viewBinding.B.radius = 0f
                setTimerColors(viewBinding.E, banner.timerColor)
                loadBannerImage(viewBinding.C, banner.collection_banner_img)
                // The countdown length is last_time minus current_time, in seconds. For example,
                // 3600 − 3000 gives 600 s, shown as 10 minutes. A null value in either field
                // throws.
                startTimer(viewBinding.E, banner.last_time!! - banner.current_time!!)
                trackBannerView(2)
            }
            "6" -> {
                binding.Q.visibility = View.VISIBLE
                val viewBinding = u5.d(
                    LayoutInflater.from(this),
                    binding.Q, false
                )
                binding.Q.addView(viewBinding.d)
                viewBinding.b.radius = 0f
                loadBannerImage(viewBinding.c, banner.collection_banner_img)
                setTimerColors(viewBinding.e, banner.timerColor)
                startTimer(viewBinding.e, banner.last_time!! - banner.current_time!!)
                viewBinding.b.setOnClickListener{
                    openLootBanner("6", 3, banner)
                }
                trackBannerView(3)
            }
            "7" -> {
            }
        }
    }

    /**
     * Color.parseColor accepts forms like "#RRGGBB" or "#AARRGGBB". A null or unrecognized value
     * throws before any digit is coloured.
     */
    private fun setTimerColors(layout: mg, color: String?) {
        val parsedColor = Color.parseColor(color)
        layout.B.setTextColor(parsedColor)
        layout.D.setTextColor(parsedColor)
        layout.F.setTextColor(parsedColor)
        layout.H.setTextColor(parsedColor)
    }

    /**
     * Skips Glide's memory cache, so the image is decoded again on each load. The placeholder is
     * shown until the image arrives.
     */
    private fun loadBannerImage(icon: ImageView, url: String?) {
        Glide.with(this)
            .load(url)
            .skipMemoryCache(true)
            .placeholder(R.drawable.ic_placeholder)
            .into(icon)
    }

    /**
     * The position argument matches the banner layout, 2 or 3, chosen in showLootBanner.
     */
    private fun trackBannerView(position: Int) {
        com.microsoft.clarity.q5.i.g1(
            sourceScreenName,
            "Wishlist Page",
            null,
            true,
            true,
            com.microsoft.clarity.j5.b.c(),
            Constants.featureName,
            null,
            com.microsoft.clarity.j5.b.e(this),
            position
        )
    }

    /**
     * The loot screen gets the content type, URL and shutter flag through intent extras. The click
     * event is logged after the activity is started.
     */
    private fun openLootBanner(contentType: String, position: Int, banner: LootBanner) {
        val intent = Intent(this, MinuteLootActivity::class.java)
        val key = Constants.Intent
        intent.putExtra(key.lootContentType, contentType)
        intent.putExtra(key.lootUrl, banner.url)
        intent.putExtra(key.lootShutter, banner.shutter)
        startActivity(intent)
        com.microsoft.clarity.q5.i.h1(
            sourceScreenName,
            "Wishlist Page",
            null,
            position,
            true,
            com.microsoft.clarity.j5.b.c(),
            Constants.featureName
        )
    }

    private fun loadCartCount() {
        val handler = CartCountHandler(this, CartQuantity())
        handler.start()
    }

    /**
     * Every call starts its own CartCountHandler with the quantity it was given.
     */
    fun updateCartQuantity(body: CartQuantity) {
        val handler = CartCountHandler(this, body)
        handler.start()
    }
    
    /**
     * A blank or missing out-of-stock value keeps the current threshold. Otherwise asLong converts
     * it, and throws IllegalArgumentException if the text is not numeric. The try-on flag is then
     * written into isVtoVisible, which the grid adapter holds.
     */
    override fun j(firebaseRemoteConfig: FirebaseRemoteConfig) {
        firebaseRemoteConfig.apply {
            getValue(Constants.FirebaseRemoteConfig.KEY_OUT_OF_STOCK).also {
                if (!it.asString()?.trim().isNullOrEmpty()) {
                    outOfStockQuantity = it.asLong()
                }
            }
        }
        println("Out Of Stock Quantity : $outOfStockQuantity")
        firebaseRemoteConfig.getBoolean(Constants.FirebaseRemoteConfig.VTO_VISIBILITY).apply {
                isVtoVisible.setValue(this)
        }
    }
}
