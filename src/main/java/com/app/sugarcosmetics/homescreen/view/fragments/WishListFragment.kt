/*
 * Loads a wish list from the server each time the view is created and shows it as a horizontal
 * list, then turns taps on its cards and buttons into product navigation, direct add-to-cart,
 * product-detail dialogs or notify-me requests. Every network action uses the same pair: an inner
 * SugarHttpHandler subclass whose execute() observes LiveData from a view model, and an observer
 * subclass that receives the server's success or failure. onClick stores the tapped button's cv
 * tags in fields that AddToCartObserver later reads for analytics. The j callback sets
 * outOfStockQuantity, which isInStock reads. A successful add-to-cart refreshes a parent
 * CartFragment or a hosting CartActivityV2.
 */
package com.app.sugarcosmetics.homescreen.view.fragments

import android.app.Activity
import android.content.Intent
import android.icu.text.SimpleDateFormat
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.sugarcosmetics.AppStore
import com.app.sugarcosmetics.R
import com.app.sugarcosmetics.cartscreen2.CartActivityV2
import com.app.sugarcosmetics.collections.ChooseProductItemsDialogFragment
import com.app.sugarcosmetics.collections.GiftCardDialogFragment
import com.app.sugarcosmetics.collections.SelectShadesDialogFragment
import com.app.sugarcosmetics.constants.Constants
import com.app.sugarcosmetics.customview.SugarDialogFragment
import com.app.sugarcosmetics.entity.ProductAddToCartResponse
import com.app.sugarcosmetics.entity.ProductScreenResponse
import com.app.sugarcosmetics.entity.addtocart.SingleProduct
import com.app.sugarcosmetics.entity.notifyme.NotifyProduct
import com.app.sugarcosmetics.entity.notifyme.NotifyProductResponse
import com.app.sugarcosmetics.entity.wishlist.GetWishListResponse
import com.app.sugarcosmetics.entity.wishlist.GetWishListResponseBody
import com.app.sugarcosmetics.entity.wishlist.RemoveWishListResponse
import com.app.sugarcosmetics.entity.wishlist_v2.Variants
import com.app.sugarcosmetics.local_storage.SugarPreferences
import com.app.sugarcosmetics.local_storage.SugarPreferencesUser
import com.app.sugarcosmetics.sugar_customs.SugarBlockingUiNetworkObserver
import com.app.sugarcosmetics.sugar_customs.SugarHttpHandler
import com.app.sugarcosmetics.sugar_customs.SugarNonBlockingUiNetworkObserver
import com.app.sugarcosmetics.sugar_customs.SugarRequest
import com.app.sugarcosmetics.sugar_customs.SugarResponse
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.microsoft.clarity.b6.e1
import com.microsoft.clarity.c6.g
import com.microsoft.clarity.j7.c
import com.microsoft.clarity.n8.r
import com.microsoft.clarity.p5.bf
import com.microsoft.clarity.q5.f
import com.microsoft.clarity.w1.n
import java.util.Date
import java.util.HashMap
import java.util.Locale

/**
 * vellvetteMasterLiveData is handed to the list adapter in showItems and read again after a
 * successful add-to-cart, where its current value supplies the membership state for analytics; it
 * may be null, and both uses tolerate that.
 */
class WishListFragment(var vellvetteMasterLiveData: n<com.app.sugarcosmetics.entity.VellvetteMasterResBody>?) :
    Fragment(),
    View.OnClickListener,
    f.c {

    /**
     * Created on first use and scoped to this fragment through ViewModelProvider(this); in the
     * shown code it serves only the wish list request made by WishListLoadTask.
     */
    val productViewModel: r by lazy {
        ViewModelProvider(this).get(r::class.java)
    }

    /**
     * Also fragment-scoped and created lazily; it backs three requests here: product details (A),
     * add-to-cart (S) and notify-me (V).
     */
    val cartViewModel: c by lazy {
        ViewModelProvider(this).get(c::class.java)
    }

    /**
     * Null until onCreateView runs; every access goes through ?. so UI updates arriving without a
     * view are silently skipped.
     */
    private var binding: bf? = null
    private var wishListItems: ArrayList<GetWishListResponseBody>? = null
    /**
     * Inventory threshold: a variant counts as in stock only when its quantity is strictly greater
     * than this value. With the default 0, a quantity of 1 is in stock and 0 is not. Remote config
     * in j can replace it.
     */
    private var outOfStockQuantity: Long = 0L
    /**
     * These three hold the values read from the last "add to bag" button tap; the plus-button path
     * does not change them, so they keep whatever the previous tap left. AddToCartObserver sends
     * them with the add-to-cart analytics event.
     */
    var cvPrice: Int? = null
    var cvDiscount: Int? = null
    var cvDiscountedPrice: Int? = null
    /**
     * Filled from SugarPreferences each time product details arrive, just before the selection and
     * gift card dialogs are built, and passed to them.
     */
    var collection_id: Long? = null

    /**
     * Routes a tap by the id of the tapped view. Every branch reads the wish list item the adapter
     * stored under the tag_wish_list_item tag. Card taps go straight to c0. The add-to-bag button
     * chooses its action by comparing its visible label with string resources. The plus button
     * chooses by its product-type tag.
     */
    override fun onClick(p0: View?) {
        if(p0?.id == R.id.main_for_wishlist){
            // The safe cast returns null when the tag is missing, and then nothing happens.
            // Otherwise c0 receives the handle, the first variant's id and the wishListFragment
            // request code, which onActivityResult checks for later.
            var product_Tab = p0?.getTag(R.string.tag_wish_list_item) as GetWishListResponseBody?
            if (product_Tab != null) {
                val metadata = Bundle()
                metadata.putString(Constants.source_Screen_Name, "cart screen")
                com.microsoft.clarity.s4.a.c0(this, product_Tab.handle, product_Tab.variants?.get(0)?.id,
                    Constants.RequestCode.wishListFragment, metadata
                )
            }
        }else if (p0?.id == R.id.productCardHorizontal) {
                // Same navigation as a card tap, reached from the horizontal card layout.
                val data = p0?.getTag(R.string.tag_wish_list_item) as GetWishListResponseBody?
                if (data != null) {
                    val metadata = Bundle()
                    metadata.putString(Constants.source_Screen_Name, "cart screen")
                    com.microsoft.clarity.s4.a.c0(this, data.handle, data.variants?.get(0)?.id,
                        Constants.RequestCode.wishListFragment, metadata
                    )
                }

        } else if (p0?.id == R.id.productAddToBag) {
            // These tags must hold Int values, because the non-null casts throw if a tag is
            // missing or has another type.
            cvPrice = p0?.getTag(R.string.tag_cv_price) as Int
            cvDiscount = p0?.getTag(R.string.tag_cv_discount) as Int
            cvDiscountedPrice = p0?.getTag(R.string.tag_cv_discounted_price) as Int
            // The product-type tag is only logged on this path. The label text picks the action
            // below.
            val prodType = p0?.getTag(R.string.tag_product_type)
            println("Is Wishlist Running: " + prodType)
            val activity = this.requireActivity() as AppCompatActivity
            // Routing depends on the button's exact visible text. If the adapter's label or the
            // string resource changes without the other, the tap falls through every branch and
            // does nothing.
            if (((p0 as AppCompatButton).text.toString())
                == p0?.getResources()?.getString(R.string.title_add_to_cart_collection)){
                // A missing item still builds a SingleProduct, with null ids.
                val data = p0?.getTag(R.string.tag_wish_list_item) as? GetWishListResponseBody

                // The cart entry is built from the product id and the first variant's id; the last
                // argument is 0.
                val item =
                    SingleProduct(data?.id, data?.variants?.get(0)?.id, null, null, null, 0)

                startAddToCart(item, data)
            } else
                if (p0.getResources()?.getString(R.string.title_select_shade_collection)
                    .equals((p0 as AppCompatButton).getText().toString())
            ) {
                val data = p0.getTag(R.string.tag_wish_list_item) as? GetWishListResponseBody

                // While AppStore.trialActive is true, the button goes to c0 like a card tap.
                // Otherwise trackAndLoadProduct logs an event and fetches full product details,
                // and the dialog is chosen from them.
                if(AppStore.trialActive== true){
                    if (data != null) {
                        val metadata = Bundle()
                        metadata.putString(Constants.source_Screen_Name, "cart screen")
                        com.microsoft.clarity.s4.a.c0(this, data.handle, data.variants?.get(0)?.id,
                            Constants.RequestCode.wishListFragment, metadata
                        )
                    }

                } else {
                    trackAndLoadProduct(data, p0)
                }
            } else
                if (p0.getResources()?.getString(R.string.title_select_value_collection)
                    .equals((p0 as AppCompatButton).getText().toString())
            ) {
                // The value branch behaves exactly like the shade branch; only the matched label
                // differs.
                val data: GetWishListResponseBody? =
                    p0.getTag(R.string.tag_wish_list_item) as? GetWishListResponseBody

                if(AppStore.trialActive== true){
                    if (data != null) {
                        val metadata = Bundle()
                        metadata.putString(Constants.source_Screen_Name, "cart screen")
                        com.microsoft.clarity.s4.a.c0(this, data.handle, data.variants?.get(0)?.id,
                            Constants.RequestCode.wishListFragment, metadata
                        )
                    }

                } else {
                    trackAndLoadProduct(data, p0)
                }

            } else if (p0.getResources()?.getString(R.string.title_choose_product_collection)
                    .equals((p0 as AppCompatButton).getText().toString())
            ) {
                // The choose-product branch is also the same; the dialog type comes later from the
                // fetched product's sugar_type, not from the label.
                val data = p0?.getTag(R.string.tag_wish_list_item) as? GetWishListResponseBody

                if(AppStore.trialActive== true){
                    if (data != null) {
                        val metadata = Bundle()
                        metadata.putString(Constants.source_Screen_Name, "cart screen")
                        com.microsoft.clarity.s4.a.c0(this, data.handle, data.variants?.get(0)?.id,
                            Constants.RequestCode.wishListFragment, metadata
                        )
                    }

                } else {
                    trackAndLoadProduct(data, p0)
                }

            } else if ("NOTIFY ME".equals((p0 as AppCompatButton).getText().toString())) {

                // With no stored user, the login prompt opens instead of the request. Its OK
                // button runs N through OpenLoginDialogOkListener, and Cancel only dismisses it.
                val user = SugarPreferencesUser.getUserObject(this.requireContext())
                if (user == null) {
                    // show msg
                    SugarDialogFragment.show3(
                        requireActivity() as AppCompatActivity,
                        resources.getString(R.string.title_login_for_notify_me)
                    )
                    // The listeners are set on SugarDialogFragment after show3, so the dialog
                    // shown here receives them.
                    SugarDialogFragment.setOkButton(OpenLoginDialogOkListener())
                    SugarDialogFragment.setCancelButton(OpenLoginDialogCancelListener())
                } else {
                    val data = p0.getTag(R.string.tag_wish_list_item) as? GetWishListResponseBody
                    // The notify request carries the item's title, handle and product id plus the
                    // user's email; the last field is null.
                    val obj = NotifyProduct(
                        data?.title,
                        data?.handle,
                        data?.id ,
                        user.email, null
                    )
                    NotifyMeTask(obj, requireActivity()).start()
                }
            } else if ( getResources().getString(R.string.title_view_item_collection).equals(
                    (p0 as AppCompatButton).getText().toString()
                )
            ) {
                // Matches only when the label equals title_view_item_collection and opens the item
                // through c0.
                val item = p0.getTag(R.string.tag_wish_list_item) as? GetWishListResponseBody
                if (item != null) {
                    val metadata = Bundle()
                    metadata.putString(Constants.source_Screen_Name, "cart screen")
                    com.microsoft.clarity.s4.a.c0(this, item.handle, item.variants?.get(0)?.id,
                        Constants.RequestCode.wishListFragment, metadata
                    )
                }
            }

        } else if (p0?.id == R.id.plus_button_add_to_card) {
            // Unlike the add-to-bag button, the plus button routes by the product-type tag the
            // adapter set, not by its text.
            val prodType = p0?.getTag(R.string.tag_product_type)
            println("Is Wishlist Running: " + prodType)
            // SINGLE_PRODUCT adds to the cart directly and NOTIFY_ME sends a notify request. Any
            // other type, or a missing tag, opens the item through c0.
            if (prodType == Constants.Tags.SINGLE_PRODUCT) {
                val data = p0?.getTag(R.string.tag_wish_list_item) as? GetWishListResponseBody
                val item =
                    SingleProduct(data?.id, data?.variants?.get(0)?.id, null, null, null, 0)
                startAddToCart(item, data)
            } else if (prodType == Constants.Tags.NOTIFY_ME) {
                val user = SugarPreferencesUser.getUserObject(this.requireContext())
                if (user == null) {
                    // show msg
                    SugarDialogFragment.show3(
                        requireActivity() as AppCompatActivity,
                        resources.getString(R.string.title_login_for_notify_me)
                    )
                    SugarDialogFragment.setOkButton(OpenLoginDialogOkListener())
                    SugarDialogFragment.setCancelButton(OpenLoginDialogCancelListener())
                } else {
                    val data = p0?.getTag(R.string.tag_wish_list_item) as? GetWishListResponseBody
                    val obj = NotifyProduct(
                        data?.title,
                        data?.handle,
                        data?.id,
                        user.email, null
                    )
                    // This path uses NotifyMeRetryTask, which sends the same V request as
                    // NotifyMeTask through its own observer class.
                    NotifyMeRetryTask(obj, requireActivity()).start()
                }
            } else {
                val data = p0?.getTag(R.string.tag_wish_list_item) as? GetWishListResponseBody
                if (data != null) {
                    val metadata = Bundle()
                    metadata.putString(Constants.source_Screen_Name, "cart screen")
                    com.microsoft.clarity.s4.a.c0(this, data.handle, data.variants?.get(0)?.id,
                        Constants.RequestCode.wishListFragment, metadata
                    )
                }
            }
        }

    }

    /**
     * Inner so it can reach requireActivity; it passes metadata with the source screen to N and
     * then dismisses the dialog.
     */
    inner class OpenLoginDialogOkListener : SugarDialogFragment.DialogClickListener {
        override fun onButtonClick(view: View) {
            val metadata = Bundle()
            metadata.putString(
                Constants.source_Screen_Name,
                "cart screen"
            )
            com.microsoft.clarity.s4.a.N(
                requireActivity() as AppCompatActivity,
                null,
                metadata
            )
            //dismiss dialog
            SugarDialogFragment.dismissDialog()
        }
    }

    /**
     * Nested rather than inner because it needs nothing from the fragment; it only dismisses the
     * dialog.
     */
    class OpenLoginDialogCancelListener : SugarDialogFragment.DialogClickListener {
        override fun onButtonClick(view: View) {
            //dismiss dialog
            SugarDialogFragment.dismissDialog()
        }
    }

    /**
     * Builds the query for the product request. With a null body, handle and id both become the
     * text "null" through toString.
     */
    private fun loadProductDetails(body: GetWishListResponseBody?, buttonVL: View) {
        val params = HashMap<String, String>()
        params["handle"] = body?.handle.toString()
        params["id"] = body?.id.toString()
        // customerId is added only when c() returns a non-empty value.
        if (com.microsoft.clarity.j5.b.c()?.isNotEmpty() == true) {
            params["customerId"] = com.microsoft.clarity.j5.b.c().toString()
        }
        ProductLoadTask(params, body, buttonVL, requireActivity()).start()
    }

    /**
     * Goes through Double and then Int, so a fractional quantity is truncated. With a threshold of
     * 3, a quantity of 3.9 becomes 3 and counts as out of stock. A null variant or null quantity
     * also counts as out of stock.
     */
    private fun isInStock(variant: Variants?): Boolean {
        if (variant != null) {
            if (variant.inventory_quantity?.toDouble() != null) {
                if (variant.inventory_quantity?.toDouble()!!.toInt() > outOfStockQuantity) return true
            }
        }
        return false
    }

    /**
     * Gives the availability text for the second add-to-cart analytics event.
     */
    private fun stockLabel(variant: Variants?): String {
        return if (isInStock(variant)) return "in stock" else "oos"
    }

    /**
     * Called only from WishListLoadObserver with a non-empty list. It stores the list, makes C
     * open y0, and sets the header: C appears only above 3 items, while F and the count label B
     * appear for any positive count. One item gives "(1 Item)".
     */
    private fun showItems(items: ArrayList<GetWishListResponseBody>?) {
        wishListItems = items
        binding?.C?.setOnClickListener { v: View ->
            navigateFromView(this, v)
        }
        val count= items?.size
        if (count != null) {
            if(count>0) {
                if(count>3){
                    binding?.C?.visibility =View.VISIBLE
                }

                val size= "("+count +" "+(if (count>1) " Items" else "Item")+")"
                binding?.F?.visibility = View.VISIBLE
                binding?.B?.visibility = View.VISIBLE
                binding?.B?.text = size
            }
        }
        // E is made visible before the null checks, so it shows even when the adapter setup below
        // returns early.
        binding?.E?.visibility=View.VISIBLE
        if (binding?.E == null ||
            items == null
        ) {
            return
        }

        // width is read at the time the response arrives; it is 0 if E has not been laid out yet.
        // The fragment itself, this width and vellvetteMasterLiveData go to e1.
        val wishListRecyclerWidth = binding?.E!!.width
        val coCarouselAdapter =
            e1(this,wishListRecyclerWidth,vellvetteMasterLiveData)
        binding?.E?.adapter = coCarouselAdapter
        // A horizontal, non-reversed layout makes the list scroll sideways.
        binding?.E?.layoutManager =
            LinearLayoutManager(this.requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding?.E?.addItemDecoration(g())
        // The adapter receives the same list reference that wishListItems holds.
        coCarouselAdapter.submitList(items)
    }

    /**
     * Ignores both the fragment's view and v, and passes an empty Bundle to y0 with the host
     * activity.
     */
    private fun navigateFromView(fragment: WishListFragment, v: View) {
        com.microsoft.clarity.s4.a.y0(
            fragment.activity as AppCompatActivity, Bundle()
        )
    }

    /**
     * Reacts only to RESULT_OK for the wishListFragment request code, which every c0 call in this
     * class uses. When the parent is a CartFragment, it calls f0 on it through the y5.a type.
     * Other results are ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                Constants.RequestCode.wishListFragment -> {
                    if (parentFragment is CartFragment) {
                        (parentFragment as com.microsoft.clarity.y5.a).f0()
                    }
                }
            }
        }
    }

    /**
     * A remote config failure leaves outOfStockQuantity at its current value.
     */
    override fun onFailure() {
    }

    /**
     * Reads the out-of-stock threshold from remote config. A blank value keeps the current
     * threshold. A value of "2" sets it to 2, so a variant then needs at least 3 units to count as
     * in stock.
     */
    override fun j(firebaseRemoteConfig: FirebaseRemoteConfig) {
        val value = firebaseRemoteConfig.getValue(Constants.FirebaseRemoteConfig.KEY_OUT_OF_STOCK)

        if (value.asString() != null) {
            if (value.asString().trim().isNotEmpty()) {
                outOfStockQuantity = (value.asLong())
            }
        }

        println("Out Of Stock Quantity : $outOfStockQuantity")

    }

    /**
     * Keeps the binding from T for later view updates and returns its a() view as the fragment's
     * root.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = bf.T(inflater)
        return binding?.a()
    }

    /**
     * Hands this fragment, which implements f.c, to the chain started by f.a, and then starts the
     * wish list request. Both run again each time the view is recreated.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        f.a(activity as AppCompatActivity)
            .c(this).b()
        WishListLoadTask(requireActivity()).start()
    }

    /**
     * The LiveData is observed with the activity as lifecycle owner, so the observation follows
     * the activity, not the fragment. Progress bar D goes to the non-blocking observer.
     */
    inner class WishListLoadTask(activity: FragmentActivity) :
        SugarHttpHandler(activity as AppCompatActivity) {
        override fun execute() {
            val wishListLiveData = productViewModel.t(SugarRequest())
            wishListLiveData?.observe(
                this@WishListFragment.activity as AppCompatActivity,
                WishListLoadObserver(
                    this,
                    this@WishListFragment,
                    binding?.D,
                    this@WishListFragment.activity
                )
            )
        }
    }

    /**
     * Non-blocking: it uses the progress bar passed in and ignores responses other than server
     * success.
     */
    inner class WishListLoadObserver(
        task: WishListLoadTask,
        private val fragment: WishListFragment,
        progressBar: ProgressBar?,
        activity: FragmentActivity?
    ) : SugarNonBlockingUiNetworkObserver<SugarResponse>(progressBar, activity as AppCompatActivity, task) {
        override fun responseIsOkWithSuccessFromSugarServer(sugarResponse: SugarResponse?) {
            onWishListLoaded(sugarResponse as GetWishListResponse?)
        }

        private fun onWishListLoaded(getWishListResponse: GetWishListResponse?) {
            // Base success handling runs first. A null or empty resbody leaves the list area
            // untouched, so nothing is shown.
            super.responseIsOkWithSuccessFromSugarServer(getWishListResponse)
            if (getWishListResponse?.resbody?.isEmpty() == false) {
                fragment.binding?.F?.visibility = View.VISIBLE
                fragment.showItems(getWishListResponse?.resbody)
            }
        }
    }

    /**
     * Unlike the wish list load, this request is observed with the fragment as owner, so it stops
     * when the fragment is destroyed. buttonVL is kept for the fallback that reopens the item.
     */
    inner class ProductLoadTask(
        private val map: HashMap<String, String>,
        private val body: GetWishListResponseBody?,
        private val buttonVL: View,
        activity: FragmentActivity
    ) : SugarHttpHandler(activity as AppCompatActivity) {
        override fun execute() {
            val productLiveData = cartViewModel.A(map)
            productLiveData?.observe(
                this@WishListFragment,
                ProductLoadObserver(
                    this,
                    body,
                    buttonVL,
                    this@WishListFragment.activity
                )
            )
        }
    }

    /**
     * Blocking observer tagged "CollectionPage_GetProduct". The fetched product decides which
     * dialog opens.
     */
    inner class ProductLoadObserver(
        private val task: ProductLoadTask,
        private val body: GetWishListResponseBody?,
        private val buttonVL: View,
        activity: FragmentActivity?
    ) : SugarBlockingUiNetworkObserver<SugarResponse>(
        activity as AppCompatActivity,
        task,
        "CollectionPage_GetProduct"
    ) {
        override fun responseIsOkWithSuccessFromSugarServer(sugarResponse: SugarResponse?) {
            onProductLoaded(sugarResponse as ProductScreenResponse?)
        }


        private fun onProductLoaded(productResponse: ProductScreenResponse?) {
            super.responseIsOkWithSuccessFromSugarServer(productResponse)
            val product = productResponse?.resbody
            collection_id = SugarPreferences.getCollectionId(this@WishListFragment.requireContext())

            // Prefers the variant flagged isSelected and otherwise takes the first one. When the
            // product has no variant list, variant stays null and the else branch reopens the item
            // from the button's tag.
            var variant =
                productResponse?.resbody?.variants?.find { it.isSelected == true }
            if (variant == null) {
                variant = product?.variants?.get(0)
            }
            if (variant != null) {
                // The codes match getProductTypeCode: d() for PRODUCT_WITH_SWATCHES opens the
                // shade dialog, c() for PRODUCT_WITH_SELECTION opens the item chooser, and a() for
                // GIFT_CARD opens the gift card dialog. Any other sugar_type, including the single
                // product code e(), opens nothing.
                when (product?.sugar_type) {
                    com.microsoft.clarity.j5.d.d() -> {
                        val fragment: SelectShadesDialogFragment =
                            SelectShadesDialogFragment.newInstance(product,variant,null,"wishlist screen",body?.handle)
                        val metadata = Bundle()
                        metadata.putString(
                            Constants.source_Screen_Name,
                            "wishlist screen"
                        )
                        metadata.putParcelable(Constants.Bundle.product, product)
                        metadata.putParcelable(Constants.Intent.clicked_Variant, variant)
                        metadata.putString(Constants.Intent.bag_Quantity, null)
                        metadata.putString(Constants.Bundle.handle, body?.handle)

                        // The dialog is a new instance each time. Its listeners are attached after
                        // show() is called, which only queues the fragment transaction.
                        if (!fragment.isAdded)
                            fragment.show(
                                (this@WishListFragment.activity as AppCompatActivity).supportFragmentManager,
                                "javaClass"
                            )

                        // Wish list events from the dialog are ignored. A completed add-to-cart
                        // refreshes CartActivityV2 when that is the host.
                        fragment.setWishlistActionListener(ShadesListener())
                        fragment.setAddToCartListener(ShadesCartListener(this@WishListFragment))
                    }
                    com.microsoft.clarity.j5.d.c() -> {
                        val fragment: ChooseProductItemsDialogFragment =
                            ChooseProductItemsDialogFragment.createInstance(product,variant,null,"wishlist screen",body?.handle,collection_id)
                        val metadata = Bundle()
                        metadata.putString(
                            Constants.source_Screen_Name,
                            "wishlist screen"
                        )
                        metadata.putParcelable(Constants.Bundle.product, product)
                        metadata.putParcelable(Constants.Intent.clicked_Variant, variant)
                        metadata.putString(Constants.Intent.bag_Quantity, null)
                        metadata.putString(Constants.Bundle.handle, body?.handle)
                        // collection_id is put in the bundle only when a stored id exists.
                        collection_id?.let { metadata.putLong(Constants.collection_ID, it) }

                        if (!fragment.isAdded)
                            fragment.show(
                                (this@WishListFragment.activity as AppCompatActivity).supportFragmentManager,
                                "javaClass"
                            )

                        fragment.setWishListActionListener(ProductItemsListener())
                        fragment.setAddToCartResultListener(ProductItemsCartListener(this@WishListFragment))
                    }
                    com.microsoft.clarity.j5.d.a() -> {
                        val fragment: GiftCardDialogFragment =
                            GiftCardDialogFragment.newInstance(product,variant,null,"wishlist screen", body?.handle, collection_id)
                        val metadata = Bundle()
                        metadata.putString(
                            Constants.source_Screen_Name,
                            "wishlist screen"
                        )
                        metadata.putParcelable(Constants.Bundle.product, product)
                        metadata.putParcelable(Constants.Intent.clicked_Variant, variant)
                        metadata.putString(Constants.Intent.bag_Quantity, null)
                        metadata.putString(Constants.Bundle.handle, body?.handle)
                        collection_id?.let { metadata.putLong(Constants.collection_ID, it) }

                        if (!fragment.isAdded)
                            fragment.show(
                                (this@WishListFragment.activity as AppCompatActivity).supportFragmentManager,
                                "javaClass"
                            )

                        // Same pattern for gift cards: bag clicks are ignored and add-to-cart
                        // refreshes the cart activity.
                        fragment.setBagClickListener(GiftCardListener())
                        fragment.setAddToCartListener(GiftCardCartListener(this@WishListFragment))
                    }
                }
            }else{
                // This local body comes from the button's tag and hides the constructor's body.
                val body = buttonVL.getTag(R.string.tag_wish_list_item) as GetWishListResponseBody?
                if (body != null) {
                    val metadata = Bundle()
                    metadata.putString(Constants.source_Screen_Name, "cart screen")
                    com.microsoft.clarity.s4.a.c0(this@WishListFragment, body.handle, body.variants?.get(0)?.id,
                        Constants.RequestCode.wishListFragment, metadata
                    )
                }
            }

        }

    }

    /**
     * Both callbacks are empty, so removal and quantity messages from the shade dialog have no
     * effect here.
     */
    inner class ShadesListener : SelectShadesDialogFragment.WishlistActionListener {
        override fun onRemoved(response: RemoveWishListResponse?) {
        }

        override fun onMessage(quantity: String?) {
        }
    }

    /**
     * The fragment is passed in explicitly. The refresh happens only when the host activity is
     * CartActivityV2.
     */
    inner class ShadesCartListener(private val fragment: WishListFragment) : SelectShadesDialogFragment.AddToCartListener {
        override fun OnAddToCart(response: ProductAddToCartResponse?) {
            if (fragment.activity is CartActivityV2) {
                (fragment.activity as CartActivityV2).refreshCartView()
            }
        }
    }

    /**
     * Empty callbacks: the item chooser's wish list and quantity events are ignored.
     */
    inner class ProductItemsListener : ChooseProductItemsDialogFragment.WishListActionListener {
        override fun onWishListRemoved(removeWishListResponse: RemoveWishListResponse?) {

        }
        override fun onBagQuantityChanged(bagQuantity: String?) {

        }

    }

    /**
     * Refreshes the cart view after the chooser adds to the cart, and only when the host is
     * CartActivityV2.
     */
    inner class ProductItemsCartListener(private val fragment: WishListFragment) : ChooseProductItemsDialogFragment.AddToCartResultListener {
        override fun onAddToCartResult(response: ProductAddToCartResponse?) {
            if (fragment.activity is CartActivityV2) {
                (fragment.activity as CartActivityV2).refreshCartView()
            }
        }
    }

    /**
     * Empty callbacks, matching the other dialog listeners.
     */
    inner class GiftCardListener : GiftCardDialogFragment.ClickListener {
        override fun onRemoved(removeWishListResponse: RemoveWishListResponse?) {

        }
        override fun onBagQuantityChanged(bagQuantity: String?) {

        }

    }

    /**
     * Same host check and refresh as the other add-to-cart listeners.
     */
    inner class GiftCardCartListener(private val fragment: WishListFragment) : GiftCardDialogFragment.AddToCartCallback {
        override fun onAddToCart(response: ProductAddToCartResponse?) {
            if (fragment.activity is CartActivityV2) {
                (fragment.activity as CartActivityV2).refreshCartView()
            }
        }
    }

    /**
     * A null item starts no request.
     */
    private fun startAddToCart(
        item: SingleProduct?,
        body: GetWishListResponseBody?
    ) {
        if (item != null) {
            AddToCartTask(item, body, this@WishListFragment.requireActivity()).start()
        }
    }

    /**
     * The add-to-cart LiveData is observed with the fragment as owner. body travels along only for
     * the analytics built on success.
     */
    inner class AddToCartTask(
        private val item: SingleProduct,
        private val body: GetWishListResponseBody?,
        activity: FragmentActivity
    ) : SugarHttpHandler(activity as AppCompatActivity) {
        override fun execute() {
            val wishListLiveData = cartViewModel.S(item)
            wishListLiveData?.observe(
                this@WishListFragment,
                AddToCartObserver(
                    this, body, this@WishListFragment, this@WishListFragment.activity
                )
            )
        }
    }

    /**
     * Blocking observer that separates server success from server failure.
     */
    inner class AddToCartObserver(
        private val task: AddToCartTask,
        private val body: GetWishListResponseBody?,
        private val fragment: WishListFragment,
        activity: FragmentActivity?
    ) : SugarBlockingUiNetworkObserver<SugarResponse>(activity as AppCompatActivity, task) {
        override fun responseIsOkWithSuccessFromSugarServer(sugarResponse: SugarResponse?) {
            handleAddToCartSuccess(sugarResponse as ProductAddToCartResponse?)

        }

        override fun responseIsOkWithFailFromSugarServer(sugarResponse: SugarResponse?) {
            handleAddToCartFailure(sugarResponse as ProductAddToCartResponse?)
        }

        /**
         * Base failure handling runs; the message is read from the response but not used in the
         * shown code.
         */
        private fun handleAddToCartFailure(addToCartResponse: ProductAddToCartResponse?) {
            super.responseIsOkWithFailFromSugarServer()
            val message = addToCartResponse?.message
        }

        /**
         * Logs two analytics events and then refreshes the cart. The values come from the wish
         * list item, not from the server response, and most of them are read from the first
         * variant.
         */
        private fun handleAddToCartSuccess(addToCartResponse: ProductAddToCartResponse?) {
            super.responseIsOkWithSuccessFromSugarServer(addToCartResponse)
            val itemName = body?.title
            val variant_title= body?.variants?.get(0)?.title
            val variant_Id= body?.id
            val currency= body?.product_type
            val amount=body?.variants?.get(0)?.price
            val stockText = stockLabel(body?.variants?.get(0))
            // The tags pick a type code, and f turns it into the availability value for the first
            // event. An item whose tags match no known type passes null to f.
            val productType = getProductTypeCode(body?.tags)
            val sugarType = com.microsoft.clarity.j5.d.f(productType)
            val noOfItem=body?.variants?.size
            val regularPrice=parseCompareAtPrice(body?.variants?.get(0)?.compare_at_price)
            val nextDispatchLabel= body?.variants?.get(0)?.dispatch_label
            // False when the first variant has no dispatch date.
            val isDispatchReached = body?.variants?.get(0)?.dispatch_date?.let { isDispatchReached(it) } ?: false
            val itemId=body?.variants?.get(0)?.id
            val promotionType=cvPrice
            val cvPriceDiscount=cvDiscount
            val Membership_State = fragment.vellvetteMasterLiveData?.value?.cv?.memberState
            // Parameters are passed by name exactly as shown; for example, item_id receives the
            // title and category receives the product id. Both events must keep this mapping
            // unchanged.
            com.microsoft.clarity.q5.i.j(
                source_Screen_Name = "cart_wishlist_section",
                item_id = itemName,
                item_name = variant_title,
                category = variant_Id,
                label = currency,
                price = amount,
                availability=sugarType,
                regularPrice=regularPrice,
                discountedPrice = null,
                members_discount_percent = 0.0,
                quantity = 0,
                isSolutionBundle = "",
                isDispatchRaised = isDispatchReached,
                nextDispatchLabel = nextDispatchLabel,
                itemIdCv = itemId,
                promotion_type = promotionType,
                cv_price_discount = cvPriceDiscount,
                Membership_State = Membership_State,
                Tag_VellvetteFirst = null,
                CurrentVellvettePriceSell = cvDiscountedPrice,
           )
            // The second event uses the in-stock text from stockLabel instead of the type-based
            // availability.
            com.microsoft.clarity.q5.h.e(
                appCompatActivity = appCompatActivity,
                item_id = itemName,
                item_name = variant_title,
                price = amount,
                source_Screen_Name = "cart_wishlist_section",
                category = variant_Id,
                label = currency,
                availability = stockText,
                regularPrice=regularPrice

            )
            // Either refresh can run, or both, depending on the parent fragment and the host
            // activity.
            if (fragment.parentFragment is CartFragment) {
                (fragment.parentFragment as com.microsoft.clarity.y5.a).f0()
            }
            if (fragment.activity is CartActivityV2) {
                (fragment.activity as CartActivityV2).refreshCartView()
            }
        }
    }

    /**
     * Observed with the activity as owner. The observer shows the message only if the fragment
     * is still attached when the response arrives.
     */
    inner class NotifyMeTask(private val product: NotifyProduct, activity: FragmentActivity) : SugarHttpHandler(activity as AppCompatActivity) {
        /**
         * requireActivity() throws if the fragment is detached when execute() runs.
         */
        override fun execute() {
            val add = cartViewModel.V(product)
            add?.observe(
                requireActivity() as AppCompatActivity,
                NotifyMeObserver(
                    this, this@WishListFragment, requireActivity()
                )
            )
        }
    }

    /**
     * task must not be null, because the constructor unwraps it with !!.
     */
    inner class NotifyMeObserver(
        task: NotifyMeTask?, private val fragment: WishListFragment,
        activity: FragmentActivity?
    ) : SugarBlockingUiNetworkObserver<SugarResponse>(activity as AppCompatActivity, task!!) {
        override fun responseIsOkWithFailFromSugarServer(sugarResponse: SugarResponse?) {
            onNotifyFailure(sugarResponse as NotifyProductResponse?)
        }

        override fun responseIsOkWithSuccessFromSugarServer(sugarResponse: SugarResponse?) {
            onNotifySuccess(sugarResponse as NotifyProductResponse?)
        }

        /**
         * Base success handling runs before the message is shown. The message appears through k5.b
         * on the host activity.
         */
        private fun onNotifySuccess(notifyProductResponse: NotifyProductResponse?) {
            super.responseIsOkWithSuccessFromSugarServer()
            val host = fragment.activity as? AppCompatActivity ?: return
            com.microsoft.clarity.k5.b(host).a(notifyProductResponse?.message.toString())
        }

        /**
         * The server's failure message is shown the same way as success.
         */
        private fun onNotifyFailure(addWishListResponse: NotifyProductResponse?) {
            super.responseIsOkWithFailFromSugarServer()
            val host = fragment.activity as? AppCompatActivity ?: return
            com.microsoft.clarity.k5.b(host).a(addWishListResponse?.message.toString())
        }
    }

    /**
     * Same V request and activity-owned observation as NotifyMeTask; the plus-button path uses
     * this one.
     */
    inner class NotifyMeRetryTask(private val product: NotifyProduct, activity: FragmentActivity) : SugarHttpHandler(activity as AppCompatActivity) {
        override fun execute() {
            val add = cartViewModel.V(product)
            add?.observe(
                requireActivity() as AppCompatActivity,
                NotifyMeRetryObserver(
                    this, this@WishListFragment, requireActivity()
                )
            )
        }
    }

    /**
     * Handles success and failure exactly like NotifyMeObserver and returns silently once the
     * fragment has no activity.
     */
    inner class NotifyMeRetryObserver(
        task: NotifyMeRetryTask?, private val fragment: WishListFragment,
        activity: FragmentActivity?
    ) : SugarBlockingUiNetworkObserver<SugarResponse>(activity as AppCompatActivity, task!!) {
        override fun responseIsOkWithFailFromSugarServer(sugarResponse: SugarResponse?) {
            onNotifyFailure(sugarResponse as NotifyProductResponse?)
        }

        override fun responseIsOkWithSuccessFromSugarServer(sugarResponse: SugarResponse?) {
            onNotifySuccess(sugarResponse as NotifyProductResponse?)
        }

        private fun onNotifySuccess(notifyProductResponse: NotifyProductResponse?) {
            super.responseIsOkWithSuccessFromSugarServer()
            val host = fragment.activity as? AppCompatActivity ?: return
            com.microsoft.clarity.k5.b(host).a(notifyProductResponse?.message.toString())
        }

        private fun onNotifyFailure(addWishListResponse: NotifyProductResponse?) {
            super.responseIsOkWithFailFromSugarServer()
            val host = fragment.activity as? AppCompatActivity ?: return
            com.microsoft.clarity.k5.b(host).a(addWishListResponse?.message.toString())
        }
    }

    private fun parseCompareAtPrice(compareAtPrice: String?): Double? {
        return if (compareAtPrice != null && compareAtPrice.trim().isNotEmpty()) {
            compareAtPrice.toDouble()
        } else {
            null
        }
    }

    /**
     * Logs a product event for the tapped item and then fetches its details. A null item does
     * neither.
     */
    private fun trackAndLoadProduct(
        data: GetWishListResponseBody?,
        viewVL: View
    ) {
        if (data != null) {
            val vendor =  data?.title
            val vendor_category = data.variants?.get(0)?.title
            val vendor_param = vendor_category
            val variant = data.id
            val category = data.product_type
            val amount = data.variants?.get(0)?.price
            // Here availability comes from the item's own sugar_type. The add-to-cart path derives
            // it from tags instead.
            val type = com.microsoft.clarity.j5.d.f(data.sugar_type)
            // A blank or non-numeric compare-at price becomes null instead of throwing.
            val regularPrice = data.variants?.get(0)?.compare_at_price?.toDoubleOrNull()

            com.microsoft.clarity.q5.i.V1(
                screen = "cart screen",
                variant_name = null,
                vendor = vendor,
                vendor_category = vendor_param,
                variant_id = variant,
                category = category,
                amount = amount,
                availability = type,
                regularPrice=regularPrice,
                label = "type ${data.sugar_type}"
            )
            loadProductDetails(data, viewVL)
        }

    }

    /**
     * Substring match in a fixed order, where the first match wins. Tags containing both
     * SINGLE_PRODUCT and GIFT_CARD give e(). Null tags, or tags with none of the four markers,
     * give null.
     */
    private fun getProductTypeCode(tags: String?): Int? {
        var sugerTag: Int? = null
        if (tags != null) {
            sugerTag = if (tags.contains(Constants.Tags.SINGLE_PRODUCT)) {
                com.microsoft.clarity.j5.d.e()
            } else if (tags.contains(Constants.Tags.PRODUCT_WITH_SWATCHES)) {
                com.microsoft.clarity.j5.d.d()
            } else if (tags.contains(Constants.Tags.PRODUCT_WITH_SELECTION)) {
                com.microsoft.clarity.j5.d.c()
            } else if (tags.contains(Constants.Tags.GIFT_CARD)) {
                com.microsoft.clarity.j5.d.a()
            } else {
                null
            }
        }
        return sugerTag
    }

    /**
     * Keeps the part before "T" and compares it as text with today's date formatted as yyyy-MM-dd.
     * Zero-padded, year-first text sorts in date order, so the same day or a later day gives true
     * and an earlier day gives false.
     */
    private fun isDispatchReached(dispatchDate: String): Boolean {
        val date_date_format=dispatchDate.split("T").toTypedArray()[0]
        val sdf = SimpleDateFormat(
            "yyyy-MM-dd",
            Locale.getDefault()
        )
        val currentDate = sdf.format(Date()).split(" ").toTypedArray()[0]
        return date_date_format.compareTo(currentDate) >= 0
    }
}
