/*
 * Shows a bottom-sheet style dialog where a shopper picks a gift card variant, enters a name and
 * an email, and adds the card to the cart, with wishlist and notify-me actions alongside.
 * onViewCreated reads the newInstance arguments and loads member discount data. It then calls
 * bindProduct, which runs bindSwatches, bindVariant and bindVariantDetails to set the stock,
 * price, image and wishlist views on one inflated binding. Every registered click reaches onClick,
 * which branches on the view id. Network work runs through the nested handler and observer pairs,
 * which write results back into fragment fields such as cvData, wishlistItems and selectedVariant.
 */
package com.app.sugarcosmetics.collections

import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.icu.text.SimpleDateFormat
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.ViewPager
import com.app.sugarcosmetics.R
import com.app.sugarcosmetics.AppStore
import com.app.sugarcosmetics.constants.Constants
import com.app.sugarcosmetics.entity.CVData
import com.app.sugarcosmetics.entity.ProductAddToCartResponse
import com.app.sugarcosmetics.entity.VellvetteMasterResBody
import com.app.sugarcosmetics.entity.addtocart.ProductOptionsGiftCard
import com.app.sugarcosmetics.entity.addtocart.ProductWithGiftCard
import com.app.sugarcosmetics.entity.home.Image
import com.app.sugarcosmetics.entity.home.Variants
import com.app.sugarcosmetics.entity.notifyme.NotifyProduct
import com.app.sugarcosmetics.entity.product.Product
import com.app.sugarcosmetics.entity.wishlist.GetWishListResponseBody
import com.app.sugarcosmetics.entity.wishlist.RemoveWishListResponse
import com.app.sugarcosmetics.entity.wishlist.WishList
import com.app.sugarcosmetics.entity.wishlist.WishListResponse
import com.app.sugarcosmetics.local_storage.SugarPreferences
import com.app.sugarcosmetics.local_storage.SugarPreferencesUser
import com.app.sugarcosmetics.local_storage.UserObject
import com.app.sugarcosmetics.sugar_customs.SugarHttpHandler
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.snackbar.Snackbar
import com.microsoft.clarity.e7.p
import com.microsoft.clarity.e7.y
import com.microsoft.clarity.f5.j
import com.microsoft.clarity.n8.r
import com.microsoft.clarity.p5.lf
import com.microsoft.clarity.p5.q8
import com.microsoft.clarity.q5.i
import com.microsoft.clarity.w1.n
import java.util.Date
import java.util.Locale
import kotlin.math.roundToInt
import androidx.fragment.app.FragmentActivity
import com.app.sugarcosmetics.entity.VellvetteMasterResponse
import com.app.sugarcosmetics.entity.wishlist.CustomerWishlistIdsResponse
import com.app.sugarcosmetics.entity.wishlist.GetWishListResponse
import com.app.sugarcosmetics.sugar_customs.SugarBlockingUiNetworkObserver
import com.app.sugarcosmetics.sugar_customs.SugarNonBlockingUiNetworkObserver
import com.app.sugarcosmetics.sugar_customs.SugarRequest
import com.app.sugarcosmetics.sugar_customs.SugarResponse
import com.microsoft.clarity.k5.b

/**
 * The fragment is itself the View.OnClickListener for the views it registers, and it is also
 * passed to the swatch adapter in bindSwatches, so the actions below all meet in onClick.
 */
class GiftCardDialogFragment : DialogFragment(), View.OnClickListener {

    /**
     * Set from the arguments in onViewCreated and again by setSelection whenever a variant is
     * bound; the nested observers read it through getProductOf.
     */
    internal var product: Product? = null
    /**
     * The variant that clicks act on. It starts as the clicked variant from the arguments and is
     * replaced by setSelection each time a variant is bound. WishlistAddObserver sets its
     * isWishlisted flag after a successful add.
     */
    internal var selectedVariant: Variants? = null
    /**
     * Read from the arguments as text and overwritten by updateBagQuantity, which only accepts
     * positive counts.
     */
    internal var bagQuantity: String? = null
    private var pageName: String? = null
    internal var pageUrl: String? = null
    internal var bagClickListener: ClickListener? = null
    internal var addToCartListener: AddToCartCallback? = null
    internal var wishlistListener: WishlistCallback? = null
    /**
     * Set to true by bindDispatchState when the dispatch day is today or later. setupWishlistState
     * reads it to keep H hidden, and its w callback clears it again.
     */
    var isPreOrder: Boolean = false
    internal var cvData: CVData? = null
    /**
     * Written by updateWishlistIcon to mirror the heart it draws; the wishlist click reads
     * selectedVariant.isWishlisted rather than this field.
     */
    private var wishlisted : Boolean? = null

    private var isPageVisible: Boolean = true

    interface ClickListener {
        fun onBagQuantityChanged(bagQuantity: String?)
        fun onRemoved(wishListResponse: RemoveWishListResponse?)
    }

    interface AddToCartCallback {
        fun onAddToCart(response: ProductAddToCartResponse?)
    }

    interface WishlistCallback {
        fun onSuccess(wishListResponse: WishListResponse?)
    }

    /**
     * Rebuilt by buildCartRequest for every bound variant, so it stays null until a variant has
     * been bound; add to cart shows the pick-a-variant message in that case.
     */
    private var productWithGiftCard : ProductWithGiftCard? = null
    /**
     * One shared options object that saveCardOptions creates once and then only rewrites with the
     * current name and email fields.
     */
    private var productOptionsGiftCard : ProductOptionsGiftCard? = null

    /**
     * Created on the first updateWishlistSelection and afterwards only mutated, so the object
     * getWishList returns always carries the current product and variant ids.
     */
    private var wishList : WishList? = null

    /**
     * A variant counts as in stock only when its inventory quantity is strictly above this value.
     * With the default 0, a quantity of 1 is in stock and 0 is not. isInStock, bindStockState and
     * the add-to-cart check all compare against it.
     */
    var stockThreshold : Long = 0

    /**
     * Created with viewModels(), so each view model is scoped to this fragment; the nested
     * handlers reach them through viewModel, cartViewModel and collectionViewModel.
     */
    internal val productViewModel: j by viewModels()
    private var collectionId: Long? = null

    internal val cartViewModel: r by viewModels()

    internal val cartState = n<Boolean?>()

    fun getCartState(): n<Boolean?> = cartState

    fun getWishList(): WishList? = wishList

    /**
     * Filled by WishlistFetchObserver when the response list is non-empty. setupWishlistState
     * searches it when a variant has no isWishlisted flag. It stays null for a shopper without a
     * stored user object, because no fetch starts then.
     */
    internal var wishlistItems: java.util.ArrayList<GetWishListResponseBody>? = null

    fun getWishlistItems(): java.util.ArrayList<GetWishListResponseBody>?{
        return wishlistItems
    }

    fun setWishlistItems(wishlistItems: java.util.ArrayList<GetWishListResponseBody>?) {
        this.wishlistItems = wishlistItems
    }

    internal val wishlistState = n<String?>()

    fun getWishlistState(): n<String?> = wishlistState

    internal val collectionViewModel: com.microsoft.clarity.j7.c by viewModels()

    /**
     * Assigned in onCreateView; every bind and click method reads it, so none of them may run
     * before the view is inflated.
     */
    internal lateinit var bottomSheetDialogGiftCardBinding: q8
    private var swatchAdapter: com.microsoft.clarity.e7.n? = null

    private var hasVideo: Boolean = false
    internal var imagePagerAdapter: y? = null
    private var videoPagerAdapter: p? = null

    /**
     * Set by applyCvDiscount and shown by bindDiscountLabels as SAVE n%; it comes from the same
     * sum as bagDiscount.
     */
    private var discountPercent: Int? = null
    var savingsPercentLeft : Int? = null
    /**
     * bindDiscountLabels writes the rounded price after bagDiscount into discountedPrice, and
     * WishlistAddObserver writes savingsAmount as the first variant's price minus its discounted
     * price.
     */
    var discountedPrice : Int? = null
    var stockStatusBadge : Int? = null
    var savingsAmount : Int? = null

    /**
     * Rupee amount of the member discount from applyCvDiscount. For example, a price of 900 with a
     * 10 percent tag gives 90, which bindDiscountLabels then subtracts from the price.
     */
    internal var bagDiscount: Int? = null

    /**
     * Both states are handed to the image and video adapters when they are built; the page
     * listener in bindImages writes the scroll flag and the selected page into them.
     */
    private var pagerPositionState = n(false)
    private var selectedImageState = n(0)

    /**
     * Dates arrive as zero-padded yyyy-MM-dd text, so the string comparison orders them by day. A
     * dispatch day equal to or after today takes the pre-order branch: it shows D, or E when
     * location is 2, hides G, B, C and H, and sets isPreOrder. An earlier day shows G and hides B,
     * C and E. Locations 0 and 1 take the same steps, and any other value, including null, changes
     * nothing.
     */
    private fun bindDispatchState(dispatchDate: String, newCurrentDate: String, location: Int?) {
        if (location == 0) {
            if (dispatchDate.compareTo(newCurrentDate) >= 0) {
                bottomSheetDialogGiftCardBinding.D.visibility = View.VISIBLE
                bottomSheetDialogGiftCardBinding.G.visibility = View.GONE
                bottomSheetDialogGiftCardBinding.B.visibility = View.GONE
                bottomSheetDialogGiftCardBinding.C.visibility = View.GONE
                bottomSheetDialogGiftCardBinding.H.visibility = View.GONE
                isPreOrder = true
            } else {
                bottomSheetDialogGiftCardBinding.G.visibility = View.VISIBLE
                bottomSheetDialogGiftCardBinding.B.visibility = View.GONE
                bottomSheetDialogGiftCardBinding.C.visibility = View.GONE
                bottomSheetDialogGiftCardBinding.E.visibility = View.GONE
            }
        } else if (location == 1) {
            if (dispatchDate.compareTo(newCurrentDate) >= 0) {
                bottomSheetDialogGiftCardBinding.D.visibility = View.VISIBLE
                bottomSheetDialogGiftCardBinding.G.visibility = View.GONE
                bottomSheetDialogGiftCardBinding.B.visibility = View.GONE
                bottomSheetDialogGiftCardBinding.C.visibility = View.GONE
                bottomSheetDialogGiftCardBinding.H.visibility = View.GONE
                isPreOrder = true
            } else {
                bottomSheetDialogGiftCardBinding.G.visibility = View.VISIBLE
                bottomSheetDialogGiftCardBinding.B.visibility = View.GONE
                bottomSheetDialogGiftCardBinding.C.visibility = View.GONE
                bottomSheetDialogGiftCardBinding.E.visibility = View.GONE
            }
        } else if (location == 2) {
            if (dispatchDate.compareTo(newCurrentDate) >= 0) {
                bottomSheetDialogGiftCardBinding.E.visibility = View.VISIBLE
                bottomSheetDialogGiftCardBinding.G.visibility = View.GONE
                bottomSheetDialogGiftCardBinding.B.visibility = View.GONE
                bottomSheetDialogGiftCardBinding.C.visibility = View.GONE
                bottomSheetDialogGiftCardBinding.H.visibility = View.GONE
                isPreOrder = true
            } else {
                bottomSheetDialogGiftCardBinding.G.visibility = View.VISIBLE
                bottomSheetDialogGiftCardBinding.B.visibility = View.GONE
                bottomSheetDialogGiftCardBinding.C.visibility = View.GONE
                bottomSheetDialogGiftCardBinding.E.visibility = View.GONE
            }
        }
    }

    /**
     * Starts WishlistAddHandler for this wish list; WishlistAddObserver then records the item in
     * AppStore.ItemStore, flags the variant and redraws the heart.
     */
    private fun addToWishlist(wishList: WishList?, view : View?) {
        WishlistAddHandler(this, wishList, requireActivity()).start()
    }

    /**
     * Builds an Image from the variant's image id and looks it up with list indexOf, so the match
     * depends on Image's equality; a null image id is first turned into the text "null". When
     * nothing matches, the result is -1, not null.
     */
    private fun getImageIndex(image_id: String): Int? {
        return product?.images?.indexOf(Image(image_id))
    }

    internal fun parseCompareAtPrice(compareAtPrice: String?): Double? {
        if (compareAtPrice != null && compareAtPrice.trim().isNotEmpty()) return compareAtPrice.toDouble()
        return null
    }

    /**
     * Called only by bindSelectionViews when no master config is cached. The request is
     * asynchronous: VellvetteObserver stores cvData later and does not trigger a rebind, so the
     * new data is first used by the next bindVariantDetails, for example after a swatch click.
     */
    private fun fetchCvData() {
        VellvetteHandler(this, requireActivity()).start()
    }

    /**
     * A non-null variant has three outcomes. A quantity above stockThreshold makes B the
     * add-to-cart action and hides G and D. Otherwise a non-empty dispatch date hands over to
     * showDispatchDate. Otherwise G is shown and B and D are hidden. A null variant hides all
     * three, and sugar_type is only passed on to showDispatchDate.
     */
    private fun bindStockState(variant: Variants?,sugar_type : Int?) {
        if (variant != null) {
            if (variant.inventory_quantity != null && variant.inventory_quantity?.toInt()!! > stockThreshold) {
                showBagBadge(variant)
                bottomSheetDialogGiftCardBinding.G.visibility = View.GONE
                bottomSheetDialogGiftCardBinding.B.text = resources.getString(R.string.title_add_to_cart)
                bottomSheetDialogGiftCardBinding.B.background =
                    resources.getDrawable(R.drawable.drawable_rounded_corner_black_background_add_to_cart_vone)
                // For product sugar_type 3, B's background follows isEmailValid, the same check
                // add to cart runs, so its look matches whether a tap would go ahead; B stays
                // enabled either way.
                if (product?.sugar_type == 3) {
                    if (isEmailValid()) {
                        bottomSheetDialogGiftCardBinding.B.background = resources.getDrawable(R.drawable.drawable_rounded_corner_black_background_add_to_cart_vone)
                    } else {
                        bottomSheetDialogGiftCardBinding.B.background = resources.getDrawable(R.drawable.drawable_rounded_corner_out_of_stock_vone)
                    }
                }
                bottomSheetDialogGiftCardBinding.B.isEnabled = true
                bottomSheetDialogGiftCardBinding.D.visibility = View.GONE
            } else {
                if (variant.dispatch_date != null && !variant.dispatch_date.isNullOrEmpty()) {
                    showDispatchDate(variant,sugar_type)
                } else {
                    bottomSheetDialogGiftCardBinding.G.visibility = View.VISIBLE
                    bottomSheetDialogGiftCardBinding.B.visibility = View.GONE
                    bottomSheetDialogGiftCardBinding.D.visibility = View.GONE
                }
            }
        } else {
            bottomSheetDialogGiftCardBinding.G.visibility = View.GONE
            bottomSheetDialogGiftCardBinding.B.visibility = View.GONE
            bottomSheetDialogGiftCardBinding.D.visibility = View.GONE
        }
    }

    /**
     * Keeps the part before "T" of the timestamp and compares it as text with today, formatted as
     * yyyy-MM-dd in the default locale. It returns true when the dispatch day is today or later
     * and false when it is earlier; WishlistAddObserver reports the result as the dispatch state.
     */
    internal fun isDispatched(dispatchDate: String): Boolean {
        val dispatchDate: String = dispatchDate.split("T").toTypedArray()[0]
        val pattern = "yyyy-MM-dd"
        val newDate = SimpleDateFormat(pattern, Locale.getDefault()).format(Date())
        val newCurrentDate = newDate.split(" ").toTypedArray()[0]
        var isDisPatched = false
        if (dispatchDate.compareTo(newCurrentDate) >= 0) {
            isDisPatched = true
        }
        return isDisPatched
    }

    /**
     * Gives the stock label that WishlistAddObserver passes to its analytics calls, using the same
     * stockThreshold rule as isInStock.
     */
    internal fun getStockLabel(variant: Variants?): String {
        return if (isInStock(variant)) "in stock" else "oos"
    }

    /**
     * Does nothing without an attached activity. Otherwise it hands a callback to j5.b.m, which
     * decides whether k or w runs. Both callbacks decide whether H is shown and bound to onClick,
     * and in k a pre-order keeps H hidden.
     */
    private fun setupWishlistState(variant: Variants?) {
        val activity = activity
        if (activity != null) {
            com.microsoft.clarity.j5.b.m(activity, object : com.microsoft.clarity.j5.b.a {
                override fun k(message: String) {
                    if (isPreOrder) {
                        bottomSheetDialogGiftCardBinding.H.visibility = View.GONE
                    } else {
                        bottomSheetDialogGiftCardBinding.H.visibility = View.VISIBLE
                        bottomSheetDialogGiftCardBinding.H.setOnClickListener(this@GiftCardDialogFragment)
                    }
                }

                // For a pre-order, w only clears isPreOrder, so H keeps the state
                // bindDispatchState gave it and the next call shows it again. Otherwise the
                // variant's own isWishlisted flag picks the heart; without a flag, the fetched
                // wishlistItems are searched by product id.
                override fun w(message: String) {
                    if (!isPreOrder) {
                        bottomSheetDialogGiftCardBinding.H.setOnClickListener(this@GiftCardDialogFragment)
                        if (variant?.isWishlisted != null) {
                            if (variant.isWishlisted == true) {
                                bottomSheetDialogGiftCardBinding.H.setImageResource(R.drawable.ic_wish_list_vone_red)
                                selectedVariant?.isWishlisted = true
                            } else {
                                bottomSheetDialogGiftCardBinding.H.setImageResource(R.drawable.ic_wish_list_vone)
                                selectedVariant?.isWishlisted = false
                            }
                        } else {
                            val customerWishlistResponse =
                                wishlistItems?.find { it.id == selectedVariant?.product_id }
                            val wishList = customerWishlistResponse?.variants

                            // An entry with an empty variants list stands for the whole product.
                            // The inner test compares the same id the entry was found by, so the
                            // red heart is the branch taken. Otherwise only the entry's first
                            // variant is compared: an entry listing variants 7 and 9 gives red for
                            // 7 but not for 9. With no entry the left side is null, so a variant
                            // with an id gets the plain heart.
                            if (customerWishlistResponse != null && wishList != null && wishList.isEmpty()) {
                                if (customerWishlistResponse.id == selectedVariant?.product_id) {
                                    bottomSheetDialogGiftCardBinding.H.setImageResource(R.drawable.ic_wish_list_vone_red)
                                    selectedVariant?.isWishlisted = true
                                } else {
                                    bottomSheetDialogGiftCardBinding.H.setImageResource(R.drawable.ic_wish_list_vone)
                                    selectedVariant?.isWishlisted = false
                                }
                            } else {
                                if (customerWishlistResponse?.variants?.get(0)?.id == selectedVariant?.id) {
                                    bottomSheetDialogGiftCardBinding.H.setImageResource(R.drawable.ic_wish_list_vone_red)
                                    selectedVariant?.isWishlisted = true
                                } else {
                                    bottomSheetDialogGiftCardBinding.H.setImageResource(R.drawable.ic_wish_list_vone)
                                    selectedVariant?.isWishlisted = false
                                }
                            }
                        }
                        bottomSheetDialogGiftCardBinding.H.visibility = View.VISIBLE
                    } else {
                        isPreOrder = false
                    }
                }
            })
        }
    }

    /**
     * The order matters. The cart request is rebuilt first, so productWithGiftCard follows the
     * shown variant. Then images, swatch selection and stock state are updated, and
     * updateWishlistSelection finally makes this variant the selectedVariant. The pager only moves
     * when imagePagerAdapter already exists, so on first open bindImages in bindVariantDetails
     * builds it instead.
     */
    private fun bindVariant(variant: Variants?) {
        buildCartRequest(variant)
        val images = getImageIndex(variant?.image_id.toString())
        if (images != null && imagePagerAdapter != null) {
            bottomSheetDialogGiftCardBinding.K.setCurrentItem(images)
            setPageCount(variant?.images?.size)
            imagePagerAdapter?.C(variant?.images)
        }
        swatchAdapter?.f(variant?.id.toString())
        swatchAdapter?.notifyDataSetChanged()
        // Passes 3 as the type. For a variant that is out of stock but has a dispatch date,
        // showDispatchDate therefore writes no label and bindDispatchState matches none of its
        // branches, so only G is hidden.
        bindStockState(variant,3)

        updateWishlistSelection(variant, product)
    }

    private fun setSelection(variant: Variants?, product: Product?) {
        this.product = product
        selectedVariant = variant
    }

    /**
     * Reuses the one WishList object once it exists and only rewrites its ids, so every holder of
     * that reference, including a running wishlist handler, sees the current pair. It then records
     * the pair as the current selection through setSelection.
     */
    private fun updateWishlistSelection(variant: Variants?, product: Product?) {
        if (wishList == null) {
            wishList = WishList(product?.id, variant?.id)
        } else {
            wishList?.product_id = product?.id
            wishList?.variant_id = variant?.id
        }
        setSelection(variant, product)
    }

    /**
     * A null variant or null quantity counts as out of stock; the quantity is converted with toInt
     * before the comparison with stockThreshold.
     */
    private fun isInStock(variant: Variants?): Boolean {
        if (variant != null) {
            val inventoryQuantity = variant.inventory_quantity
            if (inventoryQuantity != null && inventoryQuantity.toInt() > stockThreshold) return true
        }
        return false
    }

    /**
     * With a stored user object, NotifyProductHandler is started with the product title, handle,
     * id, the stored user's email and the variant title. Without one, a confirmation sheet is
     * shown. Its done button passes a bundle naming my accounts as the source screen to s4.a.N and
     * closes the sheet.
     */
    private fun onNotifyMeClick(sugarType: Int?, product: Product?, variants: Variants?) {
        val userObject: UserObject? = SugarPreferencesUser.getUserObject(requireActivity() as AppCompatActivity)
        if (userObject != null) {
            val notifyProduct = NotifyProduct(
                product?.title,
                product?.handle,
                product?.id,
                userObject.email,
                variants?.title
            )
            NotifyProductHandler(this, notifyProduct, product, variants, requireActivity()).start()
        } else {
            val bottomSheetDialog = BottomSheetDialog(requireContext(), R.style.ThemeOverlay_Demo_BottomSheetDialog)
            bottomSheetDialog.setContentView(R.layout.bottomsheet_pdp_confirmation)
            val cancelButton: Button? = bottomSheetDialog.findViewById<Button>(R.id.bs_pdp_cancel)
            val actionButton: Button? = bottomSheetDialog.findViewById<Button>(R.id.bs_pdp_done)
            cancelButton?.setOnClickListener {
                bottomSheetDialog.dismiss()
            }
            actionButton?.setOnClickListener {
                val bundle = Bundle()
                bundle.putString(Constants.source_Screen_Name, "my accounts")
                com.microsoft.clarity.s4.a.N(requireActivity() as AppCompatActivity, null, bundle)
                bottomSheetDialog.dismiss()
            }
            bottomSheetDialog.show()
        }
    }

    /**
     * Returns the latest member discount amount, which keeps its earlier value when the current
     * product has no CV_DISCOUNT tag.
     */
    fun getBagDiscount() = bagDiscount

    private fun bindProduct(product: Product?) {
        // bindSwatches binds the variant flagged isSelected, else the clicked one, and after that
        // the variant it bound (or the first) is bound for price details.
        bindSwatches(variants = product?.variants)
        // Sees the variant that bindSwatches has just selected, because bindVariant ends in
        // setSelection.
        setupWishlistState(variant = selectedVariant)
        if (selectedVariant != null) {
            bindVariantDetails(variant = selectedVariant, variants = product?.variants)
        } else {
            // Only reached when no variant was selected; the first variant is priced, and get(0)
            // needs a non-empty variants list.
            bindVariantDetails(
                variant = product?.variants?.get(0),
                product?.variants
            )
        }
    }

    /**
     * applyCvDiscount runs before any price view, so bagDiscount and discountPercent match this
     * variant when bindDiscountLabels reads them. With CV enabled, the member state picks the
     * layout: non-members see regular prices in P and members see the discount layout in N and L.
     * During a trial both groups see a single price, the compare-at price when present. An unknown
     * or null state binds no price and only updates the heart.
     */
    private fun bindVariantDetails(variant: Variants?, variants: ArrayList<Variants>?) {
        bindImages(images = variant?.images)

        applyCvDiscount(cvData,variant)
        if (AppStore.isCvEnabled()) {
            val cvMemberState = cvData?.memberState
            if (cvMemberState != null) {
                when (cvMemberState) {
                    "nonmember", "almostmember", "expiredmember" -> {
                        if (AppStore.trialActive == true) {
                            bottomSheetDialogGiftCardBinding.N.visibility = View.GONE
                            bottomSheetDialogGiftCardBinding.P.visibility = View.VISIBLE
                            bindTitle(variant)
                            // In a trial, non-empty compare-at text is shown as the single price;
                            // text that does not parse gives null and hides the price view.
                            if (!variant?.compare_at_price.isNullOrEmpty()) {
                                showPrice(variant?.compare_at_price?.toDoubleOrNull())
                            } else {
                                showPrice(variant?.price)
                            }
                        } else {
                            bottomSheetDialogGiftCardBinding.N.visibility = View.GONE
                            bottomSheetDialogGiftCardBinding.P.visibility = View.VISIBLE
                            bindPriceViews(variant)
                        }
                        updateWishlistIcon(variant)
                        return
                    }

                    "incartmember", "member", "nearexpirymember" -> {
                        if (AppStore.trialActive == true) {
                            bottomSheetDialogGiftCardBinding.N.visibility = View.GONE
                            bottomSheetDialogGiftCardBinding.P.visibility = View.VISIBLE
                            if (!variant?.compare_at_price.isNullOrEmpty()) {
                                showPrice(variant?.compare_at_price?.toDoubleOrNull())
                            } else {
                                showPrice(variant?.price)
                            }
                        } else {
                            bottomSheetDialogGiftCardBinding.N.visibility = View.VISIBLE
                            bottomSheetDialogGiftCardBinding.L.visibility = View.VISIBLE
                            bottomSheetDialogGiftCardBinding.P.visibility = View.GONE
                            bindDiscountLabels(variant)
                        }
                    }

                    else -> {
                        updateWishlistIcon(variant)
                        return
                    }
                }
            }
        } else if (AppStore.trialActive == true) {
            bottomSheetDialogGiftCardBinding.N.visibility = View.GONE
            bottomSheetDialogGiftCardBinding.P.visibility = View.VISIBLE
            bindTitle(variant)
            if (!variant?.compare_at_price.isNullOrEmpty()) {
                showPrice(variant?.compare_at_price?.toDoubleOrNull())
            } else {
                showPrice(variant?.price)
            }
        } else {
            bottomSheetDialogGiftCardBinding.N.visibility = View.GONE
            bottomSheetDialogGiftCardBinding.P.visibility = View.VISIBLE
            bindPriceViews(variant)
        }
        updateWishlistIcon(variant)
    }

    /**
     * A positive bagDiscount is subtracted and the result rounded. For example, price 900.0 and
     * bagDiscount 90 show ₹810 in l0 and set discountedPrice to 810. Without a positive
     * bagDiscount, l0 keeps its earlier text. m0 is made visible every time but only gets new SAVE
     * text when discountPercent is positive.
     */
    private fun bindDiscountLabels(variant: Variants?) {
        bindTitle(variant)
        if (bagDiscount != null && bagDiscount!! > 0) {
            val discounted = variant?.price?.minus(bagDiscount!!)?.roundToInt()
            bottomSheetDialogGiftCardBinding.l0.text = "₹" + discounted
            discountedPrice = discounted
            if (discounted != null) {
                savingsPercentLeft = variant?.price?.minus(bagDiscount!!)?.toInt()?.minus(discountedPrice!!)
            }
        }
        bottomSheetDialogGiftCardBinding.m0.visibility = View.VISIBLE
        if (discountPercent != null && discountPercent!! > 0) {
            bottomSheetDialogGiftCardBinding.m0.text = "SAVE " + discountPercent.toString() + "%"
        }
    }

    fun isPageVisibleState() = isPageVisible

    // Only the first CV_DISCOUNT tag of the product is applied.
    private fun applyCvDiscount(cvData: CVData?, selectedVariant: Variants?) {
        // When CV data is absent or inactive, or the product has no matching tag, bagDiscount and
        // discountPercent keep whatever values they already had.
        if (cvData != null && cvData.active == true) {
            if (product?.tags != null) {
                val tagList: List<String>? = product?.tags?.split(",")
                if (tagList != null) {
                    for (tags in tagList) {
                        if (tags.contains("CV_DISCOUNT:")){
                            val productDiscount = selectedVariant?.price
                            // The first run of digits in the tag is the percentage, so
                            // CV_DISCOUNT:15 gives 15.0. A tag with no digits applies nothing, and
                            // the return after it still ends the search.
                            val discountValueDouble = "\\d+".toRegex().find(tags)?.value?.toDoubleOrNull()
                            if (discountValueDouble != null){
                                AppStore.accessor.log("Yes, CV_DISCOUNT $discountValueDouble found")
                                val compareAtPrice = selectedVariant?.compare_at_price?.toDoubleOrNull()
                                if (productDiscount != null) {
                                    // Worked through: a price of 900 with 10 percent gives
                                    // bagDiscount 90 and discountPercent 10. With a compare-at of
                                    // 1200, the percent is then taken against that price: 1200 -
                                    // 900 + 90 = 390, and 390 / 1200 * 100 = 32.5, which rounds to
                                    // 33.
                                    bagDiscount = (productDiscount * (discountValueDouble / 100)).roundToInt()
                                    if (bagDiscount != null) {
                                        discountPercent = (bagDiscount!! / productDiscount * 100).roundToInt()
                                        if (compareAtPrice != null) {
                                            discountPercent = ((compareAtPrice - productDiscount + bagDiscount!!).roundToInt() / compareAtPrice * 100).roundToInt()
                                        }
                                    }
                                }
                            }
                            return
                        }
                    }
                }
            }
        }
    }

    /**
     * Builds the adapters only while imagePagerAdapter is null. That holds on the first bind and
     * again after onDismiss or a close button clears it. Later calls just return the pager to page
     * 0 and hand the new images to the existing adapter's C. With no images no adapter is created,
     * yet the pager setup below still runs.
     */
    private fun bindImages(images: ArrayList<String>?) {
        if (imagePagerAdapter == null) {
            val imageList=ArrayList<String>()
            images?.let { imageList.addAll(it) }
            if (imageList.size > 0) {
                imagePagerAdapter = y(
                    requireActivity() as AppCompatActivity,
                    imageList,
                    pagerPositionState,
                    null,
                    false,
                    true
                )
                val mLayoutManager = LinearLayoutManager(requireActivity() as AppCompatActivity, LinearLayoutManager.HORIZONTAL, false)
                bottomSheetDialogGiftCardBinding.J.layoutManager = mLayoutManager
                println("ImagesArraySize: " + imageList.size)
                videoPagerAdapter = p(imageList, selectedImageState,false,(requireActivity() as AppCompatActivity))
                bottomSheetDialogGiftCardBinding.J.adapter = videoPagerAdapter
            }
            println("Product Tags: ${product?.tags}")
            if (product?.tags != null) {
                val tagList: List<String>? = product?.tags?.split(",")
                if (tagList != null) {
                    for (tags in tagList) {
                        // A tag containing videoUrl is split on spaces, and its second word goes
                        // to a new image adapter while a new p adapter gets the video flag. Each
                        // such tag rebuilds both adapters, so the last one wins, and a tag without
                        // a second word is skipped.
                        if (tags.contains("videoUrl")) {
                            val showVideo: List<String> = tags.trim().split(" ")
                            if (showVideo.size > 1) {
                                println("Show Video: ${showVideo[1]}")
                                if (imageList.size > 0) {
                                    imagePagerAdapter = y(
                                        requireActivity() as AppCompatActivity,
                                        imageList,
                                        pagerPositionState,
                                        showVideo[1],
                                        false,
                                        true
                                    )
                                    hasVideo = true
                                    videoPagerAdapter = p(imageList, selectedImageState,true,(requireActivity() as AppCompatActivity))
                                    bottomSheetDialogGiftCardBinding.J.adapter = videoPagerAdapter
                                    bottomSheetDialogGiftCardBinding.J.adapter?.notifyDataSetChanged()
                                }
                            }
                        }
                    }
                }
            }
            bottomSheetDialogGiftCardBinding.K.adapter = imagePagerAdapter
            println("ImageViewPreview: " + bottomSheetDialogGiftCardBinding.K.offscreenPageLimit)
            // Keeps every page except the current one in memory. One image gives 0 and none gives
            // -1, and ViewPager raises any value below 1 to its minimum of 1.
            bottomSheetDialogGiftCardBinding.K.offscreenPageLimit = imageList.size - 1
            println("Swatches Activity ProductTags: ${product?.tags}")
            bottomSheetDialogGiftCardBinding.M.visibility = View.GONE
            if (imageList.size > 0 && imageList.size < 3) {
                setPageCount(imageList.size)
            } else {
                setPageCount(3)
            }
            // A new listener is added each time this branch runs, that is, each time the adapters
            // are rebuilt.
            bottomSheetDialogGiftCardBinding.K.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(p0: Int, p1: Float, p2: Int) {
                    // The flag is false only while scrolling from page 1, the second page, and
                    // true for every other page.
                    pagerPositionState.value = p0 != 1
                }

                override fun onPageScrollStateChanged(p0: Int) {}

                override fun onPageSelected(p0: Int) {
                    println("Position : ${bottomSheetDialogGiftCardBinding.K.adapter?.count}")
                    com.microsoft.clarity.q5.b.H(activity as Context)
                    selectedImageState.value = p0
                    bottomSheetDialogGiftCardBinding.M.visibility = View.GONE
                    // Three indicator dots: first, middle and last page
                    val position = bottomSheetDialogGiftCardBinding.K.adapter?.count
                    // For five pages, page 0 lights dot 0, pages 1 to 3 light dot 1 and page 4
                    // lights dot 2. With one or two pages, the page number is used directly.
                    if (position != null) {
                        if (position > 0 && position < 3) {
                            bottomSheetDialogGiftCardBinding.M.selection = p0
                        } else if (p0 == 0) {
                            bottomSheetDialogGiftCardBinding.M.selection = 0
                        } else if (p0 > 0 && p0 < position - 1) {
                            bottomSheetDialogGiftCardBinding.M.selection = 1
                        } else if (p0 == position - 1) {
                            bottomSheetDialogGiftCardBinding.M.selection = 2
                        }
                    }
                }
            })
        } else {
            bottomSheetDialogGiftCardBinding.K.currentItem = 0
            imagePagerAdapter?.C(images)
        }
    }

    /**
     * A null count changes nothing. A count of 1 or 2 is set as given, while 0, negatives and
     * anything from 3 up set 3.
     */
    private fun setPageCount(pageCount: Int?) {
        pageCount?.let {
            bottomSheetDialogGiftCardBinding.M.run {
                if (pageCount > 0 && pageCount < 3)
                    setCount(pageCount) else
                setCount(3)
            }
        }
    }

    /**
     * The regular, non-member price layout shows the title, price, crossed compare-at price and
     * saving, and each helper hides its own view when its value is absent.
     */
    private fun bindPriceViews(variant: Variants?) {
        bindTitle(variant)
        showPrice(variant?.price)
        showCompareAtPrice(variant?.compare_at_price)
        showSavePercent(variant?.price, variant?.compare_at_price)
    }

    private fun bindTitle(variant: Variants?) {
        if (variant?.title != null) bottomSheetDialogGiftCardBinding.X.text = variant.title
    }

    /**
     * A new adapter is made on each call. The count label reads, for example, "4 Values", or "null
     * Values" for a null list. A variant flagged isSelected takes precedence over selectedVariant,
     * and if neither exists bindVariant gets null and hides the stock views.
     */
    private fun bindSwatches(variants: ArrayList<Variants>?) {
        bottomSheetDialogGiftCardBinding.U.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        swatchAdapter = com.microsoft.clarity.e7.n((requireActivity() as AppCompatActivity), variants, this)
        val s = "${variants?.size} Values"
        bottomSheetDialogGiftCardBinding.V.text = s
        bottomSheetDialogGiftCardBinding.U.adapter = swatchAdapter
        val variant = variants?.firstOrNull { it.isSelected == true } ?: selectedVariant
        bindVariant(variant = variant)
    }

    /**
     * Runs before bindProduct in onViewCreated, so a cached master config supplies cvData before
     * the first price bind; otherwise the fetch starts here and its result arrives later.
     */
    private fun bindSelectionViews() {
        bottomSheetDialogGiftCardBinding.p0.setOnClickListener(this)
        bottomSheetDialogGiftCardBinding.s0.setOnClickListener(this)
        if (AppStore.MasterConfig.masterResBody != null) {
            val body: VellvetteMasterResBody? = AppStore.MasterConfig.masterResBody
            cvData = body?.cv
        } else {
            fetchCvData()
        }
    }

    companion object {
        /**
         * Every newInstance call returns a fresh fragment with its own arguments, so no view,
         * listener, price or activity of an earlier show is kept.
         */
        fun newInstance(
            product: Product?,
            clickedVariant: Variants,
            bagQuantity: String?,
            pageUrl: String?,
            pageName: String?,
            collectionId: Long?
        ): GiftCardDialogFragment {
            val instance = GiftCardDialogFragment()
            instance.arguments = Bundle().apply {
                putParcelable(Constants.Bundle.product, product)
                putString(Constants.source_Screen_Name, pageUrl)
                putParcelable(Constants.Intent.clicked_Variant, clickedVariant)
                putString(Constants.Intent.bag_Quantity, bagQuantity)
                putString(Constants.Bundle.handle, pageName)
                // Only a non-null collectionId is stored; onViewCreated reads an absent key as 0
                // and turns it back into null.
                collectionId?.let {
                    putLong(Constants.collection_ID, collectionId)
                }
            }
            return instance
        }
    }

    fun setWishlistListener(clickListener: WishlistCallback) {
        this.wishlistListener = clickListener
    }

    fun getWishlistListener(): WishlistCallback? {
        return wishlistListener
    }

    fun setAddToCartListener(clickListener: AddToCartCallback) {
        this.addToCartListener = clickListener
    }

    fun getAddToCartListener(): AddToCartCallback? {
        return addToCartListener
    }

    /**
     * Rounds to whole rupees, so 899.5 shows ₹900; a null price hides o0.
     */
    private fun showPrice(price: Double?) {
        if (price != null) {
            try {
                bottomSheetDialogGiftCardBinding.o0.text = "₹" + price.roundToInt()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            bottomSheetDialogGiftCardBinding.o0.visibility = View.VISIBLE
        } else bottomSheetDialogGiftCardBinding.o0.visibility = View.GONE
    }

    fun showCompareAtPrice(compareAt: String?) {
        if (compareAt != null && compareAt.trim().isNotEmpty()) {
            try {
                bottomSheetDialogGiftCardBinding.Z.text = "₹" + compareAt.toDouble().roundToInt()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            bottomSheetDialogGiftCardBinding.Z.visibility = View.VISIBLE
        } else bottomSheetDialogGiftCardBinding.Z.visibility = View.GONE
    }

    fun showSavePercent(price: Double?, compareAt: String?) {
        // Non-numeric compare-at text gives null here, and the saving is hidden.
        val compareAtPrice = compareAt?.toDoubleOrNull()
        if (price != null && compareAtPrice != null && compareAtPrice > 0) {
            // The saving is measured against the compare-at price. For example, compare-at 1200
            // and price 900 give (300 * 100) / 1200 = 25, shown as "SAVE 25%". A compare-at of 0
            // shows no saving.
            val percent = (compareAtPrice - price) * 100 / compareAtPrice
            bottomSheetDialogGiftCardBinding.n0.text = "SAVE " + percent.roundToInt() + "%"
            bottomSheetDialogGiftCardBinding.n0.visibility = View.VISIBLE
        } else bottomSheetDialogGiftCardBinding.n0.visibility = View.GONE
    }

    /**
     * Makes a fresh ProductWithGiftCard for every bound variant, holding the product and variant
     * ids, and attaches the current name and email through saveCardOptions. The request is then
     * stored as the value of whatever collectionViewModel.C() returns, and that step is skipped
     * when C() returns null.
     */
    private fun buildCartRequest(variant: Variants?) {
        productWithGiftCard = ProductWithGiftCard(product?.id, variant?.id, null, null, null, null, 0)
        saveCardOptions()
        productWithGiftCard?.product_options_giftcard = productOptionsGiftCard
        collectionViewModel.C()?.value = productWithGiftCard
    }

    /**
     * The label goes to D for types 0 and 1 and to E for type 2, prefixed with PRE-ORDER and a
     * line break; other types write no label. G is hidden before bindDispatchState picks the
     * pre-order or not-yet state.
     */
    private fun showDispatchDate(variant: Variants?,sugarType : Int?) {
        val dispatchDate: String = variant?.dispatch_date.toString().split("T").toTypedArray()[0]

        val pattern = "yyyy-MM-dd"
        val newDate: String = SimpleDateFormat(pattern, Locale.getDefault()).format(Date())
        val newCurrentDate: String = newDate.split(" ").toTypedArray()[0]

        if (sugarType == 0){
            bottomSheetDialogGiftCardBinding.D.text = "PRE-ORDER \n" + variant?.dispatch_label
        }else if (sugarType == 1) {
            bottomSheetDialogGiftCardBinding.D.text = "PRE-ORDER \n"  + variant?.dispatch_label
        }else if(sugarType == 2){
            bottomSheetDialogGiftCardBinding.E.text = "PRE-ORDER \n"  + variant?.dispatch_label
        }

        bottomSheetDialogGiftCardBinding.G.visibility = View.GONE
        bindDispatchState(dispatchDate, newCurrentDate, sugarType)
    }

    private fun showBagBadge(variant: Variants?) {
        val price = variant?.price
        val compareAtPrice = variant?.compare_at_price
        val compareAtPriceValue =
            if (compareAtPrice != null && compareAtPrice.trim().isNotEmpty()) compareAtPrice.toDouble() else null
        if (price != null && price > 0.0 || compareAtPriceValue != null && compareAtPriceValue > 0.0) {
            if (product?.sugar_type == 2) return else {
                bottomSheetDialogGiftCardBinding.B.visibility = View.VISIBLE
            }
        } else bottomSheetDialogGiftCardBinding.B.visibility = View.GONE
    }

    fun setBagClickListener(clickListener: ClickListener) {
        this.bagClickListener = clickListener
    }

    fun getBagClickListener(): ClickListener? {
        return bagClickListener
    }

    /**
     * Zero, negative and null counts are ignored; a count of 2 stores "2" and reports it to
     * bagClickListener.
     */
    internal fun updateBagQuantity(bagQuantity: Int?) {
        if (bagQuantity != null && bagQuantity > 0) {
            this.bagQuantity = bagQuantity.toString()
            bagClickListener?.onBagQuantityChanged(this.bagQuantity!!)
        }
    }

    private fun removeFromWishlist(wishList: WishList?,view : View?) {
        if (wishList != null) {
            RemoveWishListHandler(this, wishList, requireActivity()).start()
        }
    }

    /**
     * The full sheet is built only when the response asks for the auto-apply popup. Otherwise a
     * non-null offerText is shown through k5.b, and a null response does nothing. Several
     * analytics calls report the item count as 3 minus itemsLeft, so itemsLeft 1 gives 2.
     */
    internal fun showAddToCartPopup(response: ProductAddToCartResponse?, product: Product?) {
        println("CollectionPage Bottomsheet: ${response}")
        val bottomSheetDialog = BottomSheetDialog(requireContext(), R.style.AppBottomSheetDialogTheme)
        val binding = lf.U(layoutInflater, null, false)
        bottomSheetDialog.setContentView(binding.root)
        if (response != null && response.triggerAutoApplyPopup == true) {
            i.S0(
                "Collection Screen",
                com.microsoft.clarity.j5.b.c() != null,
                product?.title,
                product?.variants?.get(0)?.title,
                product?.id.toString(),
                product?.product_type,
                product?.sugar_type.toString(),
                product?.images
            )
            i.G0(
                "Collection Page",
                com.microsoft.clarity.j5.b.c() != null,
                product?.title,
                product?.variants?.get(0)?.title,
                product?.id.toString(),
                product?.variants?.get(0)?.id.toString(),
                product?.product_type,
                "type" + product?.sugar_type,
                product?.image?.src,
                "Success",
                response.invoice.discount_code,
                if (response.collectionUrl != null) response.collectionUrl!!.substring(
                    response.collectionUrl!!.lastIndexOf("/") + 1
                ) else null,
                response.collectionUrl,
                if (response.itemsLeft != null) 3 - response.itemsLeft!! else null,
                com.microsoft.clarity.j5.b.c()
            )
            if (response.heading != null) {
                binding.S.text = response.heading
                binding.S.visibility = View.VISIBLE
            } else {
                binding.S.visibility = View.GONE
            }
            // Free shipping shows I, tints J's background and loads the free-shipping animation
            // into F with Glide, tied to this fragment's lifecycle.
            if (response.invoice.isFreeShipping == true) {
                binding.I.visibility = View.VISIBLE
                binding.J.setBackgroundColor(Color.parseColor("#FFFB94"))
                Glide.with(this@GiftCardDialogFragment).load(R.raw.free_shipping_anim).into(binding.F)
            } else {
                binding.I.visibility = View.GONE
            }
            // D only closes the popup. C logs the view-bag events, closes both the popup and this
            // dialog, and passes the popup's context to s4.a.u.
            binding.D.setOnClickListener {
                bottomSheetDialog.dismiss()
            }
            binding.C.setOnClickListener {
                val currentItemsLeft = if (response.itemsLeft != null) 3 - response.itemsLeft!! else null
                i.E0(
                    "Collection Page",
                    response.invoice.total,
                    com.microsoft.clarity.j5.b.c() != null,
                    "Success",
                    response.invoice.discount_code,
                    com.microsoft.clarity.j5.b.c(),
                    currentItemsLeft
                )
                bottomSheetDialog.dismiss()
                dismiss()
                i.i0(
                    "collection screen",
                    if (com.microsoft.clarity.j5.b.c() != null) "yes" else "no",
                    "view bag"
                )
                com.microsoft.clarity.s4.a.u(bottomSheetDialog.context)
            }

            // Fires for every way the popup closes, including the button paths, so this analytics
            // event is sent each time.
            bottomSheetDialog.setOnDismissListener {
                val currentItemsLeft =
                    if (response.itemsLeft != null) 3 - response.itemsLeft!! else null
                i.H0(
                    null,
                    com.microsoft.clarity.j5.b.c(),
                    "Collection Page",
                    response.invoice.total,
                    currentItemsLeft,
                    com.microsoft.clarity.j5.b.c() != null
                )
            }

            // Offered while items remain and a collection URL exists; the text reads "Add 1 more
            // item" or "Add 2 more items". The handle is the text after the last slash, so a URL
            // ending in /lips gives lips. The collection opens only when the handle differs from
            // the last path segment of the activity's intent data, and both sheets are dismissed
            // either way.
            if (response.itemsLeft != 0 && response.collectionUrl != null) {
                binding.C.visibility = View.VISIBLE
                binding.B.text =
                    "Add " + response.itemsLeft + " more " + if (response.itemsLeft == 1) "item" else "items"
                binding.B.setOnClickListener {
                    val currentItemsLeft =
                        if (response.itemsLeft != null) 3 - response.itemsLeft!! else null
                    i.A0(
                        "Collection Page",
                        response.invoice.total,
                        com.microsoft.clarity.j5.b.c() != null,
                        "Success",
                        response.invoice.discount_code,
                        com.microsoft.clarity.j5.b.c(),
                        currentItemsLeft,
                        response.collectionUrl!!.substring(
                            response.collectionUrl!!.lastIndexOf("/") + 1
                        ),
                        response.collectionUrl
                    )
                    println("Collection Compare: ${activity?.intent?.data?.lastPathSegment} && ${response.collectionUrl}")
                    bottomSheetDialog.dismiss()
                    val handleFromCollectionUrl =
                        response.collectionUrl!!.substring(
                            response.collectionUrl!!.lastIndexOf("/") + 1
                        )
                    println("handleFromCollectionUrl: ${handleFromCollectionUrl}")
                    dismiss()
                    if (handleFromCollectionUrl != activity?.intent?.data?.lastPathSegment) {
                        val bundle = Bundle()
                        bundle.putString(Constants.source_Screen_Name, "collection screen")
                        com.microsoft.clarity.s4.a.w(
                            bottomSheetDialog.context,
                            response.collectionUrl,
                            bundle
                        )
                    }
                }
            } else {
                binding.B.setOnClickListener {
                    val currentItemsLeft =
                        if (response.itemsLeft != null) 3 - response.itemsLeft!! else null
                    i.E0(
                        "Collection Page",
                        response.invoice.total,
                        com.microsoft.clarity.j5.b.c() != null,
                        "Success",
                        response.invoice.discount_code,
                        com.microsoft.clarity.j5.b.c(),
                        currentItemsLeft
                    )
                    bottomSheetDialog.dismiss()
                    dismiss()
                    i.i0(
                        "collection screen",
                        if (com.microsoft.clarity.j5.b.c() != null) "yes" else "no",
                        "view bag"
                    )
                    com.microsoft.clarity.s4.a.u(bottomSheetDialog.context)
                }
                binding.B.text = "Go To Bag"
                binding.C.visibility = View.GONE
            }
            // A case-insensitive "Free" after the first character is coloured green over its four
            // letters; "Get Free Lipstick" colours characters 4 to 7. At index 0, or when absent,
            // the text is shown plain, and a blank offer shows only the bag total.
            if (response.offerText != null) {
                var offerText =
                    response.offerText + "\n" + "\n" + "Bag Total: " + "₹" + response.invoice
                        .total
                val indexOfFreeText = offerText.indexOf("Free", 0, true)
                if (indexOfFreeText > 0) {
                    val spannableString = SpannableString(offerText)
                    val color = Color.parseColor("#2D8C00")
                    spannableString.setSpan(
                        ForegroundColorSpan(color),
                        indexOfFreeText,
                        indexOfFreeText + 4,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    binding.P.text = spannableString
                    binding.P.visibility = View.VISIBLE
                } else {
                    if (response.offerText.isNullOrEmpty() || response.offerText
                            .isNullOrBlank()
                    ) {
                        offerText = "Bag Total: " + "₹" + response.invoice.total
                    }
                    binding.P.text = offerText
                    binding.P.visibility = View.VISIBLE
                }
            } else {
                // Without an offer, the bag total text is still set, but P is hidden.
                val s1 = "Bag Total: " + "₹" + response.invoice.total
                binding.P.text = s1
                binding.P.visibility = View.GONE
            }

            bottomSheetDialog.show()
        } else if (response?.offerText != null) {
            com.microsoft.clarity.k5.b(requireActivity() as AppCompatActivity).a(response.offerText!!)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Applies the bottom-sheet dialog theme here because setStyle has to run before the dialog
        // is created.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.ThemeOverlay_Demo_BottomSheetDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // For a stored user, the wishlist fetch starts before inflation; its observer fills
        // wishlistItems for setupWishlistState. The binding is assigned in this method.
        if (SugarPreferencesUser.getUserObject(requireContext()) != null) {
            fetchCustomerData()
        }
        bottomSheetDialogGiftCardBinding = DataBindingUtil.inflate<q8>(inflater,
            R.layout.bottom_sheet_dialog_gift_card, container, false)
        return bottomSheetDialogGiftCardBinding.root
    }

    /**
     * The email and name fields and the scroll and pager positions are reset.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Clearing imagePagerAdapter makes the next bindImages build new adapters and add a new
        // page listener.
        imagePagerAdapter = null
        bottomSheetDialogGiftCardBinding.I.C.setText("")
        bottomSheetDialogGiftCardBinding.I.D.setText("")
        bottomSheetDialogGiftCardBinding.S.scrollY = 0
        bottomSheetDialogGiftCardBinding.K.setCurrentItem(0,true)
        bottomSheetDialogGiftCardBinding.J.scrollY = 0
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // bindSelectionViews comes before bindProduct, so cvData is set when prices are first
        // bound.
        bottomSheetDialogGiftCardBinding.q0.text = "Choose Gift Card Value"
        bindSelectionViews()
        if (arguments != null) {
            bottomSheetDialogGiftCardBinding.H.visibility = View.VISIBLE
            product = arguments?.getParcelable<Product>(Constants.Bundle.product)
            selectedVariant = arguments?.getParcelable<Variants>(Constants.Intent.clicked_Variant)
            bagQuantity = arguments?.getString(Constants.Intent.bag_Quantity)
            collectionId= arguments?.getLong(Constants.collection_ID)
            // getLong gives 0 for an absent key, so 0 is read as no collection id.
            if (collectionId == 0L) collectionId = null
            if (product != null) {
                // Passes pageUrl and pageName as they stand, together with the first variant's
                // title, price and compare-at price, to i.W0; get(0) needs at least one variant.
                i.W0(
                    pageUrl,
                    pageName,
                    product?.title,
                    product?.variants?.get(0)?.title,
                    product?.id,
                    product?.product_type,
                    product?.variants?.get(0)?.price,
                    com.microsoft.clarity.j5.d.f(product?.sugar_type),
                    product?.variants?.get(0)?.compare_at_price?.toDoubleOrNull()
                )
                bottomSheetDialogGiftCardBinding.Y.text = product?.title
                bottomSheetDialogGiftCardBinding.Y.visibility = View.VISIBLE
                bottomSheetDialogGiftCardBinding.X.visibility = View.GONE
                bottomSheetDialogGiftCardBinding.G.setOnClickListener(this)
                bottomSheetDialogGiftCardBinding.H.setOnClickListener(this)
                bottomSheetDialogGiftCardBinding.B.setOnClickListener(this)
                bindProduct(product)
            }

            // Each edit recolours B by email format alone. The name is not checked here, so B can
            // look active while add to cart still needs a name.
            bottomSheetDialogGiftCardBinding.I.C.addTextChangedListener(object : TextWatcher{
                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                    val status = Patterns.EMAIL_ADDRESS.matcher(p0).matches()
                    if (status)
                        bottomSheetDialogGiftCardBinding.B.background = resources.getDrawable(R.drawable.drawable_rounded_corner_black_background_add_to_cart_vone)
                    else
                        bottomSheetDialogGiftCardBinding.B.background = resources.getDrawable(R.drawable.drawable_rounded_corner_out_of_stock_vone)
                }

                override fun afterTextChanged(p0: Editable?) {}

            })

        }
    }

    override fun onClick(button: View?) {
        when (button?.id) {
            // Both close paths dismiss and clear the email and name fields; onDismiss repeats the
            // clearing and also resets the scroll and pager positions.
            R.id.tnc_back -> {
                dismiss()
                imagePagerAdapter = null
                bottomSheetDialogGiftCardBinding.I.C.setText("")
                bottomSheetDialogGiftCardBinding.I.D.setText("")
            }
            R.id.top_view -> {
                dismiss()
                imagePagerAdapter = null
                bottomSheetDialogGiftCardBinding.I.C.setText("")
                bottomSheetDialogGiftCardBinding.I.D.setText("")
            }
            // The swatch's Variants object comes from the view tag, so a tag that is absent or of
            // another type throws at the cast. The variant is priced first by bindVariantDetails.
            // Then bindVariant rebuilds the cart request and stock state and makes it the
            // selection, and finally its wishlist heart is set up.
            R.id.constraintlayout_gift_card_variants -> {
                val variants = button?.getTag(R.string.tag_gift_variant) as Variants
                bindVariantDetails(variant = variants, variants = product?.variants)
                bindVariant(variant = variants)
                updateWishlistSelection(variant = variants, product = product)
                setupWishlistState(variant = variants)
            }
            R.id.button_wish_list -> {
                // In w, the selected variant's isWishlisted flag picks remove or add, and a null
                // flag does nothing. k instead offers a login sheet whose done button passes the
                // product screen request code and source to s4.a.N.
                com.microsoft.clarity.j5.b.m((getActivity() as AppCompatActivity), object : com.microsoft.clarity.j5.b.a {
                    override fun w(message: String) {
                        val wishlisted = selectedVariant?.isWishlisted
                        if (wishlisted == true) {
                            removeFromWishlist(wishList = getWishList(), button)
                        } else if (wishlisted == false){
                            addToWishlist(wishList = getWishList(), view = button)
                        }
                    }

                    override fun k(message: String) {
                        val builder = BottomSheetDialog(requireContext(), R.style.ThemeOverlay_Demo_BottomSheetDialog)
                        builder.setContentView(R.layout.bottomsheet_pdp_confirmation)
                        val cancelButton: Button? = builder.findViewById<Button>(R.id.bs_pdp_cancel)
                        val actionButton: Button? = builder.findViewById<Button>(R.id.bs_pdp_done)
                        val msg: TextView? = builder.findViewById<TextView>(R.id.bs_pdp_msg)
                        val image: ImageView? = builder.findViewById<ImageView>(R.id.bs_pdp_image)
                        msg?.text = resources.getString(R.string.title_login_for_wishlist)
                        cancelButton?.setOnClickListener {
                            builder.dismiss()
                        }
                        actionButton?.setOnClickListener {
                            val bundle = Bundle()
                            bundle.putString(Constants.source_Screen_Name, "product screen")
                            com.microsoft.clarity.s4.a.N(
                                (
                                        requireActivity() as AppCompatActivity),
                                Constants.RequestCode.productScreenActivity,
                                bundle
                            )

                            builder.dismiss()
                        }
                        builder.show()
                    }
                })
            }
            // A quantity above stockThreshold passes, and so does a zero-stock variant with a
            // dispatch date, as a pre-order; a null quantity is refused with the out-of-stock
            // message. The collection id is saved before the email and name checks.
            R.id.button_add_to_cart -> {
                val selectedVariant = this.selectedVariant
                if (selectedVariant != null) {
                    val inventoryQuantity = selectedVariant.inventory_quantity
                    val inventoryOk = inventoryQuantity != null &&
                            (inventoryQuantity.toInt() > stockThreshold ||
                                    !selectedVariant.dispatch_date.isNullOrEmpty())
                    if (!inventoryOk) {
                        Snackbar.make(
                            bottomSheetDialogGiftCardBinding.B,
                            resources.getString(R.string.title_out_of_stock_cart_screen),
                            Snackbar.LENGTH_LONG
                        ).apply { show() }
                        return
                    }
                    collectionId?.let {
                        SugarPreferences.addCollectionId(requireContext(), it)
                    }
                }
                // An invalid email puts an error on field E and greys B. A valid email with an
                // empty name does nothing and shows no message.
                if (Patterns.EMAIL_ADDRESS.matcher(bottomSheetDialogGiftCardBinding.I.C.text).matches()) {
                    val name = bottomSheetDialogGiftCardBinding.I.D.text
                    if (name != null && name.length > 0) {
                        bottomSheetDialogGiftCardBinding.B.background = resources.getDrawable(R.drawable.drawable_rounded_corner_black_background_add_to_cart_vone)
                        // productWithGiftCard exists once any variant has gone through
                        // bindVariant; during a trial, the card is refused with a message instead.
                        if (productWithGiftCard != null){
                            saveCardOptions()
                            if (AppStore.trialActive == true) {
                                com.microsoft.clarity.k5.b(requireActivity() as AppCompatActivity).a("Not Applicable For Raid")
                            } else {
                                val to = bottomSheetDialogGiftCardBinding.I.D.text.toString()
                                val from = bottomSheetDialogGiftCardBinding.I.C.text.toString()
                                // The D field text is passed first and the C field text second,
                                // replacing the options that saveCardOptions has just filled.
                                val productOptionsGiftCard = ProductOptionsGiftCard(to, from)
                                productWithGiftCard?.product_options_giftcard = productOptionsGiftCard
                                AppStore.accessor.log("ProductWithGiftCard: ${productWithGiftCard}")
                                val cartRequest = productWithGiftCard
                                cartRequest?.product_options_giftcard = productOptionsGiftCard
                                if (cartRequest != null) {
                                    addToCartRequest(cartRequest, productOptionsGiftCard)
                                }
                            }
                        } else {
                            Snackbar.make(
                                bottomSheetDialogGiftCardBinding.B,
                                resources.getString(R.string.title_pick_a_variant),
                                Snackbar.LENGTH_LONG
                            ).apply { show() }
                        }
                    }
                } else {
                    bottomSheetDialogGiftCardBinding.I.E.error = "Please enter valid email"
                    bottomSheetDialogGiftCardBinding.B.background = resources.getDrawable(R.drawable.drawable_rounded_corner_out_of_stock_vone)
                }
            }
            R.id.button_notify_me -> {
                onNotifyMeClick(product?.sugar_type, product = product, variants = this.selectedVariant)
            }
            else -> {}
        }
    }

    /**
     * Creates the options object once and then only rewrites it, so buildCartRequest and later
     * calls share one instance; the name comes from field D and the email from field C.
     */
    private fun saveCardOptions() {
        if (productOptionsGiftCard == null){
            productOptionsGiftCard = ProductOptionsGiftCard()
            productOptionsGiftCard?.name = bottomSheetDialogGiftCardBinding.I.D.text.toString()
            productOptionsGiftCard?.email = bottomSheetDialogGiftCardBinding.I.C.text.toString()
        } else{
            productOptionsGiftCard?.name = bottomSheetDialogGiftCardBinding.I.D.text.toString()
            productOptionsGiftCard?.email = bottomSheetDialogGiftCardBinding.I.C.text.toString()
        }
    }

    /**
     * Attaches the options once more and starts CartHandler with the finished request.
     */
    private fun addToCartRequest(productWithGiftCard: ProductWithGiftCard,productOptionsGiftCard: ProductOptionsGiftCard){
        productWithGiftCard.product_options_giftcard = productOptionsGiftCard
        AppStore.accessor.log("AddProductWithGiftCard: ${productWithGiftCard}")
        CartHandler(this, productWithGiftCard, requireActivity()).start()
    }

    /**
     * Public entry point for the wishlist fetch that onCreateView starts for a stored user.
     */
    fun fetchCustomerData() {
        WishlistFetchHandler(this, requireActivity()).start()
    }

    /**
     * When the product carries an isWishlisted value, only the variant's own flag decides between
     * the filled and outline heart. Otherwise AppStore.ItemStore is searched for an item matching
     * the variant's product id and id as text. The search already requires the product id to
     * match, so a found item gives the filled heart and no item gives the outline. wishlisted
     * mirrors the result.
     */
    fun updateWishlistIcon(variant: Variants?) {
        if (product?.isWishlisted != null) {
            if (variant != null && variant.isWishlisted == true) {
                wishlisted = true
                bottomSheetDialogGiftCardBinding.H.setImageResource(R.drawable.ic_heart_black_filled)
                return
            }
            wishlisted = false
            bottomSheetDialogGiftCardBinding.H.setImageResource(R.drawable.ic_heart_black_stroke)
        } else {
            val item = AppStore.ItemStore.getItems()?.find {
                it.product_id == variant?.product_id.toString() && it.variant_id == variant?.id.toString()
            }
            if (!item?.product_id.isNullOrEmpty()) {
                if (item?.product_id == variant?.product_id.toString()) {
                    wishlisted = true
                    bottomSheetDialogGiftCardBinding.H.setImageResource(R.drawable.ic_heart_black_filled)
                } else {
                    wishlisted = false
                    bottomSheetDialogGiftCardBinding.H.setImageResource(R.drawable.ic_heart_black_stroke)
                }
            } else if (item?.variant_id == variant?.id.toString()) {
                wishlisted = true
                bottomSheetDialogGiftCardBinding.H.setImageResource(R.drawable.ic_heart_black_filled)
            } else {
                wishlisted = false
                bottomSheetDialogGiftCardBinding.H.setImageResource(R.drawable.ic_heart_black_stroke)
            }
        }
    }

    // The sheet's state under the names its handlers and observers read it by.
    internal val getProductOf: Product? get() = product
    internal val viewModel: j get() = productViewModel
    internal fun getStockLabelOf(variant: Variants?) = getStockLabel(variant)
    internal fun isDispatchedOf(dispatchDate: String) = isDispatched(dispatchDate)

    // The member-discount figures the wishlist observers work out for their events.
    internal var savingsPercent: Int? = null
    internal var bagDiscountAmount: Int? = null
    internal var cvDiscount: Int? = null

    /**
     * True only for an email matching Android's EMAIL_ADDRESS pattern together with a name of at
     * least one character; spaces count as a name.
     */
    fun isEmailValid(): Boolean {
        if (Patterns.EMAIL_ADDRESS.matcher(bottomSheetDialogGiftCardBinding.I.C.text).matches()) {
            val name = bottomSheetDialogGiftCardBinding.I.D.text
            if (name != null && name.length > 0) {
                return true
            }
        }
        return false
    }

    /**
     * The result is observed with the activity as owner, so the observer follows the activity's
     * lifecycle rather than the fragment's view.
     */
    class VellvetteHandler(
        private val fragment: GiftCardDialogFragment,
        activity: FragmentActivity
    ) : SugarHttpHandler(context = activity as AppCompatActivity) {
        override fun execute() {
            fragment.viewModel.fetchVellvette(SugarRequest())?.observe(
                fragment.requireActivity() as AppCompatActivity,
                VellvetteObserver(
                    fragment,
                    fragment.requireActivity(),
                    this
                )
            )
        }
    }

    class VellvetteObserver(
        private val fragment: GiftCardDialogFragment,
        activity: FragmentActivity,
        handler: VellvetteHandler
    ) : SugarNonBlockingUiNetworkObserver<SugarResponse>(
        view = null,
        activity = activity as AppCompatActivity,
        handler = handler
    ) {
        /**
         * Stores cv only when it is active; an inactive or absent cv leaves the earlier cvData in
         * place.
         */
        override fun responseIsOkWithSuccessFromSugarServer(response: SugarResponse?) {
            super.responseIsOkWithSuccessFromSugarServer(response as VellvetteMasterResponse?)
            println("Vellvette Home: " + response?.resbody)
            if (response?.resbody != null) {
                val cv = response.resbody.cv
                if (cv != null && cv.active == true) {
                    fragment.cvData = response.resbody.cv
                }
            }
        }

        override fun responseIsOkWithFailFromSugarServer(response: SugarResponse?) {
            super.responseIsOkWithFailFromSugarServer(response as VellvetteMasterResponse?)
            // A failure that carries a message shows it through b, and no fragment state changes.
            response?.message?.let {
                b(fragment.requireActivity() as AppCompatActivity).a(it.toString())
            }
        }
    }

    class WishlistFetchHandler(
        private val fragment: GiftCardDialogFragment,
        activity: FragmentActivity
    ) : SugarHttpHandler(
        context = activity as AppCompatActivity,
        containerViewId = R.id.root
    ) {
        /**
         * Passes R.id.root as the container view id to SugarHttpHandler and observes the wishlist
         * fetch with the activity as owner.
         */
        override fun execute() {
            fragment.cartViewModel.fetchWishlist(SugarRequest())?.observe(
                fragment.activity as AppCompatActivity,
                WishlistFetchObserver(
                    fragment = fragment,
                    activity = fragment.activity,
                    handler = this
                )
            )
        }
    }

    class WishlistFetchObserver(
        private val fragment: GiftCardDialogFragment,
        activity: FragmentActivity?,
        handler: WishlistFetchHandler
    ) : SugarNonBlockingUiNetworkObserver<SugarResponse>(
        view = null,
        activity = activity as AppCompatActivity,
        handler = handler
    ) {
        override fun responseIsOkWithSuccessFromSugarServer(response: SugarResponse?) {
            super.responseIsOkWithSuccessFromSugarServer(response as GetWishListResponse?)
            // An empty or null list leaves wishlistItems as it was, so an earlier result is not
            // cleared.
            if (response?.resbody != null && !response.resbody.isEmpty()) {
                fragment.wishlistItems = response.resbody
            }
        }
    }

    class WishlistAddHandler(
        private val fragment: GiftCardDialogFragment,
        private val wishlist: WishList?,
        activity: FragmentActivity
    ) : SugarHttpHandler(context = activity as AppCompatActivity) {
        override fun execute() {
            fragment.cartViewModel.addToWishlist(wishlist)
                ?.observe(
                    fragment.requireActivity() as AppCompatActivity,
                    WishlistAddObserver(
                        handler = this,
                        wishlist = wishlist,
                        fragment = fragment,
                        activity = fragment.requireActivity()
                    )
                )
        }
    }

    // Handles the add-to-wishlist response: updates local wishlist state, notifies the listener and tracks the event

    class WishlistAddObserver(
        handler: WishlistAddHandler,
        private val wishlist: WishList?,
        private val fragment: GiftCardDialogFragment,
        activity: FragmentActivity
    ) : SugarBlockingUiNetworkObserver<SugarResponse>(
        appCompatActivity = activity as AppCompatActivity,
        sugarHttpHandler = handler
    ) {

        /**
         * Casts the response and hands it to handleWishlistAdded, which also runs the base success
         * handling.
         */
        override fun responseIsOkWithSuccessFromSugarServer(anyResponse: SugarResponse?) {
            handleWishlistAdded(anyResponse as WishListResponse?)
        }

        fun handleWishlistAdded(anyResponse: WishListResponse?) {
            super.responseIsOkWithSuccessFromSugarServer(anyResponse)
            // The new item uses the same text ids that updateWishlistIcon searches for, so the
            // heart stays filled on later binds; a null id becomes "null".
            val newItem = CustomerWishlistIdsResponse.WishlistItem().apply {
                product_id = wishlist?.product_id.toString()
                variant_id = wishlist?.variant_id.toString()
            }
            // The item is added in place to the shared store's list; when the store holds no list,
            // nothing is added.
            val updatedList = AppStore.ItemStore.instance.items
            updatedList?.add(newItem)
            AppStore.accessor.log("Update wishlist" + updatedList)

            // The variant inside the product's list is flagged as well as
            // fragment.selectedVariant, because they can be different objects and later binds read
            // the product's list.
            val selectedVariant = fragment.getProductOf?.variants?.firstOrNull { (it as Variants).id == fragment.selectedVariant?.id }

            selectedVariant?.isWishlisted = true
            val selectedVariant1 = fragment.getProductOf?.variants?.firstOrNull { (it as Variants).id == fragment.selectedVariant?.id }
            fragment.selectedVariant?.isWishlisted = true
            fragment.updateWishlistIcon(fragment.selectedVariant)

            fragment.wishlistListener?.onSuccess(anyResponse)

            com.microsoft.clarity.k5.d(fragment.requireActivity() as AppCompatActivity).a((anyResponse)?.message.toString())

            // Track the wishlist addition
            val productType = fragment.getProductOf?.sugar_type

            val productTitle = fragment.getProductOf?.title

            // The values follow the code's pairing: productId holds the variant's id and variantId
            // holds the product's id.
            val productName = selectedVariant1?.title
            val productId = selectedVariant1?.id
            val price = selectedVariant1?.price
            val variantId = fragment.getProductOf?.id
            val label = fragment.getStockLabelOf(selectedVariant1)
            val category = com.microsoft.clarity.j5.d.f(fragment.getProductOf?.sugar_type)
            val brand = fragment.getProductOf?.product_type
        
            // Discount amount of the first variant against its compare-at price
            val compareAtPrice = fragment.getProductOf?.variants?.get(0)?.compare_at_price
        
            // A missing first-variant price counts as 0.0, so the discount then equals the whole
            // compare-at price. A missing or non-numeric compare-at price makes the discount null.
            val shopifyDisc = compareAtPrice?.toDoubleOrNull()?.minus((fragment.getProductOf?.variants?.get(0)?.price ?: 0.0))

            val dispatchLabel=fragment.getProductOf?.variants?.get(0)?.dispatch_label
            val dispatchData  =fragment.getProductOf?.variants?.get(0)?.dispatch_date
            val dispatchState = dispatchData != null && fragment.isDispatchedOf(dispatchData)

            // Repeats the member-discount sum for the first variant. A price of 900 with
            // CV_DISCOUNT:10 gives cvDiscCalc 90 and a discounted price of 810, so savingsPercent
            // is set to 810 and savingsAmount to 90. bagDiscountAmount is 33 with a compare-at of
            // 1200 and 10 without one. Without a tag, these fields keep their earlier values.
            if(fragment.getProductOf?.tags != null)
            {
               val cvtag =  fragment.getProductOf?.tags.toString().split(",").find { it.contains("CV_DISCOUNT:") }

                if(cvtag != null)
                {
                    val variantPrice = fragment.getProductOf?.variants?.get(0)?.price
                    val vellvetteDiscount = cvtag.let { Regex("\\d+").find(it)?.value?.toDoubleOrNull() }
                    if(vellvetteDiscount != null)
                    {
                        val compareAt = fragment.getProductOf?.variants?.get(0)?.compare_at_price?.toDoubleOrNull()

                        if (variantPrice != null) {
                            val cvDiscCalc = (variantPrice * (vellvetteDiscount / 100)).roundToInt()

                            val discountedPrice = fragment.getProductOf?.variants?.get(0)?.price?.let { (it - cvDiscCalc).roundToInt() }

                            if (discountedPrice != null) {
                                fragment.savingsPercent = discountedPrice
                                fragment.savingsAmount = fragment.getProductOf?.variants?.get(0)?.price?.let { it.toInt() - discountedPrice }
                            }

                            val shopifyDiscount = (cvDiscCalc / variantPrice * 100).roundToInt()
                            fragment.bagDiscountAmount = if (compareAt != null)
                                ((compareAt - variantPrice + cvDiscCalc).roundToInt() / compareAt * 100).roundToInt()
                            else
                                shopifyDiscount
                        }
                    }
                }
            }

            // Both analytics calls get the figures computed above, the selected variant's first
            // image through g8.d.b and the first variant's prices; the second call uses 0.0 when
            // that price is absent.
            com.microsoft.clarity.q5.i.k(appCompatActivity,dispatchLabel,brand,productTitle,productName,label,category,"product screen",
                selectedVariant1?.images?.let { com.microsoft.clarity.g8.d.b(it,0) },
                compareAtPrice?.toDoubleOrNull(),shopifyDisc,
                fragment.getProductOf?.variants?.get(0)?.price,dispatchState,fragment.getProductOf?.variants?.get(0)?.sku,
                fragment.getProductOf?.variants?.get(0)?.id,fragment.savingsPercent,fragment.bagDiscountAmount,fragment.cvData?.memberState,variantId)

            com.microsoft.clarity.q5.h.f(
                appCompatActivity,
                brand,
                productTitle,
                productName,
                label,
                category,
                "product screen",
                selectedVariant1?.images?.let { com.microsoft.clarity.g8.d.b(it,0) },
                compareAtPrice?.toDoubleOrNull(),
                shopifyDisc,
                fragment.getProductOf?.variants?.get(0)?.price ?: 0.0
            )

        }
    }
}

// The sheet's state as the handlers and observers of its own files read it.
internal fun getProductOf(fragment: GiftCardDialogFragment) = fragment.product
internal fun getSelectedVariant(fragment: GiftCardDialogFragment) = fragment.selectedVariant
internal fun getCvData(fragment: GiftCardDialogFragment) = fragment.cvData
internal fun getCartViewModelOf(fragment: GiftCardDialogFragment) = fragment.cartViewModel
internal fun getCollectionViewModelOf(fragment: GiftCardDialogFragment) = fragment.collectionViewModel
/**
 * Reads the lateinit binding, so calling it before onCreateView throws
 * UninitializedPropertyAccessException.
 */
internal fun getBinding(fragment: GiftCardDialogFragment) = fragment.bottomSheetDialogGiftCardBinding
