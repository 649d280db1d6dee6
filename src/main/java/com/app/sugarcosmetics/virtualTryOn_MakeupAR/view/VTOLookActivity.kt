/*
 * Runs a live virtual makeup try-on screen. The camera feed passes through PerfectLib's MakeupCam
 * and VtoApplier, and the user picks a category, a product in a pager and a shade, which is drawn
 * on the face and can be added to the bag alone or as a whole look. The shared state is lookData,
 * which holds the current category, product and variant positions, and categoryHelpers, which
 * holds one saved choice per category. Taps and swipes write lookData, and its two observers
 * redraw the product and shade lists and turn the saved choices into VtoSetting objects for the
 * applier. Setup is a chain of callbacks: SDK init, then MakeupCam, then CameraInstances with its
 * camera thread, then VtoApplier, then a LifecycleFragment whose onResume posts open and preview
 * messages to CameraHandler; CameraPreviewCallback then feeds each preview buffer to MakeupCam.
 * Every successful apply or clear sends the full helper list through sendSyncRequest.
 */
package com.app.sugarcosmetics.virtualTryOn_MakeupAR.view

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.SurfaceTexture
import android.media.MediaScannerConnection
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import android.os.Message
import android.util.DisplayMetrics
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.TextView
import android.widget.Toast

import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.MenuItemCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2

import com.app.sugarcosmetics.AppGlobals
import com.app.sugarcosmetics.AppStore
import com.app.sugarcosmetics.R
import com.app.sugarcosmetics.entity.Vto.AddToCartObj
import com.app.sugarcosmetics.entity.Vto.VTOBulkBuyRequest
import com.app.sugarcosmetics.entity.Vto.VTOBuyTheLookSyncRequest
import com.app.sugarcosmetics.entity.Vto.VTOCategory
import com.app.sugarcosmetics.entity.Vto.VTOCategoryHelper
import com.app.sugarcosmetics.entity.Vto.VTOLookDataHelper
import com.app.sugarcosmetics.entity.addtocart.ProductWithSwatches
import com.app.sugarcosmetics.entity.addtocart.SingleProduct
import com.app.sugarcosmetics.entity.home.Variants
import com.app.sugarcosmetics.entity.product.Product
import com.app.sugarcosmetics.sugar_customs.SugarHttpHandler
import com.app.sugarcosmetics.virtualTryOn_MakeupAR.CameraController as CameraDevice
import com.app.sugarcosmetics.virtualTryOn_MakeupAR.ComparisonView
import com.app.sugarcosmetics.virtualTryOn_MakeupAR.CustomHints
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.microsoft.clarity.adapters.ShadeItemDecoration
import com.microsoft.clarity.adapters.VTOProductsAdapter
import com.microsoft.clarity.adapters.VTOShadesAdapter
import com.microsoft.clarity.analytics.AnalyticsTracker
import com.microsoft.clarity.analytics.EventLogger
import com.microsoft.clarity.analytics.ProductTracker
import com.microsoft.clarity.appstate.AppViewModel
import com.microsoft.clarity.h8.l as DefaultCameraCallback
import com.microsoft.clarity.j8.b as VTOCategoryAdapter
import com.microsoft.clarity.common.ProductTypes
import com.microsoft.clarity.user.UserSession
import com.microsoft.clarity.databinding.ActivityVtoLookBinding
import com.microsoft.clarity.databinding.VtoBagSuccessDialogBinding
import com.microsoft.clarity.databinding.VtoLookDialogBinding
import com.microsoft.clarity.effects.EffectViewModel
import com.microsoft.clarity.hints.HintSequence
import com.microsoft.clarity.navigation.Nav as NavigationHelper
import com.microsoft.clarity.vtolook.VTOLookViewModel
import com.renvivel.perfectlib.CameraFrame
import com.renvivel.perfectlib.CameraView
import com.renvivel.perfectlib.Configuration
import com.renvivel.perfectlib.DebugMode
import com.renvivel.perfectlib.DownloadCacheStrategy
import com.renvivel.perfectlib.EffectConfig
import com.renvivel.perfectlib.Functionality
import com.renvivel.perfectlib.MakeupCam
import com.renvivel.perfectlib.PerfectLib
import com.renvivel.perfectlib.ProductInfo
import com.renvivel.perfectlib.SkuHandler
import com.renvivel.perfectlib.VtoApplier
import com.renvivel.perfectlib.VtoSetting

/**
 * The activity is itself a View.OnClickListener, so it can be handed to the category and shade
 * adapters as their click target; onClick tells the two kinds of row apart by view id.
 */
class VTOLookActivity : AppCompatActivity(), View.OnClickListener {

    lateinit var binding: ActivityVtoLookBinding
    /**
     * Stays null until onCreateOptionsMenu runs. Every write goes through ?., so a bag count that
     * arrives earlier only updates goToBagButton.
     */
    private var cartBadge: TextView? = null
    /**
     * Holds the last bag count, truncated to Int. It is null until the first fetch and is read
     * only by the bag-icon analytics call.
     */
    private var bagQuantity: Int? = null

    /**
     * These lateinit fields are assigned in startCameraSetup and the MakeupCam success callback,
     * both after SDK init. Reading them earlier throws.
     */
    lateinit var cameraLayout: View
    lateinit var makeupCam: MakeupCam
    lateinit var cameraContainer: ViewGroup
    lateinit var cameraView: CameraView
    /**
     * Stays null until VtoApplier.create succeeds. The same applier is also stored on instances,
     * which is the copy that applyLook and clearVto use.
     */
    var vtoApplier: VtoApplier? = null
    var instances: CameraInstances? = null

    /**
     * Holds the category and product last drawn by the observer in initProductAndShadesAdapter.
     * Both start as null, so the first lookData value always counts as a change.
     */
    var categoryPosition: Int? = null
    var productPosition: Int? = null
    /**
     * Holds the count last written to the selected-items badge. The categoryListData observer
     * compares against it to skip redundant updates.
     */
    var selectedCount = 0

    val tag: String = "VTOLookActivity"
    val viewModel by viewModels<VTOLookViewModel>()
    val appViewModel by viewModels<AppViewModel>()

    /**
     * Both flags are read once, when initCamera builds the PerfectLib Configuration.
     */
    private var mappingMode = true
    private var previewMode = true
    /**
     * Lets updateLook add ShadeItemDecoration only once, because every call to addItemDecoration
     * adds another decoration and their offsets would stack.
     */
    private var firstDecoration = true

    /**
     * The whole list is replaced by loadCategories. categoryPosition indexes into it everywhere,
     * so most handlers assume it is already loaded.
     */
    var productCategories: ArrayList<VTOCategory> = arrayListOf()
    private var variantList: ArrayList<Variants> = arrayListOf()
    /**
     * Holds one helper per category, at the index equal to that category's position; reset and
     * clearVto write back by categoryPosition. A null productId or variantId means nothing is
     * chosen in that category.
     */
    val categoryHelpers = arrayListOf<VTOCategoryHelper>()

    /**
     * Always publishes the categoryHelpers list object itself. The badge observer and the category
     * adapter react to it.
     */
    val categoryListData = MutableLiveData(arrayListOf<VTOCategoryHelper>())
    /**
     * A single VTOLookDataHelper that is changed in place and then set again as the value so
     * observers fire. Besides the positions it also holds the member master response.
     */
    val lookData = MutableLiveData(VTOLookDataHelper())

    /**
     * A 2 s one-shot timer. applyLook restarts it for each apply, so the loader only appears when
     * one apply takes longer than that.
     */
    val timer: CountDownTimer = object : CountDownTimer(2000L, 1000) {
        override fun onTick(millisUntilFinished: Long) {}
        // If apply has not succeeded within 2 s, the loader is shown and loops forever. onSuccess
        // cancels the timer and hides it. onFailure does the same.
        override fun onFinish() {
            binding.loaderLayout.visibility = View.VISIBLE
            binding.loaderAnimation.v()
            binding.loaderAnimation.repeatCount = -1
        }
    }

    /**
     * Supplies the category list through call() in loadCategories.
     */
    val effectViewModel by viewModels<EffectViewModel>()

    /**
     * The setup order matters: the views and observers are wired here, while camera setup and
     * category loading report back later through their own callbacks.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityVtoLookBinding.inflate(this.layoutInflater)
        setContentView(binding.root)

        setSupportActionBar(binding.toolbarLayout.toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        binding.toolbarLayout.toolbarTitle.text = "Virtual Try On"
        AppStore.log("VTOLookLive: $lookData ${lookData.value}")
        // Camera setup and category loading are started one after the other, and either may finish
        // first; lookData observers registered later still receive the current value.
        initCamera()
        loadCategories()

        // Reuses cached member data unless it is missing or expired. Only the fetchVellvetteMaster
        // path goes on to show the hints.
        if (AppGlobals.MemberCache.getMemberData() != null && !AppGlobals.MemberCache.isExpired()) {
            lookData.value = lookData.value?.also { it.vellvetteMasterResponse = AppGlobals.MemberCache.getMemberData() }
            println("initProductAndShadesAdapter vtoLookDataHelper 4: ${lookData.value}")
        } else {
            fetchVellvetteMaster()
        }

        // Keeps lookData in step with the product pager and enables or disables the two arrow
        // buttons at the ends of the pager.
        binding.vtoLookProducts.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                AppStore.log("vtoLookProducts OnPageChangeCallBack $position")
                lookData.value?.also {
                    // The stored position is compared with the new one before it is overwritten.
                    // For example, going from page 2 to 3 logs "right", from 3 to 2 logs "left",
                    // and the same page logs nothing.
                    if (it.productPosition > position) AnalyticsTracker.trackProductSwiped("left")
                    if (it.productPosition < position) AnalyticsTracker.trackProductSwiped("right")
                }
                lookData.value?.let { data ->
                    val products = productCategories[lookData.value?.categoryPosition!!]?.products
                    // Pages at or past the product count are ignored, which guards against an
                    // adapter that belongs to another category.
                    if (products != null && position < products.size) {
                        data.productPosition = position
                        // A saved shade is restored only when this category's helper names this
                        // very product. For example, if the helper holds productId "55" with
                        // variantPosition 3, swiping to product 55 gives 3 and any other product
                        // gives 0.
                        val variantPosition =
                            if (data.categoryPosition < categoryHelpers.size &&
                                categoryHelpers[data.categoryPosition].variantId != null &&
                                categoryHelpers[data.categoryPosition].productId == productCategories[data.categoryPosition]?.products?.get(position)?.id.toString())
                                categoryHelpers[data.categoryPosition].variantPosition
                            else 0

                        data.variantPosition = variantPosition
                        // Setting the value fires both lookData observers. With variant 0 the
                        // apply observer skips, and the list observer redraws the shades.
                        lookData.value = data

                        val localTag = "initProductAndShadesAdapter vtoLookDataHelper 5: ${lookData.value} $variantPosition ${productCategories[data.categoryPosition]?.products?.get(position)?.id} ${categoryHelpers.getOrNull(data.categoryPosition)?.productId}"
                        AppStore.log(localTag)
                    }
                    // On the last page the next arrow gets the disabled icon and stops taking
                    // clicks; on page 0 the previous arrow does the same.
                    if (products != null && position == products.size - 1) {
                        binding.nextProductArrow.setImageDrawable(ContextCompat.getDrawable(this@VTOLookActivity, R.drawable.ic_arrow_right_disabled))
                        binding.nextProductArrow.isClickable = false
                    } else {
                        binding.nextProductArrow.isClickable = true
                        binding.nextProductArrow.setImageDrawable(ContextCompat.getDrawable(this@VTOLookActivity, R.drawable.ic_arrow_right_lightgrey))
                    }
                    if (position != 0) {
                        binding.previousProductArrow.isClickable = true
                        binding.previousProductArrow.setImageDrawable(ContextCompat.getDrawable(this@VTOLookActivity, R.drawable.ic_arrow_left_lightgrey))
                    } else {
                        binding.previousProductArrow.isClickable = false
                        binding.previousProductArrow.setImageDrawable(ContextCompat.getDrawable(this@VTOLookActivity, R.drawable.ic_arrow_left_disabled))
                    }
                }
            }
        })

        // Moves one page forward with smooth scrolling. The last-page state comes from the page
        // callback above.
        binding.nextProductArrow.setOnClickListener {
            if (binding.vtoLookProducts.adapter != null) {
                val currentItem = binding.vtoLookProducts.currentItem + 1
                binding.vtoLookProducts.setCurrentItem(currentItem, true)
            }
        }

        // Stops at page 0 so the pager is never given a negative index.
        binding.previousProductArrow.setOnClickListener {
            val currentItem = binding.vtoLookProducts.currentItem - 1
            if (currentItem >= 0) {
                binding.vtoLookProducts.setCurrentItem(currentItem, true)
            }
        }

        // Applies the makeup. It records the current choice in categoryHelpers, logs analytics and
        // then applies every category's saved choice at once.
        lookData.observe(this) {
            AppStore.log("VTO Apply: hua? ${it.variantPosition != 0 && it.productPosition != null && it.categoryPosition != null && it.categoryPosition < categoryHelpers.size}")
            // Variant 0 acts as the "no shade" entry: updateShade clears the effect for it and
            // this observer does nothing. The category must also have a helper slot.
            if (it.variantPosition != 0 && it.productPosition != null && it.categoryPosition != null && it.categoryPosition < categoryHelpers.size) {

                val text = categoryHelpers[it.categoryPosition].text
                val url = categoryHelpers[it.categoryPosition].url
                val pid = "${productCategories[it.categoryPosition]?.products?.get(it.productPosition)?.id}"
                val vid = "${productCategories[it.categoryPosition]?.products?.get(it.productPosition)?.variants?.get(it.variantPosition)?.id}"
                val productPos = it.productPosition
                val variantPos = it.variantPosition
                val catPos = it.categoryPosition
                // The new helper stores the ids as strings along with all three positions, so
                // coming back to this category later can restore both product and shade.
                val helper = VTOCategoryHelper(text, url, pid, vid, productPos, variantPos, catPos)

                // Replaces this category's entry only. Choices in other categories stay, which is
                // how a multi-product look builds up.
                categoryHelpers[it.categoryPosition] = helper
                AppStore.log("VTOApplyObj: $helper")
                AppStore.log("vtoApplyList: $categoryHelpers")

                val products = productCategories[it.categoryPosition]?.products
                val thisProductItem = products?.get(it.productPosition)
                val thisVariantItem = productCategories[it.categoryPosition]?.products?.get(it.productPosition)?.variants?.get(it.variantPosition)

                // True whenever a user id is present; it is sent as PREVIOUS_EVENT_SKIPPED.
                val name = if (UserSession.getUserId() != null) true else false
                val PRODUCT_CATEGORY = thisProductItem?.sugar_type.toString()
                val PRODUCT_ID = thisProductItem?.id.toString()
                // A product that has FAQs is reported as coming from the product page, and any
                // other as from the collection page.
                val SOURCE_SCREEN = if (thisProductItem?.faqs != null) "Product Page" else "Collection Page"
                val SKU_NAME = thisProductItem?.title
                val SHADE_NAME = thisVariantItem?.title ?: null
                val CTA_NAME = categoryHelpers[it.categoryPosition].text

                AnalyticsTracker.trackVtoApplied(
                    CURRENT_SCREEN = "VTO Screen",
                    PREVIOUS_EVENT_SKIPPED = name,
                    SKU_NAME = SKU_NAME,
                    SHADE_NAME = SHADE_NAME,
                    PRODUCT_ID = PRODUCT_ID,
                    CTA_NAME = CTA_NAME,
                    PRODUCT_CATEGORY = PRODUCT_CATEGORY,
                    SOURCE_SCREEN = SOURCE_SCREEN,
                )

                // Passes the whole helper list, so the effects of all categories are applied
                // together and not just this one.
                applyLook(categoryHelpers)
            }
        }

        // Keeps the selected-items badge equal to the number of categories that have a chosen
        // product.
        categoryListData.observe(this) { orderSetList ->
            if (orderSetList != null) {
                val nonNullCount = orderSetList.count {
                    it.productId != null
                }
                AppStore.log("nonNullCount: $nonNullCount $orderSetList $selectedCount")
                // For example, if the count moves from 1 to 2, the badge shows "2" with the plural
                // label and the button animates. A repeat of 2 changes nothing, and 0 hides the
                // count.
                if (selectedCount != nonNullCount && nonNullCount > 0) {
                    binding.selectedItemsCount.visibility = View.VISIBLE
                    selectedCount = nonNullCount
                    binding.selectedItemsCount.text = "$selectedCount"
                    binding.buyTheLookButton.v()
                    if (selectedCount > 1) binding.selectedItemsLabel.text = "Selected\nItems" else binding.selectedItemsLabel.text = "Selected\nItem"
                } else if (nonNullCount == 0) {
                    binding.selectedItemsCount.visibility = View.GONE
                }
            }
        }

        // Opens the buy sheet only when some category has a product chosen. Otherwise it shows the
        // info sheet with only its close button visible.
        binding.buyTheLookButton.setOnClickListener {
            AnalyticsTracker.trackBuyTheLookClicked("Standalone VTO Screen")
            val isAnyNonNull = categoryHelpers.any { it.productId != null }
            if (isAnyNonNull) {
                BuyTheLookVTOBottomsheet.create(categoryHelpers, productCategories).run {
                    show(this@VTOLookActivity.supportFragmentManager, "javaClass")
                    setClickListener(object : BuyTheLookVTOBottomsheet.BuyTheLookClickListener {
                        override fun onSelectionChanged(selectedList: ArrayList<VTOCategoryHelper>) {
                            // Adds the rows confirmed in the sheet to the bag, then closes the
                            // sheet.
                            buyTheLook(selectedList)
                            this@run.dismiss()
                        }

                        override fun onItemRemoved(item: VTOCategoryHelper, selectedList: ArrayList<VTOCategoryHelper>) {}
                    })
                }
            } else {
                val dialogBinding = VtoLookDialogBinding.inflate(layoutInflater)
                val dialog = BottomSheetDialog(this, R.style.ThemeOverlay_Demo_BottomSheetDialog)
                dialog.setContentView(dialogBinding.root)
                dialogBinding.resetLayout.visibility = View.GONE
                dialogBinding.closeButton.visibility = View.VISIBLE
                dialogBinding.closeButton.setOnClickListener { dialog.dismiss() }
                dialog.show()
            }
        }

        binding.goToBagButton.setOnClickListener {
            AnalyticsTracker.trackGoToBagClicked("Standalone VTO Screen")
            NavigationHelper.navigateToMyBagFragment(this@VTOLookActivity)
        }

        // Toggles the before/after slider on the ComparisonView, which LifecycleFragment.onResume
        // stores on instances. The compare analytics event is logged only when the slider is
        // turned on.
        binding.vtoLookCompare.setOnClickListener {
            if (instances?.comparisonView == null || instances?.comparisonView?.isSliderVisible() == true) {
                instances?.comparisonView?.hideSlider()
                binding.vtoLookCompare.setImageDrawable(
                    ResourcesCompat.getDrawable(
                        resources,
                        R.drawable.ic_vto_compare,
                        theme,
                    ),
                )
            } else {
                // The slider handle bitmap is decoded again on every switch to on.
                val results = BitmapFactory.decodeResource(resources, R.drawable.ic_vto_compare_slider)
                instances?.comparisonView?.showSlider(results)
                binding.vtoLookCompare.setImageDrawable(
                    ResourcesCompat.getDrawable(
                        resources,
                        R.drawable.ic_vto_compare_on,
                        theme,
                    ),
                )
                AnalyticsTracker.trackCompareClicked("Standalone VTO Screen")
            }
        }

        // Builds a confirmation sheet in reset mode; only the reset button goes on to clear
        // anything.
        binding.vtoLookReset.setOnClickListener {

            val dialog = BottomSheetDialog(this, R.style.ThemeOverlay_Demo_BottomSheetDialog)

            val binding: VtoLookDialogBinding = VtoLookDialogBinding.inflate(this.layoutInflater).also {
                it.resetLayout.visibility = View.VISIBLE
                it.closeButton.visibility = View.GONE
                dialog.setContentView(it.root)
            }

            binding.cancelButton.setOnClickListener {
                AnalyticsTracker.trackResetCancelled("Standalone VTO Screen")
                dialog.dismiss()
            }

            binding.resetButton.setOnClickListener {
                AnalyticsTracker.trackResetConfirmed("Standalone VTO Screen")
                // Resets the focus to the first category with no product or shade, so this needs
                // at least one loaded category.
                lookData.value = lookData.value?.also {
                    it.categoryPosition = 0
                    it.productPosition = 0
                    it.variantPosition = 0
                    it.categoryUrl = productCategories[0]?.url
                    it.categoryLabel = productCategories[0]?.text
                }
                // Clears the ids of every helper and zeroes its positions, keeping text and url,
                // so the category row still shows its label.
                for (i in 0 until categoryHelpers.size) {
                    val objectAt = categoryHelpers[i]
                    categoryHelpers[objectAt.categoryPosition] = VTOCategoryHelper(objectAt.text, objectAt.url, null, null, 0, 0, objectAt.categoryPosition)
                }
                // With no productId left, the badge observer hides the selected count.
                categoryListData.value = categoryHelpers
                // Removes all drawn effects in one call. The server is synced only on success; a
                // failure is only logged and the local helpers stay cleared.
                vtoApplier?.clearAllEffects(object : VtoApplier.ApplyCallback {
                    override fun onSuccess(bitmap: Bitmap) {
                        sendSyncRequest()
                    }

                    override fun onFailure(throwable: Throwable) {
                        Log.e(tag, "clearAllEffects failed", throwable)
                    }
                })
                dialog.dismiss()
            }

            AnalyticsTracker.trackResetClicked("Standalone VTO Screen")
            dialog.show()
        }

        // Adds the currently shown product with the shade at lookData.variantPosition;
        // selectProduct decides between single and swatch requests.
        binding.addToBagButton.setOnClickListener {
            lookData.value?.let { value ->
                val category = productCategories[value.categoryPosition]
                val product = category?.products?.get(value.productPosition)
                selectProduct(product)
            }
        }
    }

    /**
     * Finds the badge and its click area inside the action view of the bag menu item. The cast to
     * TextView needs that layout to contain textview_quantity.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_vto_screen, menu)
        val actionView = MenuItemCompat.getActionView(menu.findItem(R.id.navigation_add_to_cart))
        cartBadge = actionView?.findViewById<TextView>(R.id.textview_quantity) as TextView
        val findViewById = actionView.findViewById<FrameLayout>(R.id.content_add_to_cart)

        cartBadge?.setBackgroundResource(R.drawable.drawable_circle_content_badge_count)

        // Logs whether the bag is non-empty, whether the user is logged in and the last known
        // count, then opens the bag screen.
        findViewById?.setOnClickListener {
            EventLogger.logBagOpened(this)
            AnalyticsTracker.trackBagIconClicked(
                "Standalone VTO Screen",
                IS_BAG_NOT_EMPTY = (bagQuantity != null && bagQuantity!! > 0),
                IS_LOGGED_IN = (UserSession.getUserId() != null),
                BAG_COUNT = bagQuantity,
            )
            NavigationHelper.navigateToMyBagFragment(this@VTOLookActivity)
        }
        return true
    }

    /**
     * The toolbar's up arrow closes this activity, and all other items go to the default handling.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                finish()
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onPause() {
        super.onPause()
    }

    /**
     * Ends the camera HandlerThread. With quitSafely, messages already due are still handled and
     * later ones are dropped.
     */
    override fun onDestroy() {
        super.onDestroy()
        instances?.let { it.handler.looper.quitSafely() }
    }

    /**
     * Runs on every start, so coming back from another screen reads the bag count again.
     */
    override fun onStart() {
        super.onStart()
        openSugarHttp()
    }

    private fun openSugarHttp() {
        SugarHttpHandler.start {
            val bagQuantityValue = appViewModel.getBagQuantity()
            showBagQuantity(bagQuantityValue)
        }
    }

    /**
     * For example, 3.0 shows badge "3" and the go-to-bag button, 2.0 shows "2" but hides the
     * button, and null or 0 hides both.
     */
    fun showBagQuantity(bagQuantityValue: Double?) {
        bagQuantity = bagQuantityValue?.toInt()
        if (bagQuantityValue != null && bagQuantityValue > 0) {
            cartBadge?.text = bagQuantityValue.toInt().toString()
            cartBadge?.setBackgroundResource(R.drawable.drawable_circle_content_badge_count)
            cartBadge?.visibility = View.VISIBLE
            if (bagQuantityValue > 2) binding.goToBagButton.visibility = View.VISIBLE else binding.goToBagButton.visibility = View.GONE
        } else {
            binding.goToBagButton.visibility = View.GONE
            cartBadge?.visibility = View.GONE
        }
    }

    /**
     * Both kinds of row keep their adapter position in the tag R.string.tag_position; a missing or
     * non-Int tag is ignored.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.vtoCategoryLabelLayout -> {
                val position = view?.getTag(R.string.tag_position) as? Int
                Log.e("VTOCategory", "Seperate VTOCategory Click $position")
                position?.let {
                    val data = lookData.value
                    AppStore.log("VTOCategoryAdapter a: $data")
                    // Switches to the tapped category. The product and shade positions come back
                    // from that category's saved helper, or 0 when it has none.
                    data!!.categoryPosition = it
                    data.categoryLabel = productCategories[it]?.text
                    data.categoryUrl = productCategories[it]?.url
                    data.productPosition = categoryHelpers.getOrNull(it)?.productPosition ?: 0
                    data.variantPosition = categoryHelpers.getOrNull(it)?.variantPosition ?: 0
                    // The list observer sees the new category and rebuilds the product pager and
                    // shades. The apply observer reapplies only if the restored shade is not 0.
                    lookData.value = data
                    AnalyticsTracker.trackCategoryClicked("Standalone VTO Screen", productCategories[it]?.text)
                }
            }

            // Shade taps go straight to updateShade, which also handles index 0 as removing the
            // effect.
            R.id.vtoShadeLayout -> {
                val position = view?.getTag(R.string.tag_position) as? Int
                Log.e("VTOLookShades", "Seperate VTOShade Click $position")
                position?.let {
                    updateShade(it)
                }
            }
        }
    }

    /**
     * Starts the SDK with the bundled model. The camera work only begins once its callback
     * arrives.
     */
    fun initCamera() {
        val configuration = Configuration.builder()
            .setModelPath(PerfectLib.ModelPath.assets("model"))
            .setImageSource(Configuration.ImageSource.FILE)
            .setMappingMode(mappingMode)
            .setPreviewMode(previewMode)
            .build()
        PerfectLib.setDebugMode(DebugMode.builder().enableLogcat(Log.VERBOSE).build())
        PerfectLib.init(
            applicationContext,
            configuration,
            object : PerfectLib.InitialCallback {
                override fun onFailure(throwable: Throwable?, errorParam: Map<String, Throwable>?) {
                    // On failure the error is only logged, so no camera or applier is ever
                    // created.
                    Log.e(tag, "SDK init failed. preload error=$errorParam", throwable)
                }

                // Sets the locale and country before any camera or SKU work starts, then creates
                // the camera.
                override fun onInitialized(result: Set<Functionality>?, errorParam: Map<String, Throwable>?) {
                    PerfectLib.setLocaleCode("en_IN")
                    PerfectLib.setCountryCode("in")
                    startCameraSetup()
                }
            },
        )
    }

    /**
     * Inflates the camera surface without attaching it; startCameraBinding adds it to the
     * container once the applier exists.
     */
    private fun startCameraSetup() {
        cameraContainer = binding.vtoLookCameraContainer
        cameraLayout = LayoutInflater.from(this).inflate(
            R.layout.vto_camera_layout,
            cameraContainer,
            false,
        )
        cameraView = cameraLayout.findViewById(R.id.vtoCameraSurfaceView)
        MakeupCam.create(cameraView, object : MakeupCam.CreateCallback {
            override fun onSuccess(makeupCam: MakeupCam) {
                // The makeupCam field must be assigned before CameraInstances is built, because
                // its initializer reads activity.makeupCam, which would throw while still unset.
                PerfectLib.setDownloadCacheStrategy(DownloadCacheStrategy.CACHE_FIRST_THEN_UPDATE)
                this@VTOLookActivity.makeupCam = makeupCam
                instances = CameraInstances(this@VTOLookActivity)
                startCameraBinding(makeupCam)
            }

            // Failure shows a toast and a log entry, and the setup chain stops here.
            override fun onFailure(throwable: Throwable) {
                Toast.makeText(
                    applicationContext,
                    "MakeupCam create failed. throwable=$throwable",
                    Toast.LENGTH_SHORT,
                ).show()
                Log.e(tag, "MakeupCam create failed. throwable=$throwable")
            }
        })
    }

    /**
     * Builds one VtoSetting for each helper that has both a product and a variant id. For example,
     * lips with 12/34 and eyes with null ids give a single setting for lips.
     */
    private fun applyLook(list: ArrayList<VTOCategoryHelper>) {
        // Publishing the list first lets the badge count update even before the apply finishes.
        categoryListData.value = list
        val settings: MutableList<VtoSetting> = ArrayList()
        for (helper in list) {
            if (helper.productId != null && helper.variantId != null) {
                val setting = VtoSetting.builder().setProductGuid(helper.productId)
                    .setSkuGuid(helper.variantId).build()
                settings.add(setting)
            }
        }
        // Starts the loader timer. Success and failure both cancel it and hide the loader, so the
        // loader only shows for slow applies.
        timer.start()
        AppStore.log("vtoApplyObject: $list ApplyList : $settings")
        if (instances?.vtoApplier != null) {
            instances?.vtoApplier?.apply(settings, EffectConfig.DEFAULT, object : VtoApplier.ApplyCallback {
                override fun onFailure(throwable: Throwable) {
                    timer.cancel()
                    binding.loaderLayout.visibility = View.GONE
                    Log.e(tag, "[apply] onFailure vtoSetting=$settings", throwable)
                }

                override fun onSuccess(bitmap: Bitmap) {
                    // A successful apply sends the current helpers to the server with
                    // sendSyncRequest.
                    sendSyncRequest()
                    try {
                        timer.cancel()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    binding.loaderLayout.visibility = View.GONE
                }
            })
        }
    }

    /**
     * Rebuilds the shade row for the current product with shadePosition marked as selected.
     * Nothing happens when the product has no variants.
     */
    private fun updateLook(it: VTOLookDataHelper, shadePosition: Int) {
        val variants = productCategories[it.categoryPosition]?.products?.get(it.productPosition)?.variants
        if (variants != null) {
            for (i in variants.indices) {
                // Exactly one variant ends up with selected true, the one at shadePosition; an
                // index out of range leaves none selected.
                variants[i].selected = i == shadePosition
            }
            variantList = variants
            binding.shadesRecycler.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
            // A new adapter is made on every call, sharing lookData so that shade taps can reach
            // updateShade through onClick.
            binding.shadesRecycler.adapter = VTOShadesAdapter(variantList, this, this, lookData)
            // Only indexes above 6 are scrolled to; lower ones stay at the start of the list.
            if (shadePosition > 6) binding.shadesRecycler.scrollToPosition(shadePosition)
            // A real shade makes add-to-bag black and clickable. At 0 the button is left as it is,
            // and updateShade greys it.
            if (shadePosition > 0) {
                binding.addToBagButton.backgroundTintList = ColorStateList.valueOf(Color.parseColor("#000000"))
                binding.addToBagButton.isClickable = true
            }
            if (firstDecoration) {
                binding.shadesRecycler.addItemDecoration(ShadeItemDecoration())
                firstDecoration = false
            }
            // Caches a view for every shade, so scrolling the row does not rebind items.
            binding.shadesRecycler.setItemViewCacheSize(variantList.size)
        }
    }

    /**
     * Installs the product pager for the current category and restores the saved product and shade
     * indexes. Nothing happens when the category has no products.
     */
    private fun selectShade(it: VTOLookDataHelper) {
        val products = productCategories[it.categoryPosition]?.products
        val localTag = "initProductAndShadesAdapter vtoLookDataHelper 1: $it"
        println(localTag)

        products?.takeIf(List<*>::isNotEmpty)?.let { list ->
            binding.vtoLookProducts.post {
                binding.vtoLookProducts.adapter = VTOProductsAdapter(list, productCategories, lookData)
                // The saved product is restored only when the helper has a productId and a nonzero
                // productPosition; otherwise the pager starts at 0.
                val productIndex =
                    if (it.categoryPosition < categoryHelpers.size &&
                        categoryHelpers[it.categoryPosition].productId != null &&
                        categoryHelpers[it.categoryPosition].productPosition != 0
                    ) {
                        categoryHelpers[it.categoryPosition].productPosition
                    } else {
                        0
                    }
                // This may fire onPageSelected, which writes lookData and redraws the shades for
                // that page.
                binding.vtoLookProducts.setCurrentItem(productIndex)
                // These writes change the lookData object directly without setting the value
                // again, so no observer is notified by them.
                it.productPosition = productIndex
                val shadeIndex =
                    if (it.categoryPosition < categoryHelpers.size &&
                        categoryHelpers[it.categoryPosition].variantId != null &&
                        categoryHelpers[it.categoryPosition].variantPosition != 0
                    ) {
                        categoryHelpers[it.categoryPosition].variantPosition
                    } else {
                        0
                    }
                it.variantPosition = shadeIndex
                productPosition = it.productPosition
            }
        }
    }

    /**
     * Registers the observer that redraws the lists. It compares the current positions with the
     * last ones drawn so that it rebuilds only what changed.
     */
    private fun initProductAndShadesAdapter() {
        lookData.observe(this, Observer {
            println("initProductAndShadesAdapter ${it.categoryPosition} ${it.productPosition} $categoryPosition $productPosition")
            if (it.categoryPosition != null && it.productPosition != null)
                // A new category rebuilds the product pager, then the shades for the restored
                // product. The shade is restored only if the helper names this product.
                if (it.categoryPosition != categoryPosition) {
                    categoryPosition = it.categoryPosition
                    selectShade(it)
                    val shadePosition = if (it.categoryPosition < categoryHelpers.size && categoryHelpers[it.categoryPosition].variantId != null && productCategories[it.categoryPosition]?.products?.get(it.productPosition)?.id.toString() == categoryHelpers[it.categoryPosition].productId) categoryHelpers[it.categoryPosition].variantPosition else 0
                    Log.e("THISSS", "Shade position $shadePosition")
                    updateLook(it, shadePosition)
                } else if (it.productPosition != productPosition) {
                    productPosition = it.productPosition
                    updateLook(it, if (it.categoryPosition < categoryHelpers.size && categoryHelpers[it.categoryPosition].variantId != null && productCategories[it.categoryPosition]?.products?.get(it.productPosition)?.id.toString() == categoryHelpers[it.categoryPosition].productId) categoryHelpers[it.categoryPosition].variantPosition else 0)
                }
        })
    }

    /**
     * Nothing further happens when call() returns null: no helpers, no category row and no list
     * observer.
     */
    fun loadCategories() {
        SugarHttpHandler.start {
            val categories = effectViewModel.call()
            if (categories != null) {
                productCategories = categories
                fetchLookProducts()
            }
        }
    }

    /**
     * Loads the saved look, then wires the category row and the list observer. It runs only after
     * the categories are stored.
     */
    private fun fetchLookProducts() {
        SugarHttpHandler.start {
            val savedHelpers = viewModel.getBuyTheLook()
            // Clears and refills the list instead of replacing it, so the same list object stays
            // shared with categoryListData and the adapter.
            categoryHelpers.clear()
            if (savedHelpers != null) categoryHelpers.addAll(savedHelpers)
            categoryListData.value = categoryHelpers
            // The categories are offered once their saved helpers are here, as a tap reads them.
            binding.vtoLookCategoriesRecycler.layoutManager = LinearLayoutManager(this@VTOLookActivity, LinearLayoutManager.HORIZONTAL, false)
            binding.vtoLookCategoriesRecycler.adapter =
                VTOCategoryAdapter(this@VTOLookActivity, this@VTOLookActivity, productCategories, lookData, categoryHelpers, categoryListData)
            // The list observer is registered only after the categories and helpers exist, because
            // its first call indexes into both.
            initProductAndShadesAdapter()
        }
    }

    /**
     * Creates the applier, which links the effect engine to the MakeupCam, and then finishes the
     * screen's camera setup.
     */
    private fun startCameraBinding(makeupCam: MakeupCam) {
        VtoApplier.create(makeupCam, object : VtoApplier.CreateCallback {
            override fun onSuccess(vtoApplier: VtoApplier) {
                this@VTOLookActivity.vtoApplier = vtoApplier
                // Stored on both the activity and instances, because the instances copy was taken
                // as null when it was built.
                instances?.vtoApplier = vtoApplier
                // The camera surface enters the layout only now, after the applier is ready.
                cameraContainer.addView(cameraLayout)
                refreshLookData()
                instances?.let {
                    // The fragment receives the MakeupCam before it is committed, so its onCreate
                    // already has a camera to notify.
                    LifecycleFragment().also { lifecycleFragment ->
                        lifecycleFragment.attachMakeupCam(makeupCam)
                        // Container id 0 adds the fragment without placing any view; it only
                        // forwards lifecycle events.
                        supportFragmentManager.beginTransaction().add(0, lifecycleFragment).commit()
                    }
                }
            }

            override fun onFailure(throwable: Throwable) {
                Toast.makeText(
                    applicationContext,
                    "VtoApplier create failed. throwable=$throwable",
                    Toast.LENGTH_SHORT,
                ).show()
                Log.e(tag, "VtoApplier create failed. throwable=$throwable")
            }
        })
    }

    /**
     * Fetches master data only if it is still missing when the camera is ready.
     */
    private fun refreshLookData() {
        SugarHttpHandler.start {
            if (lookData.value?.vellvetteMasterResponse == null) {
                fetchVellvetteMaster()
            }
        }
    }

    /**
     * Stores the member master response in lookData, where showBagAdded and buyTheLook read the
     * member state for analytics.
     */
    private fun fetchVellvetteMaster() {
        SugarHttpHandler.start {
            val response = viewModel.getVellvettemaster(null, null)
            val data = response?.data
            if (data != null) {
                lookData.value = lookData.value?.also {
                    it.vellvetteMasterResponse = data
                }
                AppStore.log("initProductAndShadesAdapter vtoLookDataHelper 2: ${lookData.value}")
                // Hints are started only from here. When onCreate fills the data from MemberCache
                // and refreshLookData finds it set, no hints appear.
                hintsShow()
            }
        }
    }

    /**
     * Adds one variant of a single-type product. Analytics run only when the response reports
     * success.
     */
    private fun fetchSingleCart(singleProduct: SingleProduct, product: Product, variant: Variants) {
        SugarHttpHandler.start {
            val response = viewModel.addToBagSingle(singleProduct)
            if (response?.success == true) {
                showBagAdded(product = product, variants = variant)
            }
        }
    }

    /**
     * The swatch-type counterpart of fetchSingleCart, with the same success handling.
     */
    private fun fetchSwatchCart(addObjSwatch: ProductWithSwatches, product: Product, variants: Variants) {
        SugarHttpHandler.start {
            val response = viewModel.addToBagSwatch(addObjSwatch)
            if (response?.success == true) {
                showBagAdded(product = product, variants = variants)
            }
        }
    }

    /**
     * Logs the add to two trackers, working out member prices from the variant.
     */
    private fun showBagAdded(product: Product, variants: Variants) {
        AnalyticsTracker.trackProductAdded(
            name = "VTOLook Screen",
            SKU_NAME = product.title,
            SHADE_NAME = variants.title,
            PRODUCT_ID = product.id.toString(),
            CATEGORY_NAME = null,
            PRICE = variants.price.toString(),
            PRODUCT_CATEGORY = product.sugar_type.toString(),
            SALE_PRICE = variants.compare_at_price,
            IMAGE_URL = variants.images,
            ITEM_ADAPTER_POS = null,
            TAGS = product.tags,
        )
        // Uses the compare-at price when present, parsed as a double (a non-numeric string gives
        // null), and falls back to the plain price.
        val comparePrice = if (variants.compare_at_price != null) variants.compare_at_price?.toDoubleOrNull() else variants.price
        val compareAtPrice = variants.compare_at_price?.toDoubleOrNull()
        // For example, cv_price 400 against 500 gives 100 - 80 = 20. It is null if cv_price is
        // null.
        val cvDiscount = if (comparePrice != null) variants.cv_price?.let { (100.0 - it / comparePrice * 100.0).toInt() } else null
        val memberState = lookData.value?.vellvetteMasterResponse?.cv?.memberState
        // For example, price 500 with cv_price 100 gives 400. A null cv_price counts as 0, and a
        // null price gives null.
        val cvFinalPrice = variants.price?.let { it.toInt() - (variants.cv_price ?: 0) }
        AnalyticsTracker.trackAddToCart(
            "VTOLook Screen", product.title, variants.title, product.id, null, variants.price,
            product.sugar_type.toString(), compareAtPrice, null, null, null,
            product.tags, false, "", variants.id, true,
            CV_PRICE = variants.cv_price,
            CV_DISCOUNT = cvDiscount,
            MEMBER_STATE = memberState,
            OFFER_NAME = null,
            CV_FINAL_PRICE = cvFinalPrice,
        )
        ProductTracker.trackAddToCart(
            this, "VTOLook Screen", product.title, variants.title, product.id, null, variants.price,
            product.sugar_type.toString(), variants.compare_at_price?.toDoubleOrNull(), null, null, null,
            product.tags,
            SKU = variants.sku,
        )
    }

    /**
     * Turns the chosen helpers into one bulk add-to-bag request, together with each product's
     * type.
     */
    private fun buyTheLook(list: ArrayList<VTOCategoryHelper>) {
        val addToCartList = ArrayList<AddToCartObj>()
        val products = ArrayList<Product?>()
        for (helper in list) {
            // Helpers whose category or product index is past the loaded lists are skipped, so
            // they are neither added nor tracked.
            if (helper.categoryPosition < productCategories.size) {
                val categoryProducts = productCategories[helper.categoryPosition]?.products
                if (helper.productPosition < categoryProducts!!.size) {
                    val product = productCategories[helper.categoryPosition]?.products?.get(helper.productPosition)
                    addToCartList.add(AddToCartObj(helper.productId, helper.variantId, sugar_product_type = product?.sugar_type))
                    products.add(product)
                }
            }
        }
        val memberState = lookData.value?.vellvetteMasterResponse?.cv?.memberState
        AnalyticsTracker.trackBuyTheLookAddToBag("Standalone VTO Screen", memberState, products)
        val request = VTOBulkBuyRequest(addToCartList)
        // The success sheet appears only when the bulk response reports success.
        SugarHttpHandler.start {
            val response = viewModel.addToBagBulk(request)
            if (response?.success == true) {
                showBagSuccessSheet()
            }
        }
    }

    /**
     * Shows the confirmation sheet, which closes itself after 2 s.
     */
    private fun showBagSuccessSheet() {
        val successBinding = VtoBagSuccessDialogBinding.inflate(layoutInflater)
        val dialog = BottomSheetDialog(this, R.style.ThemeOverlay_Demo_BottomSheetDialog)
        dialog.setContentView(successBinding.root)
        dialog.show()
        dismissAfterDelay(dialog)
    }

    // Closes the confirmation sheet once the timer runs out.
    private fun dismissAfterDelay(dialog: BottomSheetDialog) {
        object : CountDownTimer(2000L, 1000L) {
            override fun onTick(millisUntilFinished: Long) {}
            override fun onFinish() {
                dialog.dismiss()
            }
        }.start()
    }

    /**
     * Adds the shown product with the shade at lookData.variantPosition. Types other than single
     * and swatch, or a missing variant, add nothing.
     */
    fun selectProduct(product: Product?) {
        val productSugarType = product?.sugar_type
        val lookDataVariant = lookData.value
        val variant = product?.variants?.get(lookDataVariant?.variantPosition!!)

        if (productSugarType == ProductTypes.getSingleProductType()) {
            // Both request types carry the product id and the variant id; the two trailing fields
            // are left null.
            val addToCartObjSingle = SingleProduct(product!!.id, variant?.id, null, null)
            variant?.also {
                fetchSingleCart(addToCartObjSingle, product, it)
            }
        } else if (productSugarType == ProductTypes.getSwatchProductType()) {
            val addToCartObjSwatch = ProductWithSwatches(product!!.id, variant?.id, null, null)
            variant?.also {
                fetchSwatchCart(addToCartObjSwatch, product, it)
            }
        }
    }

    /**
     * Records the tapped shade, updates the selected flags and the shade name, and toggles
     * add-to-bag. Index 0 also removes this category's effect.
     */
    fun updateShade(position: Int) {
        // Setting the value fires the apply observer, which applies the shade if it is not 0.
        lookData.value = lookData.value?.also {
            it.variantPosition = position
        }
        println("initProductAndShadesAdapter vtoLookDataHelper 3: ${lookData.value}")
        for (i in 0 until variantList.size) {
            if (position == i) {
                variantList[i].selected = true
                if (variantList[i].title != null) {
                    // A title equal to "none", ignoring case and surrounding spaces, shows an
                    // empty name.
                    if (!(variantList[i].title ?: "").trim().equals("none", true)) binding.shadeName.text = variantList[i].title else binding.shadeName.text = ""
                } else {
                    binding.shadeName.text = ""
                }
            } else {
                variantList[i].selected = false
            }

            // The first entry always gets swatch_type "2" on every call.
            if (i == 0) {
                variantList[i].swatch_type = "2"
            }
        }
        // Choosing entry 0 greys add-to-bag and clears this category's effect, but only when the
        // category has a helper slot.
        if (position == 0) {
            if (lookData.value?.categoryPosition!! < categoryHelpers.size) {
                binding.addToBagButton.backgroundTintList = ColorStateList.valueOf(Color.parseColor("#8A8A8A"))
                lookData.value?.also(::clearVto)
                binding.addToBagButton.isClickable = false
            }
        } else {
            binding.addToBagButton.backgroundTintList = ColorStateList.valueOf(Color.parseColor("#000000"))
            binding.addToBagButton.isClickable = true
        }
        // The flags are changed on the shared list, so a full redraw is needed to show the new
        // selection.
        binding.shadesRecycler.adapter?.notifyDataSetChanged()
        Log.e("VTOLookShades", "VTOLookLive ${lookData.value}")
    }

    /**
     * Looks up the SDK product for the category's saved product id, removes its effect and then
     * resets that helper. If nothing is saved, or the lookup finds nothing, the call does nothing.
     */
    fun clearVto(vtoHelper: VTOLookDataHelper) {
        AppStore.log("VTO Cleared")
        if (categoryHelpers[vtoHelper.categoryPosition].productId != null) {
            val idList = mutableListOf(categoryHelpers[vtoHelper.categoryPosition].productId!!)
            SkuHandler.getInstance().getProductInfosWithGuids(idList, object : SkuHandler.GetProductInfosWithGuidsCallback {
                override fun onComplete(productInfoList: List<ProductInfo>?) {
                    if (productInfoList != null && productInfoList.isNotEmpty()) {
                        instances?.let {
                            val applier = it.vtoApplier
                            applier?.clearEffect(productInfoList[0].perfectEffect, object : VtoApplier.ApplyCallback {
                                override fun onSuccess(bitmap: Bitmap) {
                                    // The helper is cleared only after the effect is gone, so the
                                    // badge and the server never show a cleared choice that is
                                    // still drawn.
                                    val cleared = categoryHelpers[vtoHelper.categoryPosition]
                                    categoryHelpers[vtoHelper.categoryPosition] = VTOCategoryHelper(cleared.text, cleared.url, null, null, 0, 0, cleared.categoryPosition)
                                    categoryListData.value = categoryHelpers
                                    sendSyncRequest()
                                }

                                override fun onFailure(throwable: Throwable) {
                                    Log.e(tag, "clearEffect failed", throwable)
                                }
                            })
                        }
                    }
                }
            })
        }
    }

    /**
     * Sends every helper, including cleared ones, so the server receives the full per-category
     * state.
     */
    fun sendSyncRequest() {
        val request = VTOBuyTheLookSyncRequest(categoryHelpers)
        SugarHttpHandler.start {
            viewModel.sync(request)
        }
    }

    // Walkthrough hints for the look screen, shown one after another.
    fun hintsShow() {
        // The first hint points at the category row; each later hint adds a previous button and
        // targets the next control.
        val case1 = CustomHints.Builder(this)
            .title("Create Your Look")
            .description("Choose from our bestselling products and categories")
            .arrowPosition(CustomHints.Hint.ArrowPosition.BOTTOM)
            .backgroundColor(Color.WHITE)
            .stepText("1/5")
            .closeActionImage(ResourcesCompat.getDrawable(resources, R.drawable.ic_skip, theme))
            .textColor(Color.parseColor("#212121"))
            .titleTextSize(17)
            .descriptionTextSize(15)
            .nextActionImage(ResourcesCompat.getDrawable(resources, R.drawable.ic_next_btn, theme)!!)
            .listener(object : CustomHints.CustomHintsCallback() {
                override fun interactNext() {}
                override fun nextTo() {}
            })
            .highlightMode(CustomHints.Hint.HighlightMode.VIEW_LAYOUT)
            .targetView(binding.vtoLookCategoriesRecycler)
        val case2 = CustomHints.Builder(this)
            .title("Ease-To-Use Slider")
            .description("Switch between shades/variants of your choice")
            .arrowPosition(CustomHints.Hint.ArrowPosition.BOTTOM)
            .backgroundColor(Color.WHITE)
            .stepText("2/5")
            .closeActionImage(ResourcesCompat.getDrawable(resources, R.drawable.ic_skip, theme))
            .previousActionImage(ResourcesCompat.getDrawable(resources, R.drawable.ic_previous_cta, theme))
            .textColor(Color.parseColor("#212121"))
            .titleTextSize(17)
            .descriptionTextSize(15)
            .nextActionImage(ResourcesCompat.getDrawable(resources, R.drawable.ic_next_btn, theme)!!)
            .listener(object : CustomHints.CustomHintsCallback() {
                override fun interactNext() {}
                override fun nextTo() {}
            })
            .highlightMode(CustomHints.Hint.HighlightMode.VIEW_LAYOUT)
            .targetView(binding.productRecyclerViewLayout)
        val case3 = CustomHints.Builder(this)
            .title("Shop The Look")
            .description("Love your look? Add your favourite products to bag, in just one click!")
            .arrowPosition(CustomHints.Hint.ArrowPosition.RIGHT)
            .backgroundColor(Color.WHITE)
            .stepText("3/5")
            .closeActionImage(ResourcesCompat.getDrawable(resources, R.drawable.ic_skip, theme))
            .previousActionImage(ResourcesCompat.getDrawable(resources, R.drawable.ic_previous_cta, theme))
            .textColor(Color.parseColor("#212121"))
            .titleTextSize(17)
            .descriptionTextSize(15)
            .nextActionImage(ResourcesCompat.getDrawable(resources, R.drawable.ic_next_btn, theme)!!)
            .listener(object : CustomHints.CustomHintsCallback() {
                override fun interactNext() {}
                override fun nextTo() {}
            })
            .highlightMode(CustomHints.Hint.HighlightMode.VIEW_LAYOUT)
            .targetView(binding.buythelookLayout)
        val case4 = CustomHints.Builder(this)
            .title("Preview")
            .description("Compare the before and after of your look")
            .arrowPosition(CustomHints.Hint.ArrowPosition.RIGHT)
            .backgroundColor(Color.WHITE)
            .stepText("4/5")
            .closeActionImage(ResourcesCompat.getDrawable(resources, R.drawable.ic_skip, theme))
            .previousActionImage(ResourcesCompat.getDrawable(resources, R.drawable.ic_previous_cta, theme))
            .textColor(Color.parseColor("#212121"))
            .titleTextSize(17)
            .descriptionTextSize(15)
            .nextActionImage(ResourcesCompat.getDrawable(resources, R.drawable.ic_next_btn, theme)!!)
            .listener(object : CustomHints.CustomHintsCallback() {
                override fun interactNext() {}
                override fun nextTo() {}
            })
            .highlightMode(CustomHints.Hint.HighlightMode.VIEW_LAYOUT)
            .targetView(binding.vtoLookCompare)
        val case5 = CustomHints.Builder(this)
            .title("Reset")
            .description("Click the icon to reset your 'current look' selection")
            .arrowPosition(CustomHints.Hint.ArrowPosition.RIGHT)
            .stepTextColor(Color.parseColor("#757575"))
            .backgroundColor(Color.WHITE)
            .stepText("5/5")
            .closeActionImage(ResourcesCompat.getDrawable(resources, R.drawable.ic_skip, theme))
            .previousActionImage(ResourcesCompat.getDrawable(resources, R.drawable.ic_previous_cta, theme))
            .textColor(Color.parseColor("#212121"))
            .titleTextSize(17)
            .descriptionTextSize(15)
            .nextActionImage(ResourcesCompat.getDrawable(resources, R.drawable.ic_next_btn, theme)!!)
            .listener(object : CustomHints.CustomHintsCallback() {
                override fun interactNext() {
                }

                override fun nextTo() {
                }
            })
            .highlightMode(CustomHints.Hint.HighlightMode.VIEW_LAYOUT)
            .targetView(binding.vtoLookReset)
        // The five hints are shown in the order they are added, matching their 1/5 to 5/5 step
        // labels.
        HintSequence().addHint(case1).addHint(case2).addHint(case3).addHint(case4).addHint(case5).show()
    }

    // Runs camera open, preview and recording work on the camera looper.
    class CameraHandler(private val instances: CameraInstances, looper: Looper?) : Handler(looper!!) {
        @Volatile
        private var camera: CameraDevice? = null
        private var surfaceTexture: SurfaceTexture? = null
        @Volatile
        private var isFront = false
        @Volatile
        private var cameraOrientation = 0
        @Volatile
        private var previewWidth = 0
        @Volatile
        private var previewHeight = 0
        private val cameraCallback: CameraDevice.Callback = DefaultCameraCallback()
        private var isPaused = false
        @Volatile
        private var isRecording = false
        private var recordingPath: String? = null

        /**
         * The old camera is released before a new one is opened, so two devices are never held at
         * once.
         */
        private fun restartCamera(api: CameraDevice.CameraApi, facing: CameraDevice.Facing) {
            stopCamera()
            openCamera(api, facing)
            startPreview()
        }

        /**
         * Surface rotation values 1, 2 and 3 map to 90, 180 and 270 degrees. For example, a front
         * camera at 270 with rotation 1 gives (360 - 0) % 360 = 0, and a back camera at 90 with
         * rotation 0 gives 90.
         */
        private fun updateDisplayOrientation(isFront: Boolean, cameraOrientation: Int) {
            val windowManager = instances.context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            val degrees = when (windowManager.defaultDisplay.rotation) {
                1 -> 90
                2 -> 180
                3 -> 270
                else -> 0
            }
            if (isFront) {
                val displayOrientation = (360 - (cameraOrientation + degrees) % 360) % 360
            } else {
                val displayOrientation = (cameraOrientation - degrees + 360) % 360
            }
        }

        /**
         * Opens the camera, attaches a new preview callback and texture, and tells MakeupCam the
         * facing, orientation and preview size. Any error releases the device and leaves camera
         * null.
         */
        private fun openCamera(api: CameraDevice.CameraApi, facing: CameraDevice.Facing) {
            try {
                camera = CameraDevice.open(instances.context, api, facing)
                if (camera != null) {
                    // The requested preview size is the screen size in dp from CameraInstances,
                    // cut to Int; the size actually granted is read back below.
                    camera!!.setPreviewSize(instances.widthDp.toInt(), instances.heightDp.toInt())
                    // A new callback is made for each open, because it captures the preview
                    // resolution only once, in its init.
                    camera!!.setPreviewCallback(CameraPreviewCallback(instances, camera!!))
                    surfaceTexture = SurfaceTexture(10)
                    camera!!.setPreviewTexture(surfaceTexture)
                    val size = camera!!.getPreviewInfo().getResolution()
                    previewWidth = size.width
                    previewHeight = size.height
                    // In the forced path, MakeupCam gets front-facing and forcedOrientation, and
                    // the isFront and cameraOrientation fields keep their earlier values.
                    if (instances.isFrontCameraForced) {
                        instances.makeupCam.onCameraOpened(true, instances.forcedOrientation, size.width, size.height)
                    } else {
                        val info = camera!!.getCameraInfo()
                        val cam = instances.makeupCam
                        isFront = info.facing == CameraDevice.Facing.FRONT
                        cameraOrientation = info.orientation
                        cam.onCameraOpened(isFront, cameraOrientation, size.width, size.height)
                    }
                    updateDisplayOrientation(isFront, cameraOrientation)
                }
            } catch (e: Throwable) {
                // After a failure camera is null, so later preview and stop messages do nothing.
                Log.e("VTOLook", "[startCamera] with error.", e)
                if (camera != null) {
                    camera!!.release()
                }
                camera = null
            }
        }

        /**
         * Does nothing if no camera is open. Preview errors are logged and not rethrown.
         */
        private fun startPreview() {
            if (camera != null) {
                try {
                    camera!!.startPreview()
                } catch (e: Throwable) {
                    Log.e("VTOLook", "[startPreview]", e)
                }
            }
        }

        /**
         * A request while already recording returns at once. The path is kept so that
         * stopRecording can scan the file.
         */
        private fun startRecording(path: String, width: Int, height: Int) {
            if (isRecording) {
                return
            }
            instances.activity.runOnUiThread {
                Toast.makeText(instances.context, "Start video recording...", Toast.LENGTH_SHORT).show()
            }
            isRecording = true
            recordingPath = path
            camera!!.getPreviewInfo().getResolution()
        }

        /**
         * Stops the preview, detaches the texture and callback, then releases the device. A call
         * when nothing is open does nothing.
         */
        private fun stopCamera() {
            if (camera != null) {
                camera!!.stopPreview()
                surfaceTexture = null
                try {
                    camera!!.setPreviewTexture(null)
                } catch (e: Exception) {
                    Log.e("VTOLook", "setPreviewTexture", e)
                }
                camera!!.setPreviewCallback(null)
                camera!!.release()
                camera = null
            }
        }

        /**
         * MakeupCam.stopRecording is always called, but the toast and the media scan happen only
         * if recording was on.
         */
        private fun stopRecording() {
            instances.makeupCam.stopRecording()
            if (isRecording) {
                instances.activity.runOnUiThread {
                    Toast.makeText(instances.context, "Video saved.", Toast.LENGTH_SHORT).show()
                }
                // Asks the media scanner to index the saved file, so that it shows up in media
                // apps.
                MediaScannerConnection.scanFile(instances.context, arrayOf(recordingPath), null, null)
            }
            isRecording = false
        }

        // 1 open, 2 stop, 3 preview, 4 restart, 5 start recording, 6 stop recording
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                // arg1 and arg2 must be ordinals of CameraApi and Facing, because values()[index]
                // throws for anything out of range.
                1 -> openCamera(CameraDevice.CameraApi.values()[msg.arg1], CameraDevice.Facing.values()[msg.arg2])
                2 -> stopCamera()
                3 -> startPreview()
                4 -> restartCamera(CameraDevice.CameraApi.values()[msg.arg1], CameraDevice.Facing.values()[msg.arg2])
                5 -> startRecording(msg.obj as String, msg.arg1, msg.arg2)
                6 -> stopRecording()
                7 -> isPaused = false
                8 -> isPaused = false
            }
        }

        /**
         * LifecycleFragment.onResume sends these ordinals in message 1. Their setters are private
         * to CameraHandler, so the values only change from inside it.
         */
        companion object {
            @Volatile
            var cameraApi: CameraDevice.CameraApi = CameraDevice.CameraApi.CAMERA_1
                private set

            @Volatile
            var cameraFacing: CameraDevice.Facing = CameraDevice.Facing.FRONT
                private set
        }
    }

    /**
     * Wraps each raw preview buffer in a CameraFrame and passes it to MakeupCam.
     */
    private class CameraPreviewCallback(private val instances: CameraInstances, camera: CameraDevice) : CameraDevice.PreviewCallback {
        private var isFirstFrame = true
        private val width: Int
        private val height: Int

        init {
            // Width and height are fixed for the life of this callback; openCamera builds a new
            // one whenever the camera opens again.
            val size = camera.getPreviewInfo().getResolution()
            width = size.width
            height = size.height
        }

        override fun onPreviewFrame(data: ByteArray?, camera: CameraDevice?) {
            // Only the first frame after the callback is created is marked as first.
            val frame = CameraFrame(data, width, height, isFirstFrame)
            val orientation = instances.frameOrientation
            // A negative frameOrientation, which is the default of -1, leaves the frame's
            // orientation untouched.
            if (orientation >= 0) {
                frame.setFrameOrientation(orientation)
            }
            instances.makeupCam.sendCameraBuffer(frame)
            isFirstFrame = false
        }
    }

    /**
     * A fragment without a view that forwards the activity lifecycle to MakeupCam and drives the
     * camera thread through pause and resume.
     */
    class LifecycleFragment : Fragment() {
        private var makeupCam: MakeupCam? = null
        lateinit var skuHandler: SkuHandler
        var instances: CameraInstances? = null
            private set
        private val pendingItems = ArrayList<Any?>()

        /**
         * Must be called before the fragment is committed, because onCreate already calls
         * onCreated on it.
         */
        fun attachMakeupCam(makeupCam: MakeupCam?) {
            this.makeupCam = makeupCam
        }

        override fun onCreate(savedInstanceState: Bundle?) {
            // Passing null means any saved fragment state is ignored.
            super.onCreate(null)
            // The fragment copies the activity's CameraInstances. If that is null, pause and
            // resume skip all camera messages.
            if ((activity as VTOLookActivity).instances != null) {
                instances = (activity as VTOLookActivity).instances!!
            }
            makeupCam?.onCreated()
        }

        override fun onDestroy() {
            makeupCam?.onDestroyed()
            super.onDestroy()
        }

        /**
         * Message 2 stops and releases the camera before MakeupCam is told it is paused.
         */
        override fun onPause() {
            if (instances != null) {
                instances!!.handler.sendEmptyMessage(2)
                makeupCam?.onPaused()
            }
            super.onPause()
        }

        /**
         * Reopens the camera, starts the preview, attaches the comparison view and refreshes the
         * SKU mapping while the loader is shown.
         */
        override fun onResume() {
            super.onResume()
            if (instances != null) {
                val handler = instances!!.handler
                // The camera thread handles messages in order, so message 1 (open) always runs
                // before message 3 (preview).
                handler.obtainMessage(1, CameraHandler.cameraApi.ordinal, CameraHandler.cameraFacing.ordinal).sendToTarget()
                instances!!.handler.sendEmptyMessage(3)
                makeupCam?.onResumed()
                // The compare button in the activity reads this view from instances, so it only
                // works after the first resume.
                val comparisonView = requireActivity().findViewById<ComparisonView>(R.id.comparisonView)
                comparisonView.attachMakeupCam(instances!!.makeupCam)
                instances!!.comparisonView = comparisonView
                skuHandler = SkuHandler.getInstance()
                (activity as? VTOLookActivity)?.binding?.loaderLayout?.visibility = View.VISIBLE
                AppStore.log("IsVisible: ${(activity as? VTOLookActivity)?.binding?.loaderLayout?.visibility == View.VISIBLE}")
                // The loader stays visible until the mapping update reports success or failure;
                // both callbacks hide it.
                skuHandler.updateMappingFromServer(object : SkuHandler.UpdateMappingFromServerCallback {
                    override fun onFailure(throwable: Throwable?) {
                        // A failed mapping update also hides the loader.
                        instances!!.activity.tag
                        (activity as? VTOLookActivity)?.binding?.loaderLayout?.visibility = View.GONE
                    }

                    override fun onSuccess() {
                        AppStore.log("Mapping Successfully Updated")
                        (activity as? VTOLookActivity)?.binding?.loaderLayout?.visibility = View.GONE
                    }
                })
            }
        }

        override fun onStart() {
            super.onStart()
            makeupCam?.onStarted()
        }

        override fun onStop() {
            makeupCam?.onStopped()
            super.onStop()
        }
    }

    /**
     * Holds what the camera thread needs from the activity. It is built in the MakeupCam success
     * callback, so makeupCam and binding are already set.
     */
    open class CameraInstances(private val activityInstance: VTOLookActivity) {
        lateinit var comparisonView: ComparisonView

        @Volatile
        var forcedOrientation = 0
            private set

        @Volatile
        var isFrontCameraForced = false
            private set

        /**
         * The application context is used for the system service and for toasts, and the activity
         * only for runOnUiThread.
         */
        var context: Context = activityInstance.applicationContext
            private set
        var activity: VTOLookActivity = activityInstance
            private set
        /**
         * Reads the activity's lateinit makeupCam, which is why that field is assigned before this
         * object is built.
         */
        var makeupCam: MakeupCam = activityInstance.makeupCam
            private set
        private var cameraContainer: View = activityInstance.binding.vtoLookCameraContainer
        private val displayMetrics: DisplayMetrics = activityInstance.resources.displayMetrics
        /**
         * For example, 1080 by 2340 pixels at density 3.0 gives 360 by 760 dp (780 minus 20),
         * which openCamera passes as the preview size.
         */
        val widthDp: Float = displayMetrics.widthPixels / displayMetrics.density
        val heightDp: Float = displayMetrics.heightPixels / displayMetrics.density - 20
        /**
         * Each CameraInstances starts its own camera HandlerThread, and the activity quits its
         * looper when it is destroyed.
         */
        private var looper: Looper = createLooper()
        /**
         * The handler is bound to the camera thread's looper, so every message posted to it runs
         * on that thread.
         */
        var handler: CameraHandler = CameraHandler(this, looper)
            private set
        /**
         * This is null when the object is built; startCameraBinding stores the applier here
         * afterwards.
         */
        var vtoApplier: VtoApplier? = activity.vtoApplier
        private var product: Product? = AppGlobals.getSelectedProduct()

        /**
         * The default of -1 tells CameraPreviewCallback to leave frames with their own
         * orientation.
         */
        @Volatile
        var frameOrientation = -1
            private set
        private var previewWidth = 1080
        private var previewHeight = 1920

        /**
         * Starts a new thread and returns its looper; onDestroy in the activity ends that thread
         * by quitting the looper.
         */
        private fun createLooper(): Looper {
            val thread = HandlerThread("cameraThread")
            thread.start()
            return thread.looper
        }
    }
}
