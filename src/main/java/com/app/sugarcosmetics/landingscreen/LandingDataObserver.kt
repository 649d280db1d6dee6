/*
 * Observes the landing-page data request and turns each outcome into UI updates on the landing
 * activity's binding. The base network observer calls loadingBeforeResponse, responseIsNull or one
 * of two server-response callbacks, and those two cast the response and route it to
 * handleFailResponse or handleSuccessResponse. Every finishing path hides the loader view, stops
 * the swipe refresh and re-enables it so the page can be pulled again. On success with status 1 it
 * fills the sections and adapter, then applies the logo, navigation colors, an optional Lottie
 * animation and the video carousel.
 */
package com.app.sugarcosmetics.landingscreen

import android.graphics.Color
import android.view.View
import android.widget.ProgressBar
import com.app.sugarcosmetics.AppStore
import com.app.sugarcosmetics.entity.HomeMainResponseBodyV2
import com.app.sugarcosmetics.sugar_customs.SugarNonBlockingUiNetworkObserver
import com.app.sugarcosmetics.sugar_customs.SugarResponse
import com.bumptech.glide.Glide
import com.microsoft.clarity.databinding.ActivityLandingPageNewBinding

class LandingDataObserver(
    activity: LandingPageActivity,
    loadHandler: LandingLoadHandler,
    handle: String,
    bar: ProgressBar?
) : SugarNonBlockingUiNetworkObserver<SugarResponse>(bar, activity, loadHandler) {

    /**
     * Host activity whose binding, item list and adapter this observer updates.
     */
    private val activity: LandingPageActivity
    /**
     * Key looked up in AppStore.extraParams to decide whether the Lottie animation plays, and
     * passed on to LottieAnimationListener.
     */
    private val handle: String

    init {
        this.activity = activity
        this.handle = handle
    }

    fun handleFailResponse(homeMainResponseBodyV2: HomeMainResponseBodyV2?) {
        // Calls the superclass version directly, because calling the override on this instance
        // would route straight back here and recurse.
        super.responseIsOkWithFailFromSugarServer(homeMainResponseBodyV2)
        val binding: ActivityLandingPageNewBinding? = LandingPageActivity.getBinding(activity)
        binding?.loaderView?.visibility = View.GONE
        binding?.swipeRefreshLayout?.isRefreshing = false
        binding?.swipeRefreshLayout?.isEnabled = true
    }

    fun handleSuccessResponse(homeMainResponseBodyV2: HomeMainResponseBodyV2?) {
        super.responseIsOkWithSuccessFromSugarServer(homeMainResponseBodyV2)
        // Hide progress bar
        val binding: ActivityLandingPageNewBinding? = LandingPageActivity.getBinding(activity)
        binding?.loaderView?.visibility = View.GONE
        binding?.swipeRefreshLayout?.isRefreshing = false
        binding?.swipeRefreshLayout?.isEnabled = true

        // A null body skips all rendering, so only the loader and swipe reset above takes effect.
        if (homeMainResponseBodyV2 != null) {
            // Handle status ID
            if (homeMainResponseBodyV2.statusId == 1) {

                // Reached only for statusId 1; any other status stops after the loader reset and
                // leaves the current content in place.
                val resbody = homeMainResponseBodyV2.resbody
                if (resbody != null) {
                    val sections = resbody.sections
                    // Items are set only for a non-null list, but setAdapterFor below still runs
                    // when sections are null.
                    if (sections != null) {
                        activity.setItems(sections)
                    }
                }
                LandingPageActivity.setAdapterFor(
                    activity,
                    resbody?.sections,
                    activity.ctaLiveData
                )


                // Load logo into ImageView
                resbody?.logo?.let { logoUrl ->
                    val logoImage = binding?.logoImageView
                    // The logo request is built with Glide against the activity and bound only
                    // when the logo image view exists in the binding.
                    logoImage?.let {
                        val requestBuilder = Glide
                            .with(activity)
                            .load(logoUrl)
                            .q0(true)

                        requestBuilder.into(it)
                    }

                }

                // Set navBG color
                resbody?.navBGColor?.let { navBGColor ->
                    val navBG = "LandingData navBGColor: $navBGColor"
                    println(navBG)
                    // The server string goes straight to Color.parseColor, which accepts forms
                    // such as "#RRGGBB" or "#AARRGGBB".
                    binding?.navBarView?.setBackgroundColor(Color.parseColor(navBGColor))
                }

                // Set navIcon color
                resbody?.navIconColor?.let { navIconColor ->
                    val navBG = "LandingData navIconColor: $navIconColor"
                    println(navBG)
                    // The same parsed color tints all four navigation icons.
                    binding?.navIconLeft?.setColorFilter(Color.parseColor(navIconColor))
                    binding?.navIconCenter?.setColorFilter(Color.parseColor(navIconColor))
                    binding?.navIconRight?.setColorFilter(Color.parseColor(navIconColor))
                    binding?.toolbarIcon?.setColorFilter(Color.parseColor(navIconColor))
                }

                // Re-reads the same resbody as above for the animation step.
                val resbody5 = homeMainResponseBodyV2.resbody
                if (resbody5 != null) {
                    // Load and handle Lottie animation
                    val isLottie = resbody5.isLottie
                    val lottiUrl = resbody5.lottieUrl

                    // Both a true isLottie flag and a non-null URL are needed; otherwise the
                    // Lottie view's visibility is left as it was.
                    if (isLottie == true && lottiUrl != null) {
                        // A true entry for this handle in AppStore.extraParams hides the
                        // animation; a missing or false entry shows and plays it.
                        if (AppStore.extraParams
                                .containsKey(key = handle) && AppStore
                                .extraParams
                                .get(key = handle) == true
                        ) {

                            binding?.lottieView?.setVisibility(View.GONE)

                        } else {
                            // Any exception while setting up the animation is printed and
                            // swallowed, so the carousel step below still runs.
                            try {
                                binding?.lottieView?.setVisibility(View.VISIBLE)
                                binding?.lottieView?.setAnimationFromUrl(lottiUrl)
                                binding?.lottieView?.v()
                                binding?.lottieView?.i(
                                    LottieAnimationListener(
                                        handle,
                                        activity
                                    )
                                )
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }
                }

                // Observe video carousel if section exists (layout type 20)
                val sections = homeMainResponseBodyV2.resbody?.sections
                // indexOfFirst gives -1 when no section has layout type 20; for example, types [5,
                // 20, 20] give 1, so only the first carousel section is observed.
                val position =
                    sections?.indexOfFirst { it?.layoutType == 20 }
                if (position != null && position >= 0) {
                    // The carousel is keyed by the hiddenText of that section's first content
                    // item.
                    sections?.get(position)?.contentData?.get(0)?.hiddenText?.let {
                        LandingPageActivity.observeVideoCarouselFor(
                            activity,
                            it
                        )
                    }
                }
            }
        }
    }

    override fun loadingBeforeResponse() {

        // Show progress bar
        val binding: ActivityLandingPageNewBinding? = LandingPageActivity.getBinding(activity)
        // The loader view is shown only while a pull-to-refresh is in progress, and this override
        // does not call super.
        if (binding != null && binding.swipeRefreshLayout?.isRefreshing == true) {
            binding.loaderView?.visibility = View.VISIBLE
        }

    }

    override fun responseIsNull() {
        // Base handling runs first, then the same loader and swipe reset as the other outcomes.
        super.responseIsNull()
        val binding: ActivityLandingPageNewBinding? = LandingPageActivity.getBinding(activity)
        binding?.loaderView?.visibility = View.GONE
        binding?.swipeRefreshLayout?.isRefreshing = false
        binding?.swipeRefreshLayout?.isEnabled = true
    }

    override fun responseIsOkWithFailFromSugarServer(sugarResponse: SugarResponse?) {
        // Expects a HomeMainResponseBodyV2 or null; any other SugarResponse type makes this cast
        // throw.
        this.handleFailResponse(sugarResponse as HomeMainResponseBodyV2?)
    }

    override fun responseIsOkWithSuccessFromSugarServer(sugarResponse: SugarResponse?) {
        this.handleSuccessResponse(sugarResponse as HomeMainResponseBodyV2?)
    }

}
