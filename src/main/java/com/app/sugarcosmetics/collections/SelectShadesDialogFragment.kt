/*
 * Shows a product's shades in a dialog so the user can pick one, see its price, add it to the bag,
 * ask to be notified or wishlist it. onViewCreated reads the newInstance arguments and calls
 * setupVariantDisplay, which builds the shade grid and passes the argument variant, or the first
 * one, to showVariant; a swatch click in onClick runs showVariant again. showVariant is the hub:
 * it rebuilds images and swatches, works out the CV discount in showCvDiscount before
 * showMemberPricing reads it, sets the action button text that onClick later branches on, and
 * stores productWithSwatches for the cart request. The nested handlers send the cart and notify-me
 * requests. Their observers call back into the fragment through its public accessors to update the
 * bag count, bag total, added-to-cart sheet, gift banner and wishlist heart.
 */
package com.app.sugarcosmetics.collections

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.icu.text.SimpleDateFormat
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.g0
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.ViewPager
import com.app.sugarcosmetics.AppStore
import com.app.sugarcosmetics.R
import com.app.sugarcosmetics.constants.Constants
import com.app.sugarcosmetics.entity.CVData
import com.app.sugarcosmetics.entity.ProductAddToCartResponse
import com.app.sugarcosmetics.entity.addtocart.ProductWithSwatches
import com.app.sugarcosmetics.entity.addtocart.SingleProduct
import com.app.sugarcosmetics.entity.freeproduct.FreeProductBanners
import com.app.sugarcosmetics.entity.home.Image
import com.app.sugarcosmetics.entity.home.Variants
import com.app.sugarcosmetics.entity.notifyme.NotifyProduct
import com.app.sugarcosmetics.entity.product.Product
import com.app.sugarcosmetics.entity.product.SimilarProduct
import com.app.sugarcosmetics.entity.wishlist.RemoveWishListResponse
import com.app.sugarcosmetics.entity.wishlist.WishList
import com.app.sugarcosmetics.entity.wishlist.WishListResponse
import com.app.sugarcosmetics.local_storage.SugarPreferencesUser
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.microsoft.clarity.e7.m0
import com.microsoft.clarity.e7.p
import com.microsoft.clarity.e7.q
import com.microsoft.clarity.e7.y
import com.microsoft.clarity.f5.j
import com.microsoft.clarity.n8.r
import com.microsoft.clarity.p5.g9
import com.microsoft.clarity.p5.lf
import com.microsoft.clarity.p5.u8
import com.microsoft.clarity.q5.i
import com.microsoft.clarity.w1.n
import java.util.ArrayList
import java.util.Date
import java.util.Locale
import kotlin.math.roundToInt
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import com.app.sugarcosmetics.entity.wishlist.CustomerWishlistIdsResponse
import com.app.sugarcosmetics.sugar_customs.SugarBlockingUiNetworkObserver
import com.app.sugarcosmetics.sugar_customs.SugarHttpHandler
import com.app.sugarcosmetics.sugar_customs.SugarResponse
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.snackbar.Snackbar
import com.microsoft.clarity.q5.b
import com.microsoft.clarity.q5.h
import com.app.sugarcosmetics.entity.notifyme.NotifyProductResponse
import com.microsoft.clarity.k5.d

/**
 * Every newInstance call builds a new fragment with its own arguments, so state from an earlier
 * show (adapters, selected variant, flags) does not carry into the next show.
 */
class SelectShadesDialogFragment : DialogFragment(), View.OnClickListener {

    /**
     * Assigned in onCreateView. Every display method reads it, so calling one before then throws,
     * because the lateinit property is still uninitialised.
     */
    private lateinit var binding: u8

    /**
     * Starts false. setupImageViews hands it to the pager adapter, and the page listener writes
     * position != 1 into it on every scroll callback.
     */
    private var shadeSelectedState = n(false)
    /**
     * Starts at 0. It is passed to each adapter p built in setupImageViews, and onPageSelected
     * writes the newly selected page index into it.
     */
    private var pagerPositionState = n(0)
    var extraState = n<Any>()
        private set
    var firstLoad = true
        private set
    /**
     * Read from the arguments in onViewCreated. When true, showVariant shows a free label instead
     * of prices and hides binding.F. An out-of-stock variant then gets the sold-out text rather
     * than notify me or pre-order.
     */
    var isOfferProduct: Boolean? = false
        private set

    /**
     * Exposed to the nested handlers as viewModel and vellvetteViewModel. NotifyMeHandler calls
     * notifyProduct on it.
     */
    private val productViewModel: j by viewModels()
    private val collectionViewModel: com.microsoft.clarity.p4.a by viewModels()
    val shadesViewModel: r by lazy { g0.a(this).a(r::class.java) }
    /**
     * Created lazily on first access and returned by getViewModel. AddToCartHandler calls
     * addProductToCart on it.
     */
    private val cartViewModel: com.microsoft.clarity.j7.c by lazy {
        g0.a(this).a(com.microsoft.clarity.j7.c::class.java)
    }

    companion object {
        /**
         * Null values are stored as they are. onViewCreated then leaves the matching fields null,
         * and a null product skips the whole display setup. When isOfferProduct is true and
         * offerGradient is given, the list must hold at least two colour strings, since
         * onViewCreated reads entries 0 and 1.
         */
        fun newInstance(
            product: Product?,
            clickedVariant: Variants?,
            bagQuantity: String?,
            source_screen_name: String?,
            handleFromCollectionUrl: String?,
            isOfferProduct: Boolean = false,
            offerGradient: ArrayList<String>? = null
        ): SelectShadesDialogFragment {
            val bundle = Bundle()
            // Each key written here is read back under the same constant in onViewCreated. A key
            // changed in only one place would leave the matching field null.
            bundle.putParcelable(Constants.Bundle.product, product)
            bundle.putString(Constants.Source_Screen_Name, source_screen_name)
            bundle.putParcelable(Constants.Intent.clicked_Variant, clickedVariant)
            bundle.putString(Constants.Intent.bag_Quantity, bagQuantity)
            bundle.putString(Constants.Bundle.handle, handleFromCollectionUrl)
            bundle.putBoolean(Constants.Bundle.isOfferProduct, isOfferProduct)
            bundle.putStringArrayList(Constants.Bundle.offerGradient, offerGradient)
            // Each call gets a new fragment. onViewCreated reads these arguments each time the
            // view is created.
            val fragment = SelectShadesDialogFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * The three listeners can only be set through setWishlistActionListener,
     * setWishListResultListener and setAddToCartListener, because their property setters are
     * private.
     */
    var wishlistActionListener: WishlistActionListener? = null
        private set
    /**
     * AddToCartObserver dismisses the sheet only when this is set, and then calls its OnAddToCart
     * with the response.
     */
    var addToCartListener: AddToCartListener? = null
        private set
    var wishListResultListener: WishListResultListener? = null
        private set
    /**
     * Filled from the arguments in onViewCreated. The handlers read it through getProduct, product
     * and selectedProduct.
     */
    private var product: Product? = null
    /**
     * Starts as the variant from the arguments and is replaced on each swatch click. It stays null
     * when neither supplied one, even though showVariant then shows the first variant. The
     * wishlist click and the similar-product events read it.
     */
    private var clickedVariant: Variants? = null
    /**
     * Kept as text. changeBagQuantity overwrites it only with a positive count, and cartCount
     * parses it back, giving null for text that is not a number.
     */
    private var bagQuantity: String? = null
    private var handleFromCollectionUrl: String? = null
    private var source_screen_name: String? = null
    /**
     * Rebuilt by setupShadesGrid on each setupVariantDisplay and cleared in onDismiss. showVariant
     * calls its f with the shown variant's id as text.
     */
    private var shadesAdapter: m0? = null
    private var swatchesAdapter: q? = null
    /**
     * Taken from the AppStore master config in setupBindingClicks when that is already loaded.
     * Otherwise loadMasterConfig starts a fetch, and this field changes only through applyCvData.
     */
    private var cvData: CVData? = null
    /**
     * Rebuilt by setSelectedProductIds on every showVariant, so it names the product and the
     * variant last shown. Both add-to-cart clicks send a request only when it is not null.
     */
    private var productWithSwatches: ProductWithSwatches? = null
    /**
     * A variant counts as in stock only when its inventory quantity is strictly above this. At 0,
     * a quantity of 1 is in stock and 0 is not.
     */
    private var stockThreshold: Long = 0
    /**
     * Written by showWishlistIcon. The wishlist click falls back to it only when the variant's own
     * isWishlisted is null.
     */
    var isWishlisted: Boolean? = null
        private set
    private var dispatchPreOrder = false
    /**
     * The amount taken off by the CV_DISCOUNT tag, worked out by showCvDiscount and read by
     * showMemberPricing. It is null when no discount tag or no price applies.
     */
    private var discountedPrice: Int? = null
    /**
     * Also set by showCvDiscount and reset to null at its start. showMemberPricing writes it into
     * binding.X only when it is above 0.
     */
    var savePercent: Int? = null
        private set
    /**
     * The variant price minus discountedPrice, rounded. showMemberPricing stores it and then uses
     * it to derive cvDiscountedPrice.
     */
    var cvMemberPrice: Int? = null
        private set
    /**
     * cvPrice, cvDiscount and cvDiscountedPrice are read from the tags of the clicked view in
     * onClick and handleSimilarProductCart, just before a cart request starts.
     */
    var cvPrice: Int? = null
    var cvDiscount: Int? = null
    var cvDiscountedPrice: Int? = null
    /**
     * Null makes setupImageViews build the pager from scratch; non-null makes it only swap the
     * images. onDismiss and both close clicks set it back to null.
     */
    private var imagePagerAdapter: y? = null

    /**
     * Registers this fragment as the click listener of binding.l0 and binding.o0, so their ids
     * reach onClick. cvData is copied from the cached master config when present; otherwise a
     * fetch is started and cvData is left as it is.
     */
    private fun setupBindingClicks() {
        binding.l0.setOnClickListener(this)
        binding.o0.setOnClickListener(this)
        if (AppStore.MasterConfig.masterResBody != null) {
            cvData = AppStore.MasterConfig.masterResBody?.cv
        } else {
            loadMasterConfig()
        }
    }

    private fun loadMasterConfig() {
        val cmt = VellvetteHomeHandler(this, requireActivity())
        cmt.start()
    }

    /**
     * Builds a new horizontal adapter on each call, so the swatch row always holds the images
     * passed for the current variant. A null list is handed to q as it is.
     */
    private fun setupSwatchesRecycler(images: ArrayList<String>?) {
        binding.Q.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        swatchesAdapter = q(images, this)
        binding.Q.adapter = swatchesAdapter
    }

    /**
     * Uses a two-column grid. The count label reads, for example, "12 Shades" for twelve variants;
     * a null list gives "null Shades", because the template prints the null size.
     */
    private fun setupShadesGrid(arrVariant: ArrayList<Variants>?) {
        binding.P.layoutManager = GridLayoutManager(requireActivity() as AppCompatActivity, 2)
        binding.R.text = "${arrVariant?.size} Shades"
        shadesAdapter = m0(arrVariant, this)
        binding.P.adapter = shadesAdapter
        binding.P.addItemDecoration(com.microsoft.clarity.f7.b())
    }

    /**
     * The quantity is converted with toInt before the comparison with stockThreshold. A null
     * variant or a null quantity counts as out of stock. For example, quantity 3 with threshold 0
     * gives true.
     */
    private fun isInStock(variants: Variants?): Boolean {
        if (variants != null) {
            val inventoryQuantity = variants.inventory_quantity
            if (inventoryQuantity != null && inventoryQuantity.toInt() > stockThreshold) {
                return true
            }
        }
        return false
    }

    private fun variantThreshold(compareAtPrice: String?): Double? {
        if (compareAtPrice != null && compareAtPrice.trim().isNotEmpty()) {
            return compareAtPrice.toDouble()
        }
        return null
    }

    /**
     * Shows the price rounded to whole rupees after the rupee sign, so 499.5 becomes ₹500. A null
     * price hides binding.Z. roundToInt throws on NaN; the catch absorbs it, and Z is still made
     * visible with its old text.
     */
    private fun setupPriceViewsDisplay(price: Double?) {
        if (price != null) {
            try {
                binding.Z.text = "\u20B9" + price.roundToInt()
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
            binding.Z.visibility = View.VISIBLE
        } else {
            binding.Z.visibility = View.GONE
        }
    }

    /**
     * Starts WishlistAddHandler with the product and variant ids and this fragment. The view
     * parameter plays no part.
     */
    private fun addWishlist(list: WishList?, view: View?) {
        WishlistAddHandler(this, list, requireActivity()).start()
    }

    /**
     * Unlike addWishlist, a null list starts no handler.
     */
    private fun removeWishlist(list: WishList?, view: View?) {
        list?.let { WishlistRemoveHandler(this, it, requireActivity()).start() }
    }

    /**
     * Builds the shade grid first, then shows the argument variant or, failing that, the first
     * variant. A null product or a null variants list passes null to showVariant. An empty but
     * non-null list makes get(0) throw.
     */
    private fun setupVariantDisplay(product: Product?) {
        setupShadesGrid(product?.variants)
        if (clickedVariant != null) {
            showVariant(variants = clickedVariant!!, arrVariant = product?.variants)
        } else {
            showVariant(product?.variants?.get(0), product?.variants)
        }
    }

    /**
     * The first call, while the adapter is null, builds the pager adapter y and the thumbnail
     * adapter p from a copy of the images. It then scans the product tags for a video tag and, if
     * one is found, rebuilds both with the video link. Later calls reuse the pager adapter, jump
     * to page 0, swap the images through C and build a fresh p with the video flag worked out
     * again.
     */
    private fun setupImageViews(images: ArrayList<String>?) {
        if (imagePagerAdapter == null) {
            val imagesArray = ArrayList<String>()

            images?.let { imagesArray.addAll(it) }

            // With no images, neither adapter is built here. imagePagerAdapter then stays null, so
            // the next call takes this build branch again.
            if (imagesArray.size > 0) {
                imagePagerAdapter = y(
                    requireActivity() as AppCompatActivity,
                    imagesArray,
                    shadeSelectedState,
                    null,
                    false,
                    true
                )

                binding.G.layoutManager = LinearLayoutManager(
                    requireActivity() as AppCompatActivity, LinearLayoutManager.HORIZONTAL, false
                )
                println("ImagesArraySize: " + imagesArray.size)
                binding.G.adapter = p(imagesArray, pagerPositionState, false, requireActivity() as AppCompatActivity)
            }
            println("Product Tags: " + product?.tags)
            product?.tags?.let {
                // Tags are separated by commas. A video tag looks like "videoUrl clip1": after
                // trimming, the second word split on spaces is the link, so " videoUrl clip1"
                // gives "clip1".
                it.split(",").forEach { tag ->
                    if (tag.contains("videoUrl")) {
                        val videoUrl = tag.trim().split(" ")
                        if (videoUrl.size > 1) {
                            println("Show Video: " + videoUrl[1])
                            if (imagesArray.size > 0) {
                                // Both adapters are replaced with ones that carry the video link.
                                // When several tags match, the last matching tag wins, because the
                                // loop does not stop.
                                imagePagerAdapter = y(
                                    requireActivity() as AppCompatActivity,
                                    imagesArray,
                                    shadeSelectedState,
                                    videoUrl[1],
                                    false,
                                    true
                                )
                                binding.G.adapter = p(imagesArray, pagerPositionState, true, requireActivity() as AppCompatActivity)
                                binding.G.adapter?.notifyDataSetChanged()
                            }
                        }
                    }
                }
            }
            binding.H.adapter = imagePagerAdapter
            println("ImageViewPreview: " + binding.H.offscreenPageLimit)
            // Keeps every page except the current one alive. For example, 5 images give a limit of
            // 4.
            binding.H.offscreenPageLimit = imagesArray.size - 1

            println("Swatches Activity ProductTags: " + product?.tags)
            // binding.J is given one more slot than there are images and then hidden.
            // onPageSelected still moves its selection.
            binding.J.setCount(imagesArray.size + 1)
            binding.J.visibility = View.GONE

            // Added only in the build branch; the reuse branch adds no listener.
            binding.H?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(position: Int, offset: Float, offsetPixels: Int) {
                    // Runs on every scroll frame. Position 1 writes false, and any other position
                    // writes true.
                    shadeSelectedState.setValue(position != 1)
                }

                override fun onPageScrollStateChanged(state: Int) {
                }

                override fun onPageSelected(position: Int) {
                    binding.J.setSelection(position)
                    pagerPositionState.setValue(position)
                }
            })
        } else {
            // Goes back to the first page before the images are swapped through C.
            binding.H?.currentItem = 0
            imagePagerAdapter?.C(images)
            images?.let {
                // Uses the same rule as the build branch: a tag containing videoUrl that has at
                // least two words after trimming.
                val hasVideo = product?.tags?.split(",")?.any { tag -> tag.contains("videoUrl") && tag.trim().split(" ").size > 1 } == true
                binding.G.adapter = p(ArrayList(it), pagerPositionState, hasVideo, requireActivity() as AppCompatActivity)
            }
        }
    }

    private fun showPriceForVariant(variant: Variants?) {
        val priceVal = variant?.price
        val compareVal = variant?.compare_at_price
        val compareAtPrice = if (compareVal != null && compareVal.trim().isNotEmpty()) compareVal.toDouble() else null
        var canDisplayPrices = false
        if ((priceVal != null && priceVal > 0) || (compareAtPrice != null && compareAtPrice > 0)) {
            canDisplayPrices = true
        }
        if (canDisplayPrices) {
            binding.B.visibility = View.VISIBLE
        } else {
            binding.B.visibility = View.GONE
        }
    }

    /**
     * Exposed as variantLabel. The two strings here are the only possible results.
     */
    private fun stockStatus(variants: Variants?): String {
        if (isInStock(variants)) {
            return "in stock"
        } else {
            return "oos"
        }
    }

    /**
     * Cuts dispatch_date at the first T and compares it with today as yyyy-MM-dd text, which
     * orders the same way as the dates themselves. Today or any later day switches to the
     * pre-order label and hides binding.B and binding.F. The only caller, showAddToCartButton, has
     * already run the same test through isPreOrderDate, so this branch is always taken there.
     */
    private fun showDispatchInfo(variants: Variants?) {
        val dispatchDate = variants?.dispatch_date.toString().split("T").toTypedArray()[0]
        val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        val currentDate: String = sdf.format(Date())
        // The formatted date holds no space, so this split leaves it whole.
        val presentDate = currentDate.split(" ").toTypedArray()[0]

        if (dispatchDate.compareTo(presentDate) >= 0) {
            binding.C.text = "PRE-ORDER \n" + variants?.dispatch_label
            binding.C.visibility = View.VISIBLE
            binding.B.visibility = View.GONE
            binding.F.visibility = View.GONE
            dispatchPreOrder = true
        }
    }

    /**
     * Runs the same test as isPreOrderDate: true for today and for any later day.
     */
    private fun isDispatchToday(dispatchDate: String): Boolean {
        val dispatchDay = dispatchDate.split("T").toTypedArray()[0]
        val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        val currentDate: String = sdf.format(Date())
        return dispatchDay.compareTo(currentDate.split(" ").toTypedArray()[0]) >= 0
    }

    /**
     * Exposed as isDispatchDateValid and isDispatchInFuture, and AddToCartObserver uses it for its
     * pre-order flag. Because the comparison is text-wise and inclusive, a dispatch day equal to
     * today counts as pre-order.
     */
    private fun isPreOrderDate(dispatchDate: String): Boolean {
        val dispatchDay = dispatchDate.split("T").toTypedArray()[0]
        val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        val currentDate: String = sdf.format(Date())
        return dispatchDay.compareTo(currentDate.split(" ").toTypedArray()[0]) >= 0
    }

    /**
     * Runs on the first display and on each swatch click. It refreshes images, swatches and grid
     * selection, then picks one of the price layouts, and finally sets the product ids, the action
     * button and the heart. showCvDiscount runs before the membership branch because
     * showMemberPricing reads the discountedPrice and savePercent it sets.
     */
    private fun showVariant(variants: Variants?, arrVariant: ArrayList<Variants>?) {
        setupImageViews(variants?.images)
        setupSwatchesRecycler(variants?.images)
        shadesAdapter?.f(variants?.id.toString())
        binding.P.adapter?.notifyDataSetChanged()
        binding.Q.adapter?.notifyDataSetChanged()
        val variantIndex = arrVariant?.indexOf(variants)

        // Offer products hide K and show L, put the free label in Z, clear V and Y and hide the
        // heart.
        if (isOfferProduct == true) {
            binding.L.visibility = View.VISIBLE
            binding.K.visibility = View.GONE
            val p = product?.tags

            // label comes from the first "freeProduct:<label>_..." tag
            var output = "Free"
            // For example, tags "new,freeProduct:Gift_99" give "Gift". The size check counts
            // comma-separated tags, so a product whose only tag is the freeProduct one keeps
            // "Free". The outer check ignores case but the inner one does not, so a tag written in
            // another case also keeps "Free".
            if (p != null && p.contains("freeProduct:", true)) {
                val list = p.split(",")
                for (tag in list) {
                    if (tag.contains("freeProduct:")) {
                        val first = tag.split(":")
                        if (list.size > 1) {
                            output = first[1].split("_")[0]
                        }
                        break
                    }
                }
            }

            binding.Z.text = output
            binding.Z.setTextColor(Color.parseColor("#2D8C00"))
            binding.V.text = ""
            binding.Y.text = ""
            binding.F.visibility = View.GONE
            showTitle(variants)
        } else {
            showCvDiscount(cvData, variants)

            binding.F.visibility = View.VISIBLE
            // With CV enabled, the member state picks the layout. Members outside a trial get
            // member pricing in K, and everyone else gets the plain price and save percentage in
            // L. An active trial overrides both and shows compare_at_price, or price when that is
            // empty. A memberState in neither list, including null, leaves K and L as they were.
            if (AppStore.isCvEnabled()) {
                when (cvData?.memberState) {
                    "nearexpirymember", "member", "incartmember" -> {
                        if (AppStore.trialActive == true) {
                            binding.K.visibility = View.GONE
                            binding.L.visibility = View.VISIBLE
                            showTitle(variants)
                            if (variants?.compare_at_price.isNullOrEmpty()) {
                                setupPriceViewsDisplay(variants?.price)
                            } else {
                                // A compare_at_price that does not parse gives null here, which
                                // hides binding.Z.
                                setupPriceViewsDisplay(variants?.compare_at_price?.toDoubleOrNull())
                            }
                        } else {
                            binding.K.visibility = View.VISIBLE
                            binding.I.visibility = View.VISIBLE
                            binding.L.visibility = View.GONE
                            showMemberPricing(variants)
                        }
                    }

                    "nonmember", "almostmember", "expiredmember" -> {
                        if (AppStore.trialActive == true) {
                            binding.K.visibility = View.GONE
                            binding.L.visibility = View.VISIBLE
                            showTitle(variants)
                            if (variants?.compare_at_price.isNullOrEmpty()) {
                                setupPriceViewsDisplay(variants?.price)
                            } else {
                                setupPriceViewsDisplay(variants?.compare_at_price?.toDoubleOrNull())
                            }
                        } else {
                            binding.K.visibility = View.GONE
                            binding.L.visibility = View.VISIBLE
                            showSaveInfo(variants)
                        }
                    }
                }
            } else if (AppStore.trialActive == true) {
                binding.K.visibility = View.GONE
                binding.L.visibility = View.VISIBLE
                showTitle(variants)
                if (variants?.compare_at_price.isNullOrEmpty()) {
                    setupPriceViewsDisplay(variants?.price)
                } else {
                    setupPriceViewsDisplay(variants?.compare_at_price?.toDoubleOrNull())
                }
            } else {
                binding.K.visibility = View.GONE
                binding.L.visibility = View.VISIBLE
                showSaveInfo(variants)
            }
        }

        // These run after every price layout, so the pre-order branch of showAddToCartButton can
        // still hide binding.B and binding.F after the lines above showed them.
        setSelectedProductIds(variants)
        showAddToCartButton(variants)
        showWishlistIcon(variants)
    }

    /**
     * Needs showCvDiscount to have run for the same variant. For example, price 1000 with
     * discountedPrice 200 puts ₹800 in W and stores cvMemberPrice 800. cvDiscountedPrice is then
     * (1000 - 200) - 800 = 0. Without a positive discount, W keeps its earlier text.
     */
    private fun showMemberPricing(variants: Variants?) {
        showTitle(variants)
        if (discountedPrice != null && discountedPrice!! > 0) {
            val memberPrice = variants?.price?.let { (it - discountedPrice!!).roundToInt() }
            binding.W.text = "\u20B9" + memberPrice
            cvMemberPrice = memberPrice
            if (memberPrice != null) {
                cvDiscountedPrice = variants?.price?.let { (it - discountedPrice!!).toInt() - cvMemberPrice!! }
            }
        }
        // X is made visible even when savePercent is null or 0, and in that case it keeps whatever
        // text it had.
        binding.X.visibility = View.VISIBLE
        if (savePercent != null && savePercent!! > 0) {
            binding.X.text = "SAVE $savePercent%"
        }
    }

    /**
     * The plain layout: price in Z, compare_at_price in V, and the percentage between them in Y.
     */
    private fun showSaveInfo(variants: Variants?) {
        showTitle(variants)
        setupPriceViewsDisplay(variants?.price)
        showCompareText(variants?.compare_at_price)
        showSavePercent(variants?.price, variants?.compare_at_price)
    }

    /**
     * Resets both outputs first, so a variant without a discount never shows the previous
     * variant's numbers. It does nothing more when CV data is missing or inactive, or when the
     * product has no tags.
     */
    private fun showCvDiscount(cvData: CVData?, clickedVariant: Variants?) {
        discountedPrice = null
        savePercent = null
        if ((cvData != null) && cvData.active == true) {
            if (product?.tags != null) {
                val list = product?.tags?.split(",")
                if (list != null) {
                    // Only the first tag that contains "CV_DISCOUNT:" counts. With no such tag the
                    // method returns early, and discountedPrice and savePercent stay null.
                    val cvDiscountTag = list.firstOrNull { it.contains("CV_DISCOUNT:") } ?: return
                    val price = clickedVariant?.price
                    // The first run of digits anywhere in the tag is the percentage, so
                    // "CV_DISCOUNT:20" gives 20.0. A tag without digits leaves both outputs null.
                    val tagPercent = """\d+""".toRegex().find(cvDiscountTag)?.value?.toDoubleOrNull()
                    if (tagPercent != null) {
                        AppStore.accessor.log("Yes, CV_DISCOUNT $tagPercent found")

                        val compareAtPrice = clickedVariant?.compare_at_price?.toDoubleOrNull()

                        price?.let {
                            // For example, price 1000 at 20% gives discountedPrice 200 and
                            // savePercent 200 / 1000 * 100 = 20.
                            discountedPrice = (it * (tagPercent / 100)).roundToInt()
                            // With a parseable compare_at_price, the percentage is taken against
                            // it instead. With compare 1250: (1250 - 1000 + 200) rounds to 450,
                            // 450 / 1250.0 * 100 = 36, so savePercent becomes 36.
                            discountedPrice?.let { discount ->
                                savePercent = (discount.toDouble() / price * 100).roundToInt()
                                compareAtPrice?.let { compare ->
                                    savePercent =
                                        ((compare - price + discountedPrice!!).roundToInt() / compare * 100).roundToInt()
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Rounds the same way as setupPriceViewsDisplay. Text that is not a number throws inside the
     * try, so V keeps its old text but is still made visible.
     */
    fun showCompareText(compareAtPrice: String?) {
        if (compareAtPrice != null && compareAtPrice.trim().isNotEmpty()) {
            try {
                binding.V.text = "\u20B9" + compareAtPrice.toDouble().roundToInt()
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
            binding.V.visibility = View.VISIBLE
        } else {
            binding.V.visibility = View.GONE
        }
    }

    /**
     * For example, price 400 and compare 500 give (500 - 400) * 100 / 500 = 20, shown as "SAVE
     * 20%". A zero, missing or unparseable compare price hides Y. The local savePercent shadows
     * the field, which this method leaves untouched.
     */
    fun showSavePercent(priceForDiscount: Double?, comparePriceDiscount: String?) {
        val comparePrice = comparePriceDiscount?.toDoubleOrNull()
        if (priceForDiscount != null && comparePrice != null && comparePrice > 0) {
            val savePercent =
                ((comparePrice - priceForDiscount) * 100) / comparePrice
            binding.Y.text = "SAVE ${savePercent.roundToInt()}%"
            binding.Y.visibility = View.VISIBLE
        } else {
            binding.Y.visibility = View.GONE
        }
    }

    /**
     * A null title leaves T's previous text in place.
     */
    private fun showTitle(variants: Variants?) {
        if (variants?.title != null) {
            binding.T.text = variants?.title
        }
    }

    /**
     * There are four outcomes. An in-stock variant gets add to cart, and an out-of-stock offer
     * product gets sold out. An out-of-stock variant with a dispatch date of today or later gets
     * the pre-order label. Anything else, including a null variant, gets notify me. onClick
     * branches on the button text set here, so the strings here must match the ones compared
     * there.
     */
    private fun showAddToCartButton(variants: Variants?) {
        if (variants != null) {
            if (variants.inventory_quantity != null && variants.inventory_quantity?.toInt()!! > stockThreshold) {
                showPriceForVariant(variants)
                binding.B.text = resources.getString(R.string.title_add_to_cart)
                com.microsoft.clarity.c20.a.c(binding.B, resources.getColor(R.color.colorWhite))
                binding.B.background =
                    resources.getDrawable(R.drawable.drawable_rounded_corner_black_background_add_to_cart_vone)
                binding.B.isEnabled = true
                binding.B.backgroundTintList = null
                binding.C.visibility = View.GONE
                if (isOfferProduct != true) {
                    binding.F.visibility = View.VISIBLE
                }
            } else if (isOfferProduct == true) {
                // Sold out matches neither text that onClick checks, so clicking it starts
                // nothing.
                binding.B.text = resources.getString(R.string.title_sold_out)
                binding.B.setTextColor(Color.parseColor("#FFFFFF"))
                binding.B.backgroundTintList =
                    com.microsoft.clarity.h0.a.getColorStateList(requireContext(), R.color.colorSoldOutOpaque)
            } else if (!variants.dispatch_date.isNullOrEmpty() && isPreOrderDate(variants.dispatch_date!!)) {
                showDispatchInfo(variants)
            } else {
                binding.B.text = resources.getString(R.string.title_notify_me)
                binding.B.background = resources.getDrawable(R.drawable.drawable_roundcorners_pinkstroke_white)
                binding.B.setTextColor(Color.parseColor("#FC2779"))
                binding.B.isEnabled = true
                binding.C.visibility = View.GONE
                binding.F.visibility = View.VISIBLE
            }
        } else {
            binding.B.text = resources.getString(R.string.title_notify_me)
            com.microsoft.clarity.c20.a.c(binding.B, Color.parseColor("#FC2779"))
            binding.B.background = resources.getDrawable(R.drawable.drawable_roundcorners_pinkstroke_white)
            binding.B.isEnabled = true
            binding.C.visibility = View.GONE
            binding.F.visibility = View.VISIBLE
        }
        // The variant is kept on binding.B as a tag. notifyMeClicked reads it back from the
        // clicked view.
        binding.B.setTag(R.string.tag_variant, variants)
    }

    /**
     * Called from showVariant, so the cart request always carries the variant last shown, even
     * when clickedVariant was never set.
     */
    private fun setSelectedProductIds(variants: Variants?) {
        productWithSwatches = ProductWithSwatches(product?.id, variants?.id, null, null, null, 0)
    }

    /**
     * Null, zero and negative counts are ignored. A positive count is stored as text and passed to
     * the wishlist action listener's onMessage. Exposed as updateBagQuantity and setBagQuantity.
     */
    private fun changeBagQuantity(bagQuantity: Int?) {
        if (bagQuantity != null && bagQuantity > 0) {
            this.bagQuantity = bagQuantity.toString()
            wishlistActionListener?.onMessage(this.bagQuantity)
        }
    }

    /**
     * Builds a separate bottom sheet on the activity and requests the two banner images into it
     * through Glide. It passes the screen name and customer status to i.e0, closes the sheet on
     * the CTA click, dismisses this fragment and then shows the banner sheet.
     */
    private fun showFreeProductBanner(banners: FreeProductBanners) {
        val freeProductBinding = g9.T(layoutInflater)
        val bottomDialog = BottomSheetDialog(requireActivity(), R.style.ThemeOverlay_Demo_BottomSheetDialog)
        bottomDialog.setContentView(freeProductBinding.a())
        freeProductBinding.E.text = banners.cta
        (com.bumptech.glide.a.t(bottomDialog.context).x(banners.contentBanner)
            .a(com.microsoft.clarity.vc.h.y0(com.microsoft.clarity.mc.z(resources.getDimensionPixelSize(R.dimen.eight_dp))))
            .d0(R.drawable.ic_placeholder) as com.bumptech.glide.f<*>)
            .L0(freeProductBinding.B)
        com.bumptech.glide.a.t(bottomDialog.context).x(banners.smBackgroundImg)
            .a(com.microsoft.clarity.vc.h.y0(com.microsoft.clarity.mc.z(requireContext().resources.getDimensionPixelSize(R.dimen.eight_dp))))
            .I0(FreeProductBackgroundTarget(freeProductBinding))
        i.e0(source_screen_name, banners.customer_status)
        freeProductBinding.E.setOnClickListener { bottomDialog.dismiss() }
        // The banner sheet is built on the activity rather than this fragment's view, so it does
        // not depend on this fragment staying open.
        dismiss()
        bottomDialog.show()
    }

    /**
     * Exposed as updateCart and updateBag. When the response asks for the auto-apply popup, it
     * fills and shows a separate bottom sheet. Otherwise only a non-null offerText is passed on as
     * a message.
     */
    private fun showAddedToCart(apiResponse: ProductAddToCartResponse?, dataObject: Product?) {

        println("CollectionPage Bottomsheet: $apiResponse")
        val bottomDialog = BottomSheetDialog(requireContext(), R.style.AppBottomSheetDialogTheme)
        val collectionBtmBinding = lf.U(layoutInflater, null, false)
        bottomDialog.setContentView(collectionBtmBinding.a())

        if (apiResponse != null && apiResponse.triggerAutoApplyPopup == true) {
            val isLoggedIn = com.microsoft.clarity.j5.b.c() != null
            val variantTitle = dataObject?.variants?.get(0)?.title
            i.S0("Collection Screen", isLoggedIn, dataObject?.title, variantTitle, dataObject?.id.toString(), dataObject?.product_type, dataObject?.sugar_type.toString(), dataObject?.images)
            // itemsLeft is passed as 3 - itemsLeft, so 1 left gives 2, and a null itemsLeft passes
            // null. The handle is the text after the last slash of collectionUrl. A URL with no
            // slash yields the whole string, because lastIndexOf returns -1.
            i.G0(
                "Collection Page",
                com.microsoft.clarity.j5.b.c() != null,
                dataObject?.title,
                dataObject?.variants?.get(0)?.title,
                dataObject?.id.toString(),
                dataObject?.variants?.get(0)?.id.toString(),
                dataObject?.product_type,
                "type" + dataObject?.sugar_type,
                dataObject?.image?.src,
                "Success",
                apiResponse.invoice.discount_code,
                apiResponse.collectionUrl?.substring(apiResponse.collectionUrl!!.lastIndexOf("/") + 1),
                apiResponse.collectionUrl,
                apiResponse.itemsLeft?.let { 3 - it },
                com.microsoft.clarity.j5.b.c()
            )
            if (apiResponse.heading != null) {
                collectionBtmBinding.S.text = apiResponse.heading
                collectionBtmBinding.S.visibility = View.VISIBLE
            } else {
                collectionBtmBinding.S.visibility = View.GONE
            }

            // The free-shipping row, its background colour and the animation are set only when the
            // invoice says shipping is free.
            if (apiResponse.invoice.isFreeShipping) {
                collectionBtmBinding.I.visibility = View.VISIBLE
                collectionBtmBinding.J.setBackgroundColor(Color.parseColor("#FFFB94"))
                com.bumptech.glide.a.v(this).v(R.raw.free_shipping_anim).L0(collectionBtmBinding.F)
            } else {
                collectionBtmBinding.I.visibility = View.GONE
            }

            collectionBtmBinding.D.setOnClickListener { goToBagDismiss(bottomDialog) }
            collectionBtmBinding.C.setOnClickListener { viewBagClicked(apiResponse, bottomDialog, this) }
            // Runs on every dismissal of this sheet, including the ones made by its own buttons.
            bottomDialog.setOnDismissListener { onAddedDismissed(apiResponse) }
            val itemsLeft = apiResponse.itemsLeft

            // With no items left or no collection link, the main button goes to the bag and the
            // view-bag button is hidden. Otherwise the main button reads, for example, "Add 2 more
            // items" or "Add 1 more item" and opens the collection.
            if (itemsLeft == 0 || apiResponse.collectionUrl == null) {
                collectionBtmBinding.B.setOnClickListener { goToBag(apiResponse, bottomDialog, this) }
                collectionBtmBinding.B.text = "Go To Bag"
                collectionBtmBinding.C.visibility = View.GONE
            } else {
                collectionBtmBinding.C.visibility = View.VISIBLE
                collectionBtmBinding.B.text = "Add ${apiResponse.itemsLeft} more ${if (apiResponse.itemsLeft == 1) "item" else "items"}"
                collectionBtmBinding.B.setOnClickListener { addMoreClicked(apiResponse, this, bottomDialog) }
            }
            // For example, offerText "Get a Free gift" becomes that text, a blank line and "Bag
            // Total: ₹599", with the word Free coloured. freeIndex must be above 0, so text that
            // starts with Free is shown without the span.
            if (apiResponse.offerText != null) {
                var finalText = apiResponse.offerText + "\n\nBag Total: \u20B9${apiResponse.invoice.total}"
                val freeIndex = finalText.indexOf("Free", ignoreCase = true)

                if (freeIndex > 0) {
                    val spannableString = SpannableString(finalText)
                    val color = Color.parseColor("#2D8C00")
                    spannableString.setSpan(ForegroundColorSpan(color), freeIndex, freeIndex + "Free".length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    collectionBtmBinding.P.text = spannableString
                    collectionBtmBinding.P.visibility = View.VISIBLE
                } else {
                    val offerText = apiResponse.offerText
                    // This branch replaces the text only when offerText is blank, leaving just the
                    // bag total.
                    if (offerText.isNullOrEmpty() || offerText.isBlank()) {
                        finalText = "Bag Total: \u20B9${apiResponse.invoice.total}"
                    }
                    collectionBtmBinding.P.text = finalText
                    collectionBtmBinding.P.visibility = View.VISIBLE
                }
            } else {
                // With no offerText, the total is written but the view stays hidden.
                val textCi = "Bag Total: \u20B9${apiResponse.invoice.total}"
                collectionBtmBinding.P.text = textCi
                collectionBtmBinding.P.visibility = View.GONE
            }
            bottomDialog.show()
        } else if (apiResponse?.offerText != null) {
            com.microsoft.clarity.k5.b(requireActivity() as AppCompatActivity).a(apiResponse.offerText!!)
        }
    }

    private fun goToBagDismiss(dialog: BottomSheetDialog) {
        dialog.dismiss()
    }

    /**
     * Closes both the added sheet and this fragment, then navigates with the sheet's context.
     * goToBag performs the same steps.
     */
    private fun viewBagClicked(response: ProductAddToCartResponse, dialog: BottomSheetDialog, thisFragment: SelectShadesDialogFragment) {
        i.E0("Collection Page", response.invoice.total, com.microsoft.clarity.j5.b.c() != null, "Success", response.invoice.discount_code, com.microsoft.clarity.j5.b.c(), response.itemsLeft?.let { 3 - it })
        dialog.dismiss()
        thisFragment.dismiss()
        i.i0("collection screen", if (com.microsoft.clarity.j5.b.c() != null) "yes" else "no", "view bag")
        com.microsoft.clarity.s4.a.u(dialog.context)
    }

    private fun onAddedDismissed(response: ProductAddToCartResponse) {
        i.H0(null, com.microsoft.clarity.j5.b.c(), "Collection Page", response.invoice.total, response.itemsLeft?.let { 3 - it }, com.microsoft.clarity.j5.b.c() != null)
    }

    /**
     * Reached only when collectionUrl is non-null, as showAddedToCart arranges, and the !! relies
     * on that. The handle after the last slash is compared with the last path segment of the
     * activity's intent data. Only a different handle opens the collection, so adding from the
     * same collection just closes both sheets.
     */
    private fun addMoreClicked(response: ProductAddToCartResponse, thisFragment: SelectShadesDialogFragment, dialog: BottomSheetDialog) {
        i.A0(
            "Collection Page",
            response.invoice.total,
            com.microsoft.clarity.j5.b.c() != null,
            "Success",
            response.invoice.discount_code,
            com.microsoft.clarity.j5.b.c(),
            response.itemsLeft?.let { 3 - it },
            response.collectionUrl!!.substring(response.collectionUrl!!.lastIndexOf("/") + 1),
            response.collectionUrl
        )
        println("Collection Compare: ${thisFragment.activity?.intent?.data?.lastPathSegment} && ${response.collectionUrl}")

        dialog.dismiss()
        val handle = response.collectionUrl!!.substring(response.collectionUrl!!.lastIndexOf("/") + 1)
        println("handleFromCollectionUrl: $handle")
        thisFragment.dismiss()
        if (handle != thisFragment.activity?.intent?.data?.lastPathSegment) {
            val intent = Bundle()
            intent.putString(Constants.Source_Screen_Name, "collection screen")

            com.microsoft.clarity.s4.a.w(dialog.context, response.collectionUrl, intent)
        }
    }

    private fun goToBag(response: ProductAddToCartResponse, dialog: BottomSheetDialog, thisFragment: SelectShadesDialogFragment) {
        i.E0("Collection Page", response.invoice.total, com.microsoft.clarity.j5.b.c() != null, "Success", response.invoice.discount_code, com.microsoft.clarity.j5.b.c(), response.itemsLeft?.let { 3 - it })
        dialog.dismiss()
        thisFragment.dismiss()
        i.i0("collection screen", if (com.microsoft.clarity.j5.b.c() != null) "yes" else "no", "view bag")
        com.microsoft.clarity.s4.a.u(dialog.context)
    }

    /**
     * One listener for every view given this fragment as its click listener. The view id picks the
     * action, and ids not listed do nothing.
     */
    override fun onClick(c: View?) {
        when (c?.id) {
            // Both close paths clear the pager adapter, so a later setupImageViews rebuilds it.
            R.id.tnc_back -> {
                dismiss()
                imagePagerAdapter = null
            }
            R.id.top_view -> {
                imagePagerAdapter = null
                dismiss()
            }
            // The callback k shows a sheet asking the user to log in, whose done button opens the
            // login screen. The callback w adds or removes the entry, deciding from the variant's
            // own isWishlisted first and from the isWishlisted field only when that is null.
            R.id.button_wish_list -> {
                val wishlist = WishList(product?.id, clickedVariant?.id)

                com.microsoft.clarity.j5.b.m(requireContext(), object : com.microsoft.clarity.j5.b.a {
                    override fun k(screenName: String?) {
                        val dialog = BottomSheetDialog(requireContext(), R.style.ThemeOverlay_Demo_BottomSheetDialog)
                        dialog.setContentView(R.layout.bottomsheet_pdp_confirmation)

                        val cancel = dialog.findViewById<Button>(R.id.bs_pdp_cancel)
                        val done = dialog.findViewById<Button>(R.id.bs_pdp_done)
                        val msg = dialog.findViewById<TextView>(R.id.bs_pdp_msg)
                        val image = dialog.findViewById<ImageView>(R.id.bs_pdp_image)
                        if (msg != null) {
                            msg.text = context?.resources?.getString(R.string.title_login_for_wishlist)
                        }

                        cancel?.setOnClickListener {
                            dialog.dismiss()
                        }
                        done?.setOnClickListener {
                            val bundle = Bundle()
                            bundle.putString(Constants.Source_Screen_Name, "product screen")
                            com.microsoft.clarity.s4.a.N(
                                requireActivity() as AppCompatActivity,
                                Constants.RequestCode.productScreenActivity,
                                bundle
                            )
                            dialog.dismiss()
                        }

                        dialog.show()
                    }

                    override fun w(screenName: String?) {
                        val wishlisted = clickedVariant?.isWishlisted
                        if (wishlisted == true) {
                            removeWishlist(wishlist, c)
                        } else if (wishlisted == false) {
                            addWishlist(wishlist, c)
                        } else if (isWishlisted == true) {
                            removeWishlist(wishlist, c)
                        } else {
                            addWishlist(wishlist, c)
                        }
                    }
                })
            }
            // The row carries its variant as a tag, and the cast throws if the tag is missing or
            // holds another type. The variant becomes the selected one and the whole display is
            // refreshed.
            R.id.constraintlayout_swatch -> {
                clickedVariant = c.getTag(R.string.tag_variant) as Variants
                showVariant(variants = clickedVariant, arrVariant = product?.variants)
            }
            R.id.linearLayout_swatch -> {
                val urls = c.getTag(R.string.tag_variant_new) as String
            }
            // The action is chosen by the button's current text, set by showAddToCartButton; the
            // sold-out and pre-order texts fall through. During a trial the request goes through
            // AddToCartHandler, and otherwise through AddSwatchToCartTask.
            R.id.button_add_to_cart -> {
                val buttonText = binding.B.text
                if (buttonText == resources.getString(R.string.title_notify_me)) {
                    notifyMeClicked(c)
                } else if (buttonText == resources.getString(R.string.title_add_to_cart) && productWithSwatches != null) {
                    if (AppStore.trialActive == true) {
                        addSwatchesToCartHandler(productWithSwatches as ProductWithSwatches)
                    } else {
                        addSwatchesToCartTask(productWithSwatches as ProductWithSwatches)
                    }
                }
            }
            // The CV values come from the clicked view's tags and may be null. The same request as
            // add to cart is then sent.
            R.id.button_choose_product_prepaid_shade -> {
                cvPrice = c.getTag(R.string.tag_cv_price) as Int?
                cvDiscount = c.getTag(R.string.tag_cv_discount) as Int?
                cvDiscountedPrice = c.getTag(R.string.tag_cv_discounted_price) as Int?
                if (productWithSwatches != null) {
                    if (AppStore.trialActive == true) {
                        addSwatchesToCartHandler(productWithSwatches as ProductWithSwatches)
                    } else {
                        addSwatchesToCartTask(productWithSwatches as ProductWithSwatches)
                    }
                }
            }
            R.id.button_select_shades -> {
            }
            R.id.content_add_to_cart -> {
                com.microsoft.clarity.s4.a.v(requireActivity() as AppCompatActivity)
            }
            // The cast assumes the clicked view is an AppCompatTextView.
            R.id.button_similar_product_add_to_cart -> {
                val textView = c as AppCompatTextView
                handleSimilarProductCart(textView)
            }
            R.id.snackbar_action -> {
                com.microsoft.clarity.s4.a.v(requireActivity() as AppCompatActivity)
            }
        }
    }

    /**
     * With a stored user, it sends a notify request carrying the user's email and the variant
     * title read from the view's tag. Without one, it shows a login prompt. The view has to carry
     * the variant tag that showAddToCartButton puts on binding.B, or the variant is null.
     */
    fun notifyMeClicked(view: View) {
        val userObject = SugarPreferencesUser.getUserObject(requireContext())
        if (userObject != null) {
            val variants = view.getTag(R.string.tag_variant) as Variants?
            val notifyProduct = NotifyProduct(product?.title, product?.handle, product?.id, userObject.email, variants?.title)
            val notifyMeHandler = NotifyMeHandler(this, notifyProduct, variants, requireActivity())
            notifyMeHandler.start()
        } else {
            val dialog = BottomSheetDialog(requireActivity(), R.style.ThemeOverlay_Demo_BottomSheetDialog)
            dialog.setContentView(R.layout.bottomsheet_pdp_confirmation)

            val cancel = dialog.findViewById<Button>(R.id.bs_pdp_cancel)
            val done = dialog.findViewById<Button>(R.id.bs_pdp_done)
            val msg = dialog.findViewById<TextView>(R.id.bs_pdp_msg)
            val image = dialog.findViewById<ImageView>(R.id.bs_pdp_image)
            msg?.text = resources.getString(R.string.title_login_for_notify_me)

            cancel?.setOnClickListener {
                dialog.dismiss()
            }
            done?.setOnClickListener {
                val bundle = Bundle()
                bundle.putString(Constants.Source_Screen_Name, "swatch screen")
                com.microsoft.clarity.s4.a.N(requireActivity() as AppCompatActivity, null, bundle)
                dialog.dismiss()
            }

            dialog.show()
        }
    }

    private fun addSwatchesToCartHandler(swatches: ProductWithSwatches) {
        AddToCartHandler(this, swatches, requireActivity()).start()
    }

    private fun addSwatchesToCartTask(swatches: ProductWithSwatches) {
        AddSwatchToCartTask(this, swatches, requireActivity()).start()
    }

    /**
     * A null product starts no handler.
     */
    private fun addSingleProductToCart(product: SingleProduct?, similarProduct: SimilarProduct?) {
        product?.let {
            val addToCartHandler = ShadesAddToCartHandler(this, it, similarProduct, requireActivity())
            addToCartHandler.start()
        }
    }

    /**
     * Branches on the button text. Only the add branch sends a cart request. The other three open
     * the similar product's page with identical bundles and differ only in the event name passed.
     * binding.m0 holds "Select a Shade" from onViewCreated, so that text is sent as the collection
     * name.
     */
    private fun handleSimilarProductCart(view: AppCompatTextView) {
        val buttonText = view.text.toString()
        if (buttonText == view.resources?.getString(R.string.title_add_to_cart_collection)) {
            val similarProduct = view.getTag(R.string.tag_similar_product_add_to_cart) as? SimilarProduct
            val position = view.getTag(R.string.position_similar) as? Int
            // These casts are to non-null Int, unlike in onClick, so a view missing any of the
            // three CV tags throws here.
            cvPrice = view.getTag(R.string.tag_cv_price) as Int
            cvDiscount = view.getTag(R.string.tag_cv_discount) as Int
            cvDiscountedPrice = view.getTag(R.string.tag_cv_discounted_price) as Int
            // A missing similar product still builds a SingleProduct, with null ids.
            val singleProduct = SingleProduct(similarProduct?.product_id, similarProduct?.variant_id, null, null, null, 0)
            i.W1(requireActivity() as AppCompatActivity, product?.title, clickedVariant?.title, position, similarProduct?.title, similarProduct?.variant_title)
            com.microsoft.clarity.q5.h.L0(requireActivity() as AppCompatActivity, product?.title, clickedVariant?.title, position, similarProduct?.title, similarProduct?.variant_title)
            addSingleProductToCart(singleProduct, similarProduct)
        } else if (buttonText == view.resources?.getString(R.string.title_select_shade_collection)) {
            val similarProduct = view.getTag(R.string.tag_similar_product_add_to_cart) as? SimilarProduct
            com.microsoft.clarity.q5.h.y(requireContext(), "select_shade", "product_collection_screen", "collection_card_button_tapped")
            val intent = Bundle()
            intent.putString(Constants.collection_Name, binding.m0.text.toString())
            intent.putString(Constants.Source_Screen_Name, "product screen")
            intent.putString("id", similarProduct?.product_id.toString())
            com.microsoft.clarity.s4.a.f0(requireActivity() as AppCompatActivity, similarProduct?.handle, Constants.RequestCode.collectionActivity, intent)
        } else if (buttonText == view.resources?.getString(R.string.title_select_value_collection)) {
            val similarProduct = view.getTag(R.string.tag_similar_product_add_to_cart) as? SimilarProduct
            com.microsoft.clarity.q5.h.y(requireContext(), "select_value", "product_collection_screen", "collection_card_button_tapped")
            val intent = Bundle()
            intent.putString(Constants.collection_Name, binding.m0.text.toString())
            intent.putString(Constants.Source_Screen_Name, "product screen")
            intent.putString("id", similarProduct?.product_id.toString())
            com.microsoft.clarity.s4.a.f0(requireActivity() as AppCompatActivity, similarProduct?.handle, Constants.RequestCode.collectionActivity, intent)
        } else if (buttonText == view.resources?.getString(R.string.title_choose_product_collection)) {
            val similarProduct = view.getTag(R.string.tag_similar_product_add_to_cart) as? SimilarProduct
            com.microsoft.clarity.q5.h.y(requireContext(), "choose_products", "product_collection_screen", "collection_card_button_tapped")
            val intent = Bundle()
            intent.putString(Constants.collection_Name, binding.m0.text.toString())
            intent.putString(Constants.Source_Screen_Name, "product screen")
            intent.putString("id", similarProduct?.product_id.toString())
            com.microsoft.clarity.s4.a.f0(requireActivity() as AppCompatActivity, similarProduct?.handle, Constants.RequestCode.collectionActivity, intent)
        }
    }

    /**
     * setStyle has to be called before the dialog is created, which happens after onCreate.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.ThemeOverlay_Demo_BottomSheetDialog)
    }

    /**
     * binding is assigned here, and every other method relies on it.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = u8.T(inflater, container, false)
        return binding.a()
    }

    /**
     * The adapters are cleared so the lists and pager are rebuilt on the next show, and the
     * scroll and page positions are reset.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        imagePagerAdapter = null
        shadesAdapter = null
        swatchesAdapter = null
        binding.O.scrollY = 0
        binding.H.setCurrentItem(0, true)
        binding.G.scrollY = 0
    }

    /**
     * The click setup and the cvData lookup come before the arguments are read. showVariant
     * therefore already sees cvData when the master config was loaded earlier.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.m0.text = "Select a Shade"
        setupBindingClicks()

        if (arguments != null) {
            binding.F.visibility = View.VISIBLE
            product = arguments?.getParcelable(Constants.Bundle.product)
            clickedVariant = arguments?.getParcelable(Constants.Intent.clicked_Variant)
            bagQuantity = arguments?.getString(Constants.Intent.bag_Quantity)
            handleFromCollectionUrl = arguments?.getString(Constants.Bundle.handle)
            source_screen_name = arguments?.getString(Constants.Source_Screen_Name)
            // getBoolean gives false for a missing key, and arguments is non-null inside this
            // block, so the field ends up true or false.
            isOfferProduct = arguments?.getBoolean(Constants.Bundle.isOfferProduct)
            if (isOfferProduct == true) {
                val offerArray = arguments?.getStringArrayList(Constants.Bundle.offerGradient)
                // Each of the two entries must be a colour string that Color.parseColor accepts,
                // or it throws IllegalArgumentException.
                if ((offerArray != null) && (offerArray[0] != null) && (offerArray[1] != null)) {
                    val col1 = Color.parseColor(offerArray[0])
                    val col2 = Color.parseColor(offerArray[1])
                    val drawable = GradientDrawable(
                        GradientDrawable.Orientation.LEFT_RIGHT,
                        intArrayOf(col1, col2)
                    )
                    val radius = resources.getDimensionPixelSize(R.dimen.tweleve_dp).toFloat()
                    // Rounds only the top-left and top-right corners, because cornerRadii takes an
                    // x and y radius per corner, starting top-left and going clockwise.
                    drawable.cornerRadii = floatArrayOf(radius, radius, radius, radius, 0f, 0f, 0f, 0f)
                    binding.n0.background = drawable
                    binding.l0.setColorFilter(Color.parseColor("#FFFFFF"))
                }
            }

            // The call reads the first variant, not the clicked one. An empty but non-null
            // variants list throws at get(0) here.
            product?.let { product ->
                i.V0(source_screen_name, handleFromCollectionUrl, product.title, product.variants?.get(0)?.title, product.id, product.product_type, product.variants?.get(0)?.price, com.microsoft.clarity.j5.d.f(product.sugar_type), product.variants?.get(0)?.compare_at_price?.toDoubleOrNull(), if (isOfferProduct == true) "yes" else "no")
                binding.B.visibility = View.VISIBLE
                binding.U.text = product.title
                binding.U.visibility = View.VISIBLE
                // B, F and C are wired to onClick only when there is a product.
                binding.B.setOnClickListener(this)
                binding.F.setOnClickListener(this)
                binding.C.setOnClickListener(this)
                setupVariantDisplay(product)
            }
        }
    }

    fun setWishlistActionListener(clickListener: WishlistActionListener) {
        this.wishlistActionListener = clickListener
    }

    fun setWishListResultListener(clickListener: WishListResultListener) {
        this.wishListResultListener = clickListener
    }

    /**
     * When this is set, a successful add in checkout mode also dismisses the sheet.
     */
    fun setAddToCartListener(clickListener: AddToCartListener) {
        this.addToCartListener = clickListener
    }

    /**
     * Looks in the AppStore wishlist for an entry whose product id and variant id, compared as
     * text, both equal the variant's. A match fills the heart and sets isWishlisted to true. With
     * no match, item is null, the null variant_id never equals the id text, and the stroke heart
     * and false result. A null variant compares against the text "null".
     */
    fun showWishlistIcon(clickedVariant: Variants?) {
        val item = AppStore.ItemStore.items?.firstOrNull { wishlistItem ->
            wishlistItem.product_id == clickedVariant?.product_id.toString() && wishlistItem.variant_id == clickedVariant?.id.toString()
        }
        if (item?.product_id.isNullOrEmpty()) {
            if (item?.variant_id == clickedVariant?.id.toString()) {
                isWishlisted = true
                binding.F.setImageResource(R.drawable.ic_heart_black_filled)
            } else {
                isWishlisted = false
                binding.F.setImageResource(R.drawable.ic_heart_black_stroke)
            }
        } else {
            if (item?.product_id == clickedVariant?.product_id.toString()) {
                isWishlisted = true
                binding.F.setImageResource(R.drawable.ic_heart_black_filled)
            } else {
                isWishlisted = false
                binding.F.setImageResource(R.drawable.ic_heart_black_stroke)
            }
        }
    }

    // The sheet's state under the names its handlers and observers read it by.
    fun getProduct() = product
    fun product() = product
    fun selectedProduct() = product
    fun getSelectedVariant() = clickedVariant
    fun selectedVariant() = clickedVariant
    fun getCvData() = cvData
    fun cvData() = cvData
    fun applyCvData(cvData: CVData?) { this.cvData = cvData }
    fun getSourceScreen() = source_screen_name
    fun getViewModel() = cartViewModel
    /**
     * NotifyMeHandler reaches the product view model through this.
     */
    internal val viewModel get() = productViewModel
    fun vellvetteViewModel() = productViewModel
    fun wishlistViewModel() = shadesViewModel
    fun actionListener() = wishlistActionListener
    /**
     * The observers anchor their snackbars on binding.B through this.
     */
    internal val bottomSheetDialogSwatchesShadesBinding get() = binding
    fun getShadesBinding() = binding
    /**
     * Both return isPreOrderDate, so a dispatch day equal to today counts as in the future.
     */
    fun isDispatchDateValid(dispatchDate: String) = isPreOrderDate(dispatchDate)
    fun isDispatchInFuture(dispatchDate: String) = isPreOrderDate(dispatchDate)
    /**
     * Both only parse compare_at_price through variantThreshold.
     */
    fun getCompareAtPrice(compareAtPrice: String?) = variantThreshold(compareAtPrice)
    fun getDiscountedPrice(compareAtPrice: String?) = variantThreshold(compareAtPrice)
    fun variantLabel(variant: Variants?) = stockStatus(variant)
    fun updateBagQuantity(bagQuantity: Int?) = changeBagQuantity(bagQuantity)
    fun setBagQuantity(bagQuantity: Int?) = changeBagQuantity(bagQuantity)
    /**
     * Both show the added-to-cart sheet.
     */
    fun updateCart(response: ProductAddToCartResponse?, product: Product?) = showAddedToCart(response, product)
    fun updateBag(response: ProductAddToCartResponse?, product: Product?) = showAddedToCart(response, product)
    fun setFreeEventBanner(banners: FreeProductBanners) = showFreeProductBanner(banners)

    /** A new selected variant: kept, and the wishlist heart follows it. */
    fun setSelectedVariant(variant: Variants?) = updateSelectedVariant(variant)
    /**
     * Unlike a swatch click, this does not rerun showVariant, so prices and images stay as they
     * were.
     */
    fun updateSelectedVariant(variant: Variants?) {
        clickedVariant = variant
        showWishlistIcon(variant)
    }

    /**
     * Set when the sheet is opened from the bag: an add then updates the bag's total (a free gift
     * chosen there, freeEventChecked, shows its banner instead) and closes the sheet.
     */
    var isCheckoutActive: Boolean? = null
    /**
     * When true, AddToCartObserver skips the bag-total update. It shows the gift banner unless the
     * customer status is new_cycle, and sends an empty image list in its event.
     */
    var freeEventChecked: Boolean? = null
    /**
     * AddToCartObserver writes the invoice total into this in checkout mode.
     */
    var totalLiveData: n<String?>? = null
    fun isBagVisible() = isCheckoutActive == true
    fun getBagTotal() = totalLiveData
    fun cartTotalLiveData() = totalLiveData
    /**
     * clearCoupon, clearFreeEvent and clearSwatchSelection each only assign their argument.
     */
    fun clearCoupon(total: n<String?>?) { totalLiveData = total }
    fun clearFreeEvent(checked: Boolean?) { freeEventChecked = checked }
    fun clearSwatchSelection(active: Boolean?) { isCheckoutActive = active }

    // What the add-to-bag and wishlist events report: the bag and wishlist counts, and the member
    // discount the wishlist observers work out. Where the product sits in its list is not known here.
    val cartCount get() = bagQuantity?.toIntOrNull()
    /**
     * Null when the wishlist store has not been filled.
     */
    val wishlistCount get() = AppStore.ItemStore.items?.size
    internal var discountAmount: Int? = null
    internal var discountPercent: Int? = null
    internal var savings: Int? = null
    internal var quantity: Int? = null
    internal var stock: Int? = null
    fun setDiscountAmount(amount: Int?) { discountAmount = amount }
    fun setDiscountPercent(percent: Int?) { discountPercent = percent }
    /**
     * Returns the collection handle from the arguments. AddToCartObserver sends it as its data
     * field.
     */
    fun getAnalyticsData(): String? = handleFromCollectionUrl
    fun getListPosition(): Int? = null
    fun getPageNumber(): Int? = null
    fun getCollectionIndex(): Int? = null
    fun getPageIndex(): Int? = null
    fun positionInList(): Int? = null
    fun totalCount(): Int? = null
    fun pageNumber(): Int? = null
    fun pageCount(): Int? = null

    interface AddToCartListener {
        /**
         * Called by AddToCartObserver after a successful add in checkout mode, once the sheet has
         * been dismissed.
         */
        fun OnAddToCart(response: ProductAddToCartResponse?)
    }

    interface WishListResultListener {
        fun onResult(response: WishListResponse?)
    }

    interface WishlistActionListener {
        fun onRemoved(response: RemoveWishListResponse?)
        /**
         * Receives the new bag count as text from changeBagQuantity.
         */
        fun onMessage(msg: String?)
    }

    /**
     * Sends the selected product and variant to the cart view model. The result is observed with
     * the activity as lifecycle owner, so delivery is tied to the activity and not to this sheet.
     */
    class AddToCartHandler(selectShadesDialogFragment: SelectShadesDialogFragment, product: ProductWithSwatches, activity: FragmentActivity) :
        SugarHttpHandler(activity as AppCompatActivity) {
        private val fragment: SelectShadesDialogFragment = selectShadesDialogFragment
        private val product: ProductWithSwatches = product

        override fun execute() {
            val viewModel = fragment.getViewModel()
            // A null LiveData means nothing is observed and no result arrives.
            val responseLiveData: LiveData<ProductAddToCartResponse>? = viewModel.addProductToCart(product)
            responseLiveData?.observe(fragment.requireActivity() as AppCompatActivity, AddToCartObserver(fragment, product, fragment.requireActivity(), this))
        }
    }

    /**
     * The two overrides at the bottom cast the reply to ProductAddToCartResponse and hand it to
     * showAddToCartMessage or handleAddToCartSuccess.
     */
    class AddToCartObserver : SugarBlockingUiNetworkObserver<SugarResponse> {
        private val fragment: SelectShadesDialogFragment
        private val product: ProductWithSwatches

        constructor(fragment: SelectShadesDialogFragment, product: ProductWithSwatches, activity: FragmentActivity, handler: AddToCartHandler
        ) : super(activity as AppCompatActivity, handler) {
            this.fragment = fragment
            this.product = product
        }

        /**
         * Calls the base's no-argument fail hook first, then shows the server message in a long
         * snackbar on binding.B. A null response or message shows the text "null".
         */
        fun showAddToCartMessage(addToCartResponse: ProductAddToCartResponse?) {
            super.responseIsOkWithFailFromSugarServer()
            val message = addToCartResponse?.message.toString()
            Snackbar.make(fragment.bottomSheetDialogSwatchesShadesBinding.B, message, Snackbar.LENGTH_LONG).show()
        }

        /**
         * Runs in this order: the base hook, wishlist store pruning, the b.d call, checkout
         * updates, the gift banner, the bag count, the heart refresh and then the calls to i.j and
         * h.i.
         */
        fun handleAddToCartSuccess(addToCartResponse: ProductAddToCartResponse?) {
            super.responseIsOkWithSuccessFromSugarServer(addToCartResponse)
            val existingProducts = AppStore.ItemStore.getItems()

            // Keeps only entries whose product id and variant id both differ from the added ones,
            // so an entry sharing either id is dropped. Adding product 5, variant 9 also removes
            // an entry for product 5, variant 7.
            existingProducts?.filter { item ->
                    item.product_id != product.product_id.toString() && item.variant_id != product.variant_id.toString() }?.let {
                AppStore.ItemStore.setItems(it as ArrayList<CustomerWishlistIdsResponse.WishlistItem>) }

            // The cast of price to Double throws when it is null or of another type. The catch
            // then skips b.d and the method carries on.
            try{
                val cartProduct = fragment.getProduct()
                b.d(appCompatActivity,
                    cartProduct?.title.toString(),
                    cartProduct?.product_id.toString(), cartProduct?.price as Double,
                    cartProduct?.product_type.toString())
            }catch (e:Exception){
                // Do nothing.
            }

            // Checkout mode without a gift: the bag-total LiveData gets the new total and the
            // added sheet is shown. This sheet closes only when a caller listens for the result.
            if(fragment.isCheckoutActive == true && fragment.freeEventChecked!=true){
                fragment.totalLiveData?.value = addToCartResponse?.invoice?.total
                fragment.updateCart(addToCartResponse,fragment.getProduct())
                if(fragment.addToCartListener !=null){
                    fragment.dismiss()
                }
                fragment.addToCartListener?.OnAddToCart(addToCartResponse)

            }

            // The banner is shown only for a gift add whose banner exists and whose customer
            // status is not new_cycle.
            if(fragment.freeEventChecked ==true) {
                var productBanner = addToCartResponse?.giftProductNudge?.productBanner
                if(productBanner != null && productBanner.customer_status != "new_cycle"){
                    fragment.setFreeEventBanner(productBanner)
                }
            }

            // A null or non-positive bag_quantity leaves the stored count unchanged.
            fragment.updateBagQuantity(addToCartResponse?.bag_quantity)

            val productName = fragment.getProduct()?.title
            val productVariant = fragment.getSelectedVariant()?.title
            val productId = fragment.getProduct()?.product_id
            val productType = fragment.getProduct()?.product_type
            val productPrice = fragment.getSelectedVariant()?.price
            // Re-applying the same variant only refreshes the heart, which now looks the variant
            // up in the pruned store.
            fragment.setSelectedVariant(fragment.getSelectedVariant())


            var sugarType = com.microsoft.clarity.j5.d.f(fragment.getProduct()?.sugar_type)
            var product_tags = fragment.getProduct()?.tags

            var shadeCount = fragment.getProduct()?.variants?.size

            var varriant_compare_at_price = fragment.getSelectedVariant()?.compare_at_price

            // Throws NumberFormatException when compare_at_price is non-blank and not a number.
            val compare_at_price = fragment.getCompareAtPrice(varriant_compare_at_price)
            var ratingAverage = fragment.getProduct()?.rating?.average
            var ratingCount = fragment.getProduct()?.rating?.count

            // Gift adds, and products without images, send an empty image list.
            var productImageList = if (!fragment.getProduct()?.images.isNullOrEmpty() && fragment.freeEventChecked!=true)
                fragment.getProduct()?.images?.map { it.src.toString() }?.toMutableList()
            else mutableListOf()


            // The dispatch label and pre-order flag come from the first variant, not the selected
            // one. A missing dispatch date counts as not pre-order.
            val dispatch_band_label = fragment.getProduct()?.variants?.get(0)?.dispatch_label
            val dispatch_date = fragment.getProduct()?.variants?.get(0)?.dispatch_date

            var isPreorder: Boolean? = null

            if (dispatch_date != null) {
                isPreorder = fragment.isDispatchInFuture(dispatch_date)

            } else {
                isPreorder = false
            }
            // Holds the selected variant's id and is sent as variant_item_id.
            val isInWaitList = fragment.getSelectedVariant()?.id

            val cartCount = fragment.cartCount
            val wishCount = fragment.wishlistCount
            val memberType = fragment.getCvData()?.memberState
            // i.j and h.i receive the same product fields. i.j additionally gets the bag and
            // wishlist counts, the membership state, the collection handle and the gift flag.
            i.j(
                event = "collection screen",
                product_name = productName,
                product_variant = productVariant,
                product_id = productId,
                product_type = productType,
                product_price = productPrice,
                sugar_type = sugarType,
                compare_at_price = compare_at_price,
                product_image = productImageList,
                rating = ratingAverage,
                review_count = ratingCount,
                product_tags = product_tags,
                is_preorder = isPreorder,
                dispatch_band_label = dispatch_band_label,
                variant_item_id = isInWaitList,
                cart_count = cartCount,
                wishlist_count = wishCount,
                membership_type = memberType,
                is_sub = null,
                data = fragment.getAnalyticsData(),
                is_snm = "yes",
                is_gift = if(fragment.freeEventChecked==true) "yes" else "no",
            )
            h.i(
                fragment.requireActivity() as AppCompatActivity,
                event = "collection screen", product_name = productName,
                product_variant = productVariant, product_id = productId,
                product_type = productType, product_price = productPrice,
                sugar_type = sugarType,
                compare_at_price = compare_at_price, product_image = productImageList,
                rating = ratingAverage,
                review_count = ratingCount, product_tags = product_tags,
                variant_sku = fragment.getSelectedVariant()?.sku
            )
        }

        /**
         * The nullable cast lets a null reply through but throws ClassCastException for a reply of
         * another type.
         */
        override fun responseIsOkWithFailFromSugarServer(response: SugarResponse?) {
            this.showAddToCartMessage(response as ProductAddToCartResponse?)
        }

        override fun responseIsOkWithSuccessFromSugarServer(response: SugarResponse?) {
            this.handleAddToCartSuccess(response as ProductAddToCartResponse?)
        }
    }

    /**
     * Follows the same pattern as AddToCartHandler, but for the notify-me request through the
     * product view model's notifyProduct.
     */
    internal class NotifyMeHandler(
        private val fragment: SelectShadesDialogFragment,
        private val notifyProduct: NotifyProduct,
        private val variants: Variants?,
        ctx: FragmentActivity
    ) :
        SugarHttpHandler(
            ctx as AppCompatActivity
        ) {

        /**
         * The observer is registered with the activity as owner, like the cart request.
         */
        override fun execute() {
            val response = fragment.viewModel.notifyProduct(notifyProduct)
            response?.observe(
                (fragment.requireActivity() as AppCompatActivity),
                AddToCartObserver(this, fragment, variants, fragment.requireActivity())
            )
        }

        /**
         * Observer for the notify-me request
         */
        class AddToCartObserver(
            handler: NotifyMeHandler,
            private val fragment: SelectShadesDialogFragment,
            private val variants: Variants?,
            ctx: FragmentActivity) :
            SugarBlockingUiNetworkObserver<NotifyProductResponse>(
                ctx as AppCompatActivity,
                handler
            ) {

            /**
             * Calls the base's no-argument success hook, shows the server message through d, then
             * sends the variant data to i.y0 and h.V. The list position and total count passed are
             * null, because positionInList and totalCount return null.
             */
            fun showAddToCartSuccess(response: NotifyProductResponse?) {
                super.responseIsOkWithSuccessFromSugarServer()
                d(fragment.requireActivity() as AppCompatActivity).a(response?.message.toString())
                // The image argument is the first image of the variant; an empty image list gives
                // the text "null".
                i.y0(
                    appCompatActivity,
                            "product_collection_screen",
                    fragment.product()?.title,
                    variants?.title,
                    variants?.product_id,
                    fragment.product()?.product_type,
                    variants?.images?.firstOrNull().toString(),
                    variants?.price,
                    variants?.handle,
                    variants?.variant_id,
                    variants?.sku,
                    fragment.positionInList(),
                    fragment.totalCount(),
              fragment.cvData()?.memberState
                )

                h.V(appCompatActivity,
                    "product_collection_screen",
                    fragment.product()?.title,
                    variants?.title,
                    variants?.product_id,
                    fragment.product()?.product_type,
                    variants?.images?.firstOrNull().toString(),
                    variants?.price)
            }

            /**
             * Calls the base's no-argument fail hook, then shows the server message in a long
             * snackbar on binding.B.
             */
            fun showAddToCartFailure(response: NotifyProductResponse?) {
                super.responseIsOkWithFailFromSugarServer()
                Snackbar.make(fragment.bottomSheetDialogSwatchesShadesBinding.B, response?.message.toString(), Snackbar.LENGTH_LONG).show()
            }

            override fun responseIsOkWithSuccessFromSugarServer(response: NotifyProductResponse?) {
                showAddToCartSuccess(response)
            }

            override fun responseIsOkWithFailFromSugarServer(response: NotifyProductResponse?) {
                showAddToCartFailure(response)
            }
        }
    }
}
