/*
 * Lets the user fill each option slot of a kit product and add the finished kit to the bag. The
 * option list is handed over through a static companion field that is set before launch and shown
 * in a recycler. Clicking a row opens a shade picker, and the picker's result replaces that row's
 * option in the list. The add button checks that every slot has a kit selection and that stock is
 * above a Firebase Remote Config threshold, then submits through the view model. The response
 * observer updates the bag badge and shows a snackbar, and leaving by Back or Up returns RESULT_OK
 * with the bag count.
 */
package com.app.sugarcosmetics.productscreen.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.sugarcosmetics.R
import com.app.sugarcosmetics.constants.Constants
import com.app.sugarcosmetics.entity.ProductAddToCartResponse
import com.app.sugarcosmetics.entity.addtocart.ProductOptionsKit
import com.app.sugarcosmetics.entity.addtocart.ProductWithKit
import com.app.sugarcosmetics.entity.home.Variants
import com.app.sugarcosmetics.entity.product.SugarOptions
import com.app.sugarcosmetics.sugar_customs.SugarActivity
import com.app.sugarcosmetics.sugar_customs.SugarBlockingUiNetworkObserver
import com.app.sugarcosmetics.sugar_customs.SugarHttpHandler
import com.app.sugarcosmetics.sugar_customs.SugarResponse
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.microsoft.clarity.adapter.ChooseProductAdapter
import com.microsoft.clarity.databinding.ActivityChooseProductBinding
import com.microsoft.clarity.decoration.DividerDecoration
import com.microsoft.clarity.decoration.LastItemDecoration
import com.microsoft.clarity.firebase.FirebaseEvents
import com.microsoft.clarity.firebase.RemoteConfigFetcher
import com.microsoft.clarity.navigation.AppNavigator
import com.microsoft.clarity.product.SugarProductTypes
import com.microsoft.clarity.view.MenuItemViews
import com.microsoft.clarity.viewmodel.ChooseProductViewModel

/**
 * Acts as the click listener for the add button, the cart badge, product rows and the success
 * snackbar's action, and as the remote-config listener that sets the stock threshold.
 */
class ChooseProductActivity : SugarActivity(), View.OnClickListener , RemoteConfigFetcher.Listener{

    private var binding: ActivityChooseProductBinding? = null
    /**
     * Working copy of the options taken from pendingOptions in onCreate. onActivityResult replaces
     * rows in place, and the add button builds the kit list from it.
     */
    private var sugarOptionsList: ArrayList<SugarOptions>? = null
    private var adapter: ChooseProductAdapter? = null
    /**
     * Read from the intent with 0 as the default when the extra is absent, and sent in the
     * ProductWithKit request.
     */
    private var productId: Long? = null
    private var variantId: Long? = null

    private var cartBadgeView: TextView? = null
    /**
     * Count shown in the cart badge and returned on close. It starts from the intent extra and is
     * overwritten after a successful add.
     */
    private var bagQuantity = 0.0

    /**
     * Variant passed in by the caller; a null value makes isInStock report true.
     */
    private var selectedVariant: Variants? = null
    /**
     * Variant last reported by the shade picker, sent back to the picker on the next row click.
     */
    private var clickedVariant: Variants? = null

    /**
     * Stock cut-off, 0 until remote config supplies a non-blank value.
     */
    private var inventoryThreshold: Long = 0L
    /**
     * Created lazily so ProductKitHandler can reach it after onCreate through the activity
     * reference.
     */
    val viewModel: ChooseProductViewModel by lazy {
        ViewModelProviders.of(this).get(ChooseProductViewModel::class.java)
    }

    private var productName: String? = null
    private var productPrice: Double? = null
    private var sugarType: Int? = null
    /**
     * Readable from outside but only set privately. It is logged through toString, so a null code
     * is logged as the text "null".
     */
    var productCode: String? = null
        private set

    /**
     * Sets up the toolbar, starts the config fetch, reads the extras, builds the list, then sets
     * the button state once from isInStock using whatever threshold is in place at that moment.
     */
    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        binding = ActivityChooseProductBinding.inflate(LayoutInflater.from(this))
        setContentView(binding!!.root)
        val toolbar = binding!!.layoutToolbar.toolbar
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        toolbar.title = resources.getString(R.string.title_choose_product)
        binding!!.buttonAddToCart.setOnClickListener(this)
        // Fetch remote config; the result arrives in onRemoteConfigFetched.
        RemoteConfigFetcher.with(this)
            .setListener(this)
            .fetch()
        if (intent != null) {
            // Takes the list stored by setOptions before launch rather than reading it from the
            // intent.
            sugarOptionsList = pendingOptions
            productId = intent.getLongExtra(Constants.Intent.productID, 0L)
            variantId = intent.getLongExtra(Constants.Intent.variantID, 0L)
            bagQuantity = intent.getDoubleExtra(Constants.Intent.bag_Quantity, 0.0)
            selectedVariant = intent.getParcelableExtra(Constants.Intent.variant)
            productName = intent.getStringExtra(Constants.Intent.productName)
            productPrice = intent.getDoubleExtra(Constants.Intent.productPrice, 0.0)
            sugarType = intent.getIntExtra(Constants.Intent.sugarType, 0)
        }
        // Setup errors are printed and swallowed so the screen still opens, though without a list.
        if (sugarOptionsList != null) {
            try {
                setupRecycler(sugarOptionsList)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        if (isInStock) {
            binding!!.buttonAddToCart.text = resources.getString(R.string.title_add_to_cart)
            binding!!.buttonAddToCart.background =
                resources.getDrawable(R.drawable.drawable_rounded_corner_black_background_add_to_cart)
            binding!!.buttonAddToCart.isEnabled = true
            binding!!.buttonAddToCart.visibility = View.VISIBLE
        } else {
            binding!!.buttonAddToCart.text = resources.getString(R.string.title_out_of_stock)
            binding!!.buttonAddToCart.background =
                resources.getDrawable(R.drawable.drawable_rounded_corner_out_of_stock)
            binding!!.buttonAddToCart.isEnabled = false
            binding!!.buttonAddToCart.visibility = View.VISIBLE
        }
    }

    /**
     * Clears the static hand-off so a later launch does not pick up this list. The bag count is
     * added only when positive, so 0.0 is left out of the result.
     */
    private fun closeWithResult() {
        pendingOptions = null
        val data = Intent()
        data.putExtra(
            Constants.Activity.activityName,
            Constants.Activity.chooseProductActivity
        )
        if (bagQuantity > 0) {
            data.putExtra(Constants.Bundle.bag_Quantity, bagQuantity)
        }
        setResult(Activity.RESULT_OK, data)
        finish()
    }

    override fun onBackPressed() {
        closeWithResult()
    }

    /**
     * The badge view exists only from here on. Calling showBagQuantity again applies the count
     * that onCreate or an earlier response stored.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_choose_product_screen, menu)
        val itemCart = menu.findItem(R.id.navigation_add_to_cart)
        val badge = MenuItemViews.getActionView(itemCart)
        cartBadgeView = badge.findViewById(R.id.textview_quantity)
        cartBadgeView!!.setBackgroundResource(R.drawable.drawable_circle_content_badge_count)
        badge.setOnClickListener(this)
        showBagQuantity(bagQuantity.toInt())
        return true
    }

    override fun onOptionsItemSelected(menuItem: MenuItem): Boolean {
        return when (menuItem.itemId) {
            android.R.id.home -> {
                closeWithResult()
                true
            } else -> {
                super.onOptionsItemSelected(menuItem)
            }
        }
    }

    /**
     * Dispatches on view id; views with any other id are ignored.
     */
    override fun onClick(view: View?) {
        when {
            view?.id == R.id.textview_product -> {
                val intent = Intent(this, SwatchesShadeActivity::class.java)
                intent.putExtra(
                    Constants.Activity.activityName,
                    Constants.Activity.chooseProductActivity
                )
                // Each row carries its SugarOptions as a tag under R.string.tag_sugar. Its index
                // is sent along so the returned option can be put back into the same slot.
                val option = view!!.getTag(R.string.tag_sugar) as SugarOptions
                intent.putExtra(Constants.Intent.sugarOptions, option)
                intent.putExtra(
                    Constants.Intent.sugarOptionsIndex,
                    sugarOptionsList?.indexOf(option)
                )
                intent.putExtra(Constants.Intent.clicked_Variant, clickedVariant)
                startActivityForResult(intent, Constants.RequestCode.requestCode)
            }
            view?.id == R.id.button_add_to_cart -> {
                // Titles of options still lacking product_options_kit, so an empty list means
                // every slot is filled. A null option list yields null and takes the redraw-only
                // branch.
                val list = sugarOptionsList?.filter { it.product_options_kit == null }
                    ?.map { it.title }

                // Errors are switched on before either branch's redraw, so the adapter can mark
                // rows that are still missing a selection.
                adapter?.setShowErrors(true)
                if (list != null && list.isEmpty()) {
                    // All data valid, now check if we can add this to cart.
                    adapter?.notifyDataSetChanged()
                    // Only kit-type products are submitted here; for other types the click ends
                    // after the redraw.
                    if (intent != null && intent.getIntExtra(
                            Constants.Intent.sugarType,
                            0
                        ) == SugarProductTypes.getKitType()
                    ) {
                        if (isInStock) {
                            // The earlier filter found no null kits, so every entry mapped here is
                            // a filled selection.
                            val kitList =
                                sugarOptionsList?.map { it.product_options_kit }
                                    ?.toMutableList() as ArrayList<ProductOptionsKit>
                            // Carries the product id, variant id and kit list; the remaining
                            // arguments are null or 0.
                            val kit = ProductWithKit(
                                productId,
                                variantId,
                                null,
                                null,
                                kitList,
                                null,
                                0
                            )
                            submitKit(kit)
                        } else {
                            // Display the Out of Stock message.
                            binding?.let {binding->
                                binding.buttonAddToCart.let {
                                    Snackbar.make(
                                        it,
                                        resources.getString(R.string.title_out_of_stock_cart_screen),
                                        Snackbar.LENGTH_LONG
                                    )
                                        .show()
                                }
                            }
                        }
                    }
                } else {
                    adapter?.notifyDataSetChanged()
                }
            }
            view?.id == R.id.content_add_to_cart -> {
                // Go to cart screen.
                AppNavigator.openCart(this, Constants.Activity.chooseProductActivity)
            }
            // The success snackbar registers this activity as its action listener, so its View
            // Cart button lands here.
            view?.id == R.id.snackbar_action -> {
                AppNavigator.openCart(
                    this,
                    Constants.Activity.chooseProductActivity
                )
            }
        }
    }

    /**
     * LastItemDecoration receives the last index, so with 4 options it gets 3.
     */
    private fun setupRecycler(sugarOptions: ArrayList<SugarOptions>?) {
        sugarOptions?.let { itemList ->
            binding!!.recyclerView.setLayoutManager(
                LinearLayoutManager(
                    this,
                    LinearLayoutManager.VERTICAL,
                    false
                )
            )
            adapter = ChooseProductAdapter(this, itemList)
            binding!!.recyclerView.setAdapter(adapter)
            binding!!.recyclerView.addItemDecoration(DividerDecoration())
            binding!!.recyclerView.addItemDecoration(LastItemDecoration(itemList.size - 1))
        }
    }

    /**
     * In stock only when the variant's inventory is strictly above the threshold. For example,
     * with a threshold of 3, an inventory of 5 is in stock while 3 is not, and a null inventory
     * counts as out of stock.
     */
    val isInStock: Boolean
        get() {
            if (selectedVariant == null) {
                // If no variant is selected, assume this is in-stock.
                return true
            }
            // We have a selected variant. Check the inventory level.
            val inventory = selectedVariant?.inventory_quantity?.toInt()
            return inventory != null && inventory > inventoryThreshold
        }

    /**
     * clickedVariant is updated on every OK result for this request code, even when no option
     * comes back.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && requestCode == Constants.RequestCode.requestCode) {
            val swatchesShadesData =
                data?.getParcelableExtra<SugarOptions>(Constants.Intent.sugarOptions)
            clickedVariant = data?.getParcelableExtra(Constants.Intent.clicked_Variant)
            if (swatchesShadesData != null) {
                var productOptionsKit = swatchesShadesData.product_options_kit
                // The row is replaced only when the returned option carries a kit selection;
                // otherwise the old option stays.
                if (productOptionsKit != null) {
                    val index = data?.extras?.getInt(Constants.Intent.sugarOptionsIndex)
                    if (sugarOptionsList != null && index != null) {
                        // Removing and then inserting at the same index keeps the list order, and
                        // only that row is redrawn.
                        sugarOptionsList?.removeAt(index)
                        sugarOptionsList?.add(index, swatchesShadesData)
                        adapter?.notifyItemChanged(index)
                    }
                }
            }
        }
    }

    /**
     * A missing or blank value leaves the threshold as it was. The button state set in onCreate is
     * not recomputed here.
     */
    override fun onRemoteConfigFetched(firebaseRemoteConfig: FirebaseRemoteConfig) {
        val v = firebaseRemoteConfig.getValue(Constants.FirebaseRemoteConfig.KEY_OUT_OF_STOCK)
        if (v.asString() != null && v.asString().trim().isNotEmpty()) {
            // Get the threshold value.
            inventoryThreshold = v.asLong()
        }
    }

    /**
     * Handles the server request to submit the kit and update the Bag/Cart.
     */
    private class ProductKitHandler(
        private val activity: ChooseProductActivity,
        private val kit: ProductWithKit
    ) : SugarHttpHandler() {
        /**
         * addToCart may return null through the safe call, in which case nothing is observed and
         * no response is handled.
         */
        override fun execute() {
            // Add the kit to the cart and observe the response.
            activity
                .viewModel
                .addToCart(kit)
                ?.observe(activity, AddToCartObserver(activity, this))
        }

        /**
         * Receives the add-to-cart response and updates this activity's badge and snackbar. The
         * handler is passed to the base observer.
         */
        private class AddToCartObserver(
            private val activity: ChooseProductActivity,
            handler: SugarHttpHandler
        ) : SugarBlockingUiNetworkObserver<SugarResponse>(activity, handler) {

            /**
             * Casts the response to ProductAddToCartResponse, lets the base class handle success,
             * then logs the event, updates the badge and shows the server message.
             */
            override fun responseIsOkWithSuccessFromSugarServer(response: SugarResponse?) {
                val addToCartResponse = response as ProductAddToCartResponse?
                super.responseIsOkWithSuccessFromSugarServer(addToCartResponse)
                // Log the add-to-cart event.
                try {
                    // productPrice!! throws when the price is null. The catch below absorbs this,
                    // so the event is skipped but the badge and snackbar still update.
                    FirebaseEvents.logAddToCart(
                        appCompatActivity,
                        activity.productName.toString(),
                        activity.productId.toString(),
                        activity.productPrice!!,
                        activity.productCode.toString()
                    )
                } catch (ignore: Exception) {
                    // Logging failures are ignored.
                }
                // A null or non-positive bag_quantity hides the badge instead of showing 0.
                activity.showBagQuantity(addToCartResponse?.bag_quantity)
                // Display a Snackbar message indicating success.
                activity.binding?.let {binding->
                    binding.buttonAddToCart.let {
                        Snackbar.make(
                            it,
                            addToCartResponse?.message.toString(),
                            Snackbar.LENGTH_LONG
                        )
                            .also { snackbar ->
                                snackbar.show()
                                // Clicking the action calls the activity's onClick with the
                                // snackbar action view, which opens the cart.
                                snackbar.setAction(activity.resources.getString(R.string.title_view_cart), activity)
                            }
                    }
                }
            }

            /**
             * Shows the server's failure message; the badge and bag count are left unchanged.
             */
            override fun responseIsOkWithFailFromSugarServer(response: SugarResponse?) {
                val addToCartResponse = response as ProductAddToCartResponse?
                super.responseIsOkWithFailFromSugarServer()
                // Display a Snackbar message indicating failure.
                activity.binding?.let {binding->
                    binding.buttonAddToCart.let {
                        Snackbar.make(it, addToCartResponse?.message.toString(), Snackbar.LENGTH_LONG)
                            .show()
                    }
                }
            }

        }
    }

    /**
     * A failed config fetch does nothing, so the threshold keeps its current value, 0 by default.
     */
    override fun onFailure() {}

    fun getProductId(): Long? {
        return productId
    }

    val productName_: String?
        get() = productName

    fun getProductPrice(): Double? {
        return productPrice
    }

    companion object {

        /**
         * Static hand-off filled by setOptions before this screen starts. It is read in onCreate
         * and cleared in closeWithResult.
         */
        private var pendingOptions: ArrayList<SugarOptions>? = null

        fun setOptions(options: ArrayList<SugarOptions>?) {
            pendingOptions = options
        }

    }

    /**
     * A value of 3 stores 3.0 and shows "3" on the badge. A value of 0 or null hides the badge but
     * keeps the previous bagQuantity. Before the menu exists, only the stored count changes.
     */
    private fun showBagQuantity(quantity: Int?) {
        if (quantity != null && quantity > 0) {
            bagQuantity = quantity.toDouble()
            cartBadgeView?.let {
                it.text = quantity.toString()
                it.visibility = View.VISIBLE
            }
        } else {
            cartBadgeView?.visibility = View.GONE
        }
    }

    /**
     * Starts the handler, whose execute sends the kit through the view model and observes the
     * reply with this activity as lifecycle owner.
     */
    private fun submitKit(kit: ProductWithKit) {
        ProductKitHandler(this, kit).start()
    }

}
