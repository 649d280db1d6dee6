/*
 * Shows a referral rewards screen. On creation it wires click listeners, reads a referral-code
 * body from the fragment arguments and starts a network fetch. The fetch goes through
 * ReferralFetchTask, which observes view-model LiveData tied to the view lifecycle, and
 * ReferralFetchObserver, whose success callback fills the total amount, the referred-customers
 * list and the referral-code card. The UPI field is bound from the arguments after each successful
 * fetch, and again from a result returned for the UPI request code. Clicks copy or share the
 * referral message and URL, and the WhatsApp route is taken only when that package is installed.
 */
package com.app.sugarcosmetics.referral

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.SpannableString
import android.text.style.UnderlineSpan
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
import com.app.sugarcosmetics.constants.Constants
import com.app.sugarcosmetics.entity.referral.FetchReferralRequest
import com.app.sugarcosmetics.entity.referral.FetchReferralResponse
import com.app.sugarcosmetics.entity.referral.FetchReferralResponseResbody
import com.app.sugarcosmetics.entity.referral.ReferralCodeResponseBody
import com.app.sugarcosmetics.local_storage.SugarPreferences
import com.app.sugarcosmetics.sugar_customs.SugarHttpHandler
import com.app.sugarcosmetics.sugar_customs.SugarNonBlockingUiNetworkObserver
import com.microsoft.clarity.p5.te
import com.microsoft.clarity.q5.i

class RewardsFragment : Fragment(), View.OnClickListener {

    /**
     * Assigned in onCreateView, so every method that touches views must run after it.
     */
    lateinit var binding: te
    /**
     * Created lazily and scoped to this fragment; ReferralFetchTask reaches the same instance
     * through fragment.viewModel.
     */
    val viewModel: com.microsoft.clarity.m7.h by lazy {
        ViewModelProviders.of(this).get(com.microsoft.clarity.m7.h::class.java)
    }

    /**
     * Filled only by loadArguments. If the argument is absent it stays null, so bindReferralCode
     * hides both share buttons and bindUpi shows the placeholder.
     */
    var referralCodeBody: ReferralCodeResponseBody? = null
        private set
    /**
     * Set to Activity.RESULT_OK only when a UPI result is accepted in onActivityResult; otherwise
     * it stays null.
     */
    var requestCode: Int? = null
        private set

    /**
     * loadArguments runs before the fetch starts, so referralCodeBody is already set when the
     * success callback binds the referral card from it.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        bindClickListeners()
        loadArguments()
        fetchReferralData()
    }

    private fun loadArguments() {
        referralCodeBody = arguments?.getParcelable(Constants.Bundle.referralCodeResponseBody)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_rewards, container, false)

        return binding.root
    }

    /**
     * Resets the amount label to the title string plus a space, so a later bindTotalAmount append
     * yields the title, a space and then the amount instead of stacking on an earlier value. The
     * three sections stay hidden until a successful response makes them visible.
     */
    private fun fetchReferralData() {
        binding.C.C.text =
            resources.getString(R.string.title_inr) + " "
        binding.C.root.visibility = View.GONE
        binding.E.visibility = View.GONE
        binding.B.root.visibility = View.GONE

        val fetchReferralRequest = FetchReferralRequest()
        // The request is created empty; ReferralFetchTask hands it to the view model in execute.
        ReferralFetchTask(this, fetchReferralRequest, requireActivity())
            .start()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only OK results for the UPI request code are handled, so a cancelled pick leaves the
        // field as it was.
        if (resultCode == Activity.RESULT_OK &&
            requestCode == Constants.RequestCode.UPIRequestCode
        ) {
            this.requestCode = Activity.RESULT_OK
            // With no data or no extra, upi is null and bindUpi falls back to the placeholder with
            // the field clickable.
            val upi = data?.getStringExtra(Constants.Intent.UPI)
            bindUpi(upi)
        }
    }

    /**
     * Appends to the prefix set in fetchReferralData. A null body or amount appends an empty
     * string and leaves only the prefix.
     */
    private fun bindTotalAmount(resbody: FetchReferralResponseResbody?) {
        binding.C.root.visibility = View.VISIBLE
        binding.C.C.append(
            resbody?.totalAmount ?: ""
        )

        // The UPI shown after the fetch comes from the arguments, not from the response.
        bindUpi(referralCodeBody?.upi)
    }

    /**
     * onClick dispatches on view ids, so these four views must keep the ids it matches. The UPI
     * field gets its listener separately in bindUpi, and only while no UPI is set.
     */
    private fun bindClickListeners() {
        binding.C.D.setOnClickListener(this)
        binding.B.B.setOnClickListener(this)
        binding.B.C.setOnClickListener(this)
        binding.B.F.setOnClickListener(this)
    }

    /**
     * When both code and URL are null, the share buttons are hidden and the card goes grayscale
     * with empty text. If either is present, the card is unlocked and shows the code, which is
     * null when only the URL exists.
     */
    private fun bindReferralCode(resbody: ReferralCodeResponseBody?) {
        binding.B.root.visibility = View.VISIBLE
        val code = resbody?.referralCode
        val url = resbody?.referralUrl

        if (code == null && url == null) {
            binding.B.B.visibility = View.GONE
            binding.B.C.visibility = View.GONE
            binding.B.F.background =
                resources.getDrawable(R.drawable.drawable_referral_code_grayscale)
            binding.B.F.text =
                ""
        } else {
            binding.B.B.visibility = View.VISIBLE
            binding.B.C.visibility = View.VISIBLE

            // Both share buttons carry the whole body under the same tag key, and onClick reads it
            // back with that key.
            binding.B.B.setTag(
                R.string.tag_share_referral_code,
                resbody
            )
            binding.B.C.setTag(
                R.string.tag_share_referral_code,
                resbody
            )
            binding.B.F.background =
                resources.getDrawable(R.drawable.drawable_referral_unlocked)
            binding.B.F.text =
                code
        }
    }

    private fun bindReferredCustomers(resbody: FetchReferralResponseResbody?) {
        // A null body or list counts as size 0, so the list keeps the GONE state set in
        // fetchReferralData.
        if (resbody?.referredCustomers?.size ?: 0 > 0) {
            binding.E.visibility = View.VISIBLE
            binding.E.adapter =
                com.microsoft.clarity.m7.a(resbody?.referredCustomers)
            binding.E.addItemDecoration(
                com.microsoft.clarity.m7.b(
                    requireContext()
                )
            )
        }
    }

    /**
     * A value that is blank after trimming, e.g. "  ", is treated like null. A real UPI is shown
     * underlined and its click listener is removed. Otherwise the placeholder text is shown and
     * this fragment becomes the click listener again.
     */
    private fun bindUpi(upi: String?) {
        if (!upi.isNullOrEmpty() && upi.trim().isNotEmpty()) {
            binding.C.F.setTextColor(
                resources.getColor(
                    R.color.colorPrimaryDark
                )
            )
            binding.C.F.setBackgroundColor(
                resources.getColor(
                    R.color.colorWhite
                )
            )
            val spannableString = SpannableString(upi)
            val underlineSpan = UnderlineSpan()
            // The span runs from 0 to the full length, so the whole UPI is underlined.
            spannableString.setSpan(underlineSpan, 0, spannableString.length, 0)
            binding.C.F.text = spannableString
            binding.C.F.setOnClickListener(null)
        } else {
            binding.C.F.setTextColor(
                resources.getColor(
                    R.color.colorGrayScale
                )
            )
            binding.C.F.setText(
                resources.getString(R.string.title_upi_or_vpa)
            )
            binding.C.F.setBackgroundColor(
                resources.getColor(
                    R.color.colorAppBackGround
                )
            )
            binding.C.F.setOnClickListener(this)
        }
    }

    override fun onClick(view: View?) {
        // A null view matches no branch, so nothing happens.
        when (view?.id) {
            R.id.text_view_need_help -> {
                com.microsoft.clarity.q5.h.n0(this.requireContext())
                com.microsoft.clarity.v5.a.b(
                    this.activity as AppCompatActivity,
                    Constants.ScreenName.rewards
                )
            }
            R.id.textview_customer_deatil_two -> {
                com.microsoft.clarity.q5.h.V0(this.requireContext())
                // Passes the same request code that onActivityResult checks before accepting a
                // UPI.
                com.microsoft.clarity.s4.a.v0(this, Constants.RequestCode.UPIRequestCode)
            }
            // Unlike the share buttons, copying reads referralCodeBody directly rather than a view
            // tag. String templates turn a null message or URL into the text "null".
            R.id.text_view_referral_code -> {
                val clipboard =
                    context?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clip = ClipData.newPlainText(
                    "Refer Code",
                    "${referralCodeBody?.config?.message}\n${referralCodeBody?.referralUrl}"
                )
                clipboard.setPrimaryClip(clip)
                com.microsoft.clarity.k5.b(this.activity as AppCompatActivity).a(
                    "Code Copied"
                )
            }
            // Reads the body tagged on binding.B.C. Tracking and sharing run only when its
            // referralUrl is non-blank after trimming.
            R.id.image_view_share_whatsapp -> {
                val data =
                    binding.B.C.getTag(R.string.tag_share_referral_code) as ReferralCodeResponseBody?
                if (data?.referralUrl?.trim()?.isNotEmpty() == true) {
                    com.microsoft.clarity.q5.h.p0(this.activity as Context)
                    com.microsoft.clarity.q5.h.m0(
                        this.activity as AppCompatActivity,
                        "Whatsapp",
                        data?.referralCode.toString()
                    )
                    i.C1(
                        this.activity as AppCompatActivity,
                        "Whatsapp",
                        data?.referralCode.toString()
                    )
                    // The message and URL text is the same in both branches. Only the call that
                    // sends it differs, with the second branch also passing the referral subject
                    // string.
                    if (isPackageInstalled(requireContext(), "com.whatsapp")) {
                        val url = "${data?.config?.message}\n${data?.referralUrl}"
                        com.microsoft.clarity.s4.a.i(url, this.activity as AppCompatActivity)
                    } else {
                        val url = "${data?.config?.message}\n${data?.referralUrl}"
                        com.microsoft.clarity.s4.a.e(
                            url,
                            this.activity as AppCompatActivity,
                            this.activity?.resources?.getString(R.string.title_subject_referral_flow)
                        )
                    }

                    // The share flag is stored only when j5.b.c() returns a non-null value.
                    com.microsoft.clarity.j5.b.c()?.let {
                        SugarPreferences.updateReferralUrlShareFlag(
                            this.activity as AppCompatActivity,
                            it
                        )
                    }
                }
            }
            // Unlike the WhatsApp branch, the two tracking calls here run even when the URL is
            // blank; only the share itself needs a non-blank URL.
            R.id.image_view_share -> {
                val data =
                    binding.B.B.getTag(R.string.tag_share_referral_code) as ReferralCodeResponseBody?
                com.microsoft.clarity.q5.h.o0(this.activity as Context)

                i.C1(
                    this.activity as AppCompatActivity,
                    "Social Media",
                    data?.referralCode.toString()
                )
                com.microsoft.clarity.q5.h.m0(
                    this.activity as AppCompatActivity,
                    "Social Media",
                    data?.referralCode.toString()
                )
                if (data?.referralUrl?.trim()?.isNotEmpty() == true) {
                    val url = "${data?.config?.message}\n${data?.referralUrl}"
                    com.microsoft.clarity.s4.a.e(
                        url,
                        this.activity as AppCompatActivity,
                        this.activity?.resources?.getString(R.string.title_subject_referral_flow)
                    )

                    com.microsoft.clarity.j5.b.c()?.let {
                        SugarPreferences.updateReferralUrlShareFlag(
                            this.activity as AppCompatActivity,
                            it
                        )
                    }
                }
            }
        }
    }

    /**
     * Installation is detected by whether the lookup throws NameNotFoundException; no other
     * exception is caught.
     */
    fun isPackageInstalled(context: Context, packageName: String?): Boolean {
        return try {
            val packageManager = context.getPackageManager()
            packageManager.getApplicationInfo(packageName!!, 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }

    /**
     * Binds the fetch request to the fragment that receives the results; the activity is cast to
     * AppCompatActivity for the base handler.
     */
    class ReferralFetchTask(
        private val fragment: RewardsFragment, private val fetchReferralRequest: FetchReferralRequest, activity: FragmentActivity
    ): SugarHttpHandler(activity as AppCompatActivity) {
        /**
         * Observes with viewLifecycleOwner, so updates stop when the fragment's view is destroyed.
         * If the view model returns null, no observer is registered and nothing is bound.
         */
        override fun execute() {
            val onServerResponseObserver = fragment.viewModel.l(fetchReferralRequest)
            onServerResponseObserver?.observe(
                fragment.viewLifecycleOwner, ReferralFetchObserver(
                    this, fragment, fragment.binding.D, fragment.activity
                )
            )
        }

        /**
         * Receives the owning task, the fragment's binding.D progress bar and the activity, and
         * passes all but the fragment to the base observer.
         */
        class ReferralFetchObserver(
            extendable: ReferralFetchTask,
            private val fragment: RewardsFragment,
            progressBar: ProgressBar,
            activity: FragmentActivity?
        ): SugarNonBlockingUiNetworkObserver<FetchReferralResponse>(progressBar, activity as AppCompatActivity, extendable) {
            /**
             * The base handling runs first, then the three binds in order. The referral card is
             * filled from the argument body, not from this response.
             */
            override fun responseIsOkWithSuccessFromSugarServer(body: FetchReferralResponse?) {
                super.responseIsOkWithSuccessFromSugarServer(body)
                fragment.bindTotalAmount(body?.resbody)
                fragment.bindReferredCustomers(body?.resbody)
                fragment.bindReferralCode(fragment.referralCodeBody)
            }
        }

    }

}
