/*
 * Shows a product's shades or value options, lets the user pick one, and hands the choice back to
 * the caller when the user leaves through Back or Up. onCreate branches on the caller named in the
 * intent. The product-screen path takes the product from ProductHolder and the tapped variant from
 * the extras. The choose-product path reads a SugarOptions extra and builds either a list (swatch
 * 0) or a two-column shade grid (swatch 1). Each pick funnels into bindVariant, which refreshes
 * images, thumbnails, prices, the cart button and the wishlist heart. Loot observers registered
 * with observeForever must be removed again, which onDestroy does.
 */
package com.app.sugarcosmetics.productscreen.activity

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.icu.text.SimpleDateFormat
import android.media.MediaPlayer
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.ViewPager

import com.app.sugarcosmetics.AppStore
import com.app.sugarcosmetics.MinuteLoot.MinuteLootActivity
import com.app.sugarcosmetics.MinuteLoot.MinuteLootOrderStatusActivity
import com.app.sugarcosmetics.R
import com.app.sugarcosmetics.constants.Constants
import com.app.sugarcosmetics.entity.CVData
import com.app.sugarcosmetics.entity.ProductAddToCartResponse
import com.app.sugarcosmetics.entity.addtocart.CartQuantity
import com.app.sugarcosmetics.entity.addtocart.ProductOptionsKit
import com.app.sugarcosmetics.entity.addtocart.ProductWithSwatches
import com.app.sugarcosmetics.entity.addtocart.SingleProduct
import com.app.sugarcosmetics.entity.freeproduct.FreeProductBanners
import com.app.sugarcosmetics.entity.home.Variants
import com.app.sugarcosmetics.entity.homeV2.LootBannerResponse
import com.app.sugarcosmetics.entity.notifyme.NotifyProduct
import com.app.sugarcosmetics.entity.product.Product
import com.app.sugarcosmetics.entity.product.SimilarProduct
import com.app.sugarcosmetics.entity.product.SugarOptions
import com.app.sugarcosmetics.entity.wishlist.WishList
import com.app.sugarcosmetics.local_storage.SugarPreferencesUser
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.microsoft.clarity.e7.m0
import com.microsoft.clarity.e7.o0
import com.microsoft.clarity.e7.p
import com.microsoft.clarity.e7.p0
import com.microsoft.clarity.e7.q
import com.microsoft.clarity.e7.y
import com.microsoft.clarity.f7.b
import com.microsoft.clarity.j7.c
import com.microsoft.clarity.mc.z
import com.microsoft.clarity.n8.r
import com.microsoft.clarity.p5.b3
import com.microsoft.clarity.p5.cg
import com.microsoft.clarity.p5.g9
import com.microsoft.clarity.p5.lf
import com.microsoft.clarity.p5.mg
import com.microsoft.clarity.p5.q5
import com.microsoft.clarity.p5.u5
import com.microsoft.clarity.q5.f
import com.microsoft.clarity.u0.v
import com.microsoft.clarity.vc.h
import com.microsoft.clarity.w1.n
import com.microsoft.clarity.w1.o
import com.webengage.sdk.android.WebEngage

import java.util.Date
import java.util.Locale
import kotlin.math.roundToInt

/**
 * Implements View.OnClickListener, so every view wired here reaches onClick and is told apart by
 * its id. The f.c interface supplies j and onFailure, which are the only shown callers of
 * applyProduct.
 */
class SwatchesShadeActivity : AppCompatActivity(), View.OnClickListener, f.c {

    /**
     * Bag count from the intent extra, 0.0 when absent. setBagQuantityOf replaces it only with
     * positive counts, onCreateOptionsMenu shows it on the badge, and returnSelectedVariant sends
     * it back to the product screen.
     */
    private var bagQuantity: Double? = null
    /**
     * Taken from the master config or fetched in onStart, which runs after onCreate. A bindVariant
     * call made from onCreate therefore sees no member state and no CV discount.
     */
    var cvData: CVData? = null
    var product: Product? = null
        private set
    private var preOrder = false
    /**
     * Null until updateWishlistHeart runs. The wishlist click uses it only when clickedVariant
     * carries no isWishlisted value.
     */
    private var wishlisted: Boolean? = null
    var binding: b3? = null
        private set
    /**
     * Variants from SugarOptions on the choose-product path. It stays null on the product-screen
     * path, so there a null clickedVariant makes applyProduct bind a null variant.
     */
    private var variantsOptions: ArrayList<Variants>? = null
    /**
     * The shade the user last picked. It is set from the intent on the product-screen path and by
     * each swatch tap, and returnSelectedVariant hands it back to the product screen.
     */
    var clickedVariant: Variants? = null
    /**
     * Choose-product selection. It starts as the kit inside SugarOptions, is replaced by a new kit
     * on each swatch tap, and is written back into SugarOptions when the screen closes.
     */
    private var productOptionsKit: ProductOptionsKit? = null
    private var variantAdapter: m0? = null
    private var optionsAdapter: p0? = null
    private var thumbnailAdapter: q? = null
    /**
     * Both values are handed to the adapters built in setupImagePager, and the page-change
     * listener writes them. The adapters can read the current page from them without a separate
     * callback.
     */
    private var viewPagerstate = n<Boolean>(false)
    private var selectedImageIndex = n<Int>(0)
    private var tvAddToBagBadgeCount: TextView? = null
    private var imagesAdapter: y? = null
    private var sugarOptions: SugarOptions? = null
    private var productWithSwatches: ProductWithSwatches? = null
    /**
     * Stock threshold from remote config. A variant counts as in stock only when
     * inventory_quantity is strictly greater, so the default 0 means at least one unit.
     */
    private var out_of_stock_config: Long = 0
    /**
     * CV discount in whole rupees, set by applyCvDiscount or showAddToCartPopup. It is kept
     * between variants, so a variant without a price leaves the previous amount in place.
     */
    private var cvDiscountAmount: Int? = null
    var cvDiscountPercent: Int? = null
        private set
    var cvMemberPrice: Int? = null
        private set
    /**
     * Filled from tags on the tapped button in onClick; discountedPrice is also set from the first
     * variant in showAddToCartPopup. The values persist from one tap to the next.
     */
    var discountedPrice: Int? = null
    var cvDiscount: Int? = null
    var cvDiscountedPrice: Int? = null

    val wishlistViewModel: c by lazy {
        ViewModelProviders.of(this).get(c::class.java)
    }
    private val cartViewModel: com.microsoft.clarity.p4.a by viewModels()
    val analyticsViewModel: r by lazy {
        ViewModelProviders.of(this).get(r::class.java)
    }
    /**
     * Starts true and is overwritten from remote config in j.
     */
    var isAddToCartPopupVisible: Boolean = true
        private set
    private var similarProducts = ArrayList<SimilarProduct>()
    var similarProductsData = n<ArrayList<SimilarProduct>>()
        private set
    val productViewModel: com.microsoft.clarity.g6.i by viewModels()
    val bagViewModel: com.microsoft.clarity.f5.j by viewModels()
    /** The bag total after an add (the add-to-bag helpers set it) and the bag quantity as the server gave it. */
    val addToCartLiveData = n<String?>()
    var myBagQuantity: String? = null
    var lootBannerData = n<LootBannerResponse>()
        private set

    /**
     * Receives the loot countdown in milliseconds and redraws only while binding?.M is non-null.
     */
    private val timerObserver = o<Long> { timeLeftMs ->
        val lootUI = binding?.M
        if (lootUI != null) {
            updateLootTimerView(lootUI, timeLeftMs)
        }
    }

    /**
     * Acts only when isOver is true. It zeroes M.E's progress, clears M.D's animation, hides M.C
     * and clears trialActive, then unregisters both observers so no later callbacks arrive. It
     * opens the order-status screen unless a loot order was placed; FLAG_ACTIVITY_SINGLE_TOP
     * reuses that screen instead of stacking a copy when it is already on top.
     */
    private val lootStatusObserver = o<Boolean> { isOver ->
        if (isOver) {
            val lootUI = binding?.M
            lootUI?.E?.progress = 0
            lootUI?.D?.clearAnimation()
            lootUI?.C?.visibility = View.GONE

            val lootStore = AppStore.accessor
            lootStore.trialActive = null
            if (binding?.M != null) {
                removeLootObservers()
                if (!lootStore.isLootOrderPlaced()) {
                    val intent = Intent(this, MinuteLootOrderStatusActivity::class.java)
                    intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
                    startActivity(intent)
                }
            }
        }
    }

    /**
     * Process-wide holder that the product-screen path reads instead of an intent extra. Whatever
     * it holds when onCreate runs becomes product, and nothing here clears it.
     */
    object ProductHolder {
        var product: Product? = null
    }

    fun getWishlisted() = wishlisted

    /**
     * A null variant or null inventory counts as out of stock. Example: inventory 3 with a
     * threshold of 5 gives false, and inventory 6 gives true.
     */
    private fun isInStock(variant: Variants?): Boolean {
        return (variant?.inventory_quantity?.let { it.toInt() > out_of_stock_config } ?: false)
    }

    /**
     * Returns the literal "in stock" or "oos" from isInStock, so it follows the same remote
     * threshold.
     */
    fun getStockLabel(variant: Variants?): String {
        val response: String = if (isInStock(variant)) "in stock" else "oos"
        return response
    }

    /**
     * Rebuilds the shade grid from the product's variants. It then binds the variant the caller
     * passed in or, failing that, the first choose-product option. It runs after remote config, so
     * out_of_stock_config is already set when stock is checked.
     */
    private fun applyProduct(product: Product?) {
        setupShadeGrid(product?.variants)
        if (clickedVariant != null)
            bindVariant(clickedVariant, product?.variants)
        else
            bindVariant(variantsOptions?.get(0), product?.variants)
    }

    /**
     * Central refresh for a selected variant, and the order of steps matters. applyCvDiscount must
     * fill cvDiscountAmount and cvDiscountPercent before showCVDiscountedPrice reads them.
     * updateProductWithSwatches must run before a cart tap can post anything.
     */
    private fun bindVariant(variant: Variants?, variants: ArrayList<Variants>?) {
        setupImagePager(variant?.images)

        //Thumbnail
        setupThumbnailList(variant?.images)

        //Shades Grid
        variantAdapter?.f(variant?.id.toString())
        binding?.N?.adapter?.notifyDataSetChanged()

        // Swatches
        binding?.O?.adapter?.notifyDataSetChanged()

        // Only the first image goes to handleImageUrl, and only when the list is non-empty.
        if (variant?.images != null && (variant.images?.size ?: 0) > 0) {
            handleImageUrl(variant.images?.get(0))
        }

        val selectedPosition = variants?.indexOf(variant)

        applyCvDiscount(cvData, variant)

        // Picks the price row. Trial shoppers, logged in or not, see compare_at_price in row L, or
        // price when compare_at_price is blank. Members outside a trial see the CV row through K
        // and I. Everyone else sees L through updatePriceViews. A logged-in user whose memberState
        // matches none of the six listed values gets no price update at all.
        val accessor = AppStore.accessor
        if (accessor.isLoggedIn()) {
            when (cvData?.memberState) {
                "nearexpirymember", "member", "incartmember" -> {
                    if (accessor.trialActive == true) {
                        binding?.K?.visibility = View.GONE
                        binding?.L?.visibility = View.VISIBLE
                        showTitle(variant)
                        if (!variant?.compare_at_price.isNullOrEmpty()) {
                            showPrice(variant?.compare_at_price?.toDoubleOrNull())
                        } else {
                            showPrice(variant?.price)
                        }
                    } else {
                        // Members see the CV price row
                        binding?.K?.visibility = View.VISIBLE
                        binding?.I?.visibility = View.VISIBLE
                        binding?.L?.visibility = View.GONE
                        showCVDiscountedPrice(variant)
                    }
                }
                "nonmember", "almostmember", "expiredmember" -> {
                    if (accessor.trialActive == true) {
                        binding?.K?.visibility = View.GONE
                        binding?.L?.visibility = View.VISIBLE
                        showTitle(variant)
                        if (!variant?.compare_at_price.isNullOrEmpty()) {
                            showPrice(variant?.compare_at_price?.toDoubleOrNull())
                        } else {
                            showPrice(variant?.price)
                        }
                    } else {
                        binding?.K?.visibility = View.GONE
                        binding?.L?.visibility = View.VISIBLE
                        updatePriceViews(variant)
                    }
                }
            }
        } else if (accessor.trialActive == true) {
            binding?.K?.visibility = View.GONE
            binding?.L?.visibility = View.VISIBLE
            showTitle(variant)
            if (!variant?.compare_at_price.isNullOrEmpty()) {
                showPrice(variant?.compare_at_price?.toDoubleOrNull())
            } else {
                showPrice(variant?.price)
            }
        } else {
            binding?.K?.visibility = View.GONE
            binding?.L?.visibility = View.VISIBLE
            updatePriceViews(variant)
        }
        // These three calls run in every branch, including for a null variant, which leaves B in
        // the notify-me state.
        updateProductWithSwatches(variant)
        updateCartButtonState(variant)
        updateWishlistHeart(variant)
    }

    /**
     * Keeps the part before "T" and compares it as text with today's date in yyyy-MM-dd form.
     * Zero-padded, fixed-width dates sort as text in date order, so the result is true for today
     * or any later date.
     */
    fun isDispatchableToday(dispatchDate: String): Boolean {
        val dateWithTime = dispatchDate.split("T").toTypedArray()
        val dateWithoutTime = dateWithTime[0]
        val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.ROOT)
        val date = Date()
        var strCurrentDate = sdf.format(date)
        strCurrentDate = strCurrentDate.split(" ").toTypedArray()[0]
        return dateWithoutTime.compareTo(strCurrentDate) >= 0
    }

    /**
     * Same test as isDispatchableToday: true when the dispatch date is today or later.
     */
    private fun isPreOrderable(dispatchDate: String): Boolean {
        val dateWithTime = dispatchDate.split("T").toTypedArray()
        val dateWithoutTime = dateWithTime[0]
        val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.ROOT)
        val date = Date()
        var strCurrentDate = sdf.format(date)
        strCurrentDate = strCurrentDate.split(" ").toTypedArray()[0]
        return dateWithoutTime.compareTo(strCurrentDate) >= 0
    }

    /**
     * Acts only when dispatch_date is today or later; a past date leaves B, C and E as the
     * previous bind left them. When it acts, C shows the pre-order label with dispatch_label on a
     * second line, B and E are hidden, and preOrder is set.
     */
    private fun showPreOrderState(variant: Variants?) {
        val dispatchDate = variant?.dispatch_date.toString().split("T").toTypedArray()[0]
        val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.ROOT)
        val date = Date()
        var strCurrentDate = sdf.format(date)
        strCurrentDate = strCurrentDate.split(" ").toTypedArray()[0]
        if (dispatchDate.compareTo(strCurrentDate) >= 0) {
            binding?.C?.text = "PRE-ORDER \n${variant?.dispatch_label}"
            binding?.C?.visibility = View.VISIBLE
            binding?.B?.visibility = View.GONE
            binding?.E?.visibility = View.GONE
            preOrder = true
        }
    }

    /**
     * Gives B one of three states. It shows Add to cart when inventory exceeds
     * out_of_stock_config, and pre-order when stock is out but a dispatch_date exists. Otherwise,
     * or for a null variant, it shows Notify me. onClick tells add from notify by comparing B's
     * text with the same string resources, so the labels here and there must stay in step.
     */
    private fun updateCartButtonState(variant: Variants?) {
        if (variant != null) {
            val inventory = variant.inventory_quantity
            if (inventory != null && inventory.toInt() > out_of_stock_config) {
                toggleCartButton(variant)
                binding?.B?.text = resources.getString(R.string.title_add_to_cart)
                binding?.B?.let { com.microsoft.clarity.c20.a.c(it, resources.getColor(R.color.colorWhite)) }
                binding?.B?.background = resources.getDrawable(R.drawable.drawable_rounded_corner_black_background_add_to_cart_vone)
                binding?.B?.isEnabled = true
                binding?.C?.visibility = View.GONE
                binding?.E?.visibility = View.VISIBLE
            } else {
                //No stock? Pre-order / Notify Me
                if (!variant.dispatch_date.isNullOrEmpty()) {
                    showPreOrderState(variant)
                } else {
                    binding?.B?.text = resources.getString(R.string.title_notify_me)
                    binding?.B?.background = resources.getDrawable(R.drawable.drawable_roundcorners_pinkstroke_white)
                    binding?.B?.setTextColor(Color.parseColor("#FC2779"))
                    binding?.B?.isEnabled = true
                    binding?.C?.visibility = View.GONE
                    binding?.E?.visibility = View.VISIBLE
                }
            }
        } else {
            binding?.B?.text = resources.getString(R.string.title_notify_me)
            binding?.B?.let { com.microsoft.clarity.c20.a.c(it, Color.parseColor("#FC2779")) }
            binding?.B?.background = resources.getDrawable(R.drawable.drawable_roundcorners_pinkstroke_white)
            binding?.B?.isEnabled = true
            binding?.C?.visibility = View.GONE
            binding?.E?.visibility = View.VISIBLE
        }
        // The tag lets notifyMe read the selected variant from the tapped button later; it is
        // stored even when null.
        binding?.B?.setTag(R.string.tag_variant, variant)
    }

    /**
     * Non-member layout: price, compare-at price and SAVE percentage, all taken from the variant
     * itself.
     */
    private fun updatePriceViews(variant: Variants?) {
        showTitle(variant)
        showPrice(variant?.price)
        showCompareAtPrice(variant?.compare_at_price)
        showDiscount(variant?.price, variant?.compare_at_price)
    }

    /**
     * Looks the variant up in the shared wishlist store by product id and variant id, both as
     * strings. Since find already matches both ids, a found item fills the heart and sets
     * wishlisted true. A missing item, or a null store, gives the stroke icon and false.
     */
    fun updateWishlistHeart(variant: Variants?) {
        val wishlistItem = AppStore.ItemStore.instance.items?.find {
            it.product_id == variant?.product_id.toString() &&
                    it.variant_id == variant?.id.toString()
        }

        if (wishlistItem?.product_id.isNullOrEmpty()) {
            if (wishlistItem?.variant_id.equals(variant?.id.toString())) {
                wishlisted = true
                binding?.E?.setImageResource(R.drawable.ic_heart_black_filled)
            } else {
                wishlisted = false
                binding?.E?.setImageResource(R.drawable.ic_heart_black_stroke)
            }
        } else if (wishlistItem?.product_id == variant?.product_id.toString()) {
            wishlisted = true
            binding?.E?.setImageResource(R.drawable.ic_heart_black_filled)
        } else {
            wishlisted = false
            binding?.E?.setImageResource(R.drawable.ic_heart_black_stroke)
        }
    }

    private fun setupAddToBagClick() {
        binding?.E?.setOnClickListener(this)
    }

    /**
     * Registration uses observeForever rather than this activity as owner. The matching
     * removeLootObservers call in onDestroy and in lootStatusObserver is therefore what ends the
     * callbacks.
     */
    fun observeLootStatus() {
        val minuteLootRepository = com.microsoft.clarity.o4.a
        minuteLootRepository.c().observeForever(timerObserver)
        minuteLootRepository.d().observeForever(lootStatusObserver)
    }

    /**
     * Moves M.C to the stored lootTimerX and lootTimerY only when both are set, then redraws on
     * every tick. Milliseconds are truncated to whole seconds: 9,500 ms becomes 9 and is shown as
     * "9\nSec", with "Sec" (indices 2 to 5) at 0.6 size. The same 9 goes to M.E's progress.
     */
    fun updateLootTimerView(lootUI: cg?, timeLeftMs: Long) {
        val lootStore = AppStore.accessor

        if (lootStore.lootTimerX != null && lootStore.lootTimerY != null) {
            lootUI?.C?.translationX = lootStore.lootTimerX!!
            lootUI?.C?.translationY = lootStore.lootTimerY!!
        }

        lootUI?.C?.visibility = View.VISIBLE
        MediaPlayer.create(this, R.raw.loot_tick)?.apply {
            setVolume(0.2f, 0.2f)
            release()
        }
        val timeLeftSec = (timeLeftMs / 1000).toInt()
        val shake = AnimationUtils.loadAnimation(this, R.anim.shake)

        // The shake starts only on the tick that truncates to exactly 10 seconds, so a skipped
        // tick skips it.
        if (timeLeftSec == 10) {
            lootUI?.D?.startAnimation(shake)
        }

        // Stores the raw millisecond value on every tick.
        lootStore.saveLootTimeLeft(timeLeftMs)
        println("progress: $timeLeftSec")
        val sec = timeLeftSec.toString() + "\nSec"
        val spannable = SpannableString(sec)
        spannable.setSpan(
            RelativeSizeSpan(0.6f),
            sec.indexOf("Sec"),
            sec.indexOf("Sec") + 3,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )
        lootUI?.B?.text = spannable
        lootUI?.E?.progress = timeLeftSec
    }

    /**
     * Needs the exact observer instances added in observeLootStatus, which is why both observers
     * are kept in fields.
     */
    fun removeLootObservers() {
        val minuteLootRepository = com.microsoft.clarity.o4.a
        minuteLootRepository.c().removeObserver(timerObserver)
        minuteLootRepository.d().removeObserver(lootStatusObserver)
    }

    /**
     * Observes lootBannerData with this activity as owner. Each emission that carries
     * banner_details empties Q before adding a view, so repeated emissions replace the banner
     * instead of stacking it. Types "5" and "6" build different layouts; any other type, "7"
     * included, leaves Q empty.
     */
    fun observeLootBanners() {
        lootBannerData.observe(this) { response ->
            println("Swatches Print Print Print")
            if (response?.resbody?.banner_details != null) {
                val lootBanner = response.resbody?.banner_details

                binding?.Q?.removeAllViewsInLayout()

                if (lootBanner != null) {
                    when (lootBanner.content_type) {
                        "5" -> {
                            binding?.Q?.visibility = View.VISIBLE
                            val v = q5.T(LayoutInflater.from(this@SwatchesShadeActivity), binding?.Q, false)
                            binding?.Q?.addView(v.B)
                            binding?.Q?.setOnClickListener {
                                val intent = Intent(this@SwatchesShadeActivity, MinuteLootActivity::class.java)
                                intent.putExtra(Constants.Intent.lootContentType, "5")
                                intent.putExtra(Constants.Intent.lootUrl, lootBanner.url)
                                intent.putExtra(Constants.Intent.lootShutter, lootBanner.shutter)

                                startActivity(intent)

                                val featureName = Constants.featureName
                                val loginStatus = com.microsoft.clarity.j5.b.c()

                                com.microsoft.clarity.q5.i.h1("Product Page", "Shades Page", null, 2,
                                    true, loginStatus, featureName)
                            }

                            v.B.radius = 0F
                            // Color.parseColor throws IllegalArgumentException for a malformed
                            // timerColor, so the server value must be a valid colour string.
                            v.E.B.setTextColor(Color.parseColor(lootBanner.timerColor))
                            v.E.D.setTextColor(Color.parseColor(lootBanner.timerColor))
                            v.E.F.setTextColor(Color.parseColor(lootBanner.timerColor))
                            v.E.H.setTextColor(Color.parseColor(lootBanner.timerColor))

                            Glide.with(this@SwatchesShadeActivity).load(lootBanner.collection_banner_img).skipMemoryCache(true)
                                .placeholder(R.drawable.ic_placeholder).into(v.C)

                            val timer = v.E
                            // The countdown length is last_time minus current_time, passed to
                            // CountDownTimer as milliseconds. Both values must be non-null or the
                            // !! throws.
                            startTimer(timer, lootBanner.last_time!! - lootBanner.current_time!!)
                            com.microsoft.clarity.q5.i.g1("Product Page", "Shades Page", null, true, true,
                                com.microsoft.clarity.j5.b.c(), Constants.featureName, null,
                                com.microsoft.clarity.j5.b.e(this@SwatchesShadeActivity), 2)
                        }

                        "6" -> {
                            binding?.Q?.visibility = View.VISIBLE
                            val v = u5.d(LayoutInflater.from(this@SwatchesShadeActivity), binding?.Q, false)

                            binding?.Q?.addView(v.b_4)
                            v.b_4.radius = 0F
                            Glide.with(this@SwatchesShadeActivity).load(lootBanner.collection_banner_img).skipMemoryCache(true)
                                .placeholder(R.drawable.ic_placeholder).into(v.c)
                            v.e.B.setTextColor(Color.parseColor(lootBanner.timerColor))
                            v.e.D.setTextColor(Color.parseColor(lootBanner.timerColor))
                            v.e.F.setTextColor(Color.parseColor(lootBanner.timerColor))
                            v.e.H.setTextColor(Color.parseColor(lootBanner.timerColor))
                            val timer = v.e
                            // Same duration rule as type "5": both times must be present.
                            startTimer(timer, lootBanner.last_time!! - lootBanner.current_time!!)
                            v.b_4.setOnClickListener {
                                val intent = Intent(this@SwatchesShadeActivity, MinuteLootActivity::class.java)
                                intent.putExtra(Constants.Intent.lootContentType, "6")
                                intent.putExtra(Constants.Intent.lootUrl, lootBanner.url)
                                intent.putExtra(Constants.Intent.lootShutter, lootBanner.shutter)
                                startActivity(intent)
                                val featureName = Constants.featureName
                                val loginStatus = com.microsoft.clarity.j5.b.c()

                                com.microsoft.clarity.q5.i.h1("Product Page", "Shades Page", null, 3,
                                    true, loginStatus, featureName)
                            }
                            com.microsoft.clarity.q5.i.g1("Product Page", "Shades Page", null, true, true,
                                com.microsoft.clarity.j5.b.c(), Constants.featureName, null,
                                com.microsoft.clarity.j5.b.e(this@SwatchesShadeActivity), 3)
                        }

                        "7" -> {
                        }
                    }
                }
            }
        }
    }

    /**
     * Counts down in one-second ticks, redrawing v on each tick and showing all fields as "00" on
     * finish. A null duration becomes 0, so the timer finishes at once.
     */
    fun startTimer(v: mg, epochTimeLefts: Long?) {
        var epochTimeLeft = epochTimeLefts
        object : CountDownTimer(epochTimeLeft ?: 0L, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                epochTimeLeft = millisUntilFinished
                updateTimerText(v, millisUntilFinished)
            }

            override fun onFinish() {
                updateTimerText(v, 0L)
            }
        }.start()
    }

    /**
     * Splits the remaining time into days, hours, minutes and seconds, padding single digits with
     * a zero. Example: 90,061,000 ms is 90,061 s, which gives 1 day, 1 hour (3,661 / 3,600), 1
     * minute (61 / 60) and 1 second, shown as "01" four times. 100 days or more shows three
     * digits, and zero or negative time shows "00" everywhere.
     */
    fun updateTimerText(v: mg, epochTimeLeft: Long) {
        val second = epochTimeLeft / 1000

        val day = second / 86400
        val hours = second % 86400 / 3600
        val minutes = second % 3600 / 60
        val seconds = second % 60

        if (epochTimeLeft > 0) {
            v.B.text = if (day.toString().length == 1) "0$day" else day.toString()
            v.D.text = if (hours.toString().length == 1) "0$hours" else hours.toString()
            v.F.text = if (minutes.toString().length == 1) "0$minutes" else minutes.toString()
            v.H.text = if (seconds.toString().length == 1) "0$seconds" else seconds.toString()
        } else {
            v.B.text = "00"
            v.D.text = "00"
            v.F.text = "00"
            v.H.text = "00"
        }
    }

    /**
     * The binding must be inflated and set before any branch below touches its views. Only the
     * product-screen branch, and only with a non-null ProductHolder.product, wires B, E and C and
     * calls f.c.a(this).c(this).b().
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = b3.T(LayoutInflater.from(this))
        setContentView(binding?.a())
        setSupportActionBar(binding?.F?.B)

        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        binding?.F?.C?.text = "Select a Shade"

        if (intent != null) {
            binding?.E?.visibility = View.VISIBLE
            // Defaults to 0.0 when the extra is absent; onCreateOptionsMenu later shows it only if
            // it is positive.
            bagQuantity = intent.getDoubleExtra(Constants.Intent.bag_Quantity, 0.0)

            // This screen can be opened from 2 places - ProductScreen or ChooseProductActivity
            //Both pass Constants.Activity.activityName via intent
            when (intent.getStringExtra(Constants.Activity.activityName)) {
                // The product comes from ProductHolder, not from the intent. clickedVariant may be
                // null, and then applyProduct falls back to variantsOptions, which is null on this
                // path.
                Constants.Activity.productScreenActivity -> {
                    //If the screen is opened from ProductScreen, we get the variant on which the customer had tapped on.
                    product = ProductHolder.product
                    clickedVariant = intent.getParcelableExtra(Constants.Intent.clicked_Variant)
                    if (product != null) {
                        binding?.B?.visibility = View.VISIBLE
                        binding?.S?.text = product?.title
                        binding?.S?.visibility = View.VISIBLE
                        binding?.B?.setOnClickListener(this)
                        binding?.E?.setOnClickListener(this)
                        binding?.C?.setOnClickListener(this)
                        f.c.a(this).c(this).b()
                    }
                }

                // product stays null on this path, so productWithSwatches is built with a null
                // product id and the wishlist and notify requests carry null product fields.
                Constants.Activity.chooseProductActivity -> {
                    binding?.D?.visibility = View.VISIBLE
                    binding?.D?.setOnClickListener(this)
                    sugarOptions = intent.getParcelableExtra(Constants.Intent.sugarOptions)
                    variantsOptions = sugarOptions?.products
                    if (sugarOptions != null) {
                        //show grid of shades or value options
                        when (sugarOptions?.swatch?.toInt()) {
                            // Swatch 0 builds the vertical option list. If SugarOptions carries a
                            // kit, its variant_id goes to optionsAdapter.f and N is refreshed.
                            0 -> {
                                variantsOptions = sugarOptions?.products
                                if (variantsOptions != null) {
                                    setupOptionList(variantsOptions)
                                    productOptionsKit = sugarOptions?.product_options_kit
                                    // if product options exist, select the matching option
                                    if (productOptionsKit != null) {
                                        optionsAdapter?.f(productOptionsKit?.variant_id)
                                        binding?.N?.adapter?.notifyDataSetChanged()
                                    }
                                }
                            }
                            // Swatch 1 builds the shade grid. With a kit, the first variant whose
                            // id equals the kit's variant_id is bound; if none matches, null is
                            // bound and the notify-me state results. Without a kit, only the first
                            // variant's images are shown, with no price or cart state.
                            1 -> {
                                binding?.H?.visibility = View.VISIBLE
                                variantsOptions = sugarOptions?.products
                                if (variantsOptions != null) {
                                    setupShadeGrid(variantsOptions)
                                    productOptionsKit = sugarOptions?.product_options_kit
                                    // if product options exist, select the matching variant. Else show the images of the 1st variant
                                    if (productOptionsKit != null) {
                                        variantAdapter?.f(productOptionsKit?.variant_id.toString())
                                        binding?.N?.adapter?.notifyDataSetChanged()

                                        var selectedVariant: Variants? = null
                                        for (option in variantsOptions!!) {
                                            if (option.id == productOptionsKit?.variant_id) {
                                                selectedVariant = option
                                                break
                                            }
                                        }
                                        bindVariant(selectedVariant, variantsOptions)
                                    } else {
                                        showVariantImages(variantsOptions?.get(0))
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        setupAddToBagClick()
        binding?.E?.setOnClickListener(this)

        // Both paths run these two calls. Loot observers are attached only when a trial is already
        // active at creation.
        fetchCartStatus()
        observeLootBanners()

        if (AppStore.accessor.trialActive == true) {
            refreshLootObservers()
        }
    }

    /**
     * Images only. Price, cart and wishlist views stay as inflated until a swatch tap calls
     * bindVariant.
     */
    private fun showVariantImages(clickedVariant: Variants?) {
        setupImagePager(clickedVariant?.images)
    }

    fun refreshLootObservers() {
        observeLootStatus()
    }

    /**
     * Only positive counts update bagQuantity and show the badge; null, zero or negative hides it
     * and keeps the old bagQuantity. The badge is null until onCreateOptionsMenu runs, so earlier
     * calls change only the field.
     */
    fun setBagQuantityOf(bag_quantity: Int?) {
        if (bag_quantity != null && bag_quantity > 0) {
            bagQuantity = bag_quantity.toDouble()
            tvAddToBagBadgeCount?.text = bag_quantity.toString()
            tvAddToBagBadgeCount?.visibility = View.VISIBLE
        } else {
            tvAddToBagBadgeCount?.visibility = View.GONE
        }
    }

    /**
     * Marks the cart as not refreshed in AppStore before starting LootBannerHandler with this
     * activity.
     */
    private fun fetchCartStatus() {
        AppStore.accessor.setCartRefreshed(false)
        LootBannerHandler(this).start()
    }

    /**
     * Called from onStart with an empty CartQuantity, so it runs again on every return to the
     * screen.
     */
    private fun fetchBagQuantity(quantity: CartQuantity) {
        AddToCartTask(this, quantity).start()
    }

    /**
     * Builds the pager and strip adapters once. Later calls only jump to page 0 and hand the new
     * list to imagesAdapter.C, so the first list fixes the video and the page-related setup. If
     * the first list is empty, imagesAdapter stays null, H gets a null adapter, and the next call
     * runs the full setup again.
     */
    private fun setupImagePager(imagesList: ArrayList<String>?) {
        if (imagesAdapter == null) {
            val adaptedList = ArrayList<String>()

            imagesList?.let { adaptedList.addAll(it) }
            if (adaptedList.size > 0) {
                imagesAdapter = y(this@SwatchesShadeActivity, adaptedList, viewPagerstate, null, false)
                binding?.G?.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)

                println("ImagesArraySize: ${adaptedList.size}")
                binding?.G?.adapter = p(adaptedList, selectedImageIndex, false, this)
            }
            //Add Video if tags exist
            println("Product Tags: ${product?.tags}")

            // Scans the comma-separated product tags for one containing "videoUrl" and takes the
            // second space-separated token after trimming. Example: " videoUrl abc" gives
            // ["videoUrl", "abc"], so "abc" goes to the pager adapter and the strip adapter is
            // rebuilt with its flag true. A later matching tag replaces an earlier one.
            val productTags = product?.tags
            if (product?.tags != null) {
                productTags?.split(",")?.forEach { tag ->
                    if (tag.contains("videoUrl")) {
                        val tagContent = tag.trim().split(" ")
                        if (tagContent.size > 1) {
                            println("Show Video: ${tagContent[1]}")
                            if (adaptedList.size > 0) {
                                imagesAdapter = y(this@SwatchesShadeActivity, adaptedList, viewPagerstate, tagContent[1], false)
                                binding?.G?.adapter = p(adaptedList, selectedImageIndex, true, this)
                                binding?.G?.adapter?.notifyDataSetChanged()
                            }
                        }
                    }
                }
            }

            binding?.H?.adapter = imagesAdapter

            val value = binding?.H?.offscreenPageLimit
            println("ImageViewPreview: $value")
            // Keeps every page alive: 4 images give a limit of 3. A single image gives 0, which
            // ViewPager raises to its default of 1.
            binding?.H?.offscreenPageLimit = adaptedList.size - 1
            println("Swatches Activity ProductTags: ${product?.tags}")
            binding?.J?.count = adaptedList.size + 1
            binding?.J?.visibility = View.GONE
            binding?.H?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(i: Int, positionOffset: Float, positionOffsetPixels: Int) {
                    // onPageScrolled reports the left-hand visible page, so the flag is false only
                    // while page 1 is that page.
                    viewPagerstate.value = i != 1
                }

                override fun onPageScrollStateChanged(state: Int) {}

                // Copies the selected page into J and selectedImageIndex, which the strip adapter
                // was given.
                override fun onPageSelected(position: Int) {
                    binding?.J?.setSelection(position)
                    selectedImageIndex.value = position
                }
            })
        } else {
            binding?.H?.currentItem = 0
            imagesAdapter?.C(imagesList)
        }
    }

    /**
     * Replaces the strip adapter on every bind, so the strip always matches the current variant's
     * images.
     */
    private fun setupThumbnailList(images: ArrayList<String>?) {
        binding?.O?.layoutManager =
            LinearLayoutManager(this@SwatchesShadeActivity, LinearLayoutManager.HORIZONTAL, false)
        val thumbnailAdapter = q(images, this)
        this.thumbnailAdapter = thumbnailAdapter
        binding?.O?.adapter = thumbnailAdapter
    }

    /**
     * Two-column grid with a count label; a null list reads "null Shades". The adapter is
     * recreated, so bindVariant calls variantAdapter.f again after this.
     */
    private fun setupShadeGrid(variants: ArrayList<Variants>?) {
        binding?.N?.layoutManager = GridLayoutManager(this, 2)
        binding?.P?.text = "${variants?.size} Shades"
        variantAdapter = m0(variants, this)
        binding?.N?.adapter = variantAdapter
        binding?.N?.addItemDecoration(b())
    }

    /**
     * Vertical list on the same N view. It sets optionsAdapter, not variantAdapter, so only the
     * swatch-0 branches use optionsAdapter.f.
     */
    private fun setupOptionList(variants: ArrayList<Variants>?) {
        binding?.N?.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        optionsAdapter = p0(variants, this)
        binding?.N?.adapter = optionsAdapter
        binding?.N?.addItemDecoration(b())
    }

    /**
     * Single dispatcher for every view wired to this activity; a null view is ignored.
     */
    override fun onClick(view: View?) {
        if (view == null) return
        when (view.id) {
            // Builds the request from product and clickedVariant, so on the choose-product path
            // both ids can be null. The callback's k opens a login sheet and w toggles the
            // wishlist. clickedVariant's own isWishlisted decides first, and the wishlisted field
            // from updateWishlistHeart decides only when that value is null.
            R.id.button_wish_list -> {
                val productId = product?.id
                val variantId = clickedVariant?.id

                val wishList = WishList(productId, variantId)
                com.microsoft.clarity.j5.b.m(this, object : com.microsoft.clarity.j5.b.a {
                    override fun k(status: String?) {
                        val bsDialog = BottomSheetDialog(this@SwatchesShadeActivity, R.style.ThemeOverlay_Demo_BottomSheetDialog)
                        bsDialog.setContentView(R.layout.bottomsheet_pdp_confirmation)
                        val buttonNegative = bsDialog.findViewById<Button>(R.id.bs_pdp_cancel)
                        val buttonPositive = bsDialog.findViewById<Button>(R.id.bs_pdp_done)
                        val message = bsDialog.findViewById<TextView>(R.id.bs_pdp_msg)
                        val productImage = bsDialog.findViewById<ImageView>(R.id.bs_pdp_image)
                        message?.text = resources.getString(R.string.title_login_for_wishlist)
                        buttonNegative?.setOnClickListener {
                            bsDialog.dismiss()
                        }
                        buttonPositive?.setOnClickListener {
                            val bundle = Bundle()
                            bundle.putString(Constants.Source_Screen_Name, "product screen")
                            com.microsoft.clarity.s4.a.N(this@SwatchesShadeActivity,
                                Constants.RequestCode.productScreenActivity, bundle)
                            bsDialog.dismiss()
                        }
                        bsDialog.show()
                    }

                    override fun w(status: String?) {
                        val isVariantWishlisted = clickedVariant?.isWishlisted
                        if (isVariantWishlisted == true) {
                            removeFromWishlist(wishList, view)
                        } else if (isVariantWishlisted == false) {
                            addToWishlist(wishList, view)
                        } else if (getWishlisted() == true) {
                            removeFromWishlist(wishList, view)
                        } else {
                            addToWishlist(wishList, view)
                        }
                    }
                })
            }

            // The tapped swatch carries its Variants in tag_variant, and the non-null cast throws
            // if the tag is missing. The intent's activityName selects the same two paths as
            // onCreate.
            R.id.constraintlayout_swatch -> {
                val navigationFrom = intent.getStringExtra(Constants.Activity.activityName)

                if (navigationFrom == Constants.Activity.productScreenActivity) {
                    val variant = view.getTag(R.string.tag_variant) as Variants
                    clickedVariant = variant
                    bindVariant(variant, product?.variants)
                } else if (navigationFrom == Constants.Activity.chooseProductActivity && intent != null) {
                    when (sugarOptions?.swatch?.toInt()) {
                        // Swatch 0 only records the kit and passes its variant_id to
                        // optionsAdapter.f. It does not call bindVariant, so images and prices
                        // stay as they were.
                        0 -> {
                            val variant = view.getTag(R.string.tag_variant) as Variants
                            clickedVariant = variant
                            val selectedImage = if (variant.images != null && (variant.images?.size ?: 0) > 0)
                                variant.images?.get(0) else null
                            // The kit takes the first image, or null when the variant has none,
                            // together with the variant's inventory_quantity.
                            val kit = ProductOptionsKit(
                                variant.title,
                                variant.product_id,
                                variant.id,
                                selectedImage,
                                variant.parent_title,
                                variant.inventory_quantity
                            )
                            productOptionsKit = kit
                            optionsAdapter?.f(kit.variant_id)
                            binding?.N?.adapter?.notifyDataSetChanged()
                        }
                        // Swatch 1 records the kit and rebinds everything for the tapped variant
                        // against variantsOptions.
                        1 -> {
                            val variant = view.getTag(R.string.tag_variant) as Variants
                            clickedVariant = variant
                            val selectedImage = if (variant.images != null && (variant.images?.size ?: 0) > 0)
                                variant.images?.get(0) else null
                            productOptionsKit = ProductOptionsKit(
                                variant.title,
                                variant.product_id,
                                variant.id,
                                selectedImage,
                                variant.parent_title,
                                variant.inventory_quantity
                            )
                            bindVariant(variant, variantsOptions)
                            variantAdapter?.f(productOptionsKit?.variant_id.toString())
                            binding?.N?.adapter?.notifyDataSetChanged()
                        }
                    }
                }
            }

            R.id.linearLayout_swatch -> {
                val variantNew = view.getTag(R.string.tag_variant_new) as String
            }

            // Branches on B's current text: Notify me goes to notifyMe, and Add to cart posts
            // productWithSwatches through the trial handler or the regular one. Any other text
            // does nothing.
            R.id.button_add_to_cart -> {
                val buttonText = binding?.B?.text
                if (buttonText == resources.getString(R.string.title_notify_me)) {
                    notifyMe(view)
                } else if (buttonText == resources.getString(R.string.title_add_to_cart) && productWithSwatches != null) {
                    if (AppStore.accessor.trialActive == true) {
                        postMemberAddToCart(productWithSwatches!!)
                    } else {
                        postAddToCart(productWithSwatches!!)
                    }
                }
            }

            // Reads the CV tags from the tapped view as nullable Ints before posting, so these
            // fields hold the values for the add that follows.
            R.id.button_choose_product_prepaid_shade -> {
                discountedPrice = view.getTag(R.string.tag_cv_price) as Int?
                cvDiscount = view.getTag(R.string.tag_cv_discount) as Int?
                cvDiscountedPrice = view.getTag(R.string.tag_cv_discounted_price) as Int?
                if (productWithSwatches != null) {
                    if (AppStore.accessor.trialActive == true) {
                        postMemberAddToCart(productWithSwatches!!)
                    } else {
                        postAddToCart(productWithSwatches!!)
                    }
                }
            }

            R.id.button_select_shades -> {
                returnSelectedVariant()
            }

            R.id.content_add_to_cart -> com.microsoft.clarity.s4.a.v(this)

            // The button's text picks the action. Add to cart posts the similar product and needs
            // all three CV tags, since they are cast to non-null Int. The three select or choose
            // labels open the collection by handle, with the toolbar title, a source name and the
            // product id in the bundle.
            R.id.button_similar_product_add_to_cart -> {
                val textView = view as AppCompatTextView?
                val newString = textView?.text.toString()
                if (newString == textView?.resources?.getString(R.string.title_add_to_cart_collection)) {
                    val similarProduct =
                        view.getTag(R.string.tag_similar_product_add_to_cart) as? SimilarProduct
                    val position = view.getTag(R.string.position_similar) as? Int
                    discountedPrice = view.getTag(R.string.tag_cv_price) as Int
                    cvDiscount = view.getTag(R.string.tag_cv_discount) as Int
                    cvDiscountedPrice = view.getTag(R.string.tag_cv_discounted_price) as Int
                    // Only the product and variant ids are filled; the next three fields are null
                    // and the last is 0.
                    val singleProduct = SingleProduct(
                        similarProduct?.product_id, similarProduct?.variant_id,
                        null, null, null, 0
                    )
                    com.microsoft.clarity.q5.i.W1(this, product?.title, clickedVariant?.title, position,
                        similarProduct?.title, similarProduct?.variant_title)
                    com.microsoft.clarity.q5.h.L0(this, product?.title, clickedVariant?.title, position,
                        similarProduct?.title, similarProduct?.variant_title)
                    postSimilarProductAddToCart(singleProduct, similarProduct)
                } else if (newString == textView?.resources?.getString(R.string.title_select_shade_collection)) {
                    val similarProduct =
                        view.getTag(R.string.tag_similar_product_add_to_cart) as? SimilarProduct
                    com.microsoft.clarity.q5.h.y(this, "select_shade", "product_collection_screen",
                        "collection_card_button_tapped")
                    val bundle = Bundle()
                    bundle.putString(Constants.collection_Name, binding?.F?.B?.title as String?)
                    bundle.putString(Constants.Source_Screen_Name, "product screen")
                    bundle.putString("id", similarProduct?.product_id.toString())
                    com.microsoft.clarity.s4.a.f0(this, similarProduct?.handle,
                        Constants.RequestCode.collectionActivity, bundle)
                } else if (newString == textView?.resources?.getString(R.string.title_select_value_collection)) {
                    val similarProduct =
                        view.getTag(R.string.tag_similar_product_add_to_cart) as? SimilarProduct
                    com.microsoft.clarity.q5.h.y(this, "select_value", "product_collection_screen",
                        "collection_card_button_tapped")
                    val bundle = Bundle()
                    bundle.putString(Constants.collection_Name, binding?.F?.B?.title as String?)
                    bundle.putString(Constants.Source_Screen_Name, "product screen")
                    bundle.putString("id", similarProduct?.product_id.toString())
                    com.microsoft.clarity.s4.a.f0(this, similarProduct?.handle,
                        Constants.RequestCode.collectionActivity, bundle)
                } else if (newString == textView?.resources?.getString(R.string.title_choose_product_collection)) {
                    val similarProduct =
                        view.getTag(R.string.tag_similar_product_add_to_cart) as? SimilarProduct
                    com.microsoft.clarity.q5.h.y(this, "choose_products", "product_collection_screen",
                        "collection_card_button_tapped")
                    val bundle = Bundle()
                    bundle.putString(Constants.collection_Name, binding?.F?.B?.title as String?)
                    bundle.putString(Constants.Source_Screen_Name, "product screen")
                    bundle.putString("id", similarProduct?.product_id.toString())
                    com.microsoft.clarity.s4.a.f0(this, similarProduct?.handle,
                        Constants.RequestCode.collectionActivity, bundle)
                }
            }

            R.id.snackbar_action -> {
                com.microsoft.clarity.s4.a.v(this)
            }
        }
    }

    /**
     * Needs a saved user. With one, the variant tag of the tapped view, which
     * updateCartButtonState sets on B, and the product fields go into NotifyProduct for
     * NotifyMeTask. Without one, a login sheet opens, and its confirm button calls s4.a.N with a
     * "swatch screen" source.
     */
    fun notifyMe(view: View) {
        val userObject = SugarPreferencesUser.getUserObject(this)

        // login for notify me
        if (userObject != null) {
            val variant = view.getTag(R.string.tag_variant) as Variants?
            val notifyProduct = NotifyProduct(
                product?.title,
                product?.handle,
                product?.id,
                userObject.email,
                variant?.title
            )
            NotifyMeTask(this, notifyProduct, variant).start()
        } else {
            val bsDialog = BottomSheetDialog(this, R.style.ThemeOverlay_Demo_BottomSheetDialog)
            bsDialog.setContentView(R.layout.bottomsheet_pdp_confirmation)
            val buttonNegative = bsDialog.findViewById<Button>(R.id.bs_pdp_cancel)
            val buttonPositive = bsDialog.findViewById<Button>(R.id.bs_pdp_done)
            val message = bsDialog.findViewById<TextView>(R.id.bs_pdp_msg)
            val productImage = bsDialog.findViewById<ImageView>(R.id.bs_pdp_image)
            message?.text = resources.getString(R.string.title_login_for_notify_me)

            buttonNegative?.setOnClickListener {
                bsDialog.dismiss()
            }

            buttonPositive?.setOnClickListener {
                val bundle = Bundle()
                bundle.putString(Constants.Source_Screen_Name, "swatch screen")
                com.microsoft.clarity.s4.a.N(this, null, bundle)
                bsDialog.dismiss()
            }

            bsDialog.show()
        }
    }

    private fun postAddToCart(addToCartRequest: ProductWithSwatches) {
        AddToCartHandler(this, addToCartRequest).start()
    }

    /**
     * Does nothing when the SingleProduct is null; the similar product goes along to the handler.
     */
    private fun postSimilarProductAddToCart(cv_options_kit: SingleProduct?, product: SimilarProduct?) {
        cv_options_kit?.let { qty1 ->
            SingleProductHandler(this, qty1, product).start()
        }
    }

    // add to bag for trial members
    private fun postMemberAddToCart(addToCartRequest: ProductWithSwatches) {
        AddSwatchToLootCartHandler(this, addToCartRequest).start()
    }

    private fun addToWishlist(wishList: WishList, view: View?) {
        WishlistAddHandler(this, wishList).start()
    }

    /**
     * A null wishList is ignored.
     */
    private fun removeFromWishlist(wishList: WishList?, view: View?) {
        if (wishList != null) {
            RemoveWishlistTask(this, wishList).start()
        }
    }

    /**
     * Created once with the current product id and variant id. Later binds change only variant_id,
     * so the product id stays the one from the first bind.
     */
    private fun updateProductWithSwatches(variant: Variants?) {
        val current = productWithSwatches
        if (current == null) {
            productWithSwatches = ProductWithSwatches(product?.id, variant?.id, null, null, null, 0)
        } else {
            current.variant_id = variant?.id
        }
    }

    /**
     * Runs only for an active CVData and a product with a CV_DISCOUNT: tag, and the first digit
     * run in that tag is the percent. Example: price 500 with CV_DISCOUNT:10 gives amount 50 and
     * percent 10. With compare_at_price 800 the percent becomes (800 − 500 + 50) / 800 × 100 =
     * 43.75, rounded to 44. Without a price nothing changes.
     */
    private fun applyCvDiscount(data: CVData?, variant: Variants?) {
        if (data != null && data.active == true) {
            if (product?.tags != null) {
                val tags = product?.tags?.split(",") ?: return
                val cvTag = tags.firstOrNull { it.contains("CV_DISCOUNT:") } ?: return
                val price = variant?.price
                val discount = Regex("\\d+").find(cvTag)?.value?.toDoubleOrNull()
                if (discount != null) {
                    AppStore.accessor.log("Yes, CV_DISCOUNT $discount found")
                    val compareAtPrice = variant?.compare_at_price?.toDoubleOrNull()
                    if (price != null) {
                        val discountAmount = (price * (discount / 100)).roundToInt()
                        cvDiscountAmount = discountAmount
                        cvDiscountPercent = (discountAmount / price * 100).roundToInt()
                        if (compareAtPrice != null) {
                            // The percent is measured against compare_at_price, so it covers both
                            // the list discount and the CV discount.
                            cvDiscountPercent =
                                ((compareAtPrice - price + cvDiscountAmount!!).roundToInt() / compareAtPrice * 100).roundToInt()
                        }
                    }
                }
            }
        }
    }

    /**
     * Bottom sheet for a gift nudge. E shows the CTA and dismisses on tap, and B gets the content
     * banner. Once Glide delivers the small background image, it becomes the root's background.
     * q5.i.e0 runs on show and q5.i.f0 on tap, both with customer_status.
     */
    private fun showFreeProductPopup(banners: FreeProductBanners) {
        val popupBinding = g9.T(layoutInflater)
        val bsDialog = BottomSheetDialog(this, R.style.ThemeOverlay_Demo_BottomSheetDialog)
        bsDialog.setContentView(popupBinding.a())
        popupBinding.E.text = banners.cta
        Glide.with(bsDialog.context).load(banners.contentBanner)
            .apply(h.y0(z(resources.getDimensionPixelSize(R.dimen.eight_dp))))
            .placeholder(R.drawable.ic_placeholder).into(popupBinding.B)
        Glide.with(bsDialog.context).load(banners.smBackgroundImg)
            .apply(h.y0(z(resources.getDimensionPixelSize(R.dimen.eight_dp))))
            .into(object : CustomTarget<Drawable>() {
                override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                    popupBinding.a().background = resource
                }

                override fun onLoadCleared(placeholder: Drawable?) {}
            })
        com.microsoft.clarity.q5.i.e0("swatches screen", banners.customer_status)
        popupBinding.E.setOnClickListener {
            com.microsoft.clarity.q5.i.f0("swatches screen", banners.customer_status)
            bsDialog.dismiss()
        }
        bsDialog.show()
    }

    /**
     * A gift nudge whose customer_status is present and lacks "new_cycle" gets
     * showFreeProductPopup instead. Otherwise the member price comes from the first variant's
     * cv_price, or failing that from a CV_DISCOUNT: tag. If neither exists, discountedPrice keeps
     * whatever an earlier tap set. All figures use the product's first variant.
     */
    fun showAddToCartPopup(response: ProductAddToCartResponse?) {
        val productBanner = response?.giftProductNudge?.productBanner
        if (productBanner != null) {
            val customerStatus = productBanner.customer_status
            if (customerStatus != null && !customerStatus.contains("new_cycle")) {
                showFreeProductPopup(productBanner)
                return
            }
        }

        val bsDialog = BottomSheetDialog(this, R.style.AppBottomSheetDialogTheme)
        val popupBinding = lf.T(LayoutInflater.from(this))
        val memberState = cvData?.memberState
        val tags = product?.tags
        if (product?.variants?.get(0)?.cv_price != null) {
            discountedPrice = product?.variants?.get(0)?.cv_price
        } else if (!tags.isNullOrEmpty()) {
            for (tag in tags.split(",")) {
                if (tag.contains("CV_DISCOUNT:")) {
                    val price = product?.variants?.get(0)?.price
                    val discount = Regex("\\d+").find(tag)?.value?.toDoubleOrNull()
                    if (discount != null) {
                        AppStore.accessor.log("Yes, CV_DISCOUNT $discount found")
                        if (price != null) {
                            // Example: price 500 with CV_DISCOUNT:10 gives cvDiscountAmount 50 and
                            // then discountedPrice 450.
                            cvDiscountAmount = (price * (discount / 100)).roundToInt()
                        }
                    }
                    val discountAmount = cvDiscountAmount
                    if (discountAmount != null && discountAmount > 0) {
                        discountedPrice = product?.variants?.get(0)?.price?.let {
                            (it - cvDiscountAmount!!).roundToInt()
                        }
                    }
                }
            }
        }

        // Example: price 500 with discountedPrice 450 gives "Saved ₹50" and "(Extra 10%) ", and
        // the span colours that whole highlight inside the message. Without a first-variant price,
        // the inflated layout is shown unchanged.
        val price = product?.variants?.get(0)?.price
        if (price != null) {
            if (discountedPrice != null) {
                val savedText = "Saved ₹" + product?.variants?.get(0)?.price?.let {
                    (it - (discountedPrice ?: 0)).roundToInt()
                }
                val extraText = "(Extra " + product?.variants?.get(0)?.price?.let {
                    ((it - (discountedPrice ?: 0)) / product?.variants?.get(0)?.price!! * 100).roundToInt()
                } + "%) "
                val highlight = "$savedText  $extraText"
                val message = "You have $highlight on this purchase."
                val spannable = SpannableString(message)
                val start = message.indexOf(highlight)
                if (start >= 0) {
                    spannable.setSpan(ForegroundColorSpan(Color.parseColor("#2D8C00")), start,
                        highlight.length + start, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
                // Member states show "Benefits Unlocked!" with the savings line. Non-member states
                // show the server heading or a default added message, unless CV was added, in
                // which case they also get the savings line. A null or unknown memberState passes
                // the first test but matches no member state, so neither heading changes.
                if (!memberState.equals("nonmember") && !memberState.equals("expiredmember")
                    && !memberState.equals("almostmember")) {
                    if (memberState.equals("member") || memberState.equals("incartmember")
                        || memberState.equals("nearexpirymember")) {
                        popupBinding.S.visibility = View.GONE
                        popupBinding.N.visibility = View.VISIBLE
                        popupBinding.N.text = "Benefits Unlocked!"
                        popupBinding.Q.visibility = View.VISIBLE
                        popupBinding.Q.text = spannable
                    }
                } else {
                    val accessor = AppStore.accessor
                    accessor.log("PDP Popup isCVAdded: ${response?.isCvAdded}")
                    if (response != null && response.isCvAdded == false) {
                        if (!response.heading.isNullOrEmpty()) {
                            accessor.log("heading: ${response.heading}")
                            popupBinding.S.visibility = View.VISIBLE
                            popupBinding.N.visibility = View.GONE
                            popupBinding.S.setTextColor(Color.parseColor("#212121"))
                            popupBinding.S.text = response.heading
                        } else {
                            popupBinding.S.visibility = View.VISIBLE
                            popupBinding.N.visibility = View.GONE
                            println("PopUp1")
                            popupBinding.S.setTextColor(Color.parseColor("#212121"))
                            popupBinding.S.text = "Yay! Item added to your bag"
                        }
                    } else {
                        popupBinding.S.visibility = View.GONE
                        popupBinding.N.visibility = View.VISIBLE
                        popupBinding.N.text = "Benefits Unlocked!"
                        popupBinding.Q.visibility = View.VISIBLE
                        popupBinding.Q.text = spannable
                    }
                }
            }

            // L is shown only while the similar-products data holds at least one item.
            similarProductsData.observe(this) { products ->
                popupBinding.L.visibility = if (products.isNullOrEmpty()) View.GONE else View.VISIBLE
            }

            if (response != null) {
                val invoice = response.invoice
                if (invoice != null && invoice.isFreeShipping) {
                    if (!memberState.equals("member") && !memberState.equals("incartmember")
                        && !memberState.equals("nearexpirymember")) {
                        if (memberState.equals("nonmember") || memberState.equals("expiredmember")
                            || memberState.equals("almostmember")) {
                            if (response.isCvAdded == true) {
                                popupBinding.I.visibility = View.VISIBLE
                            } else {
                                popupBinding.I.visibility = View.GONE
                            }
                        }
                    } else {
                        popupBinding.I.visibility = View.VISIBLE
                        popupBinding.J.setBackgroundColor(Color.parseColor("#FFFB94"))
                        Glide.with(this).load(R.raw.free_shipping_anim).into(popupBinding.F)
                    }
                } else {
                    popupBinding.I.visibility = View.GONE
                }
            } else {
                popupBinding.I.visibility = View.GONE
            }

            popupBinding.D.setOnClickListener {
                bsDialog.dismiss()
            }

            // Filled by whichever callback runs, and read later when B is tapped for the view-bag
            // event; it is null if neither has run by then.
            var loginStatus: String? = null
            com.microsoft.clarity.j5.b.m(this, object : com.microsoft.clarity.j5.b.a {
                override fun k(status: String?) {
                    loginStatus = status
                }

                override fun w(status: String?) {
                    loginStatus = status
                }
            })

            popupBinding.B.setOnClickListener {
                bsDialog.dismiss()
                com.microsoft.clarity.q5.i.i0("product screen", loginStatus, "view bag")
                com.microsoft.clarity.s4.a.v(this)
            }

            popupBinding.L.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
            popupBinding.L.adapter = o0(this, similarProducts, this, clickedVariant?.title, product?.title)
        }
        bsDialog.setContentView(popupBinding.K)
        bsDialog.show()
    }

    /**
     * Runs after onCreate, so bagQuantity from the intent is ready. The badge TextView is found
     * inside the view that v.c returns for the cart item and is cached for setBagQuantityOf. Taps
     * on that view reach onClick.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_choose_product_screen, menu)
        val cartMenuItem: MenuItem = menu.findItem(R.id.navigation_add_to_cart)
        val tvAddToBagBadgeView: View = v.c(cartMenuItem)
        tvAddToBagBadgeCount = tvAddToBagBadgeView.findViewById<View>(R.id.textview_quantity) as TextView
        tvAddToBagBadgeCount?.setBackgroundResource(R.drawable.drawable_circle_content_badge_count)
        tvAddToBagBadgeView.setOnClickListener(this)
        setBagQuantityOf(bagQuantity?.toInt())
        return true
    }

    private fun toggleCartButton(variant: Variants?) {
        if (variant == null)
            binding?.B?.visibility = View.GONE
        else {
            // the button is shown only when the variant has a price or compare at price
            if ((variant.price ?: 0.0) > 0.0 ||
                ((variant.compare_at_price?.let { if (it.trim().isNotEmpty()) it.toDouble() else null }) ?: 0.0) > 0.0) {
                binding?.B?.visibility = View.VISIBLE
            } else {
                binding?.B?.visibility = View.GONE
            }
        }
    }

    private fun showTitle(variant: Variants?) {
        if (variant?.title != null) {
            binding?.R?.text = variant.title
        }
    }

    /**
     * Rounds to whole rupees, so "599.5" shows ₹600. A non-numeric value is caught and logged, but
     * T is still made visible with its previous text.
     */
    fun showCompareAtPrice(compare_at_price: String?) {
        if (compare_at_price != null && compare_at_price.trim().isNotEmpty()) {
            try {
                binding?.T?.text = "₹" + compare_at_price.toDouble().roundToInt().toString()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            binding?.T?.visibility = View.VISIBLE
        } else {
            binding?.T?.visibility = View.GONE
        }
    }

    fun parseCompareAtPrice(compareAtPrice: String?): Double? {
        return if (compareAtPrice != null && compareAtPrice.trim().isNotEmpty()) {
            compareAtPrice.toDouble()
        } else
            null
    }

    /**
     * Rounds to the nearest rupee. roundToInt throws for NaN; the catch logs it, and X still
     * becomes visible.
     */
    private fun showPrice(price: Double?) {
        if (price != null) {
            try {
                binding?.X?.text = "₹" + price.roundToInt().toString()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            binding?.X?.visibility = View.VISIBLE
        } else {
            binding?.X?.visibility = View.GONE
        }
    }

    fun showDiscount(priceForDiscount: Double?, comparePriceDiscount: String?) {
        if (priceForDiscount != null && comparePriceDiscount != null) {
            val discount = (comparePriceDiscount.toDouble() - priceForDiscount) * 100 / comparePriceDiscount.toDouble()
            binding?.W?.text = "SAVE ${discount.roundToInt()}%"
            binding?.W?.visibility = View.VISIBLE
        } else {
            binding?.W?.visibility = View.GONE
        }
    }

    /**
     * Relies on applyCvDiscount having run for this variant. Example: price 500 with amount 50
     * shows ₹450 in U and stores 450 in cvMemberPrice. V is always made visible but gets SAVE text
     * only for a positive cvDiscountPercent; otherwise it keeps its old text.
     */
    private fun showCVDiscountedPrice(variant: Variants?) {
        showTitle(variant)
        val discountAmount = cvDiscountAmount
        if (discountAmount != null && discountAmount > 0) {
            val memberPrice = variant?.price?.let { (it - cvDiscountAmount!!).roundToInt() }
            binding?.U?.text = "₹$memberPrice"
            cvMemberPrice = memberPrice
            if (memberPrice != null) {
                cvDiscountedPrice = variant?.price?.let { (it - cvDiscountAmount!!).toInt() - cvMemberPrice!! }
            }
        }
        binding?.V?.visibility = View.VISIBLE
        val discountPercent = cvDiscountPercent
        if (discountPercent != null && discountPercent > 0) {
            binding?.V?.text = "SAVE $cvDiscountPercent%"
        }
    }

    /**
     * Builds a RESULT_OK result and finishes; Back and Up both land here, so leaving this screen
     * always returns a result. Product-screen callers get clickedVariant and bagQuantity.
     * Choose-product callers get a fresh SugarOptions copy from the intent with productOptionsKit
     * written into it. The index defaults to 0 and is returned whenever the intent exists.
     */
    private fun returnSelectedVariant() {
        val selectedOptions: SugarOptions?
        val optionsIndex: Int?
        if (intent != null) {
            selectedOptions = intent.getParcelableExtra(Constants.Intent.sugarOptions)
            optionsIndex = intent.getIntExtra(Constants.Intent.sugarOptionsIndex, 0)
        } else {
            selectedOptions = null
            optionsIndex = null
        }

        val returnIntent = Intent()
        if (intent != null) {
            when (intent.getStringExtra(Constants.Activity.activityName)) {
                Constants.Activity.productScreenActivity -> {
                    returnIntent.putExtra(Constants.Intent.clicked_Variant, clickedVariant)
                    returnIntent.putExtra(Constants.Intent.bag_Quantity, bagQuantity)
                }
                Constants.Activity.chooseProductActivity -> {
                    selectedOptions?.product_options_kit = productOptionsKit
                }
            }
        }
        if (selectedOptions != null)
            returnIntent.putExtra(Constants.Intent.sugarOptions, selectedOptions)
        if (optionsIndex != null) {
            returnIntent.putExtra(Constants.Intent.sugarOptionsIndex, optionsIndex)
            com.microsoft.clarity.q5.b.o0(this, optionsIndex.toString())
        }
        returnIntent.putExtra(Constants.Activity.activityName, Constants.Activity.swatchesShadeActivity)
        setResult(RESULT_OK, returnIntent)
        finish()
    }

    fun handleImageUrl(imageUrl: String?) {
    }

    /**
     * Sets out_of_stock_config from b() only when a() of the KEY_OUT_OF_STOCK value is non-blank;
     * otherwise the threshold stays as it was. It then reads popup visibility and calls
     * applyProduct, so the first stock checks use the new threshold.
     */
    override fun j(firebaseRemoteConfig: FirebaseRemoteConfig) {
        val outOfStockValue = firebaseRemoteConfig.p(Constants.FirebaseRemoteConfig.KEY_OUT_OF_STOCK)
        if (outOfStockValue.a() != null) {
            val value = outOfStockValue.a()
            if (value.trim().isNotEmpty()) {
                out_of_stock_config = outOfStockValue.b()
            }
        }
        isAddToCartPopupVisible = firebaseRemoteConfig.p(Constants.FirebaseRemoteConfig.ADD_TO_CART_POPUP_VISIBILITY).c()
        applyProduct(product)
    }

    /**
     * Binds the product with the current threshold, which is 0 unless an earlier j call set it.
     */
    override fun onFailure() {
        applyProduct(product)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                // Respond to the action bar's Up/Home button.
                this.returnSelectedVariant()
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * super is not called; returnSelectedVariant finishes the activity itself.
     */
    override fun onBackPressed() {
        //Handle back press in case of activity from product and choose product
        this.returnSelectedVariant()
    }

    /**
     * Runs on every return to the screen. It records the screen with WebEngage and fetches the bag
     * quantity again. It then takes cvData from the master config when that is loaded, and
     * otherwise starts VellvetteHomeHandler.
     */
    override fun onStart() {
        super.onStart()

        WebEngage.get().analytics().screenNavigated("Shades Screen")

        fetchBagQuantity(CartQuantity())

        val config = AppStore.MasterConfig.instance

        if (config.masterResBody != null) {
            cvData = config.masterResBody?.cv
        } else {
            fetchCvDataFromNetwork()
        }
    }

    /**
     * Detaches the observeForever observers first, so the loot sources stop calling into this
     * destroyed activity.
     */
    override fun onDestroy() {
        removeLootObservers()
        super.onDestroy()
    }

    /**
     * Used only when the master config has no body yet.
     */
    private fun fetchCvDataFromNetwork() {
        VellvetteHomeHandler(this).start()
    }
}
