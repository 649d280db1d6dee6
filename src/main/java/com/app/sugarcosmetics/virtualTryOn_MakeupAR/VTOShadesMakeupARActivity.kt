/*
 * Runs a virtual try-on screen. It starts PerfectLib, creates a MakeupCam on a CameraView and then
 * a VtoApplier, and only after that attaches the camera layout and a headless LifecycleFragment
 * that drives the camera and MakeupCam lifecycle. Camera work runs on a thread owned by
 * CameraSession, where CameraHandler handles numbered messages to open, preview, release and
 * record, and FrameListener pushes each preview frame into MakeupCam. The chosen shade lives in
 * variantIndex. Each change refreshes the price, membership and stock views in
 * updateVariantDetails and reapplies the effect through applyVtoSetting. The bottom button adds to
 * bag, opens a collection, or falls through to a notify-me flow, depending on its label and on
 * purchasable.
 */
package com.app.sugarcosmetics.virtualTryOn_MakeupAR

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.SurfaceTexture
import android.icu.text.DateFormat
import android.icu.text.SimpleDateFormat
import android.media.MediaScannerConnection
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import android.os.Message
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.Surface
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.sugarcosmetics.AppGlobals
import com.app.sugarcosmetics.R
import com.app.sugarcosmetics.constants.Constants
import com.app.sugarcosmetics.entity.VellvetteMasterResBody
import com.app.sugarcosmetics.entity.addtocart.CartQuantity
import com.app.sugarcosmetics.entity.addtocart.ProductWithSwatches
import com.app.sugarcosmetics.entity.addtocart.SingleProduct
import com.app.sugarcosmetics.entity.home.Variants
import com.app.sugarcosmetics.entity.notifyme.NotifyProduct
import com.app.sugarcosmetics.entity.product.Product
import com.app.sugarcosmetics.local_storage.SugarPreferencesUser
import com.app.sugarcosmetics.sugar_customs.SugarHttpHandler
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.microsoft.clarity.p5.l3
import com.microsoft.clarity.w1.n
import com.renvivel.perfectlib.CameraFrame
import com.renvivel.perfectlib.CameraView
import com.renvivel.perfectlib.Configuration
import com.renvivel.perfectlib.DebugMode
import com.renvivel.perfectlib.DownloadCacheStrategy
import com.renvivel.perfectlib.EffectConfig
import com.renvivel.perfectlib.MakeupCam
import com.renvivel.perfectlib.PerfectLib
import com.renvivel.perfectlib.SkuHandler
import com.renvivel.perfectlib.VtoApplier
import com.renvivel.perfectlib.VtoSetting
import java.util.Collections
import java.util.Date
import java.util.Locale
import kotlin.math.roundToInt

class VTOShadesMakeupARActivity : AppCompatActivity() {

    /**
     * The yyyy-MM-dd part of a future dispatch date, set in updateVariantDetails and passed on by
     * sendAddToCartAnalytics when the button label is a pre-order one.
     */
    private var dispatchDate: String? = null
    /**
     * Whole-number bag quantity from the last cart response. It is null until the first response
     * arrives and is read by the bag icon's click handler.
     */
    private var bagCount: Int? = null
    /**
     * These three are set by the member observer in updateVariantDetails for the incartmember,
     * member and nearexpirymember states, and sendAddToCartAnalytics reads them afterwards.
     */
    var cvDiscountPercent: Int? = null
    var cvPrice: Int? = null
    var cvSavings: Int? = null
    /**
     * Assigned first in onCreate; every view access below goes through it, so nothing may touch it
     * earlier.
     */
    lateinit var binding: l3
    var product: Product? = null
        private set
    var selectedVariant: Variants? = null
    lateinit var cameraLayout: View
    lateinit var makeupCam: MakeupCam
    lateinit var cameraContainer: ViewGroup
    lateinit var cameraView: CameraView
    /**
     * Null until VtoApplier.create succeeds, so the safe call in applyVtoSetting does nothing
     * before then.
     */
    var vtoApplier: VtoApplier? = null
    /**
     * Built in setupCamera once MakeupCam exists. LifecycleFragment and the compare toggle read
     * it, and both skip camera work while it is null.
     */
    var shadeViewModel: CameraSession? = null
    /**
     * Tri-state: null until updateVariantDetails runs. addToBag treats null the same as false, so
     * an early tap goes to the notify-me path.
     */
    private var purchasable: Boolean? = null
    /**
     * Quantity TextView from the menu action view. It stays null until onCreateOptionsMenu, so the
     * safe calls in updateBagCount skip it before then.
     */
    private var bagBadge: TextView? = null
    private var enabled = true
    private var mappingMode = true // mappingMode arg:  true or false
    private var previewMode = true // previewMode arg:  true or false

    var logTag = "VTOShadesMakeupAR"
        private set

    /**
     * Variant id the caller asked for through the selectedVariant extra. loadProduct matches it
     * against the variant ids to choose the starting index.
     */
    private var selectedVariantId: String = ""
    /**
     * Index of the selected shade. The variant adapter receives it, and the observer registered in
     * createVtoApplier updates the details and reapplies the effect on each new value.
     */
    var variantIndex = n<Int>(0)
        private set

    val cameraViewModel: com.microsoft.clarity.j7.c by viewModels()

    private var previewWidth = 1080
    private var previewHeight = 1920
    val memberData: com.microsoft.clarity.f5.j by viewModels()

    /**
     * Member data behind the member price views. It is filled from AppGlobals.MemberCache or by
     * fetchMemberData, and observed in updateVariantDetails.
     */
    var memberLiveData: n<VellvetteMasterResBody>? = n()
        private set

    /**
     * Inflates the layout, sets up the toolbar, configures PerfectLib and wires the compare toggle
     * and the bottom button. Camera setup waits for the SDK's onInitialized callback, so if
     * initialization fails the camera area stays empty and only a log line is written.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = l3.T(layoutInflater)
        setContentView(binding.a())

        setSupportActionBar(binding.C.B)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        binding.C.C.text = "3D Virtual Try-On"


        // Models load from the assets folder named model, with images read as files. Mapping and
        // preview modes come from the two fields above, both true.
        val configuration = Configuration.builder()
            .setModelPath(
                PerfectLib.ModelPath.assets("model")
            ) // model folder path
            .setImageSource(Configuration.ImageSource.FILE)
            .setMappingMode(mappingMode)
            .setPreviewMode(previewMode)
            .build()

        // setting perfectLib Debug mode
        PerfectLib.setDebugMode(
            DebugMode.builder()
                .enableLogcat(Log.VERBOSE)  // set Log level
                .build()
        )

        if (AppGlobals.isCollectionView() == true) {
            binding.N.text = getString(R.string.title_view_item_collection)
        } else {
            binding.N.text = getString(R.string.title_add_to_cart)
        }

        // init reports back asynchronously. Locale and country are set inside the callback before
        // setupCamera, so the camera session starts after both are in place.
        PerfectLib.init(applicationContext, configuration, object : PerfectLib.InitialCallback {
            override fun onInitialized(
                configuration: Set<com.renvivel.perfectlib.Functionality>?,
                args: Map<String, Throwable>?
            ) {
                Log.d(logTag, "SDK initialized. preload error=$args")
                // set localeCode to "en_IN" for india
                PerfectLib.setLocaleCode("en_IN")
                // set countryCode to "in" for india
                PerfectLib.setCountryCode("in")
                setupCamera()
            }

            override fun onFailure(throwable: Throwable?, args: Map<String, Throwable>?) {
                Log.e(logTag, "SDK init failed. preload error=$args", throwable)
            }
        })

        // toggle the before/after comparison slider
        binding.n0.setOnClickListener {
            // comparisonView is lateinit and is only set in LifecycleFragment.onResume, so this
            // check needs that to have run first. With no session, the safe calls in the else
            // branch do nothing.
            val session = shadeViewModel
            if (session != null && !session.comparisonView.isSliderVisible()) {
                val bitmap = BitmapFactory.decodeResource(resources, R.drawable.ic_vto_compare_slider)
                shadeViewModel?.comparisonView?.showSlider(bitmap)
            } else {
                shadeViewModel?.comparisonView?.hideSlider()
            }
        }
        if (AppGlobals.isCollectionView() == true) {
            binding.N.text = getString(R.string.title_view_item_collection)
        } else {
            binding.N.text = getString(R.string.title_add_to_cart)
        }

        binding.N.setOnClickListener {
            val text = binding.N.text
            // The action is chosen by comparing the button label. Any other text, such as
            // NOTIFY ME or a pre-order label, goes to addToBag, which handles those cases.
            if (text == getString(R.string.title_add_to_cart)) {
                addToBag()
            } else if (text == getString(R.string.title_view_item_collection)) {
                // The product id travels as text, so a missing product or id is sent as the string
                // null.
                val bundle = Bundle()
                bundle.putString("id", product?.id.toString())
                bundle.putString(Constants.Source_Screen_Name, "collection screen")
                com.microsoft.clarity.s4.a.f0(
                    this,
                    product?.handle,
                    Constants.RequestCode.collectionActivity,
                    bundle
                )
            } else {
                addToBag()
            }
        }
    }

    /**
     * Keeps the quantity TextView from the bag action view as bagBadge for updateBagCount, and
     * makes the content frame clickable. The click passes the bag state to q5.i.q2 and then calls
     * s4.a.v. Returning true keeps the menu shown.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Inflate the menu; this adds items to the action bar if it is present.
        menuInflater.inflate(R.menu.menu_vto_screen, menu)
        val bagItem = menu.findItem(R.id.navigation_add_to_cart)
        val bagActionView = com.microsoft.clarity.u0.v.c(bagItem)
        val textView: TextView =
            bagActionView?.findViewById<TextView>(R.id.textview_quantity) as TextView
        bagBadge = textView
        val content: FrameLayout? = bagActionView.findViewById<FrameLayout>(R.id.content_add_to_cart)
        bagBadge?.setBackgroundResource(R.drawable.drawable_circle_content_badge_count)
        content?.setOnClickListener {
            com.microsoft.clarity.q5.b.m(this)
            // hasCartItems is true only for a known count above zero. For example, bagCount 3
            // gives true, while 0 or null gives false.
            com.microsoft.clarity.q5.i.q2(
                "VTO Screen",
                hasCartItems = bagCount != null && bagCount!! > 0,
                isMember = com.microsoft.clarity.j5.b.c() != null,
                bagCount = bagCount
            )
            com.microsoft.clarity.s4.a.v(this)
        }
        return true
    }

    /**
     * Runs on every start, so coming back from another screen refreshes the badge. Cached member
     * data is reused while it has not expired; otherwise it is fetched and arrives later through
     * memberLiveData.
     */
    override fun onStart() {
        super.onStart()
        // fetch cart count and member data
        fetchCartQuantity(CartQuantity())

        if (AppGlobals.MemberCache.getMemberData() != null && !AppGlobals.MemberCache.isExpired()) {
            memberLiveData?.value = AppGlobals.MemberCache.getMemberData()
        } else {
            fetchMemberData()
        }
    }

    /**
     * Inflates the camera layout without attaching it (attachToRoot false), then gives its
     * CameraView to MakeupCam.create. createVtoApplier adds the layout to cameraContainer only
     * once the applier exists.
     */
    private fun setupCamera() {
        cameraContainer = findViewById(R.id.cameraContainer)
        // inflate the camera layout manually
        cameraLayout = LayoutInflater.from(this).inflate(
            R.layout.vto_camera_layout, cameraContainer, false
        )
        cameraView = cameraLayout.findViewById(R.id.vtoCameraSurfaceView)
        // create MakeupCam instance
        MakeupCam.create(cameraView, object : MakeupCam.CreateCallback {
            override fun onSuccess(makeupCam: MakeupCam) {
                PerfectLib.setDownloadCacheStrategy(DownloadCacheStrategy.CACHE_FIRST_THEN_UPDATE)
                // makeupCam must be assigned before CameraSession is built. CameraSession reads
                // the activity's lateinit makeupCam in its initializer and would throw otherwise.
                this@VTOShadesMakeupARActivity.makeupCam = makeupCam
                // Building the session also starts the camera thread. Its vtoApplier is still null
                // here and is filled in later by createVtoApplier.
                shadeViewModel = CameraSession(this@VTOShadesMakeupARActivity)
                // create VtoApplier instance with makeupCam instance
                createVtoApplier(makeupCam)
            }

            override fun onFailure(throwable: Throwable) {
                val errorMessage = "MakeupCam create failed. throwable=$throwable"
                Toast.makeText(applicationContext, errorMessage, Toast.LENGTH_SHORT).show()
                Log.e(logTag, errorMessage)
            }
        })

    }

    /**
     * On success, stores the applier in both the activity and the session, shows the camera layout
     * and adds the headless LifecycleFragment. If the intent carries a product, it also loads that
     * product and starts reacting to shade changes. onFailure only shows and logs the error.
     */
    private fun createVtoApplier(makeupCam: MakeupCam) {
        VtoApplier.create(makeupCam, object : VtoApplier.CreateCallback {
            override fun onSuccess(applier: VtoApplier) {
                vtoApplier = applier
                shadeViewModel?.vtoApplier = applier
                cameraContainer.addView(cameraLayout)
                if (shadeViewModel != null) {
                    val fragment = LifecycleFragment()
                    fragment.makeupCam = makeupCam
                    // Container id 0 adds the fragment without a view. It only forwards lifecycle
                    // calls to MakeupCam and sends the camera messages, and its makeupCam is set
                    // before commit.
                    supportFragmentManager.beginTransaction().add(0, fragment).commit()
                }
                val intentProduct = intent.getParcelableExtra<Product>("product")
                if (intentProduct != null) {
                    // loadProduct runs first so that product and the starting index are set before
                    // the observer below reacts to variantIndex.
                    loadProduct()
                    // apply the shade whenever the selected variant changes
                    variantIndex.observe(this@VTOShadesMakeupARActivity) { index ->
                        selectedVariant = intentProduct.variants?.getOrNull(index)
                        updateVariantDetails(selectedVariant)
                        applyVtoSetting()
                    }
                }
            }

            override fun onFailure(throwable: Throwable) {
                val errorMessage = "VtoApplier create failed. throwable=$throwable"
                Toast.makeText(applicationContext, errorMessage, Toast.LENGTH_SHORT).show()
                Log.e(logTag, errorMessage)
            }
        })
    }

    @SuppressLint("SetTextI18n")
    private fun loadProduct() {
        product = AppGlobals.getSelectedProduct()
        val intentProduct = intent.extras?.getParcelable<Product>("product")
        // The intent extra replaces the value from AppGlobals, so every later step uses the
        // intent's product, which may be null.
        this@VTOShadesMakeupARActivity.product = intentProduct
        com.microsoft.clarity.q5.i.l2(
            "VTO Screen",
            isMember = com.microsoft.clarity.j5.b.c() != null,
            product_name = product?.title,
            shades = selectedVariant?.title,
            product_id = product?.id.toString(),
            sugar_type = product?.sugar_type.toString()
        )

        if (product?.title != null) {
            binding.C.C.text = product?.title
        }

        // String?.toString turns a missing extra into the text null. That matches no variant id,
        // so the index falls back to 0 below.
        selectedVariantId = intent.getStringExtra("selectedVariant").toString()

        if (product?.sugar_type == 1) {
            binding.Y.visibility = View.VISIBLE
            binding.l0.layoutManager =
                LinearLayoutManager(this@VTOShadesMakeupARActivity, RecyclerView.HORIZONTAL, false)

            binding.l0.adapter =
                com.microsoft.clarity.h8.o(
                    product?.variants,
                    variantIndex
                )
        } else {
            binding.Y.visibility = View.GONE
        }

        // Example: variant ids 11, 22 and 33 with the extra "22" match the second variant, so
        // position 1 is scrolled to and set. No match sets 0.
        val index = product?.variants?.firstOrNull {
            it.id.toString() == selectedVariantId
        }

        if (index != null) {
            // An exception from scrolling or setting the index is printed and swallowed, and
            // variantIndex keeps its previous value.
            try {
                val position =
                    product?.variants?.indexOf(index)
                binding.l0.scrollToPosition(position ?: 0)
                variantIndex.setValue(position ?: 0)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            variantIndex.setValue(0)
        }

    }

    @SuppressLint("SetTextI18n", "SimpleDateFormat")
    fun updateVariantDetails(product: Variants?) {

        // On Android 13 and later the typed getParcelableExtra is used; older releases fall back
        // to the deprecated untyped call.
        val intentProduct = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra(
                "product",
                Product::class.java
            )
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra<Product>("product")
        }

        // Both stay null unless a CV_DISCOUNT tag is found and the variant has a price. The
        // observer below reads the values as they stand at the end of this call.
        var cvDiscAmountValue: Int? = null
        var cvDiscPercentValue: Int? = null

        // Tags are split on commas without trimming, so only a tag that begins exactly with
        // CV_DISCOUNT: counts, and if several do, the last one wins. The regex takes the first run
        // of digits, so CV_DISCOUNT:12.5 reads as 12.
        intentProduct?.tags?.split(",")?.forEach { tag ->
            if (tag.startsWith("CV_DISCOUNT:")) {
                val actualPrice = product?.price
                val cvDiscValue = "\\d+".toRegex().find(tag)?.value?.toDoubleOrNull()
                cvDiscValue?.let {
                    AppGlobals.log("Yes, CV_DISCOUNT $it found")
                    val compareAtPrice = product?.compare_at_price?.toDoubleOrNull()
                    if (actualPrice != null) {
                        // Example: price 499 and tag value 10 give 49.9, which rounds to 50. Then
                        // 50/499*100 rounds to a 10 percent discount.
                        cvDiscAmountValue = (actualPrice * (it / 100)).roundToInt()
                        cvDiscPercentValue =
                            (cvDiscAmountValue!!.toDouble() / actualPrice * 100).roundToInt()

                        if (compareAtPrice != null) {
                            // With a compare price, the percent covers both the markdown and the
                            // discount. Example: compare 599 and price 499 with amount 50 give
                            // (599-499+50)=150, and 150/599*100 rounds to 25.
                            cvDiscPercentValue =
                                ((compareAtPrice - actualPrice + cvDiscAmountValue!!).roundToInt() / compareAtPrice * 100).roundToInt()
                        }

                    }
                }
            }
        }

        // Fills the member price views from memberLiveData. The block uses the discount values
        // captured from this call and runs again whenever member data arrives, for example from
        // fetchMemberData.
        memberLiveData?.observe(this) { memberView ->

            // Set Member View
            when (memberView?.cv?.memberState) {
                "nonmember", "almostmember", "expiredmember" -> {
                    binding.G.visibility = View.VISIBLE
                    binding.I.visibility = View.GONE
                    binding.U.visibility = View.GONE
                }
                "incartmember" -> {
                    binding.G.visibility = View.GONE
                    binding.I.visibility = View.VISIBLE
                    binding.J.visibility = View.VISIBLE

                    binding.K.text = "₹" + product?.price?.roundToInt()
                    if (product?.compare_at_price != null && product.compare_at_price!!.isNotEmpty()) {
                        binding.L.text =
                            "₹" + product.compare_at_price?.let { it.toDouble().roundToInt() }
                    } else {
                        binding.L.visibility = View.GONE
                    }


                    binding.R.visibility = View.VISIBLE
                    binding.U.visibility = View.VISIBLE
                    // Example: price 499 with a discount amount of 50 shows 449 in R, sets cvPrice
                    // to 449 and sets cvSavings to 50. With no discount, R and the cv fields keep
                    // their previous values.
                    if (cvDiscAmountValue != null && cvDiscAmountValue!! > 0) {
                        val discPrice =
                            product?.price?.let { (it - cvDiscAmountValue!!).roundToInt() }
                        if (discPrice != null) {
                            binding.R.text = "₹$discPrice"
                            cvPrice = discPrice
                            cvSavings = product?.price?.let { it -> it - discPrice }?.toInt()
                        }

                    }

                    binding.Q.visibility = View.VISIBLE
                    if (cvDiscPercentValue != null && cvDiscPercentValue!! > 0) {
                        binding.Q.text = "$cvDiscPercentValue% Off"
                    }

                    cvDiscountPercent = cvDiscPercentValue

                }
                "member" -> {
                    binding.G.visibility = View.GONE
                    binding.I.visibility = View.VISIBLE
                    binding.J.visibility = View.VISIBLE

                    binding.K.text = "₹" + product?.price?.roundToInt()
                    if (product?.compare_at_price != null && product.compare_at_price!!.isNotEmpty()) {
                        binding.L.text =
                            "₹" + product.compare_at_price?.let { it.toDouble().roundToInt() }
                    } else {
                        binding.L.visibility = View.GONE
                    }


                    binding.R.visibility = View.VISIBLE
                    binding.U.visibility = View.VISIBLE

                    if (cvDiscAmountValue != null && cvDiscAmountValue!! > 0) {
                        val discPrice =
                            product?.price?.let { (it - cvDiscAmountValue!!).roundToInt() }
                        if (discPrice != null) {
                            binding.R.text = "₹$discPrice"
                            cvPrice = discPrice
                            cvSavings = product?.price?.let { it -> it - discPrice }?.toInt()
                        }
                    }

                    binding.Q.visibility = View.VISIBLE
                    if (cvDiscPercentValue != null && cvDiscPercentValue!! > 0) {
                        binding.Q.text = "$cvDiscPercentValue% Off"
                    }

                    cvDiscountPercent = cvDiscPercentValue

                }
                "nearexpirymember" -> {
                    // Same as the member case, except that U is set to GONE here; the cv.active
                    // check below still decides U's final state.
                    binding.G.visibility = View.GONE
                    binding.I.visibility = View.VISIBLE
                    binding.U.visibility = View.GONE
                    binding.J.visibility = View.VISIBLE
                    binding.K.text = "₹" + product?.price?.roundToInt()
                    if (product?.compare_at_price != null && product.compare_at_price!!.isNotEmpty()) {
                        binding.L.text =
                            "₹" + product.compare_at_price?.let { it.toDouble().roundToInt() }
                    } else {
                        binding.L.visibility = View.GONE
                    }


                    binding.R.visibility = View.VISIBLE
                    if (cvDiscAmountValue != null && cvDiscAmountValue!! > 0) {
                        val discPrice =
                            product?.price?.let { (it - cvDiscAmountValue!!).roundToInt() }
                        if (discPrice != null) {
                            binding.R.text = "₹$discPrice"
                            cvPrice = discPrice
                            cvSavings = product?.price?.let { it -> it - discPrice }?.toInt()
                        }
                    }

                    binding.Q.visibility = View.VISIBLE
                    if (cvDiscPercentValue != null && cvDiscPercentValue!! > 0) {
                        binding.Q.text = "$cvDiscPercentValue% Off"
                    }

                    cvDiscountPercent = cvDiscPercentValue

                }
            }

            // This runs after the when, so U's final visibility always follows cv.active: VISIBLE
            // when it is true, INVISIBLE when it is false or null, overriding the per-state
            // settings above.
            if (memberView?.cv?.active == true) {
                binding.U.visibility = View.VISIBLE
            } else {
                binding.U.visibility = View.INVISIBLE
            }
        }

        if (product?.price != null) {
            binding.V.text = "₹" + product?.price.toString().toDoubleOrNull()?.roundToInt()
        }
        if (product?.compare_at_price?.toDoubleOrNull() != null) {
            binding.P.text =
                "₹" + product?.compare_at_price!!.toDouble().roundToInt()
        } else {
            binding.P.text = ""
        }
        // A missing or non-numeric compare price becomes 0.0 and clears the percent. Example:
        // compare 599 and price 499 give 100*100/599 = 16.7, shown as 17% Off.
        val compareAtPrice = product?.compare_at_price?.toDoubleOrNull() ?: 0.0
        if (product?.price != null && product?.compare_at_price != null && compareAtPrice > 0.0) {
            val actualPrice = product?.price!!
            binding.S.text = "${((compareAtPrice - actualPrice) * 100 / compareAtPrice).roundToInt()}% Off"
        } else {
            binding.S.text = ""
        }


        // Stock above zero makes the variant purchasable. The label then depends on
        // isCollectionView, matching the two labels onCreate sets.
        if (product?.inventory_quantity != null && product?.inventory_quantity!!.toInt() > 0) {
            purchasable = true
            binding.N.text = "ADD TO BAG"
            // purchasable is true at this point, so this simply checks whether isCollectionView()
            // returns true.
            if (AppGlobals.isCollectionView() == purchasable) {
                binding.N.text = getString(R.string.title_view_item_collection)
            } else {
                binding.N.text = getString(R.string.title_add_to_cart)
            }
            binding.N.setTextColor(getColor(R.color.white))
            binding.N.background = com.microsoft.clarity.h0.a.getDrawable(
                this,
                R.drawable.drawable_rounded_corner_black_background_add_to_cart_vone
            )
        } else {
            //check the pre order
            if (product?.dispatch_date != null && product?.dispatch_date!!.isNotEmpty()) {
                // Keeps the text before T, which is the yyyy-MM-dd date.
                val date = product?.dispatch_date.toString().split("T")
                val today =
                    SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date())
                // The formatted string contains no space, so this keeps it whole.
                val today_date = today.split(" ")[0]
                val date_parser: DateFormat = SimpleDateFormat("yyyy-MM-dd")
                val date_formatter: DateFormat = SimpleDateFormat("dd/MM/yyyy")

                // Both sides are zero-padded yyyy-MM-dd text, so string order matches date order,
                // and a dispatch date of today still counts as purchasable.
                if (date[0] >= today_date) {
                    purchasable = true
                    val ddms = "Dispatches On ${date[0]}"
                    dispatchDate = date[0]

                    val prod_type: CharSequence = Constants.StockStatus.preOrder

                    // The pre-order label is drawn at 14dp and the dispatch line under it at 10dp;
                    // the true flag makes AbsoluteSizeSpan use dp units.
                    val span1 =
                        SpannableString(prod_type).apply {
                            setSpan(
                                AbsoluteSizeSpan(14, true),
                                0,
                                Constants.StockStatus.preOrder.length,
                                Spannable.SPAN_INCLUSIVE_INCLUSIVE
                            )
                        }
                    var display_text: CharSequence = ""
                    try {
                        display_text =
                            "Dispatches On " + date_formatter.format(
                                date_parser.parse(
                                    date[0]
                                )
                            )
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    // The span covers the whole of display_text. If parsing fails,
                    // display_text stays empty and the button text is left unchanged.
                    val span2 = SpannableString(display_text).apply {
                        setSpan(
                            AbsoluteSizeSpan(10, true),
                            0,
                            display_text.length,
                            Spannable.SPAN_INCLUSIVE_INCLUSIVE
                        )
                    }
                    val wrapped_title = TextUtils.concat(span1, "\n", span2)
                    if (display_text.isNotEmpty()) {
                        binding.N.text = wrapped_title
                    }
                } else {
                    // A dispatch date before today, like a missing one, makes the variant not
                    // purchasable and gives the button the notify style, which addToBag routes to
                    // notifyMe or a sign-in sheet.
                    purchasable = false
                    binding.N.text = "NOTIFY ME"
                    binding.N.setTextColor(getColor(R.color.colorAccent))
                    binding.N.background = com.microsoft.clarity.h0.a.getDrawable(
                        this,
                        R.drawable.drawable_roundcorners_pinkstroke_white
                    )
                }
            } else {
                purchasable = false
                binding.N.text = "NOTIFY ME"
                binding.N.setTextColor(getColor(R.color.colorAccent))
                binding.N.background = com.microsoft.clarity.h0.a.getDrawable(
                    this,
                    R.drawable.drawable_roundcorners_pinkstroke_white
                )
            }
        }

        if (product?.title != null) {
            binding.o0.text = product.title
        }

    }

    /**
     * Builds one VtoSetting from the product id and the selected variant id as text, where a null
     * id becomes the text null, and applies it. Success hides W; failure is only logged. The call
     * after it sends the shade details and picks entry_point by whether faqs is present.
     */
    fun applyVtoSetting() {

        val vtoSetting = VtoSetting.builder()
            .setProductGuid(product?.id.toString())
            .setSkuGuid(selectedVariant?.id.toString())
            .build()

        vtoApplier?.apply(Collections.singletonList(vtoSetting), EffectConfig.DEFAULT,
            object : VtoApplier.ApplyCallback {
                override fun onSuccess(bitmap: Bitmap) {
                    binding.W?.visibility = View.GONE
                    Log.d(
                        logTag,
                        "[apply] onSuccess vtoSetting=$vtoSetting"
                    )
                }

                override fun onFailure(throwable: Throwable) {
                    Log.e(logTag, "[apply] onFailure vtoSetting=$vtoSetting", throwable)
                }
            })

        com.microsoft.clarity.q5.i.C2(
            "VTO Screen",
            isMember = com.microsoft.clarity.j5.b.c() != null,
            product_name = product?.title,
            shades = selectedVariant?.title,
            product_id = product?.id.toString(),
            sugar_type = product?.sugar_type.toString(),
            entry_point = if (product?.faqs != null) "Product Page" else "Collection Page"
        )
    }

    /**
     * Called after each add-to-bag response, passing product and variant fields to the calls
     * below. The button label picks the branch: a label containing PRE-ORDER in any case sends
     * true with dispatchDate, while any other label sends false with an empty date and also calls
     * q5.h.i with the variant's sku.
     */
    fun sendAddToCartAnalytics() {
        com.microsoft.clarity.q5.i.j2(
            "VTO Screen",
            product?.title,
            selectedVariant?.title,
            product?.id.toString(),
            null,
            selectedVariant?.price.toString(),
            product?.sugar_type.toString(),
            selectedVariant?.compare_at_price,
            selectedVariant?.images,
            null,
            product?.tags
        )

        val bagTitleText = binding.N.text

        // This checks the live button text, which updateVariantDetails sets to the pre-order span
        // for future dispatch dates.
        if (bagTitleText.contains("PRE-ORDER", ignoreCase = true)) {

            val FbPrice = selectedVariant?.compare_at_price?.toDoubleOrNull()

            com.microsoft.clarity.q5.i.j(
                "VTO Screen",
                product?.title,
                selectedVariant?.title,
                product?.id,
                null,
                selectedVariant?.price,
                product?.sugar_type.toString(),
                FbPrice,
                null,
                null,
                null,
                product?.tags,
                true,
                dispatchDate,
                selectedVariant?.id,
                true,
                quantity = cvPrice,
                bagCount = cvDiscountPercent,
                memberStatus = memberLiveData?.value?.cv?.memberState,
                discountCode = null,
                cvDiscPercent = cvSavings
            )
        } else {

            val FbPrice = selectedVariant?.compare_at_price?.toDoubleOrNull()
            com.microsoft.clarity.q5.i.j(
                "VTO Screen",
                product?.title,
                selectedVariant?.title,
                product?.id,
                null,
                selectedVariant?.price,
                product?.sugar_type.toString(),
                FbPrice,
                null,
                null,
                null,
                product?.tags,
                false,
                "",
                selectedVariant?.id,
                true,
                quantity = cvPrice,
                bagCount = cvDiscountPercent,
                memberStatus = memberLiveData?.value?.cv?.memberState,
                discountCode = null,
                cvDiscPercent = cvSavings
            )


            com.microsoft.clarity.q5.h.i(
                this,
                "VTO Screen",
                product?.title,
                selectedVariant?.title,
                product?.id,
                null,
                selectedVariant?.price,
                product?.sugar_type.toString(),
                selectedVariant?.compare_at_price?.toDoubleOrNull(),
                null,
                null,
                null,
                product?.tags,
                sku = selectedVariant?.sku
            )


        }
    }

    /**
     * Routes the bottom button. When purchasable is true, the product is added to bag according to
     * its sugar type. Otherwise, a non-null j5.b.c() leads to notifyMe, and anything else shows a
     * confirmation sheet. Any exception, such as get(0) on an empty variant list, is printed and
     * swallowed.
     */
    fun addToBag() {
        try {
            if (purchasable == true) {
                val sugarType = product?.sugar_type
                if (sugarType == com.microsoft.clarity.j5.d.e()) {
                    // This branch always sends the first variant's id, not the selected one, and
                    // leaves the two trailing fields null. A sugar type matching neither branch
                    // adds nothing.
                    addSingleProductToBag(
                        SingleProduct(
                            product?.id,
                            product?.variants?.get(0)?.id,
                            null,
                            null
                        )
                    )
                } else if (sugarType == com.microsoft.clarity.j5.d.d()) {
                    // Swatch products send the variant that is currently selected.
                    addSwatchesToBag(
                        ProductWithSwatches(
                            product?.id,
                            selectedVariant?.id,
                            null,
                            null
                        )
                    )
                }
            } else {
                if (com.microsoft.clarity.j5.b.c() != null) {
                    notifyMe(
                        product?.sugar_type,
                        product,
                        selectedVariant
                    )
                } else {
                    // The sheet's done button calls s4.a.N with productScreenActivity as the
                    // request code and a source screen name; cancel only dismisses the sheet.
                    val bottomSheetDialog = BottomSheetDialog(
                        this@VTOShadesMakeupARActivity,
                        R.style.ThemeOverlay_Demo_BottomSheetDialog
                    )
                    bottomSheetDialog.setContentView(R.layout.bottomsheet_pdp_confirmation)
                    val cancelTextView = bottomSheetDialog.findViewById<Button>(R.id.bs_pdp_cancel)
                    val doneTextView = bottomSheetDialog.findViewById<Button>(R.id.bs_pdp_done)
                    val messageText = bottomSheetDialog.findViewById<TextView>(R.id.bs_pdp_msg)
                    val imageView = bottomSheetDialog.findViewById<ImageView>(R.id.bs_pdp_image)

                    cancelTextView?.setOnClickListener {
                        bottomSheetDialog.dismiss()

                    }
                    doneTextView?.setOnClickListener {
                        val bundle = Bundle()
                        bundle.putString(
                            Constants.Source_Screen_Name, "VTO screen"
                        )
                        com.microsoft.clarity.s4.a.N(
                            this,
                            Constants.RequestCode.productScreenActivity,
                            bundle
                        )
                        bottomSheetDialog.dismiss()

                    }
                    bottomSheetDialog.show()
                }

            }
        } catch (e: Exception) {
            e.printStackTrace()
        }


    }

    /**
     * Makes the cart call inside SugarHttpHandler.execute, which start() launches, and calls
     * sendAddToCartAnalytics each time the returned result reaches its observer.
     */
    private fun addSingleProductToBag(product: SingleProduct) {
        object : SugarHttpHandler() {
            override fun execute() {
                memberData.addSingleProductToCart(product).observe(this@VTOShadesMakeupARActivity) {
                    sendAddToCartAnalytics()
                }
            }
        }.start()
    }

    /**
     * Follows the same pattern as addSingleProductToBag, but for products with swatches.
     */
    private fun addSwatchesToBag(swatches: ProductWithSwatches) {
        object : SugarHttpHandler() {
            override fun execute() {
                memberData.addProductWithSwatchesToCart(swatches).observe(this@VTOShadesMakeupARActivity) {
                    sendAddToCartAnalytics()
                }
            }
        }.start()
    }

    /**
     * Copies each result into memberLiveData, which re-runs the member observers registered in
     * updateVariantDetails.
     */
    private fun fetchMemberData() {
        object : SugarHttpHandler() {
            override fun execute() {
                memberData.getMemberData().observe(this@VTOShadesMakeupARActivity) {
                    memberLiveData?.value = it
                }
            }
        }.start()
    }

    /**
     * Hands each response's bag_quantity to updateBagCount; a null response gives a null count,
     * which hides the badge.
     */
    fun fetchCartQuantity(quantity: CartQuantity) {
        object : SugarHttpHandler() {
            override fun execute() {
                memberData.getCartQuantity(quantity).observe(this@VTOShadesMakeupARActivity) { response ->
                    updateBagCount(response?.bag_quantity)
                }
            }
        }.start()
    }

    /**
     * bagCount keeps the truncated count for the bag click handler. The badge shows only above
     * zero: 2.0 shows 2, while 0.0 or null hides it. Before the menu exists, bagBadge is null and
     * only bagCount changes.
     */
    fun updateBagCount(bagQuantity: Double?) {
        println("Hola")
        bagCount = bagQuantity?.toInt()

        if (bagQuantity != null && bagQuantity > 0.0) {
            bagBadge?.text = bagQuantity.toInt().toString()
            bagBadge?.setBackgroundResource(R.drawable.drawable_circle_content_badge_count)
            bagBadge?.visibility = View.VISIBLE
        } else {
            bagBadge?.visibility = View.GONE
        }
    }

    /**
     * A saved user gets a NotifyProduct built from their email and the variant title, sent through
     * memberData.notifyMe on a SugarHttpHandler. With no saved user, a confirmation sheet offers
     * to continue through s4.a.N with no request code.
     */
    fun notifyMe(sugarType: Int?, product: Product?, selectedVariant: Variants?) {
        val u = SugarPreferencesUser.getUserObject(this@VTOShadesMakeupARActivity)
        if (u != null) {
            val product2 = NotifyProduct(
                product?.title,
                product?.handle,
                product?.id,
                u.email,
                selectedVariant?.title
            )
            object : SugarHttpHandler() {
                override fun execute() {
                    memberData.notifyMe(product2, product, selectedVariant)
                }
            }.start()
        } else {
            val bottomSheetDialog = BottomSheetDialog(
                this,
                R.style.ThemeOverlay_Demo_BottomSheetDialog
            )

            bottomSheetDialog.setContentView(R.layout.bottomsheet_pdp_confirmation)
            val cancelTextView = bottomSheetDialog.findViewById<Button>(R.id.bs_pdp_cancel)
            val doneTextView = bottomSheetDialog.findViewById<Button>(R.id.bs_pdp_done)

            cancelTextView?.setOnClickListener {
                bottomSheetDialog.dismiss()
            }
            doneTextView?.setOnClickListener {
                val bundle = Bundle()
                bundle.putString(
                    Constants.Source_Screen_Name, "VTO Screen"
                )
                com.microsoft.clarity.s4.a.N(
                    this,
                    null,
                    bundle
                )
                bottomSheetDialog.dismiss()
            }
            bottomSheetDialog.show()
        }
    }

    /**
     * The toolbar's up arrow closes this screen; other items go to the default handling.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        if (id == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Runs camera commands on the looper it is given, which CameraSession creates on its own
     * thread, so opening, previewing and releasing stay off the UI thread. Commands are message
     * codes with their arguments in arg1, arg2 and obj, and the looper handles them one at a time
     * in the order they were sent.
     */
    class CameraHandler(private val cameraHandlerSession: CameraSession, looper: Looper?) : Handler(looper!!) {

        /**
         * The open camera, or null when closed or after a failed open. releaseCamera and
         * startPreview check it before use.
         */
        @Volatile
        private var session: CameraController? = null
        /**
         * Texture that the preview is attached to; releaseCamera clears it.
         */
        private var camera: SurfaceTexture? = null
        @Volatile
        private var frontFacing = false
        @Volatile
        private var sensorOrientation = 0
        @Volatile
        private var previewWidth = 0
        @Volatile
        private var previewHeight = 0
        private var busy = false
        @Volatile
        private var recording = false
        private var outputPath: String? = null
        private val cameraCallback: CameraController.Callback = com.microsoft.clarity.h8.l()

        /**
         * Codes: 1 opens the camera with the CameraApi and Facing ordinals in arg1 and arg2; 2
         * releases it; 3 starts the preview; 4 releases, reopens and starts the preview; 5 records
         * to the path in obj with rotation and duration in arg1 and arg2; 6 stops recording; 7 and
         * 8 clear busy. Other codes are ignored.
         */
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                1 -> {
                    // values()[ordinal] rebuilds each enum; an out-of-range ordinal throws on the
                    // camera thread.
                    val cameraApi = CameraController.CameraApi.values()[msg.arg1]
                    val facing = CameraController.Facing.values()[msg.arg2]
                    startCamera(cameraApi, facing)
                }
                2 -> {
                    releaseCamera()
                }
                3 -> {
                    startPreview()
                }
                4 -> {
                    val cameraApi = CameraController.CameraApi.values()[msg.arg1]
                    val facing = CameraController.Facing.values()[msg.arg2]
                    restartCamera(cameraApi, facing)
                }
                5 -> {
                    val path = msg.obj as String
                    val rotation = msg.arg1
                    val duration = msg.arg2
                    startRecording(path, rotation, duration)
                }
                6 -> {
                    stopRecording2()
                }
                7 -> {
                    busy = false
                }
                8 -> {
                    busy = false
                }
            }
        }

        /**
         * Release runs first so the old camera is freed before another open, and the preview
         * starts only after the new session is set up.
         */
        private fun restartCamera(cameraApi: CameraController.CameraApi, facing: CameraController.Facing) {
            releaseCamera()
            startCamera(cameraApi, facing)
            startPreview()
        }

        /**
         * Opens the camera, requests 1280x720, attaches FrameListener and a SurfaceTexture, then
         * reads back the actual resolution, which may differ, and reports it to MakeupCam with the
         * facing and orientation. Any failure is logged, and the session is released and nulled,
         * so later preview and release commands skip it.
         */
        private fun startCamera(cameraApi: CameraController.CameraApi, facing: CameraController.Facing) {
            try {
                session = CameraController.open(cameraHandlerSession.context, cameraApi, facing)

                if (session != null) {
                    // Set the desired camera resolution.
                    val desiredWidth = 1280
                    val desiredHeight = 720
                    session!!.setPreviewSize(desiredWidth, desiredHeight)

                    // Set up the frame listener to receive continuous callbacks.
                    session!!.setPreviewCallback(FrameListener(cameraHandlerSession, session!!))

                    // Set up the SurfaceTexture used to process camera data.
                    camera = SurfaceTexture(10)
                    // The texture target is set here, before message 3 calls startPreview.
                    session!!.setPreviewTexture(camera)

                    // Get the actual camera resolution.
                    val resolution: CameraController.Resolution = session!!.getPreviewInfo().getResolution()
                    // Kept for later commands; FrameListener reads the frame size separately in
                    // its own constructor.
                    previewWidth = resolution.width
                    previewHeight = resolution.height
                    // With a fixed orientation, the session's angle replaces the sensor's and the
                    // camera is reported as front facing. Otherwise the real facing and sensor
                    // orientation are read and stored.
                    if (cameraHandlerSession.useFixedOrientation) {
                        cameraHandlerSession.makeupCam.onCameraOpened(
                            true, cameraHandlerSession.fixedOrientation, resolution.width, resolution.height
                        )
                    } else {
                        // Front facing cameras are usually mirrored, so the facing
                        // is needed to compute the orientation.
                        val cs = session!!.getCameraInfo()
                        val cameraHandler = cameraHandlerSession.makeupCam
                        frontFacing = cs.facing == CameraController.Facing.FRONT
                        sensorOrientation = cs.orientation
                        cameraHandler.onCameraOpened(
                            frontFacing, sensorOrientation, resolution.width, resolution.height
                        )
                    }

                    computeRotation(frontFacing, sensorOrientation)
                }
            } catch (e: Throwable) {
                Log.e("VTOShadesMakeupAR", "[startCamera] with error.", e)
                if (session != null) {
                    session!!.release()
                }
                session = null
            }
        }

        /**
         * Computes the rotation of the camera image relative to the display rotation.
         */
        private fun computeRotation(
            frontFacing: Boolean, sensorOrientation: Int
        ) {
            val wm = cameraHandlerSession.context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            val rotation = wm.defaultDisplay.rotation
            var degrees = 0
            // A rotation value outside the four constants leaves degrees at 0.
            when (rotation) {
                Surface.ROTATION_0 -> degrees = 0
                Surface.ROTATION_90 -> degrees = 90
                Surface.ROTATION_180 -> degrees = 180
                Surface.ROTATION_270 -> degrees = 270
            }
            var result: Int
            // Example: a front camera with sensor 270 on a display at ROTATION_90 gives
            // (270+90)%360 = 0, then (360-0)%360 = 0. A back camera with sensor 90 at ROTATION_0
            // gives 90.
            if (frontFacing) {
                result = (sensorOrientation + degrees) % 360
                result = (360 - result) % 360 // compensate the mirror
            } else { // back-facing
                result = (sensorOrientation - degrees + 360) % 360
            }
        }

        /**
         * Order matters: the preview stops before the texture and frame callback are detached and
         * the camera is released. A failure while detaching the texture is logged, and the release
         * still goes ahead.
         */
        private fun releaseCamera() {
            if (session != null) {
                session!!.stopPreview()
                camera = null
                try {
                    session!!.setPreviewTexture(null)
                } catch (e: Exception) {
                    Log.e("VTOShadesMakeupAR", "setPreviewTexture", e)
                }
                session!!.setPreviewCallback(null)
                session!!.release()
                session = null
            }
        }

        /**
         * Does nothing if no camera is open, for example after startCamera failed. Preview errors
         * are logged, not rethrown.
         */
        private fun startPreview() {
            if (session != null) {
                try {
                    session!!.startPreview()
                } catch (e: Throwable) {
                    Log.e("VTOShadesMakeupAR", "[startPreview]", e)
                }
            }
        }

        /**
         * A second start while recording is ignored. The toast is posted to the UI thread because
         * this method runs on the camera thread.
         */
        private fun startRecording(path: String, rotation: Int, duration: Int) {
            if (recording) return
            val handler = this

            cameraHandlerSession.activity.runOnUiThread { showRecordingToast(handler) }
            recording = true
            outputPath = path
            session!!.getPreviewInfo().getResolution()
        }

        /**
         * MakeupCam is always told to stop, but the saved toast and the media scan happen only if
         * recording was on. The scan makes the file at outputPath visible to media apps. recording
         * is cleared either way.
         */
        private fun stopRecording2() {
            cameraHandlerSession.makeupCam.stopRecording()
            if (recording) {
                val handler = this
                cameraHandlerSession.activity.runOnUiThread { showSavedToast(handler) }
                MediaScannerConnection.scanFile(
                    cameraHandlerSession.context, arrayOf(outputPath), null, null
                )
            }
            recording = false
        }


        companion object {
            @Volatile
            private var defaultCameraType = CameraController.CameraApi.CAMERA_1
            @Volatile
            private var defaultFacing = CameraController.Facing.FRONT

            fun currentFacing(): CameraController.Facing {
                return defaultFacing
            }

            fun currentCameraApi(): CameraController.CameraApi {
                return defaultCameraType
            }
        }

        private fun showSavedToast(handler: CameraHandler) {
            Toast.makeText(handler.cameraHandlerSession.context, "Video saved.", Toast.LENGTH_SHORT).show()
        }

        private fun showRecordingToast(handler: CameraHandler) {
            Toast.makeText(handler.cameraHandlerSession.context, "Start video recording...", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Holds what the camera thread needs: the application context, the activity, its MakeupCam, a
     * new HandlerThread named cameraThread with its CameraHandler, and the applier. Initializers
     * run in declaration order, so the activity's makeupCam must already be set and the looper
     * exists before the handler is built. The thread lives until LifecycleFragment.onDestroy quits
     * its looper.
     */
    open class CameraSession(private val vtoShadesMakeupARActivity: VTOShadesMakeupARActivity) {
        /**
         * Set by LifecycleFragment.onResume; reading it earlier throws
         * UninitializedPropertyAccessException.
         */
        lateinit var comparisonView: ComparisonView
        @Volatile
        var fixedOrientation = 0
            private set
        @Volatile
        var useFixedOrientation = false
            private set
        var context: Context = vtoShadesMakeupARActivity.applicationContext
            private set
        var activity: VTOShadesMakeupARActivity = vtoShadesMakeupARActivity
            private set
        var makeupCam: MakeupCam = vtoShadesMakeupARActivity.makeupCam
            private set
        private var cameraContainer: View = vtoShadesMakeupARActivity.findViewById(R.id.cameraContainer)
        private var looper: Looper = createLooper()
        var handler: CameraHandler = CameraHandler(this, looper)
            private set
        /**
         * Null when built in setupCamera. createVtoApplier fills it, and LifecycleFragment's apply
         * call relies on it by then.
         */
        var vtoApplier: VtoApplier? = activity.vtoApplier
        private var product: Product? = AppGlobals.getSelectedProduct()
        @Volatile
        var frameOrientation = -1
            private set
        private var previewWidth = 1080
        private var previewHeight = 1920

        /**
         * Starts the thread before taking its looper; HandlerThread.getLooper waits until the
         * thread has prepared one.
         */
        private fun createLooper(): Looper {
            val thread = HandlerThread("cameraThread")
            thread.start()
            return thread.looper
        }
    }

    /**
     * Wraps each raw preview buffer as a CameraFrame and hands it to MakeupCam on the thread that
     * delivers the preview callbacks.
     */
    private class FrameListener(private val session: CameraSession, camera: CameraController) :
        CameraController.PreviewCallback {

        /**
         * startCamera creates a new listener on each open, so only the first frame after every
         * open is marked as first.
         */
        private var firstFrame = true
        private val frameWidth: Int
        private val frameHeight: Int

        /**
         * The size is read once, after startCamera has requested 1280x720, and every later frame
         * is wrapped with this width and height.
         */
        init {
            val resolution: CameraController.Resolution = camera.getPreviewInfo().getResolution()
            frameWidth = resolution.width
            frameHeight = resolution.height
        }

        override fun onPreviewFrame(bytes: ByteArray?, camera: CameraController?) {
            val frame = CameraFrame(bytes, frameWidth, frameHeight, firstFrame)
            val orientation = session.frameOrientation
            if (orientation >= 0) {
                frame.setFrameOrientation(orientation)
            }

            // send to processFrame
            session.makeupCam.sendCameraBuffer(frame)
            firstFrame = false
        }
    }

    /**
     * Headless fragment that forwards lifecycle events to MakeupCam and sends camera commands to
     * the session's handler: open and preview on resume, release on pause, and a thread shutdown
     * on destroy.
     */
    class LifecycleFragment : Fragment() {

        /**
         * Assigned by createVtoApplier before the fragment is committed, so it is already set when
         * onCreate runs.
         */
        var makeupCam: MakeupCam? = null

        lateinit var skuHandler: SkuHandler

        var cameraSession: CameraSession? = null
            private set

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(null)
            // Copies the activity's session. If it is null, the resume and pause steps below skip
            // all camera work.
            if ((activity as VTOShadesMakeupARActivity).shadeViewModel != null) {
                cameraSession = (activity as VTOShadesMakeupARActivity).shadeViewModel!!
            }
            makeupCam?.onCreated()
        }

        override fun onStart() {
            super.onStart()
            makeupCam?.onStarted()
        }

        override fun onResume() {
            super.onResume()
            if (cameraSession != null) {
                val cameraH: CameraHandler = cameraSession!!.handler
                // Open (1) and then preview (3) are queued on the same looper, so the preview
                // always follows the open.
                cameraH.obtainMessage(
                    1, CameraHandler.currentCameraApi().ordinal, CameraHandler.currentFacing().ordinal
                ).sendToTarget()
                cameraSession!!.handler.sendEmptyMessage(3)
                makeupCam?.onResumed()

                // Attaching here is what gives the compare toggle in the activity's onCreate a
                // view with this MakeupCam.
                val comparisonView: ComparisonView = requireActivity().findViewById(R.id.comparisonView)
                comparisonView.attachMakeupCam(cameraSession!!.makeupCam)
                cameraSession!!.comparisonView = comparisonView
                // The effect is applied only after updateMappingFromServer reports success; W
                // stays visible if the update fails, since onFailure changes nothing.
                val instance: SkuHandler = SkuHandler.getInstance()
                skuHandler = instance

                // showing loading view (cover all views below)
                (activity as? VTOShadesMakeupARActivity)?.binding?.W?.visibility = View.VISIBLE
                val isVisible: Boolean =
                    (activity as? VTOShadesMakeupARActivity)?.binding?.W?.visibility == View.VISIBLE
                println("IsVisible: $isVisible")

                skuHandler.updateMappingFromServer(object : SkuHandler.UpdateMappingFromServerCallback {
                    override fun onSuccess() {
                        println("ProductGuid: ${cameraSession!!.activity.product?.id} && SkuGuid: ${cameraSession!!.activity.selectedVariant?.id}")
                        cameraSession!!.activity.logTag
                        // Uses the same ids as applyVtoSetting: the product and selected variant
                        // ids as text, with null becoming the text null.
                        val vtoSetting = VtoSetting.builder()
                            .setProductGuid(cameraSession!!.activity.product?.id.toString())
                            .setSkuGuid(cameraSession!!.activity.selectedVariant?.id.toString())
                            .build()

                        // invoke VtoApplier
                        cameraSession!!.vtoApplier!!.apply(
                            Collections.singletonList(vtoSetting),
                            EffectConfig.DEFAULT,
                            object : VtoApplier.ApplyCallback {
                                override fun onSuccess(bitmap: Bitmap) {
                                    cameraSession!!.activity.binding.W?.visibility = View.GONE
                                    Log.d(cameraSession!!.activity.logTag, "[apply] onSuccess, vtoSetting=$vtoSetting")
                                }

                                override fun onFailure(throwable: Throwable) {
                                    Log.e(
                                        cameraSession!!.activity.logTag,
                                        "[apply] onFailure, vtoSetting=$vtoSetting",
                                        throwable
                                    )
                                }
                            })
                    }

                    override fun onFailure(throwable: Throwable?) {
                        cameraSession!!.activity.logTag
                    }
                })
            }
        }

        /**
         * The release is queued before MakeupCam pauses; the camera thread closes the camera when
         * it reaches message 2.
         */
        override fun onPause() {
            if (cameraSession != null) {
                cameraSession!!.handler.sendEmptyMessage(2)
                makeupCam?.onPaused()
            }
            super.onPause()
        }

        override fun onStop() {
            makeupCam?.onStopped()
            super.onStop()
        }

        /**
         * quitSafely still runs messages that are already due, such as a pending release, before
         * the camera thread stops.
         */
        override fun onDestroy() {
            makeupCam?.onDestroyed()
            cameraSession?.handler?.looper?.quitSafely()
            super.onDestroy()
        }
    }
}
