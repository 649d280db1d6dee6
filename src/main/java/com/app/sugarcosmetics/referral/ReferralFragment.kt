/*
 * Shows a signed-in user's referral screen: banners, total benefits, the user's referral code with
 * share and copy actions, and a logout path for users whose mobile number is not verified. onStart
 * builds a sign-in client, passes the fragment to b.m and binds click listeners. The callbacks k
 * and w start either ReferralInfoHandler or, through fetchReferralCode, ReferralCodeHandler. Each
 * handler observes LiveData from referralViewModel, and its observer pushes the response body back
 * into the fragment's views. Share clicks read the body back from view tags, while copy and coupon
 * clicks read the referralCodeBody field. Logout runs performLogout, a provider-specific sign-out,
 * logoutNormal, LogOutHandler and LogOutResponseObserver, in that order.
 */
package com.app.sugarcosmetics.referral

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProviders
import com.app.sugarcosmetics.R
import com.app.sugarcosmetics.AppStore
import com.app.sugarcosmetics.constants.Constants
import com.app.sugarcosmetics.customview.SugarDialogFragment
import com.app.sugarcosmetics.entity.logout.LogOutRequest
import com.app.sugarcosmetics.entity.logout.LogOutResponse
import com.app.sugarcosmetics.entity.referral.Config
import com.app.sugarcosmetics.entity.referral.ReferralCodeRequest
import com.app.sugarcosmetics.entity.referral.ReferralCodeResponse
import com.app.sugarcosmetics.entity.referral.ReferralCodeResponseBody
import com.app.sugarcosmetics.entity.referral.ReferralRequest
import com.app.sugarcosmetics.local_storage.SecurityToken
import com.app.sugarcosmetics.local_storage.SugarPreferences
import com.app.sugarcosmetics.local_storage.SugarPreferencesUser
import com.app.sugarcosmetics.local_storage.UserObject
import com.app.sugarcosmetics.sugar_customs.SugarBlockingUiNetworkObserver
import com.app.sugarcosmetics.sugar_customs.SugarBottomSheetFragment
import com.app.sugarcosmetics.sugar_customs.SugarHttpHandler
import com.app.sugarcosmetics.sugar_customs.SugarNonBlockingUiNetworkObserver
import com.app.sugarcosmetics.sugar_customs.SugarResponse
import com.bumptech.glide.Glide
import com.facebook.AccessToken
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.common.api.Status
import com.microsoft.clarity.bi.g
import com.microsoft.clarity.he.v
import com.microsoft.clarity.j5.b
import com.microsoft.clarity.m7.h
import com.microsoft.clarity.o6.d
import com.microsoft.clarity.p5.re
import com.webengage.sdk.android.WebEngage
import android.util.DisplayMetrics

class ReferralFragment : Fragment(), View.OnClickListener, b.a {

    /**
     * Scoped to this fragment and created lazily on first use, which is inside a handler's
     * execute. Its p and q return the LiveData that the code and info observers consume.
     */
    val referralViewModel by lazy { ViewModelProviders.of(this).get(h::class.java) }
    /**
     * Used only by LogOutHandler, whose s call supplies the logout LiveData.
     */
    private val logOutViewModel by lazy { ViewModelProviders.of(this).get(d::class.java) }
    /**
     * Holds the last body passed to showReferralDetails and stays null until a referral code
     * response succeeds. The copy and coupon branches of onClick read it; the share branches read
     * view tags instead.
     */
    private var referralCodeBody: ReferralCodeResponseBody? = null
    /**
     * Replaced on every onStart, read by logoutGoogle and disconnected in onDestroy; null before
     * the first start.
     */
    private var apiClient: GoogleApiClient? = null
    /**
     * Gates the unverified-number dialog in updateReferralCodeViews; nothing shown here sets it to
     * false.
     */
    private var showVerificationDialog: Boolean = true
    /**
     * Assigned in onCreateView; touching it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: re

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // attachToRoot is false because the fragment manager adds the returned root view to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_referral, container, false)
        return binding.root
    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        com.microsoft.clarity.q5.h.s0(activity as Context)
    }


    /**
     * Sets the shared AppStore.isTermsAccepted flag to true before the request starts, so other
     * code reading the flag sees it set once a code has been requested. It is called only from w.
     */
    private fun fetchReferralCode() {
        AppStore.isTermsAccepted = true
        val request = ReferralCodeRequest()
        ReferralCodeHandler(request, requireActivity()).start()
    }

    /**
     * Called on every onStart; setting the same listener again replaces the previous one, so
     * repeated starts do not stack handlers. Every click lands in onClick, which switches on the
     * view id.
     */
    private fun bindClickListeners() {
        binding.G.setOnClickListener(this)
        binding.D.root.setOnClickListener(this)
        binding.C.B.setOnClickListener(this)
        binding.C.C.setOnClickListener(this)
        binding.I.setOnClickListener(this)
        binding.C.F.setOnClickListener(this)
    }

    /**
     * Picks between a locked and an unlocked look for the code views. For example, a body with
     * referralCode "ABC" and referralUrl null takes the else branch and shows "ABC". A null body
     * makes all three locals null, so the views are locked and no dialog appears.
     */
    private fun updateReferralCodeViews(body: ReferralCodeResponseBody?) {
        val referralCode: String? =
            body?.referralCode
        val referralLink: String? =
            body?.referralUrl
        val status: Int? = body?.status
        // Both values must be null for the locked look; either one alone counts as unlocked.
        if (referralCode == null && referralLink == null) {
            binding.C.B.visibility = View.GONE
            binding.C.C.visibility = View.GONE
            binding.C.F.background =
                resources.getDrawable(R.drawable.drawable_referral_code_grayscale)
            binding.C.F.text = ""
        } else {
            binding.C.root.visibility = View.VISIBLE
            binding.C.B.visibility = View.VISIBLE
            binding.C.C.visibility = View.VISIBLE
            // The whole body is stored as a tag on both share views, and the share branches of
            // onClick read it back with the same key.
            binding.C.B.setTag(
                R.string.tag_share_referral_code,
                body
            )
            binding.C.C.setTag(
                R.string.tag_share_referral_code,
                body
            )
            binding.C.F.background =
                resources.getDrawable(R.drawable.drawable_referral_unlocked)
            binding.C.F.text = referralCode

        }
        // Only an explicit status of 0 raises the dialog; a missing status never does.
        if (status != null && status == 0) {
            if (showVerificationDialog) {
                // SugarDialogFragment is used as a single object. show3 runs before the buttons
                // are attached, and the OK and cancel buttons act on that same shared instance.
                val dialogFragment = SugarDialogFragment
                dialogFragment.show3(
                    activity as AppCompatActivity,
                    resources.getString(R.string.title_mobile_no_not_verified)
                )
                dialogFragment.setOkButton(object : SugarDialogFragment.DialogClickListener {
                    override fun onButtonClick(src: View) {
                        dialogFragment.dismissDialog()
                        // The stored user object is cast to UserObject, so a missing user makes
                        // this cast throw before any logout starts.
                        performLogout(SugarPreferencesUser.getUserObject(activity as Context) as UserObject)
                    }
                },
                    resources.getString(R.string.title_validated_now)
                )
                dialogFragment.setCancelButton(
                    LaterDismissListener(),
                    resources.getString(R.string.title_later)
                )
            }
        }
    }

    /**
     * Stores the body for later clicks and sizes both banners from the screen width before loading
     * them. For example, with a width of 1080 px the status banner becomes 540 px high. The
     * instruction banner becomes 1080 × 0.8333333 = 899.99996, which truncates to 899 px.
     */
    private fun showReferralDetails(body: ReferralCodeResponseBody?) {
        referralCodeBody = body
        val config: Config? =
            body?.config
        val displayMetrics: DisplayMetrics? =
            requireContext().resources?.displayMetrics
        val imageHeight: Int? =
            displayMetrics?.widthPixels?.times(0.5f)?.toInt()
        // Height is set only when display metrics are available; otherwise the layout's own height
        // stays.
        if (imageHeight != null)
            binding.F.layoutParams.height = imageHeight
        Glide.with(requireContext())
            .load(config?.banner_Referral_Status)
            .q0(true)
            .d0(R.drawable.ic_placeholder)
            .into(binding.F)
        binding.F.visibility = View.VISIBLE
        // The text becomes the title_inr string, a space, then the benefit amount appended after
        // it; it is left unchanged when no amount is present.
        if (body?.totalBenefits != null) {
            binding.D.D.text =
                resources.getString(R.string.title_inr) + " "
            binding.D.D.append(body?.totalBenefits)
        }
        binding.D.root.visibility = View.VISIBLE
        val suggestHeight: Int? =
            displayMetrics?.widthPixels?.times(0.8333333f)?.toInt()
        if (suggestHeight != null)
            binding.G.layoutParams.height = suggestHeight
        Glide.with(requireContext())
            .load(config?.banner_Referral_Instruction)
            .q0(true)
            .d0(R.drawable.ic_placeholder)
            .into(binding.G)
        binding.G.visibility = View.VISIBLE
        // Terms and conditions travel as a view tag; the step-referral branch of onClick reads
        // them from the clicked view's tag.
        binding.G.setTag(
            R.string.tag_tnc,
            config?.termsAndConditions
        )
        // The container is made visible first. updateReferralCodeViews may then hide its inner
        // share views but never hides the container itself.
        binding.C.root.visibility = View.VISIBLE
        // Runs last so the code views and the optional dialog reflect the same body just stored.
        updateReferralCodeViews(body)
    }

    /**
     * Resets the benefits text to the bare prefix and hides every referral section.
     * ReferralInfoResponseObserver calls it before re-showing only the banners it needs.
     */
    private fun hideReferralDetails() {
        binding.F.visibility = View.GONE
        binding.D.D.text =
            resources.getString(R.string.title_inr) + " "
        binding.D.root.visibility = View.GONE
        binding.G.visibility = View.GONE
        binding.C.root.visibility = View.GONE
    }


    /**
     * getApplicationInfo throws NameNotFoundException for a package that is not present, which
     * becomes false. A null packageName fails at the !! with a NullPointerException that is not
     * caught here.
     */
    fun isPackageInstalled(context: Context, packageName: String?): Boolean {
        return try {
            val packageManager = context.packageManager
            packageManager.getApplicationInfo(packageName!!, 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }


    /**
     * A nested class that is not inner, so it reaches the fragment only through the explicit
     * fragment reference. Handler, progress bar and activity are handed to the base observer.
     */
    private class ReferralCodeResponseObserver(
        handler: ReferralCodeHandler,
        private val fragment: ReferralFragment,
        bar: ProgressBar,
        activity: FragmentActivity?
    ) : SugarNonBlockingUiNetworkObserver<SugarResponse>(
        bar,
        activity as AppCompatActivity, handler
    ) {
        private fun handleReferralCodeSuccess(response: ReferralCodeResponse?) {
            // The base class handling runs first, before any views are touched.
            super.responseIsOkWithSuccessFromSugarServer(response)
            val type =
                Constants.ReferralStatus.getReferralInStringValue(response?.resbody?.status)
            val type1 =
                Constants.ReferralStatus.codeStatus(
                    response?.resbody?.referralCode
                )
            val banner = response?.resbody?.config?.banner_Referral_Status
            val referralScreenSource =
                fragment.arguments?.getString(Constants.Source_Screen_Name)
            // Any value other than "my accounts", including a missing argument, is reported as
            // "banner". For example, a null argument gives "banner", while "my accounts" passes
            // through unchanged.
            val source =
                if (referralScreenSource != "my accounts") "banner" else referralScreenSource
            com.microsoft.clarity.q5.i.D1(
                appCompatActivity, type, source
            )
            com.microsoft.clarity.q5.h.t0(
                appCompatActivity, type, source
            )
            fragment.showReferralDetails(response?.resbody)
        }

        /**
         * The response is cast to ReferralCodeResponse; a different SugarResponse subtype would
         * throw ClassCastException here.
         */
        override fun responseIsOkWithSuccessFromSugarServer(response: SugarResponse?) {
            handleReferralCodeSuccess(response as ReferralCodeResponse?)
        }
    }


    /**
     * Inner so that execute can reach referralViewModel and binding. R.id.content_referral is
     * passed to the base handler, unlike ReferralInfoHandler. execute is reached through start on
     * the base class.
     */
    private inner class ReferralCodeHandler(
        private val request: ReferralCodeRequest,
        activity: FragmentActivity
    ) : SugarHttpHandler(activity as AppCompatActivity, R.id.content_referral) {
        override fun execute() {
            val responseLiveData =
                referralViewModel.p(request)
            // When the view model returns null, nothing is observed and the screen stays as it is.
            // Observing with viewLifecycleOwner ties the observer to the fragment's view, so it is
            // removed when the view is destroyed.
            responseLiveData?.observe(
                viewLifecycleOwner,
                ReferralCodeResponseObserver(
                    this,
                    this@ReferralFragment,
                    binding.J,
                    this@ReferralFragment.activity
                )
            )
        }
    }

    /**
     * Same pattern as ReferralCodeHandler, but it calls q with a ReferralRequest and passes no
     * content id to the base handler.
     */
    private inner class ReferralInfoHandler(
        private val request: ReferralRequest,
        activity: FragmentActivity
    ) : SugarHttpHandler(activity as AppCompatActivity) {

        override fun execute() {
            val responseLiveData =
                referralViewModel.q(request)
            responseLiveData?.observe(
                viewLifecycleOwner,
                ReferralInfoResponseObserver(
                    this,
                    this@ReferralFragment,
                    binding.J,
                    this@ReferralFragment.activity
                )
            )
        }
    }


    /**
     * Reads the info response with the same ReferralCodeResponse type as the code observer, but
     * uses only its config banners and terms.
     */
    private class ReferralInfoResponseObserver(
        handler: ReferralInfoHandler,
        private val fragment: ReferralFragment,
        bar: ProgressBar,
        activity: FragmentActivity?
    ) : SugarNonBlockingUiNetworkObserver<SugarResponse>(bar, activity as AppCompatActivity, handler) {

        private fun handleReferralInfoSuccess(response: ReferralCodeResponse?) {
            super.responseIsOkWithSuccessFromSugarServer(response)
            // Hides every section first, then re-shows F, G and H. D and the code container stay
            // hidden, so no referral code is displayed in this path.
            fragment.hideReferralDetails()
            val banner_referral_status_url =
                response?.resbody?.config?.banner_Referral_Status
            val banner_referral_instruction_url =
                response?.resbody?.config?.banner_Referral_Instruction
            val banner_referral_getstarted_url =
                response?.resbody?.config?.banner_Referral_GetStarted

            fragment.binding.F.visibility = View.VISIBLE
            fragment.binding.G.visibility = View.VISIBLE
            fragment.binding.H.visibility = View.VISIBLE

            // Uses the same tag key as showReferralDetails, so the terms bottom sheet works in
            // either path.
            fragment.binding.G.setTag(
                R.string.tag_tnc,
                response?.resbody?.config?.termsAndConditions
            )

            Glide.with(fragment.activity as AppCompatActivity).load(banner_referral_status_url).q0(true)
                .d0(R.drawable.ic_placeholder)
                .into(fragment.binding.F)
            Glide.with(fragment.activity as AppCompatActivity).load(banner_referral_instruction_url)
                .q0(true).d0(R.drawable.ic_placeholder)
                .into(fragment.binding.G)
            Glide.with(fragment.activity as AppCompatActivity).load(banner_referral_getstarted_url)
                .q0(true).d0(R.drawable.ic_placeholder)
                .into(fragment.binding.E)
        }

        /**
         * Casts to ReferralCodeResponse; any other subtype throws ClassCastException.
         */
        override fun responseIsOkWithSuccessFromSugarServer(response: SugarResponse?) {

            handleReferralInfoSuccess(response as ReferralCodeResponse?)
        }
    }

    /**
     * Chooses the sign-out path by the stored login type; a type outside the three constants does
     * nothing.
     */
    private fun performLogout(dataItem: UserObject) {

        val loginType = dataItem.login_type
        if (loginType == Constants.LoginType.NORMAL) {
            logoutNormal()
        } else if (loginType == Constants.LoginType.GOOGLE) {
            logoutGoogle()
        } else if (loginType == Constants.LoginType.FACEBOOK) {
            logoutFacebook()
        }

    }

    /**
     * The anonymous callback calls logoutNormal only when d receives a null current access token.
     * The server logout therefore waits for that token change.
     */
    private fun logoutFacebook() {
        object : com.microsoft.clarity.id.h() {
            override fun d(
                oldAccessToken: AccessToken?,
                currentAccessToken: AccessToken?
            ) {
                if (currentAccessToken == null) {
                    logoutNormal()
                }
            }
        }.e()
        v.c().w()
    }


    /**
     * Does nothing when no client exists. logoutNormal runs only when the returned status code
     * equals RESULT_SUCCESS's code. Exceptions are printed and swallowed, so a failure here skips
     * the server logout.
     */
    private fun logoutGoogle() {
        try {
            val client = apiClient
            if (client != null) {
                com.microsoft.clarity.qh.a.f.a(client).setResultCallback(object :
                    g<Status> {
                    override fun a(status: Status) {
                        if (status.statusCode == Status.RESULT_SUCCESS.statusCode) {
                            logoutNormal()
                        }
                    }
                })
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }


    }

    /**
     * The token is read before b.k is called. When no token is stored, safe calls plus toString
     * put the text "null" into both request fields.
     */
    fun logoutNormal() {
        val securityToken: SecurityToken? = SugarPreferencesUser.getSecurityToken(
            activity as AppCompatActivity
        )
        b.k(activity as AppCompatActivity)
        val logOutRequest =
            LogOutRequest(securityToken?.token.toString(), securityToken?.refresh_token.toString())
        LogOutHandler(logOutRequest, requireActivity()).start()
    }

    /**
     * A null source view is ignored; ids not listed fall through without effect.
     */
    override fun onClick(src: View?) {
        src?.let { view ->
            when (view.id) {
                R.id.text_view_referral -> {
                    // The logout prompt appears only when K's text is exactly "Try now"; any other
                    // text makes this click do nothing.
                    if (binding.K.text.toString() == "Try now") {
                        val dialogFragment = SugarDialogFragment
                        dialogFragment.show3(
                            activity as AppCompatActivity,
                            resources.getString(R.string.title_log_out)
                        )
                        dialogFragment.setOkButton(object : SugarDialogFragment.DialogClickListener {
                            override fun onButtonClick(src: View) {
                                dialogFragment.dismissDialog()
                                performLogout(SugarPreferencesUser.getUserObject(activity as Context) as UserObject)
                            }
                        })
                        dialogFragment.setCancelButton(TryNowDismissListener())
                    }
                }
                // Nothing is shared unless the tagged body has a referral URL that is not blank
                // after trimming. For example, a URL of "  " is skipped.
                R.id.image_view_share_whatsapp -> {
                    com.microsoft.clarity.q5.h.p0(activity as Context)
                    val referralCodeBody =
                        binding.C.C.getTag(R.string.tag_share_referral_code) as ReferralCodeResponseBody?
                    if (referralCodeBody?.referralUrl?.trim()?.isNotEmpty() == true) {
                        com.microsoft.clarity.q5.h.p0(activity as AppCompatActivity)
                        com.microsoft.clarity.q5.i.C1(
                            activity as AppCompatActivity, "Whatsapp",
                            referralCodeBody.referralCode.toString()
                        )
                        // With the package present, one helper receives the message and URL joined
                        // by a newline. Without it, a different helper receives the same text plus
                        // the referral subject string.
                        if (isPackageInstalled(requireContext(), "com.whatsapp")) {
                            com.microsoft.clarity.q5.h.m0(
                                activity as AppCompatActivity,
                                "Whatsapp",
                                referralCodeBody.referralCode.toString()
                            )
                            com.microsoft.clarity.s4.a.i(
                                "${referralCodeBody.config?.message}\n${referralCodeBody.referralUrl}",
                                activity as AppCompatActivity
                            )
                        } else {
                            com.microsoft.clarity.s4.a.e(
                                "${referralCodeBody.config?.message}\n${referralCodeBody.referralUrl}",
                                activity as AppCompatActivity,
                                activity?.resources?.getString(R.string.title_subject_referral_flow)
                            )
                        }
                        // The share flag is updated only when b.c returns a non-null value.
                        b.c()?.let {
                            SugarPreferences.updateReferralUrlShareFlag(
                                activity as AppCompatActivity, it
                            )
                        }
                    }
                }
                // The two calls before the URL check run even when no body is tagged, and in that
                // case they receive the text "null" as the code.
                R.id.image_view_share -> {
                    com.microsoft.clarity.q5.h.o0(activity as Context)
                    val referralCodeBody =
                        binding.C.B.getTag(R.string.tag_share_referral_code) as ReferralCodeResponseBody?
                    com.microsoft.clarity.q5.i.C1(
                        activity as AppCompatActivity, "Social Media",
                        referralCodeBody?.referralCode.toString()
                    )
                    com.microsoft.clarity.q5.h.m0(
                        activity as AppCompatActivity,
                        "Social Media",
                        referralCodeBody?.referralCode.toString()
                    )
                    if (referralCodeBody?.referralUrl?.trim()?.isNotEmpty() == true) {
                        com.microsoft.clarity.q5.h.o0(activity as AppCompatActivity)

                        com.microsoft.clarity.s4.a.e(
                            "${referralCodeBody.config?.message}\n${referralCodeBody.referralUrl}",
                            activity as AppCompatActivity,
                            activity?.resources?.getString(R.string.title_subject_referral_flow)
                        )

                        b.c()?.let {
                            SugarPreferences.updateReferralUrlShareFlag(
                                activity as AppCompatActivity, it
                            )
                        }
                    }
                }
                // The terms come from the clicked view's own tag and may be null. The sheet is
                // shown only while an activity is attached.
                R.id.image_view_step_referral -> {

                    com.microsoft.clarity.q5.h.q0(requireContext())
                    val bottom_sheet = SugarBottomSheetFragment()
                    val arg_bundle = Bundle()
                    arg_bundle.putString(
                        Constants.Bundle.Terms_Conditions,
                        view.getTag(R.string.tag_tnc) as String?
                    )
                    bottom_sheet.setArguments(arg_bundle)
                    activity?.supportFragmentManager?.let {
                        bottom_sheet.show(it, bottom_sheet.javaClass.name)
                    }
                }
                // The copied text joins the message and the URL with no separator, unlike the
                // share branches, which use a newline.
                R.id.text_view_referral_code -> {
                    val clipboard =
                        getContext()
                            ?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    val clip = ClipData.newPlainText(
                        "Refer Link",
                        (referralCodeBody?.config?.message + referralCodeBody?.referralUrl)
                    )
                    clipboard.setPrimaryClip(clip)
                    com.microsoft.clarity.k5.b(activity as AppCompatActivity).a("link Copied")
                }
                R.id.layoutNoLoginUser -> {
                    openLoginScreen()
                }
                // Passes the stored body, which may still be null, under the referral body key
                // with the UPI request code.
                R.id.content_referral_coupon -> {
                    val bunble = Bundle()
                    bunble.putParcelable(
                        Constants.Bundle.referralCodeResponseBody,
                        referralCodeBody
                    )
                    com.microsoft.clarity.s4.a.n0(
                        this@ReferralFragment,
                        Constants.RequestCode.UPIRequestCode,
                        bunble
                    )
                }
            }
        }
    }


    /**
     * Observes with the fragment itself as lifecycle owner rather than its view, so the logout
     * result is still delivered while the view is gone but the fragment is not destroyed.
     */
    inner class LogOutHandler(private val request: LogOutRequest, activity: FragmentActivity) :
        SugarHttpHandler(activity as AppCompatActivity) {


        override fun execute() {
            val responseLiveData =
                logOutViewModel.s(request)
            responseLiveData
                ?.observe(this@ReferralFragment, LogOutResponseObserver(this, this@ReferralFragment, this@ReferralFragment.activity))
        }

    }

    /**
     * Nested and not inner, so it reaches the fragment only through the fragment reference. It
     * uses the blocking observer base, unlike the referral observers.
     */
    class LogOutResponseObserver(
        handler: LogOutHandler,
        private val fragment: ReferralFragment,
        activity: FragmentActivity?
    ) : SugarBlockingUiNetworkObserver<SugarResponse>(activity as AppCompatActivity, handler) {
        /**
         * After the base success handling, calls b.i and then the activity helper with the
         * referral activity constant; both need the fragment still attached, because of the
         * activity casts.
         */
        fun handleLogOutSuccess(response: LogOutResponse?) {
            super.responseIsOkWithSuccessFromSugarServer(response)


            b.i(fragment.activity as AppCompatActivity)
            com.microsoft.clarity.s4.a.H(
                fragment.activity
                        as AppCompatActivity,
                Constants.Activity.referralActivity
            )


        }


        /**
         * The response is ignored; only the base failure handling runs.
         */
        fun handleLogOutFailure(response: LogOutResponse?) {
            super.responseIsOkWithFailFromSugarServer()
        }

        /**
         * Casts to LogOutResponse; any other subtype throws ClassCastException.
         */
        override fun responseIsOkWithSuccessFromSugarServer(resposne: SugarResponse?) {

            handleLogOutSuccess(resposne as LogOutResponse?)
        }

        override fun responseIsOkWithFailFromSugarServer(resposne: SugarResponse?) {

            handleLogOutFailure(resposne as LogOutResponse?)
        }
    }


    /**
     * Marks the source as "Referral Screen" so the login screen, started with the login request
     * code, knows where it came from.
     */
    private fun openLoginScreen() {
        val bundle = Bundle()
        bundle.putString(Constants.Source_Screen_Name, "Referral Screen")
        com.microsoft.clarity.s4.a.N(
            activity as AppCompatActivity,
            Constants.RequestCode.loginScreenRequestCode,
            bundle
        )
    }

    /**
     * b.a callback that leads to the info view: hides D and requests referral info. The string
     * argument is not read.
     */
    override fun k(isSuccess: String?) {
        val referralRequest = ReferralRequest()
        binding.D.root.visibility = View.GONE
        ReferralInfoHandler(referralRequest, requireActivity()).start()
    }

    /**
     * The other b.a callback: hides H, shows D and requests the referral code. This reverses the
     * visibility that k and its observer set up.
     */
    override fun w(isSuccess: String?) {
        binding.H.visibility = View.GONE
        binding.D.root.visibility = View.VISIBLE
        fetchReferralCode()
    }

    /**
     * Order matters. The old client is used before it is replaced, then the fragment is passed to
     * b.m, whose callbacks k and w need binding. Listeners are bound after that, and the screen
     * event is sent last.
     */
    override fun onStart() {
        super.onStart()
        apiClient?.connect()
        // A new sign-in client is built on every start; the previous one is only used above
        apiClient = GoogleApiClient.Builder(activity as AppCompatActivity)
            .addApi(
                com.microsoft.clarity.qh.a.c
            )
            .build()
        b.m(activity as AppCompatActivity, this@ReferralFragment)
        bindClickListeners()
        WebEngage.get()
            .analytics().screenNavigated("Referral Screen")
    }

    /**
     * Disconnects only the client built by the most recent onStart.
     */
    override fun onDestroy() {
        apiClient?.disconnect()
        super.onDestroy()
    }

    /**
     * Only closes the shared dialog; the user stays signed in.
     */
    private class LaterDismissListener : SugarDialogFragment.DialogClickListener {
        override fun onButtonClick(src: View) {
            SugarDialogFragment.dismissDialog()
        }
    }

    /**
     * Same behaviour as LaterDismissListener, kept as a separate type for the "Try now" prompt.
     */
    private class TryNowDismissListener : SugarDialogFragment.DialogClickListener {
        override fun onButtonClick(src: View) {
            SugarDialogFragment.dismissDialog()
        }
    }
}
