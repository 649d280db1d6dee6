/*
 * Runs the cart screen: it turns quantity taps and activity results into cart requests, reads
 * remote config into local fields, and handles the camera permission flow for the try-on screen.
 * Each cart request is an inner SugarHttpHandler whose execute asks a fragment-scoped view model
 * for a request, then observes it with a SugarBlockingUiNetworkObserver. On a success response,
 * that observer hands the CartDetailResponse to onCartDetailsReceived and, for add requests,
 * passes the server message to com.microsoft.clarity.k5.b. Flags set elsewhere are consumed in
 * onResume. The coroutine scope is a MainScope that onDestroy cancels.
 */
package com.app.sugarcosmetics.homescreen.view.fragments

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.app.sugarcosmetics.R
import com.app.sugarcosmetics.constants.Constants
import com.app.sugarcosmetics.customview.SugarProgressBarDialogFragment
import com.app.sugarcosmetics.entity.CartDetailResponse
import com.app.sugarcosmetics.entity.addtocart.CartQuantity
import com.app.sugarcosmetics.entity.addtocart.ProductWithGiftCard
import com.app.sugarcosmetics.entity.addtocart.ProductWithKit
import com.app.sugarcosmetics.entity.addtocart.ProductWithSwatches
import com.app.sugarcosmetics.entity.addtocart.SingleProduct
import com.app.sugarcosmetics.entity.product.Product
import com.app.sugarcosmetics.homescreen.view.HomeScreenActivity
import com.app.sugarcosmetics.juspay_Test.JusPayRequests as JusPayHandler
import com.app.sugarcosmetics.local_storage.SugarPreferences
import com.app.sugarcosmetics.sugar_customs.SugarActivity
import com.app.sugarcosmetics.sugar_customs.SugarBlockingUiNetworkObserver
import com.app.sugarcosmetics.sugar_customs.SugarHttpHandler
import com.app.sugarcosmetics.virtualTryOn_MakeupAR.VTOShadesMakeupARActivity
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigValue
import com.microsoft.clarity.b6.g
import com.microsoft.clarity.b7.w
import com.microsoft.clarity.g6.c
import com.microsoft.clarity.g6.d
import com.microsoft.clarity.g6.e
import com.microsoft.clarity.n8.r
import com.microsoft.clarity.q5.f
import com.microsoft.clarity.w1.n
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel

/**
 * The overrides f0, j, z, onRefresh, onClick and onFailure below are this class's side of the
 * interfaces listed here.
 */
class CartFragment : Fragment(), View.OnClickListener, g.a, com.microsoft.clarity.y5.a,
    SwipeRefreshLayout.OnRefreshListener, f.c, CoroutineScope {
    /**
     * Backs coroutineContext, so anything launched with this fragment as scope runs on the main
     * dispatcher and is cancelled in onDestroy.
     */
    private val coroutineScope = MainScope()
    /**
     * Each view model below is created lazily on first use and scoped to this fragment through
     * ViewModelProvider(this), so repeated reads return the same instance.
     */
    private val walletViewModel by lazy {
        ViewModelProvider(this).get(
            w::class.java
        )
    }

    private val paymentViewModel by lazy { ViewModelProvider(this).get(com.microsoft.clarity.g6.a::class.java) }
    private val appViewModel by lazy { ViewModelProvider(this).get(com.microsoft.clarity.x4.a::class.java) }
    /**
     * Public because the inner CartQuantityRequest reads it from its execute.
     */
    val cartQuantityViewModel by lazy { ViewModelProvider(this).get(com.microsoft.clarity.g6.b::class.java) }
    private val cartStateViewModel by lazy { ViewModelProvider(this).get(c::class.java) }
    /**
     * Shared by all four add-to-cart handlers; each calls a different method on it with its own
     * request entity.
     */
    val cartViewModel by lazy { ViewModelProvider(this).get(e::class.java) }
    private val cartDetailViewModel by lazy { ViewModelProvider(this).get(d::class.java) }
    private val cartExtrasViewModel by lazy { ViewModelProvider(this).get(com.microsoft.clarity.g6.g::class.java) }
    private val listingViewModel by lazy { ViewModelProvider(this).get(r::class.java) }
    private val checkoutViewModel by lazy { ViewModelProvider(this).get(com.microsoft.clarity.j7.c::class.java) }
    private val profileViewModel by lazy { ViewModelProvider(this).get(com.microsoft.clarity.w6.a::class.java) }

    private var cartLiveData = n<Boolean>()

    /**
     * Starts true and gates the settings bottom sheet in the permission callback.
     */
    private var isFirstLoad = true

    private var cameraPermissions = arrayOf("android.permission.CAMERA")
    /**
     * Registered as a field initializer so the launcher exists before the fragment starts, which
     * the Activity Result API requires. The callback gets a map of permission name to granted
     * flag; all on an empty map is true, so an empty result also opens the try-on activity.
     */
    private val permissionResultLauncher =
        registerForActivityResult(com.microsoft.clarity.i.b()) { permissions ->
            println("Permission:")
            if (permissions.all { it.value }) {
                startActivity(Intent(requireContext(), VTOShadesMakeupARActivity::class.java))
            } else {
                // With any permission denied, the settings sheet shows only while isFirstLoad
                // holds and the check on the CAMERA permission returns false.
                if (isFirstLoad && !com.microsoft.clarity.g0.a.i(
                        requireActivity(),
                        android.Manifest.permission.CAMERA
                    )
                ) {
                    println("RequestRationalDone!")
                    showCameraPermissionDialog()
                }
            }
        }

    /**
     * Starts true and is overwritten from remote config in j.
     */
    private var vtoVisibility = n<Boolean>(true)

    private val defaultValue = 1
    /**
     * Cleared to an empty string in onResume whenever resetOnResume is true.
     */
    private var pendingValue: String? = null


    /**
     * Stays 0 until remote config supplies a non-blank out-of-stock value.
     */
    private var outOfStockPrice: Long = 0L
    /**
     * Both this flag and needsCartRefresh are one-shot: onResume runs refreshCartState for each
     * flag that is set and then clears it.
     */
    private var needsPermissionPrompt = false
    private var needsCartRefresh = false
    private var resetOnResume = false

    /**
     * Both start as empty strings, but onActivityCreated replaces them with null when the
     * arguments or keys are missing.
     */
    private var sourceScreenName: String? = ""
    private var sourceAction: String? = ""


    /**
     * Reloaded from SugarPreferences on every addProductToCart call and copied into whichever
     * request entity that call builds.
     */
    private var collectionId: Long? = null
    /**
     * This field and the two below are filled by j from remote config; the flow value is kept raw
     * rather than converted.
     */
    private var guessAddressFlow: FirebaseRemoteConfigValue? = null
    private var guessCheckoutAvailable: Boolean? = false
    private var locationScreenVisible: Boolean? = null

    /**
     * Re-fetches the cart with a default-constructed CartQuantity. Called after a coupon result
     * with RESULT_OK and after any razorPayRequestCode result.
     */
    override fun f0() {
        CartQuantityRequest(requireActivity()).start()
    }

    /**
     * Unlike the add-to-cart handlers, this one passes the fragment_cart_holder id to its base
     * constructor as well as the activity.
     */
    inner class CartQuantityRequest :
        SugarHttpHandler {
        constructor(activity: FragmentActivity) : super(
            activity as AppCompatActivity,
            R.id.fragment_cart_holder
        )

        /**
         * If the view model returns null, nothing is observed and no callback ever reaches
         * onCartDetailsReceived.
         */
        override fun execute() {
            val request =
                cartQuantityViewModel.o(
                    CartQuantity()
                )

            request?.observe(
                this@CartFragment,
                CartQuantityObserver(this@CartFragment.activity)
            )
        }

        /**
         * The cast needs an attached fragment: a null activity makes the non-null cast throw
         * before the observer exists.
         */
        inner class CartQuantityObserver :
            SugarBlockingUiNetworkObserver<CartDetailResponse> {
            constructor(activity: FragmentActivity?) : super(
                activity as AppCompatActivity,
                this@CartQuantityRequest
            )

            /**
             * The base handling runs first; only then is the refreshed cart handed on.
             */
            override fun responseIsOkWithSuccessFromSugarServer(response: CartDetailResponse?) {
                super.responseIsOkWithSuccessFromSugarServer(response)
                onCartDetailsReceived(response)
            }
        }
    }

    /**
     * Copies remote config into fields. The out-of-stock value is parsed only when its string is
     * non-blank, so a blank key leaves outOfStockPrice at its previous value (0 at first).
     */
    override fun j(firebaseRemoteConfig: FirebaseRemoteConfig) {
        val responseOfOurOfTheStock = firebaseRemoteConfig.getValue(
            Constants.FirebaseRemoteConfig.KEY_OUT_OF_STOCK
        )
        guessAddressFlow =
            firebaseRemoteConfig.getValue(Constants.FirebaseRemoteConfig.KEY_GUESS_CURRENT_ADDRESS_FLOW)

        guessCheckoutAvailable =
            firebaseRemoteConfig.getBoolean(Constants.FirebaseRemoteConfig.GUESS_CHECKOUT_AVAILABLE)

        locationScreenVisible =
            firebaseRemoteConfig.getBoolean(Constants.FirebaseRemoteConfig.LOCATION_SCREEN_VISIBILITY)
        if (responseOfOurOfTheStock.asString() != null && responseOfOurOfTheStock.asString().trim().isNotEmpty()) {
            outOfStockPrice = responseOfOurOfTheStock.asLong()
        }

        // The delay goes onto the shared JusPayRetryConfig.INSTANCE, so it affects every reader of
        // that config, not just this screen.
        JusPayHandler.JusPayRetryConfig.INSTANCE.setRetryDelay(
            firebaseRemoteConfig.getValue(
                Constants.FirebaseRemoteConfig.COD_ON_PAY_FAIL
            ).asLong()
        )

        vtoVisibility.value =
            firebaseRemoteConfig.getBoolean(Constants.FirebaseRemoteConfig.VTO_VISIBILITY)
    }

    /**
     * Opens this app's system details page; the Uri takes the form package:<packageName>, which
     * the settings screen uses to choose the app.
     */
    fun openAppSettings() {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
            data = Uri.fromParts("package", requireActivity().packageName, null)
        }
        startActivity(intent)
    }

    private fun refreshCartState(activity: AppCompatActivity) {
    }

    private fun onCartDetailsReceived(response: CartDetailResponse?) {
    }

    private fun dismissDialog(
        bsDialog: BottomSheetDialog,
        view: View
    ) {
        bsDialog.dismiss()
    }

    /**
     * Settings is launched before the dismiss, so the sheet closes while the settings screen opens
     * over it.
     */
    private fun openSettingsAndDismiss(
        fragment: CartFragment,
        bsDialog: BottomSheetDialog,
        view: View
    ) {
        fragment.openAppSettings()
        bsDialog.dismiss()
    }

    /**
     * Builds a new bottom sheet on each call. setContentView must come before the findViewById
     * lookups, which find nothing until the layout is set; each view is then used through a safe
     * call, so a missing id only skips that view.
     */
    fun showCameraPermissionDialog() {
        val bsDialog =
            BottomSheetDialog(
                requireContext(), R.style.ThemeOverlay_Demo_BottomSheetDialog
            )

        bsDialog.setContentView(R.layout.bottomsheet_requestpermission)
        val bs_permission_cancel = bsDialog?.findViewById<Button>(R.id.bs_permission_cancel)
        val bs_permission_done = bsDialog?.findViewById<Button>(R.id.bs_permission_done)
        val bs_permission_msg = bsDialog?.findViewById<TextView>(R.id.bs_permission_msg)
        val bs_permission_title = bsDialog?.findViewById<TextView>(R.id.bs_permission_title)
        val bs_permission_image = bsDialog?.findViewById<ImageView>(R.id.bs_permission_image)

        bs_permission_image?.setImageDrawable(
            com.microsoft.clarity.h0.a.getDrawable(
                requireContext(),
                R.drawable.ic_camera_permission_settings
            )
        )
        bs_permission_title?.text = "No Camera Access"
        bs_permission_msg?.text =
            "To allow us to use your camera go to\nSettings > Permissions > Camera > Allow"
        bs_permission_cancel?.text = "NOT NOW"
        bs_permission_done?.text = "SETTINGS"

        // NOT NOW just closes the sheet; SETTINGS opens the app details page and then closes it.
        bs_permission_cancel?.setOnClickListener { view ->
            dismissDialog(
                bsDialog,
                view
            )
        }
        bs_permission_done?.setOnClickListener { view ->
            openSettingsAndDismiss(
                this,
                bsDialog,
                view
            )
        }

        bsDialog.show()
    }

    /**
     * The price goes in as a fragment argument; a null discountPrice becomes the literal string
     * "null" through toString. It is shown under the tag "javaClass".
     */
    fun showAppliedCoupon(discountPrice: String?) {
        if (requireFragmentManager() != null) {
            val appliedCouponDialogFragment =
                AppliedCouponDialogFragment()
            val arg = Bundle()
            arg.putString(Constants.Bundle.discount_Price, discountPrice.toString())
            appliedCouponDialogFragment.arguments = arg
            appliedCouponDialogFragment.show(
                requireFragmentManager(), "javaClass"
            )
        }
    }

    /**
     * Marks the companion isSwiped flag before asking the host to rebuild its pager. The cast
     * fails unless the host is a HomeScreenActivity, and nothing here resets the flag.
     */
    override fun onRefresh() {
        println("Swipe")
        val homeScreenActivity = activity as HomeScreenActivity
        isSwiped = true
        homeScreenActivity.notifyDataSetChangedForHomeScreenPager()
    }

    // Picks the add-to-cart request type from the product's sugar type
    fun addProductToCart(
        product: Product,
        quantity: String
    ) {
        // Every branch below builds its entity from the first variant and quantity.toInt(). A
        // quantity like "3" becomes 3, while a non-numeric string throws NumberFormatException.
        // Null variants give a null variant_id, and an empty variants list throws.
        collectionId = SugarPreferences.getCollectionId(requireContext())
        // A sugar_type that matches none of the four values sends no request at all.
        when (product.sugar_type) {
            com.microsoft.clarity.j5.d.e() -> {
                addSingleProductToCart(
                    SingleProduct(
                        product_id = product.id,
                        variant_id = product.variants?.get(0)?.id,
                        quantity = quantity.toInt(),
                        null,
                        collection_id = collectionId
                    ),
                    product
                )
            }

            com.microsoft.clarity.j5.d.a() -> {
                // Only the gift card entity also carries product_options_giftcard from the
                // product.
                addGiftCardToCart(
                    ProductWithGiftCard(
                        product_id = product.id,
                        variant_id = product.variants?.get(0)?.id,
                        quantity = quantity.toInt(),
                        null,
                        product_options_giftcard = product.product_options_giftcard,
                        collection_id = collectionId
                    ),
                    product
                )
            }

            com.microsoft.clarity.j5.d.c() -> {
                addKitToCart(
                    ProductWithKit(
                        product_id = product.id,
                        variant_id = product.variants?.get(0)?.id,
                        quantity = quantity.toInt(),
                        null,
                        collection_id = collectionId
                    ), product = product
                )
            }

            com.microsoft.clarity.j5.d.d() -> {
                addSwatchesToCart(
                    ProductWithSwatches(
                        product_id = product.id,
                        variant_id = product.variants?.get(0)?.id,
                        quantity = quantity.toInt(),
                        null,
                        collection_id = collectionId
                    ),
                    product
                )
            }
        }
    }

    private fun addGiftCardToCart(
        productWithGiftCard: ProductWithGiftCard,
        product: Product
    ) {
        // Only the entity is forwarded; the Product argument is not used past this point.
        GiftCardCartRequest(
            productWithGiftCard,
            requireActivity()
        ).start()
    }

    /**
     * The base constructor gets the activity only, with no container id.
     */
    inner class GiftCardCartRequest :
        SugarHttpHandler {
        private val productWithGiftCard: ProductWithGiftCard

        constructor(
            productWithGiftCard: ProductWithGiftCard,
            activity: FragmentActivity
        ) : super(
            activity as AppCompatActivity
        ) {
            this.productWithGiftCard = productWithGiftCard
        }

        override fun execute() {
            val request =
                cartViewModel.p(
                    productWithGiftCard
                )
            request?.observe(
                this@CartFragment,
                GiftCardCartObserver(this@CartFragment.activity)
            )
        }

        inner class GiftCardCartObserver :
            SugarBlockingUiNetworkObserver<CartDetailResponse> {
            constructor(activity: FragmentActivity?) : super(
                activity as AppCompatActivity,
                this@GiftCardCartRequest
            )

            /**
             * On success the cart response is passed on first, then the server message is shown; a
             * null message reaches the call as the string "null".
             */
            override fun responseIsOkWithSuccessFromSugarServer(response: CartDetailResponse?) {
                super.responseIsOkWithSuccessFromSugarServer(response)
                onCartDetailsReceived(response)
                com.microsoft.clarity.k5.b(this@CartFragment.activity as AppCompatActivity)
                    .a(response?.message.toString())
            }

            /**
             * A failure from the server shows its message but does not pass the response to
             * onCartDetailsReceived.
             */
            override fun responseIsOkWithFailFromSugarServer(response: CartDetailResponse?) {
                super.responseIsOkWithSuccessFromSugarServer(response)
                com.microsoft.clarity.k5.b(this@CartFragment.activity as AppCompatActivity)
                    .a(response?.message.toString())
            }
        }
    }

    private fun addKitToCart(
        productWithKit: ProductWithKit, product: Product
    ) {
        KitCartRequest(productWithKit, requireActivity()).start()
    }

    /**
     * Same request flow as the gift card handler, using the view model's kit method.
     */
    inner class KitCartRequest :
        SugarHttpHandler {
        private val productWithKit: ProductWithKit

        constructor(productWithKit: ProductWithKit, activity: FragmentActivity) : super(
            activity as AppCompatActivity
        ) {
            this.productWithKit = productWithKit
        }

        override fun execute() {
            val request =
                cartViewModel.r(productWithKit)

            request?.observe(
                this@CartFragment,
                KitCartObserver(this@CartFragment.activity)
            )
        }

        /**
         * There is no failure override here, so kit failures get only the base observer's
         * handling.
         */
        inner class KitCartObserver :
            SugarBlockingUiNetworkObserver<CartDetailResponse> {
            constructor(activity: FragmentActivity?) : super(
                activity as AppCompatActivity,
                this@KitCartRequest
            )

            override fun responseIsOkWithSuccessFromSugarServer(response: CartDetailResponse?) {
                super.responseIsOkWithSuccessFromSugarServer(response)
                onCartDetailsReceived(response)
                com.microsoft.clarity.k5.b(this@CartFragment.activity as AppCompatActivity)
                    .a(response?.message.toString())
            }
        }
    }

    private fun addSwatchesToCart(
        productWithSwatches: ProductWithSwatches, product: Product
    ) {
        SwatchesCartRequest(productWithSwatches, requireActivity()).start()
    }

    /**
     * Same request flow as the other add handlers, using the view model's swatches method.
     */
    inner class SwatchesCartRequest :
        SugarHttpHandler {
        private val productWithSwatches: ProductWithSwatches

        constructor(productWithSwatches: ProductWithSwatches, activity: FragmentActivity) : super(
            activity as AppCompatActivity
        ) {
            this.productWithSwatches = productWithSwatches
        }

        override fun execute() {
            val request =
                cartViewModel.q(productWithSwatches)
            request?.observe(
                this@CartFragment,
                SwatchesCartObserver(this@CartFragment.activity)
            )
        }

        inner class SwatchesCartObserver :
            SugarBlockingUiNetworkObserver<CartDetailResponse> {
            constructor(activity: FragmentActivity?) : super(
                activity as AppCompatActivity,
                this@SwatchesCartRequest
            )

            override fun responseIsOkWithSuccessFromSugarServer(response: CartDetailResponse?) {
                super.responseIsOkWithSuccessFromSugarServer(response)
                onCartDetailsReceived(response)
                com.microsoft.clarity.k5.b(this@CartFragment.activity as AppCompatActivity)
                    .a(response?.message.toString())
            }

            /**
             * After the base null handling, the progress dialog is hidden explicitly.
             */
            override fun responseIsNull() {
                super.responseIsNull()
                SugarProgressBarDialogFragment.hideOurProgressDialog()
            }
        }
    }

    private fun addSingleProductToCart(
        singleProduct: SingleProduct, product: Product
    ) {
        SingleProductCartRequest(singleProduct, requireActivity()).start()
    }

    /**
     * Same flow as the gift card handler, including a failure override that shows the message
     * without passing the response on.
     */
    inner class SingleProductCartRequest :
        SugarHttpHandler {
        private val product: SingleProduct

        constructor(product: SingleProduct, activity: FragmentActivity) : super(activity as AppCompatActivity) {
            this.product = product
        }

        override fun execute() {
            val request =
                cartViewModel.s(product)
            request?.observe(
                this@CartFragment,
                SingleProductCartObserver(this@CartFragment.activity)
            )
        }

        inner class SingleProductCartObserver :
            SugarBlockingUiNetworkObserver<CartDetailResponse> {
            constructor(activity: FragmentActivity?) : super(
                activity as AppCompatActivity,
                this@SingleProductCartRequest
            )

            override fun responseIsOkWithSuccessFromSugarServer(response: CartDetailResponse?) {
                super.responseIsOkWithSuccessFromSugarServer(response)
                onCartDetailsReceived(response)
                com.microsoft.clarity.k5.b(this@CartFragment.activity as AppCompatActivity)
                    .a(response?.message.toString())
            }

            override fun responseIsOkWithFailFromSugarServer(response: CartDetailResponse?) {
                super.responseIsOkWithSuccessFromSugarServer(response)
                com.microsoft.clarity.k5.b(this@CartFragment.activity as AppCompatActivity)
                    .a(response?.message.toString())
            }
        }
    }

    /**
     * Enables the options menu and captures where the user came from; the keys differ, one from
     * Constants and one a literal.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setHasOptionsMenu(true)
        sourceScreenName = arguments?.getString(Constants.source_Screen_Name)
        sourceAction = arguments?.getString("source_action")
    }

    /**
     * Routes activity results by request code. The coupon code with resultCode -1
     * (Activity.RESULT_OK) re-fetches the cart, and any other coupon result refreshes the home
     * pager. razorPayRequestCode only re-fetches. Every other code, including the general
     * requestCode, refreshes the pager through the SugarActivity host.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == Constants.RequestCode.requestCode) {
            (activity as SugarActivity).notifyDataSetChangedForHomeScreenPager()
        } else if (requestCode == Constants.RequestCode.applyCouponRequestCode) {
            if (resultCode == -1) {
                f0()
                val discountPrice = data?.getStringExtra("discountPrice")
                // A coupon is shown only for a positive number: "50.0" shows the dialog, "0" does
                // not, and a non-numeric string throws NumberFormatException.
                if (discountPrice != null && discountPrice.toDouble() > 0) {
                    showAppliedCoupon(discountPrice)
                }
            } else {
                (activity as SugarActivity).notifyDataSetChangedForHomeScreenPager()
            }
        } else if (requestCode == Constants.RequestCode.razorPayRequestCode) {
            f0()
        } else {
            (activity as SugarActivity).notifyDataSetChangedForHomeScreenPager()
        }
    }

    override fun onClick(v: View?) {
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)

    }

    /**
     * Before inflating, this fragment is passed to c in the chain built by f.a on the host
     * activity. attachToRoot is false because the fragment manager attaches the returned view
     * itself.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        f.a(activity as AppCompatActivity)
            .c(this)
            .b()
        return inflater.inflate(R.layout.fragment_cart, container, false)
    }

    override val coroutineContext: CoroutineContext
        get() = coroutineScope.coroutineContext

    /**
     * cancel() here is the CoroutineScope extension on this fragment, so it cancels the MainScope
     * job; later launches on this scope would start cancelled.
     */
    override fun onDestroy() {
        super.onDestroy()
        cancel()
    }

    override fun onFailure() {
    }

    /**
     * Stored in the companion, so it is shared by every CartFragment instance and outlives any one
     * of them.
     */
    companion object {
        // Set when the cart screen is refreshed by a swipe
        private var isSwiped = false
    }

    /**
     * A quantity of 0 is ignored. Otherwise the product comes from the view's tag_clicked_product
     * tag: a missing tag skips the add, and a tag of another type throws ClassCastException. For
     * example, quantity 2 is sent on as "2" and parsed back to 2 in addProductToCart.
     */
    override fun z(quantity: Int, view: View, swipeButton: Boolean) {
        if (quantity == 0) {
            return
        } else {
            val product = view.getTag(R.string.tag_clicked_product) as Product?
            if (product != null) {
                addProductToCart(product = product, quantity = quantity.toString())
            }
        }

    }

    /**
     * Each flag is checked on its own, so with both needsPermissionPrompt and needsCartRefresh
     * set, refreshCartState runs twice. resetOnResume is never cleared here, so pendingValue is
     * reset on every resume while it stays true.
     */
    override fun onResume() {
        super.onResume()
        if (resetOnResume) {
            pendingValue = ""
        }
        if (needsPermissionPrompt) {
            refreshCartState(requireActivity() as AppCompatActivity)
            needsPermissionPrompt = false
        }
        if (needsCartRefresh) {
            refreshCartState(requireActivity() as AppCompatActivity)
            needsCartRefresh = false
        }
    }

    override fun onStart() {
        super.onStart()
    }
}
