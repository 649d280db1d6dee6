/*
 * Lets the user build a kit from a product's sugar options, one choice per option, and then add
 * the whole kit to the cart in a single request. createInstance packs the product, variant, handle
 * and collection id into the arguments. onViewCreated reads them, lays out the options through
 * adapter k, and binds the variant's images, prices and wishlist heart. onClick then handles
 * swatch taps, the heart, both add-to-cart ids and the close views. Progress lives in
 * selectedFlags and in the product_options_kit on each SugarOptions, and adding goes ahead only
 * once every option has a kit. The nested handlers start the wishlist add and remove calls, and
 * their observers update AppStore.ItemStore.items, the variants' isWishlisted flags and the
 * fragment's discount fields before calling the listeners.
 */
package com.app.sugarcosmetics.collections

import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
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
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.app.sugarcosmetics.AppStore
import com.app.sugarcosmetics.R
import com.app.sugarcosmetics.constants.Constants
import com.app.sugarcosmetics.entity.CVData
import com.app.sugarcosmetics.entity.ProductAddToCartResponse
import com.app.sugarcosmetics.entity.VellvetteMasterResBody
import com.app.sugarcosmetics.entity.addtocart.ProductOptionsKit
import com.app.sugarcosmetics.entity.addtocart.ProductWithKit
import com.app.sugarcosmetics.entity.home.Variants
import com.app.sugarcosmetics.entity.product.Product
import com.app.sugarcosmetics.entity.product.SugarOptions
import com.app.sugarcosmetics.entity.wishlist.CustomerWishlistIdsResponse
import com.app.sugarcosmetics.entity.wishlist.RemoveWishListResponse
import com.app.sugarcosmetics.entity.wishlist.WishList
import com.app.sugarcosmetics.entity.wishlist.WishListResponse
import com.app.sugarcosmetics.local_storage.SugarPreferences
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.snackbar.Snackbar
import com.microsoft.clarity.e7.j0
import com.microsoft.clarity.e7.k
import com.microsoft.clarity.e7.p
import com.microsoft.clarity.e7.y
import com.microsoft.clarity.f5.j
import com.microsoft.clarity.n8.r
import com.microsoft.clarity.p5.lf
import com.microsoft.clarity.p5.s8
import com.microsoft.clarity.w1.n
import java.util.Date
import java.util.Locale
import kotlin.math.roundToInt
import androidx.fragment.app.FragmentActivity
import com.app.sugarcosmetics.entity.VellvetteMasterResponse
import com.app.sugarcosmetics.sugar_customs.SugarBlockingUiNetworkObserver
import com.app.sugarcosmetics.sugar_customs.SugarHttpHandler
import com.app.sugarcosmetics.sugar_customs.SugarNonBlockingUiNetworkObserver
import java.text.ParseException
import java.text.SimpleDateFormat
import com.app.sugarcosmetics.sugar_customs.SugarResponse
import com.microsoft.clarity.k5.d
import com.microsoft.clarity.q5.h
import com.microsoft.clarity.q5.i






/**
 * The fragment is its own View.OnClickListener, so a single onClick routes every registered view
 * by id. The nested handler and observer classes hold an instance and read or write its internal
 * and public members directly, so renaming or narrowing those members affects them too.
 */
class ChooseProductItemsDialogFragment : DialogFragment(), View.OnClickListener {

    /**
     * Assigned only in onCreateView. Every method that touches a view, including the bridges the
     * nested observers call, throws UninitializedPropertyAccessException if it runs before then.
     * onDismiss does not clear it.
     */
    internal lateinit var bottomSheetDialogProductWithSelectionBinding: s8
    /**
     * Set from the arguments in onViewCreated. WishlistObserver and RemoveWishlistObserver also
     * flip isWishlisted on its variants. Its sugar_options list receives kit objects in place from
     * populateSugarOptions.
     */
    internal var product: Product? = null
    /**
     * Only onViewCreated assigns this, from the arguments. The swatch branch of onClick declares a
     * local of the same name, so a tapped swatch leaves this field unchanged. The in-stock check
     * for add to cart, the WishList built for the heart and the selectedVariant getter all read
     * this argument variant.
     */
    private var clickedVariant: Variants? = null
    /**
     * Starts as the argument text. notifyBagQuantity replaces it only with a positive count,
     * stored as text.
     */
    private var bagQuantity: String? = null
    private var handle: String? = null
    internal var sourceScreenName: String? = null
    internal var wishListActionListener: WishListActionListener? = null
    private var addToCartListener: AddToCartResultListener? = null
    private var wishListResultListener: WishListResultListener? = null
    internal var cvData: CVData? = null
    /**
     * Nothing here changes it, so it stays 0. isInStock and updateStockState therefore treat any
     * inventory_quantity above 0 as in stock. It is also passed to adapter k.
     */
    private var bagLimit = 0L
    /**
     * Holds one entry per sugar option, true once that option is settled. populateSugarOptions
     * rebuilds it and pre-sets options that have a single product; scrollToOption sets entries
     * true and reads them. Entries never go back to false except on a rebuild. An index past the
     * option count throws IndexOutOfBoundsException.
     */
    private var selectedFlags: ArrayList<Boolean> = arrayListOf()
    /**
     * Written only by updateWishlistIcon. The heart toggle in onClick falls back on it when the
     * variant's own isWishlisted is null.
     */
    var wishlisted: Boolean? = null
        private set
    /**
     * Set to true by updateDispatchUi whenever the dispatch date is today or later, and never
     * reset here.
     */
    private var dispatched = false
    /**
     * Filled by applyCvDiscount and read by updateSavings. applyCvDiscount only overwrites these
     * figures, so when a later call finds no usable tag they keep the previous values.
     */
    private var discountAmount: Int? = null
    private var discountPercent: Int? = null
    /**
     * Written by updateSavings and by WishlistObserver, which works from the first variant.
     * Whichever runs last decides the value.
     */
    var discountedPrice: Int? = null
    var discountTotal: Int? = null
    var remainingDiscount: Int? = null
    /**
     * Set when setupImages finds a videoUrl tag. After that, the swatch branch keeps the thumbnail
     * row J visible even for a variant with a single image.
     */
    private var hasVideo = false
    /**
     * Null means the next setupImages call builds both adapters and the page listener. Once they
     * are set, later calls only swap the images. The close clicks and onDismiss null both fields.
     */
    private var pagerAdapter: y? = null
    private var thumbnailAdapter: p? = null
    /**
     * Passed into the pager adapter y. onPageScrolled sets it false only while the scroll position
     * is 1.
     */
    private val pageSelected = n(false)
    /**
     * Passed into the thumbnail adapter p. onPageSelected writes each selected page position into
     * it.
     */
    private val pageIndex = n(0)
    val wishlistStatus = n<Any>()
    var isInitialState = true
        private set
    /**
     * Read from the arguments, with 0 turned into null. When non-null, the add-to-cart branches
     * send it in ProductWithKit and save it through SugarPreferences.addCollectionId.
     */
    private var collectionId: Long? = null
    /**
     * Makes the switch to the "ADD TO BAG" label in scrollToOption happen once per opening.
     * onViewCreated resets it to false.
     */
    private var addToBagShown = false
    /**
     * Both are overwritten on every swatch tap from the tapped variant. toString on a null value
     * gives the text "null".
     */
    private var sku = ""
    private var variantId = ""

    /**
     * Each by viewModels() delegate creates its model on first access and scopes it to this
     * fragment. collectionViewModel is public because the wishlist handlers call it through the
     * fragment.
     */
    internal val productViewModel: j by viewModels()

    private val addToCartViewModel: com.microsoft.clarity.p4.a by viewModels()

    val collectionViewModel: r by viewModels()

    internal val wishlistViewModel: com.microsoft.clarity.j7.b by viewModels()

    private fun parseCompareAtPrice(compareAtPrice: String?): Double? {
        return if (!compareAtPrice.isNullOrBlank()) {
            compareAtPrice.toDouble()
        } else null
    }

    /**
     * Called by initializeViews when AppStore holds no master config, and through
     * fetchVellvetteBridge. It starts a ProductsFetcher bound to this fragment and its activity.
     */
    private fun fetchVellvetteData() {
        ProductsFetcher(
            this, requireActivity()
        ).start()
    }

    /**
     * Runs before the arguments are read. When AppStore.MasterConfig.masterResBody exists, cvData
     * is therefore ready for the first bindVariant. Otherwise cvData stays null until something
     * assigns it, and applyCvDiscount does nothing in the meantime.
     */
    private fun initializeViews() {
        bottomSheetDialogProductWithSelectionBinding.m0.setOnClickListener(this)
        bottomSheetDialogProductWithSelectionBinding.p0.setOnClickListener(this)
        if (AppStore.MasterConfig.masterResBody != null) {
            val masterResponse: VellvetteMasterResBody? = AppStore.MasterConfig.masterResBody
            cvData = masterResponse?.cv
        } else {
            fetchVellvetteData()
        }
    }

    /**
     * Sets inventory_quantity to null on every kit in place before starting AddToCartHandler.
     * These are the same kit objects that adapter k's option list and product.sugar_options hold.
     * trialProductQuery is passed through unchanged, and both callers in onClick leave it false.
     */
    private fun addKitToCart(productWithKit: ProductWithKit, trialProductQuery: Boolean = false) {
        productWithKit.product_options_kit?.forEach {
            it.inventory_quantity = null
        }
        AddToCartHandler(
            this@ChooseProductItemsDialogFragment,
            productWithKit, trialProductQuery, requireActivity()
        ).start()
    }

    /**
     * True only when inventory_quantity is non-null and its toInt() is greater than bagLimit. With
     * bagLimit 0, a quantity of 1 passes and a quantity of 0 or a negative count fails.
     */
    private fun isInStock(clickedVariant: Variants?): Boolean {
        val quantity = clickedVariant?.inventory_quantity
        val isAvailable = quantity != null && quantity.toInt() > bagLimit
        return if (isAvailable) {
            true
        } else {
            false
        }
    }

    /**
     * Marks option index as chosen, then scrolls Q to the first open option after it and writes
     * that option's title on C. If every later option is already chosen, it scrolls back to the
     * first open option overall. The scrolling runs only when pagerAdapter exists and there are
     * more than two options. Example: flags [T,T,F,T,F] with index 1 scroll to option 2 and skip
     * the backward pass.
     */
    private fun scrollToOption(clickedVariant: Variants?, index: Int?) {
        bottomSheetDialogProductWithSelectionBinding.C.setTag(
            R.string.tag_clicked_variants, clickedVariant
        )

        // A null index leaves every flag as it was, but the scroll and label logic below still
        // runs.
        index?.let { selectedFlags[it] = true }

        var flag = 0
        if (pagerAdapter != null) {
            bottomSheetDialogProductWithSelectionBinding.K.setCurrentItem(0)
            val sugarOptionList = product?.sugar_options

            if (sugarOptionList != null && index != null) {
                if (index < sugarOptionList.size) {
                    if (sugarOptionList.size > 2) {
                        var isLaterProductsAlreadyDone = true
                        // The flag variable lets only the first open option drive the scroll. The
                        // loop still runs to the end so that isLaterProductsAlreadyDone finishes
                        // as true only when every later flag is true. With index at the last
                        // option the loop is empty, so the backward pass runs.
                        for (i in index + 1 until sugarOptionList.size) {
                            // Scroll to the first option after this one that still needs a choice
                            if (!selectedFlags[i] && flag == 0) {
                                println("SmoothScroll  1")
                                // The target is R's y plus the y of R's i-th child, both as Float,
                                // truncated to Int for smoothScrollTo on Q.
                                val top =
                                    bottomSheetDialogProductWithSelectionBinding.R.y + bottomSheetDialogProductWithSelectionBinding.R.getChildAt(
                                        i
                                    ).y
                                bottomSheetDialogProductWithSelectionBinding.Q.smoothScrollTo(0, top.toInt())
                                bottomSheetDialogProductWithSelectionBinding.C.text =
                                    "Select One Variant From\n" + sugarOptionList[i]?.title
                                flag = 1
                            }

                            if (isLaterProductsAlreadyDone) {
                                isLaterProductsAlreadyDone = selectedFlags[i]
                                println("isLaterProductsAlreadyDone: $isLaterProductsAlreadyDone")
                            }
                        }
                        if (isLaterProductsAlreadyDone) {
                            // Every later option is done, so go back to the first open one
                            for (i in sugarOptionList.indices) {
                                println("ProductIndex: $i")
                                if (!selectedFlags[i]) {
                                    println("SmoothScroll  2")

                                    val top =
                                        bottomSheetDialogProductWithSelectionBinding.R.y + bottomSheetDialogProductWithSelectionBinding.R.getChildAt(
                                            i
                                        ).y

                                    // This pass adds 100 to the target, while the forward pass
                                    // adds nothing. When no flag is open, the loop ends without
                                    // scrolling or touching C.
                                    bottomSheetDialogProductWithSelectionBinding.Q.smoothScrollTo(
                                        0,
                                        top.toInt() + 100
                                    )
                                    bottomSheetDialogProductWithSelectionBinding.C.text =
                                        "Select One Variant From\n" + sugarOptionList[i]?.title
                                    break
                                }
                            }
                        }
                    }
                }
            }
            // Ends true only when every flag is true. An empty flag list also counts as done.
            var allProductsAreDone = true
            for (i in selectedFlags) {
                if (i) {
                    continue
                } else {
                    allProductsAreDone = false
                    break
                }
            }
            if (sugarOptionList != null) {
                // Flags only ever turn true, so once every option is chosen the loops above find
                // nothing open and this label is never overwritten. The label is applied at the
                // smaller 12f text size.
                if (allProductsAreDone && !addToBagShown) {
                    addToBagShown = true
                    bottomSheetDialogProductWithSelectionBinding.C.textSize = 12f
                    bottomSheetDialogProductWithSelectionBinding.C.text = "ADD TO BAG"
                }
            }
        }
    }

    /**
     * Shows the price rounded to whole rupees in l0; for example, 349.5 shows as ₹350 because
     * roundToInt rounds ties upward. A null price hides l0. When roundToInt throws on NaN, the
     * catch leaves l0's old text but l0 is still made visible.
     */
    private fun setPriceText(price: Double?) {
        if (price != null) {
            try {
                bottomSheetDialogProductWithSelectionBinding.l0.text = "₹${price.roundToInt()}"
            } catch (e: Exception) {
                e.printStackTrace()
            }
            bottomSheetDialogProductWithSelectionBinding.l0.visibility = View.VISIBLE
        } else {
            bottomSheetDialogProductWithSelectionBinding.l0.visibility = View.GONE
        }
    }

    /**
     * A null wishList does nothing. Otherwise a WishlistHandler bound to this fragment starts the
     * add call.
     */
    private fun addToWishList(wishList: WishList?, wishlistButton: View?) {
        if (wishList != null) {
            WishlistHandler(
                this, wishList, requireActivity()
            ).start()
        }
    }

    /**
     * These setters store plain references. The caller sets them after createInstance, and nothing
     * in this class clears them.
     */
    fun setWishListActionListener(clickListener: WishListActionListener) {
        this.wishListActionListener = clickListener
    }

    fun setWishListResultListener(clickListener: WishListResultListener) {
        this.wishListResultListener = clickListener
    }

    fun setAddToCartResultListener(clickListener: AddToCartResultListener) {
        this.addToCartListener = clickListener
    }

    /**
     * The argument is cast to a list, so null does nothing and a value of another type throws
     * ClassCastException. Options with exactly one product get that product as their kit and count
     * as chosen. The first option with zero, several or null products puts its title on C. When no
     * option needs a choice, C reads "ADD TO BAG" instead. The list then goes to adapter k
     * together with bagLimit and this fragment.
     */
    private fun populateSugarOptions(any: Any?) {
        val list = any as ArrayList<SugarOptions>?
        println("Sugar list$list")
        list?.let {
            // Options with a single product are filled in right away
            for (i in 0 until it.size) {
                val sugarOption: SugarOptions? = it[i]
                if (sugarOption != null) {
                    val products = sugarOption.products
                    if (products != null && products.size == 1) {
                        val productVariant = sugarOption.products?.get(0)
                        var productOptionImages: String? = null
                        if (productVariant?.images != null) {
                            val imageCount = productVariant.images?.size
                            if (imageCount != null && imageCount > 0) {
                                productOptionImages = productVariant.images?.get(0)
                            }
                        }

                        // Kit fields in order are title, product_id, id, first image (or null),
                        // parent_title and inventory_quantity. VariantChangeObserver builds its
                        // kits in the same order.
                        val productOptionsKit = ProductOptionsKit(
                            productVariant?.title,
                            productVariant?.product_id,
                            productVariant?.id,
                            productOptionImages,
                            productVariant?.parent_title,
                            productVariant?.inventory_quantity
                        )

                        // it is the product's own sugar_options list, cast but not copied, so the
                        // kit is written onto the product's option. The add-to-cart branches
                        // require every option in adapter k's list to carry a non-null kit.
                        it[i].product_options_kit = productOptionsKit
                    }
                }
            }
            val adapter = k(
                activity as AppCompatActivity,
                it,
                bagLimit,
                this, null, this
            )

            bottomSheetDialogProductWithSelectionBinding.R.layoutManager =
                LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            // ArrayList(it.size) only reserves capacity. The loop below gives the list one false
            // per option before the single-product options are set to true.
            selectedFlags = ArrayList(it.size)
            for (i in 0 until it.size) {
                selectedFlags.add(false)
            }
            var goneFirstRow = false
            for (i in 0 until it.size) {

                val sugar = it[i]

                // A null or empty products list falls through to the else branch, so such an
                // option counts as unchosen and can be the one named on C.
                if (sugar.products?.size == 1) {
                    selectedFlags[i] = true
                } else if (!goneFirstRow) {
                    bottomSheetDialogProductWithSelectionBinding.C.text =
                        "Select One Variant From\n" + it[i].title
                    goneFirstRow = true
                }
                println("CheckBox Element: $sugar")
            }
            if (!goneFirstRow) {
                bottomSheetDialogProductWithSelectionBinding.C.textSize = 12f
                bottomSheetDialogProductWithSelectionBinding.C.text = "ADD TO BAG"
            }
            // The adapter is attached only after selectedFlags has its full size, so taps routed
            // to scrollToOption can index it.
            bottomSheetDialogProductWithSelectionBinding.R.adapter = adapter
            bottomSheetDialogProductWithSelectionBinding.I.visibility = View.VISIBLE
        }
    }

    /**
     * Lays out the options before binding the variant, so C's text and selectedFlags are ready
     * before any price or stock view changes. With no clicked variant, the first product variant
     * is used; an empty variants list throws IndexOutOfBoundsException at [0].
     */
    private fun populateProduct(product: Product?) {
        populateSugarOptions(product?.sugar_options)

        if (clickedVariant != null) {
            bindVariant(clickedVariant, product?.variants)
        } else
            bindVariant(
                (if (product != null && product.variants != null) product.variants!![0] else null),
                product?.variants
            )
    }

    /**
     * Only a response with triggerAutoApplyPopup true builds and shows the sheet from lf. Any
     * other response that has offerText shows that text through k5.b, and otherwise nothing is
     * shown. Each button on the sheet passes the invoice total and discount code to a q5.i method
     * before it acts.
     */
    private fun showAddToCartDialog(response: ProductAddToCartResponse?, product: Product?) {
        println("CollectionPage Bottomsheet: $response")
        val bsDialog = BottomSheetDialog(requireContext(), R.style.AppBottomSheetDialogTheme)
        val binding = lf.U(layoutInflater, null, false)
        bsDialog.setContentView(binding.a())
        if (response != null && response.triggerAutoApplyPopup == true) {
            com.microsoft.clarity.q5.i.S0(
                "Collection Screen",
                com.microsoft.clarity.j5.b.c() != null,
                product?.title,
                product?.variants?.get(0)?.title,
                product?.id.toString(),
                product?.product_type,
                product?.sugar_type.toString(),
                product?.images
            )
            // The handle passed is the text after the last "/" of collectionUrl, so ".../abc"
            // gives "abc". The items figure is 3 - itemsLeft, so itemsLeft 1 gives 2, and a null
            // itemsLeft gives null.
            com.microsoft.clarity.q5.i.G0(
                "Collection Page",
                com.microsoft.clarity.j5.b.c() != null,
                product?.title,
                product?.variants?.get(0)?.title,
                product?.id.toString(),
                product?.variants?.get(0)?.id.toString(),
                product?.product_type,
                "type${product?.sugar_type}",
                product?.image?.src,
                "Success",
                response.invoice.discount_code,
                response.collectionUrl?.substring(response.collectionUrl!!.lastIndexOf("/") + 1),
                response.collectionUrl,
                if (response.itemsLeft != null) ((3 - response.itemsLeft!!)) else null,
                com.microsoft.clarity.j5.b.c()
            )
            if (response.heading != null) {
                binding.S.text = response.heading
                binding.S.visibility = View.VISIBLE
            } else {
                binding.S.visibility = View.GONE
            }

            if (response.invoice.isFreeShipping) {
                binding.I.visibility = View.VISIBLE
                binding.J.setBackgroundColor(Color.parseColor("#FFFB94"))
                Glide.with(this).load(R.raw.free_shipping_anim).into(binding.F)
            } else {
                binding.I.visibility = View.GONE
            }

            binding.D.setOnClickListener {
                bsDialog.dismiss()
            }

            // Dismisses both the sheet and this fragment, then calls s4.a.u with the sheet's
            // context. That context stays usable after dismissal.
            binding.C.setOnClickListener {
                com.microsoft.clarity.q5.i.E0(
                    "Collection Page",
                    response.invoice.total,
                    com.microsoft.clarity.j5.b.c() != null,
                    "Success",
                    response.invoice.discount_code,
                    com.microsoft.clarity.j5.b.c(),
                    if (response.itemsLeft != null) ((3 - response.itemsLeft!!)) else null
                )
                bsDialog.dismiss()
                dismiss() // View Bag button triggered
                com.microsoft.clarity.q5.i.i0(
                    "collection screen",
                    if (com.microsoft.clarity.j5.b.c() != null) "yes" else "no",
                    "view bag"
                )
                com.microsoft.clarity.s4.a.u(bsDialog.context)
            }

            // The dismiss listener runs on every dismissal, including the ones the buttons
            // trigger, so H0 is called after each button action as well.
            bsDialog.setOnDismissListener {
                com.microsoft.clarity.q5.i.H0(
                    null,
                    com.microsoft.clarity.j5.b.c(),
                    "Collection Page",
                    response.invoice.total,
                    if (response.itemsLeft != null) ((3 - response.itemsLeft!!)) else null,
                    com.microsoft.clarity.j5.b.c() != null
                )
            }
            // itemsLeft 0 or a missing collectionUrl makes B read "Go To Bag" with the same action
            // as C, and hides C. Otherwise C is shown and B reads "Add N more item(s)", using
            // "item" only when N is 1; itemsLeft 2 gives "Add 2 more items".
            if (response.itemsLeft == 0 || response.collectionUrl == null) {
                binding.B.setOnClickListener {
                    com.microsoft.clarity.q5.i.E0(
                        "Collection Page",
                        response.invoice.total,
                        com.microsoft.clarity.j5.b.c() != null,
                        "Success",
                        response.invoice.discount_code,
                        com.microsoft.clarity.j5.b.c(),
                        if (response.itemsLeft != null) ((3 - response.itemsLeft!!)) else null
                    )
                    bsDialog.dismiss()
                    dismiss() // View Bag button triggered
                    com.microsoft.clarity.q5.i.i0(
                        "collection screen",
                        if (com.microsoft.clarity.j5.b.c() != null) "yes" else "no",
                        "view bag"
                    )
                    com.microsoft.clarity.s4.a.u(bsDialog.context)
                }
                binding.B.text = "Go To Bag"
                binding.C.visibility = View.GONE
            } else {
                binding.C.visibility = View.VISIBLE
                binding.B.text = "Add ${response.itemsLeft} more ${
                    if (response.itemsLeft == 1) "item" else "items"
                }"
                // collectionUrl is non-null in this branch, which the !! calls rely on. After both
                // dismissals, s4.a.w opens the collection only when its handle differs from the
                // last path segment of the activity's intent data.
                binding.B.setOnClickListener {
                    com.microsoft.clarity.q5.i.A0(
                        "Collection Page", response.invoice.total,
                        com.microsoft.clarity.j5.b.c() != null, "Success",
                        response.invoice.discount_code,
                        com.microsoft.clarity.j5.b.c(),
                        if (response.itemsLeft != null) ((3 - response.itemsLeft!!)) else null,
                        response.collectionUrl!!.substring(response.collectionUrl!!.lastIndexOf("/") + 1),
                        response.collectionUrl
                    )
                    println("Collection Compare: ${activity?.intent?.data?.lastPathSegment} && ${response.collectionUrl}")
                    bsDialog.dismiss()
                    val handleFromCollectionUrl =
                        response.collectionUrl!!.substring(response.collectionUrl!!.lastIndexOf("/") + 1)
                    println("handleFromCollectionUrl: $handleFromCollectionUrl")
                    dismiss() // Proceed button triggered
                    if (handleFromCollectionUrl != activity?.intent?.data?.lastPathSegment) {
                        val bundleNew = Bundle()
                        bundleNew.putString(
                            Constants.source_Screen_Name,
                            "collection screen"
                        )
                        com.microsoft.clarity.s4.a.w(
                            bsDialog.context,
                            response.collectionUrl!!,
                            bundleNew
                        )
                    }
                }
            }
            // "Free" is coloured only when it appears after index 0; an offer starting with it
            // falls to the plain-text branch. The span covers four characters from the match in
            // any letter case. For "Get a Free gift", freeIndex is 6 and the span is 6 to 10.
            if (response.offerText != null) {
                var text = "${response.offerText}\n\nBag Total: ₹${response.invoice.total}"
                val freeIndex = text.indexOf("Free", ignoreCase = true)
                if (freeIndex > 0) {
                    val spannableString = SpannableString(text)
                    val startIndex = freeIndex
                    val endIndex = freeIndex + 4

                    spannableString.setSpan(
                        ForegroundColorSpan(Color.parseColor("#2D8C00")),
                        startIndex,
                        endIndex,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    binding.P.text = spannableString
                    binding.P.visibility = View.VISIBLE
                } else {
                    // A blank offerText reduces the message to the bag total alone. A non-blank
                    // text without a later "Free" is shown unstyled.
                    if (response.offerText.isNullOrEmpty() || response.offerText.isNullOrBlank()) {
                        text = "Bag Total: ₹${response.invoice.total}"
                    }
                    binding.P.text = text
                    binding.P.visibility = View.VISIBLE
                }
            } else {
                // With no offerText, the total is written to P but P is hidden.
                val text = "Bag Total: ₹${response.invoice.total}"
                binding.P.text = text
                binding.P.visibility = View.GONE
            }

            bsDialog.show()
        } else if (response?.offerText != null) {
            // This branch runs only when the response is non-null, the auto-apply flag is not true
            // and offerText is set.
            com.microsoft.clarity.k5.b(requireActivity() as AppCompatActivity).a(response.offerText!!)
        }
    }

    private fun getStockLabel(clickedVariant: Variants?): String {
        return if (isInStock(clickedVariant)) "in stock" else "oos"
    }

    /**
     * A null wishList does nothing. Otherwise a RemoveWishlistHandler bound to this fragment
     * starts the removal.
     */
    private fun removeFromWishList(wishList: WishList?, wishlistButton: View?) {
        wishList?.let { RemoveWishlistHandler(
            this,
            it,
            requireActivity()
        ).start() }
    }

    /**
     * Writes the PRE-ORDER label and dispatch_label to D for sugar types 0 and 1, and to E for
     * type 2. It hides G and H, then lets updateDispatchUi choose visibility. dispatch_date is cut
     * at "T", so "YYYY-MM-DDThh:mm:ss" is compared as "YYYY-MM-DD". A null date becomes the text
     * "null".
     */
    private fun updateDispatchInfo(clickedVariant: Variants?, sugarType: Int?) {
        val dispatchDate = clickedVariant?.dispatch_date.toString().split("T").toTypedArray()[0]
        val currentDate = SimpleDateFormat(
            "yyyy-MM-dd", Locale.getDefault()
        ).format(Date())
        // The yyyy-MM-dd pattern produces no space, so this split leaves the date whole.
        val newCurrentDate = currentDate.split(" ").toTypedArray()[0]
        if (sugarType != null) {
            when (sugarType) {
                0 -> {
                    bottomSheetDialogProductWithSelectionBinding.D.text =
                        "PRE-ORDER \n${clickedVariant?.dispatch_label}"
                }
                1 -> {
                    bottomSheetDialogProductWithSelectionBinding.D.text =
                        "PRE-ORDER \n${clickedVariant?.dispatch_label}"
                }
                2 -> {
                    bottomSheetDialogProductWithSelectionBinding.E.text =
                        "PRE-ORDER \n${clickedVariant?.dispatch_label}"
                }

            }
        }
        bottomSheetDialogProductWithSelectionBinding.G.visibility = View.GONE
        bottomSheetDialogProductWithSelectionBinding.H.visibility = View.GONE
        updateDispatchUi(dispatchDate, newCurrentDate, sugarType)
    }

    /**
     * C is shown when price or compare_at_price is above 0 and hidden when both are null or not
     * positive. parseCompareAtPrice runs twice, and non-numeric compare text throws from it.
     */
    private fun updateCartButtonVisibility(clickedVariant: Variants?) {
        val hasPrice = clickedVariant?.price != null && clickedVariant.price!! > 0
        val hasCompareAtPrice =
            parseCompareAtPrice(clickedVariant?.compare_at_price) != null && parseCompareAtPrice(
                clickedVariant?.compare_at_price
            )!! > 0

        if (hasPrice || hasCompareAtPrice) {
            bottomSheetDialogProductWithSelectionBinding.C.visibility = View.VISIBLE
        } else {
            bottomSheetDialogProductWithSelectionBinding.C.visibility = View.GONE
        }
    }

    /**
     * Stock above bagLimit enables C with the black background and hides G and B, though a zero
     * price can still hide C. No stock with a dispatch date takes the pre-order path. No stock and
     * no date shows G and hides E, C and B. A null variant hides G, C and B and gives B the
     * out-of-stock background while it stays hidden.
     */
    private fun updateStockState(clickedVariant: Variants?, sugarType: Int?) {
        if (clickedVariant != null) {
            val inventoryQuantity = clickedVariant.inventory_quantity
            if (inventoryQuantity != null && inventoryQuantity.toInt() > bagLimit) {
                updateCartButtonVisibility(clickedVariant)
                bottomSheetDialogProductWithSelectionBinding.G.visibility = View.GONE
                bottomSheetDialogProductWithSelectionBinding.C.background =
                    resources.getDrawable(
                        R.drawable.drawable_rounded_corner_black_background_add_to_cart_vone
                    )

                bottomSheetDialogProductWithSelectionBinding.C.isEnabled = true
                bottomSheetDialogProductWithSelectionBinding.B.visibility = View.GONE
            } else {
                if (!clickedVariant.dispatch_date.isNullOrEmpty()) {
                    updateDispatchInfo(clickedVariant, sugarType)
                } else {
                    bottomSheetDialogProductWithSelectionBinding.G.visibility = View.VISIBLE
                    bottomSheetDialogProductWithSelectionBinding.E.visibility = View.GONE
                    bottomSheetDialogProductWithSelectionBinding.C.visibility = View.GONE
                    bottomSheetDialogProductWithSelectionBinding.B.visibility = View.GONE
                }
            }
        } else {
            bottomSheetDialogProductWithSelectionBinding.G.visibility = View.GONE
            bottomSheetDialogProductWithSelectionBinding.C.visibility = View.GONE

            // Set out of stock background drawable
            bottomSheetDialogProductWithSelectionBinding.B.background =
                resources.getDrawable(R.drawable.drawable_rounded_corner_out_of_stock_vone)

            bottomSheetDialogProductWithSelectionBinding.B.isEnabled = false

            bottomSheetDialogProductWithSelectionBinding.B.visibility = View.GONE
        }
    }

    /**
     * Example: price 500 and discountAmount 100 show "₹400" in W and set discountedPrice to 400. A
     * null or zero discount leaves W and the stored figures unchanged. X is always made visible,
     * but its "SAVE n%" text is set only when discountPercent is positive.
     */
    private fun updateSavings(clickedVariant: Variants?) {
        if (discountAmount != null && discountAmount!! > 0) {
            val rawPrice = clickedVariant?.price
            val priceAfterDiscount =
                if (clickedVariant != null && rawPrice != null) (rawPrice - discountAmount!!).roundToInt() else null
            bottomSheetDialogProductWithSelectionBinding.W.text = "₹$priceAfterDiscount"
            discountedPrice = priceAfterDiscount
            if (priceAfterDiscount != null) {
                // Subtracts the truncated result from the rounded one for the same price, so whole
                // figures give 0. Price 499.6 with discount 100 gives 399 - 400 = -1.
                val remaining = if (clickedVariant != null && rawPrice != null) {
                    val priceAfterDiscount1 = (rawPrice - discountAmount!!).toInt()
                    priceAfterDiscount1 - discountedPrice!!
                } else null
                remainingDiscount = remaining
            }
        }
        bottomSheetDialogProductWithSelectionBinding.X.visibility = View.VISIBLE

        if (discountPercent != null && discountPercent!! > 0) {
            bottomSheetDialogProductWithSelectionBinding.X.text = "SAVE $discountPercent%"
        }
    }

    /**
     * The three sugar types differ only in the label shown: D for types 0 and 1, E for type 2. The
     * two yyyy-MM-dd strings are compared as text, where a later date sorts higher. A date of
     * today or later shows that label, hides G, B, C and H, and sets dispatched. An earlier date
     * shows G and hides the rest. A null or other type changes nothing.
     */
    private fun updateDispatchUi(dispatchDate: String, newCurrentDate: String, sugarType: Int?) {
        if (sugarType != null) {
            when (sugarType) {
                0 -> {
                    if (dispatchDate.compareTo(newCurrentDate) >= 0) {
                        bottomSheetDialogProductWithSelectionBinding.D.visibility = View.VISIBLE
                        bottomSheetDialogProductWithSelectionBinding.G.visibility = View.GONE
                        bottomSheetDialogProductWithSelectionBinding.B.visibility = View.GONE
                        bottomSheetDialogProductWithSelectionBinding.C.visibility = View.GONE
                        bottomSheetDialogProductWithSelectionBinding.H.visibility = View.GONE
                        dispatched = true
                    } else {
                        bottomSheetDialogProductWithSelectionBinding.G.visibility = View.VISIBLE
                        bottomSheetDialogProductWithSelectionBinding.B.visibility = View.GONE
                        bottomSheetDialogProductWithSelectionBinding.C.visibility = View.GONE
                        bottomSheetDialogProductWithSelectionBinding.E.visibility = View.GONE
                        bottomSheetDialogProductWithSelectionBinding.D.visibility = View.GONE
                    }
                }
                1 -> {
                    if (dispatchDate.compareTo(newCurrentDate) >= 0) {
                        bottomSheetDialogProductWithSelectionBinding.D.visibility = View.VISIBLE
                        bottomSheetDialogProductWithSelectionBinding.G.visibility = View.GONE
                        bottomSheetDialogProductWithSelectionBinding.B.visibility = View.GONE
                        bottomSheetDialogProductWithSelectionBinding.C.visibility = View.GONE
                        bottomSheetDialogProductWithSelectionBinding.H.visibility = View.GONE
                        dispatched = true
                    } else {
                        bottomSheetDialogProductWithSelectionBinding.G.visibility = View.VISIBLE
                        bottomSheetDialogProductWithSelectionBinding.B.visibility = View.GONE
                        bottomSheetDialogProductWithSelectionBinding.C.visibility = View.GONE
                        bottomSheetDialogProductWithSelectionBinding.E.visibility = View.GONE
                        bottomSheetDialogProductWithSelectionBinding.D.visibility = View.GONE
                    }
                }
                2 -> {
                    if (dispatchDate.compareTo(newCurrentDate) >= 0) {
                        bottomSheetDialogProductWithSelectionBinding.E.visibility = View.VISIBLE
                        bottomSheetDialogProductWithSelectionBinding.G.visibility = View.GONE
                        bottomSheetDialogProductWithSelectionBinding.B.visibility = View.GONE
                        bottomSheetDialogProductWithSelectionBinding.C.visibility = View.GONE
                        bottomSheetDialogProductWithSelectionBinding.H.visibility = View.GONE
                        dispatched = true
                    } else {
                        bottomSheetDialogProductWithSelectionBinding.G.visibility = View.VISIBLE
                        bottomSheetDialogProductWithSelectionBinding.B.visibility = View.GONE
                        bottomSheetDialogProductWithSelectionBinding.C.visibility = View.GONE
                        bottomSheetDialogProductWithSelectionBinding.E.visibility = View.GONE
                        bottomSheetDialogProductWithSelectionBinding.D.visibility = View.GONE
                    }
                }
            }
        }
    }

    /**
     * M gets at most three positions. One or two images keep their count, while zero or three or
     * more give 3. A null count changes nothing.
     */
    private fun updatePageIndicator(imageCount: Int?) {
        if (imageCount != null) {
            if (imageCount > 0 && imageCount < 3) {
                bottomSheetDialogProductWithSelectionBinding.M.setCount(imageCount)
            } else
                bottomSheetDialogProductWithSelectionBinding.M.setCount(3)
        }
    }

    /**
     * The first call, with pagerAdapter null, builds both adapters and the page listener. Later
     * calls only return K to page 0 and hand the new images to pagerAdapter.C. With no images no
     * adapter is made, so pagerAdapter stays null and the next call takes the first-call path
     * again.
     */
    private fun setupImages(images: ArrayList<String>?) {
        val imageList = ArrayList<String>()
        images?.let { imageList.addAll(images) }
        if (pagerAdapter == null) {
            if (imageList.size > 0) {

                pagerAdapter = y(
                    requireActivity() as AppCompatActivity,
                    imageList,
                    pageSelected,
                    null, false,
                    true
                )

                bottomSheetDialogProductWithSelectionBinding.J.layoutManager =
                    LinearLayoutManager(
                        requireActivity() as AppCompatActivity,
                        LinearLayoutManager.HORIZONTAL,
                        false
                    )
                println("ImagesArraySize: ${imageList.size}")
                thumbnailAdapter = p(
                    imageList, pageIndex, false,
                    requireActivity() as AppCompatActivity
                )
                bottomSheetDialogProductWithSelectionBinding.J.adapter = thumbnailAdapter
            }
            println("Product Tags: ${product?.tags}")
            product?.tags?.split(",")?.let {

                for (tag in it) {

                    // A "videoUrl <url>" tag adds a video page to the preview
                    if (tag.contains("videoUrl")) {
                        // The tag is trimmed and split on single spaces, and the second word is
                        // used as the URL, so "videoUrl abc" gives "abc". A tag with no space is
                        // ignored. When several tags match, the last one's adapters win.
                        val split = tag.trim().split(" ")
                        if (split.size > 1) {
                            val videoUrl = split[1]
                            println("Show Video: $videoUrl")
                            if (imageList.size > 0) {
                                pagerAdapter = y(
                                    requireActivity() as AppCompatActivity, imageList,
                                    pageSelected, videoUrl, false, true
                                )
                                hasVideo = true
                                thumbnailAdapter = p(
                                    imageList, pageIndex, true,
                                    requireActivity() as AppCompatActivity
                                )
                                bottomSheetDialogProductWithSelectionBinding.J.adapter = thumbnailAdapter
                                bottomSheetDialogProductWithSelectionBinding.J.adapter?.notifyDataSetChanged()
                            }
                        }
                    }
                }
            }
            bottomSheetDialogProductWithSelectionBinding.K.adapter = pagerAdapter
            println("ImageViewPreview: ${bottomSheetDialogProductWithSelectionBinding.K.offscreenPageLimit}")
            // One less than the image count. With a single image or none this is 0 or -1, which
            // ViewPager raises to its minimum of 1.
            bottomSheetDialogProductWithSelectionBinding.K.offscreenPageLimit = imageList.size - 1
            println("Swatches Activity ProductTags: ${product?.tags}")
            bottomSheetDialogProductWithSelectionBinding.M.visibility = View.GONE
            if (imageList.size > 0 && imageList.size < 3) {
                updatePageIndicator(imageList.size)
            } else {
                // updatePageIndicator already maps zero and three or more images to 3, so both
                // branches end with the same count rule.
                updatePageIndicator(3)
            }
            bottomSheetDialogProductWithSelectionBinding.K.addOnPageChangeListener(object :
                ViewPager.OnPageChangeListener {
                // pageSelected is passed into the pager adapter's constructor. It is true for
                // every scroll position except 1.
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                    pageSelected.setValue(position != 1)
                }

                override fun onPageScrollStateChanged(state: Int) {}

                // Each selected position goes into pageIndex, which the thumbnail adapter holds. M
                // is hidden again here, so setSelection only changes its state.
                override fun onPageSelected(position: Int) {
                    println("Position : ${bottomSheetDialogProductWithSelectionBinding.K.adapter?.count}")
                    com.microsoft.clarity.q5.b.H(activity as Context)
                    pageIndex.setValue(position)
                    bottomSheetDialogProductWithSelectionBinding.M.visibility = View.GONE
                    val count = bottomSheetDialogProductWithSelectionBinding.K.adapter?.count
                    if (count != null) {
                        // The indicator shows at most three dots: first, middle and last
                        if (count > 0 && count < 3)
                            bottomSheetDialogProductWithSelectionBinding.M.setSelection(position)
                        else if (position == 0)
                            bottomSheetDialogProductWithSelectionBinding.M.setSelection(0)
                        else if (position > 0 && position < count - 1)
                            bottomSheetDialogProductWithSelectionBinding.M.setSelection(1)
                        else if (position == count - 1)
                            bottomSheetDialogProductWithSelectionBinding.M.setSelection(2)
                    }
                }
            })
        } else {
            bottomSheetDialogProductWithSelectionBinding.K.setCurrentItem(0)
            pagerAdapter?.C(images)
        }
    }

    /**
     * Compares the text before "T" with today's yyyy-MM-dd text, so today and later dates return
     * true. This is the same rule as isPreOrderDateValid.
     */
    private fun isDispatchDateValid(dispatchDate: String): Boolean {
        val newDispatchDate = dispatchDate.split("T").toTypedArray()[0]
        val currentDate = SimpleDateFormat(
            "yyyy-MM-dd", Locale.getDefault()
        ).format(Date())

        val newCurrentDate = currentDate.split(" ").toTypedArray()[0]

        return newDispatchDate.compareTo(newCurrentDate) >= 0
    }

    /**
     * Although private, it is called by the nested RemoveWishlistObserver, which Kotlin allows
     * from a nested class. Unlike isPreOrderDate, it counts today as valid.
     */
    private fun isPreOrderDateValid(dispatchDate: String): Boolean {
        // Dispatch Date is today or greater then today's date, i.e., current
        val newDispatchDate = dispatchDate.split("T").toTypedArray()[0]
        val currentDate = SimpleDateFormat(
            "yyyy-MM-dd", Locale.getDefault()
        ).format(Date())
        val newCurrentDate = currentDate.split(" ").toTypedArray()[0]
        return newDispatchDate.compareTo(newCurrentDate) >= 0
    }

    /**
     * Example: price 300 and compare price 400 give (400 - 300) × 100 / 400 = 25, shown as "SAVE
     * 25%". Y is hidden when the price is null, or when the compare price is missing, non-numeric
     * or not above 0.
     */
    fun updateSavePercent(priceForDiscount: Double?, comparePriceDiscount: String?) {
        val comparePrice = comparePriceDiscount?.toDoubleOrNull()
        if (priceForDiscount != null && comparePrice != null && comparePrice > 0) {
            val discount = (comparePrice - priceForDiscount) * 100 /
                    comparePrice
            bottomSheetDialogProductWithSelectionBinding.Y.text = "SAVE " + discount.roundToInt() + "%"
            bottomSheetDialogProductWithSelectionBinding.Y.visibility = View.VISIBLE
        } else {
            bottomSheetDialogProductWithSelectionBinding.Y.visibility = View.GONE
        }
    }

    /**
     * Shows compare_at_price in V rounded to whole rupees, so "799.6" shows as ₹800. Non-numeric
     * text throws inside the try, which leaves V's old text but still makes V visible.
     */
    fun updateCompareAtPrice(compareAtPrice: String?) {
        if (!compareAtPrice.isNullOrBlank() && compareAtPrice.trim().isNotEmpty()) {
            try {
                bottomSheetDialogProductWithSelectionBinding.V.text =
                    "₹" + compareAtPrice.toDouble().roundToInt()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            bottomSheetDialogProductWithSelectionBinding.V.visibility = View.VISIBLE
        } else {
            bottomSheetDialogProductWithSelectionBinding.V.visibility = View.GONE
        }
    }

    /**
     * Used for the non-member layout and outside trial. The sale price, compare price and save
     * percent all come from the same variant.
     */
    private fun updatePriceViews(clickedVariant: Variants?) {
        setPriceText(clickedVariant?.price)
        updateCompareAtPrice(clickedVariant?.compare_at_price)
        updateSavePercent(clickedVariant?.price, clickedVariant?.compare_at_price)
    }

    /**
     * When product.isWishlisted is set, only the variant's own flag decides. Otherwise
     * AppStore.ItemStore.items is searched for an entry whose product_id and variant_id equal the
     * variant's ids as text, and a match with a non-empty product_id fills the heart. The outcome
     * is stored in wishlisted for the toggle in onClick.
     */
    fun updateWishlistIcon(variants: Variants?) {
        if (product?.isWishlisted != null) {
            if (variants != null && variants.isWishlisted == true) {
                wishlisted = true
                bottomSheetDialogProductWithSelectionBinding.H.setImageResource(R.drawable.ic_heart_black_filled)
            } else {
                wishlisted = false
                bottomSheetDialogProductWithSelectionBinding.H.setImageResource(R.drawable.ic_heart_black_stroke)
            }
        } else {
            val items = AppStore.ItemStore.items
            var wishlistItem: CustomerWishlistIdsResponse.WishlistItem? = null
            if (items != null) {
                for (item in items) {
                    if (item.product_id == variants?.product_id.toString() &&
                        item.variant_id == variants?.id.toString()
                    ) {
                        wishlistItem = item
                        break
                    }
                }
            }
            if (wishlistItem != null && wishlistItem.product_id?.isNotEmpty() == true) {
                if (wishlistItem.product_id == variants?.product_id.toString()) {
                    wishlisted = true
                    bottomSheetDialogProductWithSelectionBinding.H.setImageResource(R.drawable.ic_heart_black_filled)
                } else {
                    wishlisted = false
                    bottomSheetDialogProductWithSelectionBinding.H.setImageResource(R.drawable.ic_heart_black_stroke)
                }
            } else {
                if (wishlistItem?.variant_id == variants?.id.toString()) {
                    wishlisted = true
                    bottomSheetDialogProductWithSelectionBinding.H.setImageResource(R.drawable.ic_heart_black_filled)
                } else {
                    wishlisted = false
                    bottomSheetDialogProductWithSelectionBinding.H.setImageResource(R.drawable.ic_heart_black_stroke)
                }
            }
        }
    }

    /**
     * Only a positive count is stored, as text, and passed to wishListActionListener. A null, zero
     * or negative count leaves both bagQuantity and the listener untouched.
     */
    private fun notifyBagQuantity(bagQuantity: Int?) {
        if (bagQuantity != null) {
            if (bagQuantity > 0) {
                this.bagQuantity = bagQuantity.toString()
                wishListActionListener?.onBagQuantityChanged(
                    this.bagQuantity!!
                )
            }
        }
    }

    /**
     * Runs in this order: images, CV discount figures, price views, then the heart. When
     * AppStore.isDebug is true, cvData.memberState picks the layout: non-member states show O, and
     * member states outside trial show N and L with the CV savings. A null or unlisted state
     * leaves the price views untouched. With isDebug false, every user gets the O layout.
     */
    private fun bindVariant(clickedVariant: Variants?, productVariants: ArrayList<*>?) {
        val images = clickedVariant?.images
        setupImages(images)
        val position = productVariants?.indexOf(clickedVariant)

        applyCvDiscount(cvData, clickedVariant)

        if (AppStore.isDebug) {
            when (cvData?.memberState) {
                "nonmember", "almostmember", "expiredmember" -> {
                    if (AppStore.trialActive == true) {
                        bottomSheetDialogProductWithSelectionBinding.N.visibility = View.GONE
                        bottomSheetDialogProductWithSelectionBinding.O.visibility = View.VISIBLE
                        if (clickedVariant?.compare_at_price.isNullOrEmpty()) {
                            setPriceText(clickedVariant?.price)
                        } else {
                            setPriceText(clickedVariant?.compare_at_price?.toDoubleOrNull())
                        }
                    } else {
                        bottomSheetDialogProductWithSelectionBinding.N.visibility = View.GONE
                        bottomSheetDialogProductWithSelectionBinding.O.visibility = View.VISIBLE
                        updatePriceViews(clickedVariant)
                    }
                }
                "member", "incartmember", "nearexpirymember" -> {
                    if (AppStore.trialActive == true) {
                        bottomSheetDialogProductWithSelectionBinding.N.visibility = View.GONE
                        bottomSheetDialogProductWithSelectionBinding.O.visibility = View.VISIBLE
                        if (clickedVariant?.compare_at_price.isNullOrEmpty()) {
                            setPriceText(clickedVariant?.price)
                        } else {
                            setPriceText(clickedVariant?.compare_at_price?.toDoubleOrNull())
                        }
                    } else {
                        bottomSheetDialogProductWithSelectionBinding.N.visibility = View.VISIBLE
                        bottomSheetDialogProductWithSelectionBinding.L.visibility = View.VISIBLE
                        bottomSheetDialogProductWithSelectionBinding.O.visibility = View.GONE
                        updateSavings(clickedVariant)
                    }
                }
            }
        } else if (AppStore.trialActive == true) {
            bottomSheetDialogProductWithSelectionBinding.N.visibility = View.GONE
            bottomSheetDialogProductWithSelectionBinding.O.visibility = View.VISIBLE
            if (clickedVariant?.compare_at_price.isNullOrEmpty()) {
                setPriceText(clickedVariant?.price)
            } else {
                setPriceText(clickedVariant?.compare_at_price?.toDoubleOrNull())
            }
        } else {
            bottomSheetDialogProductWithSelectionBinding.N.visibility = View.GONE
            bottomSheetDialogProductWithSelectionBinding.O.visibility = View.VISIBLE
            updatePriceViews(clickedVariant)
        }

        updateWishlistIcon(clickedVariant)
    }

    /**
     * Needs an active cvData and a product tag containing "CV_DISCOUNT:". The first run of digits
     * in that tag is taken as the percentage. Example: price 500 with 20 gives discountAmount 100
     * and discountPercent 20; with a compare price of 800 the percent becomes (800 - 500 + 100) /
     * 800 × 100 = 50. When no tag matches, the ?: return exits the whole method.
     */
    private fun applyCvDiscount(
        cvData: CVData?,
        clickedVariant: Variants?
    ) {
        if (cvData != null && cvData.active == true) {
            if (product?.tags != null) {

                product?.tags?.split(",")?.let {
                    // Only the first CV_DISCOUNT tag counts
                    val cvTag = it.firstOrNull { tag -> tag.contains("CV_DISCOUNT:") } ?: return
                    val mrp = clickedVariant?.price
                    val discountPrice = Regex("\\d+").find(cvTag)?.value?.toDoubleOrNull()
                    if (discountPrice != null) {
                        AppStore.accessor.log("Yes, CV_DISCOUNT $discountPrice found")
                        val compareAtPrice = clickedVariant?.compare_at_price?.toDoubleOrNull()
                        if (mrp != null) {
                            discountAmount = (mrp * (discountPrice / 100)).roundToInt()
                            discountAmount?.let { discount ->
                                discountPercent = (discount / mrp * 100).roundToInt()
                                if (compareAtPrice != null) {
                                    discountPercent =
                                        ((compareAtPrice - mrp + discountAmount!!).roundToInt() / compareAtPrice * 100).roundToInt()
                                }
                            }
                        }
                    }
                }
            }
        }
    }


    // The sheet's state under the names its handlers and observers read it by.
    fun getProduct() = product
    fun getSelectedVariant() = clickedVariant
    fun getCvData() = cvData
    internal val addToCartResultListener get() = addToCartListener
    internal fun calculateCompareAtPrice(compareAtPrice: String?) = parseCompareAtPrice(compareAtPrice)
    internal fun isDispatchDateValidBridge(dispatchDate: String) = isPreOrderDateValid(dispatchDate)
    internal fun fetchVellvetteBridge() = fetchVellvetteData()
    internal fun notifyBagQuantityBridge(bagQuantity: Int?) = notifyBagQuantity(bagQuantity)
    internal fun bridgeShowAddToCartDialog(response: ProductAddToCartResponse?, product: Product?) = showAddToCartDialog(response, product)
    /**
     * Setting either adapter to null through these bridges makes the next setupImages call rebuild
     * the adapters and the page listener.
     */
    internal fun setThumbnailAdapterBridge(adapter: p?) { thumbnailAdapter = adapter }
    internal fun setPagerAdapterBridge(adapter: y?) { pagerAdapter = adapter }

    // The member-discount figures the wishlist observers work out for their events.
    internal var cvDiscountedPrice: Int? = null
    internal var cvDiscountPercent: Int? = null

    /**
     * RemoveWishlistObserver calls onWishListRemoved after the store and heart are updated.
     * notifyBagQuantity calls onBagQuantityChanged, and only with a positive count.
     */
    interface WishListActionListener {
        fun onWishListRemoved(removeWishListResponse: RemoveWishListResponse?)
        fun onBagQuantityChanged(bagQuantity: String?)
    }

    /**
     * WishlistObserver calls this with the add response after the heart is redrawn and before the
     * message is shown.
     */
    interface WishListResultListener {
        fun onWishListResult(wishListResponse: WishListResponse?)
    }

    /**
     * Nothing in this class calls it. It is handed out through addToCartResultListener and
     * getAddToCartResultListener.
     */
    interface AddToCartResultListener {
        fun onAddToCartResult(addToCartResponse: ProductAddToCartResponse?)
    }

    // Writes the chosen variant into its option's kit whenever the adapter changes
    inner class VariantChangeObserver(private val itemView: View) : RecyclerView.AdapterDataObserver() {
        /**
         * Reads the variant and index that the swatch branch tagged on R, and builds a kit in the
         * same field order populateSugarOptions uses. It sets the kit on the SugarOptions tagged
         * on itemView and puts that option back at the same index in adapter k's list. With no
         * index tag, nothing changes.
         */
        override fun onChanged() {
            super.onChanged()

            val clickedVariant: Variants? =
                bottomSheetDialogProductWithSelectionBinding.R.getTag(R.string.tag_clicked_variants) as? Variants

            val productImage = if (clickedVariant?.images != null && clickedVariant.images!!.size > 0) {
                clickedVariant.images?.get(0)
            } else {
                null
            }

            val newProductOptionsKit = ProductOptionsKit(
                clickedVariant?.title,
                clickedVariant?.product_id,
                clickedVariant?.id,
                productImage,
                clickedVariant?.parent_title,
                clickedVariant?.inventory_quantity
            )

            val vx = itemView.getTag(R.string.tag_sugar_options) as? SugarOptions

            val adapter2 = bottomSheetDialogProductWithSelectionBinding.R.adapter as k?
            val index = bottomSheetDialogProductWithSelectionBinding.R.getTag(R.string.tag_index) as? Int

            println("Index : $adapter2")

            if (index != null) {
                adapter2?.d()?.removeAt(index)
                vx?.product_options_kit = newProductOptionsKit
                if (vx != null && adapter2 != null) {
                    adapter2.d()?.add(index, vx)
                }
                adapter2?.notifyDataSetChanged()
            }
        }
    }

    /**
     * Every view with this fragment as its click listener lands here and is routed by id. Unlisted
     * ids do nothing.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            // Both close views dismiss the dialog and drop the adapters, so setupImages rebuilds
            // them on the next showing.
            R.id.tnc_back -> {
                dismiss()
                pagerAdapter = null
                thumbnailAdapter = null
            }

            R.id.top_view -> {
                dismiss()
                pagerAdapter = null
                thumbnailAdapter = null
            }

            // When j0's d() differs from the tapped variant's id text, g is called with that id. R
            // is then tagged with the variant and index for VariantChangeObserver, R's view cache
            // is widened to every item so no row is recycled, and scrollToOption advances. The
            // image refresh below runs on every tap.
            R.id.constraintlayout_swatch_selection_combo_box -> {
                val clickedVariant = v?.getTag(R.string.tag_clicked_variants) as? Variants
                sku = clickedVariant?.sku.toString()
                variantId = clickedVariant?.variant_id.toString()
                val selectedOption = v?.tag as j0?
                if (selectedOption?.d() != clickedVariant?.id.toString()) {
                    selectedOption?.g(clickedVariant?.id.toString())
                    bottomSheetDialogProductWithSelectionBinding.R.setTag(
                        R.string.tag_clicked_variants,
                        clickedVariant
                    )
                    val index = v?.getTag(R.string.tag_index) as? Int
                    bottomSheetDialogProductWithSelectionBinding.R.setTag(
                        R.string.tag_clicked_variants,
                        clickedVariant
                    )
                    bottomSheetDialogProductWithSelectionBinding.R.setTag(R.string.tag_index, index)
                    bottomSheetDialogProductWithSelectionBinding.R.adapter?.let {
                        bottomSheetDialogProductWithSelectionBinding.R.setItemViewCacheSize(it.itemCount)
                    }
                    selectedOption?.notifyDataSetChanged()
                    scrollToOption(clickedVariant, index)
                }
                // Runs only once setupImages has built the adapters. J is hidden for a single
                // image unless a video tag was found, and a null images list keeps it visible.
                if (pagerAdapter != null) {
                    val imagesSize = clickedVariant?.images?.size
                    updatePageIndicator(imagesSize)
                    if ((clickedVariant?.images?.size == 1) && !hasVideo) {
                        bottomSheetDialogProductWithSelectionBinding.J.visibility = View.GONE
                    } else {
                        bottomSheetDialogProductWithSelectionBinding.J.visibility = View.VISIBLE
                    }
                    product?.sugar_options
                    thumbnailAdapter?.f(clickedVariant?.images)
                    pagerAdapter?.C(clickedVariant?.images)
                }
            }

            // The WishList uses the product id and the argument variant's id, not a tapped swatch.
            // j5.b.m gets two callbacks. k shows a confirmation sheet with the
            // title_login_for_wishlist text, and its done button calls s4.a.N with
            // productScreenActivity as the request code. w chooses between adding and removing.
            R.id.button_wish_list -> {
                val productArg = this.product

                val wishList = WishList(
                    productArg?.id,
                    clickedVariant?.id
                )

                com.microsoft.clarity.j5.b.m(
                    activity as AppCompatActivity,
                    object : com.microsoft.clarity.j5.b.a {
                        override fun k(result: String?) {
                            val dialog = BottomSheetDialog(
                                requireContext(), R.style.ThemeOverlay_Demo_BottomSheetDialog
                            )

                            dialog.setContentView(R.layout.bottomsheet_pdp_confirmation)

                            val btnCancel = dialog.findViewById<Button>(R.id.bs_pdp_cancel)

                            val btnDone = dialog.findViewById<Button>(R.id.bs_pdp_done)
                            val tvMessage = dialog.findViewById<TextView>(R.id.bs_pdp_msg)
                            val image = dialog.findViewById<ImageView>(R.id.bs_pdp_image)

                            tvMessage?.text = resources.getString(R.string.title_login_for_wishlist)

                            btnCancel?.setOnClickListener {
                                dialog.dismiss()
                            }

                            btnDone?.setOnClickListener {
                                val bundleParam = Bundle()
                                bundleParam.putString(
                                    Constants.source_Screen_Name,
                                    "product screen"
                                )
                                com.microsoft.clarity.s4.a.N(
                                    requireActivity() as AppCompatActivity,
                                    Constants.RequestCode.productScreenActivity,
                                    bundleParam
                                )

                                dialog.dismiss()
                            }
                            dialog.show()
                        }

                        // The variant's own isWishlisted wins whenever it is set. Only when it is
                        // null does the wishlisted field decide; for example, null with wishlisted
                        // true removes, and null with wishlisted false adds.
                        override fun w(result: String?) {
                            val variantWishlisted = clickedVariant?.isWishlisted
                            if (variantWishlisted == true) {
                                removeFromWishList(wishList, v)
                            } else if (variantWishlisted == false) {
                                addToWishList(wishList, v)
                            } else if (wishlisted == true) {
                                removeFromWishList(wishList, v)
                            } else {
                                addToWishList(wishList, v)
                            }
                        }
                    }
                )
            }

            // Goes ahead only when no option in adapter k's list lacks a kit, so while any option
            // is missing a kit the tap does nothing. The stock check uses the argument variant,
            // not the chosen kits. Trial mode shows a message instead of adding. The kit list
            // keeps the adapter's option order.
            R.id.button_choose_product_add_to_cart -> {
                val adapter = bottomSheetDialogProductWithSelectionBinding.R.adapter as? k
                adapter?.d()?.let { optionList ->

                    val productOptionKit =
                        optionList.filter { option -> option.product_options_kit == null }
                            .map { option -> option.title }
                            .toList()
                    productOptionKit.toString()
                    if (productOptionKit.isEmpty()) {
                        val productArg = product
                        if (isInStock(clickedVariant)) {
                            // Because of the empty check above, every kit in this list is non-null
                            // when it is cast.
                            @Suppress("UNCHECKED_CAST")
                            val productOptionsKitList = ArrayList(optionList.map { option ->
                                option.product_options_kit
                            }) as ArrayList<ProductOptionsKit>
                            val productWithKit = ProductWithKit(
                                productArg?.id,
                                productArg?.variants?.get(0)?.id,
                                null,
                                null,
                                productOptionsKitList,
                                collectionId, 0
                            )
                            // The collection id is saved before the trial check, so it is stored
                            // even when trial mode blocks the add.
                            collectionId?.let { it1 ->
                                SugarPreferences.addCollectionId(
                                    requireContext(),
                                    it1
                                )
                            }
                            if (AppStore.trialActive == true) {
                                com.microsoft.clarity.k5.b(requireActivity() as AppCompatActivity)
                                    .a("Not Applicable For Raid")
                            } else {
                                println("ProductFragment productWithKit: $productWithKit")
                                println("ProductFragment product_options_kit: $productOptionsKitList")
                                println("ProductFragment list: $optionList")
                                addKitToCart(productWithKit)
                            }
                        } else {
                            Snackbar.make(
                                bottomSheetDialogProductWithSelectionBinding.C,
                                resources.getString(R.string.title_out_of_stock_build_your_own_box),
                                Snackbar.LENGTH_LONG
                            ).apply { show() }
                        }
                    }
                }
            }

            // Follows the same steps as the add-to-cart branch, except that ProductWithKit leaves
            // out the final argument that branch sets to 0, and nothing is printed.
            R.id.button_choose_product_prepaid_typeTwo -> {
                val adapter = bottomSheetDialogProductWithSelectionBinding.R.adapter as? k
                adapter?.d()?.let { optionList ->
                    val productOptionKit =
                        optionList.filter { option -> option.product_options_kit == null }
                            .map { option -> option.title }

                    if (productOptionKit.toList().isEmpty()) {
                        val productArg = product
                        if (isInStock(clickedVariant)) {
                            @Suppress("UNCHECKED_CAST")
                            val productOptionsKitList = ArrayList(optionList.map { option ->
                                option.product_options_kit
                            }) as ArrayList<ProductOptionsKit>
                            val productWithKit = ProductWithKit(
                                productArg?.id,
                                productArg?.variants?.get(0)?.id,
                                null,
                                null,
                                productOptionsKitList,
                                collectionId
                            )
                            collectionId?.let { id ->
                                SugarPreferences.addCollectionId(
                                    requireContext(),
                                    id
                                )
                            }
                            if (AppStore.trialActive == true) {
                                com.microsoft.clarity.k5.b(requireActivity() as AppCompatActivity)
                                    .a("Not Applicable For Raid")
                            } else {
                                addKitToCart(productWithKit)
                            }
                        } else {
                            Snackbar.make(
                                bottomSheetDialogProductWithSelectionBinding.C,
                                resources.getString(R.string.title_out_of_stock_build_your_own_box),
                                Snackbar.LENGTH_LONG
                            ).apply { show() }
                        }
                    }
                }

            }
        }
    }

    /**
     * The style is set in onCreate, before the framework builds the dialog.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.ThemeOverlay_Demo_BottomSheetDialog)
    }

    /**
     * s8.T's result must be stored before any other method reads the binding. onViewCreated and
     * every later view update depend on it.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        bottomSheetDialogProductWithSelectionBinding = s8.T(inflater)
        return bottomSheetDialogProductWithSelectionBinding.a()
    }

    /**
     * Drops both adapters so that a re-shown fragment rebuilds its images, and resets Q, K and J
     * to their starting positions. The binding is still assigned at this point.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        pagerAdapter = null
        thumbnailAdapter = null
        bottomSheetDialogProductWithSelectionBinding.Q.scrollY = 0
        bottomSheetDialogProductWithSelectionBinding.K.setCurrentItem(0, true)
        bottomSheetDialogProductWithSelectionBinding.J.scrollY = 0
    }

    /**
     * Order matters here. initializeViews runs first so cvData can come from AppStore before
     * bindVariant. Next the argument fields are read, stock is set for the first variant, the
     * click listeners are attached to H, B, C, E and D, and finally populateProduct runs. Without
     * arguments or a product, nothing past the title is set up.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bottomSheetDialogProductWithSelectionBinding.n0.text = "Choose Items & Create Your Kit"

        initializeViews()
        arguments?.let {

            bottomSheetDialogProductWithSelectionBinding.H.visibility = View.VISIBLE
            product = it.getParcelable(Constants.Bundle.product)
            clickedVariant = it.getParcelable(Constants.Intent.clicked_Variant)
            bagQuantity = it.getString(Constants.Intent.bag_Quantity)
            handle = it.getString(Constants.Bundle.handle)
            sourceScreenName = it.getString(Constants.source_Screen_Name)
            // getLong returns 0 when the key is absent, so a missing id and an id of 0 both become
            // null.
            collectionId = it.getLong(Constants.collection_ID)
            if (collectionId == 0L)
                collectionId = null
            // W0 receives the first variant's title, price and compare price, whichever variant
            // was clicked. An empty variants list throws at get(0).
            product?.let { product ->
                com.microsoft.clarity.q5.i.W0(
                    sourceScreenName,
                    handle,
                    product.title,
                    product.variants?.get(0)?.title,
                    product.id,
                    product.product_type,
                    product.variants?.get(0)?.price,
                    com.microsoft.clarity.j5.d.f(product.sugar_type),
                    product.variants?.get(0)?.compare_at_price?.toDoubleOrNull()
                )
                addToBagShown = false
                bottomSheetDialogProductWithSelectionBinding.U.text = product.title
                bottomSheetDialogProductWithSelectionBinding.U.visibility = View.VISIBLE
                bottomSheetDialogProductWithSelectionBinding.T.visibility = View.GONE
                // Always uses the first variant with sugar type 2, so D never gets the pre-order
                // label from this call.
                updateStockState(product.variants?.get(0), 2)
                bottomSheetDialogProductWithSelectionBinding.H.setOnClickListener(this)
                bottomSheetDialogProductWithSelectionBinding.B.setOnClickListener(this)
                bottomSheetDialogProductWithSelectionBinding.C.setOnClickListener(this)
                bottomSheetDialogProductWithSelectionBinding.E.setOnClickListener(this)
                bottomSheetDialogProductWithSelectionBinding.D.setOnClickListener(this)

                populateProduct(product)
            }
        }
    }

    /**
     * These read-only views expose the private listener fields to callers outside the class.
     */
    val wishListActionListenerValue: WishListActionListener?
        get() = wishListActionListener

    val wishListResultListenerValue: WishListResultListener?
        get() = wishListResultListener

    fun getAddToCartResultListener(): AddToCartResultListener? {
        return addToCartListener
    }

    companion object {
        /**
         * Each call returns a fresh fragment with its own arguments; the caller sets its
         * listeners.
         */
        fun createInstance(
            product: Product?,
            variants: Variants,
            bagQuantity: String?,
            sourceScreenName: String?,
            handle: String?,
            collectionId: Long?
        ): ChooseProductItemsDialogFragment {
            val bundle = Bundle()
            bundle.putParcelable(Constants.Bundle.product, product)
            bundle.putString(Constants.source_Screen_Name, sourceScreenName)
            bundle.putParcelable(Constants.Intent.clicked_Variant, variants)
            bundle.putString(Constants.Intent.bag_Quantity, bagQuantity)
            bundle.putString(Constants.Bundle.handle, handle)
            // collectionId is written only when non-null, so onViewCreated reads 0 for a missing
            // id and turns it back into null.
            if (collectionId != null)
                bundle.putLong(Constants.collection_ID, collectionId)

            val instance = ChooseProductItemsDialogFragment()
            instance.arguments = bundle

            return instance
        }
    }

    // The selected variant is the clicked one (the wishlist observers read it under this name).
    internal val selectedVariant: Variants? get() = clickedVariant

    /**
     * Returns "pre order" when dispatch_date parses and falls after the current moment, and
     * "Normal Order" otherwise, including when the date is null.
     */
    private fun getOrderCountType(variant: Variants?): String {
        val dispatchDate = variant?.dispatch_date
        return if (dispatchDate != null && isPreOrderDate(dispatchDate)) "pre order" else "Normal Order"
    }

    // A dispatch date in the future marks a pre-order
    private fun isPreOrderDate(dispatchDate: String): Boolean {
        // parse reads only the leading yyyy-MM-dd and ignores any "T" time part, giving midnight
        // of that day. after(Date()) is therefore false for today. Unparseable text gives false.
        return try {
            val date = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).parse(dispatchDate)
            date != null && date.after(Date())
        } catch (e: ParseException) {
            false
        }
    }

    /**
     * Holds the fragment and the WishList so that execute can observe
     * collectionViewModel.addProductToWishlist with a WishlistObserver tied to the activity.
     */
    class WishlistHandler : SugarHttpHandler{
        private var wishList: WishList?
        private var fragment : ChooseProductItemsDialogFragment

        constructor(
            fragment: ChooseProductItemsDialogFragment,
            wishList: WishList?,
            activity: FragmentActivity
        ) : super(activity as AppCompatActivity) {
                this.fragment = fragment
                this.wishList = wishList
        }

        /**
         * On success, appends the ids to AppStore.ItemStore.items (skipped when that list is
         * null), flags the variants wishlisted and redraws the heart. It then calls the result
         * listener, shows the message through k5.d, recomputes the fragment's CV figures, and
         * passes the event values to q5.i.k and q5.h.f.
         */
        class WishlistObserver(handler: WishlistHandler, private val wishList: WishList?, private val fragment: ChooseProductItemsDialogFragment, activity: FragmentActivity) :
            SugarBlockingUiNetworkObserver<WishListResponse>(activity as AppCompatActivity, handler) {
            override fun responseIsOkWithSuccessFromSugarServer(response: WishListResponse?) {
                super.responseIsOkWithSuccessFromSugarServer(response)
                // Both ids are stored as text, so a null id is stored as "null" and can only match
                // the text "null" in updateWishlistIcon.
                val wishlistitem = CustomerWishlistIdsResponse.WishlistItem()
                wishlistitem.product_id = wishList?.product_id.toString()
                wishlistitem.variant_id = wishList?.variant_id.toString()
                val list = AppStore.ItemStore.items
                list?.add(wishlistitem)
                AppStore.accessor.log("Update wishlist$list")

                // Looks up the product variant whose id equals the selected one. selectedVariant
                // was unparcelled apart from the product, so the two can be different objects, and
                // both are flagged.
                fragment.product?.variants?.firstOrNull { it.id == fragment.selectedVariant?.id }?.isWishlisted = true
                val wishlistedVariant = fragment.product?.variants?.firstOrNull { it.id == fragment.selectedVariant?.id }
                fragment.selectedVariant?.isWishlisted = true

                fragment.updateWishlistIcon(fragment.selectedVariant)
                fragment.wishListResultListener?.onWishListResult(response)
                val message = response?.message.toString()
                val data = com.microsoft.clarity.k5.d(fragment.requireActivity() as AppCompatActivity)
                data.a(message)

                val sugarType = fragment.product?.sugar_type
                val productNameValue= fragment.product?.title
                val productVariantValue = wishlistedVariant?.title
                val productVariantId = wishlistedVariant?.id
                val productPrice = wishlistedVariant?.price
                val productId = fragment.product?.id
                val orderCountType = fragment.getOrderCountType(wishlistedVariant)
                val productCategory = com.microsoft.clarity.j5.d.f(fragment.product?.sugar_type)
                val productTypeValue = fragment.product?.product_type
                val sourceValue = "product screen"
                // Figures here come from the first variant, not the one wishlisted. get(0) throws
                // on an empty variants list. The amount is null when compare_at_price is null or
                // not a number.
                val discountAmount = fragment.product?.variants?.get(0)?.compare_at_price?.toDoubleOrNull()?.let {
                    it - (fragment.product?.variants?.get(0)?.price ?: 0.0)
                }
                val deliveryType = fragment.product?.variants?.get(0)?.dispatch_label
                val dispatchDate = fragment.product?.variants?.get(0)?.dispatch_date
                val isPreOrderSelected = if (dispatchDate != null) fragment.isPreOrderDate(dispatchDate) else false

                // Applies the percentage of a CV_DISCOUNT tag to the first variant's price
                val tags = fragment.product?.tags
                if(tags != null){
                    val parts = tags.toString().split(",")
                    val discountTag = parts.find { it.contains("CV_DISCOUNT:") }

                    if(discountTag != null){
                        val cv_price = fragment.product?.variants?.get(0)?.price
                        val percentage = """\d+""".toRegex().find(discountTag)?.value?.toDoubleOrNull()
                        if (percentage != null) {
                            val compareatprice =  fragment.product?.variants?.get(0)?.compare_at_price?.toDoubleOrNull()
                            if (cv_price != null) {
                                // Example: first-variant price 500 with 20 gives discount 100,
                                // discountedPrice 400 and remainingDiscount 500 - 400 = 100.
                                // discountTotal is 20, or 50 with a compare price of 800. These
                                // fields are shared with updateSavings, which can overwrite them
                                // later.
                                val discount = (cv_price * (percentage / 100)).roundToInt()
                                val priceAfterDiscount = fragment.product?.variants?.get(0)?.price?.let { (it - discount).roundToInt() }
                                if (priceAfterDiscount != null) {
                                    fragment.discountedPrice = priceAfterDiscount
                                    fragment.remainingDiscount = fragment.product?.variants?.get(0)?.price?.let { it.toInt() - priceAfterDiscount }
                                }
                                val originalDiscount = (discount / cv_price * 100).roundToInt()
                                fragment.discountTotal = if (compareatprice != null) {
                                    ((compareatprice - cv_price + discount).roundToInt() / compareatprice * 100).roundToInt()
                                } else {
                                    originalDiscount
                                }
                            }
                        }
                    }
                }

                com.microsoft.clarity.q5.i.k(appCompatActivity, deliveryType, productTypeValue, productNameValue, productVariantValue, orderCountType, productCategory, sourceValue,
                    wishlistedVariant?.images?.let { com.microsoft.clarity.g8.d.b(it, 0) as String? },
                    fragment.product?.variants?.get(0)?.compare_at_price?.toDoubleOrNull(),
                    discountAmount,
                    fragment.product?.variants?.get(0)?.price,
                    isPreOrderSelected,
                    fragment.product?.variants?.get(0)?.sku,
                    fragment.product?.variants?.get(0)?.id,
                    fragment.discountedPrice, fragment.discountTotal,
                    fragment.cvData?.memberState,
                    productId
                    )
                com.microsoft.clarity.q5.h.f(appCompatActivity, productTypeValue, productNameValue, productVariantValue, orderCountType, productCategory, sourceValue,
                    wishlistedVariant?.images?.let { com.microsoft.clarity.g8.d.b(it, 0) as String? },
                    fragment.product?.variants?.get(0)?.compare_at_price?.toDoubleOrNull(),
                    discountAmount,
                    fragment.product?.variants?.get(0)?.price ?: 0.0
                    )
            }
        }

        /**
         * A null result from addProductToWishlist skips observing, so no observer callback runs.
         */
        override fun execute() {
            fragment.collectionViewModel.addProductToWishlist(wishList)?.observe(fragment.requireActivity() as AppCompatActivity, WishlistObserver(this, wishList, fragment,fragment.requireActivity()))}
    }

    /**
     * Replaces fragment.cvData only when the response carries an active cv; an inactive or missing
     * cv leaves the current value. Nothing here re-runs bindVariant, so prices already drawn keep
     * their old figures. A failure message, if present, is shown through k5.b.
     */
    class VellvetteObserver(
        handler: SugarHttpHandler, private val fragment: ChooseProductItemsDialogFragment, activity: FragmentActivity): SugarNonBlockingUiNetworkObserver<VellvetteMasterResponse>(null, activity as AppCompatActivity, handler){

        override fun responseIsOkWithFailFromSugarServer(response: VellvetteMasterResponse?) {
            super.responseIsOkWithFailFromSugarServer(response)
            if (response?.message != null){
                val b = com.microsoft.clarity.k5.b(fragment.requireActivity() as AppCompatActivity)
                b.a(response.message.toString())
            }
        }
        override fun responseIsOkWithSuccessFromSugarServer(response: VellvetteMasterResponse?) {
            super.responseIsOkWithSuccessFromSugarServer(response)

            println("Vellvette Home: ${response?.resbody}")

            val resbody = response?.resbody
            if (resbody != null) {
                val cv = resbody.cv
                if (cv != null && cv.active == true) {
                    fragment.cvData = resbody.cv
                }
            }
        }
    }



    class RemoveWishlistHandler(private val fragment: ChooseProductItemsDialogFragment, private val wishList: WishList, activity: FragmentActivity) : SugarHttpHandler(activity as AppCompatActivity) {

        /**
         * Observes the removal only when removeFromWishlist returns non-null, tying
         * RemoveWishlistObserver to the activity.
         */
        override fun execute() {
            val removeWishlistLiveData = fragment.collectionViewModel.removeFromWishlist(wishList)
            if (removeWishlistLiveData != null) {
                removeWishlistLiveData.observe(fragment.requireActivity() as AppCompatActivity, RemoveWishlistObserver(this, fragment, wishList, fragment.requireActivity()))
            }
        }
    }

    class RemoveWishlistObserver(handler: RemoveWishlistHandler, private val fragment: ChooseProductItemsDialogFragment, private val wishList: WishList, activity: FragmentActivity) : SugarBlockingUiNetworkObserver<SugarResponse>(activity as AppCompatActivity, handler) {

        override fun responseIsOkWithSuccessFromSugarServer(response: SugarResponse?) {
            // The response is cast to RemoveWishListResponse, so a non-null response of another
            // SugarResponse type throws ClassCastException.
            handleRemoveWishlistResponse(response as RemoveWishListResponse?)
        }

        /**
         * Removes every store entry for the product, whichever variant it was saved under. It then
         * clears isWishlisted on the matching product variant and on the selected variant, redraws
         * the heart and calls onWishListRemoved. filter builds an ArrayList, which the cast relies
         * on.
         */
        fun handleRemoveWishlistResponse(response: RemoveWishListResponse?) {
            super.responseIsOkWithSuccessFromSugarServer(response)
            val updatedItems = AppStore.ItemStore.instance.items?.filter { it.product_id != wishList.product_id.toString() } as ArrayList<CustomerWishlistIdsResponse.WishlistItem>?
            AppStore.ItemStore.instance.items = updatedItems

            fragment.getProduct()?.variants?.find { it.id == fragment.getSelectedVariant()?.id }?.isWishlisted = false
            val removeFromWishlistVariant = fragment.getProduct()?.variants?.find { it.id == fragment.getSelectedVariant()?.id }

            fragment.getSelectedVariant()?.isWishlisted = false

            fragment.updateWishlistIcon(fragment.getSelectedVariant())
            fragment.wishListActionListener?.onWishListRemoved(response)

            val productTitle = fragment.getProduct()?.title
            val variantTitle = removeFromWishlistVariant?.title
            val variantPrice = removeFromWishlistVariant?.price
            // The value passed as variantId is the first variant's product_id as text, "null" when
            // absent.
            val variantId = fragment.getProduct()?.variants?.get(0)?.product_id.toString()
            val variantCPrice = fragment.getProduct()?.variants?.get(0)?.compare_at_price?.toDoubleOrNull()
            // Example: a compare price of 800 and a price of 500 give 300. The value is null when
            // either figure is missing or the compare text is not numeric.
            val discountPrice = variantPrice?.let { price -> variantCPrice?.minus(price) }
            val variantImage = fragment.getSelectedVariant()?.image

            response?.message?.let { message -> (fragment.requireActivity() as AppCompatActivity).let { d(it).a(message) } }


            val dispatchLabel = fragment.getProduct()?.variants?.get(0)?.dispatch_label

            val dispatchDate = fragment.getProduct()?.variants?.get(0)?.dispatch_date
            // Unlike WishlistObserver's isPreOrderDate, this counts a dispatch date of today as
            // true.
            val isPreDispatch = dispatchDate?.let { fragment.isPreOrderDateValid(it) } ?: false

            // A "CV_DISCOUNT:<percent>" tag sets the member discounted price and discount percentage
            if (fragment.getProduct()?.tags != null) {
                val tags = fragment.getProduct()?.tags.toString().split(",")
                // This match needs the tag to begin with the prefix, and no trim is applied after
                // the split. applyCvDiscount and WishlistObserver accept the prefix anywhere in
                // the tag.
                val cvPercentage = tags.find { it.startsWith("CV_DISCOUNT:") }
                if (cvPercentage != null) {
                    val priceText = fragment.getProduct()?.variants?.get(0)?.price
                    val percentageValue = Regex("\\d+").find(cvPercentage)?.value?.toDoubleOrNull()
                    if (percentageValue != null) {
                        val offText = fragment.getProduct()?.variants?.get(0)?.compare_at_price
                        val offPriceValue = offText?.toDoubleOrNull()
                        if (priceText != null) {
                            // Example: price 500 with 20 gives 100 off, cvDiscountedPrice 400 and
                            // cvDiscountPercent 20; with a compare price of 800 the percent is
                            // (800 - 500 + 100) / 800 × 100 = 50.
                            val offPercentageValue: Int = (priceText.times(percentageValue / 100)).roundToInt()
                            val discountedPrice = fragment.getProduct()?.variants?.get(0)?.price?.minus(offPercentageValue)?.roundToInt()
                            fragment.cvDiscountedPrice = discountedPrice
                            val discountTotal = (offPercentageValue.div(priceText).times(100)).roundToInt()
                            fragment.cvDiscountPercent = if (offPriceValue != null) {
                                (offPriceValue.minus(priceText).plus(offPercentageValue).roundToInt().div(offPriceValue).times(100)).roundToInt()
                            } else {
                                discountTotal
                            }
                        }
                    }
                }
            }

            // When no tag applies, the cv fields passed here keep whatever an earlier removal
            // stored, or stay null.
            i.G1(fragment.requireActivity() as AppCompatActivity, dispatchLabel, productTitle, variantTitle, variantId, variantCPrice, variantPrice, discountPrice, "product_detail_screen", variantImage, isPreDispatch, fragment.cvDiscountedPrice, fragment.cvDiscountPercent, fragment.getCvData()?.memberState)
            h.w0(fragment.requireActivity() as AppCompatActivity, productTitle, variantTitle, variantId, variantCPrice, variantPrice, discountPrice, "product_detail_screen", variantImage)
        }
    }
}
