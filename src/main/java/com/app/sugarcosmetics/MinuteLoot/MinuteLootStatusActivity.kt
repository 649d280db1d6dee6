/*
 * Shows the status screen of a timed loot promotion, and onCreate picks one of several layouts for
 * it. When the intent carries a thank-you parcel, the screen is styled from that parcel and a
 * CountDownTimer feeds updateCountdownViews once a second. Otherwise the loot content type extra
 * picks a flow that downloads a shared JSON config with Volley and fills the images, texts and
 * call-to-action button from it. In the start flow, pressing the button plays a countdown
 * animation whose end calls fetchLootTimer; on success that submits a free draft order through
 * submitDraftOrder, stores the timer window in AppStore.accessor, starts LootCountdown and returns
 * home. All callbacks share the binding, and onDestroy cancels the running countdownTimer.
 */
package com.app.sugarcosmetics.MinuteLoot

import android.animation.Animator
import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View

import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity

import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.toolbox.StringRequest
import com.android.volley.toolbox.Volley
import com.app.sugarcosmetics.AppStore
import com.app.sugarcosmetics.R
import com.app.sugarcosmetics.constants.Constants
import com.app.sugarcosmetics.entity.DraftOrder
import com.app.sugarcosmetics.entity.address.AddressV2
import com.app.sugarcosmetics.entity.homeV2.LootBanner
import com.app.sugarcosmetics.entity.loot.LootTimerResponse
import com.app.sugarcosmetics.entity.placedorder.LootThankyou
import com.app.sugarcosmetics.entity.placedorder.PlacedOrderDetailsResponse
import com.app.sugarcosmetics.local_storage.SugarPreferences
import com.app.sugarcosmetics.local_storage.SugarPreferencesUser
import com.app.sugarcosmetics.sugar_customs.SugarBlockingUiNetworkObserver
import com.app.sugarcosmetics.sugar_customs.SugarHttpHandler
import com.app.sugarcosmetics.sugar_customs.SugarNonBlockingUiNetworkObserver
import com.app.sugarcosmetics.sugar_customs.SugarResponse
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.microsoft.clarity.analytics.AnalyticsTracker
import com.microsoft.clarity.config.CdnConfig
import com.microsoft.clarity.databinding.ActivityMinuteLootStatusBinding
import com.microsoft.clarity.navigation.Nav
import com.microsoft.clarity.timer.LootCountdown
import com.microsoft.clarity.toast.SugarToast
import com.microsoft.clarity.user.UserSession
import com.microsoft.clarity.viewmodel.DraftOrderViewModel
import com.microsoft.clarity.viewmodel.LootViewModel

import org.json.JSONObject
import com.microsoft.clarity.i.s
import com.microsoft.clarity.i.t
import com.microsoft.clarity.i.u

/**
 * Volley listeners here check isDestroyed before touching views. The LiveData observers in
 * submitDraftOrder and fetchLootTimer use this activity as their lifecycle owner, so their
 * callbacks follow its lifecycle.
 */
class MinuteLootStatusActivity : AppCompatActivity() {

    /**
     * Assigned once in onCreate before any view work. It stays nullable with a private setter, so
     * other classes can read it but not replace it, and every access below goes through safe
     * calls.
     */
    var binding: ActivityMinuteLootStatusBinding? = null
        private set
    /**
     * Treated as milliseconds because it is passed straight to CountDownTimer. onCreate derives it
     * as lastTime minus currentTime; for example, 160000 - 100000 gives 60000, which is one
     * minute. onTick overwrites it on each tick and onFinish sets it to 0.
     */
    var remainingTime: Long? = null
    /**
     * Stays null unless the thank-you branch calls startCountdown; the other flows never create a
     * timer.
     */
    private var countdownTimer: CountDownTimer? = null
    /**
     * Filled later by the success listener registered in onCreate. submitDraftOrder reads whatever
     * value is present when it runs, and nothing waits for this value.
     */
    private var appInstanceId: String? = null


    /**
     * Activity-scoped through viewModels(), so it survives configuration changes; only
     * submitDraftOrder uses it.
     */
    private val draftOrderViewModel: DraftOrderViewModel by viewModels()
    /**
     * Activity-scoped like the one above; only fetchLootTimer uses it, to request the timer
     * window.
     */
    val lootViewModel: LootViewModel by viewModels()


    /**
     * Inflating the layout and setting the content view must come first, because every branch
     * below writes into binding views. The thank-you path with a live timer returns early after
     * tracking the screen view itself, so the event at the end of this method fires once on every
     * path.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The inflated binding is the only handle to the views; setContentView then attaches its
        // root.
        binding = ActivityMinuteLootStatusBinding.inflate(LayoutInflater.from(this))
        setContentView(binding?.root)
        // The success listener stores the delivered string in appInstanceId whenever it arrives,
        // and onCreate carries on without waiting for it.
        com.microsoft.clarity.ml.a.a(com.microsoft.clarity.wm.a.a).a().addOnSuccessListener { appInstanceId = it }

        // Makes the toolbar the support action bar, so taps on its home item reach
        // onOptionsItemSelected as android.R.id.home.
        setSupportActionBar(binding?.toolbar)
        supportActionBar?.apply {
            u(false)
            s(true)
            t(true)
        }

        binding?.toolbar?.title = "1 Minute Loot"

        // On API 33 and above the typed getParcelable overload is used; older versions use the
        // deprecated untyped one. In both cases a missing extra gives null, which sends control to
        // the content-type branch.
        val thankYouOrder =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.extras?.getParcelable(
                    Constants.Bundle.thankYouOrder,
                    LootThankyou::class.java
                )
            } else {
                @Suppress("DEPRECATION")
                intent.extras?.getParcelable<LootThankyou>(Constants.Bundle.thankYouOrder)
            }


        // Thank-you branch: the whole screen is styled from the parcel, and no network call is
        // made.
        if (thankYouOrder != null) {
            binding?.timerLayout?.visibility = View.VISIBLE
            // A value is computed only when both timestamps exist. Otherwise remainingTime stays
            // null, and the check further down hides the timer layout.
            remainingTime = if (thankYouOrder.timer?.lastTime != null && thankYouOrder.timer?.currentTime != null) {
                thankYouOrder.timer!!.lastTime!! - thankYouOrder.timer!!.currentTime!!
            } else {
                null
            }
            // Top-to-bottom gradient built from the first two cta colors. Each color that is
            // absent because cta or gradient is null falls back to black.
            val gd = GradientDrawable(
                GradientDrawable.Orientation.TOP_BOTTOM, intArrayOf(
                    Color.parseColor(
                        thankYouOrder.cta?.gradient?.get(0) ?: "#000000"
                    ), Color.parseColor(thankYouOrder.cta?.gradient?.get(1) ?: "#000000")
                )
            )
            binding?.ctaButton?.setTextColor(
                Color.parseColor(
                    thankYouOrder.cta?.text_color
                )
            )
            binding?.ctaButton?.text = thankYouOrder.cta?.text
            // GradientDrawable takes cornerRadius in pixels, so 16f is the same pixel size on
            // every screen density.
            gd.cornerRadius = 16f
            binding?.ctaButton?.background = gd

            // In the thank-you flow the call-to-action always leads to the home screen.
            binding?.ctaButton?.setOnClickListener {
                Nav.goHome(this)
            }
            // The four digit views use timer_color, while the title, separators and unit labels
            // below use title_color.
            binding?.timer?.daysValue?.setTextColor(Color.parseColor(thankYouOrder.timer?.timer_color))
            binding?.timer?.hoursValue?.setTextColor(Color.parseColor(thankYouOrder.timer?.timer_color))
            binding?.timer?.minutesValue?.setTextColor(Color.parseColor(thankYouOrder.timer?.timer_color))
            binding?.timer?.secondsValue?.setTextColor(Color.parseColor(thankYouOrder.timer?.timer_color))

            binding?.timerTitle?.setTextColor(Color.parseColor(thankYouOrder.timer?.title_color))
            binding?.timer?.firstSeparator?.setTextColor(Color.parseColor(thankYouOrder.timer?.title_color))
            binding?.timer?.secondSeparator?.setTextColor(Color.parseColor(thankYouOrder.timer?.title_color))
            binding?.timer?.thirdSeparator?.setTextColor(Color.parseColor(thankYouOrder.timer?.title_color))
            binding?.timer?.daysLabel?.setTextColor(Color.parseColor(thankYouOrder.timer?.title_color))
            binding?.timer?.hoursLabel?.setTextColor(Color.parseColor(thankYouOrder.timer?.title_color))
            binding?.timer?.minutesLabel?.setTextColor(Color.parseColor(thankYouOrder.timer?.title_color))
            binding?.timer?.secondsLabel?.setTextColor(Color.parseColor(thankYouOrder.timer?.title_color))

            // A CustomTarget is used because the image becomes the background of a layout, not the
            // content of an ImageView. skipMemoryCache(true) keeps the decoded image out of
            // Glide's memory cache. The empty onLoadCleared leaves the last background in place
            // when the request is cleared.
            Glide.with(this).load(thankYouOrder.bg_img).skipMemoryCache(true)
                .placeholder(R.drawable.ic_placeholder)
                .into(object : CustomTarget<Drawable>() {
                    override fun onResourceReady(
                        resource: Drawable, transition: Transition<in Drawable>?

                    ) {
                        // Runs only after a successful load; until then the layout keeps its
                        // background from the layout file.
                        binding?.backgroundLayout?.background = resource

                    }

                    override fun onLoadCleared(placeholder: Drawable?) {
                    }
                })

            // The logo animation is loaded from the parcel's URL, while the content image below is
            // loaded straight into its ImageView, which ties that Glide request to the view.
            binding?.logoAnimation?.setAnimationFromUrl(thankYouOrder.logo)
            binding?.contentImage?.let {
                Glide.with(this).load(thankYouOrder.content_image).skipMemoryCache(true).into(it)
            }
            // Title text is set whether or not the timer is shown, but the title is only visible
            // inside timerLayout, which is hidden below when the time is up.
            binding?.timerTitle?.text = thankYouOrder.timer?.title

            // The timer only runs for a positive remaining time. For example, lastTime 100000 and
            // currentTime 160000 give -60000, so this block is skipped and the layout is hidden.
            if (remainingTime != null && remainingTime!! > 0L) {
                val drawable = GradientDrawable()
                drawable.setColor(Color.parseColor(thankYouOrder.timer?.bg_color))
                drawable.alpha = 83
                drawable.cornerRadius = TypedValue.complexToDimensionPixelSize(
                    8, resources.displayMetrics
                ).toFloat() // Radius in pixels
                binding?.timerLayout?.background = drawable
                // startCountdown reads remainingTime, so the assignment above must happen before
                // this call.
                startCountdown()
                AnalyticsTracker.track_Event_Screen_View(
                    "raid thank you", false
                )
                // Returning here skips the screen-view tracking at the end of onCreate, because it
                // was already tracked just above.
                return
            }
            // Timer missing or expired: the styled button and images stay, only the timer block is
            // hidden, and control falls through to the final tracking.
            binding?.timerLayout?.visibility = View.GONE
        } else {
            // Each content type is tested by a separate if on the same string. Only the matching
            // value triggers a flow, and Kotlin's nullable equals returns false for a null extra.
            // An unknown value leaves the screen unstyled but still tracked.
            if (intent.hasExtra(Constants.Intent.lootContentType)) {
                if (intent.getStringExtra(Constants.Intent.lootContentType)
                    .equals("6")
                ) {
                    binding?.timerLayout?.visibility = View.GONE
                    // Type "6" is the start screen: the timer is hidden and fetc loads the
                    // raid_start section of the config.
                    fetc()
                }
                if (intent.getStringExtra(Constants.Intent.lootContentType)
                    .equals("8")
                ) {
                    // Type "8" is the order thank-you flow. It downloads the same Loot.json config
                    // as the other types, through a new request queue created for this request.
                    Volley.newRequestQueue(this).add(
                        StringRequest(
                            Request.Method.GET,
                            "https://cdn.example/${CdnConfig.folderName()}/raid/Loot.json",
                            Response.Listener { response ->
                                if (isDestroyed) return@Listener

                                // Captured once so that the text_or_1 check and the view-order
                                // click both read the same bundle.
                                val extras = intent.extras

                                // JSONObject throws JSONException on a malformed body, and the
                                // get* accessors throw on missing keys. That is why each optional
                                // key is checked with has() first.
                                val json = JSONObject(response)
                                // Nothing on this screen is filled unless the config has a
                                // raid_order_ty section; the page image and logo are read from the
                                // top level of the config.
                                if (json.has("raid_order_ty")) {
                                    val raidStartObject = json.getJSONObject("raid_order_ty")
                                    if (json.has("page_bg_img")) {
                                        Glide.with(this)
                                            .load(json.getString("page_bg_img")).skipMemoryCache(true)
                                            .placeholder(R.drawable.ic_placeholder)
                                            .into(object : CustomTarget<Drawable>() {
                                                override fun onResourceReady(
                                                    resource: Drawable, transition: Transition<in Drawable>?

                                                ) {
                                                    binding?.backgroundLayout?.background = resource

                                                }

                                                override fun onLoadCleared(placeholder: Drawable?) {
                                                }
                                            })
                                    }

                                    if (json.has("logo")) {
                                        binding?.logoAnimation?.setAnimationFromUrl(json.getString("logo"))
                                    }
                                    // When present, cta must hold a gradient array with at least
                                    // two entries plus text_color and text, because getJSONArray
                                    // and getString throw otherwise.
                                    if (raidStartObject.has("cta")) {

                                        val gd = GradientDrawable(
                                            GradientDrawable.Orientation.TOP_BOTTOM,
                                            intArrayOf(
                                                Color.parseColor(
                                                    raidStartObject.getJSONObject("cta")
                                                        .getJSONArray("gradient")
                                                        .getString(0)
                                                        ?: "#000000"
                                                ),
                                                Color.parseColor(
                                                    raidStartObject.getJSONObject("cta")
                                                        .getJSONArray("gradient").getString(1)
                                                        ?: "#000000"
                                                )
                                            )
                                        )
                                        binding?.ctaButton?.setTextColor(
                                            Color.parseColor(
                                                raidStartObject.getJSONObject(
                                                    "cta"
                                                ).getString("text_color")
                                            )
                                        )
                                        binding?.ctaButton?.text = raidStartObject.getJSONObject("cta")
                                            .getString("text")
                                        gd.cornerRadius = 16f
                                        binding?.ctaButton?.background = gd
                                    }


                                    // text_1 is the default message, always shown in white.
                                    if (raidStartObject.has("text_1")) {
                                        binding?.textOne?.visibility = View.VISIBLE
                                        binding?.textOne?.text = raidStartObject.getString("text_1")
                                        binding?.textOne?.setTextColor(Color.parseColor("#FFFFFF"))
                                    }

                                    // text_or_1 replaces text_1 in the same view when the order
                                    // subtotal is below the config amount. Example: amount "499"
                                    // gives 499; a subtotal of 350 shows text_or_1, while 600
                                    // keeps text_1. A non-numeric amount gives null from
                                    // toIntOrNull, so the swap is skipped.
                                    if (raidStartObject.has("text_or_1") && json.has("amount")) {

                                        val thankyou = if (extras != null) {
                                            extras.getParcelable<PlacedOrderDetailsResponse>(Constants.Bundle.placedOrder)

                                        } else null
                                        val raidAmount = json.getString("amount").toIntOrNull()
                                        val subtotal = thankyou?.resbody?.cartData?.subtotal_price
                                        if (raidAmount != null && subtotal != null && subtotal < raidAmount
                                        ) {
                                            binding?.textOne?.visibility = View.VISIBLE
                                            binding?.textOne?.text = raidStartObject.getString("text_or_1")
                                            binding?.textOne?.setTextColor(Color.parseColor("#FFFFFF"))
                                        }
                                    }

                                    // Made visible before it starts. The end callback below hides
                                    // it again, so it only covers the screen while it plays.
                                    binding?.celebrationAnimation?.visibility = View.VISIBLE
                                    binding?.celebrationAnimation?.v()

                                    binding?.celebrationAnimation?.i(object : Animator.AnimatorListener {
                                        override fun onAnimationStart(animation: Animator) {
                                            // Animation started
                                        }

                                        // Hiding here uncovers the texts and buttons laid out
                                        // beneath the animation.
                                        override fun onAnimationEnd(animation: Animator) {
                                            // Animation ended (including repeats)

                                            binding?.celebrationAnimation?.visibility = View.GONE

                                        }

                                        override fun onAnimationCancel(animation: Animator) {
                                            // Animation was canceled
                                        }

                                        override fun onAnimationRepeat(animation: Animator) {
                                            // Animation is repeating
                                        }
                                    })

                                    // The _amt_ placeholder in text_2 is replaced with the rupee
                                    // subtotal, and that amount is then highlighted. Example:
                                    // subtotal 349.0 gives "₹349", and "You saved _amt_!" becomes
                                    // "You saved ₹349!", with spans from index 10 to 14.
                                    if (raidStartObject.has("text_2")) {
                                        val thankyou = if (extras != null) {
                                            extras.getParcelable<PlacedOrderDetailsResponse>(Constants.Bundle.placedOrder)

                                        } else null
                                        val text =
                                            "₹${thankyou?.resbody?.cartData?.subtotal_price?.toInt()}"
                                        val thankyou2 =
                                            raidStartObject.getString("text_2").replace("_amt_", text)

                                        val spannableString = SpannableString(thankyou2)

                                        // indexOf finds the first occurrence. When the template
                                        // has no _amt_, the result is -1 and the text is shown
                                        // without spans.
                                        val index = thankyou2.indexOf(text)
                                        if (index != -1) {
                                            val foregroundColorSpan =
                                                ForegroundColorSpan(Color.parseColor("#FBD800"))
                                            val relativeSizeSpan = RelativeSizeSpan(1.5f)
                                            // Both spans cover exactly the inserted amount: a
                                            // yellow color and 1.5 times the text size.
                                            spannableString.setSpan(
                                                foregroundColorSpan,
                                                index,
                                                index + text.length,
                                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                            )
                                            spannableString.setSpan(
                                                relativeSizeSpan,
                                                index,
                                                index + text.length,
                                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                            )


                                        }

                                        binding?.textTwo?.visibility = View.VISIBLE
                                        binding?.textTwo?.text = spannableString
                                    }
                                    if (raidStartObject.has("text_3")) {
                                        binding?.textThree?.visibility = View.VISIBLE
                                        binding?.textThree?.text = raidStartObject.getString("text_3")
                                        binding?.textThree?.setTextColor(Color.parseColor("#FFFFFF"))
                                    }
                                    // The view-order button exists only in this flow; it opens the
                                    // order history with the bundle marked as loot.
                                    binding?.viewOrderButton?.visibility = View.VISIBLE
                                    binding?.viewOrderButton?.setOnClickListener {
                                        // With no intent extras, the click does nothing.
                                        if (extras != null) {
                                            extras.putBoolean("isLoot", true)
                                            Nav.openOrderHistoryActivityForProfile(this, extras)
                                        }
                                    }
                                    binding?.ctaButton?.setOnClickListener {
                                        Nav.goHome(this)
                                    }
                                }
                            },
                            Response.ErrorListener { error ->

                            }
                        ))
                }
                // Type "9": the banner parcel supplies the content image, the button and the
                // product card, while the config supplies only the logo and the page background.
                if (intent.getStringExtra(Constants.Intent.lootContentType)
                    .equals("9")
                ) {
                    // With no banner extra, lootBanner is null and every banner-based section
                    // below is skipped.
                    val lootBanner = intent.getParcelableExtra<LootBanner?>(Constants.Intent.lootBanner)
                    Volley.newRequestQueue(this).add(
                        StringRequest(
                            Request.Method.GET,
                            "https://cdn.example/${CdnConfig.folderName()}/raid/Loot.json",
                            Response.Listener { response ->
                                if (isDestroyed) return@Listener
                                val json = JSONObject(response)

                                if (json.has("logo")) {
                                    binding?.logoAnimation?.setAnimationFromUrl(json.getString("logo"))
                                }
                                if (lootBanner?.content_img != null) {
                                    binding?.contentImage?.let {
                                        Glide.with(this)
                                            .load(lootBanner.content_img).skipMemoryCache(true)
                                            .into(it)
                                    }
                                }

                                if (json.has("page_bg_img")) {
                                    Glide.with(this)
                                        .load(json.getString("page_bg_img")).skipMemoryCache(true)
                                        .placeholder(R.drawable.ic_placeholder)
                                        .into(object : CustomTarget<Drawable>() {
                                            override fun onResourceReady(
                                                resource: Drawable, transition: Transition<in Drawable>?

                                            ) {
                                                binding?.backgroundLayout?.background = resource

                                            }

                                            override fun onLoadCleared(placeholder: Drawable?) {
                                            }
                                        })
                                }

                                // Unlike the other flows, the gradient here has no black fallback,
                                // so both colors come from the banner.
                                if (lootBanner?.cta != null) {
                                    val gd = GradientDrawable(
                                        GradientDrawable.Orientation.TOP_BOTTOM,
                                        intArrayOf(
                                            Color.parseColor(
                                                lootBanner.cta?.gradient?.get(0)
                                            ), Color.parseColor(
                                                lootBanner.cta?.gradient?.get(1)
                                            )
                                        )
                                    )

                                    // Without text_color, the button keeps the text color from the
                                    // layout.
                                    if (lootBanner.cta?.text_color != null) {
                                        binding?.ctaButton?.setTextColor(
                                            Color.parseColor(
                                                lootBanner.cta?.text_color
                                            )
                                        )
                                    }

                                    binding?.ctaButton?.text = lootBanner.cta?.text
                                    gd.cornerRadius = 16f
                                    binding?.ctaButton?.background = gd

                                }
                                // Set outside the cta check, so the button leads home even when
                                // the banner has no cta.
                                binding?.ctaButton?.setOnClickListener {
                                    Nav.goHome(this)
                                }

                                // The product card is shown only when the banner carries
                                // product_json; its background uses product_bg_color drawn with
                                // the same alpha and radius as the timer card.
                                if (lootBanner?.product_json != null) {
                                    binding?.productLayout?.visibility = View.VISIBLE
                                    val drawable = GradientDrawable()
                                    drawable.setColor(Color.parseColor(lootBanner.product_bg_color))
                                    drawable.alpha = 83
                                    drawable.cornerRadius = TypedValue.complexToDimensionPixelSize(
                                        8, resources.displayMetrics
                                    ).toFloat() // Radius in pixels
                                    binding?.productLayout?.background = drawable

                                    if (binding?.productImage != null) {
                                        Glide.with(this).load(lootBanner.product_json?.image?.src)
                                            .skipMemoryCache(true)
                                            .into(binding?.productImage ?: return@Listener)
                                    }
                                    binding?.productTitle?.text = lootBanner.product_json?.title

                                    binding?.productTitle?.setTextColor(Color.parseColor("#FFFFFF"))

                                    // Tapping the card opens the product's collection by handle.
                                    // The bundle carries the product id and the source screen
                                    // name, and the request code is collectionActivity.
                                    binding?.productLayout?.setOnClickListener {
                                        val bundle = Bundle()
                                        bundle.putString("id", lootBanner.product_json?.id)
                                        bundle.putString(
                                            Constants.source_Screen_Name, "1MinuteRaid screen"
                                        )
                                        Nav.openCollectionActivity(
                                            this,
                                            lootBanner.product_json?.handle,
                                            Constants.RequestCode.collectionActivity,
                                            bundle
                                        )
                                    }
                                }
                            },
                            Response.ErrorListener { error ->

                            }
                        ))
                }
                // Type "10" is the out-of-stock pass flow. It reads the pass_oos section of the
                // same config, and its button goes back instead of home.
                if (intent.getStringExtra(Constants.Intent.lootContentType)
                        .equals("10")
                ) {
                    Volley.newRequestQueue(this).add(
                        StringRequest(
                            Request.Method.GET,
                            "https://cdn.example/${CdnConfig.folderName()}/raid/Loot.json",
                            Response.Listener { response ->
                                if (isDestroyed) return@Listener
                                val json = JSONObject(response)
                                if (json.has("pass_oos")) {
                                    val passOos = json.getJSONObject("pass_oos")

                                    if (json.has("page_bg_img")) {
                                        Glide.with(this)
                                            .load(json.getString("page_bg_img")).skipMemoryCache(true)
                                            .placeholder(R.drawable.ic_placeholder)
                                            .into(object : CustomTarget<Drawable>() {
                                                override fun onResourceReady(
                                                    resource: Drawable, transition: Transition<in Drawable>?

                                                ) {
                                                    binding?.backgroundLayout?.background = resource

                                                }

                                                override fun onLoadCleared(placeholder: Drawable?) {
                                                }
                                            })
                                    }

                                    if (json.has("logo")) {
                                        binding?.logoAnimation?.setAnimationFromUrl(json.getString("logo"))
                                    }


                                    // content_img is read without a has() check, so pass_oos must
                                    // contain it or getString throws.
                                    val passOosJson = passOos.getString("content_img")
                                    println("passOOSJson: $passOosJson")
                                    if (binding?.contentImage != null) {
                                        Glide.with(this).load(passOosJson).skipMemoryCache(true)
                                            .placeholder(
                                                R.drawable.ic_placeholder
                                            )
                                            .into(binding?.contentImage ?: return@Listener)
                                    }

                                    if (passOos.has("cta")) {
                                        val gd = GradientDrawable(
                                            GradientDrawable.Orientation.TOP_BOTTOM,
                                            intArrayOf(
                                                Color.parseColor(
                                                    passOos.getJSONObject("cta")
                                                        .getJSONArray("gradient").getString(0)
                                                        ?: "#000000"
                                                ), Color.parseColor(
                                                    passOos.getJSONObject("cta")
                                                        .getJSONArray("gradient").getString(1)
                                                        ?: "#000000"
                                                )
                                            )
                                        )

                                        binding?.ctaButton?.setTextColor(
                                            Color.parseColor(
                                                passOos.getJSONObject("cta")
                                                    .getString("text_color")
                                            )
                                        )

                                        binding?.ctaButton?.text =
                                            passOos.getJSONObject("cta").getString("text")
                                        gd.cornerRadius = 16f
                                        binding?.ctaButton?.background = gd

                                    }
                                    // onBackPressed goes home when this activity is the task root
                                    // and finishes normally otherwise, because this flow never
                                    // carries a thank-you parcel.
                                    binding?.ctaButton?.setOnClickListener {
                                        onBackPressed()
                                    }
                                }

                            },
                            Response.ErrorListener { error ->

                            }
                        ))
                }

            }

        }
        // Reached by every path except the live-timer thank-you path, including an unknown content
        // type and the asynchronous flows whose content has not arrived yet.
        AnalyticsTracker.track_Event_Screen_View(
            "raid thank you", false
        )
    }

    /**
     * Loads the raid_start section for the start screen. The button press calls
     * startCountdownAnimation, and the end of that animation calls fetchLootTimer, so the timer
     * request is made only after the animation finishes.
     */
    private fun fetc() {

        Volley.newRequestQueue(this).add(
            StringRequest(
                Request.Method.GET,
                "https://cdn.example/${CdnConfig.folderName()}/raid/Loot.json",
                Response.Listener { response ->
                    if (isDestroyed) return@Listener
                    // Guarded by isDestroyed above for the same reason as the other Volley
                    // listeners; the whole block needs a raid_start section.
                    val json = JSONObject(response)
                    if (json.has("raid_start")) {
                        val raidStartObject = json.getJSONObject("raid_start")


                        if (json.has("page_bg_img")) {
                            Glide.with(this).load(json.getString("page_bg_img"))
                                .skipMemoryCache(true).placeholder(R.drawable.ic_placeholder)
                                .into(object : CustomTarget<Drawable>() {
                                    override fun onResourceReady(
                                        resource: Drawable, transition: Transition<in Drawable>?

                                    ) {
                                        binding?.backgroundLayout?.background = resource

                                    }

                                    override fun onLoadCleared(placeholder: Drawable?) {
                                    }
                                })
                        }
                        if (json.has("logo")) {
                            binding?.logoAnimation?.setAnimationFromUrl(json.getString("logo"))
                        }
                        // content_img is required here as well; a missing key makes getString
                        // throw before the button is styled.
                        val raidStartJson = raidStartObject.getString("content_img")
                        println("RaidStartJson: $raidStartJson")
                        if (binding?.contentImage != null) {
                            Glide.with(this).load(raidStartJson).skipMemoryCache(true).placeholder(
                                R.drawable.ic_placeholder
                            ).into(binding?.contentImage ?: return@Listener)
                        }


                        // Same cta shape as the order thank-you flow: two gradient colors,
                        // text_color and text.
                        if (raidStartObject.has("cta")) {
                            val gd = GradientDrawable(
                                GradientDrawable.Orientation.TOP_BOTTOM, intArrayOf(
                                    Color.parseColor(
                                        raidStartObject.getJSONObject("cta")
                                            .getJSONArray("gradient").getString(0) ?: "#000000"
                                    ), Color.parseColor(
                                        raidStartObject.getJSONObject("cta")
                                            .getJSONArray("gradient").getString(1)
                                            ?: "#000000"
                                    )
                                )
                            )

                            binding?.ctaButton?.setTextColor(
                                Color.parseColor(
                                    raidStartObject.getJSONObject("cta")
                                        .getString("text_color")
                                )
                            )

                            binding?.ctaButton?.text =
                                raidStartObject.getJSONObject("cta").getString("text")
                            gd.cornerRadius = 16f
                            binding?.ctaButton?.background = gd

                        }

                        // The animation view is made visible now, but it only gets an animation
                        // once the button is pressed and the config has a countDown URL.
                        binding?.countdownAnimation?.visibility = View.VISIBLE

                        // Every press fires the continue analytics event, and when countDown
                        // exists it hides the button, which stops further presses.
                        binding?.ctaButton?.setOnClickListener {


                            startCountdownAnimation(raidStartObject)

                        }
                        // In this file, fetchLootTimer is called only from this end callback, so
                        // the timer request depends on the countdown animation playing to its end.
                        binding?.countdownAnimation?.i(object : Animator.AnimatorListener {
                            override fun onAnimationStart(animation: Animator) {
                                // Animation started
                            }

                            override fun onAnimationEnd(animation: Animator) {
                                // Animation ended (including repeats)
                                println("Lottie has Ended")
                                fetchLootTimer()


                            }

                            override fun onAnimationCancel(animation: Animator) {
                                // Animation was canceled
                            }

                            override fun onAnimationRepeat(animation: Animator) {
                                // Animation is repeating
                            }
                        })
                    }
                },
                Response.ErrorListener { error ->

                }
            ))
    }


    /**
     * Always tracks the continue event with the current customer id. Only when raidStartObject has
     * countDown does it hide the content image and button and then load and play that animation;
     * without it, the screen stays unchanged.
     */
    private fun startCountdownAnimation(raidStartObject: JSONObject) {
        AnalyticsTracker.track_CONTINUE_1_MINUTE_RAID(UserSession.getCustomerId())


        if (raidStartObject.has("countDown")) {
            binding?.contentImage?.visibility = View.GONE
            binding?.ctaButton?.visibility = View.GONE
            binding?.countdownAnimation?.setAnimationFromUrl(raidStartObject.getString("countDown"))
            binding?.countdownAnimation?.v()
        }

    }

    /**
     * Prefers the address saved under CheckOutAddressV2 and falls back to AddressV2. It returns
     * null when neither key exists, and the draft order then has null billing and shipping
     * addresses.
     */
    fun getUserAddressFromSharedPrefs(): AddressV2? {

        val preferences =
            getSharedPreferences(SugarPreferences.preferenceName, MODE_PRIVATE)
        var address: AddressV2? = null
        if (preferences != null) {
            /* Address cached in CheckOutAddressV2, so the placed customer address is taken from there */
            if (preferences.contains("CheckOutAddressV2")) {
                address = SugarPreferences.getCustomerCheckOutAddressV2(this)
            }/* Address cached in AddressV2, so the customer address is taken from there */
            else if (preferences.contains("AddressV2")) {
                address = SugarPreferences.getCustomerAddressV2(this)
            }

        }
        return address

    }

    /**
     * Builds a free trial draft order from the stored user, the cached address and the device
     * identifiers, then hands it to a SugarHttpHandler. fetchLootTimer calls it once the timer
     * window is confirmed.
     */
    fun submitDraftOrder() {
        val mLoginRegisterUser = SugarPreferencesUser.getUserObject(this)


        val address = getUserAddressFromSharedPrefs()


        // Must run before the order is built, because payment_type reads this global value right
        // after.
        Constants.PaymentType.paymentType = Constants.PaymentType.FREE

        val applianceInstalled = SugarPreferences.getAdvertisingID(this)


        println("LootDraftOrder: ${AppStore.accessor.trialActive} ** ${AppStore.accessor.authToken}")
        // The same address object is used for both billing and shipping, and customer_id carries
        // the device id from UserSession.
        val order = DraftOrder(
            customer_email = mLoginRegisterUser?.email,
            payment_type = Constants.PaymentType.paymentType,
            payment_gateway = Constants.PaymentType.paymentGateWay,
            "0.0",
            null,
            mobile_no = mLoginRegisterUser?.phoneNumber,
            billing_address = address,
            shipping_address = address,
            aa_id = applianceInstalled,
            appInstanceId = appInstanceId,
            trial = true,
            customer_id = UserSession.getDeviceId(this)
        )


        // A local class, so execute can capture order and draftOrderViewModel from the enclosing
        // method and activity.
        class LootDraftOrder(
            private val activity: Activity
        ) : SugarHttpHandler(activity as AppCompatActivity) {

            // Creates the draft order LiveData and observes it with this activity as owner; the
            // observer stops when the activity is destroyed.
            override fun execute() {
                val found = draftOrderViewModel.createDraftOrder(order)

                found?.observe(this@MinuteLootStatusActivity,

                    object : SugarNonBlockingUiNetworkObserver<SugarResponse>(
                        null, activity as AppCompatActivity, this@LootDraftOrder
                    ) {
                        // The response is cast to PlacedOrderDetailsResponse before the base
                        // handling; on success nothing is added beyond that.
                        override fun responseIsOkWithSuccessFromSugarServer(response1: SugarResponse?) {
                            val response = response1 as PlacedOrderDetailsResponse?
                            super.responseIsOkWithSuccessFromSugarServer(response)
                        }

                        // On a failure reported by the server, the base handling runs first, and
                        // the server message is then shown as a toast.
                        override fun responseIsOkWithFailFromSugarServer(response1: SugarResponse?) {
                            val response = response1 as PlacedOrderDetailsResponse?
                            super.responseIsOkWithFailFromSugarServer(response)
                            SugarToast(activity).show(response?.message.toString())
                        }
                    })

            }

        }
        // The handler is created with this activity and passed to SugarHttpHandler.start.
        val mDraftOrder = LootDraftOrder(this)
        SugarHttpHandler.start(mDraftOrder)
    }

    /**
     * Decides where back leads by checking the thank-you extra again on each call. A thank-you
     * screen always goes home. Otherwise, as the only activity in its task it goes home instead of
     * closing the app, and in all other cases it uses the normal back behavior.
     */
    override fun onBackPressed() {
        @Suppress("DEPRECATION")
        val thankYouOrder = intent.extras?.getParcelable<LootThankyou>(Constants.Bundle.thankYouOrder)
        if (thankYouOrder != null) {
            Nav.goHome(this)
        } else {
            if (isTaskRoot) {
                Nav.goHome(this)
            } else {
                super.onBackPressed()
            }
        }
    }

    /**
     * The up button mirrors back: a thank-you screen goes home and every other screen goes through
     * onBackPressed. It returns true to consume the click and false for any other item.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                @Suppress("DEPRECATION")
                val thankYouOrder = intent.extras?.getParcelable<LootThankyou>(Constants.Bundle.thankYouOrder)
                if (thankYouOrder != null) {
                    Nav.goHome(this)
                } else {
                    onBackPressed()
                }
                return true
            }
        }

        return false
    }

    /**
     * Requests the loot timer window for the current customer and device. A null customer id means
     * no request is made. On statusId 1 with both times present, it starts the loot and navigates
     * home.
     */
    fun fetchLootTimer() {
        class Hey(
            private val activity: Activity
        ) : SugarHttpHandler(activity as AppCompatActivity) {

            override fun execute() {
                // Without a customer id the handler does nothing, so the user stays on the start
                // screen with the button already hidden.
                if (UserSession.getCustomerId() != null) {
                    val params: MutableMap<String, String> = HashMap()
                    params["customer_id"] = UserSession.getCustomerId().toString()
                    params["device_id"] = UserSession.getDeviceId(this@MinuteLootStatusActivity).toString()
                    val found = lootViewModel.getLootTimer(params)


                    found?.observe(this@MinuteLootStatusActivity,

                        object : SugarBlockingUiNetworkObserver<SugarResponse>(
                            activity as AppCompatActivity, this@Hey, "MinuteLootTimer"
                        ) {
                            override fun responseIsOkWithFailFromSugarServer() {
                                super.responseIsOkWithFailFromSugarServer()
                            }


                            // The response is cast to LootTimerResponse and handled by
                            // handleTimerResponse, which calls the base success handling before
                            // anything else.
                            override fun responseIsOkWithSuccessFromSugarServer(response: SugarResponse?) {
                                handleTimerResponse(response as LootTimerResponse?)
                            }


                            fun handleTimerResponse(bean: LootTimerResponse?) {
                                super.responseIsOkWithSuccessFromSugarServer(bean)
                                if (bean == null) return
                                // A statusId other than 1 is ignored without any message.
                                if (bean.statusId == 1) {
                                    // Both times are needed to compute the duration below; if
                                    // either is missing, the user sees a generic toast and no
                                    // state changes.
                                    if (bean.resbody?.current_time == null || bean.resbody?.end_time == null) {
                                        SugarToast(activity)
                                            .show("Oops! Something went wrong :(")
                                        return
                                    }
                                    // Submits the draft order and then records the trial state in
                                    // AppStore.accessor before leaving the screen.
                                    submitDraftOrder()
                                    AnalyticsTracker.track_Raid_Timer_Start(UserSession.getCustomerId())
                                    AppStore.accessor.trialActive = true
                                    AppStore.accessor.authToken = UserSession.getDeviceId(this@MinuteLootStatusActivity)
                                    AppStore.accessor.timestamp =
                                        bean.resbody?.current_time
                                    AppStore.accessor.startTime = bean.resbody?.start_time
                                    AppStore.accessor.endTime = bean.resbody?.end_time
                                    // The duration is the end time minus the current time from the
                                    // server. For example, 160000 - 100000 gives 60000 ms, and
                                    // LootCountdown below uses the same value.
                                    AppStore.accessor.cacheDurationMs =
                                        bean.resbody!!.end_time!! - bean.resbody!!.current_time!!

                                    // Starts the shared countdown with a one-second interval, then
                                    // closes this flow by going home.
                                    LootCountdown.start(bean.resbody!!.end_time!! - bean.resbody!!.current_time!!, 1000L)
                                    Nav.goHome(this@MinuteLootStatusActivity)
                                }
                            }


                        })


                }
            }
        }

        SugarHttpHandler.start(Hey(this))
    }


    /**
     * Splits milliseconds into days, hours, minutes and seconds and pads single digits with a
     * leading zero. Example: 90061000 ms is 90061 s, which gives days 1, hours 3661/3600 = 1,
     * minutes 61/60 = 1 and seconds 1, shown as 01 01 01 01. Values of 100 or more are shown in
     * full.
     */
    fun updateCountdownViews(remainingTime: Long) {
        val days = remainingTime / 1000 / (60 * 60 * 24)
        val hours = (remainingTime / 1000 % (60 * 60 * 24)) / (60 * 60)
        val minutes = (remainingTime / 1000 % (60 * 60)) / 60
        val seconds = (remainingTime / 1000 % 60)

        binding?.timer?.daysValue?.text =
            if (days.toString().length == 1) "0$days" else days.toString()
        binding?.timer?.hoursValue?.text =
            if (hours.toString().length == 1) "0$hours" else hours.toString()
        binding?.timer?.minutesValue?.text =
            if (minutes.toString().length == 1) "0$minutes" else minutes.toString()
        binding?.timer?.secondsValue?.text =
            if (seconds.toString().length == 1) "0$seconds" else seconds.toString()
    }

    fun startCountdown() {
        // The timer runs for the remaining time and shows zeros when it finishes. onCreate only
        // starts this after checking that remainingTime is non-null and positive. It is kept so
        // that onDestroy can cancel it.
        countdownTimer = object : CountDownTimer(remainingTime ?: 0L, 1000) {
            // Keeps remainingTime in step with the digits shown on each tick.
            override fun onTick(millisUntilFinished: Long) {
                remainingTime = millisUntilFinished
                updateCountdownViews(millisUntilFinished)
            }

            // The last tick can come with up to a second still left, so onFinish writes zeros to
            // make the display end at 00.
            override fun onFinish() {
                remainingTime = 0L
                updateCountdownViews(0L)
            }
        }.start()
    }

    /**
     * Cancelled before super.onDestroy so that no further ticks write into the views of a
     * destroyed activity.
     */
    override fun onDestroy() {
        countdownTimer?.cancel()
        super.onDestroy()
    }

}
