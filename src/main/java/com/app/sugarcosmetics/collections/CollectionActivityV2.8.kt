/*
 * Shows one product collection and keeps it in step with the cart, filters and promotional events.
 * onCreate inflates and binds the layout, wires the cart, filter and pull-to-refresh controls, and
 * observes both a payment status stream and the view model's collection response. A reload builds
 * a request in loadProductPage and hands it to the view model; the view model's cvResponse then
 * drives bindCollections, which picks the bulk-buy or normal layout and records in
 * filterButtonState whether filters exist. cartLauncher reads that state when the user returns
 * from the cart, so it must be set by a bound response first. The free-event banner and the loot
 * dialogs are gated by flags in TransientStore and AppStore so they do not reappear once handled.
 */
package com.app.sugarcosmetics.collections

import android.Manifest
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.text.Html
import android.view.MotionEvent
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.Button
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import com.app.sugarcosmetics.AppStore
import com.app.sugarcosmetics.R
import com.app.sugarcosmetics.constants.Constants
import com.app.sugarcosmetics.entity.addtocart.SingleBulkBuyProduct
import com.app.sugarcosmetics.entity.collection.Result
import com.app.sugarcosmetics.entity.freeproduct.FreeEventProduct
import com.app.sugarcosmetics.entity.homeV2.LootBanner
import com.app.sugarcosmetics.sugar_customs.SugarActivity
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.microsoft.clarity.g5.d0
import com.microsoft.clarity.p5.mg
import com.microsoft.clarity.p5.w
import com.microsoft.clarity.q5.f
import com.microsoft.clarity.v3.b
import com.microsoft.clarity.v3.c
import com.microsoft.clarity.v3.e
import com.microsoft.clarity.w1.n
import com.microsoft.clarity.w1.o
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope

class CollectionActivityV2 : SugarActivity(), View.OnClickListener, e, c, b, f.c,
    CompoundButton.OnCheckedChangeListener, CoroutineScope {
    /**
     * Created lazily on first access, after the activity is attached. The refresh listener, the
     * response observer and the cart result all use this same instance.
     */
    private val viewModel: CollectionViewModel by lazy {
        ViewModelProvider(this)[CollectionViewModel::class.java]
    }

    // Coroutine support
    private val coroutineScope: CoroutineScope = MainScope()
    /**
     * Delegates to a MainScope, so any coroutine launched with this activity as the scope runs on
     * the main dispatcher under a supervisor job.
     */
    override val coroutineContext: CoroutineContext
        get() = coroutineScope.coroutineContext
    @SuppressLint("SuspiciousIndentation", "SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflation has to come first: every later step, including setContentView and all listener
        // wiring, reads this binding.
        activityCollectionNewV3Binding = w.inflate(layoutInflater)


        setContentView(activityCollectionNewV3Binding.root)
        // Makes the binding's LiveData expressions follow this activity's lifecycle, so bound
        // views update only while it is active.
        activityCollectionNewV3Binding.lifecycleOwner = this
        setSupportActionBar(activityCollectionNewV3Binding.cToolBar)
        cameraPermissions = arrayOf(Manifest.permission.CAMERA)
        // The running total starts at 0.0 each time the screen is created.
        totalPrice = 0.0

        //____________________________Payments_____________________________/
        com.microsoft.clarity.o4.a.a_6.o().observe(this) { it: Int? ->

            when (it) {
                // Status 1 goes to the phone number check and 2 opens the no-internet dialog with
                // this activity as the result listener. Any other value, including null, only
                // shows a toast.
                1 -> {
                    checkForPhoneNumber(this)

                }

                2 -> {
                    showNoInternetDialog(this, layoutInflater, activityResultListener = this)

                }

                else -> {
                    Toast.makeText(this, "Unable to Establish Payment", Toast.LENGTH_SHORT).show()
                }
            }
        }

        val model = ViewModelProvider(this)[CartViewModel::class.java]

        activityCollectionNewV3Binding.btnCartCV.setOnClickListener {

            // The result comes back through cartLauncher, which decides whether to show the filter
            // button or reload products.
            cartLauncher.launch(
                Intent(this, CartActivity::class.java),
            )
        }
        // These three views share this activity's onClick, because the activity implements
        // View.OnClickListener.
        activityCollectionNewV3Binding.ivFilterCv.setOnClickListener(this)
        activityCollectionNewV3Binding.tvFilterCv.setOnClickListener(this)
        activityCollectionNewV3Binding.C.setOnClickListener(this)





        activityCollectionNewV3Binding.ctAppBar.setExpandedTitleColor(
            ResourcesCompat.getColor(
                resources,
                R.color.Black,
                null
            )
        )
        activityCollectionNewV3Binding.swipeRefreshLayout.setOnRefreshListener {
         // Refresh reloads from the last path segment of the launch URI; for a URI ending in
         // "/lipstick" the sub-category is "lipstick". Without intent data nothing is reloaded.
         val Data = (intent.data)?.lastPathSegment
            viewModel.apply {
                if (Data!=null){
                    setSubCategory(Data)
                    loadProductPage(Data)
                }



            }
            // The spinner is cleared as soon as the reload is requested, not when the response
            // arrives.
            activityCollectionNewV3Binding.swipeRefreshLayout.isRefreshing = false
        }

        // Bulk-buy mode hides C. A failure while hiding is only printed, and bulkBuy still runs
        // afterwards.
        if (intent.hasExtra("bulk_buy")) {
            try {
                activityCollectionNewV3Binding.C.isVisible = false

            } catch (ex: Exception) {
                println("Error" + ex.message)
            }
            bulkBuy(viewModel)

        }

        PostHogAnalyticsHelper.getInstance().trackEventScreen(
            getString(R.string.posthog_collection_view_screen),
            PostHogAnalyticsHelper.getInstance().getScreenParamsCollection(
                getString(R.string.posthog_source_screen_name),
                getString(R.string.posthog_screen_name),
                getString(R.string.posthog_screen_action),
                getString(R.string.posthog_collection_id)
            ),
            analyticsId
        )

        val logger = AppEventsLogger.newLogger(this)
        logger.logEvent("Collection")
        // The Facebook logger gets a user ID only when analyticsId is non-null.
        analyticsId?.let {
            logger.setUserID(analyticsId!!)
        }


       
        remoteConfigListener = this
        // collectionId is reset to 0 before eventKey is built, so eventKey here is always
        // "collection_0".
        collectionId = 0
        // The key is the string form of a one-element list; with an analyticsId of "42" it becomes
        // "[Analytics_id shared \n42]".
        analyticsKey = listOf("Analytics_id shared \n$analyticsId").toString()
        filterLiveData = n<Boolean>().apply {
            value = false
        }

        val eventKey = "collection_" + collectionId.toString()
        // Both filter bindings point at the same view model, so filter views in the layout read
        // the same state.
        activityCollectionNewV3Binding.apply {
            pwAuthFilter = viewModel
            pwAuthFilterV2 = viewModel
            pwColorFilter = getCartLiveData()
        }
        cvResponseLiveData = n()

        // Each emission rebinds the whole screen through bindCollections, so a refresh or a cart
        // return redraws it from the new response.
        viewModel.cvResponse.observe(this) {

            bindCollections(it)
            Analytics.getInstance(this).logEvent("null"
            )
        }
    }
    @SuppressLint("NotifyDataSetChanged")
    private fun loadProductPage(subCategory: String?) {
        activityCollectionNewV3Binding.apply {
            // Bulk-buy requests pass "cat_no_filter" and 12 along with the sub-category. The
            // normal request passes only the sub-category.
            var data = if(intent.hasExtra("bulk_buy")== true){
                 CollectionRequestData.load(
                    subCategory,
                    "cat_no_filter",
                    12
                )
            }else{
                 CollectionRequestData.load(
                    subCategory
                )
            }
            viewModel.loadCollectionProducts(data)

            activityCollectionNewV3Binding.apply {
                data = data
                lifecycleOwner = this@CollectionActivityV2
            }

            // handleEvent is called only after the load request has been sent.
            viewModel.handleEvent()
        }
    }
    @SuppressLint("SetTextI18n")
    private fun bindCollections(response: CVResponse?) {
        activityCollectionNewV3Binding.apply {
            // Binds the response to the layout first; both branches below only adjust visibility,
            // text and lists on top of it.
            response(response)
            var descBinding: CollectionDescriptionView.Companion.DescBinding? = null
            // In bulk-buy mode the header is built from the collection name and count; a name of
            // "Glow" and a count of 3 give "Glow -  Choose 3" with two spaces. If tags is null the
            // count shows as "null". Filter controls are hidden.
            if (intent.hasExtra("bulk_buy")){
                    response?.let {
                        H.text= Html.fromHtml(it.collection_name +" - " +" Choose " + it?.tags?.bulk_buy_count.toString() , HtmlCompat.FROM_HTML_MODE_LEGACY)
                        ivFilterCv.visibility=View.GONE
                        tvFilterCv.visibility=View.GONE
                        // The spacing decoration is added only when none of the existing
                        // decorations is a HorizontalItemDecoration, so repeated responses do not
                        // stack extra spacing.
                        if ((0 until activityCollectionNewV3Binding.l0.itemDecorationCount).none { i -> activityCollectionNewV3Binding.l0.getItemDecorationAt(i) is HorizontalItemDecoration })
                        activityCollectionNewV3Binding.l0.addItemDecoration(
                            HorizontalItemDecoration(4, 10, 0)
                        )

                    }

            }else{
                response?.let {


                    // filterAvailable alone picks the branch. filterButtonState keeps the choice
                    // for cartLauncher, which uses it to decide between showing the filter button
                    // and reloading.
                    var filter = it.filterAvailable
                    if(filter){
                        filterButtonState.value =  true
                        bindBottomFilter(it.filter)

                    }
                    else{
                        filterButtonState.value =  false
                        hideFilterButton()
                    }

                    // The subtitle is parsed as HTML and hidden again when its text is blank once
                    // newlines are removed; for example, "<p></p>" renders nothing, so the view is
                    // hidden.
                    it.collectionSubtext?.apply {
                        tvSubtitleCv.apply {
                            visibility = View.VISIBLE
                            stripUnderlines()
                            text = HtmlCompat.fromHtml(
                                this@apply,
                                HtmlCompat.FROM_HTML_MODE_COMPACT
                            )
                            if (text.toString().removeNewLines().isBlank()) visibility = View.GONE
                            // Link taps in the subtitle go through CustomLinkMovementMethod, with
                            // "CVscreen" passed alongside this activity.
                            movementMethod = CustomLinkMovementMethod(
                                this@CollectionActivityV2, "CVscreen"
                            )
                        }
                    }

                    it.products?.let {
                     // Only the first product's adapter gets the max-count listener. Nothing is
                     // set if the product list is empty.
                     it.firstOrNull()?.collectionProductCVV2Adapter2?.maxProductCountListener = this@CollectionActivityV2
                    }
                    // Banners build a vertical carousel. The binding created inside is kept in
                    // descBinding, which stays null when there are no banners.
                    it.collectionBanners?.let { banners ->
                        adapter7 {

                            layoutManager = LinearLayoutManager(root.context, LinearLayoutManager.VERTICAL, false)
                            setItem(CarouselLayoutManager(CarouselLayoutManager.VERTICAL, true), 25)


                            // Create an instance of CollectionViewBinding
                            val binding = CollectionViewBinding(isFullSize = true, activity = this@CollectionActivityV2)
                            val holder = CollectionViewHolder(binding,this)

                            // Set the adapter
                            descBinding = binding(holder, banners)
                        }.bindData(banners, 1) { _, _ ->

                        }

                    }?:descBinding.let { room->
                    }

                }
            }
        }

    }
    /**
     * Data Binding Adapters
     */
    @SuppressLint("SetTextI18n")
    @BindingAdapter("bindCollectionProducts")
    fun bindCVProducts(rvProducts: RecyclerView, response: CVResponse?) {
        // Products are laid out as a two-column vertical staggered grid. The same manager is also
        // assigned inside the adapter block.
        val lm =
            CartStaggeredGridLayoutManager(
                2,
                LinearLayoutManager.VERTICAL
            )
        layoutManager = lm
        // With no item animator, items change in place without the default change animations.
        rvProducts.itemAnimator = null
        rvProducts.adapter =
            adapter6 {
                layoutManager = LinearLayoutManager(root.context)
                setItem(CarouselLayoutManager(CarouselLayoutManager.VERTICAL), 25)
                // Create an instance of CollectionViewBinding
                val binding = CollectionViewBinding(false,this@CollectionActivityV2)
                val holder = CollectionViewHolder(binding,this)

                // Set the adapter
                binding.apply {
                    adapter = holder.adapter
                }
                layoutManager = lm
            }.bindData(response?.products){ _, _ ->

            }

        rvProducts.invalidateItemDecorations()
        // The cart button text is rebuilt from the current cart value every time products are
        // bound.
        activityCollectionNewV3Binding.btnCartCV.text = cartProductCount(
            com.microsoft.clarity.o4.a.a_6.c().value
        )

        response?.let { r ->
            response(r)
        }

    }
    /**
     * Returns without showing anything while a filter is applied, once a free-event dialog has
     * been shown in this process, or when the message or button text is blank. A literal
     * backslash-n becomes a line break in the message, so "Gift\\nToday" renders on two lines; it
     * is removed entirely from the button text.
     */
    fun handleFreeProductBanner(response: FreeEventProduct?, isFilter:Boolean) {
        if (isFilter) return
        if (TransientStore.IS_FREE_EVENT_DIALOG_SHOWN) return
        val message = response?.message?.replace("\\n", "<br>")
        val buttonText = response?.buttonText?.replace("\\n", "")
        if (message?.trim().isNullOrEmpty() || buttonText.orEmpty().trim()
                .isNullOrEmpty() || response == null
        ) return

        // Both the message and the button open the free-event flow and hide the banner first, so
        // it cannot be tapped twice.
        activityCollectionNewV3Binding.groupBannerInfo.apply {
            isVisible = true
            activityCollectionNewV3Binding.tvInfoMessage.text =
                HtmlCompat.fromHtml(message, HtmlCompat.FROM_HTML_MODE_COMPACT)
            activityCollectionNewV3Binding.btInfoMessage.text = buttonText
            tvInfoMessage.setOnClickListener {
                activityCollectionNewV3Binding.groupBannerInfo.isVisible = false
                handleFreeEventProductClick(response)
            }
            btInfoMessage.setOnClickListener {
                activityCollectionNewV3Binding.groupBannerInfo.isVisible = false

                handleFreeEventProductClick(response)
            }

            // The button slides up from one button-height below its place, then the message slides
            // down from one message-height above; each takes 200 ms, 400 ms in all. If the views
            // are not measured yet, the heights are 0 and nothing visibly moves.
            val bannerAnimQueue = AnimatorSet()
            val tvSlideUpAnim = ObjectAnimator.ofFloat(
                activityCollectionNewV3Binding.tvInfoMessage,
                "translationY",
                -activityCollectionNewV3Binding.tvInfoMessage.measuredHeight.toFloat(),
                0f
            )

            tvSlideUpAnim.duration = 200
            tvSlideUpAnim.interpolator = AccelerateDecelerateInterpolator()

            val btSlideDownAnim = ObjectAnimator.ofFloat(
                activityCollectionNewV3Binding.btInfoMessage,
                "translationY",
                activityCollectionNewV3Binding.btInfoMessage.measuredHeight.toFloat(),
                0f
            )
            btSlideDownAnim.duration = 200
            btSlideDownAnim.interpolator = AccelerateDecelerateInterpolator()

            bannerAnimQueue.playSequentially(btSlideDownAnim, tvSlideUpAnim)
            bannerAnimQueue.start()

            activityCollectionNewV3Binding.btInfoMessage.apply {
                // A press held for 2000 ms hides the banner and calls handleFreeEvent. Releasing
                // sooner performs a click, which runs the click listener set above. Moving outside
                // the button's width cancels both; only the x position is checked.
                setOnTouchListener(object : View.OnTouchListener {
                    val handler = Handler(Looper.getMainLooper())
                    var isTouching = false

                    val holdRunnable = Runnable {
                        if (isTouching) {
                            isTouching = false
                            activityCollectionNewV3Binding.groupBannerInfo.isVisible = false
                            handleFreeEvent(response)
                        }
                    }

                    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                        when (event?.action) {
                            MotionEvent.ACTION_DOWN -> {
                                isTouching = true
                                // This runnable checks isTouching again when it fires, so a
                                // release or cancel that already cleared the flag stops it even if
                                // removal came late.
                                handler.postDelayed(holdRunnable, 2000) // Start timer for 2 seconds
                            }

                            MotionEvent.ACTION_MOVE -> {
                                val width = v?.width ?: 0
                                if (event.x !in 0f..width.toFloat()) {
                                    isTouching = false
                                    handler.removeCallbacks(holdRunnable)
                                }
                            }

                            MotionEvent.ACTION_UP -> {
                                if (isTouching) {
                                    isTouching = false
                                    handler.removeCallbacks(holdRunnable)
                                    v?.performClick()
                                }
                            }

                            MotionEvent.ACTION_CANCEL -> {
                                isTouching = false
                                handler.removeCallbacks(holdRunnable)
                            }
                        }
                        // Returning true consumes the event, so a click is performed only on
                        // release of a short press within the button.
                        return true
                    }
                })
            }

        }
    }
    fun showFreeEventBanner(response: FreeEventProduct, isFilter: Boolean) {
        // Shown at most once per session
        if (!AppStore.isFreeEventBannerShown) {
            // The flag is set before the call, so the banner is not tried again even when
            // handleFreeProductBanner returns early because of a filter or blank text.
            AppStore.isFreeEventBannerShown = true
            handleFreeProductBanner(response, isFilter)
        }
    }
    private fun handleFreeEvent(response: FreeEventProduct) {

    }
    /**
     * The caller must pass a bundle that holds "product_variant_id"; the !! throws otherwise. The
     * dialog flag is set before checkout opens.
     */
    private fun handleFreeProductBundleClick(bundle: Bundle?) {
        TransientStore.IS_FREE_EVENT_DIALOG_SHOWN = true
        CheckoutWebActivity.start(this, handle = bundle?.getString("product_variant_id")!!, Constants.RequestCode.HomePageV2)


    }
    private fun handleFreeProductClick(it: FreeEventProduct) {
        // Setting the flag first keeps the free-event banner from showing again once the product
        // dialog has been opened.
        TransientStore.IS_FREE_EVENT_DIALOG_SHOWN = true
        val bundle = Bundle().apply {
            putString("product_handle", it.productHandle)
            putString("product_variant_id", it.variantId)
            putString("product_image_url", it.productImageUrl)
            putString("product_name", it.productName)
            putString("product_description", it.productDescription)
            putString("CTA", it.buttonText)
            putString("Screen_Source", Constants.Category_Event)
            putString("end_time", it.end_time)
            putString("trigger_on", it.trigger_on)
            putString("Event_id", it.id.toString())
            putString("UTM_Campaign", it.utmCampaign)
            putString("UTM_Source", it.utmSource)
            putString("UTM_Type", it.utmType)
            putString("user_type", getUserType())
            // This runs while the bundle is being built, so the refresh spinner stops before the
            // dialog appears.
            activityCollectionNewV3Binding.swipeRefreshLayout.isRefreshing = false
        }
        FreeEventCouponDialog.newInstance(bundle,this,this).also { dialog ->
            dialog.setOnClickViewListener(object :
                FreeEventCouponDialog.OnClickViewListener {
                override fun onClick(handle: String?, bundle: Bundle?, view: View?) {
                    when (view?.id) {
                        // Add-to-cart first clicks C and logs the click with the dialog's bundle,
                        // then runs addToCartAction on the main looper after 1000 ms.
                        R.id.btn_atc -> {
                            activityCollectionNewV3Binding.C.performClick()
                            Analytics.getInstance(this@CollectionActivityV2).logEvent(Constants.FREE_EVENT_PRODUCT_CLICKS, bundle)
                            Handler(Looper.getMainLooper()).postDelayed({
                                addToCartAction()
                            },
                                1000
                            )

                        }
                        R.id.btn_cancel -> {
                            dialog.dismiss()
                            // Cancelling keeps the shown flag set, so declining also stops the
                            // banner for the rest of the process.
                            TransientStore.IS_FREE_EVENT_DIALOG_SHOWN = true
                        }
                    }
                }
            })

        }.also { dialog ->
            GeneralUtils.safeDismissThenShow(this.supportFragmentManager, dialog, "FREE PRODUCT")
        }
    }
    fun dismissLoader(){
        // Safe calls are used here, so a missing progress container is skipped instead of failing.
        activityCollectionNewV3Binding?.llProgressContainerV2?.visibility = View.GONE
    }
    fun startLootDialog(eventId:String,timer:Long){
        // Both flags are set before any dialog shows, which also blocks the free-event banner
        // while a loot is running.
        TransientStore.IS_FREE_EVENT_DIALOG_SHOWN = true
        TransientStore.LootDialog = true
        val openCountEventId = eventId
        LootStartDialog.newInstance(timer,openCountEventId,this).also { dialog ->
            dialog.setOnClickViewListener(object :
                LootStartDialog.OnClickViewListener {
                override fun onClick(bundle:Bundle?,view: View) {
                    when (view.id) {
                        R.id.startTheLoot -> {
                            // The start button opens the scanner dialog with the bundle handed
                            // back by the start dialog. It is shown through the same safe
                            // dismiss-then-show helper under its own tag.
                            LootScannerDialog.newInstance(bundle,this@CollectionActivityV2).also { sdialog ->
                                sdialog.setOnClickViewListener(object :
                                    LootScannerDialog.OnClickViewListener {
                                    override fun onClick(handle: String, bundle: Bundle?, view: View?) {
                                        when (view?.id) {
                                            R.id.startTheLoot -> {


                                            }
                                            R.id.startTheLootCancel -> {

                                            }
                                        }
                                    }
                                })
                            }.also { dialog ->
                                GeneralUtils.safeDismissThenShow(this@CollectionActivityV2.supportFragmentManager, dialog, "LootSartDialog")
                            }
                        }
                        // Cancel only dismisses the start dialog; LootDialog stays true.
                        R.id.startTheLootCancel -> {
                            dialog.dismiss()
                            TransientStore.LootDialog = true
                        }
                    }
                }
            })

        }.also { dialog ->
            GeneralUtils.safeDismissThenShow(this.supportFragmentManager, dialog, "LootStartDialog")
        }

    }
    private fun hideFilterButton() {
        activityCollectionNewV3Binding.apply {
            tvFilterCv.isVisible = false
            ivFilterCv.isVisible = false

            // Without the filter bar, the products container is pinned under the app bar so it
            // takes the bar's space. Reassigning layoutParams makes the view lay out again.
            val layoutParams =
                productsContainer.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.topToBottom = ctAppBar.id
            productsContainer.layoutParams = layoutParams
        }
    }
    private fun showFilterButton() {
        activityCollectionNewV3Binding.apply {
            // Re-pins the products container under the filter bar before the filter controls are
            // shown again and made clickable.
            val layoutParams =
                productsContainer.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.topToBottom = vBottomFilter.id
            productsContainer.layoutParams = layoutParams

            tvFilterCv.visibility = View.VISIBLE
            ivFilterCv.apply {
                visibility = View.VISIBLE
                isClickable = true
                isEnabled = true

            }

        }
    }
    /**
     * Registered as a property initializer, so registration happens while the activity is being
     * constructed, which the Activity Result API requires. Only RESULT_OK is handled. When filters
     * were available, the filter button is shown and nothing reloads. Otherwise products reload
     * from searchQuery, falling back to the URI's last path segment.
     */
    private val cartLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == RESULT_OK) {
            if (filterButtonState.value==true){
                showFilterButton()
            }else{
                hideFilterButton()
                val subCategory = this.searchQuery?: (intent.data)?.lastPathSegment
                val requestData = CollectionRequestData.load(subCategory)
                viewModel.loadCollectionProducts(requestData)
            }

            // The filter bindings and lifecycle owner are set again after the cart returns, the
            // same way onCreate sets them.
            activityCollectionNewV3Binding.apply {
                pwAuthFilter = viewModel
                pwAuthFilterV2 = viewModel
                lifecycleOwner = this@CollectionActivityV2
            }

        }
    }
}
