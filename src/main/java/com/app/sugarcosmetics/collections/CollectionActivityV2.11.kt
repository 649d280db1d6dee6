package com.app.sugarcosmetics.collections

import android.content.Intent
import android.graphics.Color
import android.media.MediaPlayer
import android.net.Uri
import android.provider.Settings
import android.text.Spannable
import android.text.SpannableString
import android.text.style.RelativeSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.CompoundButton
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.sugarcosmetics.AppStore
import com.app.sugarcosmetics.MinuteLoot.MinuteLootActivity
import com.app.sugarcosmetics.R
import com.app.sugarcosmetics.constants.Constants
import com.app.sugarcosmetics.entity.homeV2.LootBanner
import com.app.sugarcosmetics.entity.homeV2.LootBannerResponse
import com.app.sugarcosmetics.sugar_customs.SugarActivity
import com.bumptech.glide.Glide
import com.microsoft.clarity.g5.f0
import com.microsoft.clarity.g5.r0
import com.microsoft.clarity.p5.cg
import com.microsoft.clarity.p5.q5
import com.microsoft.clarity.p5.u5
import com.microsoft.clarity.p5.w
import com.microsoft.clarity.q5.f
import com.microsoft.clarity.v3.b
import com.microsoft.clarity.v3.c
import com.microsoft.clarity.v3.e
import com.microsoft.clarity.w1.n
import java.util.ArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope

class CollectionActivityV2 : SugarActivity(), View.OnClickListener, e,
    f.c, c, b, CompoundButton.OnCheckedChangeListener, CoroutineScope {
    private lateinit var binding: w
    private var flag = false
    private var text: String? = null
    private var adapter: r0? = null
    private var bottomSheetDialog: com.google.android.material.bottomsheet.a? = null
    private var firstValue: Int? = null
    private var secondValue: Int? = null
    private var thirdValue: Int? = null
    private var timeValue: Long = 0L
    private var lastClickTime: Long = 0L
    private var bannerAdapter: f0? = null
    private val coroutineScope = MainScope()
    private var lootBannerLiveData: n<LootBannerResponse>? = null
    private var bannerState: n<*>? = null
    private var extraState: n<*>? = null
    private var name: String? = null

    /** Observe smart banner response for collections page */
    fun observeLootBanner() {
        lootBannerLiveData?.observe(this) { response ->
            println("Product Print Print Print")
            response?.resbody?.banner_details?.let { bannerObj ->
                binding.G.removeAllViewsInLayout()
                // Only "5" and "6" build a banner. "7" and any other value leave the container
                // empty but do not change its visibility.
                when (bannerObj.content_type) {
                    "5" -> {
                        binding.G.visibility = View.VISIBLE
                        binding.z0.visibility = View.GONE
                        val lootLayoutType5 = q5.T(LayoutInflater.from(this), binding.G, false)
                        binding.G.addView(lootLayoutType5.B)
                        // Set click listener for the lootLayout
                        binding.G.setOnClickListener { launchLootType5(bannerObj) }
                        lootLayoutType5.B.radius = 0f

                        // Color.parseColor throws IllegalArgumentException on a null or malformed
                        // timerColor, so one bad value stops this banner from rendering.
                        lootLayoutType5.E.B.setTextColor(Color.parseColor(bannerObj.timerColor))
                        lootLayoutType5.E.D.setTextColor(Color.parseColor(bannerObj.timerColor))
                        lootLayoutType5.E.F.setTextColor(Color.parseColor(bannerObj.timerColor))
                        lootLayoutType5.E.H.setTextColor(Color.parseColor(bannerObj.timerColor))
                        // skipMemoryCache forces a fresh decode each time, so a replaced image
                        // under the same URL is not served stale from memory.
                        Glide.with(this).load(bannerObj.collection_banner_img).skipMemoryCache(true).placeholder(R.drawable.ic_placeholder).into(lootLayoutType5.C)
                        // Timer length is last_time minus current_time, both from the response;
                        // the !! throws if either is null. Example: last_time 1,000,120,000 and
                        // current_time 1,000,000,000 start a 120,000 ms countdown.
                        startTimer(lootLayoutType5.E, bannerObj.last_time!! - bannerObj.current_time!!,bannerObj)
                        val secondaryAnalyticData = com.microsoft.clarity.j5.b.a.e(this)
                        val primaryAnalyticsData = com.microsoft.clarity.j5.b.a.c()
                        com.microsoft.clarity.q5.i.a_6.g1(
                            getSubCategory(),
                            "Collection Page",
                            null,
                            true,
                            true,
                            primaryAnalyticsData,
                            Constants.featureName,
                            null,
                            secondaryAnalyticData,
                            2
                        )
                    }

                    "6" -> {
                        binding.G.visibility = View.VISIBLE
                        binding.z0.visibility = View.GONE
                        val bannerBinding = u5.d(LayoutInflater.from(this), binding.G, false)
                        binding.G.addView(bannerBinding.d)

                        bannerBinding.b_4.radius = 0f
                        Glide.with(this).load(bannerObj.collection_banner_img).skipMemoryCache(true).placeholder(R.drawable.ic_placeholder).into(bannerBinding.c)

                        bannerBinding.e.B.setTextColor(Color.parseColor(bannerObj.timerColor))
                        bannerBinding.e.D.setTextColor(Color.parseColor(bannerObj.timerColor))
                        bannerBinding.e.F.setTextColor(Color.parseColor(bannerObj.timerColor))
                        bannerBinding.e.H.setTextColor(Color.parseColor(bannerObj.timerColor))

                        startTimer(bannerBinding.e, bannerObj.last_time!! - bannerObj.current_time!!,bannerObj)

                        bannerBinding.b_4.setOnClickListener { launchLootType6(bannerObj) }
                        val secondaryAnalyticData = com.microsoft.clarity.j5.b.a.e(this)
                        val primaryAnalyticsData = com.microsoft.clarity.j5.b.a.c()
                        // Unlike type 5, this impression is sent with "Product Page" and slot 3,
                        // but a click on it sends "Collection Page".
                        com.microsoft.clarity.q5.i.a_6.g1(
                            getSubCategory(),
                            "Product Page",
                            null,
                            true,
                            true,
                            primaryAnalyticsData,
                            Constants.featureName,
                            null,
                            secondaryAnalyticData,
                            3
                        )
                    }

                    "7" -> {
                    }
                }

            }

        }
    }

    /** Handle lootType5 logic */
    private fun launchLootType5(bannerObj: LootBanner) {
        val intent = Intent(this, MinuteLootActivity::class.java)
        // The content type is sent as a string so MinuteLootActivity can tell type 5 from type 6;
        // url and shutter are passed through unchecked and may be null.
        intent.putExtra(Constants.Intent.lootContentType, "5")
        intent.putExtra(Constants.Intent.lootUrl, bannerObj.url)
        intent.putExtra(Constants.Intent.lootShutter, bannerObj.shutter)
        startActivity(intent)

        com.microsoft.clarity.q5.i.a_6.h1(
            getSubCategory(),
            "Collection Page",
            null,
            2,
            true,
            com.microsoft.clarity.j5.b.a.c(),
            Constants.featureName,
        )
    }

    /** Handle lootType6 logic */
    private fun launchLootType6(bannerObj: LootBanner) {
        val intent = Intent(this, MinuteLootActivity::class.java)
        intent.putExtra(Constants.Intent.lootContentType, "6")
        intent.putExtra(Constants.Intent.lootUrl, bannerObj.url)
        intent.putExtra(Constants.Intent.lootShutter, bannerObj.shutter)
        startActivity(intent)

        com.microsoft.clarity.q5.i.a_6.h1(
            getSubCategory(),
            "Collection Page",
            null,
            3,
            true,
            com.microsoft.clarity.j5.b.a.c(),
            Constants.featureName,
        )
    }
    fun setupBannerList(resbody: ArrayList<LootBanner?>) {

        binding.m0.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        // The adapter holds the list passed in, together with bannerState as it is at this moment;
        // a later reassignment of bannerState is not seen by this adapter.
        adapter = r0(this, resbody, this, bannerState)
        binding.m0.adapter = adapter

    }

    fun updateCountdown(v: cg, millisUntilFinished: Long) {
        val constants = AppStore.accessor
        if(constants.getRatingValue() != null && constants.getDiscountValue()!= null){

            // Both stored values must be present, or the view keeps its current translation; a
            // partial pair is ignored.
            v.C.translationX = constants.getRatingValue()!!
            v.C.translationY = constants.getDiscountValue()!!

        }
        // Set visibility
        v.C.visibility = View.VISIBLE

        // A new MediaPlayer is created on every tick and never started or released here. create
        // returns null if the resource cannot be prepared, and setVolume would then throw.
        val wooshMediaPlayer = MediaPlayer.create(this, R.raw.loot_tick)
        wooshMediaPlayer.setVolume(0.2f, 0.2f) // Reduce volume

        // Convert milliseconds to seconds
        val secondsLeft = (millisUntilFinished / 1000).toInt()
        val shakeAnimation = AnimationUtils.loadAnimation(this, R.anim.shake)
        // Shaky animation when ten seconds are left
        if(secondsLeft == 10){
            v.D.startAnimation(shakeAnimation)

        }
        // The remaining time is stored on each tick, so other screens can read the latest
        // countdown value.
        constants.setCacheDurationMs(millisUntilFinished)
        val progress = secondsLeft

        println("progress: $progress")

        val timerText = "$secondsLeft\nSec"

        val spannableString = SpannableString(timerText).apply {
            // Get the index of "Sec" dynamically
            val startIndex = timerText.indexOf("Sec")
            setSpan(
                RelativeSizeSpan(0.6f),
                startIndex,
                startIndex + 3,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )
        }

        // Set the styled text to TextView
        v.B.text = spannableString

        // Progress Bar update
        v.E.progress = progress
    }

    fun toggleCartAnimation(shouldShake: Boolean) {
        // The cast throws if img_cart is missing from the current layout or is not an ImageView.
        val cartIcon = findViewById<View>(R.id.img_cart) as ImageView
        val shakeAnimation = AnimationUtils.loadAnimation(this, R.anim.cart_icon_anim)
        if (shouldShake) {
            cartIcon.startAnimation(shakeAnimation)  // Start shaking animation
        } else {
            cartIcon.clearAnimation()  // Stop the animation
        }
    }
    fun openAppSettings() {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
            // A package URI built from this app's own name opens the system details page for this
            // app, where the user can change its permissions.
            val uri = Uri.fromParts("package", this@CollectionActivityV2.packageName, null)
            data = uri
        }
        startActivity(intent)
    }
}
