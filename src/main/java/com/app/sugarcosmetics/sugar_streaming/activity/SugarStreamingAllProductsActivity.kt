/*
 * Shows the products tagged in a streaming feed as a two-column grid and handles the taps that
 * come back from that grid and from the toolbar. onCreate reads the feed from the intent and
 * copies its products into the list the grid adapter holds. onCreateOptionsMenu wires the toolbar
 * cart badge and fetches the cart count once. An add-to-cart tap runs AddProductToCartRequest,
 * whose observer shows a snackbar, logs analytics and starts AddToCartRequest, so the badge is
 * refreshed through setBagCount. Other button titles and product-card taps open another screen
 * with the product handle and an id bundle.
 */
package com.app.sugarcosmetics.sugar_streaming.activity

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.GridLayoutManager
import com.app.sugarcosmetics.AppStore
import com.app.sugarcosmetics.R
import com.app.sugarcosmetics.constants.Constants
import com.app.sugarcosmetics.customview.SugarDialogFragment
import com.app.sugarcosmetics.entity.CartCountReponse
import com.app.sugarcosmetics.entity.MasterResBody
import com.app.sugarcosmetics.entity.ProductAddToCartResponse
import com.app.sugarcosmetics.entity.addtocart.CartQuantity
import com.app.sugarcosmetics.entity.addtocart.SingleProduct
import com.app.sugarcosmetics.entity.sugar_streaming.Product
import com.app.sugarcosmetics.entity.sugar_streaming.UserFeed
import com.app.sugarcosmetics.sugar_customs.SugarBlockingUiNetworkObserver
import com.app.sugarcosmetics.sugar_customs.SugarHttpHandler
import com.app.sugarcosmetics.sugar_customs.SugarResponse
import com.app.sugarcosmetics.sugar_streaming.viewmodel.SugarStreamingCategoryViewModel
import com.microsoft.clarity.j7.c
import com.microsoft.clarity.l5.b
import com.microsoft.clarity.p5.l2
import com.microsoft.clarity.q5.h
import com.microsoft.clarity.q5.i
import com.microsoft.clarity.s4.a
import com.microsoft.clarity.u0.v
import com.microsoft.clarity.w1.n
import com.webengage.sdk.android.WebEngage
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SugarStreamingAllProductsActivity : Hilt_SugarStreamingAllProductsActivity(), View.OnClickListener {

    /**
     * Used only by the two request classes: S starts an add for one product and n fetches the cart
     * count. Each returns an object that may be null and is observed with this activity as owner.
     */
    private val cartViewModel by viewModels<c>()

    private val categoryViewModel by viewModels<SugarStreamingCategoryViewModel>()

    /**
     * Assigned in onCreate before setContentView, so every later use assumes onCreate has already
     * run.
     */
    lateinit var binding: l2

    /**
     * Read from the "user_feed" extra. It stays null when the extra is missing, and then the grid
     * starts empty.
     */
    private var feed: UserFeed? = null

    /**
     * Handed to the adapter by reference in setupProductGrid, so it has to be filled before that
     * call. This activity fills it only in onCreate.
     */
    private val products = arrayListOf<Product>()

    /**
     * Stays null until setupProductGrid runs, which happens only when the intent is non-null.
     */
    private var adapter: com.microsoft.clarity.x7.a? = null

    /**
     * Found in onCreateOptionsMenu. Until then, the safe calls in setBagCount make badge updates
     * do nothing.
     */
    private var cartBadge: TextView? = null

    // Shared master data handed to the product adapter
    private val liveData: n<MasterResBody?>? = n(null)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The layout is inflated and set as content first, so the views the next calls reach
        // through the binding already exist.
        binding = l2.T(layoutInflater)

        setContentView(binding.a())

        setSupportActionBar(binding.C.B)

        // The action bar title is hidden and an up arrow is shown. The arrow arrives in
        // onOptionsItemSelected as android.R.id.home and finishes the activity.
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)

        binding.C.B.title = "Tagged Products"

        // When this is false, setupProductGrid never runs and the grid gets no adapter.
        if (intent != null) {
            feed = intent.extras?.getParcelable("user_feed")

            // A feed with a null product list leaves the list empty, and the grid is still built
            // with no items.
            if (feed != null) {
                feed?.products?.let { products.addAll(it) }
            }

            setupProductGrid()
        }
    }

    /**
     * Pushes the current master config into liveData before building the adapter, so the adapter
     * receives a value from the start. It sets up a vertical grid with 2 columns.
     */
    private fun setupProductGrid() {
        println( "BOL? ${AppStore.MasterConfig.masterResBody}")
        liveData?.value = AppStore.MasterConfig.masterResBody

        binding.E.layoutManager = GridLayoutManager(this, 2, GridLayoutManager.VERTICAL, false)
        adapter =
            com.microsoft.clarity.x7.a(
                this,
                products,
                categoryViewModel,
                liveData
            )
        binding.E.adapter = adapter
    }

    /**
     * The cart item uses a custom action view, so its taps go to onClick through this activity as
     * listener instead of to onOptionsItemSelected. The badge inside that view is stored for
     * setBagCount.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_collection_screen, menu)

        val cartMenuItem = menu.findItem(R.id.navigation_add_to_cart)
        val actionView = v.c(cartMenuItem)
        cartBadge = actionView.findViewById<View>(R.id.textview_quantity) as TextView
        cartBadge?.setBackgroundResource(R.drawable.drawable_circle_content_badge_count)
        actionView.setOnClickListener(this)

        // The count fetch starts only after cartBadge is assigned, so the result has a badge to
        // write into. An empty CartQuantity is sent each time the menu is created.
        AddToCartRequest(CartQuantity()).start()

        return true
    }

    /**
     * A null SingleProduct is ignored. The Product travels along only so the success observer can
     * log analytics for it.
     */
    private fun addSingleProductToCart(singleProduct: SingleProduct?, product: Product?) {
        if (singleProduct != null) {
            AddProductToCartRequest(singleProduct, product).start()
        }
    }

    /**
     * Called after a successful add with an empty CartQuantity, so the badge count is fetched
     * again.
     */
    private fun addToCart(quantity: CartQuantity) {
        AddToCartRequest(quantity).start()
    }

    // Shows the cart item count on the toolbar badge, hides the badge when the cart is empty
    private fun setBagCount(bag_quantity: Double?) {
        // For example, 3.0 shows "3" and 2.7 shows "2", because toInt truncates. Null, zero or a
        // negative count hides the badge.
        if (bag_quantity != null && bag_quantity > 0) {
            cartBadge?.text = bag_quantity.toInt().toString()
            cartBadge?.visibility = View.VISIBLE
        } else {
            cartBadge?.visibility = View.GONE
        }
    }

    /**
     * Each handled item returns true to consume the event, and any other item goes to the
     * superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.navigation_search -> {
                val bundle = Bundle()
                bundle.putString(Constants.source_Screen_Name, "collection screen")
                a.o0(this, bundle)
                true
            }

            R.id.navigation_wishList -> {
                // The callback's k branch shows a dialog built from the wishlist login string,
                // with LoginDialogClickListener on OK and DismissDialogClickListener on cancel.
                // Its w branch calls a.z0 with the collection request code.
                com.microsoft.clarity.j5.b.m(
                    this,
                    object : com.microsoft.clarity.j5.b.a {
                        override fun k(guestUserRegistrationPopUp: String?) {
                            val message = resources.getString(R.string.title_login_for_wishlist)
                            SugarDialogFragment.show3(this@SugarStreamingAllProductsActivity, message)
                            SugarDialogFragment.setOkButton(
                                LoginDialogClickListener(this@SugarStreamingAllProductsActivity)
                            )
                            SugarDialogFragment.setCancelButton(DismissDialogClickListener())
                        }

                        override fun w(userAlreadyLoggedIn: String?) {
                            a.z0(
                                this@SugarStreamingAllProductsActivity,
                                Constants.RequestCode.collectionActivity
                            )
                        }
                    }
                )
                true
            }

            android.R.id.home -> {
                finish()
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Picks one of three snackbars. A null or blank offer text shows the response message with
     * "View Bag", and a null response also lands here. An offer text with isOfferApplied true
     * shows that text with "View Bag". Any other offer text, with the flag false or null, shows
     * that text with "Shop More".
     */
    fun showAddToCartSnackbar(response: ProductAddToCartResponse?) {

        val contentView = findViewById<View>(android.R.id.content) as ViewGroup

        if (response?.offerText.isNullOrBlank()) {

            val snackbar = b.a(contentView, 3500)
            snackbar.h0("${response?.message}")
            snackbar.f0("View Bag", this, Constants.Activity.productScreenActivity)
            snackbar.W()

        } else {

            if (response?.isOfferApplied == true) {

                val snackbar = b.a(contentView, 3500)
                snackbar.h0("${response?.offerText}")
                snackbar.f0("View Bag", this, Constants.Activity.productScreenActivity)
                snackbar.W()
            } else {

                val snackbar = b.a(contentView, 3500)
                snackbar.h0("${response?.offerText}")
                snackbar.f0("Shop More", this, Constants.Activity.productScreenActivity)
                snackbar.W()
            }
        }
    }

    /**
     * Dispatches on the tapped view's id: grid buttons, product cards and the cart content view.
     * Any other id does nothing.
     */
    override fun onClick(view: View?) {

        when (view?.id) {

            R.id.button -> {

                val buttonAddToCart = view as AppCompatTextView?
                val buttonTitle = ("${buttonAddToCart?.text}")

                // The branch is chosen by comparing the button's visible text with string
                // resources. Changing those strings or the labels the adapter sets changes which
                // branch runs, and text that matches none does nothing.
                when (buttonTitle) {

                    buttonAddToCart?.resources?.getString(R.string.title_add_to_cart_collection) -> {

                        // The product is read from the view tag under this key. A missing tag or a
                        // tag of another type gives null, and the SingleProduct is then built with
                        // null ids and still sent.
                        val product =
                            buttonAddToCart?.getTag(R.string.tag_sugar_streaming_player_product_button_clicked) as? Product
                        val singleProduct =
                            SingleProduct(product?.product_id, product?.variant_id, null, null, null, 0)

                        addSingleProductToCart(singleProduct, product)
                    }

                    // A null product passes a null handle, and the template turns the id into the
                    // text "null".
                    buttonAddToCart?.resources?.getString(R.string.title_select_shade_collection) -> {

                        val product =
                            buttonAddToCart?.getTag(R.string.tag_sugar_streaming_player_product_button_clicked) as? Product

                        val bundle = Bundle()
                        bundle.putString(Constants.source_Screen_Name, "sugar streaming screen")
                        bundle.putString("id", "${product?.product_id}")

                        a.f0(
                            this,
                            product?.handle,
                            Constants.RequestCode.collectionActivity,
                            bundle
                        )
                    }

                    buttonAddToCart?.resources?.getString(R.string.title_select_value_collection) -> {

                        val product =
                            buttonAddToCart?.getTag(R.string.tag_sugar_streaming_player_product_button_clicked) as? Product

                        val bundle = Bundle()
                        bundle.putString(Constants.source_Screen_Name, "sugar streaming screen")
                        bundle.putString("id", "${product?.product_id}")

                        a.f0(
                            this,
                            product?.handle,
                            Constants.RequestCode.collectionActivity,
                            bundle
                        )
                    }

                    buttonAddToCart?.resources?.getString(R.string.title_choose_product_collection) -> {

                        val product =
                            buttonAddToCart?.getTag(R.string.tag_sugar_streaming_player_product_button_clicked) as? Product

                        val bundle = Bundle()
                        bundle.putString(Constants.source_Screen_Name, "sugar streaming screen")

                        bundle.putString("id", "${product?.product_id}")
                        a.f0(
                            this,
                            product?.handle,
                            Constants.RequestCode.collectionActivity,
                            bundle
                        )
                    }

                    buttonAddToCart?.resources?.getString(R.string.title_choose_product_collection) -> {

                        val product =
                            buttonAddToCart?.getTag(R.string.tag_sugar_streaming_player_product_button_clicked) as? Product

                        val bundle = Bundle()
                        bundle.putString(Constants.source_Screen_Name, "sugar streaming screen")

                        bundle.putString("id", "${product?.product_id}")
                        a.d0(
                            this,
                            product?.handle,
                            Constants.RequestCode.collectionActivity,
                            bundle
                        )
                    }
                }
            }

            // A card tap first gathers analytics fields from the tagged product, then opens the
            // product through a.d0 with the same kind of bundle the buttons use.
            R.id.layout_product -> {

                val product =
                    view?.getTag(R.string.tag_sugar_streaming_player_product_button_clicked) as? Product

                // Both default to empty strings, which are sent as they are when their data is
                // missing.
                var productOfferPrice = ""
                var inStock = ""

                val productName = "${product?.title}"
                val variantName = "${product?.variant_title}"
                val productId = "${product?.product_id}"
                val skuName = ""
                // Kept in its own type for the check below. When it is missing, the "$mrp"
                // template passes the text "null".
                val mrp = product?.compare_at_price

                // Built with a template, so a missing price becomes "null". This is why the saving
                // below also checks product_price before parsing.
                val offerPrice = "${product?.product_price}"

                // Derives the saving from MRP and selling price, for example MRP 500 and price 400
                // give "100.0". When MRP is missing or not above zero, or the price is missing, it
                // stays an empty string.
                if (mrp != null && mrp.toDouble() > 0.0 && product?.product_price != null) {
                    productOfferPrice = "${mrp.toDouble() - offerPrice.toDouble()}"
                }

                // A positive quantity gives "In Stock", zero or a negative one gives "oos", and a
                // null quantity leaves the field empty.
                if (product?.inventory_quantity != null) {
                    inStock = if (product?.inventory_quantity!! > 0) {
                        "In Stock"
                    } else {
                        "oos"
                    }
                }

                val productCategory = "${product?.sugar_type}"

                val skinConcern = "${product?.sugar_options}"
                val imageUrl = "${product?.image}"
                // The product page address is the fixed prefix followed by the handle. A null
                // handle adds the text "null".
                val productUrl = "https://shop.example/products/" + "${product?.handle}"

                // The arguments are positional, so their order here must stay in step with the
                // parameters of i.v1.
                i.v1(
                    productName,
                    variantName,
                    productId,
                    skuName,
                    "$mrp",
                    productOfferPrice,
                    offerPrice,
                    inStock,
                    productCategory,
                    skinConcern,
                    imageUrl, productUrl
                )

                val bundle = Bundle()
                bundle.putString(Constants.source_Screen_Name, "sugar streaming screen")
                bundle.putString("id", "${product?.product_id}")

                a.d0(
                    this,
                    product?.handle,
                    Constants.RequestCode.collectionActivity,
                    bundle
                )
            }

            R.id.content_add_to_cart -> {
                // Both calls receive this activity, and i.s0 is given the "reels" label before a.v
                // runs.
                i.s0(this, "reels")
                a.v(this)
            }
        }
    }

    /**
     * Sets the master config again each time the screen resumes, so the value handed to the
     * adapter comes fresh from AppStore. On first start it is set in both setupProductGrid and
     * here.
     */
    override fun onResume() {
        super.onResume()
        println("${SugarStreamingAllProductsActivity::class.java.simpleName}: OnResume ${AppStore.MasterConfig.masterResBody}")
        liveData?.value = AppStore.MasterConfig.masterResBody
    }

    override fun onStart() {
        super.onStart()
        // Runs on every onStart, so coming back from another screen logs the event again.
        WebEngage.get().analytics().screenNavigated("Sugar Streaming All Products Screen")
    }

    /**
     * execute asks cartViewModel.S to add the product and observes the result with this activity
     * as owner. A null result means no observer is attached and no callback runs.
     */
    inner class AddProductToCartRequest(
        private val singleProduct: SingleProduct,
        private val productInfo: Product?
    ) :
        SugarHttpHandler(this@SugarStreamingAllProductsActivity) {
        override fun execute() {

            val viewModelResponse = cartViewModel.S(singleProduct)

            viewModelResponse?.observe(
                this@SugarStreamingAllProductsActivity,
                AddProductToCartObserver(this@SugarStreamingAllProductsActivity, this, productInfo)
            )
        }

        /**
         * Routes the server's success and fail replies into typed handlers. The casts are
         * unchecked, so a reply of another class throws ClassCastException.
         */
        inner class AddProductToCartObserver(
            activity: SugarStreamingAllProductsActivity,
            request: AddProductToCartRequest,
            private val product: Product?
        ) :
            SugarBlockingUiNetworkObserver<SugarResponse>(activity, request) {

            override fun responseIsOkWithSuccessFromSugarServer(response: SugarResponse?) {
                onAddToCartSuccess(response as ProductAddToCartResponse?)
            }

            override fun responseIsOkWithFailFromSugarServer(response: SugarResponse?) {
                onAddToCartFailure(response as ProductAddToCartResponse?)
            }

            /**
             * Runs the base class's no-argument fail handler first, then shows the response
             * message through the k5 helper.
             */
            fun onAddToCartFailure(response: ProductAddToCartResponse?) {
                super.responseIsOkWithFailFromSugarServer()

                val message = "${response?.message}"
                com.microsoft.clarity.k5.b(this@SugarStreamingAllProductsActivity).a(message)
            }

            fun onAddToCartSuccess(response: ProductAddToCartResponse?) {
                super.responseIsOkWithSuccessFromSugarServer(response)

                showAddToCartSnackbar(response)

                val productName = product?.title
                val brandName = product?.variant_title
                val productId = product?.product_id
                val productCategory = product?.productCategory
                val price = product?.product_price?.toDouble()
                val categoryName = com.microsoft.clarity.j5.d.f(product?.sugar_type)
                val discount = product?.compare_at_price?.toDouble()
                val productImage = product?.images
                val tags = product?.tags

                com.microsoft.clarity.g8.b.i(this@SugarStreamingAllProductsActivity)

                addToCart(CartQuantity())

                i.j(
                    "sugar streaming screen", productName, brandName, productId,
                    productCategory, price, categoryName, discount, productImage,
                    null, null, tags, false, "", product?.variant_id
                )

                h.i(
                    this@SugarStreamingAllProductsActivity, "product screen",
                    productName, brandName, productId, productCategory, price, categoryName,
                    discount, productImage, null, null, tags
                )
            }
        }
    }

    /**
     * Fetches the cart count for the badge. Its onPreExecute is overridden with an empty body, so
     * nothing runs before execute in this class.
     */
    inner class AddToCartRequest(private val quantity: CartQuantity) :
        SugarHttpHandler(this@SugarStreamingAllProductsActivity) {

        override fun execute() {

            val viewModelResponse = cartViewModel.n(quantity)

            viewModelResponse?.observe(
                this@SugarStreamingAllProductsActivity,
                AddToCartCountObserver(this@SugarStreamingAllProductsActivity, this)
            )
        }

        override fun onPreExecute() {
        }

        /**
         * The null, loading and token-failure hooks are empty, so a count fetch shows nothing on
         * its own. Success and fail both pass the body's count to setBagCount, so a fail body that
         * carries a count still shows it, and a missing count hides the badge.
         */
        inner class AddToCartCountObserver(
            activity: SugarStreamingAllProductsActivity,
            request: AddToCartRequest
        ) : SugarBlockingUiNetworkObserver<SugarResponse>(activity, request) {

            override fun responseIsNull() {}

            override fun loadingBeforeResponse() {}

            override fun responseIsFailForToken() {}

            override fun responseIsOkWithSuccessFromSugarServer(response: SugarResponse?) {
                onCartCountSuccess(response as CartCountReponse?)
            }

            override fun responseIsOkWithFailFromSugarServer(response: SugarResponse?) {
                onCartCountFailure(response as CartCountReponse?)
            }

            fun onCartCountSuccess(response: CartCountReponse?) {
                val itemCountInCart = response?.resbody?.cartCount?.toDouble()

                setBagCount(itemCountInCart)
            }

            fun onCartCountFailure(reponse: CartCountReponse?) {
                val itemCountInCart = reponse?.resbody?.cartCount?.toDouble()

                setBagCount(itemCountInCart)
            }
        }
    }

    /**
     * The OK button calls a.N with the "top navigation" source and the collection request code,
     * then dismisses the dialog.
     */
    inner class LoginDialogClickListener(private val activity: SugarStreamingAllProductsActivity) :
        SugarDialogFragment.DialogClickListener {

        override fun onButtonClick(view: View) {
            val bundle = Bundle()
            bundle.putString(Constants.source_Screen_Name, "top navigation")
            a.N(
                activity,
                Constants.RequestCode.collectionActivity,
                bundle
            )
            SugarDialogFragment.dismissDialog()
        }
    }

    /**
     * A plain nested class because it needs no activity: the cancel button only dismisses the
     * dialog.
     */
    class DismissDialogClickListener : SugarDialogFragment.DialogClickListener {

        override fun onButtonClick(view: View) {
            SugarDialogFragment.dismissDialog()
        }
    }
}
